/*
 * Has no view fields, so any view in this layout has to be reached from the root it was built on.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_balance_request.
 */
public class ActivityBalanceRequestBinding extends BaseBinding {
    public ActivityBalanceRequestBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
