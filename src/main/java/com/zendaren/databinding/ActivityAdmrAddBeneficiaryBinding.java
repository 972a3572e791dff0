/*
 * Holds only its root view; the constructor passes straight to BaseBinding, which swaps the root's
 * tag for this binding.
 */
package com.zendaren.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/activity_admr_add_beneficiary.
 */
public class ActivityAdmrAddBeneficiaryBinding extends BaseBinding {
    public ActivityAdmrAddBeneficiaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
