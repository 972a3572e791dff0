/*
 * Loads the notification list through ApiRequest.fetchList, which posts off the main thread and
 * calls back on it. A parsed list goes straight to the view. A refused request's decrypted message
 * is only logged under notificationFail, and the view hears nothing.
 */
package com.lanbefen.p;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.logging.ApiLogger;
import com.lanbefen.model.Notification;
import com.lanbefen.network.ApiRequest;

import java.util.ArrayList;

/**
 * Loads the notifications, oldest first. A refused request is only logged.
 */
public class NotificationPresenterImpl implements NotificationPresenter {
    NotificationView view;

    public NotificationPresenterImpl(NotificationView view) {
        this.view = view;
    }

    @Override
    public void fetchNotifications() {
        // The anonymous TypeToken subclass keeps the generic ArrayList<Notification> type, which
        // Gson needs to build Notification elements.
        ApiRequest.fetchList("GetNotification", new TypeToken<ArrayList<Notification>>() {
        }.getType(), new ApiRequest.ListCallback<Notification>() {
            @Override
            public void onList(ArrayList<Notification> items) {
                view.showNotifications(items);
            }

            @Override
            public void onRefused(String message) {
                new ApiLogger().log("notificationFail", message);
            }
        });
    }
}
