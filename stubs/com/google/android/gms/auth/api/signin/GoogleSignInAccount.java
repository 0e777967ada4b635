// Stand-in for Google Sign-In (play-services-auth), which can't be had here: there is no Google account service,
// so the run or a test makes up the account (a subject and a name) and gets its sign-in result from resultIntent.
// The ID token is an unsigned JWT: base64url('{"alg":"none","typ":"JWT"}') + "." + base64url('{"sub":..,"name":..}') + "."
// (base64url without padding, UTF-8 JSON); the backend stand-in reads "sub" and "name" from its middle part.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class GoogleSignInAccount {

    static final String EXTRA_ID_TOKEN = "idToken";

    private final String mIdToken;

    GoogleSignInAccount(String idToken) {
        mIdToken = idToken;
    }

    public String getIdToken() {
        return mIdToken;
    }

    // For the run or a test: the data of a successful sign-in as the account chooser would return it.
    public static Intent resultIntent(String subject, String name) {
        try {
            String payload = new JSONObject().put("sub", subject).put("name", name).toString();
            return new Intent().putExtra(EXTRA_ID_TOKEN,
                    base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64Url(payload) + ".");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String base64Url(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
