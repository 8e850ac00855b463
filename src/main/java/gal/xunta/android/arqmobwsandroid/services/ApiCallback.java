/*
 * T is the parsed result type, for example RouteDetail for the route-detail call in the tests.
 */
package gal.xunta.android.arqmobwsandroid.services;

/**
 * Result of a web-service call, delivered on the main looper: the parsed value, a not-found answer
 * (HTTP 404, or an empty result), or an error (NetworkException, UnauthorizedException, parse or
 * other HTTP failures).
 */
public interface ApiCallback<T> {

    void onSuccess(T result);

    void onNotFound();

    void onError(Exception e);
}
