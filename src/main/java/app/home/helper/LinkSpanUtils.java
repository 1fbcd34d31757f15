/*
 * Builds orange, bold text for prices: a small prefix such as the currency sign, followed by the
 * amount at the view's own size. buildLinkText joins two spans from createLinkSpan. Their click
 * span has no action and only sets the color and removes the underline.
 */
package app.home.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;

import app.util.DensityUtils;

public class LinkSpanUtils {
    /**
     * Any exception is logged and whatever was appended so far is returned, possibly an empty
     * builder.
     */
    public static SpannableStringBuilder buildLinkText(Context context, String prefix, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        try {
            spannableStringBuilder.append("");
            spannableStringBuilder.append(createLinkSpan(context, prefix, "#FA6400", 0));
            spannableStringBuilder.append(createLinkSpan(context, text, "#FA6400", 1));
        } catch (Exception e) {
            LogTool.logError(e.getMessage());
        }
        return spannableStringBuilder;
    }

    /**
     * i == 0 adds the 12sp size, any other value keeps the view's text size.
     */
    public static SpannableString createLinkSpan(Context context, String text, String color, final int i) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // The color is parsed on each draw, so a malformed color string throws when the
                // text is drawn, not when the span is built.
                textPaint.setColor(Color.parseColor(color));
                textPaint.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (i == 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(context, 12.0f)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
