/*
 * Binds the new recharge screen's layout. It passes the component and root to BaseBinding and
 * looks up no views of its own.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/new_recharge_screen.
 */
public class NewRechargeScreenBinding extends BaseBinding {
    public NewRechargeScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
