/*
 * Declares no view fields, so any view in its layout has to be reached from the re-tagged root.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_dth.
 */
public class FragmentDthBinding extends BaseBinding {
    public FragmentDthBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
