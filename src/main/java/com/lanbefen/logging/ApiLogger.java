package com.lanbefen.logging;

import android.util.Log;

/**
 * Writes API requests and replies to the debug log.
 */
public class ApiLogger {
    public void log(String tag, String text) {
        Log.d(tag, String.valueOf(text));
    }
}
