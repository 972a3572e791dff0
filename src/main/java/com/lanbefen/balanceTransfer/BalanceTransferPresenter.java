/*
 * Declares the transfer presenter's operations: member lookup, validation, confirmation, submit
 * and reverse requests, and reply handlers that update the view.
 */
package com.lanbefen.balanceTransfer;

public interface BalanceTransferPresenter {
    void fetchDownlines();

    void hideProgress();

    void parseDownlines(String response);

    void showErrorMessage(String error);

    void confirmTransfer();

    void submitTransfer();

    void onTransferResponse(String result);

    void fetchUserDetails();

    void validateTransfer();

    void onSuccessResponse(String result);

    void reverseBalance();

    void onErrorResponse(String result);

}
