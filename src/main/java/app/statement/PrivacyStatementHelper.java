/*
 * Keeps the consent state in one preferences file under the keys declared at the top, and builds
 * the dialogs and texts that collect that consent. A first start runs showStatement, which hands
 * over to showStatementAgain on a refusal. The agree button of either dialog saves the statement
 * flag before it runs onAgree. Withdrawing the agreement also clears the statement flag. The
 * validators and text builders for the login and school-creation pages keep no state.
 * onLoginSuccess stores the session before it announces it.
 */
package app.statement;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.login.bean.LoginBean;
import com.huawei.android.klt.core.login.bean.LoginConfigBean;
import com.huawei.android.klt.data.bean.site.SiteCountryBean;

import app.edu.mobile.host.site.config.util.SiteUtil;
import app.host.dialog.PrivacyDialogHelper;
import app.host.dialog.WarmPromptDialog;
import app.login.LoginManager;
import app.login.LoginTypeUtil;
import app.span.ThemeLinkSpan;
import app.ui.ids.StringIds;
import app.util.PreferenceUtils;
import d.g.a.b.j1.eventbus.EventBusHelper;

import java.util.UUID;

/**
 * The privacy statement and the user agreement: whether they were agreed to, the statement step
 * of a first start, and the saved site country.
 */
public class PrivacyStatementHelper {
    /**
     * Every value of this class lives in this one file; an absent flag reads false and an absent
     * country reads as an empty string.
     */
    public static final String PREFERENCES = "preferences_klt";
    public static final String KEY_STATEMENT_AGREED = "key_privacy_statement_agreed";
    public static final String KEY_AGREEMENT_SIGNED = "key_agreement_signed";
    public static final String KEY_SITE_COUNTRY = "key_site_country";

    /**
     * One token per run of the app, sent with its launch logs.
     */
    public static String sessionToken;

    /**
     * True once the privacy statement of the first start was agreed to. Until then only the
     * statement step may run: no first-use guide, no push registration, no main screen.
     */
    public static boolean shouldShowFirstGuide() {
        // A fresh install, with nothing saved, reads false.
        return PreferenceUtils.readBoolean(PREFERENCES, KEY_STATEMENT_AGREED, false);
    }

    public static void setStatementAgreed(boolean agreed) {
        // Callers: both dialogs on agree, and setAgreementSigned when the agreement is withdrawn.
        PreferenceUtils.saveBooleanSync(PREFERENCES, KEY_STATEMENT_AGREED, agreed);
    }

    /**
     * The user agreement as last signed: set by a login or a school creation, cleared when the
     * user withdraws it (about page).
     */
    public static boolean isAgreementSignedStored() {
        return PreferenceUtils.readBoolean(PREFERENCES, KEY_AGREEMENT_SIGNED, false);
    }

    /**
     * Withdrawing the agreement also withdraws the statement, so the next start asks again.
     */
    public static void setAgreementSigned(boolean signed) {
        PreferenceUtils.saveBooleanSync(PREFERENCES, KEY_AGREEMENT_SIGNED, signed);
        // Signing leaves the statement flag as it is; only a false value reaches down to it.
        if (!signed) {
            setStatementAgreed(false);
        }
    }

    public static void saveCountry(SiteCountryBean countryBean) {
        // A null bean is stored as an empty string, which getSavedCountry reads back as null, so
        // saving null clears the choice.
        PreferenceUtils.saveStringSync(PREFERENCES, KEY_SITE_COUNTRY, countryBean == null ? "" : new Gson().toJson(countryBean));
    }

