/*
 * Checked exception for failures to reach the server; its message is always "Network error".
 */
package gal.xunta.android.arqmobwsandroid.model.error;

/**
 * The server could not be reached (no connection, timeout, connection refused).
 */
public class NetworkException extends Exception {

    public NetworkException() {
        super("Network error");
    }
}
