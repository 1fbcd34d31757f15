/*
 * Fills a CourseExamCardView from one operation-list item and opens the homework when the card is
 * tapped. bindCard sets the title, cover, end date, progress text from the status and a pass or
 * fail stamp from isPassed. It then installs onCardClick as the listener, which returns early on
 * rapid repeat clicks, records a tracking event and opens the homework.
 */
package center.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.android.klt.center.bean.OperationListData;
import com.huawei.android.klt.center.widget.CourseExamCardView;

import app.center.cancel.CenterTextUtils;
import app.center.open.OpenHelper;
import app.analytics.EventTracker2;
import app.res.DrawableResources;
import app.res.StringRes2;
import app.util.ClickUtils;

public class OperationCardHelper {
    /**
     * An empty input gives an empty string; an unparsable time also comes back empty from
     * formatLocalTime, leaving only the template around it.
     */
    public static String formatEndDate(String startDate) {
        if (TextUtils.isEmpty(startDate)) {
            return "";
        }
        return CenterTextUtils.formatLocalTime(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
    }

    public static void bindCard(Context context, CourseExamCardView view, OperationListData.DataBean.OperationListBean data, int position) {
        if (view == null || data == null) {
            return;
        }
        view.setTitleText(data.title).setCoverByType("", 9, false);
        // The end-date text is set first so that an ended status can replace it with the ended
        // label; a status outside the four handled values leaves the progress text unchanged.
        view.setTimeText(String.format(context.getResources().getString(StringRes2.center_end_date), formatEndDate(data.endTime)));
        if (TextUtils.equals("ended", data.status)) {
            view.setProgressText("");
            view.setTimeText(context.getString(StringRes2.center_ended));
        } else if (TextUtils.equals("finished", data.status)) {
            view.setProgressText(context.getString(StringRes2.center_tab_finish));
        } else if (TextUtils.equals("ongoing", data.status)) {
            view.setProgressText(context.getString(StringRes2.center_tab_processing));
        } else if (TextUtils.equals("notStart", data.status)) {
            view.setProgressText(context.getString(StringRes2.center_not_start));
        }

        // Only "0" and "1" show a stamp, and an empty value hides it; any other value leaves the
        // stamp visibility as it was.
        if (TextUtils.isEmpty(data.isPassed)) {
            view.setResourceStatusVisible(View.GONE);
        } else {
            if (data.isPassed.equals("0")) {
                view.setResourceStatusVisible(View.VISIBLE);
                view.setResourceStatus(DrawableResources.center_stamped_red, context.getString(StringRes2.center_resource_status_fail), "#FF3B30");
            } else if (data.isPassed.equals("1")) {
                view.setResourceStatusVisible(View.VISIBLE);
                view.setResourceStatus(DrawableResources.center_stamped_green, context.getString(StringRes2.center_resource_status_pass), "#52C41A");
            }
        }
        view.setOnClickListener(v -> onCardClick(context, data, v));
    }

    public static void onCardClick(Context context, OperationListData.DataBean.OperationListBean data, View view) {
        // When isFastClick reports true, the method returns before tracking or opening anything.
        if (ClickUtils.isFastClick()) {
            return;
        }
        EventTracker2.getInstance().trackClick("05120718", view);
        // Only an exact "finished" opens the homework in finished mode; a null status does not.
        OpenHelper.openHomework(context, data.id, "finished".equals(data.status));
    }

}
