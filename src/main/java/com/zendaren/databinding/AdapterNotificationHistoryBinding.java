/*
 * Holds a date text view and a message text view, both found by id under the root it was
 * constructed with. Each instance binds exactly one root.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zendaren.R;

/**
 * Binding of layout/adapter_notification_history: the views its screen binds.
 */
public class AdapterNotificationHistoryBinding extends BaseBinding {
    public final TextView txtDate;
    public final TextView txtMessage;

    public AdapterNotificationHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
        txtDate = root.findViewById(R.id.txtDate);
        txtMessage = root.findViewById(R.id.txtMessage);
    }
}
