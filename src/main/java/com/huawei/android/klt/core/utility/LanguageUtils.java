/*
 * Reads the user's language choice from preferences ("preferences_klt" / "system_language") and
 * falls back to the system language when nothing is stored. It turns that choice into whatever
 * form a caller needs: a Locale for resources, a server locale code such as "zh_CN", or a
 * zh-versus-other decision for display strings. getSavedLanguage feeds almost every other method,
 * and isChinese/isNotChinese on top of it pick the default tags and localized values.
 * applySavedLocale and setContextLocale write a Locale into both the given and the system
 * Resources configuration, resetting font scale to 1.0.
 */
package com.huawei.android.klt.core.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import app.util.PreferenceUtils;
import d.g.a.b.j1.crash2.KltLog;
import app.common.ServerConfig;

import java.util.HashMap;
import java.util.Locale;

public class LanguageUtils {
    /**
     * Two-letter language to server locale code, e.g. "pt" to "pt_BR"; any language missing here
     * makes getLocaleCode answer "en_US". The keys are the same twelve languages getSavedLocale
     * recognises.
     */
    public static final HashMap<String, String> localeMap = new HashMap<String, String>() {
        {
            put("en", "en_US");
            put("zh", "zh_CN");
            put("es", "es_ES");
            put("ru", "ru_RU");
            put("ar", "ar_SA");
            put("tr", "tr_TR");
            put("pl", "pl_PL");
            put("de", "de_DE");
            put("fr", "fr_FR");
            put("ja", "ja_JP");
            put("ko", "ko_KR");
            put("pt", "pt_BR");
        }
    };

