/*
 * Declares no view fields; it keeps only the root, which BaseBinding tags with this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_dashboard.
 */
public class FragmentDashboardBinding extends BaseBinding {
    public FragmentDashboardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
