/*
 * Callbacks the presenter uses to show results: screen switches, not-found states, the beneficiary
 * list, a verified account, messages and hiding progress. getMobileNumber supplies the number used
 * for lookup and length checks.
 */
package com.lanbefen.beneficiary;

import com.lanbefen.transfer.beneficiary.model.BeneficiaryData;
import com.lanbefen.transfer.beneficiary.model.VerifyAccountResponse;

import java.util.List;

public interface BeneficiaryView {

    void showSenderRegistration();

    void showBeneficiaryList();

    void showEmptySenderDetails();

    void showSenderNotFound();

    void showBeneficiaryNotFound();

    void hideProgress();

    void showBeneficiaries(List<BeneficiaryData> data);

    void onAccountVerified(VerifyAccountResponse data);

    void showMessage(String message);

    void showResendOtpFailure(String message);

    String getMobileNumber();
}
