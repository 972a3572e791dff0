/*
 * Builds JSON requests from arguments, UserSession2 fields and the view's mobile number, logs
 * them, and encrypts them with CipherHelper. It then sends them through a new BeneficiaryApiTask
 * with a fresh RequestKeyGenerator key, registering itself as the task's callback. Replies arrive
 * as encrypted strings in the handle methods, which decrypt, log, parse them with Gson and report
 * the outcome to BeneficiaryView. Every method catches its own exceptions and only prints them.
 * The only state held is the view.
 */
package com.lanbefen.beneficiary;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.aMoneyTransfer.aAddSenderBeneficiary.callback.AddBeneficiaryCallback;
import com.lanbefen.aMoneyTransfer.aAddSenderBeneficiary.model.BeneficiaryOtpResponse;
import com.lanbefen.logging.ApiLogger;
import com.lanbefen.security.CipherHelper;
import com.lanbefen.security.RequestKeyGenerator;
import com.lanbefen.transfer.beneficiary.api.BeneficiaryApiTask;
import com.lanbefen.transfer.beneficiary.model.BeneficiaryData;
import com.lanbefen.transfer.beneficiary.model.DeleteBeneResponse;
import com.lanbefen.transfer.beneficiary.model.ResendOtpResponse;
import com.lanbefen.transfer.beneficiary.model.SenderDetailsResponse;
import com.lanbefen.transfer.beneficiary.model.SenderResponse;
import com.lanbefen.transfer.beneficiary.model.VerifyAccountResponse;
import com.lanbefen.userContent.UserSession2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BeneficiaryPresenter implements BeneficiaryResponseListener, AddBeneficiaryCallback {

    /**
     * Every outcome goes through this view. It is set once in the constructor.
     */
    private BeneficiaryView view;

    public BeneficiaryPresenter(BeneficiaryView view) {
        this.view = view;

    }

    /**
     * Only the beneficiary id comes from the caller. Sender id, mobile and action type are read
     * from UserSession2 at call time, so they must already be set.
     */
    @Override
    public void deleteBeneficiary(Integer beneficiaryId) {
        // A new key is generated for each request and passed to the task alongside the encrypted
        // body.
        String timestamp = new RequestKeyGenerator().generateKey();
        CipherHelper cipherHelper = new CipherHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SenderID", UserSession2.senderId);
            jsonObject.put("BeneficiaryID", beneficiaryId);
            jsonObject.put("Mobile", UserSession2.mobileNumber);
            jsonObject.put("Actiontype", UserSession2.actionType);
            new ApiLogger().log("bene delete request", jsonObject.toString());
            String encryptedString = cipherHelper.encrypt(jsonObject.toString());
            // An empty encryption result stops the request and hides progress. A null result
            // throws, and the exception is printed below without hiding progress.
            if (encryptedString.equals("")) {
                view.hideProgress();
                return;
            }
            BeneficiaryApiTask task = new BeneficiaryApiTask();
            // The callback is set before executeDelete, so the reply is routed back to this
            // presenter.
            task.callback = this;
            task.executeDelete(encryptedString, timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The arguments come in the adapter's order: id, sender id, name, mobile, account, bank, IFSC.
     */
    @Override
    public void verifyInitialBeneAccount(Integer beneId, Integer senderId, String beneficiaryName, String mobileNumber, String accountNumber, String bankName, String ifscCode) {
        String timestamp = new RequestKeyGenerator().generateKey();
        CipherHelper cipherHelper = new CipherHelper();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("BeneficiaryID", beneId);
            jsonObject.put("SenderID", senderId);
            jsonObject.put("BeneficiaryName", beneficiaryName);
            jsonObject.put("SenderMobileNumber", mobileNumber);
            jsonObject.put("BeneficiaryAccountNo", accountNumber);
            jsonObject.put("BankName", bankName);
            // Verifying an account always sends an amount of 1.
            jsonObject.put("Amount", 1);
            jsonObject.put("IFSCCode", ifscCode);
            // Type, AccountType and Through are fixed for every verification request.
            jsonObject.put("Type", "IMPS");
            jsonObject.put("AccountType", "SAVING");
            // The IP address and user id come from UserSession2, which must already hold them.
            jsonObject.put("IPAddress", UserSession2.ipAddress);
            jsonObject.put("Through", "Android");
            jsonObject.put("UserID", UserSession2.userId);
            new ApiLogger().log("verify initially bene Account request", jsonObject.toString());
            String encryptedString = cipherHelper.encrypt(jsonObject.toString());
            if (encryptedString.equals("")) {
                view.hideProgress();
                return;
            }
            BeneficiaryApiTask task = new BeneficiaryApiTask();
            task.callback = this;
            task.executeVerify(encryptedString, timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorAlert(String msg) {
        ApiLogger apiLogger = new ApiLogger();
        apiLogger.log("errorAlert", msg);
        view.showMessage(msg);
    }

    /**
     * Sends the OTP and both ids as given, as strings. The reply comes back to
     * handleResendOtpResponse.
     */
    @Override
    public void resendOtp(String otp, String senderId, String beneficiaryId) {
        String timestamp = new RequestKeyGenerator().generateKey();
        CipherHelper cipherHelper = new CipherHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            // All three values are sent as strings exactly as given, with no trimming or checks.
            jsonObject.put("OTP", otp);
            jsonObject.put("SenderID", senderId);
            jsonObject.put("BeneID", beneficiaryId);
            new ApiLogger().log("resendOTP Verification request", jsonObject.toString());
            String encryptedString = cipherHelper.encrypt(jsonObject.toString());
            if (encryptedString.equals("")) {
                view.hideProgress();
                return;
            }
            BeneficiaryApiTask task = new BeneficiaryApiTask();
            task.callback = this;
            task.executeResend(encryptedString, timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkMobileNumber() {

        // Only the length is checked, not whether the characters are digits. "98765" (5
        // characters) goes to registration, and a 10-character number goes to the list.
        // getMobileNumber is called twice, and a null value throws.
        if (view.getMobileNumber().isEmpty() || view.getMobileNumber().length() < 10) {
            view.showSenderRegistration();
            return;
        }
        view.showBeneficiaryList();
    }

    @Override
    public void handleSenderDetails(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            new ApiLogger().log("senderDetailsResponse", decryptedString);
            // An empty, null or "[]" reply calls showEmptySenderDetails. Progress is not hidden on
            // this path.
            if (decryptedString == null || decryptedString.isEmpty() || decryptedString.equals("[]")) {
                view.showEmptySenderDetails();
                return;
            }
            // The same text is parsed twice. It is read first as SenderResponse to check the two
            // not-found statuses, then as SenderDetailsResponse for the list. A null status throws
            // and is printed below.
            SenderResponse senderResponse = new Gson().fromJson(decryptedString, SenderResponse.class);
            if (senderResponse.getStatus().equalsIgnoreCase("Sender Not Found")) {
                view.hideProgress();
                view.showSenderNotFound();
                return;
            } else if (senderResponse.getStatus().equalsIgnoreCase("Beneficiary Not Found")) {
                view.hideProgress();
                view.showBeneficiaryNotFound();
                return;
            }
            SenderDetailsResponse data = new Gson().fromJson(decryptedString, new TypeToken<SenderDetailsResponse>() {
            }.getType());
            // Either field equal to SUCCESS in any case is enough. A status of "FAILED" with a
            // message of "success" still proceeds. When status is not SUCCESS, a null message
            // throws.
            if (data.getStatus().equalsIgnoreCase("SUCCESS") || data.getMessage().equalsIgnoreCase("SUCCESS")) {
                List<BeneficiaryData> beneficiaries = data.getBeneficiaries();
                // Only the first entry is checked. An empty list throws and is printed. If its
                // sender id or beneficiary id is 0, as with sender 5 and beneficiary 0, nothing is
                // shown and progress stays visible.
                if (!beneficiaries.get(0).getSenderId().toString().equalsIgnoreCase("0") && !beneficiaries.get(0).getBeneficiaryId().toString().equalsIgnoreCase("0")) {
                    view.hideProgress();
                    view.showBeneficiaries(beneficiaries);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchSenderDetails() {
        String timeStamp = new RequestKeyGenerator().generateKey();
        CipherHelper cipherHelper = new CipherHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body holds only the mobile number from the view.
            jsonObject.put("MobileNo", view.getMobileNumber());
            String body = jsonObject.toString();
            ApiLogger apiLogger = new ApiLogger();
            apiLogger.log("request", body);
            String encryptedString = cipherHelper.encrypt(body);
            apiLogger.log("encrypted String", encryptedString);
            if (encryptedString.equals("")) {
                view.hideProgress();
                return;
            }
            BeneficiaryApiTask task = new BeneficiaryApiTask();
            task.callback = this;
            task.executeFetch(encryptedString, timeStamp);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String error) {
        view.showMessage(error);
    }

    @Override
    public void handleSenderDetailsFail(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            ApiLogger apiLogger = new ApiLogger();
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            apiLogger.log("senderDetailsFailResponse", decryptedString);
            // The decrypted reply is shown to the user as raw text, without parsing.
            view.showMessage(decryptedString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleVerifyBeneFail(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            ApiLogger apiLogger = new ApiLogger();
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            apiLogger.log("verifyBeneAccountFailResponse", decryptedString);
            view.showMessage(decryptedString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleSenderDetailsRetry(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            ApiLogger apiLogger = new ApiLogger();
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            apiLogger.log("senderDetailsFailResponse", decryptedString);
            // An empty reply only hides progress. Otherwise the same input is decrypted again and
            // its text is shown as the message.
            if (decryptedString == null || decryptedString.isEmpty() || decryptedString.equals("[]")) {
                view.hideProgress();
                return;
            }
            try {
                String decryptedApiResponse = cipherHelper.decrypt(encryptedResponse);
                apiLogger.log("senderDetailsFailResponse", decryptedApiResponse);
                view.showMessage(decryptedApiResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleVerifyOtpResponse(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            ApiLogger apiLogger = new ApiLogger();
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            apiLogger.log("getVerifyOTPResponse", decryptedString);
            // Apart from the log, only an empty reply has an effect, which is hiding progress.
            if (decryptedString == null || decryptedString.isEmpty() || decryptedString.equals("[]")) {
                view.hideProgress();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleVerifyAccountResponse(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            new ApiLogger().log("verrifyAccountResponse", decryptedString);
            VerifyAccountResponse response = new Gson().fromJson(decryptedString, new TypeToken<VerifyAccountResponse>() {
            }.getType());
            // A null status and any status other than an exact, case-sensitive "SUCCESS" both show
            // the reply's message. "success" in lowercase therefore takes the message path, not
            // onAccountVerified.
            if (response.getStatus() == null) {
                view.showMessage(response.getMessage());
                return;
            }
            if (!response.getStatus().equals("SUCCESS")) {
                view.showMessage(response.getMessage());
                return;
            }
            view.onAccountVerified(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleResendOtpResponse(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            ApiLogger apiLogger = new ApiLogger();
            apiLogger.log("getResendOTPResponse", decryptedString);
            if (decryptedString == null || decryptedString.isEmpty() || decryptedString.equals("[]")) {
                view.hideProgress();
                return;
            }
            ResendOtpResponse data = new Gson().fromJson(decryptedString, new TypeToken<ResendOtpResponse>() {
            }.getType());
            // The status is only logged. The reply's message is passed to showResendOtpFailure
            // whatever the status is.
            apiLogger.log("resendOTPResponseFailStatus", data.getStatus());
            view.showResendOtpFailure(data.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleResendOtpResult(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            new ApiLogger().log("getResendOTPResponse", decryptedString);
            if (decryptedString == null || decryptedString.isEmpty() || decryptedString.equals("[]")) {
                view.hideProgress();
                return;
            }
            BeneficiaryOtpResponse data = new Gson().fromJson(decryptedString, new TypeToken<BeneficiaryOtpResponse>() {
            }.getType());
            // Either status leads to showResendOtpFailure with the reply's message. A null status
            // throws and is printed.
            if (data.getStatus().equalsIgnoreCase("SUCCESS")) {
                view.showResendOtpFailure(data.getMessage());
            } else {
                view.showResendOtpFailure(data.getMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleDeleteBeneResponse(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            ApiLogger apiLogger = new ApiLogger();
            apiLogger.log("DeleteBeneResponse", decryptedString);
            if (decryptedString == null || decryptedString.isEmpty() || decryptedString.equals("[]")) {
                view.hideProgress();
                return;
            }
            // Both status branches run the response's action. A missing status or action throws,
            // is printed and returns.
            DeleteBeneResponse data = new Gson().fromJson(decryptedString, DeleteBeneResponse.class);
            if (!data.getStatus().toLowerCase().equals("SUCCESS".toLowerCase())) {
                data.getAction().execute();
            } else {
                data.getAction().execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void handleSenderDetailsFailResponse(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            ApiLogger apiLogger = new ApiLogger();
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            apiLogger.log("senderDetailsFailResponse", decryptedString);
            // As with handleSenderDetailsFail, the decrypted text is shown unparsed.
            view.showMessage(decryptedString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleVerifyOtpFailResponse(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            ApiLogger apiLogger = new ApiLogger();
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            // The decrypted reply is only logged, and the view is not told.
            apiLogger.log("getVerifyOTPFailResponse", decryptedString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleDeleteOtpVerifyResponse(String encryptedResponse) {
        CipherHelper cipherHelper = new CipherHelper();
        try {
            ApiLogger apiLogger = new ApiLogger();
            String decryptedString = cipherHelper.decrypt(encryptedResponse);
            apiLogger.log("deleteBeneOTPVerifyResponse", decryptedString);

            if (decryptedString == null || decryptedString.isEmpty() || decryptedString.equals("[]")) {
                view.hideProgress();
                return;
            }
            BeneficiaryOtpResponse response = new Gson().fromJson(decryptedString, new TypeToken<BeneficiaryOtpResponse>() {
            }.getType());
            // A null action throws and returns from the catch. A completed action falls through to
            // the end.
            response.getAction().execute();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
