/*
 * Exposes no views of its own; it keeps only the root, which BaseBinding tags with this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_balance_report.
 */
public class ActivityBalanceReportBinding extends BaseBinding {
    public ActivityBalanceReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
