/*
 * Exposes no views of its own; it keeps just the root view, which BaseBinding tags with this
 * binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_change_pin.
 */
public class ActivityChangePinBinding extends BaseBinding {
    public ActivityChangePinBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
