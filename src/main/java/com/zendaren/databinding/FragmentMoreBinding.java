/*
 * Binds the more screen's layout. It only hands the component and root to BaseBinding and reads no
 * views itself.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_more.
 */
public class FragmentMoreBinding extends BaseBinding {
    public FragmentMoreBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
