/*
 * Reverse screen that acts as the view for BalanceTransferPresenterImpl: its buttons call the
 * presenter, which reads the form through the getters and answers through the show methods. Search
 * clears any earlier member and asks the presenter to look up the mobile number; the first match
 * becomes the receiver. Reverse asks the presenter to validate, and the OK button in its confirm
 * dialog starts the actual reversal. The sender, transfer type and balances come from UserSession2
 * and fixed values, not from the form.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.alert.AlertHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.DropdownMember;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.UserSession2;
import com.zendaren.R;
import com.zendaren.databinding.ActivityReverseBinding;

import java.util.ArrayList;

/**
 * Takes balance back from a downline member: the member is found by mobile number (ViewUser),
 * then the chosen amount of the chosen wallet is reversed to the signed-in user.
 */
public class BalanceReverseActivity extends AppCompatActivity implements BalanceTransferView {
    ActivityReverseBinding binding;
    BalanceTransferPresenterImpl presenter;
    LoadingDialog loadingDialog;
    AlertHelper alertHelper;
    /**
     * Member id of the searched member, as text. It stays empty until a search returns a match and
     * is reset at each new search.
     */
    String receiverId = "";
    /**
     * Name of the last member found, used in the confirm dialog text.
     */
    String memberName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reverse);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Balance Reverse");
        presenter = new BalanceTransferPresenterImpl(this);
        loadingDialog = new LoadingDialog(this);
        alertHelper = new AlertHelper(this);
        binding.spinnerType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.spBalanceTransferType)));
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before the lookup so a failed or empty search cannot leave an earlier
                // member as the receiver.
                receiverId = "";
                binding.txtMemberName.setText("");
                presenter.fetchUserDetails();
            }
        });
        binding.btnReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.validateTransfer();
            }
        });
    }

    @Override
    public void showMemberSuggestions(ArrayList<DropdownMember> members) {
        hideProgress();
        // An empty list is reported as no member found, and receiverId stays empty.
        if (members.isEmpty()) {
            showDataNotAvailable("");
            return;
        }
        // Only the first match is taken; any further matches are ignored.
        DropdownMember member = members.get(0);
        receiverId = String.valueOf(member.getMemberId());
        memberName = member.getName();
        binding.txtMemberName.setText(member.getName() + " (" + member.getUserId() + ")");
    }

    @Override
    public void showDataNotAvailable(String msg) {
        hideProgress();
        // The message argument is ignored; the text is always the fixed downline message.
        alertHelper.showError("No member found with this mobile number in your downline");
    }

    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so back or a tap outside cannot close it; only the three buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        // A transparent window background means only the layout's own drawing shows around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.text_dialog)).setText(String.format("Reverse from : %s\nMember ID: %s\nAmount: %s", memberName, receiverId, getAmount()));
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts, so OK cannot be tapped twice in the
                // same dialog.
                dialog.dismiss();
                presenter.reverseBalance();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.btnNo).setOnClickListener(close);
        dialog.findViewById(R.id.btnClose).setOnClickListener(close);
        dialog.show();
    }

    @Override
    public void showSuccessMessage(String response) {
        hideProgress();
        // Both amount fields are emptied after success, so a repeat reversal needs the amount
        // typed again.
        binding.editAmount.setText("");
        binding.editConfirmAmount.setText("");
        alertHelper.showSuccess(response);
    }

    @Override
    public void showErrorMessage(String error) {
        hideProgress();
        alertHelper.showError(error);
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        // hide does nothing when the loader is not showing, so the show methods can call it at any
        // time.
        loadingDialog.hide();
    }

    @Override
    public void showInvalidAmountError() {
        binding.editAmount.setError("Please enter valid amount");
        binding.editAmount.requestFocus();
    }

    @Override
    public void showConfirmAmountError() {
        binding.editConfirmAmount.setError("Please enter confirm amount");
        binding.editConfirmAmount.requestFocus();
    }

    @Override
    public void showAmountMismatch() {
        binding.editConfirmAmount.setError("Amount and confirm amount must be same");
        binding.editConfirmAmount.requestFocus();
    }

    @Override
    public void showTypeError() {
        alertHelper.showError("Please select type");
    }

    @Override
    public void showMemberNotSelected() {
        binding.editMobile.setError("Please search the member first");
        binding.editMobile.requestFocus();
    }

    @Override
    public String getTransferType() {
        // A fixed transfer type; the form has no field for it.
        return "REVERSE";
    }

    @Override
    public String getSenderId() {
        // The sender id is always the signed-in user's id from UserSession2.
        return UserSession2.userId;
    }

    @Override
    public String getReceiverId() {
        return receiverId;
    }

    @Override
    public String getMobileNumber() {
        return binding.editMobile.getText().toString().trim();
    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public String getConfirmAmount() {
        return binding.editConfirmAmount.getText().toString().trim();
    }

    @Override
    public String getRechargePin() {
        // Unlike the mobile and amount fields, the PIN is passed without trimming, so spaces
        // count.
        return binding.editPin.getText().toString();
    }

    @Override
    public Integer getSelectedTypePosition() {
        return binding.spinnerType.getSelectedItemPosition();
    }

    @Override
    public String getBalanceType() {
        // Position 0 of the type spinner counts as no choice and gives an empty type; any other
        // position gives its item text.
        return getSelectedTypePosition() == 0 ? "" : binding.spinnerType.getSelectedItem().toString();
    }

    @Override
    public String getSenderOpeningBalance() {
        // Opening balance and available balance are read as text from two different UserSession2
        // balances at call time; for example, 1250.5 gives "1250.5".
        return String.valueOf(UserSession2.rechargeBalance);
    }

    @Override
    public String getAvailableBalance() {
        return String.valueOf(UserSession2.utilityBalance);
    }

    @Override
    public String getParentId() {
        // A reversal has no parent id, so this is always empty.
        return "";
    }

    @Override
    public String getInsufficientBalanceMessage() {
        return AppMessages.insufficientBalanceMessage;
    }
}
