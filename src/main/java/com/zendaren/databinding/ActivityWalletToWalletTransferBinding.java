/*
 * Declares no view fields, so any view in its layout has to be reached from the root, which
 * BaseBinding has re-tagged.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_wallet_to_wallet_transfer.
 */
public class ActivityWalletToWalletTransferBinding extends BaseBinding {
    public ActivityWalletToWalletTransferBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
