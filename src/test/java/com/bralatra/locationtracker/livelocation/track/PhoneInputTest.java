/*
 * Checks how the caller info screen fills its phone input from the device, and how that input and
 * its country spinner behave. callerInfo grants READ_PHONE_STATE and sets the shadow
 * TelephonyManager's line number and network country before building the activity. Each test then
 * works on the phoneInput field the activity exposes. The spinner test wraps the input's own item
 * listener so it can record calls while the input still reacts to them.
 */
package com.bralatra.locationtracker.livelocation.track;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.location.callback.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The caller info screen, its IntlPhoneInputdbfudsuf and the SearchableSpinner in it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneInputTest {

    /** Opens caller info on a device whose line number and network country are given. */
    private static IntlPhoneInputdbfudsuf callerInfo(String lineNumber, String networkIso) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number(lineNumber);
        shadowOf(telephony).setNetworkCountryIso(networkIso);
        // The telephony values are set before the activity is built, so they are in place whenever
        // setup() reads them.
        return Robolectric.buildActivity(CallerinfoActivitysfsfdstfdfs.class).setup().get().phoneInput;
    }

    @Test
    public void callerInfoSelectsTheDevicesNumberAndCountry() {
        // A line number with +91 wins over an empty network country: India is chosen, and
        // 9876543210 is shown in national form as 098765 43210.
        IntlPhoneInputdbfudsuf input = callerInfo("+919876543210", "");
        assertEquals("IN", input.getSelectedCountry().iso);
        assertEquals("India (+91)", input.countrySpinner.getText().toString());
        assertEquals("098765 43210", input.phoneEditText.getText().toString());

        // With no line number, the network iso us, given in lower case, selects US.
        input = callerInfo(null, "us");
        assertEquals("US", input.getSelectedCountry().iso);
        assertEquals("United States (+1)", input.countrySpinner.getText().toString());

        // A number of a region that the list lacks (Kosovo), or one without its country code,
        // falls back to the network's country.
        input = callerInfo("+38344123456", "de");
        assertEquals("DE", input.getSelectedCountry().iso);
        input = callerInfo("9876543210", "in");
        assertEquals("IN", input.getSelectedCountry().iso);
    }

    @Test
    public void spinnerSearchesPicksAndReportsDone() {
        final IntlPhoneInputdbfudsuf input = callerInfo(null, "us");
        SearchableSpinner spinner = input.countrySpinner;
        final List<String> calls = new ArrayList<>();
        spinner.setOnItemSelectedListener(new ItemActionListener() {
            @Override
            public void onItemAction(View view, int position, long id) {
                calls.add("pick " + position);
                // Forwarding to input.itemActionListener keeps the input's own reaction, so a pick
                // still updates the country and the text while calls records it.
                input.itemActionListener.onItemAction(view, position, id);
            }

            @Override
            public void onDone() {
                calls.add("done");
            }
        });
        // The old watcher is kept to show that picking a country installs a new PhoneTextWatcher.
        IntlPhoneInputdbfudsuf.PhoneTextWatcher oldWatcher = input.phoneTextWatcher;

        spinner.performClick();
        // performClick opens the popup, and the count before typing is the unfiltered size, which
        // the india search must shrink.
        int all = spinner.visibleIndexes.size();
        spinner.searchField.setText("india");
        assertTrue(spinner.visibleIndexes.size() < all);
        int row = -1;
        for (int i = 0; i < spinner.visibleIndexes.size(); i++) {
            int index = spinner.visibleIndexes.get(i);
            // visibleIndexes maps popup rows to countryList indexes. Negative entries are skipped
            // so countryList.get never sees them, and the last row whose country is IN is kept.
            if (index >= 0 && "IN".equals(input.countryList.get(index).iso)) {
                row = i;
            }
        }
        spinner.listView.performItemClick(null, row, row);

        int india = input.countryList.indexOfIso("in");
        // The reported position is India's countryList index plus one. For example, were India at
        // index 99, calls would read pick 100.
        assertEquals("[pick " + (india + 1) + "]", calls.toString());
        assertEquals("IN", input.getSelectedCountry().iso);
        assertEquals("India (+91)", spinner.getText().toString());
        assertFalse(spinner.popup.isShowing());
        assertNotSame(oldWatcher, input.phoneTextWatcher);

        spinner.performClick();
        // Dismissing without a pick reports only onDone and leaves the shown country unchanged.
        spinner.popup.dismiss();
        assertEquals("[pick " + (india + 1) + ", done]", calls.toString());
        assertEquals("India (+91)", spinner.getText().toString());
    }

    @Test
    public void theControlsCalls() {
        IntlPhoneInputdbfudsuf input = callerInfo(null, "us");
        input.phoneEditText.setText("+44 20 7946 0018");
        // getNumber drops the spaces, and the +44 in the text decides the number even though US is
        // selected.
        assertEquals("+442079460018", input.getNumber());
        assertTrue(input.isValidNumber());
        input.phoneEditText.setText("12");
        assertFalse(input.isValidNumber());
        input.phoneEditText.setText("phone");
        // Text with no digits gives null from getNumber, not an empty string.
        assertNull(input.getNumber());

        // setNumber also moves the country: the +61 prefix selects Australia and updates the
        // spinner text.
        input.setNumber("+61 412 345 678");
        assertEquals("AU", input.getSelectedCountry().iso);
        assertEquals("Australia (+61)", input.countrySpinner.getText().toString());

        // With a null keyboard-done listener, a DONE editor action must run without throwing; the
        // test asserts nothing beyond that.
        input.setOnKeyboardDone(null);
        input.phoneEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }
}
