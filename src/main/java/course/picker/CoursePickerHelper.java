/*
 * Static helpers for a course picker screen: one builds a label that puts a localized prefix
 * before a tinted course name, one loads an image into a view with a placeholder fallback, and one
 * shows a prompt-style toast whose failures are logged, not thrown.
 */
package course.picker;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import app.image.ImageLoaderHub;
import app.resources.DrawableRes;
import app.resources.StringResources;
import app.widget.util.ToastUtils;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.custom.Prompt;

public class CoursePickerHelper {

    /**
     * Only the appended name carries the color span, so the localized prefix keeps the view's
     * default text color. Color.parseColor throws IllegalArgumentException on an unparseable color
     * string, and a null courseName fails before anything is returned.
     */
    public static SpannableStringBuilder buildCheckedLabel(Context activity, String courseName, String colorStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(activity.getResources().getString(StringResources.course_checked));
        SpannableString spannable = new SpannableString(courseName);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(colorStr)),
            0, courseName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannable);
        return builder;
    }

    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        // TextUtils.isEmpty is true for both null and an empty string, so neither reaches the
        // loader; the placeholder is set directly.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(DrawableRes.common_placeholder);
            return;
        }
        ImageLoaderHub.getInstance().fromPath(imageUrl).withContext(context)
            .placeholder(DrawableRes.common_placeholder)
            .error(DrawableRes.common_placeholder)
            .into(imageView);
    }

    public static void showPrompt(Context context, String hint) {
        // Any exception while building or showing the prompt is logged at info level with its
        // message and otherwise swallowed.
        try {
            ToastUtils.makeToastWithPrompt(context, hint, Prompt.NORMAL).show();
        } catch (Exception e) {
            LogTool.i("CoursePickerHelper", e.getMessage());
        }
    }
}
