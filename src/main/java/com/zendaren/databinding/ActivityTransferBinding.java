/*
 * Holds five text views for a beneficiary's name, account number, IFSC code and bank name, plus a
 * sender mobile number. They are named like the matching getters of BeneficiaryData.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zendaren.R;

/**
 * Binding of layout/activity_transfer: the views its screen binds.
 */
public class ActivityTransferBinding extends BaseBinding {
    public final TextView txtBeneficiaryName;
    public final TextView txtAccountNumber;
    public final TextView txtIfscCode;
    public final TextView txtBankName;
    public final TextView txtSenderMobile;

    /**
     * Finds each view once; the fields are final, so they never point at a different view.
     */
    public ActivityTransferBinding(DataBindingComponent component, View root) {
        super(component, root);
        txtBeneficiaryName = root.findViewById(R.id.txtBeneficiaryName);
        txtAccountNumber = root.findViewById(R.id.txtAccountNumber);
        txtIfscCode = root.findViewById(R.id.txtIfscCode);
        txtBankName = root.findViewById(R.id.txtBankName);
        txtSenderMobile = root.findViewById(R.id.txtSenderMobile);
    }
}