    /**
     * Only two outcomes: an exact, case-sensitive "zh" applies Locale.SIMPLIFIED_CHINESE, and
     * anything else, such as "de" or "ZH", applies Locale.ENGLISH. A null context or empty
     * language changes nothing.
     */
    public static void applyLanguage(Context context, String language) {
        if (context == null || TextUtils.isEmpty(language)) {
            return;
        }
        setContextLocale(context, Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language) ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH);
    }

    /**
     * "zh" or "en" in any case is returned exactly as given; everything else, including null,
     * empty or "fr", becomes "en".
     */
    public static String normalizeLanguage(String language) {
        if (!TextUtils.isEmpty(language) && (language.equalsIgnoreCase("zh") || language.equalsIgnoreCase("en"))) {
            return language;
        }
        return Locale.ENGLISH.getLanguage();
    }

    public static String getDefaultLanguageTag() {
        return isNotChinese() ? "en-US" : "zh-CN";
    }

    /**
     * When the saved language is not "zh" and an English value exists, that wins; otherwise the
     * default value is returned, with null or empty turned into "" so the result is never null.
     */
    public static String pickLocalizedValue(String value, String englishValue) {
        if (isNotChinese() && !TextUtils.isEmpty(englishValue)) {
            return englishValue;
        }
        return !TextUtils.isEmpty(value) ? value : "";
    }

    public static String getSavedLanguage() {
        String readString = PreferenceUtils.readString("preferences_klt", "system_language", "");
        // In site-domain mode the stored value is returned even when empty, so callers may receive
        // "" here.
        if (!TextUtils.isEmpty(readString) || ServerConfig.isUseSiteDomain()) {
            return readString;
        }
        // Nothing saved: fall back to the system language, limited to zh/en
        return normalizeLanguage(getSystemLanguage());
    }

    /**
     * A saved "zh" maps to SIMPLIFIED_CHINESE; the ten other listed codes get a bare language
     * Locale, and anything else, including "" and "en", gets Locale.ENGLISH.
     */
    public static Locale getSavedLocale() {
        String savedLanguage = getSavedLanguage();
        switch (savedLanguage) {
            case "ar":
                return new Locale("ar");
            case "de":
                return new Locale("de");
            case "es":
                return new Locale("es");
            case "fr":
                return new Locale("fr");
            case "ja":
                return new Locale("ja");
            case "ko":
                return new Locale("ko");
            case "pl":
                return new Locale("pl");
            case "pt":
                return new Locale("pt");
            case "ru":
                return new Locale("ru");
            case "tr":
                return new Locale("tr");
            case "zh":
                return Locale.SIMPLIFIED_CHINESE;
            default:
                return Locale.ENGLISH;
        }
    }

    /**
     * With cookies disabled the system language replaces the saved one after the key check; a
     * system language absent from the map also falls back to "en_US".
     */
    public static String getLocaleCode() {
        String savedLanguage;
        // With offline mode on and cookies off, the system language is looked up instead of the
        // saved one.
        if (ServerConfig.isOfflineMode() && !ServerConfig.isCookieEnabled()) {
            savedLanguage = getSystemLanguage();
        } else {
            savedLanguage = getSavedLanguage();
        }
        // Saved "fr" with cookies on yields "fr_FR"; a value not in the map, such as "" in
        // site-domain mode, yields "en_US" without looking at the system language.
        if (!TextUtils.isEmpty(savedLanguage) && localeMap.containsKey(savedLanguage)) {
            if (!ServerConfig.isCookieEnabled()) {
                savedLanguage = getSystemLanguage();
            }
            return localeMap.containsKey(savedLanguage) ? localeMap.get(savedLanguage) : "en_US";
        }
        return "en_US";
    }

    /**
     * The language code the server is told in the "sxz-lang" parameter, e.g. "zh_CN".
     */
    public static String getLanguage() {
        return getLocaleCode();
    }

    /**
     * Looks only at the saved language, so an empty stored value in site-domain mode gives false.
     */
    public static boolean isEnglish() {
        return Locale.ENGLISH.getLanguage().equalsIgnoreCase(getSavedLanguage());
    }

    public static String getDefaultLocaleCode() {
        return isNotChinese() ? "en_US" : "zh_CN";
    }

    /**
     * Reads the system Resources configuration, which applySavedLocale and setContextLocale also
     * overwrite.
     */
    public static String getSystemLanguage() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    public static boolean isNotChinese() {
        return !isChinese();
    }

    /**
     * Case-insensitive, so a stored "ZH" counts as Chinese here even though getSavedLocale matches
     * exactly and would give English for it.
     */
    public static boolean isChinese() {
        return "zh".equalsIgnoreCase(getSavedLanguage());
    }

    public static boolean isSimplifiedChineseCode(String code) {
        return "zh_CN".equalsIgnoreCase(code);
    }

    /**
     * Does nothing if the resources already use the saved locale, so repeated calls skip the
     * update. Layout direction follows the locale only outside production; in production it keeps
     * its current value.
     */
    public static void applySavedLocale(Resources resources) {
        if (resources == null) {
            return;
        }
        Locale savedLocale = getSavedLocale();
        Configuration configuration = resources.getConfiguration();
        if (savedLocale.equals(configuration.locale)) {
            return;
        }
        KltLog.debug("LanguageUtils", "Locale in sp is: " + savedLocale + ", Locale in res is: " + configuration.locale);
        configuration.fontScale = 1.0f;
        configuration.locale = savedLocale;
        if (!PackageUtils.isProductionRelease()) {
            configuration.setLayoutDirection(savedLocale);
        }
        resources.updateConfiguration(configuration, null);
        Resources.getSystem().updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Empty input is logged and not stored, so the previous choice remains.
     */
    public static void saveLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            KltLog.error("LanguageUtils", "[method:saveLanguage] saveLanguage is null.");
        } else {
            PreferenceUtils.saveStringSync("preferences_klt", "system_language", language);
        }
    }

    /**
     * The context must be non-null: applyLanguage checks this, direct callers must. On API levels
     * above N the locale list is set too; the context returned by createConfigurationContext is
     * not kept, so the change comes from updateConfiguration below.
     */
    public static void setContextLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
        }
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration, null);
        Resources.getSystem().updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
