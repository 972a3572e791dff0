/*
 * Exposes the user name field, the password field and the login button, each found once by id in
 * the constructor.
 */
package com.zendaren.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.zendaren.R;

/**
 * Binding of layout/activity_login: the views its screen binds.
 */
public class ActivityLoginBinding extends BaseBinding {
    public final EditText editUserName;
    public final EditText editPassword;
    public final Button btnLogin;

    /**
     * The fields are final, so an id missing from this layout leaves that field null for good.
     */
    public ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        editUserName = root.findViewById(R.id.editUserName);
        editPassword = root.findViewById(R.id.editPassword);
        btnLogin = root.findViewById(R.id.btnLogin);
    }
}
