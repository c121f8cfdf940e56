package app.location.core;

/** An app the server sponsors: its name and package. */
public class SponsorApp {

    public final String name;
    public final String packageName;

    public SponsorApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
