package com.lanbefen.balance;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.logging.ApiLogger;
import com.lanbefen.model.BalanceItem;
import com.lanbefen.network.ApiRequest;

import java.util.ArrayList;

/**
 * Fetches the signed-in user's wallets for the callback. A refused request is only logged, so the
 * screen keeps what it shows.
 */
public class BalancePresenterImpl implements BalancePresenter {
    BalanceCallback callback;

    public BalancePresenterImpl(BalanceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void fetchBalance() {
        ApiRequest.fetchList("GetBalance", new TypeToken<ArrayList<BalanceItem>>() {
        }.getType(), new ApiRequest.ListCallback<BalanceItem>() {
            @Override
            public void onList(ArrayList<BalanceItem> items) {
                callback.showBalances(items);
            }

            @Override
            public void onRefused(String message) {
                new ApiLogger().log("balanceFail", message);
            }
        });
    }
}
