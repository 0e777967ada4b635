/*
 * Creates Retrofit service proxies for the API at a base URL taken from a system property, with a
 * Gson converter that maps only fields marked for exposure and handles dates with
 * DateTimeSerializer. Each createService call empties the shared OkHttp builder's interceptor
 * list, adds logging, optional auth and user-id interceptors, then time-zone and user-agent ones,
 * and rebuilds the shared Retrofit from that client. The builders are static and shared, so the
 * method is synchronized.
 */
package ru.bridelin.befit.api;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {
    public static final String API_BASE_URL = System.getProperty("befit.api.url", "https://backend.example/");

    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    private static Retrofit.Builder builder =builder();

    private static Retrofit retrofit = builder.build();

    public static Retrofit.Builder builder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.registerTypeHierarchyAdapter(Date.class, new DateTimeSerializer());

        Gson gson = gsonBuilder.create();

        return new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson));
    }

    public static synchronized <S> S createService(Class<S> serviceClass, String token, String userId) {
        // yyyy-MM-dd'T'HH:mm:ss.SSSZ -- Date -> Json
        // yyyy-MM-dd'T'HH:mm:ssZ  -- Json -> Date


        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when the "OkHttp" tag is loggable at
        // debug level.
        logging.setLevel(Log.isLoggable("OkHttp", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // The OkHttp builder outlives each call, so without clearing, interceptors from earlier
        // calls would pile up and repeat.
        httpClient.interceptors().clear();
        httpClient.addInterceptor(logging);

        // token and userId must be non-null; an empty string skips that header's interceptor.
        if (token.length() > 0) {
            AuthenticationInterceptor authentication =
                    new AuthenticationInterceptor(token);

            httpClient.addInterceptor(authentication);
        }

        if (userId.length() > 0) {
            UUIDInterceptor uuid =
                    new UUIDInterceptor(userId);

            httpClient.addInterceptor(uuid);
        }

        TimeZoneInterceptor tz =
                new TimeZoneInterceptor();

        httpClient.addInterceptor(tz);

        UserAgentInterceptor ua =
                new UserAgentInterceptor(Build.MANUFACTURER + " - " + Build.MODEL + " - " + Build.VERSION.SDK_INT+ " - " + Build.VERSION.RELEASE);

        httpClient.addInterceptor(ua);

        // The Retrofit builder is given a client built from the freshly configured interceptors
        // before the shared instance is rebuilt.
        builder.client(httpClient.build());
        retrofit = builder.build();

        return retrofit.create(serviceClass);
    }
}
