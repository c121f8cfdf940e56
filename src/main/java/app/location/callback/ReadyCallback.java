package app.location.callback;

/**
 * Told when a dropdown opens and when it closes.
 */
public interface ReadyCallback {

    void onOpened();

    void onClosed();
}
