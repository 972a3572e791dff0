/*
 * Drives the balance transfer flow for a BalanceTransferView. It validates the form, asks the view
 * to confirm, then builds a JSON request, encrypts it with CipherHelper and sends it through
 * PaymentRequestSender with a newly generated key and an operation name. Each sender gets this
 * presenter as its callback. Replies are decrypted before being passed on: successes become the
 * view's success message and failures its error message. The two balance fields are filled during
 * validation; every other value is read from the view on each call.
 */
package com.lanbefen.balanceTransfer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.security.CipherHelper;
import com.lanbefen.security.RequestKeyGenerator;
import com.lanbefen.logging.ApiLogger;
import com.lanbefen.model.DropdownMember;
import com.lanbefen.network.PaymentRequestSender;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceTransferPresenterImpl implements BalanceTransferPresenter {
    BalanceTransferView view;
    /**
     * Null until validateTransfer or confirmTransfer parses the view's recharge figure.
     */
    Double senderBalance = null;
    /**
     * Null until validateTransfer parses the view's utility figure.
     */
    Double availableBalance = null;
    ApiLogger log = new ApiLogger();

    public BalanceTransferPresenterImpl(BalanceTransferView view) {
        this.view = view;
    }

    @Override
    public void fetchDownlines() {
        RequestKeyGenerator secretKeyGenerator = new RequestKeyGenerator();
        String key = secretKeyGenerator.generateKey();
        PaymentRequestSender requestSender = new PaymentRequestSender();
        requestSender.callback = this;
        // Sends an empty payload, so only the key and the operation name describe the request.
        requestSender.send("", key, "DownLineForDropDown");
    }


    @Override
    public void parseDownlines(String response) {
        CipherHelper decoder = new CipherHelper();
        Gson gson = new Gson();
        String decryptStr;
        try {
            decryptStr = decoder.decrypt(response);
            ArrayList<DropdownMember> users = gson.fromJson(decryptStr, new TypeToken<ArrayList<DropdownMember>>() {
            }.getType());
            if (users != null) {
                view.showMemberSuggestions(users);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitTransfer() {
        RequestKeyGenerator secretKeyGenerator = new RequestKeyGenerator();
        String key = secretKeyGenerator.generateKey();

        String balanceType = view.getBalanceType();

        // Case-insensitive, so "recharge stock" and "Recharge Stock" both become "Recharge"; any
        // other type is sent exactly as selected.
        if (balanceType.toLowerCase().equals("Recharge Stock".toLowerCase())) {
            balanceType = "Recharge";
        }
        CipherHelper encoder = new CipherHelper();
        String encryptStr = "";
        JSONObject requestJsonObject = new JSONObject();
        boolean isEligible = balanceType.toLowerCase().equals("Utility Stock".toLowerCase());

        try {
            requestJsonObject.put("SenderID", view.getSenderId());
            requestJsonObject.put("ReceiverID", view.getReceiverId());
            requestJsonObject.put("Amount", view.getAmount());
            requestJsonObject.put("Type", view.getTransferType());
            requestJsonObject.put("BalanceType", balanceType);
            requestJsonObject.put("SenderOpeningBalance", view.getSenderOpeningBalance());
            requestJsonObject.put("RechargePin", view.getRechargePin());
            requestJsonObject.put("RequestID", "0");

            String requestStr = requestJsonObject.toString();
            log.log("Bal transfer request", requestStr);
            encryptStr = encoder.encrypt(requestStr);
            log.log("encrypted String", encryptStr);
            // An empty encryption result sends nothing and shows no progress.
            if (!encryptStr.equals("")) {
                PaymentRequestSender requestSender = new PaymentRequestSender();
                requestSender.callback = this;
                requestSender.send(encryptStr, key, "BalanceTransfer");
                // Progress appears after send returns; onSuccessResponse and onErrorResponse hide
                // it again.
                showProgress();
            }
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    @Override
    public void onTransferResponse(String result) {
        CipherHelper decoder = new CipherHelper();
        String decryptStr = "";
        try {
            decryptStr = decoder.decrypt(result);
            // The decrypted text changes the view only if it contains the no-data phrase that
            // showDataNotAvailable looks for.
            view.showDataNotAvailable(decryptStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void validateTransfer() {
        if (validateAllFields()) {
            Double enteredAmt = Double.parseDouble(view.getAmount());
            senderBalance = Double.parseDouble(view.getSenderOpeningBalance());
            availableBalance = Double.parseDouble(view.getAvailableBalance());

            if (view.getSelectedTypePosition() == 1) {
                if (senderBalance > UserSession2.rechargeBalance) {
                    showErrorMessage(view.getInsufficientBalanceMessage());
                    return;
                }
            }
            if (view.getSelectedTypePosition() == 2) {
                if (availableBalance > UserSession2.utilityBalance) {
                    showErrorMessage(view.getInsufficientBalanceMessage());
                    return;
                }
            }
            view.showConfirmDialog();
        }
    }

    @Override
    public void confirmTransfer() {
        if (validateTransferFields()) {
            Double enteredAmt = Double.parseDouble(view.getAmount());
            senderBalance = Double.parseDouble(view.getSenderOpeningBalance());

            if (senderBalance > UserSession2.rechargeBalance) {
                showErrorMessage(AppMessages.insufficientBalanceMessage);
            } else {
                view.showConfirmDialog();
            }
        }
    }

    public void showTransferResult(String message) {
        view.showSuccessMessage(message);
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    public void showProgress() {
        view.showProgress();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        view.showErrorMessage(errorMessage);
    }

    @Override
    public void fetchUserDetails() {
        RequestKeyGenerator secretKeyGenerator = new RequestKeyGenerator();
        String key = secretKeyGenerator.generateKey();

        CipherHelper encoder = new CipherHelper();
        String encryptStr = "";
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("MobileNumber", view.getMobileNumber());
            String requestStr = requestObject.toString();
            encryptStr = encoder.encrypt(requestStr);
            log.log("encrypted String", encryptStr);
            if (!encryptStr.equals("")) {

                PaymentRequestSender requestSender = new PaymentRequestSender();
                requestSender.callback = this;
                requestSender.send(encryptStr, key, "ViewUser");
                showProgress();
            }
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onSuccessResponse(String result) {
        // Progress is hidden before decrypting, so it closes even if decryption throws. The
        // decrypted text becomes the success message, and the view then resets the form and
        // reloads the balance.
        hideProgress();
        CipherHelper decoder = new CipherHelper();
        String decryptStr = "";
        try {
            decryptStr = decoder.decrypt(result);
            showTransferResult(decryptStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reverseBalance() {
        if (!view.getReceiverId().equals("") && !view.getReceiverId().isEmpty()) {
            RequestKeyGenerator secretKeyGenerator = new RequestKeyGenerator();
            String key = secretKeyGenerator.generateKey();
            CipherHelper encoder = new CipherHelper();
            JSONObject requestJsonObject = new JSONObject();

            try {
                requestJsonObject.put("SenderID", view.getSenderId());
                requestJsonObject.put("ReceiverID", view.getReceiverId());
                requestJsonObject.put("Amount", view.getAmount());
                requestJsonObject.put("Type", view.getTransferType());
                requestJsonObject.put("BalanceType", view.getBalanceType());
                requestJsonObject.put("Remark", "Balance reverse by " + UserSession2.userName + "(" + UserSession2.userCode + ")");
                requestJsonObject.put("SenderOpeningBalance", view.getSenderOpeningBalance());
                requestJsonObject.put("RechargePin", view.getRechargePin());
                requestJsonObject.put("ParentID", view.getParentId());
                requestJsonObject.put("RequestID", "0");

                String requestStr = requestJsonObject.toString();
                log.log("Bal Reverse request", requestStr);
                String encryptStr = encoder.encrypt(requestStr);
                log.log("encrypted String", encryptStr);
                if (!encryptStr.equals("")) {
                    PaymentRequestSender requestSender = new PaymentRequestSender();
                    requestSender.callback = this;
                    requestSender.send(encryptStr, key, "BalanceReverse");
                    showProgress();
                }

            } catch (JSONException je) {
                je.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            view.showMemberNotSelected();
        }

    }

    @Override
    public void onErrorResponse(String result) {
        // Same order as onSuccessResponse. The view's error handler also resets the form, so a
        // failed transfer clears the entry.
        hideProgress();
        CipherHelper decoder = new CipherHelper();
        String decryptStr = "";
        try {
            decryptStr = decoder.decrypt(result);

            showErrorMessage(decryptStr);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time. The amount is rejected only when it is empty or exactly "0" after trimming; "0.0" or
     * "-5" pass this check.
     */
    public boolean validateTransferFields() {

        if (view.getSenderId().trim().equals("") || view.getSenderId().trim().isEmpty() || view.getSenderId().trim().length() <= 0) {
            view.showMemberNotSelected();
            return false;
        }

        if (view.getSelectedTypePosition() == 0) {
            view.showTypeError();
            return false;
        }

        if (view.getBalanceType().trim().isEmpty() || view.getBalanceType().trim().length() <= 0) {
            view.showTypeError();
            return false;
        }

        if (view.getAmount().trim().isEmpty() || view.getAmount().trim().length() <= 0 || view.getAmount().trim().equals("0")) {
            view.showInvalidAmountError();
            return false;
        }

        return true;
    }

    /**
     * Same order as validateTransferFields, but it requires receiverId and adds the confirm-amount
     * checks at the end.
     */
    public boolean validateAllFields() {

        if (view.getReceiverId().trim().equals("") || view.getReceiverId().trim().isEmpty() || view.getSenderId().trim().length() <= 0) {
            view.showMemberNotSelected();
            return false;
        }

        if (view.getSelectedTypePosition() == 0) {
            view.showTypeError();
            return false;
        }

        if (view.getBalanceType().trim().isEmpty() || view.getBalanceType().trim().length() <= 0) {
            view.showTypeError();
            return false;
        }

        if (view.getAmount().trim().isEmpty() || view.getAmount().trim().length() <= 0 || view.getAmount().trim().equals("0")) {
            view.showInvalidAmountError();
            return false;
        }

        if (view.getConfirmAmount().trim().isEmpty() || view.getConfirmAmount().trim().length() <= 0) {
            view.showConfirmAmountError();
            return false;
        }

        // Compared as text, not as numbers: "100" against "100.00" fails, and showAmountMismatch
        // then clears both fields.
        if (!view.getAmount().trim().equals(view.getConfirmAmount().trim())) {
            view.showAmountMismatch();
            return false;
        }

        return true;
    }
}
