/*
 * Declares the one action that starts loading notifications for a view.
 */
package com.lanbefen.p;

public interface NotificationPresenter {
    void fetchNotifications();
}
