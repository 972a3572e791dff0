/*
 * Stand-in for the crash-reporting kit manager, which no registry serves. Crash reports go
 * nowhere here, so starting a kit does nothing.
 */
package sdk.kits.core.android;

import android.content.Context;

public class KitManager {
    public static void initialize(Context context, Object... kits) {
    }
}
