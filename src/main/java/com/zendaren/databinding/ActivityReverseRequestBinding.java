/*
 * Declares no view fields; it holds only the root, which the BaseBinding constructor tags with
 * this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_reverse_request.
 */
public class ActivityReverseRequestBinding extends BaseBinding {
    public ActivityReverseRequestBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
