package app.location.core;

public class CountryCache {

    // Country list shared by every IntlPhoneInputdbfudsuf, parsed once while it is null.
    public static CountryList countries;
}
