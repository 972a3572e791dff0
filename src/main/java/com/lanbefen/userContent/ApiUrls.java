/*
 * Holds the base addresses of the remote web services and the store page as public static strings
 * that any class can read or reassign at run time.
 */
package com.lanbefen.userContent;

public class ApiUrls {
    public static String apiBaseUrl = "https://api.example/webservices/";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.app";
    public static String billingUrl = "https://billing.example/";

    public static String edmrUrl = "https://edmr.example/Edmr/Webservice/";

}
