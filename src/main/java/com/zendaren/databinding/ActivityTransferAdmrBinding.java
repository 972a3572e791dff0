/*
 * Holds only the root view; its constructor passes straight to BaseBinding, which swaps the root's
 * layout tag.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_transfer_admr.
 */
public class ActivityTransferAdmrBinding extends BaseBinding {
    public ActivityTransferAdmrBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
