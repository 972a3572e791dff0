package com.lanbefen.security;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RequestKeyGenerator {
    private static final SecureRandom random = new SecureRandom();

    /**
     * A fresh key for one request: the time to the millisecond and four random digits.
     */
    public String generateKey() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%04d", random.nextInt(10000));
    }
}
