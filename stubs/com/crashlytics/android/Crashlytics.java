// Stand-in for Crashlytics (com.crashlytics.android), which can't be had here and has no service to report to:
// an empty Fabric kit.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
