/*
 * Animates every number in the view's text, counting each up from zero to its value. startDancing
 * must run first, because setFactor reads what it builds: it splits the current text into a list
 * of numbers and a template with a marker in place of each, then starts an animator. That animator
 * drives setFactor from 0 to 1, and each call scales every number by the factor, formats it and
 * rebuilds the text.
 */
package com.huawei.android.klt.home.index.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import app.shared.mobile.core.home.StyleableIds;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("AppCompatCustomView")
public class DancingNumberView extends TextView {

    /**
     * Matches unsigned integers or decimals such as 12 or 3.5; a minus sign, or the dot in ".5",
     * stays in the template as plain text.
     */
    public static Pattern numberPattern = Pattern.compile("\\d+(\\.\\d+)?");
    public String text;
    public String template;
    public ArrayList<Float> numbers;
    public float[] values;
    public int duration;
    public float factor;
    public String format = "%.0f";

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.HomeDancingNumberView);
        // The duration is in milliseconds and defaults to 1500; format keeps "%.0f" unless the XML
        // attribute is present.
        duration = a.getInteger(StyleableIds.HomeDancingNumberView_home_dnv_duration, 1500);
        if (a.hasValue(StyleableIds.HomeDancingNumberView_home_dnv_format)) {
            format = a.getString(StyleableIds.HomeDancingNumberView_home_dnv_format);
        }
    }

    public void startDancing() {
        // get numbers
        text = getText().toString();
        this.numbers = new ArrayList<>();
        Matcher m = numberPattern.matcher(text);
        while (m.find()) {
            numbers.add(Float.parseFloat(m.group()));
        }

        // get format template
        template = text.replaceAll("\\d+(\\.\\d+)?", "@@@");

        values = new float[numbers.size()];

        // start animator
        ObjectAnimator motionAnimator = ObjectAnimator.ofFloat(this, "factor", 0.0f, 1.0f);
        motionAnimator.setDuration(duration);
        motionAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        motionAnimator.start();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getFactor() {
        return factor;
    }

    public void setFactor(float factor) {
        String template = this.template;
        this.factor = factor;
        // Each frame starts again from the stored template. Markers are replaced left to right,
        // the same order in which the numbers were found, so each value lands in its own place.
        for (int i = 0; i < values.length; i++) {
            values[i] = numbers.get(i) * factor;
            // Example with "%.0f" at factor 0.5: 12 gives "6" and 3.5 gives 1.75, which prints as
            // "2".
            template = template.replaceFirst("@@@", String.format(format, values[i]));
        }
        setText(template);
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
