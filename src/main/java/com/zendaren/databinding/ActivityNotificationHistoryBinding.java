/*
 * Holds a RecyclerView for the history list and a text view named for the empty case. Both are
 * found by id after super has re-tagged the root.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.R;

/**
 * Binding of layout/activity_notification_history: the views its screen binds.
 */
public class ActivityNotificationHistoryBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final TextView txtEmpty;

    public ActivityNotificationHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        txtEmpty = root.findViewById(R.id.txtEmpty);
    }
}
