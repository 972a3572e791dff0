/*
 * Pairs one notification's date text with its message; both are fixed when the object is built.
 */
package com.lanbefen.model;

public class Notification {
    private String message;
    private String date;

    /**
     * Arguments come date first, the reverse of the field order; NotificationLog passes its cursor
     * columns in this order.
     */
    public Notification(String date, String message) {
        this.date = date;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
