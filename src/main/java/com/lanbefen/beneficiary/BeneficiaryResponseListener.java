/*
 * Requests the beneficiary screen and adapter make of the presenter. These include sending delete,
 * verify, resend-OTP and sender-detail requests and checking the entered mobile number. It also
 * declares the handlers that take the encrypted replies to those requests.
 */
package com.lanbefen.beneficiary;

public interface BeneficiaryResponseListener {

    void deleteBeneficiary(Integer beneficiaryId);

    /**
     * Parameter order matches the arguments the adapter passes from a BeneficiaryData row.
     */
    void verifyInitialBeneAccount(Integer beneId, Integer senderId, String beneficiaryName, String mobileNumber, String accountNumber, String bankName, String ifscCode);

    void showErrorAlert(String msg);

    void resendOtp(String otp, String senderId, String beneficiaryId);

    void checkMobileNumber();

    /**
     * The handle methods take the encrypted reply text and decrypt it themselves.
     */
    void handleSenderDetails(String encryptedResponse);

    void fetchSenderDetails();

    void handleSenderDetailsFail(String encryptedResponse);

    void handleVerifyBeneFail(String encryptedResponse);

    void handleSenderDetailsRetry(String encryptedResponse);

    void handleVerifyAccountResponse(String encryptedResponse);

    void handleDeleteBeneResponse(String encryptedResponse);

    void handleSenderDetailsFailResponse(String encryptedResponse);

    void handleDeleteOtpVerifyResponse(String encryptedResponse);
}
