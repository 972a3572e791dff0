package com.lanbefen.network;

import com.lanbefen.balanceTransfer.BalanceTransferPresenter;
import com.lanbefen.recharge.electricity.ElectricityPresenter;
import com.lanbefen.userContent.ApiUrls;

/**
 * Sends a payment request to ApiUrls.apiBaseUrl + method and hands the encrypted reply to the
 * callback: a BalanceTransferPresenter or an ElectricityPresenter, each to the handler for that
 * reply.
 */
public class PaymentRequestSender {
    public Object callback;

    public void send(String data, String key, final String method) {
        ApiRequest.post(ApiUrls.apiBaseUrl + method, key, data, new ApiRequest.Callback() {
            @Override
            public void onReply(boolean success, int status, String reply) {
                if (callback instanceof BalanceTransferPresenter) {
                    BalanceTransferPresenter presenter = (BalanceTransferPresenter) callback;
                    // Member lookups reply with a list of members; a 404 means no data.
                    if (success && (method.equals("DownLineForDropDown") || method.equals("ViewUser"))) {
                        presenter.parseDownlines(reply);
                    } else if (success) {
                        presenter.onSuccessResponse(reply);
                    } else if (status == 404) {
                        presenter.onTransferResponse(reply);
                    } else {
                        presenter.onErrorResponse(reply);
                    }
                } else if (callback instanceof ElectricityPresenter) {
                    ElectricityPresenter presenter = (ElectricityPresenter) callback;
                    if (success) {
                        presenter.handleBillResponse(reply);
                    } else {
                        presenter.handleRawResponse(reply);
                    }
                }
            }
        });
    }
}
