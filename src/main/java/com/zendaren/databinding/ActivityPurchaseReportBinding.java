/*
 * Holds only its root view; the constructor hands it to BaseBinding, which swaps the layout tag
 * for this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_purchase_report.
 */
public class ActivityPurchaseReportBinding extends BaseBinding {
    public ActivityPurchaseReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
