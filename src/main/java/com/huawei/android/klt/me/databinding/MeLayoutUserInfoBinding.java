/*
 * Binds the views of a user-info layout whose root is a ConstraintLayout: header image, name row,
 * department and job text, fans and focus counters, an icon list and an edit-info control. bind
 * looks up twenty-three child views by id in a fixed order. It stops at the first one that is
 * missing and throws a NullPointerException naming it; otherwise it hands them all to the
 * constructor, which stores them in final fields. MeMainFragmentBinding calls bind on the view it
 * finds under layout_user_info, so this binding also serves as a nested part of that screen's
 * binding.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resource.v1.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

/**
 * Use this class to access [View] and its subviews by id.
 */
public final class MeLayoutUserInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout only after
     * all child views were found.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ShapeableImageView ivHeader;

    @NonNull
    public final ImageView ivOrgNext;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivVipIcon;

    @NonNull
    public final KltShadowLayout layoutEditInfo;

    @NonNull
    public final ShapeRelativeLayout layoutIconList;

    @NonNull
    public final LinearLayout llDeptInfo;

    @NonNull
    public final LinearLayout lvName;

    /**
     * bind only locates this list and sets no adapter or layout manager on it, so the caller must
     * supply both before the list can show any items.
     */
    @NonNull
    public final RecyclerView recyclerviewIconList;

    @NonNull
    public final RelativeLayout rlExpand;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlUserFans;

    @NonNull
    public final RelativeLayout rlUserFocus;

    @NonNull
    public final TextView tvDeptInfo;

    @NonNull
    public final ShapeTextView tvEditInfo;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvJobInfo;

    @NonNull
    public final MediumBoldTextView tvName;

    @NonNull
    public final MediumBoldTextView tvUserFans;

    @NonNull
    public final MediumBoldTextView tvUserFocus;

    @NonNull
    public final View viewDivider1;

    @NonNull
    public final View viewDividerJob;

    /**
     * Takes the root first and then the children in the same alphabetical order in which bind
     * finds them. Swapping two arguments of the same type, such as the three MediumBoldTextView
     * parameters, still compiles but puts views in the wrong fields.
     */
    public MeLayoutUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExpand,
            @NonNull ShapeableImageView ivHeader, @NonNull ImageView ivOrgNext, @NonNull ImageView ivSex,
            @NonNull ImageView ivVipIcon, @NonNull KltShadowLayout layoutEditInfo,
            @NonNull ShapeRelativeLayout layoutIconList, @NonNull LinearLayout llDeptInfo, @NonNull LinearLayout lvName,
            @NonNull RecyclerView recyclerviewIconList, @NonNull RelativeLayout rlExpand,
            @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlUserFans,
            @NonNull RelativeLayout rlUserFocus, @NonNull TextView tvDeptInfo, @NonNull ShapeTextView tvEditInfo,
            @NonNull TextView tvFans, @NonNull TextView tvJobInfo, @NonNull MediumBoldTextView tvName,
            @NonNull MediumBoldTextView tvUserFans, @NonNull MediumBoldTextView tvUserFocus,
            @NonNull View viewDivider1, @NonNull View viewDividerJob) {
        this.root = rootView;
        this.ivExpand = ivExpand;
        this.ivHeader = ivHeader;
        this.ivOrgNext = ivOrgNext;
        this.ivSex = ivSex;
        this.ivVipIcon = ivVipIcon;
        this.layoutEditInfo = layoutEditInfo;
        this.layoutIconList = layoutIconList;
        this.llDeptInfo = llDeptInfo;
        this.lvName = lvName;
        this.recyclerviewIconList = recyclerviewIconList;
        this.rlExpand = rlExpand;
        this.rlHeader = rlHeader;
        this.rlUserFans = rlUserFans;
        this.rlUserFocus = rlUserFocus;
        this.tvDeptInfo = tvDeptInfo;
        this.tvEditInfo = tvEditInfo;
        this.tvFans = tvFans;
        this.tvJobInfo = tvJobInfo;
        this.tvName = tvName;
        this.tvUserFans = tvUserFans;
        this.tvUserFocus = tvUserFocus;
        this.viewDivider1 = viewDivider1;
        this.viewDividerJob = viewDividerJob;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MeLayoutUserInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the code after the labeled block can name whichever
        // view was missing.
        int id;
        // Each null result breaks out of this block and skips the return. Lookups run in
        // alphabetical order of id name, so with both iv_sex and tv_name absent the error reports
        // iv_sex.
        missingId: {
            id = ViewIds.iv_expand;
            // Unlike MeLayoutPersonalCenterPosDeptBinding.bind, this method does not cast the root
            // first, so any View may be passed in and searched. findViewById casts each result to
            // the declared variable type, so a matching id on a different view class throws
            // ClassCastException.
            ImageView ivExpand = rootView.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = ViewIds.iv_header;
            ShapeableImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = ViewIds.iv_org_next;
            ImageView ivOrgNext = rootView.findViewById(id);
            if (ivOrgNext == null) {
                break missingId;
            }

            id = ViewIds.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = ViewIds.iv_vip_icon;
            ImageView ivVipIcon = rootView.findViewById(id);
            if (ivVipIcon == null) {
                break missingId;
            }

            id = ViewIds.layout_edit_info;
            KltShadowLayout layoutEditInfo = rootView.findViewById(id);
            if (layoutEditInfo == null) {
                break missingId;
            }

            id = ViewIds.layout_icon_list;
            ShapeRelativeLayout layoutIconList = rootView.findViewById(id);
            if (layoutIconList == null) {
                break missingId;
            }

            id = ViewIds.ll_dept_info;
            LinearLayout llDeptInfo = rootView.findViewById(id);
            if (llDeptInfo == null) {
                break missingId;
            }

            id = ViewIds.lv_name;
            LinearLayout lvName = rootView.findViewById(id);
            if (lvName == null) {
                break missingId;
            }

            id = ViewIds.recyclerview_icon_list;
            RecyclerView recyclerviewIconList = rootView.findViewById(id);
            if (recyclerviewIconList == null) {
                break missingId;
            }

            id = ViewIds.rl_expand;
            RelativeLayout rlExpand = rootView.findViewById(id);
            if (rlExpand == null) {
                break missingId;
            }

            id = ViewIds.rl_header;
            RelativeLayout rlHeader = rootView.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = ViewIds.rl_user_fans;
            RelativeLayout rlUserFans = rootView.findViewById(id);
            if (rlUserFans == null) {
                break missingId;
            }

            id = ViewIds.rl_user_focus;
            RelativeLayout rlUserFocus = rootView.findViewById(id);
            if (rlUserFocus == null) {
                break missingId;
            }

            id = ViewIds.tv_dept_info;
            TextView tvDeptInfo = rootView.findViewById(id);
            if (tvDeptInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_edit_info;
            ShapeTextView tvEditInfo = rootView.findViewById(id);
            if (tvEditInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_fans;
            TextView tvFans = rootView.findViewById(id);
            if (tvFans == null) {
                break missingId;
            }

            id = ViewIds.tv_job_info;
            TextView tvJobInfo = rootView.findViewById(id);
            if (tvJobInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_name;
            MediumBoldTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = ViewIds.tv_user_fans;
            MediumBoldTextView tvUserFans = rootView.findViewById(id);
            if (tvUserFans == null) {
                break missingId;
            }

            id = ViewIds.tv_user_focus;
            MediumBoldTextView tvUserFocus = rootView.findViewById(id);
            if (tvUserFocus == null) {
                break missingId;
            }

            id = ViewIds.view_divider_1;
            View viewDivider1 = rootView.findViewById(id);
            if (viewDivider1 == null) {
                break missingId;
            }

            id = ViewIds.view_divider_job;
            View viewDividerJob = rootView.findViewById(id);
            if (viewDividerJob == null) {
                break missingId;
            }

            // The root cast happens only here, after all twenty-three lookups succeeded; a root
            // that is not a ConstraintLayout therefore throws ClassCastException even when every
            // child view exists.
            return new MeLayoutUserInfoBinding((ConstraintLayout) rootView, ivExpand, ivHeader, ivOrgNext, ivSex,
                    ivVipIcon, layoutEditInfo, layoutIconList, llDeptInfo, lvName, recyclerviewIconList, rlExpand,
                    rlHeader, rlUserFans, rlUserFocus, tvDeptInfo, tvEditInfo, tvFans, tvJobInfo, tvName, tvUserFans,
                    tvUserFocus, viewDivider1, viewDividerJob);
        }
        // Reached only through a break, so id is the first id whose lookup returned null. When
        // this bind runs nested inside MeMainFragmentBinding.bind, the exception is not caught
        // there and passes straight through to that caller.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
