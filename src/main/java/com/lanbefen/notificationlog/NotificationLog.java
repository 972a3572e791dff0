/*
 * Stores received notifications in one SQLite table through SQLiteOpenHelper. addNotification
 * inserts a row. getNotifications reads every row sorted by the autoincrement id, so the list
 * comes back oldest first.
 */
package com.lanbefen.notificationlog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanbefen.model.Notification;

import java.util.ArrayList;

/**
 * Keeps the push notifications received on this device, each with its date, in the order they
 * came.
 */
public class NotificationLog extends SQLiteOpenHelper {

    public NotificationLog(Context context) {
        // Version 1 of the notification_log.db file; onCreate runs only when the file does not yet
        // exist.
        super(context, "notification_log.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so sorting by id follows the order the rows were inserted.
        db.execSQL("CREATE TABLE notification_log (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, message TEXT)");
    }

    /**
     * Does nothing, so a raised version number leaves the existing table exactly as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addNotification(String date, String message) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("message", message);
        getWritableDatabase().insert("notification_log", null, values);
    }

    public ArrayList<Notification> getNotifications() {
        ArrayList<Notification> notifications = new ArrayList<>();
        // Columns are asked for as date then message, so index 0 and 1 below line up with the
        // Notification constructor's arguments.
        Cursor cursor = getReadableDatabase().query("notification_log", new String[]{"date", "message"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            notifications.add(new Notification(cursor.getString(0), cursor.getString(1)));
        }
        // Frees the cursor; the helper keeps its database connection open for later calls.
        cursor.close();
        return notifications;
    }
}
