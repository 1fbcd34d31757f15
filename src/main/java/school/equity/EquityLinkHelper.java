/*
 * Handles two account-page tasks: showing score views for a list of privilege type codes joined by
 * "&", and building a two-part text whose first part opens the equity purchase screen. The
 * clickable part reads the cached school edition from preferences at click time. It maps that
 * edition through EquityDisplayHelper.getPrivilegeType and passes the result as the
 * "currentVersion" extra before running the optional callback.
 */
package school.equity;

import com.huawei.android.klt.manage.ui.EquityPurchasesActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.ids.StringIds;
import app.util.PreferenceUtils;
import app.dialog.ClickListenerHolder;

import org.jetbrains.annotations.NotNull;

public class EquityLinkHelper {

    public static void applyAccountVisibility(Context context,String accountPrivilegeType,TextView accountInfo,  View scvScore, View taskScoreScv, View taskScore, View learnScore, View schoolScore){
        // The label changes only when the whole string is exactly "2", "3" or "4"; a joined value
        // such as "1&3" keeps the current label.
        if (isNonBasicType(accountPrivilegeType)){
            accountInfo.setText(context.getString(StringIds.host_account_info));
        }
        // Each token only makes views visible and never hides them, and unknown tokens are
        // ignored: "1&3" shows the two score views for "1" and the learn score view.
        String[] privilegeTypes = accountPrivilegeType.split("&");
        for (int i = 0; i < privilegeTypes.length; i++) {
            String privilegeType = privilegeTypes[i];
            if ("1".equals(privilegeType)) {
                scvScore.setVisibility(View.VISIBLE);
                taskScoreScv.setVisibility(View.VISIBLE);
            }
            else if ("2".equals(privilegeType)) {
                taskScore.setVisibility(View.VISIBLE);
            }
            else if ("3".equals(privilegeType)) {
                learnScore.setVisibility(View.VISIBLE);
            }
            else if ("4".equals(privilegeType)) {
                schoolScore.setVisibility(View.VISIBLE);
            }
        }
    }
    public static boolean isNonBasicType(String type) {
        return "2".equals(type) || "3".equals(type) || "4".equals(type);
    }
    public static SpannableStringBuilder buildLinkText(Context context, String topText, String bottomText, ClickListenerHolder.OnClickCallback clickCallback) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The top text is span type 0, the clickable one; the bottom text is type 1, drawn dark
        // grey, and does nothing when tapped.
        builder.append(createLinkSpan(context, topText, "#C7852F", 0,clickCallback));
        builder.append(createLinkSpan(context, bottomText, "#333333", 1,clickCallback));
        return builder;
    }

    // Only type 0 is clickable: it opens the equity purchase page for the cached version.
    public static SpannableString createLinkSpan(Context context, String originText, String color, int type, ClickListenerHolder.OnClickCallback clickCallback) {
        SpannableString spannableString = new SpannableString(originText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (type == 0) {
                    // The version is read when the span is clicked, not when it is built, so it
                    // reflects the latest cached value; a missing value maps to 1.
                    String cacheVersion = PreferenceUtils.readString("preferences_klt", "school_equity_version", "");
                    Intent intent = new Intent(context, EquityPurchasesActivity.class);
                    intent.putExtra("currentVersion", EquityDisplayHelper.getPrivilegeType(cacheVersion));
                    context.startActivity(intent);
                    // The callback runs after the activity starts, and only for type 0 clicks.
                    if (clickCallback != null) {
                        clickCallback.onClick();
                    }
                }
            }

            @Override
            public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                // Each span uses its own color and drops the default link underline.
                ds.setColor(Color.parseColor(color));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, 0, originText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
