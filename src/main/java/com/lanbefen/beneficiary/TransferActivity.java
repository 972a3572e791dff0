/*
 * Shows the chosen beneficiary and sender from UserSession2 under a toolbar titled Transfer; it
 * reads no intent extras.
 */
package com.lanbefen.beneficiary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.userContent.UserSession2;
import com.zendaren.R;
import com.zendaren.databinding.ActivityTransferBinding;

/**
 * The transfer screen for the beneficiary picked on the money-transfer list.
 */
public class TransferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransferBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Transfer");
        // Values are read once at creation; later changes to UserSession2 do not update these
        // views.
        binding.txtBeneficiaryName.setText(UserSession2.beneficiaryName);
        binding.txtAccountNumber.setText(UserSession2.accountNumber);
        binding.txtIfscCode.setText(UserSession2.ifscCode);
        binding.txtBankName.setText(UserSession2.bankName);
        // The sender mobile comes from its own session field, not from the searched number.
        binding.txtSenderMobile.setText(UserSession2.senderMobile);
    }
}
