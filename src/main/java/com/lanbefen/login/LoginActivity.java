/*
 * Checks the two fields and the network, then posts the encrypted credentials, with the FCM token,
 * to the Login endpoint. The same CipherHelper decrypts the reply. On success the user fields are
 * copied into UserSession2, MainActivity opens and this screen closes.
 */
package com.lanbefen.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.alert.AlertHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.network.ApiRequest;
import com.lanbefen.security.CipherHelper;
import com.lanbefen.security.RequestKeyGenerator;
import com.lanbefen.userContent.ApiUrls;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.UserSession2;
import com.zendaren.R;
import com.zendaren.databinding.ActivityLoginBinding;

import org.json.JSONObject;

/**
 * Signs the user in with mobile number or user code and password. The reply fills UserSession2
 * and opens the dashboard; a refusal is shown and the screen stays.
 */
public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    LoadingDialog loadingDialog;
    AlertHelper alertHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Login");
        loadingDialog = new LoadingDialog(this);
        alertHelper = new AlertHelper(this);
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    /**
     * Each failed check returns at once with its field error or toast, so only the first problem
     * is shown.
     */
    private void login() {
        String userName = binding.editUserName.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces are part of it.
        String password = binding.editPassword.getText().toString();
        if (userName.isEmpty()) {
            binding.editUserName.setError("Please enter mobile number or user code");
            return;
        }
        if (password.isEmpty()) {
            binding.editPassword.setError("Please enter password");
            return;
        }
        if (!new NetworkChecker().isConnected(this)) {
            Toast.makeText(this, AppMessages.DEFAULT_NO_INTERNET_MESSAGE, Toast.LENGTH_LONG).show();
            return;
        }
        // Final so the reply callback can decrypt with the same instance that encrypted the
        // request.
        final CipherHelper cipherHelper = new CipherHelper();
        String data;
        try {
            JSONObject request = new JSONObject();
            request.put("UserName", userName);
            request.put("Password", password);
            request.put("FCMToken", UserSession2.fcmToken);
            data = cipherHelper.encrypt(request.toString());
        } catch (Exception e) {
            // A failure while building or encrypting the request is only printed; nothing is sent
            // and the user sees no message.
            e.printStackTrace();
            return;
        }
        // The loader opens only after every early return, so no check can leave it showing.
        loadingDialog.show();
        // A fresh request key is made for each attempt, and the URL is the base URL with "Login"
        // appended.
        ApiRequest.post(ApiUrls.apiBaseUrl + "Login", new RequestKeyGenerator().generateKey(), data, new ApiRequest.Callback() {
            @Override
            public void onReply(boolean success, int status, String reply) {
                // Closed first so every reply, good or bad, removes the spinner.
                loadingDialog.hide();
                // Failure replies are decrypted too, so the error dialog shows the decrypted text.
                String decryptStr = cipherHelper.decrypt(reply);
                if (!success) {
                    alertHelper.showError(decryptStr);
                    return;
                }
                try {
                    // Any missing key or non-numeric balance throws, which shows the network error
                    // and keeps the user on this screen. Fields copied before the failure stay set
                    // in UserSession2.
                    JSONObject user = new JSONObject(decryptStr);
                    UserSession2.userId = user.getString("userId");
                    UserSession2.userCode = user.getString("userCode");
                    UserSession2.userName = user.getString("name");
                    UserSession2.userType = user.getString("userType");
                    UserSession2.mobile = user.getString("mobile");
                    UserSession2.rchBalance = user.getDouble("rchBalance");
                    UserSession2.dmrBalance = user.getDouble("dmrBalance");
                    UserSession2.utilityBalance = user.getDouble("utilityBalance");
                    UserSession2.outstandingAmount = user.getDouble("outstandingAmount");
                } catch (Exception e) {
                    alertHelper.showError(AppMessages.networkError);
                    return;
                }
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // finish removes login from the back stack, so pressing back on the dashboard does
                // not return here.
                finish();
            }
        });
    }
}
