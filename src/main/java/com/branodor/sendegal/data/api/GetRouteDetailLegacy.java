/*
 * Fetches one route's detail with a plain OkHttp call. The Builder assembles the full URL once
 * from the route id and language. call() then enqueues a GET on the shared AmHttpClient client.
 * The callback turns the response into a listener call posted to the context's main looper.
 * Reading, parsing and mapping run on OkHttp's worker thread, so the listener only sees a
 * RouteDetail, a not-found signal or an exception.
 */
package com.branodor.sendegal.data.api;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.branodor.sendegal.common.ConstantsKt;
import com.branodor.sendegal.data.base.HttpCode;
import com.branodor.sendegal.data.mappers.RouteDetailLegacyMapper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import gal.xunta.android.arqmobwsandroid.model.error.NetworkException;
import gal.xunta.android.arqmobwsandroid.model.error.UnauthorizedException;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;
import gal.xunta.android.arqmobwsandroid.model.response.dto.RouteDetailDTO;
import gal.xunta.android.arqmobwsandroid.services.AmHttpClient;
import gal.xunta.android.arqmobwsandroid.services.ApiCallback;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Route detail ("ficha") from the legacy web service, GET {base}sendegal/roteiros/ficha/{nid}/{lang},
 * mapped with RouteDetailLegacyMapper. Results come on the main looper: 404 → onNotFound,
 * 401 → UnauthorizedException, no connection → NetworkException.
 */
public class GetRouteDetailLegacy {

    /**
     * Default base handed to serverUrl together with "wsra/"; the endpoint path is appended to
     * whatever serverUrl returns.
     */
    private static final String BASE_PATH = "http://www.turgalicia.gal/wsra/";
    private static final String END_POINT_GET_ROUTE_DETAIL = "sendegal/roteiros/ficha/";

    /**
     * Complete request URL, fixed at build time; each call() sends a new request to it.
     */
    private final String url;

    /**
     * Private, so instances come only from Builder.build(), which always sets url first.
     */
    private GetRouteDetailLegacy(Builder builder) {
        this.url = builder.url;
    }

    public void call(final Context context, final ApiCallback<RouteDetail> listener) {
        final OkHttpClient httpClient = AmHttpClient.getHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("x-api-key", "YOUR_X_API_KEY")
                .get()
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            // Made from the context's main looper, so listener methods run on the main thread
            // whatever thread OkHttp calls back on.
            private final Handler mainHandler = new Handler(context.getMainLooper());

            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException, such as no connection, a timeout or a cancelled call, reaches
                // the listener as a NetworkException.
                mainHandler.post(() -> listener.onError(new NetworkException()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // isSuccessful covers codes 200 to 299 only; every other code goes to the switch
                // below.
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body into memory and closes it.
                        final String responseString = Objects.requireNonNull(response.body()).string();
                        // Gson returns null for empty body text, and malformed JSON throws
                        // JsonSyntaxException, caught below.
                        RouteDetailDTO routeDetailDTO = new Gson().fromJson(responseString, RouteDetailDTO.class);
                        if (routeDetailDTO == null) {
                            // An empty body holds no route.
                            mainHandler.post(listener::onNotFound);
                        } else {
                            // Mapping happens here on the OkHttp thread, so only the finished
                            // RouteDetail is posted.
                            RouteDetail routeDetail = new RouteDetailLegacyMapper().map(routeDetailDTO);
                            mainHandler.post(() -> listener.onSuccess(routeDetail));
                        }
                    } catch (IOException | JsonSyntaxException e) {
                        // Read and parse errors reach the listener as they are, unlike connection
                        // failures, which are wrapped.
                        mainHandler.post(() -> listener.onError(e));
                    }
                } else {
                    switch (response.code()) {
                        case 401:
                            mainHandler.post(() -> listener.onError(new UnauthorizedException()));
                            break;
                        // HttpCode.NOT_FOUND must be a compile-time constant to serve as a case
                        // label.
                        case HttpCode.NOT_FOUND:
                            mainHandler.post(listener::onNotFound);
                            break;
                        default:
                            // Example: a 500 answer gives a plain Exception with the message "HTTP
                            // 500".
                            mainHandler.post(() -> listener.onError(new Exception("HTTP " + response.code())));
                    }
                }
                // Releases the response on each path that gets here; after string() the body is
                // already closed, and closing again has no effect.
                response.close();
            }
        });
    }

    public static class Builder {

        /**
         * Route id, placed as the path segment after "ficha/".
         */
        private final String nid;
        /**
         * Optional; build() turns an unset or empty value into "es".
         */
        private String lang;

        /**
         * Filled by build() and read by the private constructor.
         */
        private String url;

        public Builder(String nid) {
            this.nid = nid;
        }

        public Builder lang(String lang) {
            this.lang = lang;
            return this;
        }

        public GetRouteDetailLegacy build() {
            // Example: nid "123" with lang "gl" gives serverUrl(...) +
            // "sendegal/roteiros/ficha/123/gl".
            this.url = ConstantsKt.serverUrl(BASE_PATH, "wsra/") + END_POINT_GET_ROUTE_DETAIL + nid;
            // TextUtils.isEmpty treats null and "" alike, so both fall back to "es".
            if (TextUtils.isEmpty(this.lang)) {
                this.lang = "es";
            }
            // Each build() sets url again from scratch before appending the language, so building
            // twice from one Builder gives the same URL.
            this.url += "/" + this.lang;
            return new GetRouteDetailLegacy(this);
        }
    }
}
