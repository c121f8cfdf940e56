package app.location.callback;

/**
 * Callers branch on source, e.g. "facebook" or "google".
 */
public interface LoadListener {
    /**
     * Called once an ad is loaded.
     */
    void onLoaded(boolean adLoaded, String source);
}
