package c.c.b.c.v;

import app.location.core.CountryList;

public class u {

    // Country list shared by every IntlPhoneInputdbfudsuf, parsed once while it is null.
    public static CountryList a;
}
