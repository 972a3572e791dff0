/*
 * Exposes eight views of the reverse layout: a mobile field with its search button, a text view
 * for the member name, a type spinner, amount and confirmation fields, a PIN field and the reverse
 * button.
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
 * Binding of layout/activity_reverse: the views its screen binds.
 */
public class ActivityReverseBinding extends BaseBinding {
    public final EditText editMobile;
    public final Button btnSearch;
    public final TextView txtMemberName;
    public final Spinner spinnerType;
    public final EditText editAmount;
    public final EditText editConfirmAmount;
    public final EditText editPin;
    public final Button btnReverse;

    /**
     * Each id is looked up once, after super; a null result from a missing id stays in its final
     * field.
     */
    public ActivityReverseBinding(DataBindingComponent component, View root) {
        super(component, root);
        editMobile = root.findViewById(R.id.editMobile);
        btnSearch = root.findViewById(R.id.btnSearch);
        txtMemberName = root.findViewById(R.id.txtMemberName);
        spinnerType = root.findViewById(R.id.spinnerType);
        editAmount = root.findViewById(R.id.editAmount);
        editConfirmAmount = root.findViewById(R.id.editConfirmAmount);
        editPin = root.findViewById(R.id.editPin);
        btnReverse = root.findViewById(R.id.btnReverse);
    }
}
