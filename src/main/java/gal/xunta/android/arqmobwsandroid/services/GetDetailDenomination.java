/*
 * Fetches the detail of one denomination from a remote JSON endpoint. A Builder assembles the
 * request URL from an optional language and denomination, and call sends a GET through the shared
 * OkHttp client asynchronously. The response is parsed with Gson as a list, only its first entry
 * is mapped to a DenominationInfo, and every outcome is posted to the listener on the main thread.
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
import gal.xunta.android.arqmobwsandroid.model.response.domain.DenominationDetail;
import gal.xunta.android.arqmobwsandroid.model.response.domain.DenominationInfo;
import gal.xunta.android.arqmobwsandroid.model.response.dto.DenominationInfoDTO;
import gal.xunta.android.arqmobwsandroid.model.response.mapper.DenominationInfoMapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetDetailDenomination {

    private static final String BASE_PATH = "http://www.turgalicia.gal";
    private static final String END_POINT_GET_DETAIL = "/que-facer/paseando-entre-vinedos/denominacions-de-orixe/rias-baixas/-/json";

    /**
     * Complete request URL, fixed at build time; call reuses it for every request.
     */
    private final String url;

    private GetDetailDenomination(Builder builder) {
        this.url = builder.url;
    }

    /**
     * Returns at once; the result reaches the listener later through onSuccess, onNotFound or
     * onError, posted to the main thread of the given context.
     */
    public void call(final Context context, final ApiCallback<DenominationInfo> listener) {
        final OkHttpClient httpClient = AmHttpClient.getHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("x-api-key", "YOUR_X_API_KEY")
                .get()
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            // Created with the callback object on the calling thread and bound to the main looper,
            // so listener code can touch views even though OkHttp runs these methods on a
            // background thread.
            private final Handler mainHandler = new Handler(context.getMainLooper());

            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException is dropped; callers only see a NetworkException for any
                // transport failure, such as no connection or a timeout.
                mainHandler.post(() -> listener.onError(new NetworkException()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        final String responseString = Objects.requireNonNull(response.body()).string();
                        final Gson JSON = new Gson();
                        // The server answers with a JSON array, so a TypeToken is needed to keep
                        // the element type that generic erasure would otherwise lose.
                        Type denominationsListType = new TypeToken<List<DenominationInfoDTO>>() {}.getType();
                        List<DenominationInfoDTO> denominationsInfoDTO = JSON.fromJson(responseString, denominationsListType);
                        // An empty array is reported as onNotFound, the same as a 404; with two or
                        // more entries only the first is used.
                        if (denominationsInfoDTO.size() > 0) {
                            DenominationInfo denominationInfo = DenominationInfoMapper.fromDTO(denominationsInfoDTO.get(0));
                            mainHandler.post(() -> listener.onSuccess(denominationInfo));
                        } else {
                            mainHandler.post(listener::onNotFound);
                        }
                    } catch (IOException | JsonSyntaxException e) {
                        mainHandler.post(() -> listener.onError(e));
                    }
                } else {
                    // Non-2xx codes map as follows: 401 to UnauthorizedException, 404 to
                    // onNotFound, and anything else, such as 500, to a bare Exception with no
                    // message.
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

        private DenominationDetail denomination;
        private String lang;

        private String url;

        public Builder() {
        }

        public Builder lang(String lang) {
            this.lang = lang;
            return this;
        }

        public Builder denomination(DenominationDetail denomination) {
            this.denomination = denomination;
            return this;
        }

        /**
         * Rebuilds url from the prefix each time, so calling build twice gives the same URL. The
         * first present parameter opens the query with ? and the next uses &. For example, lang gl
         * and a denomination whose toString is X give ...?langId=gl&denominacion=X, while no lang
         * gives ...?denominacion=X.
         */
        public GetDetailDenomination build() {
            boolean hasParams = false;
            this.url = ConstantsKt.serverUrl(BASE_PATH, "turgalicia") + END_POINT_GET_DETAIL;
            if (!TextUtils.isEmpty(lang)) {
                hasParams = true;
                this.url += "?langId=" + lang;
            }
            if (denomination != null && !TextUtils.isEmpty(denomination.toString())) {
                if (hasParams) {
                    this.url += "&denominacion=" + denomination.toString();
                } else {
                    this.url += "?denominacion=" + denomination.toString();
                }
            }
            return new GetDetailDenomination(this);
        }
    }
}
