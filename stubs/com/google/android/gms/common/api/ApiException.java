// Stand-in for Google Play services base (com.google.android.gms.common), which can't be had here: there is no Google sign-in,
// so the only failure is a sign-in result without an account.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final int mStatusCode;

    public ApiException(int statusCode) {
        super(String.valueOf(statusCode));
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
