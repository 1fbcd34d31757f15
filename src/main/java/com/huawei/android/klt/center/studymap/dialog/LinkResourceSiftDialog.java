/*
 * Shows a bottom-sheet filter with two radio groups, one for whether a resource is required and
 * one for resource type, and reports the chosen codes through OnConfirmListener. A caller passes
 * the starting required code to showDialog, which stores it before showing the dialog.
 * onCreateView then inflates the layout, initView binds the buttons and checks the ones matching
 * mustStudy and resType, and initListeners wires the groups so that each change rewrites those two
 * fields. The confirm button dismisses the dialog and hands both fields to the listener, reset
 * returns both groups and both fields to the all codes, and the close icon only dismisses.
 */
package com.huawei.android.klt.center.studymap.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.module.android.base.center.R;

import com.huawei.android.klt.widget.dialog.BaseBottomDialog;

public class LinkResourceSiftDialog extends BaseBottomDialog {

    // 1 = all, 2 = not required, 3 = required
    public int mustStudy = 0;
    public ImageView closeIv;
    /**
     * Optional; when it is null, tapping confirm only dismisses the dialog.
     */
    public OnConfirmListener onConfirmListener;

    public RadioButton mustStudierb;
    public RadioButton mustStudynoRb;
    public RadioButton mustStudyyesRb;
    public RadioButton resTypeAllRb;
    public RadioButton resTypeCourseRb;
    public RadioButton resTypeExamRb;
    public RadioButton resTypeLinkRb;
    public RadioButton resTypeLiveRb;
    public RadioGroup mustStudyRg;
    public RadioGroup resTypeRg;

    public TextView tv_reset;
    public TextView tv_confirm;

