/*
 * Declares no view fields; it holds only the root, which the BaseBinding constructor re-tags with
 * this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_fcm_dialog.
 */
public class ActivityFcmDialogBinding extends BaseBinding {
    public ActivityFcmDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
