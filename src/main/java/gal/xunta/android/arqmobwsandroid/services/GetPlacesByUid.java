/*
 * Fetches places by a list of ids through a remote service. The Builder joins the ids and a
 * language into URL path segments. call sends an asynchronous GET with the shared OkHttp client,
 * maps the JSON array to Place objects and posts the result to the listener on the main thread.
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
import gal.xunta.android.arqmobwsandroid.model.response.domain.Place;
import gal.xunta.android.arqmobwsandroid.model.response.dto.PlaceDTO;
import gal.xunta.android.arqmobwsandroid.model.response.mapper.PlaceMapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetPlacesByUid {

    private static final String BASE_PATH = "http://www.turgalicia.gal/wsra/";
    private static final String END_POINT_GET_PLACES = "recursos/getRecursosByUids/";

    private final String url;

    private GetPlacesByUid(Builder builder) {
        this.url = builder.url;
    }

    /**
     * Returns at once; the listener is called later on the context's main looper with the places,
     * onNotFound or an error.
     */
    public void call(final Context context, final ApiCallback<List<Place>> listener) {
        final OkHttpClient httpClient = AmHttpClient.getHttpClient();
        Request request = new Request.Builder()
                .url(this.url)
                .get()
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            // Created on the calling thread and bound to the main looper, so listener callbacks
            // can update the UI.
            private final Handler mainHandler = new Handler(context.getMainLooper());

            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport failure, such as no network, reaches the caller as a
                // NetworkException; the original IOException is not passed on.
                mainHandler.post(() -> listener.onError(new NetworkException()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        final String responseString = Objects.requireNonNull(response.body()).string();
                        final Gson JSON = new Gson();
                        Type placesListType = new TypeToken<List<PlaceDTO>>() {}.getType();
                        List<PlaceDTO> placesDTO = JSON.fromJson(responseString, placesListType);
                        List<Place> places = PlaceMapper.fromDTOList(placesDTO);
                        mainHandler.post(() -> listener.onSuccess(places));
                    } catch (IOException | JsonSyntaxException e) {
                        mainHandler.post(() -> listener.onError(e));
                    }
                } else {
                    // 401 maps to UnauthorizedException, 404 to onNotFound, and other codes to a
                    // bare Exception.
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

        private List<String> uids;
        private String lang;

        private String url;

        public Builder() {
        }

        public Builder uids(List<String> uids) {
            this.uids = uids;
            return this;
        }

        public Builder lang(String lang) {
            this.lang = lang;
            return this;
        }

        public GetPlacesByUid build() {
            // Null and empty lists both become an empty list so the join below never sees null;
            // the URL then ends with the language followed by a slash and nothing after it.
            if (this.uids == null || this.uids.size() == 0) {
                this.uids = new ArrayList<>();
            }
            if (TextUtils.isEmpty(this.lang)) {
                this.lang = "es";
            }
            // Ids are joined with commas in list order, so lang gl and ids a, b give .../gl/a,b.
            // Ids go into the path as given, so each must already be valid in a URL path.
            this.url = ConstantsKt.serverUrl(BASE_PATH, "wsra/") + END_POINT_GET_PLACES + this.lang + "/" + TextUtils.join(",", this.uids);
            return new GetPlacesByUid(this);
        }

    }
}
