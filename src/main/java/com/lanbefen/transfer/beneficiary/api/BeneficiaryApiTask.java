/*
 * Four public entry points feed one private post, each passing a fixed method name. That name is
 * appended to ApiUrls.edmrUrl to pick the endpoint. When the reply comes back, the same name and
 * the success flag from ApiRequest pick which presenter handler gets it. The callback field is
 * read when the reply arrives, not when the request is sent.
 */
package com.lanbefen.transfer.beneficiary.api;

import com.lanbefen.beneficiary.BeneficiaryPresenter;
import com.lanbefen.network.ApiRequest;
import com.lanbefen.userContent.ApiUrls;

/**
 * Sends the money-transfer requests to ApiUrls.edmrUrl and hands each encrypted reply to the
 * callback's handler for it. With no callback the reply is dropped.
 */
public class BeneficiaryApiTask {
    /**
     * This class never assigns it, so the caller must set it before any reply arrives.
     */
    public BeneficiaryPresenter callback;

    public void executeFetch(String data, String key) {
        post("GetSenderDetails", data, key);
    }

    public void executeVerify(String data, String key) {
        post("VerifyBeneficiaryAccount", data, key);
    }

    public void executeDelete(String data, String key) {
        post("DeleteBeneficiary", data, key);
    }

    public void executeResend(String data, String key) {
        post("ResendOTP", data, key);
    }

    private void post(final String method, String data, String key) {
        ApiRequest.post(ApiUrls.edmrUrl + method, key, data, new ApiRequest.Callback() {
            @Override
            public void onReply(boolean success, int status, String reply) {
                if (callback == null) {
                    return;
                }
                // Failed deletes and failed resends both go to handleSenderDetailsFailResponse, so
                // that handler cannot tell from the call alone which of the two failed.
                if (!success) {
                    if (method.equals("GetSenderDetails")) {
                        callback.handleSenderDetailsFail(reply);
                    } else if (method.equals("VerifyBeneficiaryAccount")) {
                        callback.handleVerifyBeneFail(reply);
                    } else {
                        callback.handleSenderDetailsFailResponse(reply);
                    }
                } else if (method.equals("GetSenderDetails")) {
                    callback.handleSenderDetails(reply);
                } else if (method.equals("VerifyBeneficiaryAccount")) {
                    callback.handleVerifyAccountResponse(reply);
                } else if (method.equals("DeleteBeneficiary")) {
                    callback.handleDeleteBeneResponse(reply);
                } else {
                    callback.handleResendOtpResponse(reply);
                }
            }
        });
    }
}
