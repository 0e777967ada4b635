// Stand-in for Checkout (org.solovyev.android.checkout), the Google Play billing library, which can't be had here:
// the Play billing response codes it answers with.
package org.solovyev.android.checkout;

public final class ResponseCodes {

    public static final int USER_CANCELED = 1;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;

    private ResponseCodes() {
    }
}