    public static SiteCountryBean getSavedCountry() {
        String json = PreferenceUtils.getString(PREFERENCES, KEY_SITE_COUNTRY, "");
        // Nothing saved, or a cleared choice, gives null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Damaged JSON, or JSON that no longer fits SiteCountryBean, also gives null instead of an
        // exception, so callers only need to test for null.
        try {
            return new Gson().fromJson(json, SiteCountryBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A site was chosen and saved (site selection, or a country change from a web page).
     */
    public static boolean hasSavedSite() {
        SiteCountryBean bean = getSavedCountry();
        // A bean saved with an empty siteCode counts as no site, so a country saved without a site
        // code reads false.
        return bean != null && !TextUtils.isEmpty(bean.siteCode);
    }

    /**
     * The device told its country at startup, so a site can be picked from it.
     */
    public static boolean hasValidCountry() {
        // Reads SiteUtil.country at call time; a null or empty value reads false.
        return !TextUtils.isEmpty(SiteUtil.country);
    }

    /**
     * Synchronized so two threads calling first can't create two different tokens. The first call
     * stores a random UUID, and later calls in the same process return that same value. The field
     * is null until this method first runs.
     */
    public static synchronized String getSessionToken() {
        if (sessionToken == null) {
            sessionToken = UUID.randomUUID().toString();
        }
        return sessionToken;
    }

    /**
     * Lets the link spans of a text react to taps, without a highlight flash.
     */
    public static void setLinkableText(TextView textView) {
        // A transparent highlight removes the coloured box that would cover a tapped span. The
        // movement method is what delivers taps to a ClickableSpan's onClick at all.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The statement step of a first start: the statement with its link, agree or not. Not agreeing
     * asks once more; not agreeing then runs onExit, and nothing is saved, so the next start asks
     * again.
     */
    public static void showStatement(Activity activity, Runnable onAgree, Runnable onExit) {
        WarmPromptDialog dialog = new WarmPromptDialog(activity);
        // Neither back nor a tap outside closes it, so the two buttons are the only ways out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleText(activity.getString(StringIds.host_statement_tips_title));
        // The content view has to accept taps for the link inside the message to open.
        setLinkableText(dialog.getContentText());
        dialog.setMessage(PrivacyDialogHelper.buildStatementText(activity,
                activity.getString(StringIds.host_statement_long_tips_part1),
                activity.getString(StringIds.host_statement_long_tips_part2)));
        // Refusing saves nothing and shows the shorter second dialog with the same two callbacks.
        dialog.setNegativeButton(activity.getString(StringIds.host_statement_tips_notagree), (d, which) -> {
            dialog.dismiss();
            showStatementAgain(activity, onAgree, onExit);
        });
        dialog.setPositiveButton(activity.getString(StringIds.host_statement_tips_agree), (d, which) -> {
            dialog.dismiss();
            // Saved before onAgree runs, so anything onAgree starts already finds the statement
            // agreed.
            setStatementAgreed(true);
            onAgree.run();
        });
        dialog.show();
    }

    public static void showStatementAgain(Activity activity, Runnable onAgree, Runnable onExit) {
        WarmPromptDialog dialog = new WarmPromptDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleText(activity.getString(StringIds.host_statement_tips_title));
        setLinkableText(dialog.getContentText());
        dialog.setMessage(PrivacyDialogHelper.buildStatementText(activity,
                activity.getString(StringIds.host_statement_short_tips_part1),
                activity.getString(StringIds.host_statement_short_tips_part2)));
        // On this dialog the negative button is the exit, not another round.
        dialog.setNegativeButton(activity.getString(StringIds.host_agreement_exit), (d, which) -> {
            dialog.dismiss();
            // onExit runs with the flag still false.
            onExit.run();
        });
        dialog.setPositiveButton(activity.getString(StringIds.host_statement_tips_agree_go), (d, which) -> {
            dialog.dismiss();
            // Same order as the first dialog: the flag is saved first, then onAgree runs.
            setStatementAgreed(true);
            onAgree.run();
        });
        dialog.show();
    }

    // ---- the statement line and the inputs of the login pages

    /**
     * The line beside a login page's check box: "I have read and agree to" and the statement's
     * link. A tap on the words before the link runs onTextClick (the pages toggle the box).
     */
    public static CharSequence buildStatementText(Context context, View.OnClickListener onTextClick) {
        String header = context.getString(StringIds.host_statement_header);
        // The header is the text passed to PrivacyDialogHelper, and its length also sets the
        // span's end, so the span covers characters 0 to header.length().
        SpannableStringBuilder text = PrivacyDialogHelper.buildStatementText(context, header, "");
        // A null onTextClick leaves the words tappable but makes a tap do nothing.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onTextClick != null) {
                    onTextClick.onClick(widget);
                }
            }

            // super isn't called, so the link colour isn't applied either and the words keep the
            // view's own text colour.
            @Override
            public void updateDrawState(TextPaint paint) {
                // Plain words: no link colour and no underline.
                paint.setUnderlineText(false);
            }
        }, 0, header.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * An empty input shows its hint in the small size; what the user types shows larger.
     */
    public static void updateInputTextSize(EditText editText) {
        // A null Editable counts as empty and gets 14 sp. The size changes only when this method
        // is called again.
        boolean empty = editText.getText() == null || editText.getText().length() == 0;
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, empty ? 14 : 16);
    }

    public static boolean isTextPresent(String text) {
        // Null and empty fail the first test; whitespace-only text, such as three spaces, fails
        // after the trim.
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    /**
     * A one-time code (or password) long enough to send: six characters at least.
     */
    public static boolean isPasswordLengthValid(String code) {
        // Counts the length after trimming: " 12345 " has 5 characters and fails, "123456" passes,
        // and null fails.
        return code != null && code.trim().length() >= 6;
    }

    /**
     * A phone number as typed without its country code: digits only, 5 to 15 of them.
     */
    public static boolean isPhoneNumberValid(String phone) {
        if (phone == null) {
            return false;
        }
        String number = phone.trim();
        // The trimmed number is checked: "+8612345" fails on the plus sign, "12345" passes at the
        // lower bound, and 16 digits fail the upper bound.
        return number.length() >= 5 && number.length() <= 15 && TextUtils.isDigitsOnly(number);
    }

    /**
     * An SMS verification code as the platform sends it and its field takes it: six digits.
     */
    public static boolean isCodeValid(String code) {
        // Not trimmed, unlike the other checks, so "123456 " has seven characters and fails.
        return code != null && code.length() == 6 && TextUtils.isDigitsOnly(code);
    }

    /**
     * A real name typed in: not blank (its characters and its fifty-character limit are told to the
     * user on submit).
     */
    public static boolean isNameValid(String name) {
        // Only presence is checked; the length limit is the separate isTextTooLong.
        return isTextPresent(name);
    }

    /**
     * The line beside the school creation's check box: "I have read and agree to" and the school
     * service agreement, whose link is the page's own span (it shows the agreement).
     */
    public static CharSequence buildServiceProtocolText(Context context, ThemeLinkSpan agreementLink) {
        String header = context.getString(StringIds.host_statement_header);
        String agreement = context.getString(StringIds.host_school_service_protocol);
        SpannableStringBuilder text = new SpannableStringBuilder(header);
        // start marks where the agreement begins, so only its words carry agreementLink; a
        // 10-character header and a 12-character agreement put the span on 10 to 22.
        int start = text.length();
        text.append(agreement);
        text.setSpan(agreementLink, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * A name (a user's real name) longer than the fifty characters the platform keeps.
     */
    public static boolean isTextTooLong(String text) {
        // The trimmed length is compared: 51 characters is too long, exactly 50 is not, and null
        // never is.
        return text != null && text.trim().length() > 50;
    }

    /**
     * A sign-in answered with the session: the tokens are kept (LoginManager), the way of signing
     * in remembered for this channel, and "login_success" tells the pages that wait for it.
     */
    public static void onLoginSuccess(LoginBean bean, LoginConfigBean.LOGIN_TYPE loginType) {
        // bean must not be null, because its fields are read directly. The tokens are saved before
        // the event is posted, so whatever reacts to it already finds the session.
        LoginManager.getInstance().saveLoginTokens(bean.accessToken, bean.refreshToken, bean.userId, bean.userName);
        // The login type is stored under the channel LoginManager reports at this moment.
        LoginTypeUtil.saveLoginType(LoginManager.getInstance().getChannel(), loginType);
        EventBusHelper.post(new EventBusData("login_success"));
    }
}
