/*
 * The electricity bill form, which also serves as the ElectricityDataSource that
 * ElectricityBillPresenter reads. onCreateView builds the binding, the presenter and the loading
 * dialog, fills both spinners, and makes the pay button clear the message and call submit. The
 * getters return raw field text and spinner choices. The show methods mark errors on the matching
 * field or in an alert, toggle the loading dialog and print the final result.
 */
package com.lanbefen.recharge.electricity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.alert.AlertHelper;
import com.lanbefen.loading.LoadingDialog;
import com.zendaren.R;
import com.zendaren.databinding.ActivityElectricityBinding;

import java.util.Locale;

import ui.toast.custom.CustomToast;

/**
 * The electricity bill form. ElectricityBillPresenter checks it and pays the bill; the replies
 * come back here.
 */
public class ElectricityRechargeFragment extends Fragment implements ElectricityDataSource {
    /**
     * Index 0 is a prompt, not a real type. getOptional1 indexes this array by spinner position,
     * so the array and the spinner's adapter must stay the same list.
     */
    static final String[] USER_TYPES = {"Select User Type", "Residential", "Commercial", "Agricultural"};
    /**
     * getOperatorId returns these display strings themselves, so this text is what the request
     * carries as the operator id.
     */
    static final String[] OPERATORS = {"MSEDCL", "BESCOM", "TNEB", "BSES Rajdhani"};

    ActivityElectricityBinding binding;
    ElectricityBillPresenter presenter;
    LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_electricity, container, false);
        // The presenter keeps this fragment as its data source, and every getter dereferences
        // binding, so binding is assigned first.
        presenter = new ElectricityBillPresenter(this);
        loadingDialog = new LoadingDialog(getActivity());
        binding.spinnerUserType.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, USER_TYPES));
        binding.spinnerOperator.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, OPERATORS));
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous reply text before a new submit, so an old message is not
                // shown against the new attempt.
                binding.txtMessage.setText("");
                presenter.submit();
            }
        });
        return binding.getRoot();
    }

    /**
     * Returns the text as typed, without trimming, so a field holding only spaces is not empty
     * here.
     */
    private String text(EditText field) {
        return field.getText().toString();
    }

    /**
     * Setting the error and then taking focus brings that field into view with its error shown.
     */
    private void fieldError(EditText field, String error) {
        field.setError(error);
        field.requestFocus();
    }

    @Override
    public String getOperatorId() {
        // With a fixed, non-empty adapter the spinner starts on position 0, so some operator name
        // is always returned.
        return binding.spinnerOperator.getSelectedItem().toString();
    }

    @Override
    public String getAmount() {
        return text(binding.editAmount);
    }

    @Override
    public String getConsumerNo() {
        return text(binding.editConsumerNo);
    }

    @Override
    public String getServiceId() {
        // The same fixed service id for every request from this form.
        return "ELECTRICITY";
    }

    @Override
    public String getRechargePin() {
        return text(binding.editPin);
    }

    @Override
    public String getOptional1() {
        // Position 0 yields the prompt string itself, e.g. an untouched spinner gives "Select User
        // Type".
        return USER_TYPES[getUserType()];
    }

    @Override
    public String getOptional2() {
        return "";
    }

    @Override
    public String getOptional3() {
        return "";
    }

    @Override
    public String getCustomerMobileNo() {
        return text(binding.editCustomerMobile);
    }

    @Override
    public Integer getUserType() {
        // The raw spinner position; 0 means the prompt is still selected.
        return binding.spinnerUserType.getSelectedItemPosition();
    }

    @Override
    public String getConfirmConsumerNo() {
        return text(binding.editConfirmConsumerNo);
    }

    @Override
    public String getConfirmAmount() {
        return text(binding.editConfirmAmount);
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }

    @Override
    public void showUserTypeError() {
        // Uses an alert instead of setError because a spinner is not a text field and has no error
        // text of its own.
        new AlertHelper(getActivity()).showError("Please select user type");
    }

    @Override
    public void showConsumerNoError() {
        fieldError(binding.editConsumerNo, "Please enter consumer number");
    }

    @Override
    public void showConsumerConfirmError() {
        // The empty-confirm and mismatch errors both mark the confirm field, so the user is
        // pointed to the copy, not the original.
        fieldError(binding.editConfirmConsumerNo, "Please confirm consumer number");
    }

    @Override
    public void showConsumerMismatchError() {
        fieldError(binding.editConfirmConsumerNo, "Consumer numbers do not match");
    }

    @Override
    public void showAmountError() {
        fieldError(binding.editAmount, "Please enter amount");
    }

    @Override
    public void showConfirmAmountError() {
        fieldError(binding.editConfirmAmount, "Please confirm amount");
    }

    @Override
    public void showAmountMismatchError() {
        fieldError(binding.editConfirmAmount, "Amount and confirm amount must be same");
    }

    @Override
    public void showMessage(String message) {
        // Goes to txtMessage, which the pay button clears before each submit.
        binding.txtMessage.setText(message);
    }

    @Override
    public void showToast(String message) {
        CustomToast.info(getActivity(), message, Toast.LENGTH_LONG, true).show();
    }

    @Override
    public void showResult(ElectricityResponse response) {
        // Locale.US keeps a dot as the decimal separator; for example, amount 250.5 and id 9876
        // print as "Amount: ₹ 250.50" and "Transaction ID: 9876".
        binding.txtResult.setText(String.format(Locale.US, "%s\n%s\nConsumer No: %s\nAmount: ₹ %.2f\nTransaction ID: %d", response.getStatus(),
                response.getMessage(), response.getConsumerNo(), response.getAmount(), response.getTransactionId()));
    }
}
