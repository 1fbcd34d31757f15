/*
 * Shows exam sessions as a selectable list in a bottom sheet and passes the chosen session to a
 * listener when the user confirms. The constructor inflates the layout and sets up the list, so
 * binding exists before setSessionData runs. setSessionData must run before show to fill the list
 * and wire the clicks. A tap and the inner adapter share selectedPosition: the tap stores it, and
 * rebinding gives only the matching row the selected background. show measures the content once
 * and uses that height as the sheet's peek height.
 */
package com.huawei.android.klt.exam.ui.weiget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DensityUtils;
import app.shared.android.base.exam.ExamDrawables;
import app.shared.android.base.exam.LayoutIds;
import app.shared.android.base.exam.ViewIds;
import app.shared.android.base.exam.ExamStrings;
import app.shared.android.base.exam.ExamStyles;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.android.klt.exam.bean.ExamSessionBean;
import com.huawei.android.klt.exam.databinding.ExamDetailSessionLayoutNewBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SessionInfoDialog extends BottomSheetDialog {

    public Context context;
    /**
     * Adapter position of the chosen row; -1 means nothing is chosen, and confirm then only
     * dismisses.
     */
    public int selectedPosition = -1;

    /**
     * Measured content height in pixels; 0 means show has not measured it yet.
     */
    public int sheetHeight;
    public List<ExamSessionBean> sessions;
    public ExamDetailSessionLayoutNewBinding binding;

    public OnSessionSelectListener listener;

    public void setSessionData(int selectId, List<ExamSessionBean> sessionBeans) {

        // Four or more sessions get a fixed list height of 45% of the screen height, e.g. a 2000
        // px screen gives 900 px; fewer sessions leave the height as it already is.
        if (sessionBeans != null && sessionBeans.size() >= 4) {
            ViewGroup.LayoutParams layoutParams = binding.examSessionRv.getLayoutParams();

            layoutParams.height = (int) (android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels * 0.45);

            binding.examSessionRv.setLayoutParams(layoutParams);
        }

        sessions = sessionBeans;
        // Each call builds a new adapter, but selectedPosition is kept across calls and rows read
        // it when they are bound.
        SessionInfoAdapter adapter = new SessionInfoAdapter();
        adapter.setList(sessions);
        binding.examSessionRv.setAdapter(adapter);

        // selectId is used as an adapter position, not matched against session ids, and selecting
        // it also reveals the confirm button.
        if (selectId != -1){
            adapter.selectItem(selectId);
        }

        // A tap stores the position in selectedPosition and on the bean, then rebinds every row so
        // the old row loses the selected background and the new row gains it.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ((SessionInfoAdapter) adapter1).selectItem(position);
            sessions.get(position).position = position;
            adapter1.notifyDataSetChanged();
        });

        // Confirm reports the session at selectedPosition only when one is chosen, and dismisses
        // in either case.
        binding.examSessionConfirm.setOnClickListener(v -> {
            if (selectedPosition != -1) {
                listener.onSessionSelected(sessions.get(selectedPosition));
            }
            dismiss();
        });
    }

    public SessionInfoDialog(@NonNull Context context) {
        super(context, ExamStyles.HostDefaultBottomDialog);
        this.context = context;
        initView();
    }

    public void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setDismissWithAnimation(false);

        binding = ExamDetailSessionLayoutNewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VerticalDecoration itemDecoration = new VerticalDecoration();
        itemDecoration.setColor(Color.parseColor("#f9f9f9"));
        // Rows are separated by 12 dp gaps filled with the decoration's color.
        itemDecoration.setSpacing(DensityUtils.dp2px(12.0f));
        binding.examSessionRv.addItemDecoration(itemDecoration);
        binding.examSessionRv.setLayoutManager(linearLayoutManager);
    }


    /**
     * convert passes whether the row's adapter position equals selectedPosition, and this picks
     * the selected or plain row drawable.
     */
    public void setItemBackground(ConstraintLayout constraintLayout, boolean select) {
        if (select) {
            constraintLayout.setBackgroundResource(ExamDrawables.exam_detail_session_item_new_bg2);
        } else {
            constraintLayout.setBackgroundResource(ExamDrawables.exam_detail_session_item_new_bg);
        }
    }

    public void setOnSessionSelectListener(OnSessionSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSessionSelectListener {
        void onSessionSelected(ExamSessionBean result);
    }


    @Override
    public void show() {
        super.show();

        // Runs only on the first show; later shows keep the first measured height even if the list
        // changed.
        if (sheetHeight == 0) {
            View view = binding.getRoot();
            // Passing 0 for both specs measures without limits (UNSPECIFIED), which gives the
            // content's natural height.
            view.measure(0, 0);
            sheetHeight = view.getMeasuredHeight();

            // The sheet container is looked up after super.show, and its peek height is set to the
            // measured content height.
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) findViewById(ViewIds.design_bottom_sheet));
            bottomSheetBehavior.setPeekHeight(sheetHeight);
        }

    }

    public class SessionInfoAdapter extends BaseQuickAdapter<ExamSessionBean, BaseViewHolder> {
        public SessionInfoAdapter() {
            super(LayoutIds.exam_detail_session_item_new);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, ExamSessionBean item) {

            holder.setText(ViewIds.exam_event_tv, item.sessionName);
            holder.setText(ViewIds.exam_time_tv, item.beginTime);

            // sessionStatus is a string. "2", "3" and "4" set the status label, and only the first
            // two also set a color and a background; other values leave the status view as it was
            // last bound.
            switch (item.sessionStatus) {
                case "2":
                    holder.setText(ViewIds.exam_event_status_tv, ExamStrings.exam_session_not_started);
                    holder.setTextColor(ViewIds.exam_event_status_tv, Color.parseColor("#ff8f1f"));
                    holder.setBackgroundResource(ViewIds.exam_event_status_tv, ExamDrawables.exam_detail_nostart_session_item_bg);
                    break;

                case "3":
                    holder.setText(ViewIds.exam_event_status_tv, ExamStrings.exam_session_processing);
                    holder.setTextColor(ViewIds.exam_event_status_tv, Color.parseColor("#0D94FF"));
                    holder.setBackgroundResource(ViewIds.exam_event_status_tv, ExamDrawables.exam_detail_onging_session_item_bg);

                    break;
                case "4":
                    holder.setText(ViewIds.exam_event_status_tv, ExamStrings.exam_session_ended);

            }

            ConstraintLayout constraintLayout = holder.getView(ViewIds.exam_select_session_item_cl);
            setItemBackground(constraintLayout, holder.getAdapterPosition() == selectedPosition);

        }


        /**
         * Because this shows the confirm button, the button becomes visible once any row is
         * chosen, either by a tap or through setSessionData.
         */
        public void selectItem(int position) {
            binding.examSessionConfirm.setVisibility(View.VISIBLE);
            selectedPosition = position;
        }
    }
}
