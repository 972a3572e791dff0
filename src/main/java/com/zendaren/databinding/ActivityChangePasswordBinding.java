/*
 * Declares no view fields; the only work it does is the root re-tagging done by the BaseBinding
 * constructor.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_change_password.
 */
public class ActivityChangePasswordBinding extends BaseBinding {
    public ActivityChangePasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
