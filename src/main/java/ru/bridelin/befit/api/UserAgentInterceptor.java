/*
 * OkHttp interceptor that forces the User-Agent header of every request to one fixed string,
 * replacing the client's default, before the request continues down the chain.
 */
package ru.bridelin.befit.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Requests are immutable, so the change is made on a builder copy.
        Request.Builder requestBuilder = original.newBuilder()
                .header("User-Agent", userAgent);

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
