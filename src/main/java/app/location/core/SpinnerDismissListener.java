/*
 * Forwards a PopupWindow's dismissal to its SearchableSpinner by calling onDropdownDismissed, so
 * the spinner learns when its dropdown closes.
 */
package app.location.core;

import android.widget.PopupWindow;

import com.bralatra.locationtracker.livelocation.track.SearchableSpinner;

public class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final SearchableSpinner spinner;

    public SpinnerDismissListener(SearchableSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onDismiss() {
        spinner.onDropdownDismissed();
    }
}
