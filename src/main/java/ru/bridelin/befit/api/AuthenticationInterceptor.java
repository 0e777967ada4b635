/*
 * OkHttp interceptor that rewrites each outgoing request to carry a bearer token, then hands the
 * copy down the chain and returns whatever response comes back.
 */
package ru.bridelin.befit.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticationInterceptor implements Interceptor {

    private final String token;

    public AuthenticationInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // header() replaces any Authorization value the caller already set.
        Request.Builder requestBuilder = original.newBuilder()
                .header("Authorization", "Bearer " + token);

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
