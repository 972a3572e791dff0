/*
 * Receives either the latest transactions or a refusal message from LastTransactionPresenter.
 */
package com.lanbefen.report.lasttransaction;

import com.lanbefen.model.RechargeItem;

import java.util.ArrayList;

public interface BalanceView {
    void showLastTen(ArrayList<RechargeItem> lastRecharge);

    void showMessage(String message);
}
