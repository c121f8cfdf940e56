package app.common.ui.widget;

import com.bralatra.locationtracker.livelocation.track.SearchableSpinner;

public class SpinnerSelection {

    /**
     * Whether the spinner's selected item reads exactly label. False when nothing, or the leading
     * no-selection row, is selected.
     */
    public static boolean isSelected(SearchableSpinner spinner, String label) {
        Object item = spinner.getSelectedItem();
        return item != null && item.toString().equals(label);
    }
}
