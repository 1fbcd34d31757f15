/*
 * Binds a learning-map entry onto a course/exam card: type tag, a title that may carry an inline
 * tag span, cover, time line, certificate icon, progress text with a status stamp, the more
 * button, and a click that records an event and opens the map. Progress depends first on whether
 * the user has joined, then on learningStatus and mapType. Type 2 reports a percentage, and other
 * types report level counts. mapStatus 1 replaces the time line with an invalid notice.
 */
package center.card;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.center.bean.map.MapListBean;
import com.huawei.android.klt.center.widget.CourseExamCardView;

import klt.route.KltRouteUtils;
import d.g.a.b.c2.span.TagSpan;
import app.res.DrawableResources;
import app.res.StringRes2;
import app.center.cancel.CenterTextUtils;
import app.util.DensityUtils;
import app.util.ClickUtils;
import app.analytics.EventTracker2;

public class MapCardBinder {

    /**
     * Any exception while building is caught and ignored, and whatever was appended so far is
     * returned, possibly an empty builder.
     */
    public static SpannableStringBuilder buildMapTitle(Context context, MapListBean mapData) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        try {
            // openAll 1 shows the plain name, and any other value puts a styled pointer tag in
            // front of it.
            if (mapData.openAll == 1) {
                builder.append(mapData.name);
            } else {
                String name = context.getString(StringRes2.center_study_map_point_to);

                TagSpan tag = new TagSpan(name);
                tag.setCornerRadius(4);
                tag.setTextColor(Color.parseColor("#FA6400"));
                tag.setBackgroundColor(Color.parseColor("#1AFA6400"));
                tag.setTextSize(10);
                tag.setHorizontalPadding(DensityUtils.dpToPx(4f));
                tag.setBorderColor(Color.TRANSPARENT);

                SpannableString tagSpanText = new SpannableString(name);
                // The span covers the whole tag text. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
                // extending onto the name appended right after.
                tagSpanText.setSpan(tag, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(tagSpanText);
                SpannableString titleSpanText = new SpannableString(mapData.name);
                builder.append(titleSpanText);
            }
        } catch (Exception e) {
        }
        return builder;
    }

    public static void bindMapProgress(Context context, MapListBean map, CourseExamCardView view) {
        // learningStatus 1 and 2 show green stamps, 3 a gray stamp with totals, and any other
        // value hides the stamp and shows progress so far.
        if (map.learningStatus == 1){
            view.setProgressText(context.getResources().getString(StringRes2.center_map_progress_perfect));
            view.setResourceStatus(DrawableResources.center_stamped_green,
                    context.getString(StringRes2.center_resource_status_map_perfect), "#52C41A");
            view.setResourceStatusVisible(View.VISIBLE);
        } else if(map.learningStatus == 2){
            view.setProgressText(context.getResources().getString(StringRes2.center_map_progress_finish));
            view.setResourceStatus(DrawableResources.center_stamped_green,
                    context.getString(StringRes2.center_resource_status_map_finish), "#52C41A");
            view.setResourceStatusVisible(View.VISIBLE);
        } else if(map.learningStatus == 3){
            if (map.mapType != 2) {
                // Level maps show the total step count as a string, e.g. stepCnt 5 fills the
                // template with "5".
                view.setProgressText(String.format(context.getResources().getString(StringRes2.center_map_total_level), String.valueOf(map.stepCnt)));
            } else {
                view.setProgressText(String.format(context.getResources().getString(StringRes2.center_study_map_free_progress), map.getStepPercent()));
            }
            view.setResourceStatusVisible(View.VISIBLE);
            view.setResourceStatus(DrawableResources.center_stamped_gray,
                    context.getString(StringRes2.center_resource_status_map_fail), "#CCCCCC");
        } else {
            view.setResourceStatusVisible(View.GONE);
            if (map.mapType != 2) {
                // Fills the level template with finished steps and total steps, e.g. 2 and "5".
                view.setProgressText(String.format(context.getResources().getString(StringRes2.center_map_level),
                        map.finishedStepCnt, String.valueOf(map.stepCnt)));
            } else if (TextUtils.isEmpty(map.getStepPercent())) {
                view.setProgressText(String.format(context.getResources().getString(StringRes2.center_study_map_free_progress), "0"));
            } else {
                view.setProgressText(String.format(context.getResources().getString(StringRes2.center_study_map_free_progress), map.getStepPercent()));
            }
            view.refreshStatusIcon();
        }
    }

    public static void bindMapCard(Context context, CourseExamCardView card, MapListBean map) {
        if (card == null || map == null) {
            return;
        }

        // Type 2 gets the second type label, and every other mapType gets the first.
        String tagName = map.mapType == 2 ?
                context.getString(StringRes2.center_map_type2) :
                context.getString(StringRes2.center_map_type1);
        card.setTagVisibility(View.VISIBLE);
        card.setTagName(tagName);
        card.setTitleSpan(buildMapTitle(context, map))
                .setCoverByType(map.image, 1, false);

        // 地图状态处理
        if (map.mapStatus == 1) {
            card.setTimeText(context.getString(StringRes2.center_map_invalid));
        } else {
            card.setTimeText(CenterTextUtils.getMapTimeTip(context, map.endTime, map.nowTime, 1));
        }

        // 证书状态处理
        card.setCertificateResource(!map.isGotCertificate() ?
                DrawableResources.center_ic_certificate_gray :
                DrawableResources.center_ic_certificate_line);
        card.setCertificateVisibility(!map.isSetCertificate() ? View.GONE : View.VISIBLE);

        // 进度文本设置
        if (map.isJoined()) {
            bindMapProgress(context, map, card);
        } else {
            if (map.mapType == 2) {
                card.setProgressText(String.format(context.getResources().getString(StringRes2.center_study_map_free_progress), "0"));
            } else {
                card.setProgressText(String.format(context.getResources().getString(StringRes2.center_map_total_level),
                        String.valueOf(map.stepCnt)));
            }
        }

        bindMapMoreVisibility(card, map);

        card.setOnClickListener(v -> {
            // A tap judged repeated by ClickUtils is dropped before tracking and opening the map.
            if (ClickUtils.isRepeatedOp()) {
                return;
            }

            EventTracker2.getInstance().trackClick("051222", v);

            KltRouteUtils.openMap(context, map.id, map.mapType);
        });
    }

    public static void bindMapMoreVisibility(CourseExamCardView card, MapListBean map) {
        // Shows the more button only for a joined map with learningStatus 0 and a nonzero openAll,
        // e.g. status 0 with openAll 1 shows it, while status 1 hides it.
        if (map.learningStatus == 0 && map.isJoined() && map.openAll != 0) {
            card.setMoreVisibility(View.VISIBLE);
        } else {
            card.setMoreVisibility(View.GONE);
        }
    }

}
