/*
 * Declares no view fields, so any view in its layout has to be reached from the root view.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_add_beneficiary.
 */
public class ActivityAddBeneficiaryBinding extends BaseBinding {
    public ActivityAddBeneficiaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
