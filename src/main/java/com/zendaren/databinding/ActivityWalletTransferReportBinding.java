/*
 * Has no view fields of its own; its constructor only hands the root to BaseBinding, which
 * replaces the root's layout tag.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_wallet_transfer_report.
 */
public class ActivityWalletTransferReportBinding extends BaseBinding {
    public ActivityWalletTransferReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
