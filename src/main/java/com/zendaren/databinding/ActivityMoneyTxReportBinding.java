/*
 * Declares no view fields, so any view in its layout has to be reached from the root, which
 * BaseBinding has re-tagged.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_money_tx_report.
 */
public class ActivityMoneyTxReportBinding extends BaseBinding {
    public ActivityMoneyTxReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
