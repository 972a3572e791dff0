/*
 * Has no view fields of its own; its constructor only passes the root to BaseBinding, which swaps
 * the root's layout tag for this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_distributor_admin_dashboard.
 */
public class FragmentDistributorAdminDashboardBinding extends BaseBinding {
    public FragmentDistributorAdminDashboardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
