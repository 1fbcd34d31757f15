/*
 * Builds a one-line statistics text of alternating labels and values, all drawn in dark gray
 * through click spans that have no action. Labels are regular at 14sp and values bold at 16sp,
 * each converted to pixels via DensityUtils. Separately, parseFloatOrZero turns empty or
 * unparsable text into 0.
 */
package app.home.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;

import app.util.DensityUtils;
import app.resources.StringResources;

public class StatSpanUtils {
    /**
     * Returns 0 for null, empty or unparsable text, so "" and "abc" both give 0.0.
     */
    public static float parseFloatOrZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0.0f;
        }
        try {
            return Float.valueOf(str).floatValue();
        } catch (Exception unused) {
            return 0.0f;
        }
    }

    /**
     * The output runs: label, count, member label, memberCount, finish label, finishCount, rate
     * label, rate, then "%". Each label already ends in a space and a plain space follows every
     * span, so labels sit two spaces from their values. A null label shows as "null " while a null
     * value throws; the exception is logged and the text built so far is returned.
     */
    public static SpannableStringBuilder buildStatText(Context context, String label, String count, String memberCount, String finishCount, String rate) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        try {
            spannableStringBuilder.append(createStatSpan(context, label + " ", 0, 14));
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(createStatSpan(context, count, 1, 16));
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(createStatSpan(context, context.getString(StringResources.home_task_member) + " ", 0, 14));
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(createStatSpan(context, memberCount, 1, 16));
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(createStatSpan(context, context.getString(StringResources.home_task_finish) + " ", 0, 14));
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(createStatSpan(context, finishCount, 1, 16));
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(createStatSpan(context, context.getString(StringResources.home_task_rate) + " ", 0, 14));
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(createStatSpan(context, rate, 1, 16));
            spannableStringBuilder.append("%");
        } catch (Exception e) {
            LogTool.logError(e.getMessage());
        }
        return spannableStringBuilder;
    }

    /**
     * weight 0 selects regular weight, any other value bold; the size in sp is converted to
     * pixels.
     */
    public static SpannableString createStatSpan(Context context, String text, final int weight, int sizeSp) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // Color and weight are applied when the span draws, overriding the TextView's own
                // color and typeface across the span.
                textPaint.setColor(Color.parseColor("#333333"));
                if (weight == 0) {
                    textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                textPaint.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(context, sizeSp)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
