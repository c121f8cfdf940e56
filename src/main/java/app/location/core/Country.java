package app.location.core;

/** One entry of the country list: display name, ISO 3166 code and dialling code. */
public class Country {

    public final String name;
    public final String iso;
    public final int dialCode;

    public Country(String name, String iso, int dialCode) {
        this.name = name;
        this.iso = iso;
        this.dialCode = dialCode;
    }

    /** The text a row shows and the spinner search matches against, e.g. "India (+91)". */
    @Override
    public String toString() {
        return name + " (+" + dialCode + ")";
    }
}
