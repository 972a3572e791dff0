/*
 * Fetches the LastTenTransaction list through ApiRequest.fetchList, which posts an empty data
 * field and answers on the main thread. A parsed list goes to showLastTen, and the decrypted text
 * of a non-200 reply goes to showMessage.
 */
package com.lanbefen.report.lasttransaction;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.model.RechargeItem;
import com.lanbefen.network.ApiRequest;

import java.util.ArrayList;

/**
 * Loads the signed-in user's latest transactions, newest first. A refusal goes to showMessage.
 */
public class LastTransactionPresenter {
    BalanceView view;

    public LastTransactionPresenter(BalanceView view) {
        this.view = view;
    }

    public void loadLastTransactions() {
        // A 200 reply that does not parse as a list calls neither view method, so the view keeps
        // what it already shows.
        ApiRequest.fetchList("LastTenTransaction", new TypeToken<ArrayList<RechargeItem>>() {
        }.getType(), new ApiRequest.ListCallback<RechargeItem>() {
            @Override
            public void onList(ArrayList<RechargeItem> items) {
                view.showLastTen(items);
            }

            @Override
            public void onRefused(String message) {
                view.showMessage(message);
            }
        });
    }
}
