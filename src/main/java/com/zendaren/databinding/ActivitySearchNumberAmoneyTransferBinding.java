/*
 * Exposes five views found by id: the mobile number field, a search button, a registration layout,
 * a message text view and a RecyclerView.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.R;

/**
 * Binding of layout/activity_search_number_amoney_transfer: the views its screen binds.
 */
public class ActivitySearchNumberAmoneyTransferBinding extends BaseBinding {
    public final EditText editMobileNumber;
    public final Button btnSearch;
    public final LinearLayout layoutRegistration;
    public final TextView txtMessage;
    public final RecyclerView recyclerView;

    /**
     * The lookups follow super, which moves the root tag; an id absent from this layout gives a
     * null field.
     */
    public ActivitySearchNumberAmoneyTransferBinding(DataBindingComponent component, View root) {
        super(component, root);
        editMobileNumber = root.findViewById(R.id.editMobileNumber);
        btnSearch = root.findViewById(R.id.btnSearch);
        layoutRegistration = root.findViewById(R.id.layoutRegistration);
        txtMessage = root.findViewById(R.id.txtMessage);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
