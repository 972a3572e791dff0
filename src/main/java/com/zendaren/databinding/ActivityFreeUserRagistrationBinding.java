/*
 * Has no view fields of its own; its constructor only passes the root to BaseBinding, which
 * replaces the root's layout tag.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_free_user_ragistration.
 */
public class ActivityFreeUserRagistrationBinding extends BaseBinding {
    public ActivityFreeUserRagistrationBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
