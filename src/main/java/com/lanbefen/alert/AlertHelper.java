package com.lanbefen.alert;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a reply or a form error in a dialog that the user closes with OK.
 */
public class AlertHelper {
    Context context;

    public AlertHelper(Context context) {
        this.context = context;
    }

    public void showError(String message) {
        show("Error", message);
    }

    public void showSuccess(String message) {
        show("Success", message);
    }

    private void show(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
