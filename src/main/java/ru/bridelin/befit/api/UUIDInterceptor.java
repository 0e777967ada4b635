/*
 * OkHttp interceptor that copies each request with a UUID header set to the fixed id given at
 * construction and passes the copy on.
 */
package ru.bridelin.befit.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UUIDInterceptor implements Interceptor {

    private final String id;

    public UUIDInterceptor(String id) {
        this.id = id;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // header() overwrites an existing UUID value instead of adding another.
        Request.Builder requestBuilder = original.newBuilder()
                .header("UUID", id);

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
