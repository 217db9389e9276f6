/*
 * Checked exception that chains a cause; without its own message, Exception uses the cause's
 * toString.
 */
package decoder;

/**
 * An image that could not be decoded.
 */
public final class ImageException extends Exception {
    public ImageException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageException(Throwable cause) {
        super(cause);
    }
}
