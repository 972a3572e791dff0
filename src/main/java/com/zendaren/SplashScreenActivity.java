package com.zendaren;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbefen.login.LoginActivity;
import com.lanbefen.userContent.UserSession2;

import io.fabric.sdk.android.Fabric;

public class SplashScreenActivity extends AppCompatActivity {

    protected volatile boolean running = true;
    protected int splashDelayMs = 2000; // time to display the splash screen in ms
    /**
     * Static, so it outlives this activity and is reassigned on every onCreate.
     */
    public static SharedPreferences loginPrefs;

    Context context = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new com.crashlytics.android.Crashlytics());


        setContentView(R.layout.activity_splash_screen);

        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);


        loadFcmToken();

        startSplashTimer();


    }

    private void loadFcmToken() {
        // A missing token yields "1", not null.
        UserSession2.fcmToken = getSharedPreferences("ah_firebase", MODE_PRIVATE).getString("FCMToken", "1");
    }


    private void startSplashTimer() {
        Thread splashThread = new Thread() {
            int wait = 0;

            @Override
            public void run() {
                try {
                    // Counts in 500 ms steps, so the 2000 ms default ends after four sleeps; wait
                    // grows only while running is true.
                    while (running && (wait < splashDelayMs)) {
                        sleep(500);
                        if (running) {
                            wait += 500;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // call the next Activity
                    Intent loginIntent = new Intent(context, LoginActivity.class);
                    // Sits in finally, so the login screen is started however the loop ends,
                    // including when the sleep throws, unless back has stopped the timer.
                    if (running) {
                        startActivity(loginIntent);
                    }
                }
            }
        };
        splashThread.start();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        running = false; // stops the timer, so the login screen is not opened after leaving

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
