/*
 * Checked exception for refused credentials; it carries only the fixed message "Unauthorized",
 * with no cause or status.
 */
package gal.xunta.android.arqmobwsandroid.model.error;

/**
 * The server refused the request's credentials (HTTP 401).
 */
public class UnauthorizedException extends Exception {

    public UnauthorizedException() {
        super("Unauthorized");
    }
}
