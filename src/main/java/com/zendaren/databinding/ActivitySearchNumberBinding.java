/*
 * Declares no view fields; it holds only the root, which BaseBinding re-tags with this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_search_number.
 */
public class ActivitySearchNumberBinding extends BaseBinding {
    public ActivitySearchNumberBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
