/*
 * Binds downline members to rows of the downline layout, with one RowHolder per row. The list is
 * held by reference and read by position on each bind, so after updateList every row is rebound
 * from the new list.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.model.DownlineUser;
import com.zendaren.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One row per downline member. updateList swaps in another list, such as a filtered one.
 */
public class DownlineAdapter extends RecyclerView.Adapter<DownlineAdapter.RowHolder> {
    Context context;
    RecyclerView recyclerView;
    ArrayList<DownlineUser> users;

    public DownlineAdapter(Context context, RecyclerView recyclerView, ArrayList<DownlineUser> users) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.users = users;
    }

    /**
     * Replaces the list reference and redraws every row; the previous list is left as it was.
     */
    public void updateList(ArrayList<DownlineUser> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.adapter_downline, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        DownlineUser user = users.get(position);
        holder.nameText.setText(user.getName() + " (" + user.getUserCode() + ")");
        holder.mobileText.setText(user.getMobileNumber());
        // Locale.US keeps a point as the decimal separator on any device, and %.2f rounds the
        // recharge balance to two places. For example, type RETAILER, ID 42 and balance 1250.5
        // read "RETAILER  ID 42  RCH ₹ 1250.50".
        holder.detailsText.setText(String.format(Locale.US, "%s  ID %d  RCH ₹ %.2f", user.getUserType(), user.getMemberId(), user.getRchBalance()));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        TextView nameText, mobileText, detailsText;

        RowHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtName);
            mobileText = itemView.findViewById(R.id.txtMobile);
            detailsText = itemView.findViewById(R.id.txtDetails);
        }
    }
}
