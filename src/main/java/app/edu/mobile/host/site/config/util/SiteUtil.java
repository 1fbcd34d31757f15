package app.edu.mobile.host.site.config.util;

public class SiteUtil {

    /**
     * The device's country code (ISO 3166), captured once at startup.
     */
    public static String country;
}
