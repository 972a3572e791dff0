/*
 * Binds the prepaid screen's layout. It only hands the component and root to BaseBinding and reads
 * no views.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_prepaid.
 */
public class FragmentPrepaidBinding extends BaseBinding {
    public FragmentPrepaidBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
