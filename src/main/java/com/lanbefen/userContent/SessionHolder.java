/*
 * Keeps one process-wide mutable string in a static field; it stays null until some caller assigns
 * it.
 */
package com.lanbefen.userContent;

public class SessionHolder {

    public static String sessionValue;
}
