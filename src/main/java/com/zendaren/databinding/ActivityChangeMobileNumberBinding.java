/*
 * Holds only the root; its constructor passes straight to BaseBinding, which swaps the root's
 * layout tag for this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_change_mobile_number.
 */
public class ActivityChangeMobileNumberBinding extends BaseBinding {
    public ActivityChangeMobileNumberBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
