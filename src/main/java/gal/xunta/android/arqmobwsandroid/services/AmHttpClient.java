/*
 * Builds the OkHttpClient on the first request and returns that same instance on every later call.
 * The connect limit and the read limit are each TIMEOUT_SECONDS.
 */
package gal.xunta.android.arqmobwsandroid.services;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * One OkHttp client shared by every service, so they share its connection pool and threads.
 */
public final class AmHttpClient {

    private static final long TIMEOUT_SECONDS = 30;

    private static OkHttpClient httpClient;

    private AmHttpClient() {
    }

    /**
     * The method is synchronized so two threads asking at the same moment cannot each build a
     * client. Every call after the first only returns the stored one.
     */
    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }
}
