/*
 * Looks up nine views of the balance transfer layout by id, once, in the constructor. They are a
 * member entry field, a type spinner, an amount field with its confirmation, a PIN field, the
 * transfer button, a RecyclerView, and two layouts named for content and no data.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.R;

/**
 * Binding of layout/activity_balance_transfer: the views its screen binds.
 */
public class ActivityBalanceTransferBinding extends BaseBinding {
    public final AutoCompleteTextView autoCompleteMember;
    public final Spinner spinnerType;
    public final EditText editAmount;
    public final EditText editConfirmAmount;
    public final EditText editPin;
    public final Button btnTransfer;
    public final RecyclerView dataList;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutNoData;

    /**
     * super must run first, as Java requires, and it moves the root tag. Each lookup then searches
     * the root and its children. An id missing from this layout leaves its final field null for
     * the life of the binding.
     */
    public ActivityBalanceTransferBinding(DataBindingComponent component, View root) {
        super(component, root);
        autoCompleteMember = root.findViewById(R.id.autoCompleteMember);
        spinnerType = root.findViewById(R.id.spinnerType);
        editAmount = root.findViewById(R.id.editAmount);
        editConfirmAmount = root.findViewById(R.id.editConfirmAmount);
        editPin = root.findViewById(R.id.editPin);
        btnTransfer = root.findViewById(R.id.btnTransfer);
        dataList = root.findViewById(R.id.dataList);
        layoutContent = root.findViewById(R.id.layoutContent);
        layoutNoData = root.findViewById(R.id.layoutNoData);
    }
}
