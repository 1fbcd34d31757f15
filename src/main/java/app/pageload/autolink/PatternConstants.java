/*
 * Exposes the platform's phone and email regex sources as strings.
 */
package app.pageload.autolink;

import android.util.Patterns;

public class PatternConstants {

    public static final String PHONE_PATTERN = Patterns.PHONE.pattern();   // sdk默认的手机号

    // 电子邮件格式正则
    public static final String EMAIL_PATTERN = Patterns.EMAIL_ADDRESS.pattern();


}
