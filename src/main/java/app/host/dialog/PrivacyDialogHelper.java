/*
 * Builds and shows a confirmation dialog whose message contains a tappable statement name that
 * opens the statement web page. buildStatementText joins two plain strings around the linked name,
 * and enableLinkMovement makes such spans react to taps. showPrivacyDialog puts both into a
 * WarmPromptDialog whose cancel button forwards to the caller.
 */
package app.host.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.host.res.ColorRes2;
import app.host.res.StringResourceIds;
import app.navigation.KltWebUtils;
import app.span.ThemeLinkSpan;
import app.util.ClickUtils;
import app.util.ResourceStrings;

/** 隐私声明弹窗工具 */
public class PrivacyDialogHelper {
    public static SpannableStringBuilder buildStatementText(
            final Context context, String text1, String text2) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Result is text1, then the linked name, then text2. With text1 "A " and a six-character
        // name, the span covers indices 0–6 of its own string and lands at 2–8 once appended.
        ssb.append(text1);

        String protocolName = context.getString(StringResourceIds.host_statement_name_exclusive);
        SpannableString ss = new SpannableString(protocolName);
        ss.setSpan(
                new ThemeLinkSpan() {
                    @Override
                    public void onClick(View widget) {
                        // A tap on the link opens the statement URL from ResourceStrings; the two
                        // false flags are passed through as they are.
                        KltWebUtils.openWebPage(context, ResourceStrings.getStatementUrl(), false, false);
                    }
                },
                0,
                protocolName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);

        ssb.append(text2);
        return ssb;
    }

    /**
     * 设置TextView的点击事件
     *
     * @param textView TextView控件
     */
    public static void enableLinkMovement(TextView textView) {
        // Transparent highlight hides the press color LinkMovementMethod paints over a tapped
        // span.
        textView.setHighlightColor(ResourceStrings.getColor(ColorRes2.host_transparent));
        // Without a link movement method, taps on ClickableSpan text are not delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void showPrivacyDialog(final Activity activity, final DialogInterface.OnClickListener clickListener) {
        // A rapid repeated call returns without showing anything or calling the listener.
        if (ClickUtils.isFastClick()) {
            return;
        }
        final WarmPromptDialog dialog = new WarmPromptDialog(activity);
        dialog.setTitleText(activity.getString(StringResourceIds.host_statement_tips_title));
        enableLinkMovement(dialog.getContentText());
        dialog.setMessage(
                buildStatementText(
                        activity,
                        activity.getString(StringResourceIds.host_service_agree_cancel_tips_part1),
                        activity.getString(StringResourceIds.host_service_agree_cancel_tips_part2)));
        // Cancel dismisses first, then forwards the click with which = 0 to the caller's listener.
        dialog.setNegativeButton(
                activity.getString(StringResourceIds.host_service_agree_cancel_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialog.dismiss();
                        if (clickListener != null) {
                            clickListener.onClick(dialogInterface, i);
                        }
                    }
                });
        // Confirm only dismisses; the caller's listener is not told.
        dialog.setPositiveButton(
                activity.getString(StringResourceIds.host_service_agree_cancel_sure),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }
}
