/*
 * Adds a "TZ" header holding the device's current UTC offset in whole hours, then passes the
 * request on.
 */
package ru.bridelin.befit.api;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeZoneInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        TimeZone tz = TimeZone.getDefault();
        // Integer division truncates toward zero, so +5:30 (19,800,000 ms) sends 5 and -3:30 sends
        // -3.
        int offsetHours = tz.getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .header("TZ", String.valueOf(offsetHours));

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
