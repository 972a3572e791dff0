/*
 * Declares what the transfer presenter needs from its screen: getters for form input, selected
 * IDs, balances and fixed request values, plus methods that show progress, validation errors, the
 * confirmation dialog, member suggestions and result messages. The fragment implements it and
 * keeps selections in UserSession2.
 */
package com.lanbefen.balanceTransfer;

import com.lanbefen.model.DropdownMember;

import java.util.ArrayList;

public interface BalanceTransferView {

    void hideProgress();

    void showInvalidAmountError();


    void showTypeError();

    void showMemberNotSelected();

    void showConfirmDialog();

    void showDataNotAvailable(String msg);

    String getTransferType();

    String getSenderId();

    String getAvailableBalance();

    String getBalanceType();

    String getSenderOpeningBalance();

    String getMobileNumber();

    String getParentId();

    String getAmount();

    Integer getSelectedTypePosition();

    String getConfirmAmount();

    String getRechargePin();

    String getInsufficientBalanceMessage();

    String getReceiverId();

    void showAmountMismatch();

    void showConfirmAmountError();

    void showMemberSuggestions(ArrayList<DropdownMember> members);

    void showProgress();

    void showErrorMessage(String error);

    void showSuccessMessage(String response);
}
