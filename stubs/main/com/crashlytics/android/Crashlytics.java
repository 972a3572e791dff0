/*
 * Stand-in for the crash-reporting kit that the splash screen starts; no registry serves it.
 */
package com.crashlytics.android;

public class Crashlytics {
}
