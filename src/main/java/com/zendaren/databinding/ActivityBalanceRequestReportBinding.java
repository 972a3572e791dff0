/*
 * Declares no view fields; its constructor only hands the root to BaseBinding, which replaces the
 * root's layout tag.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_balance_request_report.
 */
public class ActivityBalanceRequestReportBinding extends BaseBinding {
    public ActivityBalanceRequestReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
