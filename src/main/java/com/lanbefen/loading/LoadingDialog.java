package com.lanbefen.loading;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "Please wait.." spinner shown while a request is under way. It cannot be cancelled by the
 * user; hide closes it.
 */
public class LoadingDialog {
    private final ProgressDialog dialog;

    public LoadingDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait..");
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
