package com.lanbefen.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lanbefen.security.CipherHelper;
import com.lanbefen.security.RequestKeyGenerator;
import com.lanbefen.userContent.ApiUrls;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.UserSession2;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts one request to the web API off the main thread. The body carries the signed-in user's id,
 * the request key and the encrypted data; the reply body is encrypted text whatever its status.
 * The reply reaches the callback on the main thread. Without a connection, the reply is the
 * encrypted network error message.
 */
public class ApiRequest {

    public interface Callback {
        /**
         * success is true for status 200. status is 0 when no reply came.
         */
        void onReply(boolean success, int status, String reply);
    }

    public interface ListCallback<T> {
        void onList(ArrayList<T> items);

        /**
         * The decrypted message of a refused request.
         */
        void onRefused(String message);
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void post(final String url, final String key, final String data, final Callback callback) {
        final String userId = UserSession2.userId;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int status;
                String reply;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    JSONObject body = new JSONObject();
                    body.put("UserID", userId);
                    body.put("Key", key);
                    body.put("Data", data);
                    OutputStream out = connection.getOutputStream();
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    out.close();
                    status = connection.getResponseCode();
                    reply = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                    connection.disconnect();
                } catch (Exception e) {
                    status = 0;
                    reply = new CipherHelper().encrypt(AppMessages.networkError);
                }
                final int replyStatus = status;
                final String replyText = reply;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onReply(replyStatus == 200, replyStatus, replyText);
                    }
                });
            }
        });
    }

    /**
     * Asks ApiUrls.apiBaseUrl + method, which takes no data, for a list and parses the decrypted
     * reply as listType. A reply that is no list is dropped.
     */
    public static <T> void fetchList(String method, final Type listType, final ListCallback<T> callback) {
        post(ApiUrls.apiBaseUrl + method, new RequestKeyGenerator().generateKey(), "", new Callback() {
            @Override
            public void onReply(boolean success, int status, String reply) {
                String decryptStr = new CipherHelper().decrypt(reply);
                if (!success) {
                    callback.onRefused(decryptStr);
                    return;
                }
                try {
                    ArrayList<T> items = new Gson().fromJson(decryptStr, listType);
                    if (items != null) {
                        callback.onList(items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
        }
        return bytes.toString("UTF-8");
    }
}
