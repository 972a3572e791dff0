/*
 * Has no view fields, so any view in its layout has to be reached from the root it was built on.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_report_receipt.
 */
public class ActivityReportReceiptBinding extends BaseBinding {
    public ActivityReportReceiptBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
