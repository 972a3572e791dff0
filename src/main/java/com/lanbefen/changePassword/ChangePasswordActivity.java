/*
 * Change Password screen: its layout under a toolbar and header with that title.
 */
package com.lanbefen.changePassword;

import com.lanbefen.TitledActivity;
import com.zendaren.R;

public class ChangePasswordActivity extends TitledActivity {
    public ChangePasswordActivity() {
        super(R.layout.activity_change_password, "Change Password");
    }
}
