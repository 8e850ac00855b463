/*
 * Lists resources from a remote service, filtered by an optional language, type and denomination.
 * The Builder turns whichever filters are set into query parameters. call sends an asynchronous
 * GET with an x-api-key header on the shared OkHttp client, maps the JSON array to Resource
 * objects and delivers the outcome on the main thread.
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
import gal.xunta.android.arqmobwsandroid.model.response.domain.Denomination;
import gal.xunta.android.arqmobwsandroid.model.response.domain.Resource;
import gal.xunta.android.arqmobwsandroid.model.response.dto.ResourceDTO;
import gal.xunta.android.arqmobwsandroid.model.response.mapper.ResourceMapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetResources {

    private static final String BASE_PATH = "http://www.turgalicia.gal/wsra/";
    private static final String END_POINT_GET_RESOURCES = "enoturismo/recursos/listado";

    private final String url;

    private GetResources(Builder builder) {
        this.url = builder.url;
    }

    /**
     * Returns immediately; the listener later receives onSuccess, onNotFound or onError on the
     * main looper of the given context.
     */
    public void call(final Context context, final ApiCallback<List<Resource>> listener) {
        final OkHttpClient httpClient = AmHttpClient.getHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("x-api-key", "YOUR_X_API_KEY")
                .get()
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            // Instantiated with the callback on the calling thread, so it always posts to the main
            // looper.
            private final Handler mainHandler = new Handler(context.getMainLooper());

            @Override
            public void onFailure(Call call, IOException e) {
                // Only the fact of a transport failure is reported; the IOException itself is
                // dropped in favour of a NetworkException.
                mainHandler.post(() -> listener.onError(new NetworkException()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        final String responseString = Objects.requireNonNull(response.body()).string();
                        final Gson JSON = new Gson();
                        Type resourcesListType = new TypeToken<List<ResourceDTO>>() {}.getType();
                        List<ResourceDTO> resourcesDTO = JSON.fromJson(responseString, resourcesListType);
                        // An empty array still counts as success; not-found is only reported for a
                        // 404 status.
                        List<Resource> resources = ResourceMapper.fromDTOList(resourcesDTO);
                        mainHandler.post(() -> listener.onSuccess(resources));
                    } catch (IOException | JsonSyntaxException e) {
                        mainHandler.post(() -> listener.onError(e));
                    }
                } else {
                    // 401 becomes UnauthorizedException, 404 calls onNotFound, and any other code,
                    // for example 503, becomes a bare Exception.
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

        private String lang;

        private String type;

        private Denomination denomination;

        private String url;

        public Builder() {
        }

        public Builder lang(String lang) {
            this.lang = lang;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder denomination(Denomination denomination) {
            this.denomination = denomination;
            return this;
        }

        /**
         * Starts from the bare endpoint every time, so repeated builds give the same URL. It uses
         * hasParams to open the query with ? for the first filter that is set and & for the rest.
         * For example, no lang, type T and a denomination printing D give
         * ...listado?tipo=T&demarcacion=D, while only lang es gives ...listado?idioma=es.
         */
        public GetResources build() {
            boolean hasParams = false;
            this.url = ConstantsKt.serverUrl(BASE_PATH, "wsra/") + END_POINT_GET_RESOURCES;
            if (!TextUtils.isEmpty(lang)) {
                hasParams = true;
                this.url += "?idioma=" + lang;
            }
            // hasParams must be set here too, otherwise a following denomination would start a
            // second query with ?.
            if (!TextUtils.isEmpty(type)) {
                if (!hasParams) {
                    hasParams = true;
                    this.url += "?tipo=" + type;
                } else {
                    this.url += "&tipo=" + type;
                }
            }
            // A denomination whose toString is empty is skipped, just like a null one.
            if (denomination != null && !TextUtils.isEmpty(denomination.toString())) {
                if (hasParams) {
                    this.url += "&demarcacion=" + denomination.toString();
                } else {
                    this.url += "?demarcacion=" + denomination.toString();
                }
            }
            return new GetResources(this);
        }
    }
}
