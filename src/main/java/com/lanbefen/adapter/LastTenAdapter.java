/*
 * Binds recharge transactions to rows of the last-ten layout. The list passed in is held as is and
 * read by position, and the row count is its size.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.model.RechargeItem;
import com.zendaren.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One row per transaction: what and for whom, the amount, the status and the date.
 */
public class LastTenAdapter extends RecyclerView.Adapter<LastTenAdapter.RowHolder> {
    Context context;
    ArrayList<RechargeItem> items;

    public LastTenAdapter(Context context, ArrayList<RechargeItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.adapter_last_ten, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        RechargeItem item = items.get(position);
        // Shows the type and number together, with the operator in brackets after them.
        holder.numberText.setText(item.getType() + " " + item.getNumber() + " (" + item.getOperator() + ")");
        // Locale.US fixes the decimal point. An amount of 199 shows as "₹ 199.00", and 49.999
        // rounds to "₹ 50.00".
        holder.amountText.setText(String.format(Locale.US, "₹ %.2f", item.getAmount()));
        // Shows the status, two spaces, then the transaction id after a hash, e.g. "SUCCESS
        // #12345".
        holder.statusText.setText(item.getStatus() + "  #" + item.getTransactionId());
        holder.dateText.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        TextView numberText, amountText, statusText, dateText;

        RowHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.txtNumber);
            amountText = itemView.findViewById(R.id.txtAmount);
            statusText = itemView.findViewById(R.id.txtStatus);
            dateText = itemView.findViewById(R.id.txtDate);
        }
    }
}
