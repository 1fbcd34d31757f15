/*
 * Builds styled text from parts, each of which applies its optional color, size, style and click
 * span across its whole text.
 */
package app.pageload.spans;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpanBuilder {
    /**
     * Appends each part's built text in argument order; no parts gives an empty builder.
     */
    public static SpannableStringBuilder concat(SpanPart... parts){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (SpanPart part : parts) {
            ssb.append(part.build());
        }
        return ssb;
    }

    public static class SpanPart {
        public final String text;
        public Integer foregroundColor;     //前景色
        /**
         * No setter is shown for this field, so build applies it only if it is assigned directly.
         */
        public Integer textSize;            //文本大小
        public Integer style;               //文本样式
        public ClickableSpan clickSpan;     //文本点击

        public SpanPart(String text) {
            this.text = text;
        }

        public static SpanPart of(String text){
            return new SpanPart(text);
        }

        public SpanPart setForegroundColor(Integer fgColor) {
            this.foregroundColor = fgColor;
            return this;
        }

        public SpanPart setStyle(Integer style) {
            this.style = style;
            return this;
        }

        public SpanPart setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        /**
         * EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of this part from picking
         * up its spans.
         */
        public SpannableStringBuilder build(){
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);

            if (foregroundColor != null) {
                ssb.setSpan(new ForegroundColorSpan(foregroundColor), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (textSize != null) {
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true); // true 表明 textSize 的单位是 dp
                ssb.setSpan(sizeSpan, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (style != null) {
                StyleSpan styleSpan = new StyleSpan(style); // 字体
                ssb.setSpan(styleSpan, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (clickSpan != null) {
                ssb.setSpan(clickSpan, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            
            return ssb;
        }

    }

}
