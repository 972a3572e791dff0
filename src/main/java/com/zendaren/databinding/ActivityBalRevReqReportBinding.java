/*
 * Declares no view fields; everything it does comes from the BaseBinding constructor, which
 * re-tags the root.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_bal_rev_req_report.
 */
public class ActivityBalRevReqReportBinding extends BaseBinding {
    public ActivityBalRevReqReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
