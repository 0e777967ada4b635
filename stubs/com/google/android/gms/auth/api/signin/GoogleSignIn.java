// Stand-in for Google Sign-In (play-services-auth), which can't be had here: there is no Google account service,
// so the account is the one the run or a test put into the sign-in result (see GoogleSignInAccount.resultIntent);
// a result without one is a cancelled sign-in (ApiException, status 12501).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(GoogleSignInAccount.EXTRA_ID_TOKEN);
        if (idToken == null) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
        }
        return new Task<>(new GoogleSignInAccount(idToken), null);
    }
}
