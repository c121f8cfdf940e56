package app.location.callback;

import android.view.View;

/**
 * Receives per-item actions plus a separate completion call, onDone.
 */
public interface ItemActionListener {

    /**
     * Perform action onclick over an item of list
     */
    void onItemAction(View clickedView, int position, long id);

    void onDone();


}
