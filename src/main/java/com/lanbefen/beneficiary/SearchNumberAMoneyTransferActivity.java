/*
 * Acts as both the presenter's view and the action handler for the beneficiary rows. Search checks
 * the network, clears the message and lets the presenter check the number. The presenter then
 * calls back either to show registration or to load and list the beneficiaries. Row actions go
 * straight to the presenter, except openTransfer, which opens TransferActivity. Each message goes
 * through showMessage, which also closes the loader.
 */
package com.lanbefen.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbefen.NetworkChecker;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.transfer.beneficiary.model.BeneficiaryData;
import com.lanbefen.transfer.beneficiary.model.VerifyAccountResponse;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.UserSession2;
import com.zendaren.R;
import com.zendaren.databinding.ActivitySearchNumberAmoneyTransferBinding;

import java.util.List;

import ui.toast.custom.CustomToast;

/**
 * Money transfer: finds a sender by mobile number and lists the sender's beneficiaries, which can
 * be verified, deleted or picked for a transfer. A number under 10 digits shows sender
 * registration.
 */
public class SearchNumberAMoneyTransferActivity extends AppCompatActivity implements BeneficiaryView, BeneficiaryActions {
    ActivitySearchNumberAmoneyTransferBinding binding;
    BeneficiaryPresenter presenter;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_number_amoney_transfer);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Money Transfer");
        presenter = new BeneficiaryPresenter(this);
        loadingDialog = new LoadingDialog(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, nothing is sent and an error toast is shown instead.
                if (!new NetworkChecker().isConnected(SearchNumberAMoneyTransferActivity.this)) {
                    CustomToast.error(SearchNumberAMoneyTransferActivity.this, AppMessages.networkError, Toast.LENGTH_SHORT, true).show();
                    return;
                }
                // Clears the previous result text before a new check.
                binding.txtMessage.setText("");
                presenter.checkMobileNumber();
            }
        });
    }

    @Override
    public String getMobileNumber() {
        return binding.editMobileNumber.getText().toString().trim();
    }

    @Override
    public void showSenderRegistration() {
        // Removes any earlier beneficiary list while the registration form is shown.
        binding.recyclerView.setAdapter(null);
        binding.layoutRegistration.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBeneficiaryList() {
        binding.layoutRegistration.setVisibility(View.GONE);
        // Stores the searched number in UserSession2 before the sender details request, then shows
        // the loader, which showMessage or hideProgress closes.
        UserSession2.mobileNumber = getMobileNumber();
        loadingDialog.show();
        presenter.fetchSenderDetails();
    }

    @Override
    public void showBeneficiaries(List<BeneficiaryData> data) {
        // Needs a non-empty list: the first entry's sender id becomes the session sender id, and
        // an empty list throws here.
        UserSession2.senderId = String.valueOf(data.get(0).getSenderId());
        // The adapter gets the searched number and this activity as its action handler.
        binding.recyclerView.setAdapter(new BeneficiaryAdapter(this, data, getMobileNumber(), this));
    }

    @Override
    public void showEmptySenderDetails() {
        showMessage("No sender details found");
    }

    @Override
    public void showSenderNotFound() {
        // Clears the list so the beneficiaries of an earlier sender do not stay on screen.
        binding.recyclerView.setAdapter(null);
        showMessage("Sender Not Found");
    }

    @Override
    public void showBeneficiaryNotFound() {
        binding.recyclerView.setAdapter(null);
        showMessage("Beneficiary Not Found");
    }

    @Override
    public void onAccountVerified(VerifyAccountResponse data) {
        // Joins the reply message and the beneficiary name with a colon.
        showMessage(data.getMessage() + ": " + data.getBeneficiaryName());
    }

    @Override
    public void showMessage(String message) {
        // Each message closes the loader first, so no outcome that ends here leaves the spinner
        // open.
        hideProgress();
        binding.txtMessage.setText(message);
    }

    @Override
    public void showResendOtpFailure(String message) {
        showMessage(message);
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }

    @Override
    public void verifyInitialBeneAccount(Integer beneId, Integer senderId, String beneficiaryName, String mobileNumber, String accountNumber, String bankName, String ifscCode) {
        // Passes the row's details straight to the presenter in the same order.
        presenter.verifyInitialBeneAccount(beneId, senderId, beneficiaryName, mobileNumber, accountNumber, bankName, ifscCode);
    }

    @Override
    public void deleteBeneficiary(Integer beneficiaryId) {
        presenter.deleteBeneficiary(beneficiaryId);
    }

    @Override
    public void openTransfer() {
        startActivity(new Intent(this, TransferActivity.class));
    }
}
