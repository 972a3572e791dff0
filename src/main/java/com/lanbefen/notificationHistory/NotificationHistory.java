/*
 * Shows every notification stored on the device in a RecyclerView. onCreate binds the layout,
 * installs the toolbar and title, then reads all rows from NotificationLog once. It shows the
 * empty-state text only when that list is empty. An anonymous adapter over the same list builds a
 * RowHolder per row from the row layout and fills in date and message.
 */
package com.lanbefen.notificationHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.model.Notification;
import com.lanbefen.notificationlog.NotificationLog;
import com.zendaren.R;
import com.zendaren.databinding.ActivityNotificationHistoryBinding;
import com.zendaren.databinding.AdapterNotificationHistoryBinding;

import java.util.ArrayList;

/**
 * Lists the notifications this device received, as NotificationLog stored them. A tapped
 * notification opens this screen.
 */
public class NotificationHistory extends AppCompatActivity {
    ActivityNotificationHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_history);
        setSupportActionBar(findViewById(R.id.toolbar));
        // getSupportActionBar has a value here only because setSupportActionBar installed the
        // layout's toolbar on the line above.
        getSupportActionBar().setTitle("Notifications");

        // The list is read once and captured by the adapter. Notifications stored while the screen
        // is open do not appear until it is created again.
        final ArrayList<Notification> notifications = new NotificationLog(this).getNotifications();
        // Only the empty text is toggled; the RecyclerView stays visible in both cases and simply
        // shows zero rows.
        binding.txtEmpty.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RowHolder>() {
            @Override
            public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the row view to parent itself.
                return new RowHolder(DataBindingUtil.<AdapterNotificationHistoryBinding>inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.adapter_notification_history, parent, false));
            }

            @Override
            public void onBindViewHolder(RowHolder holder, int position) {
                holder.row.txtDate.setText(notifications.get(position).getDate());
                holder.row.txtMessage.setText(notifications.get(position).getMessage());
            }

            @Override
            public int getItemCount() {
                return notifications.size();
            }
        });
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches txtDate and txtMessage directly, without a
     * view lookup per bind.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        AdapterNotificationHistoryBinding row;

        RowHolder(AdapterNotificationHistoryBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
