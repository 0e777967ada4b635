// Stand-in for OneSignal (com.onesignal), which can't be had here and has no push service to reach:
// the calls are taken and dropped (no state, so any thread may call them).
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void setSubscription(boolean enable) {
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
        }
    }
}
