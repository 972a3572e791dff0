/*
 * Receives the loaded notification list, on the main thread, from NotificationPresenterImpl.
 */
package com.lanbefen.p;

import com.lanbefen.model.Notification;

import java.util.ArrayList;

public interface NotificationView {
    void showNotifications(ArrayList<Notification> notifications);
}
