/*
 * Gives its layout eleven views found by id: two spinners, six entry fields, a pay button, and
 * message and result text views. The consumer number and the amount each have a confirmation
 * field, so a check that the two agree must read both fields of the pair.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zendaren.R;

/**
 * Binding of layout/activity_electricity: the views its screen binds.
 */
public class ActivityElectricityBinding extends BaseBinding {
    public final Spinner spinnerUserType;
    public final Spinner spinnerOperator;
    public final EditText editConsumerNo;
    public final EditText editConfirmConsumerNo;
    public final EditText editAmount;
    public final EditText editConfirmAmount;
    public final EditText editCustomerMobile;
    public final EditText editPin;
    public final Button btnPay;
    public final TextView txtMessage;
    public final TextView txtResult;

    /**
     * Runs super before any lookup, as Java requires. findViewById returns null for an id that is
     * not in this layout, and that null stays in the final field for the life of the binding.
     */
    public ActivityElectricityBinding(DataBindingComponent component, View root) {
        super(component, root);
        spinnerUserType = root.findViewById(R.id.spinnerUserType);
        spinnerOperator = root.findViewById(R.id.spinnerOperator);
        editConsumerNo = root.findViewById(R.id.editConsumerNo);
        editConfirmConsumerNo = root.findViewById(R.id.editConfirmConsumerNo);
        editAmount = root.findViewById(R.id.editAmount);
        editConfirmAmount = root.findViewById(R.id.editConfirmAmount);
        editCustomerMobile = root.findViewById(R.id.editCustomerMobile);
        editPin = root.findViewById(R.id.editPin);
        btnPay = root.findViewById(R.id.btnPay);
        txtMessage = root.findViewById(R.id.txtMessage);
        txtResult = root.findViewById(R.id.txtResult);
    }
}
