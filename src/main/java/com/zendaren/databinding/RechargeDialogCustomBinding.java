/*
 * Binds the custom recharge dialog's layout. It only passes the component and root to BaseBinding
 * and reads no views.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/recharge_dialog_custom.
 */
public class RechargeDialogCustomBinding extends BaseBinding {
    public RechargeDialogCustomBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
