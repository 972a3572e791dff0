/*
 * Starts a balance fetch; the implementation delivers the wallets to a BalanceCallback.
 */
package com.lanbefen.balance;

public interface BalancePresenter {
    void fetchBalance();
}
