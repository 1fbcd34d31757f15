/*
 * Wraps a whole string in one clickable, colored span and forwards clicks to a caller-supplied
 * listener through a small callback interface.
 */
package app.span;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;

public class SpanUtils {
    /**
     * 根据文本、颜色、下划线配置，创建一个可以点击的SpannableString
     *
     * @param text       文本
     * @param color      高亮颜色，如Color.BLUE
     * @param underlined 是否需要划线，true表示需要划线
     * @param listener   点击监听
     * @return 可点击的SpannableString，text为null时返回null
     */
    public static SpannableString createClickableSpan(String text, int color, boolean underlined, OnSpanClickListener listener) {
        if (text == null) return null;
        SpannableString spanned = new SpannableString(text);
        // The span covers the whole string, from 0 to text.length(). A null listener leaves clicks
        // with no effect.
        spanned.setSpan(new ColorLinkSpan(color, underlined) {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) listener.onClick(widget);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanned;
    }

    /**
     * 点击span的监听接口
     */
    public interface OnSpanClickListener {
        void onClick(View view);
    }
}
