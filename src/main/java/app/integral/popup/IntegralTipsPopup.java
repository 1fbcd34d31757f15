/*
 * Shows a top banner telling the user that points for a learning activity have reached their
 * account. Its title is chosen by activity type, and its body names the course. Callers construct
 * it, fill the text through showTips, then display it with showAtLocation2, which closes it after
 * five seconds through a main-thread handler. Tapping anywhere on the banner closes it and opens
 * the points details: directly in offline mode, or otherwise through the points details tab after
 * preparing school navigation. Setting a dismiss listener cancels the pending close and clears the
 * handler.
 */
package app.integral.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.android.klt.core.log.LogTool;

import app.analytics.EventTracker2;
import app.common.ServerConfig;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.StyleIds;
import app.host.res.ViewIds;
import app.school.bridge.SchoolBridgeHolder;
import app.util.DisplayUtils;
import app.utils.OpenHelper;

public class IntegralTipsPopup extends PopupWindow {

    public TextView contentText;
    public TextView titleText;
    public View contentView;
    public Context context;
    public Handler handler;

    public IntegralTipsPopup(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        contentView = LayoutInflater.from(context).inflate(LayoutRes.host_integral_tips_dialog, null);
        setContentView(contentView);
        setAnimationStyle(StyleIds.HostTopInDialogWindowAinim);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        findViews();
        setupListeners();
    }

    public final void findViews() {
        contentText = contentView.findViewById(ViewIds.tvContent);
        titleText = contentView.findViewById(ViewIds.tvTitle);
    }

    public final void setupListeners() {
        // The whole content view is the tap target, not a single button.
        contentView.setOnClickListener(view -> onActionClick(view));
    }

    private void onActionClick(View view) {
        dismiss();
        // In offline mode the details page is opened with the context, and the school navigation
        // step is skipped.
        if (ServerConfig.isOfflineMode()) {
            OpenHelper.openPointsDetails(context);
            return;
        }
        // prepareNavigation needs an Activity, so a plain Context goes straight to the tab without
        // that step.
        if (context instanceof Activity) {
            SchoolBridgeHolder.getInstance().prepareNavigation((Activity) context, "");
        }
        OpenHelper.openPointsDetailsTab();
    }

    public void showTips(String type, int pointNum, String coursesName, boolean isLongComment) {
        // Without a context no strings can be loaded, so neither text view is set.
        if (context == null) {
            return;
        }
        // isLongComment selects the task-style titles, which cover only course, homework, exam and
        // class; other types fall to the default branch and leave the title unchanged. Both paths
        // use the same points-to-account string for the body text.
        if (isLongComment) {
            contentText.setText(context.getString(StringResourceIds.host_integral_points_to_account_tips,coursesName));
            // type must be non-null, because a switch on a null String throws
            // NullPointerException.
            switch (type) {
                case "course":
                    EventTracker2.getInstance().trackPage("1057","KltIntegralTipsPopup");
                    titleText.setText(context.getString(StringResourceIds.host_integral_task_course_tips));
                    break;
                case "homework":
                    titleText.setText(context.getString(StringResourceIds.host_integral_task_jobs_tips));
                    break;
                case "exam":
                    EventTracker2.getInstance().trackPage("1058","KltIntegralTipsPopup");
                    titleText.setText(context.getString(StringResourceIds.host_integral_task_exam_tips));
                    break;
                case "class":
                    EventTracker2.getInstance().trackPage("1059","KltIntegralTipsPopup");
                    titleText.setText(context.getString(StringResourceIds.host_integral_task_class_tips));
                    break;
                // Unknown types are only logged, and the title keeps whatever text it already had.
                default:
                    LogTool.errorWithTag("KltIntegralTipsPopup", "unknown type " + type);
                    break;
            }
        } else {
            showTipsByType(type, pointNum, coursesName);
        }
    }

    /**
     * Handles the short form, which knows nine types. The article, document and smallVideo titles
     * also take pointNum; for example, a pointNum of 5 is formatted into the article title string.
     */
    public final void showTipsByType(String type, int pointNum, String courseName) {
        contentText.setText(context.getString(StringResourceIds.host_integral_points_to_account_tips,courseName));

        switch (type) {
            case "course":         //课程
                EventTracker2.getInstance().trackPage("1047","KltIntegralTipsPopup");
                titleText.setText(context.getString(StringResourceIds.host_integral_course_tips));
                break;
            // homework sets its title without recording a page event, unlike the other known types
            // here.
            case "homework":
                titleText.setText(context.getString(StringResourceIds.host_integral_jobs_tips));
                break;
            case "live":           //直播
                EventTracker2.getInstance().trackPage("1053","KltIntegralTipsPopup");
                titleText.setText(context.getString(StringResourceIds.host_integral_live_streaming_tips));
                break;
            case "article":        //文章
                EventTracker2.getInstance().trackPage("1054","KltIntegralTipsPopup");
                titleText.setText(context.getString(StringResourceIds.host_integral_article_tips, pointNum));
                break;
            case "document":       //文档
                EventTracker2.getInstance().trackPage("1055","KltIntegralTipsPopup");
                titleText.setText(context.getString(StringResourceIds.host_integral_documentation_tips, pointNum));
                break;
            case "smallVideo":     //微课
                EventTracker2.getInstance().trackPage("1056","KltIntegralTipsPopup");
                titleText.setText(context.getString(StringResourceIds.host_integral_short_video_tips, pointNum));
                break;
            case "certificate":    //证书
                EventTracker2.getInstance().trackPage("1048","KltIntegralTipsPopup");
                titleText.setText(context.getString(StringResourceIds.host_integral_certificate_tips));
                break;
            case "class":          //班级
                EventTracker2.getInstance().trackPage("1068","KltIntegralTipsPopup");
                titleText.setText(context.getString(StringResourceIds.host_integral_class_tips));
                break;
            case "exam":           //考试
                EventTracker2.getInstance().trackPage("1025","KltIntegralTipsPopup");
                titleText.setText(context.getString(StringResourceIds.host_integral_exam_tips));
                break;
            default:
                LogTool.errorWithTag("KltIntegralTipsPopup", "unknown type " + type);
                break;
        }
    }

    /**
     * Shows the banner just below the status bar. If setOnDismissListener has cleared the handler,
     * a new one is created so the automatic close still runs.
     */
    public void showAtLocation2(View parent) {
        showAtLocation(parent, Gravity.TOP, 0, DisplayUtils.getStatusBarHeight(context));
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close fires 5000 ms later on the main thread, even if the user has not tapped.
        handler.postDelayed(this::dismissSelf, 5000);
    }

    private void dismissSelf() {
        dismiss();
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
