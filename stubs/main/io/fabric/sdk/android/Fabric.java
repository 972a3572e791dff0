/*
 * Stand-in for the crash-reporting kit manager, which no registry serves. Crash reports go
 * nowhere here, so starting a kit does nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
