/*
 * Pairs a tag's text with a TagStyle and offers factory methods for the fixed tag looks used on
 * cards. Each factory creates a fresh TagStyle and overrides only some of its defaults, such as
 * the background, border, icon and icon size; the other fields keep their TagStyle values. Two
 * factories take a Context only to read their text from string resources; the others take the text
 * from the caller.
 */
package app.home.responsive.card;

import android.content.Context;
import android.graphics.Color;

import app.resources.DrawableRes;
import app.resources.StringResources;
import app.util.DensityUtils;

public class Tag {
    public TagStyle style;
    public String text;

    public Tag(String text ,TagStyle style) {
        this.text = text;
        this.style = style;
    }

    /**
     * Same background and borderless look as livingTag, but with a 10 by 10 dp icon and fixed
     * status text.
     */
    static public Tag ongoingTag(Context context) {
        TagStyle styleInfo = new TagStyle();
        styleInfo.backgroundColor = Color.parseColor("#FA6400");
        styleInfo.showBorder = false;
        styleInfo.iconRes = DrawableRes.home_class_left_icon;
        styleInfo.iconSize = new Size2D(DensityUtils.dpToPx(10), DensityUtils.dpToPx(10));
        return new Tag(context.getString(StringResources.home_class_status_ongoing), styleInfo);
    }

    /**
     * Bold text in a custom colour on the default background, with a wide 25 by 8 dp icon.
     */
    static public Tag vipTag(String text) {
        TagStyle styleInfo = new TagStyle();
        styleInfo.iconRes = DrawableRes.home_course_vip_svg;
        styleInfo.iconSize = new Size2D(DensityUtils.dpToPx(25), DensityUtils.dpToPx(8));
        styleInfo.bold = true;
        styleInfo.textColor = Color.parseColor("#8E5801");
        styleInfo.showBorder = false;
        return new Tag(text, styleInfo);
    }

    /**
     * Keeps the default border and background; only the icon changes.
     */
    static public Tag notLivingTag(String text) {
        TagStyle styleInfo = new TagStyle();
        styleInfo.iconRes = DrawableRes.klt_portal_not_living;
        styleInfo.iconSize = new Size2D(DensityUtils.dpToPx(10), DensityUtils.dpToPx(10));
        return new Tag(text, styleInfo);
    }

    static public Tag livingTag(String text) {
        TagStyle styleInfo = new TagStyle();
        styleInfo.backgroundColor = Color.parseColor("#FA6400");
        styleInfo.showBorder = false;
        styleInfo.iconRes = DrawableRes.klt_portal_living;
        styleInfo.iconSize = new Size2D(DensityUtils.dpToPx(12), DensityUtils.dpToPx(16));
        return new Tag(text, styleInfo);
    }

    /**
     * Uses every TagStyle default: border shown, text shown, iconRes 0 and a zero icon size.
     */
    static public Tag plainTag(String text) {
        TagStyle styleInfo = new TagStyle();
        return new Tag(text, styleInfo);
    }

    /**
     * color is an ARGB int, for example one from Color.parseColor; it replaces the background, and
     * the border is hidden.
     */
    static public Tag colorTag(String text, int color) {
        TagStyle styleInfo = new TagStyle();
        styleInfo.backgroundColor = color;
        styleInfo.showBorder = false;
        return new Tag(text, styleInfo);
    }

    /**
     * Uses the same play icon and 6 by 8 dp size as videoTag, with the text fixed to the
     * ended-status string.
     */
    static public Tag endedTag(Context context) {
        TagStyle styleInfo = new TagStyle();
        styleInfo.iconRes = DrawableRes.home_card_video_play;
        styleInfo.iconSize = new Size2D(DensityUtils.dpToPx(6), DensityUtils.dpToPx(8));
        return new Tag(context.getString(StringResources.home_live_status_ended), styleInfo);
    }

    static public Tag videoTag(String text) {
        TagStyle styleInfo = new TagStyle();
        styleInfo.iconRes = DrawableRes.home_card_video_play;
        styleInfo.iconSize = new Size2D(DensityUtils.dpToPx(6), DensityUtils.dpToPx(8));
        return new Tag(text, styleInfo);
    }

    static public Tag flagTag(String text) {
        TagStyle styleInfo = new TagStyle();
        styleInfo.iconRes = DrawableRes.klt_portal_flag_fill;
        styleInfo.iconSize = new Size2D(DensityUtils.dpToPx(10), DensityUtils.dpToPx(10));
        return new Tag(text, styleInfo);
    }

    /**
     * The text is empty and showText is false.
     */
    static public Tag emptyTag() {
        TagStyle styleInfo = new TagStyle();
        styleInfo.showText = false;
        return new Tag("", styleInfo);
    }
}