    @Override
    public int getThemeResId() {
        return R.style.HostDefaultBottomDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Receives the current mustStudy and resType values as they stand at the moment confirm is
     * tapped.
     */
    public interface OnConfirmListener {
        void onConfirm(int mustStudy, int resType);
    }

    /**
     * The no-argument form leaves onConfirmListener null, so confirm only dismisses unless the
     * field is assigned later.
     */
    public LinkResourceSiftDialog() {
    }

    public LinkResourceSiftDialog(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Must run after the layout is inflated and before initListeners, because the listeners are
     * attached to the views bound here.
     */
    public final void initView(View view) {
        this.mustStudyRg = view.findViewById(R.id.rg_must_study);
        this.mustStudierb = view.findViewById(R.id.rb_must_all);
        this.mustStudynoRb = view.findViewById(R.id.rb_must_f);
        this.mustStudyyesRb = view.findViewById(R.id.rb_must_y);

        this.resTypeRg = view.findViewById(R.id.rg_res_type);
        this.resTypeAllRb = view.findViewById(R.id.rb_type_all);
        this.resTypeCourseRb = view.findViewById(R.id.rb_type_course);
        this.resTypeExamRb = view.findViewById(R.id.rb_type_exam);
        this.resTypeLinkRb = view.findViewById(R.id.rb_type_link);
        this.resTypeLiveRb = view.findViewById(R.id.rb_type_live);

        this.tv_reset = view.findViewById(R.id.tv_reset);
        this.tv_confirm = view.findViewById(R.id.tv_confirm);

        this.closeIv = view.findViewById(R.id.iv_dialog_close);

        // These checks run before initListeners attaches the group listeners, so they do not
        // rewrite mustStudy or resType; for example, a stored mustStudy of 0 checks the all button
        // and the field stays 0.
        initResTypeChecked();
        if (this.mustStudy == 2) {
            this.mustStudierb.setChecked(false);
            this.mustStudynoRb.setChecked(true);
            this.mustStudyyesRb.setChecked(false);
        } else if (this.mustStudy == 3) {
            this.mustStudierb.setChecked(false);
            this.mustStudynoRb.setChecked(false);
            this.mustStudyyesRb.setChecked(true);
        } else {
            // Any value other than 2 or 3, including the initial 0 and 1, checks the all button.
            this.mustStudierb.setChecked(true);
            this.mustStudynoRb.setChecked(false);
            this.mustStudyyesRb.setChecked(false);
        }
    }

    /**
     * Stores the required code before show, so initView, which runs when the view is created,
     * checks the matching button; resType is not touched here and keeps whatever value it last
     * had.
     */
    public void showDialog(int mustStudy, FragmentManager fragmentManager, String tag) {
        this.mustStudy = mustStudy;
        show(fragmentManager, tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.center_map_link_resource_sift_dialog, container, false);
        // initListeners dereferences the groups and buttons bound by initView, so this order
        // cannot be swapped.
        initView(rootView);
        initListeners();
        return rootView;
    }

    public final void initListeners() {
        // An id that matches none of the three buttons leaves mustStudy unchanged.
        this.mustStudyRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
          public void onCheckedChanged(RadioGroup group,int checkedId){
            if(checkedId == R.id.rb_must_all){
              LinkResourceSiftDialog.this.mustStudy = 1;
            }else if(checkedId == R.id.rb_must_f){
              LinkResourceSiftDialog.this.mustStudy = 2;
            }else
            if(checkedId == R.id.rb_must_y){
              LinkResourceSiftDialog.this.mustStudy = 3;
            }
        }
        });
        // Unlike the required group, any id not matched below, including the all button, falls
        // back to 1001.
        this.resTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
          public void onCheckedChanged(RadioGroup group,int checkedId){
            if(checkedId == R.id.rb_type_course){
              LinkResourceSiftDialog.this.resType = 1002;
            }else if(checkedId == R.id.rb_type_exam){
              LinkResourceSiftDialog.this.resType = 1003;
            }else if(checkedId == R.id.rb_type_link){
              LinkResourceSiftDialog.this.resType = 1004;
            }else if(checkedId == R.id.rb_type_live){
              LinkResourceSiftDialog.this.resType = 1005;
            }else{
              LinkResourceSiftDialog.this.resType = 1001;
            }
        }
        });
        // Checking the all buttons fires the group listeners, which set 1 and 1001; the explicit
        // assignments below still set the fields when a button was already checked and no change
        // event fired.
        this.tv_reset.setOnClickListener(v -> {
            LinkResourceSiftDialog.this.mustStudierb.setChecked(true);
            LinkResourceSiftDialog.this.mustStudynoRb.setChecked(false);
            LinkResourceSiftDialog.this.mustStudyyesRb.setChecked(false);
            LinkResourceSiftDialog.this.resTypeAllRb.setChecked(true);
            LinkResourceSiftDialog.this.resTypeCourseRb.setChecked(false);
            LinkResourceSiftDialog.this.resTypeExamRb.setChecked(false);
            LinkResourceSiftDialog.this.resTypeLinkRb.setChecked(false);
            LinkResourceSiftDialog.this.resTypeLiveRb.setChecked(false);
            LinkResourceSiftDialog.this.mustStudy = 1;
            LinkResourceSiftDialog.this.resType = 1001;
        });
        this.tv_confirm.setOnClickListener(v -> {
            // The dialog is dismissed first, then the listener gets the two fields as they are at
            // this point.
            LinkResourceSiftDialog.this.dismiss();
            if (LinkResourceSiftDialog.this.onConfirmListener != null) {
                LinkResourceSiftDialog.this.onConfirmListener.onConfirm(LinkResourceSiftDialog.this.mustStudy, LinkResourceSiftDialog.this.resType);
            }
        });
        // Closing by the icon never calls the listener, so the caller gets no selection.
        this.closeIv.setOnClickListener(v -> LinkResourceSiftDialog.this.dismiss());
    }

    /**
     * 1001, the initial code, and any code other than 1002 to 1005 check "all". All five buttons are
     * set explicitly each time.
     */
    public final void initResTypeChecked() {
        if (this.resType == 1002) {
            this.resTypeAllRb.setChecked(false);
            this.resTypeCourseRb.setChecked(true);
            this.resTypeExamRb.setChecked(false);
            this.resTypeLinkRb.setChecked(false);
            this.resTypeLiveRb.setChecked(false);
        } else if (this.resType == 1003) {
            this.resTypeAllRb.setChecked(false);
            this.resTypeCourseRb.setChecked(false);
            this.resTypeExamRb.setChecked(true);
            this.resTypeLinkRb.setChecked(false);
            this.resTypeLiveRb.setChecked(false);
        } else if (this.resType == 1004) {
            this.resTypeAllRb.setChecked(false);
            this.resTypeCourseRb.setChecked(false);
            this.resTypeExamRb.setChecked(false);
            this.resTypeLinkRb.setChecked(true);
            this.resTypeLiveRb.setChecked(false);
        } else if (this.resType == 1005) {
            this.resTypeAllRb.setChecked(false);
            this.resTypeCourseRb.setChecked(false);
            this.resTypeExamRb.setChecked(false);
            this.resTypeLinkRb.setChecked(false);
            this.resTypeLiveRb.setChecked(true);
        } else {
            this.resTypeAllRb.setChecked(true);
            this.resTypeCourseRb.setChecked(false);
            this.resTypeExamRb.setChecked(false);
            this.resTypeLinkRb.setChecked(false);
            this.resTypeLiveRb.setChecked(false);
        }
    }

    // 1001 = all, 1002 = course, 1003 = exam, 1004 = link, 1005 = live
    public int resType = 1001;
}
