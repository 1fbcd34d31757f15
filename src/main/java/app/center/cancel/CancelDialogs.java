/*
 * Drives a two-step cancellation flow from a study-list item. showCancelDialog first opens a
 * bottom CancelStudyDialog with one action. Confirming it opens a centered ActionDialog: the
 * course variant for CourseData, the reservation variant for any other type. That dialog's confirm
 * button dismisses itself and then calls the StudyTabListViewModel request picked by the item's
 * runtime type.
 */
package app.center.cancel;

import android.content.Context;
import android.graphics.Color;

import com.huawei.android.klt.center.bean.ClassListBean;
import com.huawei.android.klt.center.bean.course.CourseData;
import com.huawei.android.klt.center.bean.exam.ExamListBean;
import com.huawei.android.klt.center.bean.map.MapListBean;
import com.huawei.android.klt.center.entry.viewmodel.StudyTabListViewModel;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.center.dialog2.CancelStudyDialog;
import app.center.dialog2.ActionDialog;
import app.util.DensityUtils;
import app.analytics.EventTracker2;
import app.res.CenterResIds;
import app.res.StringRes2;

public class CancelDialogs {
    /**
     * Page name passed to trackClickByName in the map and class reservation branches; the exam
     * branch and the course click do not use it.
     */
    public static final String logPageName = "f";

    public static void showCancelDialog(Context context, final MultiItemEntity item, final StudyTabListViewModel viewModel) {
        // Exam items take their label from one string, other items from the first entry of a
        // string array, so that array resource must hold at least one entry. A null item fails the
        // instanceof test and takes the array path.
        String[] strings;
        if (item instanceof ExamListBean) {
            strings = new String[1];
            strings[0] = context.getString(StringRes2.center_session_appointment_cancel);
        } else {
            strings = context.getResources().getStringArray(CenterResIds.center_course_cancel_dialog);
        }
        CancelStudyDialog cancelStudyDialog = new CancelStudyDialog(context);
        // The first dialog is dismissed before anything else, so the second never stacks on it.
        // With a null item or view model the flow ends after that dismiss.
        cancelStudyDialog.setConfirmButton(strings[0], v -> {
            cancelStudyDialog.dismiss();
            if (item == null || viewModel == null) {
                return;
            }
            // Only CourseData records this click event and gets the course dialog, so CourseData
            // never reaches showReservationCancelDialog through this path.
            if (item instanceof CourseData) {
                EventTracker2.getInstance().trackClick("0512060102", v);
                showCourseCancelDialog(context, (CourseData) item, viewModel);
            } else {
                showReservationCancelDialog(context, item, viewModel);
            }
        });
        cancelStudyDialog.show();
    }

    /**
     * The confirm listener reads item without a null check, so item must be non-null;
     * showCancelDialog ensures this. The false flag selects the centered, padded ActionDialog
     * layout.
     */
    public static void showCourseCancelDialog(Context context, final CourseData item, final StudyTabListViewModel viewModel) {
        ActionDialog actionDialog = new ActionDialog(context, false);
        MediumBoldTextView textView = new MediumBoldTextView(context);
        textView.setText(context.getString(StringRes2.center_tip_tip));
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(0, DensityUtils.dpToPx(16f), 0, DensityUtils.dpToPx(16f));
        actionDialog
                .setFirstButtonVisible(false)
                .setTitle(context.getString(StringRes2.center_tip))
                .setCustomContent(textView)
                .setSecondButton(true, context.getString(StringRes2.center_cancel))
                .setThirdButton(true, context.getString(StringRes2.center_confirm), v -> {
                    actionDialog.dismiss();
                    if (viewModel == null) return;
                    // Application type 0 unenrolls by class id. Any other value asks for the study
                    // status by relation id and passes the type along, e.g. type 2 calls
                    // requestStudyStatus(relationId, 2).
                    if (item.getApplicationType() == 0) {
                        viewModel.checkUnenroll(item.getClassId());
                    } else {
                        viewModel.requestStudyStatus(item.getApplicationRelationId(), item.getApplicationType());
                    }
                });
        actionDialog.show();
    }

    public static void showReservationCancelDialog(Context context, final MultiItemEntity item, final StudyTabListViewModel viewModel) {
        ActionDialog actionDialog = new ActionDialog(context, false);
        MediumBoldTextView textView = new MediumBoldTextView(context);
        String tip;
        // Exam items get the reservation-specific question; maps, classes and any other type share
        // the generic tip used by the course dialog.
        if (item instanceof ExamListBean) {
            tip = context.getString(StringRes2.center_want_to_cancel_reservation);
        } else {
            tip = context.getString(StringRes2.center_tip_tip);
        }
        textView.setText(tip);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setPadding(0, DensityUtils.dpToPx(16f), 0, DensityUtils.dpToPx(16f));
        actionDialog
                .setFirstButtonVisible(false)
                .setTitle(context.getString(StringRes2.center_tip))
                .setCustomContent(textView)
                .setSecondButton(true, context.getString(StringRes2.center_cancel))
                .setThirdButton(true, context.getString(StringRes2.center_confirm), v -> {
                    actionDialog.dismiss();
                    if (viewModel == null) return;
                    // Maps and classes record a named click event before their request, and exams
                    // go straight to quitClass with exam and session ids. An item of any other
                    // type only closes the dialog.
                    if (item instanceof MapListBean) {

                        //学习地图取消预约
                        EventTracker2.getInstance().trackClickByName("051207", logPageName);
                        viewModel.cancelMivoVex(((MapListBean) item).id);
                    } else if (item instanceof ClassListBean) {

                        //班级取消预约
                        EventTracker2.getInstance().trackClickByName("05120722", logPageName);
                        viewModel.cancelClass(((ClassListBean) item).id, ((ClassListBean) item).inviteCode);
                    } else if (item instanceof ExamListBean) {
                        // 考场取消预约
                        viewModel.quitClass(((ExamListBean) item).examId, ((ExamListBean) item).sessionId);
                    }
                });
        actionDialog.show();
    }

}
