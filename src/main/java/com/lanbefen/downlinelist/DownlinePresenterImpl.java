package com.lanbefen.downlinelist;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.model.DownlineUser;
import com.lanbefen.network.ApiRequest;

import java.util.ArrayList;

/**
 * Loads the signed-in user's downline. A refusal, such as an empty downline, goes to
 * showDataNotAvailable with the server's message.
 */
public class DownlinePresenterImpl implements DownlinePresenter {
    DownlineView view;

    public DownlinePresenterImpl(DownlineView view) {
        this.view = view;
    }

    @Override
    public void loadDownlines() {
        ApiRequest.fetchList("DownlineList", new TypeToken<ArrayList<DownlineUser>>() {
        }.getType(), new ApiRequest.ListCallback<DownlineUser>() {
            @Override
            public void onList(ArrayList<DownlineUser> items) {
                view.showDownlines(items);
            }

            @Override
            public void onRefused(String message) {
                view.showDataNotAvailable(message);
            }
        });
    }
}
