/*
 * Looks up places around a point through a remote service. The Builder fills in defaults for any
 * missing option and encodes everything as path segments of the URL. call then issues an
 * asynchronous GET on the shared OkHttp client, maps the JSON array to Place objects and posts the
 * outcome to the listener on the main thread.
 */
package gal.xunta.android.arqmobwsandroid.services;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.branodor.sendegal.common.ConstantsKt;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import gal.xunta.android.arqmobwsandroid.model.error.NetworkException;
import gal.xunta.android.arqmobwsandroid.model.error.UnauthorizedException;
import gal.xunta.android.arqmobwsandroid.model.request.Point;
import gal.xunta.android.arqmobwsandroid.model.response.domain.Place;
import gal.xunta.android.arqmobwsandroid.model.response.dto.PlaceDTO;
import gal.xunta.android.arqmobwsandroid.model.response.mapper.PlaceMapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetPlaces {

    private static final String BASE_PATH = "http://www.turgalicia.gal/wsra/";
    private static final String END_POINT_GET_PLACES = "recursos/getRecursosByTipos/";

    private final String url;

    private GetPlaces(Builder builder) {
        this.url = builder.url;
    }

    /**
     * Returns immediately; success, not-found and error results are delivered through the listener
     * on the context's main looper.
     */
    public void call(final Context context, final ApiCallback<List<Place>> listener) {
        final OkHttpClient httpClient = AmHttpClient.getHttpClient();
        Request request = new Request.Builder()
                .url(this.url)
                .get()
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            // Built on the calling thread when the callback is created, so the Handler targets the
            // main looper no matter which OkHttp thread runs the callbacks.
            private final Handler mainHandler = new Handler(context.getMainLooper());

            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(new NetworkException()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        final String responseString = Objects.requireNonNull(response.body()).string();
                        final Gson JSON = new Gson();
                        // The TypeToken keeps the List<PlaceDTO> element type through erasure, so
                        // Gson builds PlaceDTO objects rather than maps.
                        Type placesListType = new TypeToken<List<PlaceDTO>>() {}.getType();
                        List<PlaceDTO> placesDTO = JSON.fromJson(responseString, placesListType);
                        // An empty array is passed on as a success with whatever PlaceMapper
                        // returns for it; there is no not-found branch here.
                        List<Place> places = PlaceMapper.fromDTOList(placesDTO);
                        mainHandler.post(() -> listener.onSuccess(places));
                    } catch (IOException | JsonSyntaxException e) {
                        mainHandler.post(() -> listener.onError(e));
                    }
                } else {
                    // 401 becomes UnauthorizedException, 404 calls onNotFound, and any other
                    // failing code, for example 500, becomes a bare Exception.
                    switch (response.code()) {
                        case 401:
                            mainHandler.post(() -> listener.onError(new UnauthorizedException()));
                            break;
                        case 404:
                            mainHandler.post(listener::onNotFound);
                            break;
                        default:
                            mainHandler.post(() -> listener.onError(new Exception()));
                    }
                }
            }
        });
    }

    public static class Builder {

        private String url;

        /**
         * Query inputs are all optional strings; build replaces every null or empty one with a
         * default and writes the defaults back into these fields.
         */
        private Point point;
        private String lang;
        private String radio;
        private String results;
        private String types;

        public Builder() {
        }

        public Builder point(Point point) {
            this.point = point;
            return this;
        }

        public Builder language(String lang) {
            this.lang = lang;
            return this;
        }

        public Builder radio(String radio) {
            this.radio = radio;
            return this;
        }

        public Builder numResults(String results) {
            this.results = results;
            return this;
        }

        public Builder types(String types) {
            this.types = types;
            return this;
        }

        /**
         * Because defaults are written into the builder, a later build on the same builder reuses
         * them. With nothing set, language es, radio 5000, results 50 and the fixed point give a
         * URL ending es/<lat>/<lon>/5000/50/ with a trailing slash, since types becomes an empty
         * segment.
         */
        public GetPlaces build() {
            if (this.point == null) {
                this.point = new Point(42.108108108108105, -8.306133328489343);
            }
            if (TextUtils.isEmpty(this.lang)) {
                this.lang = "es";
            }
            if (TextUtils.isEmpty(this.radio)) {
                this.radio = "5000";
            }
            if (TextUtils.isEmpty(this.results)) {
                this.results = "50";
            }
            if (TextUtils.isEmpty(this.types)) {
                // A null types value becomes empty so the URL does not contain the text null as
                // its last segment.
                this.types = "";
            }
            this.url = ConstantsKt.serverUrl(BASE_PATH, "wsra/") + END_POINT_GET_PLACES + this.lang + "/" + this.point.getLatitud() + "/" + this.point.getLongitud() + "/" + this.radio + "/" + this.results + "/" + this.types;
            return new GetPlaces(this);
        }

    }
}
