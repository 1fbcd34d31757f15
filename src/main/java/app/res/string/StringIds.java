/*
 * Declares named int identifier constants in two groups; the hms_ values rise by one except for a
 * step of two before hms_spoof_hints, and the push_cat pair is consecutive.
 */
package app.res.string;

public final class StringIds {

    public static final int hms_apk_not_installed_hints = 2131821075;
    public static final int hms_bindfaildlg_message = 2131821076;
    public static final int hms_bindfaildlg_title = 2131821077;
    public static final int hms_confirm = 2131821078;
    public static final int hms_is_spoof = 2131821079;
    public static final int hms_spoof_hints = 2131821081;

    public static final int push_cat_body = 2131823431;
    public static final int push_cat_head = 2131823432;

}
