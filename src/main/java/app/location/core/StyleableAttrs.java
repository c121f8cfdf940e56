package app.location.core;

import com.bralatra.locationtracker.livelocation.track.R;

public class StyleableAttrs {

    // Attribute set read by IntlPhoneInputdbfudsuf by position; R generates it in the order it reads.
    public static final int[] IntlPhoneInputdbfudsuf = R.styleable.IntlPhoneInputdbfudsuf;
}
