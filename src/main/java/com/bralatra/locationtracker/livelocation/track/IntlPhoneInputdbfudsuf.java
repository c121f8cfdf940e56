/*
 * A compound view pairs a searchable country spinner with a phone EditText, and libphonenumber
 * parses, formats and validates what is typed. init inflates the layout and loads the shared
 * country list from a raw JSON resource. It then wires the spinner's selection listener and
 * applies styled attributes. Finally it tries the device's own number and otherwise falls back to
 * a default country. selectedCountry is the shared state: the spinner listener, setNumber and
 * setEmptyDefault assign it, and every parse uses its ISO code as the default region. Each country
 * selection replaces the as-you-type formatting watcher with one for that country.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.content.Context;
import android.content.res.TypedArray;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import app.location.core.Country;
import app.location.core.CountryCache;
import app.location.core.CountryAdapter;
import app.location.core.CountryList;
import app.location.callback.ItemActionListener;
import app.location.callback.ReadyCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntlPhoneInputdbfudsuf extends RelativeLayout {



    public IntlPhoneInputdbfudsuf(Context context) {
        super(context);
        init(null);
    }

    public IntlPhoneInputdbfudsuf(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * The order of steps matters. The spinner must be found before setFlagDefaults pads it, and
     * both child views must exist before detectDeviceNumber runs, because setNumber and
     * setEmptyDefault use them and the loaded list.
     */
    public final void init(AttributeSet attrs) {
        View view = inflate(getContext(), R.layout.intl_phone_input, this);
        // Load the country list once from the raw JSON resource and cache it
        Context context = getContext();
        // CountryCache.countries is static, so it is shared by every instance and the JSON is
        // parsed only while it is null. It is assigned before parsing, so a failed parse still
        // leaves a non-null, possibly empty, list that this code does not parse again.
        CountryList list = CountryCache.countries;
        if (list == null) {
            CountryCache.countries = new CountryList();
            try {
                String json;
                try {
                    InputStream stream = context.getResources().openRawResource(R.raw.countries);
                    byte[] buffer = new byte[stream.available()];
                    stream.read(buffer);
                    stream.close();
                    json = new String(buffer, "UTF-8");
                } catch (IOException e) {
                    e.printStackTrace();
                    json = null;
                }
                JSONArray countries = new JSONArray(json);
                for (int index = 0; index < countries.length(); index++) {
                    // The try around each entry means a malformed entry, such as one missing a key
                    // or with a non-integer dialCode, is skipped while the remaining entries still
                    // load.
                    try {
                        JSONObject object = (JSONObject) countries.get(index);
                        String name = object.getString("name");
                        String iso = object.getString("iso2");
                        int dialCode = object.getInt("dialCode");
                        CountryCache.countries.add(new Country(name, iso, dialCode));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            list = CountryCache.countries;
        }
        countryList = list;
        // The adapter holds the same list object as countryList, so the positions the adapter
        // reports line up with countryList indexes.
        adapter = new CountryAdapter(getContext(), countryList);
        countrySpinner = (SearchableSpinner) findViewById(R.id.SearchableSpinner);
        countrySpinner.setAdapter(adapter);
        // itemActionListener is a field initializer, and those run before the constructor body, so
        // it is already non-null here.
        countrySpinner.setOnItemSelectedListener(itemActionListener);
        countrySpinner.setStatusListener(new ReadyCallback() {
            @Override
            public void onOpened() {

            }
            @Override
            public void onClosed() {}
        });
        setFlagDefaults(attrs);

        phoneEditText = (EditText) view.findViewById(R.id.intl_phone_edit__phone);
        phoneEditText.addTextChangedListener(phoneTextWatcher);
        detectDeviceNumber();
        setEditTextDefaults(attrs);





    }

    private void setEditTextDefaults(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IntlPhoneInputdbfudsuf);
        int defaultSize = getResources().getDimensionPixelSize(
                R.dimen.text_size_default);
        int textSize = a.getDimensionPixelSize(
                R.styleable.IntlPhoneInputdbfudsuf_phoneTextSize, defaultSize);

        // COMPLEX_UNIT_PX is needed because getDimensionPixelSize already returned pixels; the
        // plain setTextSize(float) would read the value as sp and scale it a second time.
        phoneEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // -1 marks an attribute as unset. An attribute given exactly opaque white (0xFFFFFFFF)
        // equals -1, so it leaves the default color in place.
        int color = -1;
        color = a.getColor(R.styleable.IntlPhoneInputdbfudsuf_phoneTextColor, color);
        if (color != -1) {
            phoneEditText.setTextColor(color);
        }
        color = a.getColor(R.styleable.IntlPhoneInputdbfudsuf_phoneTextColorHint, -1);
        if (color != -1) {
            phoneEditText.setHintTextColor(color);
        }
        // Recycling returns the TypedArray to the framework, so no reads from it may follow.
        a.recycle();
    }

    /**
     * Each padding attribute falls back to a dimen resource, and the right side has its own
     * default.
     */
    private void setFlagDefaults(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IntlPhoneInputdbfudsuf);
        int flagPaddingRight = getResources().getDimensionPixelSize(
                R.dimen.flag_default_padding_right);
        flagPaddingRight = a.getDimensionPixelSize(
                R.styleable.IntlPhoneInputdbfudsuf_flagPaddingRight, flagPaddingRight);

        int defaultPadding = getResources().getDimensionPixelSize(
                R.dimen.flag_default_padding);
        int flagPadding = a.getDimensionPixelSize(
                R.styleable.IntlPhoneInputdbfudsuf_flagPaddingStart, defaultPadding);
        int paddingTop = a.getDimensionPixelSize(R.styleable.IntlPhoneInputdbfudsuf_flagPaddingTop, defaultPadding);
        int paddingBottom = a.getDimensionPixelSize(R.styleable.IntlPhoneInputdbfudsuf_flagPaddingBottom, defaultPadding);

        // setPadding takes left, top, right, bottom, so the start value is applied as left
        // padding.
        countrySpinner.setPadding(
                flagPadding,
                paddingTop,
                flagPaddingRight,
                paddingBottom);
        a.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // Touches that reach this layout are ones no child consumed; any such touch outside the
        // spinner collapses its dropdown.
        if(!countrySpinner.isTouchInside(event)){
            countrySpinner.collapse();

        }

        return super.onTouchEvent(event);

    }


    public interface ValidityChangeListener {
    }

    public ValidityChangeListener validityChangeListener;
    public Country selectedCountry;

    /**
     * This is the default locale's two-letter region code, such as "US", and it may be empty. It
     * is read once per instance at construction.
     */
    public final String defaultCountry = Locale.getDefault().getCountry();
    public CountryList countryList;


    public CountryAdapter adapter;

    public EditText phoneEditText;
    public SearchableSpinner countrySpinner;

    /**
     * Fields are initialized in textual order, so defaultCountry is already set here; moving this
     * line above it would pass null.
     */
    public PhoneTextWatcher phoneTextWatcher = new PhoneTextWatcher(defaultCountry);
    public PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();


    /**
     * getLine1Number may return null or empty, and it throws SecurityException without phone
     * permission. Both cases fall back to a default country, as does a number that selects none.
     */
    public void detectDeviceNumber() {

        try {
            TelephonyManager tMgr = (TelephonyManager)
                    getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String number = tMgr.getLine1Number();

            if (number != null && !number.isEmpty()) {
                setNumber(number);
            }
            // setNumber leaves selectedCountry null when the number fails to parse or its region
            // is not in the list. In that case the network country is tried next, and
            // setEmptyDefault falls back to the locale when that value is empty.
            if (selectedCountry == null) {
                setEmptyDefault(tMgr.getNetworkCountryIso());
            }
        } catch (SecurityException ex) {
            setEmptyDefault(null);
        }

    }


    public int getCode() {
        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber();
        return phoneNumber.getCountryCode();
    }

    /**
     * Returns null when parsing fails, because the NumberParseException is swallowed. The region is null
     * until a country has been selected.
     */
    public Phonenumber.PhoneNumber getPhoneNumber() {
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            String region = (selectedCountry != null) ? selectedCountry.iso : null;
            // With a null region, only numbers written in international form with a leading '+'
            // parse. With a region such as "GB", a national number is read using that region's
            // dialing plan.
            phoneNumber = phoneUtil.parse(phoneEditText.getText().toString(), region);
        } catch (NumberParseException e) {
        }
        return phoneNumber;
    }


    public void setHint(int id) {
        if (phoneEditText != null && selectedCountry != null && selectedCountry.iso != null) {
            String countryCode = selectedCountry.iso;
            PhoneNumberUtil.PhoneNumberType type = PhoneNumberUtil.PhoneNumberType.MOBILE;
            if (!phoneUtil.getSupportedRegions().contains(countryCode)) {
                Logger.getLogger(PhoneNumberUtil.class.getName()).log(Level.WARNING, "Invalid or unknown region code provided: " + countryCode);
            } else {
                // Parses the region's example number, logging a parse failure itself.
                phoneUtil.getExampleNumberForType(countryCode, type);
            }
        }

        // The hint text is the same whatever country is selected.
        phoneEditText.setHint("Enter valid number");
    }

    /**
     * Selects the country the parsed number resolves to and shows the number in NATIONAL form. If
     * parsing fails, or the number's region is not in the list, both the selection and the text
     * stay unchanged.
     */
    public void setNumber(String fullNumber) {
        try {
            // Figure out which country this number is from
            String region = (selectedCountry != null) ? selectedCountry.iso : null;
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(fullNumber, region);
            // getRegionCodeForNumber can return null for a number that fits no single region;
            // indexOfIso then gives -1 and the method returns early.
            int countryIndex = countryList.indexOfIso(phoneUtil.getRegionCodeForNumber(phoneNumber));
            if (countryIndex == -1) {
                return;
            }
            selectedCountry = countryList.get(countryIndex);
            countrySpinner.setSelectedItem(countryIndex);
            // As a pick in the spinner does, so the formatting watcher follows the country.
            itemActionListener.onItemAction(null, countryIndex + 1, countryIndex + 1);
            // NATIONAL form drops the +code prefix, because the spinner now shows the country.
            phoneEditText.setText(phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL));
        } catch (NumberParseException ignored) {
        }
    }

    public boolean isValidNumber() {
        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber();
        if (phoneNumber == null) {
            return false;
        }
        // The region comes from the number itself, not from selectedCountry, so a number entered
        // with '+' and another country's code is checked against that other country's rules.
        String regionCode = phoneUtil.getRegionCodeForNumber(phoneNumber);
        // False without metadata for the number's country code and region, or when its type is
        // unknown there.
        return phoneUtil.isValidNumberForRegion(phoneNumber, regionCode);
    }


    public Country getSelectedCountry() {
        return selectedCountry;
    }

    public void setOnValidityChange(ValidityChangeListener validityChangeListener) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling a ViewGroup does not disable its children, so both children are switched
        // explicitly.
        super.setEnabled(enabled);
        phoneEditText.setEnabled(enabled);
        countrySpinner.setEnabled(enabled);
    }

    /**
     * Position 0, or a null country list, clears selectedCountry and keeps the current watcher.
     * Any other position p selects adapter.countries entry p-1.
     */
    public ItemActionListener itemActionListener = new ItemActionListener() {
        @Override
        public void onItemAction(View view, int position,long id) {
            selectedCountry = (adapter.countries != null && position > 0) ? adapter.countries.get(position - 1) : null;
            if (selectedCountry != null) {
                // The old watcher is removed before the new one is added, so only one watcher
                // reformats the text on each change.
                phoneEditText.removeTextChangedListener(phoneTextWatcher);
                phoneTextWatcher = new PhoneTextWatcher(selectedCountry.iso);
                phoneEditText.addTextChangedListener(phoneTextWatcher);

            }
            // setHint runs whether or not a country ended up selected.
            setHint(position);
        }
        @Override
        public void onDone() {

        }
    };

    public class PhoneTextWatcher extends PhoneNumberFormattingTextWatcher {
        /**
         * The framework watcher reformats the text as the user types, following the given region's
         * numbering rules.
         */
        public PhoneTextWatcher(String countryCode) {super(countryCode);}


        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // The super call performs the as-you-type formatting. The parse that follows uses the
            // selected country as its default region, and a parse failure is ignored.
            super.onTextChanged(sequence, start, before, count);
            String regionCode = null;
            try {
                String region = selectedCountry != null ? selectedCountry.iso : null;
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(sequence.toString(), region);

                regionCode = phoneUtil.getRegionCodeForNumber(phoneNumber);

                if (regionCode != null) {
                    countryList.indexOfIso(regionCode);
                }

            } catch (NumberParseException e) {
            }
        }

    }



    public void setError(CharSequence error) {
        phoneEditText.setError(error);
    }


    public CharSequence getError() {
        return phoneEditText.getError();
    }


    /**
     * This returns the E.164 string from getNumber, not the raw text in the field.
     */
    public String getText() {
        return getNumber();
    }


    public String getNumber() {
        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber();
        if (phoneNumber == null) {
            return null;
        }
        // E.164 output is a '+' followed by the country code and national number, with no spaces
        // or punctuation. The method returns null whenever the text does not parse.
        return phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);

    }

    public void setEmptyDefault(String countryDefIso){
        // Default to device region
        if(countryDefIso==null||countryDefIso.isEmpty())
            countryDefIso = defaultCountry;
        int deviceCountryIndex = countryList.indexOfIso(countryDefIso);
        Log.e("gettingdefault",  countryDefIso+"  ::  "+deviceCountryIndex);
        //checking index -1 or not
        deviceCountryIndex=deviceCountryIndex ==-1?0: deviceCountryIndex;
        selectedCountry = countryList.get(deviceCountryIndex);
        // Unlike setNumber, this does not notify itemActionListener, so the formatting watcher
        // keeps whatever region it already had.
        countrySpinner.setSelectedItem(deviceCountryIndex);
    }

    public  void setOnKeyboardDone(final ValidityChangeListener validityChangeListener){
        phoneEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isValidNumber();
                }
                // Returning false leaves the Done action to the default editor handling.
                return false;
            }
        });
    }

}
