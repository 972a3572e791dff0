/*
 * User-facing message text held in public static fields that are not final, so any code can
 * replace a message for the whole process.
 */
package com.lanbefen.userContent;

public class AppMessages {
    public static String DEFAULT_NO_INTERNET_MESSAGE = "No internet connection. Please check your network and try again.";
    public static String noInternetMessage = "Please check your internet connection";
    public static String networkError = "Network error, please try again";
    public static String insufficientBalanceMessage = "Insufficient balance";
}
