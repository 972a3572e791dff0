/*
 * Holds eleven text views for two bank accounts, each found by id in the constructor. The first
 * account has six fields, including an account holder. The second has five and no holder field, so
 * code that fills both sets alike must treat the holder as belonging to the first account only.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zendaren.R;

/**
 * Binding of layout/activity_bank_details: the views its screen binds.
 */
public class ActivityBankDetailsBinding extends BaseBinding {
    public final TextView accountNumber1;
    public final TextView accountHolder1;
    public final TextView bankName1;
    public final TextView branch1;
    public final TextView accountType1;
    public final TextView ifscCode1;
    public final TextView accountNumber2;
    public final TextView bankName2;
    public final TextView branch2;
    public final TextView accountType2;
    public final TextView ifscCode2;

    /**
     * Each lookup runs once, and the final fields never change, so a view later replaced in the
     * hierarchy is not reflected here.
     */
    public ActivityBankDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        accountNumber1 = root.findViewById(R.id.accountNumber1);
        accountHolder1 = root.findViewById(R.id.accountHolder1);
        bankName1 = root.findViewById(R.id.bankName1);
        branch1 = root.findViewById(R.id.branch1);
        accountType1 = root.findViewById(R.id.accountType1);
        ifscCode1 = root.findViewById(R.id.ifscCode1);
        accountNumber2 = root.findViewById(R.id.accountNumber2);
        bankName2 = root.findViewById(R.id.bankName2);
        branch2 = root.findViewById(R.id.branch2);
        accountType2 = root.findViewById(R.id.accountType2);
        ifscCode2 = root.findViewById(R.id.ifscCode2);
    }
}
