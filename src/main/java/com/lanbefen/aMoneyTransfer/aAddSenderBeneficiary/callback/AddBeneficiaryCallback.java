package com.lanbefen.aMoneyTransfer.aAddSenderBeneficiary.callback;

/**
 * Error and OTP reply handlers of the money-transfer screens. The handle methods receive
 * ciphertext.
 */
public interface AddBeneficiaryCallback {
    void showError(String error);

    void handleVerifyOtpResponse(String encryptedResponse);

    void handleResendOtpResponse(String encryptedResponse);

    void handleResendOtpResult(String encryptedResponse);

    void handleVerifyOtpFailResponse(String encryptedResponse);
}
