/*
 * Has no view fields of its own; its constructor passes the root to BaseBinding, which replaces
 * the root's layout tag.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_sales_summary_report.
 */
public class ActivitySalesSummaryReportBinding extends BaseBinding {
    public ActivitySalesSummaryReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
