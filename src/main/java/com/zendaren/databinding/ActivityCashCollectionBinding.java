/*
 * Declares no view fields; it holds only the root, which the BaseBinding constructor tags with
 * this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_cash_collection.
 */
public class ActivityCashCollectionBinding extends BaseBinding {
    public ActivityCashCollectionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
