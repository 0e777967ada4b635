// Stand-in for Fabric (io.fabric.sdk.android), which can't be had here and has no service to report to:
// starting kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
