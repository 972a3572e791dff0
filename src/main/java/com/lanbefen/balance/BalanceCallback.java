/*
 * Receives the wallet list once the balance request succeeds.
 */
package com.lanbefen.balance;

import com.lanbefen.model.BalanceItem;

import java.util.ArrayList;

public interface BalanceCallback {
    void showBalances(ArrayList<BalanceItem> balanceItems);
}
