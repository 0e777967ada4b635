// Stand-in for Fabric (io.fabric.sdk.android), which can't be had here: a kit is only something to hand to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
