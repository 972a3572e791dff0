/*
 * Exposes no views of its own, so any view in this layout has to be reached from the re-tagged
 * root.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_search_number2.
 */
public class ActivitySearchNumber2Binding extends BaseBinding {
    public ActivitySearchNumber2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
