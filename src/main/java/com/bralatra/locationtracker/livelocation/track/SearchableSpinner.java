package com.bralatra.locationtracker.livelocation.track;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.location.callback.ItemActionListener;
import app.location.callback.ReadyCallback;
import app.location.core.SpinnerDismissListener;
import app.location.core.ViewPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A text field that shows the selected item and, when tapped, opens a dropdown with a search
 * field above the list. Positions reported to the listener count a leading "no selection" row:
 * position 0 is that row and position n is adapter item n-1, whatever the search shows.
 */
public class SearchableSpinner extends TextView {

    /** Shown when nothing is selected, and as the leading row of the dropdown. */
    public String prompt = "Select";

    public ListAdapter adapter;
    public ItemActionListener itemListener;
    public ReadyCallback statusListener;

    /** Index counts the leading row, so adapter item i is index i+1. Null until something is selected. */
    public ViewPosition selected;

    /** The last dropdown opened; it stays set after closing, so check isShowing(). */
    public PopupWindow popup;
    public EditText searchField;
    public ListView listView;

    /** Adapter index each visible dropdown row stands for; -1 is the leading row. */
    public List<Integer> visibleIndexes = new ArrayList<Integer>();
    public BaseAdapter rowsAdapter;

    /** Set when a row is picked, so the dismissal that follows does not report onDone. */
    public boolean picked;

    public SearchableSpinner(Context context) {
        super(context);
        init();
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        setClickable(true);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        setText(prompt);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // A new adapter clears the selection.
        selected = null;
        showSelection();
    }

    public void setOnItemSelectedListener(ItemActionListener listener) {
        this.itemListener = listener;
    }

    public void setStatusListener(ReadyCallback callback) {
        this.statusListener = callback;
    }

    /**
     * Shows adapter item index as the selection without telling the listener. An index outside the
     * adapter clears the selection.
     */
    public void setSelectedItem(int index) {
        if (adapter != null && index >= 0 && index < adapter.getCount()) {
            selected = new ViewPosition(null, index + 1, index + 1);
        } else {
            selected = null;
        }
        showSelection();
    }

    /** The adapter item selected, or null when nothing or the leading row is selected. */
    public Object getSelectedItem() {
        if (selected == null || adapter == null) {
            return null;
        }
        int index = selected.index - 1;
        if (index < 0 || index >= adapter.getCount()) {
            return null;
        }
        return adapter.getItem(index);
    }

    public void showSelection() {
        Object item = getSelectedItem();
        setText(item != null ? item.toString() : prompt);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!isEnabled()) {
            return handled;
        }
        expand();
        return true;
    }

    /** Opens the dropdown with an empty search, unless it is already open. */
    public void expand() {
        if (popup != null && popup.isShowing()) {
            return;
        }
        picked = false;
        Context context = getContext();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        searchField = new EditText(context);
        searchField.setHint("Search");
        searchField.setSingleLine(true);
        content.addView(searchField, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        listView = new ListView(context);
        content.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        rowsAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return visibleIndexes.size();
            }

            @Override
            public Object getItem(int row) {
                int index = visibleIndexes.get(row);
                return index < 0 ? prompt : adapter.getItem(index);
            }

            @Override
            public long getItemId(int row) {
                // The id is the position in the full list, leading row included.
                return visibleIndexes.get(row) + 1;
            }

            @Override
            public int getViewTypeCount() {
                // The adapter's own types, plus one for the leading row.
                return (adapter != null ? adapter.getViewTypeCount() : 1) + 1;
            }

            @Override
            public int getItemViewType(int row) {
                int index = visibleIndexes.get(row);
                return index < 0 ? getViewTypeCount() - 1 : adapter.getItemViewType(index);
            }

            @Override
            public View getView(int row, View convertView, ViewGroup parent) {
                int index = visibleIndexes.get(row);
                if (index >= 0) {
                    return adapter.getView(index, convertView, parent);
                }
                TextView view = convertView instanceof TextView ? (TextView) convertView : null;
                if (view == null) {
                    view = new TextView(parent.getContext());
                    view.setPadding(dp(10), dp(10), dp(10), dp(10));
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                view.setText(prompt);
                return view;
            }
        };
        filter("");
        listView.setAdapter(rowsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
                pick(view, visibleIndexes.get(row) + 1);
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });

        // Wide enough for country names even when the spinner itself is narrow, and half the
        // screen high so the list scrolls inside the popup.
        int width = Math.max(getWidth(), dp(280));
        int height = getResources().getDisplayMetrics().heightPixels / 2;
        popup = new PopupWindow(content, width, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOnDismissListener(new SpinnerDismissListener(this));
        popup.showAsDropDown(this);
        if (statusListener != null) {
            statusListener.onOpened();
        }
    }

    /**
     * Keeps the leading row and every adapter item whose text contains query, ignoring case. Runs
     * synchronously.
     */
    public void filter(String query) {
        visibleIndexes.clear();
        visibleIndexes.add(-1);
        String needle = query == null ? "" : query.toLowerCase(Locale.ROOT);
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            String text = String.valueOf(adapter.getItem(i)).toLowerCase(Locale.ROOT);
            if (text.contains(needle)) {
                visibleIndexes.add(i);
            }
        }
        if (rowsAdapter != null) {
            rowsAdapter.notifyDataSetChanged();
        }
    }

    /** Selects full-list position, closes the dropdown and then reports the pick. */
    public void pick(View view, int position) {
        selected = new ViewPosition(view, position, position);
        showSelection();
        picked = true;
        collapse();
        if (itemListener != null) {
            itemListener.onItemAction(view, position, position);
        }
    }

    public void collapse() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /** Called on every dismissal of the dropdown, by SpinnerDismissListener. */
    public void onDropdownDismissed() {
        if (statusListener != null) {
            statusListener.onClosed();
        }
        if (!picked && itemListener != null) {
            itemListener.onDone();
        }
    }

    /** Whether the event's screen position falls on this view or on the open dropdown. */
    public boolean isTouchInside(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        if (contains(this, x, y)) {
            return true;
        }
        return popup != null && popup.isShowing() && contains(popup.getContentView(), x, y);
    }

    public static boolean contains(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes an open dropdown so its window does not outlive the screen.
        collapse();
        super.onDetachedFromWindow();
    }

    public int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
