package app.network;

/**
 * A failed call to the skins server: an HTTP error, a network failure or an unreadable answer.
 */
public class DataLoadError extends Exception {

    public DataLoadError(String message) {
        super(message);
    }

    public DataLoadError(String message, Throwable cause) {
        super(message, cause);
    }
}
