/*
 * Has no view fields of its own; the only work it does is the root re-tagging in the BaseBinding
 * constructor.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_stock_request.
 */
public class ActivityStockRequestBinding extends BaseBinding {
    public ActivityStockRequestBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
