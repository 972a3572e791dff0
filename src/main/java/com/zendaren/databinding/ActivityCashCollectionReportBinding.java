/*
 * Has no view fields of its own, so its layout's views have to be reached from the root, which
 * BaseBinding has re-tagged.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_cash_collection_report.
 */
public class ActivityCashCollectionReportBinding extends BaseBinding {
    public ActivityCashCollectionReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
