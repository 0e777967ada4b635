// Stand-in for Google Sign-In (play-services-auth), which can't be had here: there is no Google account service,
// so the sign-in intent only names the sign-in screen, which nothing answers: the run or a test gives the result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Task<Void> signOut() {
        return new Task<>(null, null);
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
