/*
 * Shows one row per BeneficiaryData with its name, bank, account number and IFSC, and turns row
 * taps into calls on the BeneficiaryActions listener. Each row shows either the verify or the
 * verified button, chosen by the beneficiary's verified flag. Verify and delete open a
 * confirmation dialog first. Transfer copies the row's fields into the static UserSession2 before
 * calling openTransfer. Delete and transfer first check connectivity through NetworkChecker and
 * only show an error toast when offline; verify does not check.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.R;
import com.lanbefen.NetworkChecker;
import com.lanbefen.transfer.beneficiary.model.BeneficiaryData;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.List;

public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder> {

    Context context;
    BeneficiaryActions listener;
    /**
     * Static, so every adapter instance shares this one field. Each onCreateViewHolder call
     * replaces it with a new dialog built from the adapter's context.
     */
    public static ProgressDialog progressDialog;
    /**
     * Kept as passed, not copied, so getItemCount and onBindViewHolder read the caller's list
     * directly.
     */
    private List<BeneficiaryData> beneficiaries;
    NetworkChecker networkChecker;



    /**
     * The name argument is not stored. context is used for every dialog, the progress dialog and
     * the connectivity checks. listener receives the verify, delete and transfer requests.
     */
    public BeneficiaryAdapter(Context context, List<BeneficiaryData> beneficiaries, String name, BeneficiaryActions listener) {
        networkChecker = new NetworkChecker();
        this.beneficiaries = beneficiaries;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BeneficiaryAdapter.BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.beneficiary_list_adapter, parent, false);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        return new BeneficiaryAdapter.BeneficiaryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BeneficiaryAdapter.BeneficiaryViewHolder holder, int position) {



        // beneficiaryData is final so the click handlers below can capture it. A tap always acts
        // on the item bound at this position. A later rebind of the holder replaces every
        // listener, because setOnClickListener keeps only the last one set.
        final BeneficiaryData beneficiaryData = beneficiaries.get(position);
        holder.beneficiaryNameView.setText(beneficiaryData.getBeneficiaryName());
        holder.bankNameView.setText(beneficiaryData.getBankName());
        holder.accountNumberView.setText(beneficiaryData.getAccountNumber());
        holder.ifscView.setText(beneficiaryData.getIfscCode());


        // isVerified() returns an object, so a null value throws here. Exactly one of the two
        // buttons is visible on each row.
        if (beneficiaryData.isVerified().equals(true)) {
            holder.verifyButton.setVisibility(View.GONE);
            holder.verifiedButton.setVisibility(View.VISIBLE);
        } else {
            holder.verifyButton.setVisibility(View.VISIBLE);
            holder.verifiedButton.setVisibility(View.GONE);
        }

        // Verification goes through a confirmation dialog. Unlike transfer and delete, there is no
        // connectivity check first.
        holder.verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog is not cancelable, so only btn_dialog, btnNo or btnClose can close
                // it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.warning_dialog);
                // The window background is made transparent, so the layout draws its own
                // background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
                text.setText("Are you sure to verify this account?");


                Button btn_dialog = (Button) dialog.findViewById(R.id.btn_dialog);
                btn_dialog.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Arguments follow the listener's order: id, sender id, name, mobile,
                        // account, bank, IFSC. The dialog is dismissed after the listener returns.
                        listener.verifyInitialBeneAccount(beneficiaryData.getBeneficiaryId(),
                                beneficiaryData.getSenderId(),
                                beneficiaryData.getBeneficiaryName(),
                                beneficiaryData.getMobileNumber(),
                                beneficiaryData.getAccountNumber(),
                                beneficiaryData.getBankName(),
                                beneficiaryData.getIfscCode()
                        );
                        dialog.dismiss();
                    }
                });
                Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        // The verified button only opens an information dialog. Its single button dismisses it,
        // and no listener call is made.
        holder.verifiedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Verify Account");
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
                text.setText("Account is verified");

                Button btn_dialog = (Button) dialog.findViewById(R.id.btn_dialog);
                btn_dialog.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

        holder.transferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before any session field is written, so an offline tap leaves
                // UserSession2 unchanged.
                if (!networkChecker.isConnected(context)) {
                    ui.toast.custom.CustomToast.error(context, AppMessages.networkError, Toast.LENGTH_SHORT, true).show();
                    return;
                }
                // Each value is trimmed, so a null field throws at that line. The fields set
                // before it stay written, and openTransfer is not reached.
                UserSession2.beneficiaryName = beneficiaryData.getBeneficiaryName().trim();
                UserSession2.accountNumber = beneficiaryData.getAccountNumber().trim();
                UserSession2.ifscCode = beneficiaryData.getIfscCode().trim();
                // String.valueOf turns an id of 42 into "42". A null id becomes the text "null"
                // rather than throwing.
                UserSession2.beneficiaryId = String.valueOf(beneficiaryData.getBeneficiaryId()).trim();
                UserSession2.bankName = beneficiaryData.getBankName().trim();
                // The sender mobile is taken from getSenderMobile, not from the getMobileNumber
                // value that verify sends.
                UserSession2.senderMobile = beneficiaryData.getSenderMobile().trim();
                // Called only after all six session fields have been set for this row.
                listener.openTransfer();

            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, the toast is shown and no confirmation dialog opens.
                if (!networkChecker.isConnected(context)) {
                    ui.toast.custom.CustomToast.error(context, AppMessages.networkError, Toast.LENGTH_SHORT, true).show();
                    return;
                }

                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setTitle("Verify Account");
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.warning_dialog);
                TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
                text.setText("Are you sure to delete this beneficiary?");

                Button btn_dialog = (Button) dialog.findViewById(R.id.btn_dialog);
                btn_dialog.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Only the id is passed. The presenter reads the sender id, mobile and
                        // action type from UserSession2.
                        listener.deleteBeneficiary(beneficiaryData.getBeneficiaryId());
                        dialog.dismiss();
                    }
                });
                Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list held by reference, so items added to it appear
        // only after the adapter is notified.
        return beneficiaries.size();
    }

    /**
     * Inner class that looks up the row's views once, when the holder is created, for
     * onBindViewHolder to fill.
     */
    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {

        /**
         * resendOtpButton is looked up and hidden in the constructor, and onBindViewHolder never
         * touches it.
         */
        Button transferButton, deleteButton, resendOtpButton, verifyButton, verifiedButton;
        public TextView beneficiaryNameView, accountNumberView, ifscView, bankNameView;

        public BeneficiaryViewHolder(View itemView) {
            super(itemView);

            transferButton = (Button) itemView.findViewById(R.id.btnTransfer);
            deleteButton = (Button) itemView.findViewById(R.id.btnDelete);
            resendOtpButton = (Button) itemView.findViewById(R.id.btnResendOTP);

            beneficiaryNameView = (TextView) itemView.findViewById(R.id.txtBeneficiaryName);
            accountNumberView = (TextView) itemView.findViewById(R.id.txtAccountNumber);
            ifscView = (TextView) itemView.findViewById(R.id.txtIFSCode);
            bankNameView = (TextView) itemView.findViewById(R.id.txtBankName);

            // Despite the image-style ids, both views are cast to Button.
            verifyButton = (Button) itemView.findViewById(R.id.imageVerify);
            verifiedButton = (Button) itemView.findViewById(R.id.imageVerified);
            resendOtpButton.setVisibility(View.GONE);

        }
    }


}
