/*
 * Declares no view fields of its own; all it does is the root re-tagging done in the BaseBinding
 * constructor.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_recharge_report_receipt.
 */
public class ActivityRechargeReportReceiptBinding extends BaseBinding {
    public ActivityRechargeReportReceiptBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
