/*
 * Renders a user's profile screen as a multi-type list: a header with the avatar, a position and
 * department block, a block with name, nickname, gender and introduction, one row per extra member
 * field, and blank spacer rows. convert picks a binder from the holder's view type. Each binder
 * fills text from the state given through setUserInfo, setMemFields and the launching Intent's
 * extras, then hides rows whose member field is absent and redraws dividers. It then posts a
 * width-dependent layout pass. The binders read these fields at bind time, so values set later
 * appear only when a row is bound again. Clicks on editable rows go to the ActionListener.
 */
package com.huawei.android.klt.me.info.adapter;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.me.bean.info.ExtendFieldSelectMemberBean;
import com.huawei.android.klt.me.bean.info.MemFieldListBean;
import com.huawei.android.klt.me.bean.info.MemberDetailBean;
import com.huawei.android.klt.me.bean.info.UserInfoData;
import com.huawei.android.klt.me.bean.info.UserResBean;
import com.huawei.android.klt.me.databinding.MeLayoutPersonalCenterAddMsgBinding;
import com.huawei.android.klt.me.databinding.MeLayoutPersonalCenterHeadBinding;
import com.huawei.android.klt.me.databinding.MeLayoutPersonalCenterOtherMsgBinding;
import com.huawei.android.klt.me.databinding.MeLayoutPersonalCenterPosDeptBinding;

import app.util.DensityUtils;
import app.util.ListUtils;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.common.ServerConfig;
import app.resource.v1.ColorRes2;
import app.core.base.lib.module.DimenIds;
import app.resource.v1.DrawableIds;
import app.resource.v1.StringResources;
import app.ui.helper.MeHelper;
import app.ui.helper.TextFormatter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MeInfoAdapter extends BaseMultiItemQuickAdapter<MeInfoShow, BaseViewHolder> {

    /**
     * Callbacks for taps on editable parts of the profile. The adapter wires a row to one of these
     * only when a listener exists and the row's member field allows editing.
     */
    public interface ActionListener {
        void onAvatarClick();

        void onNameClick();

        void onNickNameClick();

        void onGenderClick();

        void onDescriptionClick();

        void onCustomFieldClick(MemFieldListBean.MemFieldBean field);
    }

    /**
     * Used for the strings and colors of every binder. getContext() is used for some of the
     * placeholder strings.
     */
    public final Resources resources;

    public final ActionListener listener;

    /**
     * Supplies the "user_job" and "user_dept" string extras that bindPosDeptItem shows before
     * member details, if any, replace them.
     */
    @NotNull
    public final Intent intent;

    /**
     * Server profile data. When null, the binders keep the LoginManager snapshot and Intent values
     * and skip the userRes and memberDetail overrides.
     */
    public UserInfoData userInfo;
    /**
     * Member field configuration. A null lookup for a field's key hides its row in the position
     * and department block or the personal block.
     */
    public List<MemFieldListBean.MemFieldBean> memFields;
    public String userCode;
    public String avatarUrl;
    public String realName;
    public String nickName;
    public String genderCode;

    /**
     * Registers the layout of each MeInfoShow.ITEM_TYPE under its type id, so every type convert
     * handles has a layout to inflate.
     */
    public MeInfoAdapter(@NotNull Intent intent, Resources resources, ActionListener listener) {
        this.intent = intent;
        this.resources = resources;
        this.listener = listener;
        for (MeInfoShow.ITEM_TYPE type : MeInfoShow.ITEM_TYPE.values()) {
            this.addItemType(type.getType(), type.getLayout());
        }
    }

    /**
     * Stores the server data and takes a one-time snapshot of the login session's id, avatar,
     * names and gender. Later changes in LoginManager are not seen until this is called again.
     */
    public void setUserInfo(UserInfoData userInfo) {
        this.userInfo = userInfo;
        this.userCode = LoginManager.getInstance().getUserId();
        this.avatarUrl = LoginManager.getInstance().getAvatar();
        this.realName = LoginManager.getInstance().getRealName();
        this.nickName = LoginManager.getInstance().getNickName();
        this.genderCode = LoginManager.getInstance().getGender();
    }

    public void setMemFields(List<MemFieldListBean.MemFieldBean> fields) {
        this.memFields = fields;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MeInfoShow item) {
        final int type = helper.getItemViewType();
        if (type == MeInfoShow.ITEM_TYPE.BLANK.getType()) {
            return;
        }

        if (type == MeInfoShow.ITEM_TYPE.HEAD.getType()) {
            bindHeadItem(helper);
            return;
        }

        if (type == MeInfoShow.ITEM_TYPE.POS_DEPT.getType()) {
            bindPosDeptItem(helper);
            return;
        }

        if (type == MeInfoShow.ITEM_TYPE.OTHER_MSG.getType()) {
            bindOtherMsgItem(helper);
            return;
        }

        bindAddMsgItem(helper, item.getMemFieldBean());
    }

    /**
     * The width fix is posted so that getRoot().getWidth() is read after the pending layout pass
     * rather than from a view that may not be measured yet. Dividers, corners and text are set at
     * once.
     */
    public final void bindAddMsgItem(BaseViewHolder helper, MemFieldListBean.MemFieldBean field) {
        final MeLayoutPersonalCenterAddMsgBinding addMsgBinding =
                MeLayoutPersonalCenterAddMsgBinding.bind(helper.itemView);
        addMsgBinding.getRoot().post(() -> adjustAddMsgRow(addMsgBinding));
        bindAddMsgDividers(addMsgBinding, helper.getLayoutPosition());
        bindFieldText(field, addMsgBinding.tip, addMsgBinding.detail, true);
        bindAddMsgClick(addMsgBinding, field);
    }

    /**
     * The session avatar loads first. A non-empty userRes.avatarUrl then starts a second load into
     * the same image view, so the server avatar wins when both exist.
     */
    public final void bindHeadItem(BaseViewHolder helper) {
        final MeLayoutPersonalCenterHeadBinding headBinding = MeLayoutPersonalCenterHeadBinding.bind(helper.itemView);
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoaderHub.getInstance().load(avatarUrl)
                    .with(getContext())
                    .placeholder(DrawableIds.common_default_avatar_fill)
                    .into(headBinding.headerImage);
        }

        // With no listener, the avatar and header text get no click handler.
        if (listener != null) {
            headBinding.headerImage.setOnClickListener(this::dispatchAvatarClick);
            headBinding.headerText.setOnClickListener(this::dispatchCoverClick);
        }

        if (userInfo == null) {
            return;
        }
        final UserResBean user = userInfo.userRes;
        if (user == null) {
            return;
        }

        if (!TextUtils.isEmpty(user.avatarUrl)) {
            ImageLoaderHub.getInstance().load(user.avatarUrl)
                    .with(getContext())
                    .placeholder(DrawableIds.common_default_avatar_fill)
                    .into(headBinding.headerImage);
        }
    }

    /**
     * Text is first filled from the LoginManager snapshot and later overwritten by bindUserRes
     * when userInfo is present. If userInfo is present but userRes is null, bindEmptyOtherMsg
     * replaces the snapshot with input hints.
     */
    public final void bindOtherMsgItem(BaseViewHolder helper) {
        final MeLayoutPersonalCenterOtherMsgBinding otherMsgBinding =
                MeLayoutPersonalCenterOtherMsgBinding.bind(helper.itemView);

        otherMsgBinding.realName.setText(TextUtils.isEmpty(realName) ? "" : realName);
        otherMsgBinding.nickNameText.setText(TextUtils.isEmpty(nickName) ? "" : nickName);
        otherMsgBinding.gender.setText(TextFormatter.getGenderText(genderCode));

        final MemFieldListBean.MemFieldBean realNameMem = MemFieldListBean.find(memFields, "userNamePersonalCenter");
        final MemFieldListBean.MemFieldBean nickMem = MemFieldListBean.find(memFields, "nickNamePersonalCenter");
        final MemFieldListBean.MemFieldBean genderMem = MemFieldListBean.find(memFields, "genderPersonalCenter");
        final MemFieldListBean.MemFieldBean descriptionMem =
                MemFieldListBean.find(memFields, "descriptionPersonalCenter");
        // In school mode or without a listener, click binding is skipped entirely, so the row
        // listeners and arrows are left as they are.
        if (!ServerConfig.isSchoolMode() && listener != null) {
            bindOtherMsgClicks(otherMsgBinding, realNameMem, nickMem, genderMem, descriptionMem);
        }

        // Row visibility must be settled before updateOtherMsgDividers, which decides each divider
        // from these visibilities.
        otherMsgBinding.realNameView.setVisibility(realNameMem == null ? View.GONE : View.VISIBLE);
        otherMsgBinding.nikeNameView.setVisibility(nickMem == null ? View.GONE : View.VISIBLE);
        otherMsgBinding.genderView.setVisibility(genderMem == null ? View.GONE : View.VISIBLE);
        otherMsgBinding.introduceView.setVisibility(descriptionMem == null ? View.GONE : View.VISIBLE);
        updateOtherMsgDividers(otherMsgBinding);
        otherMsgBinding.getRoot()
                .post(() -> adjustOtherMsgRows(otherMsgBinding, realNameMem, nickMem, descriptionMem));

        // Must run after bindOtherMsgClicks, because the name-edit-disabled branch of bindUserRes
        // clears the arrows and must markers that the click binding just set.
        if (userInfo == null) {
            return;
        }
        final UserResBean user = userInfo.userRes;
        bindUserRes(otherMsgBinding, user);
    }

    /**
     * Fills account, job, level, department and business direction in layers. Intent extras come
     * first, then school mode or member details override them.
     */
    public final void bindPosDeptItem(BaseViewHolder helper) {
        final MeLayoutPersonalCenterPosDeptBinding posDeptBinding =
                MeLayoutPersonalCenterPosDeptBinding.bind(helper.itemView);
        posDeptBinding.tvAccount.setText(userCode);

        final MemFieldListBean.MemFieldBean groupFieldBean = MemFieldListBean.find(memFields, "deptNamePersonalCenter");
        final MemFieldListBean.MemFieldBean positionFieldBean =
                MemFieldListBean.find(memFields, "positionNamePersonalCenter");
        final MemFieldListBean.MemFieldBean levelFieldBean =
                MemFieldListBean.find(memFields, "positionDegreePersonalCenter");
        final String userJob = intent.getStringExtra("user_job");

        // An empty "user_job" extra shows the no-position text in gray. A present one shows in
        // normal text color. The department below follows the same rule.
        posDeptBinding.tvJob.setText(TextUtils.isEmpty(userJob)
                ? getContext().getString(StringResources.me_main_no_position)
                : userJob);
        posDeptBinding.tvJob
                .setTextColor(TextUtils.isEmpty(userJob)
                        ? resources.getColor(ColorRes2.host_gray_99)
                        : resources.getColor(ColorRes2.host_text_color));
        bindFieldText(levelFieldBean, posDeptBinding.tvJobLevelTip, posDeptBinding.tvJobLevelDetail, false);

        final String userGroup = intent.getStringExtra("user_dept");

        posDeptBinding.tvDept.setText(TextUtils.isEmpty(userGroup)
                ? getContext().getString(StringResources.me_main_no_group)
                : userGroup);
        posDeptBinding.tvDept
                .setTextColor(TextUtils.isEmpty(userGroup)
                        ? resources.getColor(ColorRes2.host_gray_99)
                        : resources.getColor(ColorRes2.host_text_color));
        // The business direction row is only made visible here, with its placeholder.
        // bindBusinessDirection may replace the text later.
        if (ServerConfig.isIforceEnabled()) {
            posDeptBinding.viewIforce.setVisibility(View.VISIBLE);
            posDeptBinding.tvIforce.setText(getContext().getString(StringResources.me_main_no_iforce));
            posDeptBinding.tvIforce.setTextColor(resources.getColor(ColorRes2.host_gray_99));
        }

        // Same order rule as in the personal block: visibility first, then dividers, then the
        // posted width pass.
        posDeptBinding.viewDept.setVisibility(groupFieldBean == null ? View.GONE : View.VISIBLE);
        posDeptBinding.viewJob.setVisibility(positionFieldBean == null ? View.GONE : View.VISIBLE);
        posDeptBinding.viewJobLevel.setVisibility(levelFieldBean == null ? View.GONE : View.VISIBLE);
        updatePosDeptDividers(posDeptBinding);
        posDeptBinding.getRoot().post(() -> adjustPosDeptRows(posDeptBinding));

        // School mode hides the job text with INVISIBLE so the row keeps its height. It takes the
        // department from SchoolManager and returns before member details can override either
        // value.
        if (ServerConfig.isSchoolMode()) {
            posDeptBinding.tvJob.setVisibility(View.INVISIBLE);
            posDeptBinding.tvJob.setText("");
            posDeptBinding.tvDept.setText(SchoolManager.getInstance().getUserGroupName());
            return;
        }
        if (userInfo == null) {
            return;
        }
        bindPosDept(posDeptBinding, userInfo.memberDetail);
    }

    /**
     * Writes the field name as the label and the value as the detail. Nothing is written when
     * field is null, so a recycled view keeps its old text for a missing field. With showHint and
     * an editable field, an empty value becomes the input hint followed by the field name. For a
     * field named Office, the English UI shows the hint, a space, then Office, and the Chinese UI
     * shows no space. In every other case an empty value shows "--".
     */
    public final void bindFieldText(MemFieldListBean.MemFieldBean field, TextView tipText, TextView detailText,
            boolean showHint) {
        if (field == null) {
            return;
        }

        final String fieldName = field.fieldName;
        final String fieldValue = field.fieldValue;
        tipText.setText(fieldName);

        final boolean isEmpty = TextUtils.isEmpty(fieldValue);
        if (showHint && field.customCanModify()) {
            if (isEmpty) {
                detailText.setText(String.format(
                        "%s%s%s",
                        getContext().getString(StringResources.host_input_hint),
                        LanguageUtils.isChinese() ? "" : " ",
                        field.fieldName));
            } else {
                detailText.setText(fieldValue);
            }
        } else {
            detailText.setText(isEmpty ? "--" : fieldValue);
        }
        // The color depends only on whether the raw value is empty, so a hint or "--" always shows
        // in gray.
        detailText.setTextColor(isEmpty
                ? resources.getColor(ColorRes2.host_gray_99)
                : resources.getColor(ColorRes2.host_text_color));
    }

    /**
     * Each of name, nickname and introduction shows the server value in primary color, or an input
     * hint in gray when the value is empty.
     */
    public final void bindUserRes(MeLayoutPersonalCenterOtherMsgBinding otherMsgBinding, UserResBean user) {
        if (user == null) {
            bindEmptyOtherMsg(otherMsgBinding);
            return;
        }

        if (TextUtils.isEmpty(user.realName)) {
            otherMsgBinding.realName.setText(resources.getString(StringResources.me_modify_input_name));
            otherMsgBinding.realName.setTextColor(resources.getColor(ColorRes2.host_gray_99));
        } else {
            otherMsgBinding.realName.setText(user.realName);
            otherMsgBinding.realName.setTextColor(resources.getColor(ColorRes2.host_primary_font_color));
        }

        if (TextUtils.isEmpty(user.nickName)) {
            otherMsgBinding.nickNameText.setText(resources.getString(StringResources.me_modify_input_nick_name));
            otherMsgBinding.nickNameText.setTextColor(resources.getColor(ColorRes2.host_gray_99));
        } else {
            otherMsgBinding.nickNameText.setText(user.nickName);
            otherMsgBinding.nickNameText.setTextColor(resources.getColor(ColorRes2.host_primary_font_color));
        }

        bindGender(otherMsgBinding, user);

        if (TextUtils.isEmpty(user.introduction)) {
            otherMsgBinding.introduceText.setText(resources.getString(StringResources.me_modify_input_introduction));
            otherMsgBinding.introduceText.setTextColor(resources.getColor(ColorRes2.host_gray_99));
        } else {
            otherMsgBinding.introduceText.setText(user.introduction);
            otherMsgBinding.introduceText.setTextColor(resources.getColor(ColorRes2.host_primary_font_color));
        }

        // When editing names is disabled, the must markers and arrows are removed and both rows
        // are disabled. The texts get a fixed gray that overrides the colors chosen above.
        if (MeHelper.isNameEditDisabled()) {
            otherMsgBinding.nameMust.setVisibility(View.INVISIBLE);
            otherMsgBinding.nickNameMust.setVisibility(View.INVISIBLE);
            final int disableColor = Color.parseColor("#999999");
            otherMsgBinding.realName.setTextColor(disableColor);
            otherMsgBinding.nickNameText.setTextColor(disableColor);
            otherMsgBinding.realName.setCompoundDrawables(null, null, null, null);
            otherMsgBinding.nickNameText.setCompoundDrawables(null, null, null, null);
            otherMsgBinding.nikeNameView.setEnabled(false);
            otherMsgBinding.realNameView.setEnabled(false);
        }
    }

    /**
     * With no member details, department, job and business direction all fall back to gray
     * placeholders, whether or not the business direction feature is on.
     */
    public final void bindPosDept(MeLayoutPersonalCenterPosDeptBinding posDeptBinding, MemberDetailBean member) {
        if (member == null) {
            posDeptBinding.tvDept.setText(getContext().getString(StringResources.me_main_no_group));
            posDeptBinding.tvDept.setTextColor(resources.getColor(ColorRes2.host_gray_99));
            posDeptBinding.tvJob.setText(getContext().getString(StringResources.me_main_no_position));
            posDeptBinding.tvJob.setTextColor(resources.getColor(ColorRes2.host_gray_99));
            posDeptBinding.tvIforce.setText(getContext().getString(StringResources.me_main_no_iforce));
            posDeptBinding.tvIforce.setTextColor(resources.getColor(ColorRes2.host_gray_99));

            return;
        }

        String group = member.getGroupName();
        if (TextUtils.isEmpty(group)) {
            group = getContext().getString(StringResources.me_main_no_group);
        }
        String position = member.getPositionName();
        if (TextUtils.isEmpty(position)) {
            position = getContext().getString(StringResources.me_main_no_position);
        }

        // Text uses the substituted placeholder, but color is tested on the raw getter. An empty
        // name therefore shows the placeholder in gray.
        posDeptBinding.tvDept.setText(group);
        posDeptBinding.tvJob.setText(position);
        posDeptBinding.tvJob
                .setTextColor(TextUtils.isEmpty(member.getPositionName())
                        ? resources.getColor(ColorRes2.host_gray_99)
                        : resources.getColor(ColorRes2.host_text_color));
        posDeptBinding.tvDept
                .setTextColor(TextUtils.isEmpty(member.getGroupName())
                        ? resources.getColor(ColorRes2.host_gray_99)
                        : resources.getColor(ColorRes2.host_text_color));
        if (ServerConfig.isIforceEnabled()) {
            bindBusinessDirection(posDeptBinding, member);
        }
    }

    /**
     * If no entry matches, tvIforce keeps the placeholder set by bindPosDeptItem.
     */
    public final void bindBusinessDirection(MeLayoutPersonalCenterPosDeptBinding posDeptBinding,
            MemberDetailBean member) {
        if (ListUtils.isEmpty(member.extendFieldSelectMemberList)) {
            return;
        }

        // Only the first select-type ("8") extension field named "业务方向" is shown
        for (ExtendFieldSelectMemberBean memberBean : member.extendFieldSelectMemberList) {
            if (TextUtils.equals(memberBean.getFieldType(), "8")
                    && TextUtils.equals(memberBean.getFieldName(), "业务方向")) {
                final String iforceValue = TextUtils.isEmpty(memberBean.getFieldValue())
                        ? getContext().getString(StringResources.me_main_no_iforce)
                        : memberBean.getFieldValue();
                posDeptBinding.tvIforce.setText(iforceValue);
                posDeptBinding.tvIforce
                        .setTextColor(TextUtils.isEmpty(memberBean.getFieldValue())
                                ? resources.getColor(ColorRes2.host_gray_99)
                                : resources.getColor(ColorRes2.host_text_color));
                break;
            }
        }
    }

    /**
     * A gender of 1 gets the man text and 2 gets the woman text, both in primary color. Any other
     * value, 0 included, shows the to-set prompt in gray.
     */
    public final void bindGender(MeLayoutPersonalCenterOtherMsgBinding otherMsgBinding, UserResBean user) {
        if (user.gender == 1) {
            otherMsgBinding.gender.setText(resources.getString(StringResources.me_gender_man));
            otherMsgBinding.gender.setTextColor(resources.getColor(ColorRes2.host_primary_font_color));
        } else if (user.gender == 2) {
            otherMsgBinding.gender.setText(resources.getString(StringResources.me_gender_woman));
            otherMsgBinding.gender.setTextColor(resources.getColor(ColorRes2.host_primary_font_color));
        } else {
            otherMsgBinding.gender.setText(getContext().getString(StringResources.me_textview_to_set));
            otherMsgBinding.gender.setTextColor(resources.getColor(ColorRes2.host_gray_99));
        }
    }

    public final void bindEmptyOtherMsg(MeLayoutPersonalCenterOtherMsgBinding otherMsgBinding) {
        otherMsgBinding.realName.setText(resources.getString(StringResources.me_modify_input_name));
        otherMsgBinding.realName.setTextColor(resources.getColor(ColorRes2.host_gray_99));

        otherMsgBinding.nickNameText.setText(resources.getString(StringResources.me_modify_input_nick_name));
        otherMsgBinding.nickNameText.setTextColor(resources.getColor(ColorRes2.host_gray_99));

        otherMsgBinding.gender.setText(resources.getString(StringResources.me_textview_to_set));
        otherMsgBinding.gender.setTextColor(resources.getColor(ColorRes2.host_gray_99));

        otherMsgBinding.introduceText.setText(resources.getString(StringResources.me_modify_input_introduction));
        otherMsgBinding.introduceText.setTextColor(resources.getColor(ColorRes2.host_gray_99));
    }

    /**
     * A divider is shown above a row only if that row is visible and some earlier row in the chain
     * is visible. With department hidden and job and level shown, line1 stays hidden and line2
     * shows. If business direction is then hidden, line3 stays hidden too.
     */
    public final void updatePosDeptDividers(MeLayoutPersonalCenterPosDeptBinding posDeptBinding) {
        boolean shouldShow = posDeptBinding.viewDept.getVisibility() == View.VISIBLE;
        shouldShow = updateDividerVisibility(posDeptBinding.viewLine1, posDeptBinding.viewJob, shouldShow);
        shouldShow = updateDividerVisibility(posDeptBinding.viewLine2, posDeptBinding.viewJobLevel, shouldShow);
        updateDividerVisibility(posDeptBinding.viewLine3, posDeptBinding.viewIforce, shouldShow);
    }

    public final void updateOtherMsgDividers(MeLayoutPersonalCenterOtherMsgBinding otherMsgBinding) {
        boolean shouldShow = otherMsgBinding.realNameView.getVisibility() == View.VISIBLE;
        shouldShow = updateDividerVisibility(otherMsgBinding.line1, otherMsgBinding.nikeNameView, shouldShow);
        shouldShow = updateDividerVisibility(otherMsgBinding.line2, otherMsgBinding.genderView, shouldShow);
        updateDividerVisibility(otherMsgBinding.line3, otherMsgBinding.introduceView, shouldShow);
    }

    /**
     * For ADD_MSG rows at positions 3, 4 and 5, row 3 gets rounded top corners, -1 at the bottom
     * and no divider. Row 4 gets -1 on all four corners and a divider. Row 5 gets -1 on top,
     * rounded bottom corners and a divider.
     */
    public final void bindAddMsgDividers(MeLayoutPersonalCenterAddMsgBinding addMsgBinding, int layoutPosition) {
        // Corners are rounded only at the ends of a run of consecutive ADD_MSG rows
        final float cornerRadius = resources.getDimension(DimenIds.host_8dp);
        float topLeftRadius = cornerRadius;
        float topRightRadius = cornerRadius;
        float bottomRightRadius = cornerRadius;
        float bottomLeftRadius = cornerRadius;
        boolean showDivider = false;

        // Neighbours are looked up with the holder's layout position, so both index checks keep
        // getItem inside 0 to getItemCount() - 1.
        final int previousIndex = layoutPosition - 1;
        if (previousIndex >= 0
                && getItem(previousIndex).getItemType() == MeInfoShow.ITEM_TYPE.ADD_MSG.getType()) {
            topLeftRadius = -1;
            topRightRadius = -1;
            showDivider = true;
        }

        final int nextIndex = layoutPosition + 1;
        if (nextIndex < getItemCount()
                && getItem(nextIndex).getItemType() == MeInfoShow.ITEM_TYPE.ADD_MSG.getType()) {
            bottomRightRadius = -1;
            bottomLeftRadius = -1;
        }

        addMsgBinding.line.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        addMsgBinding.layout.setCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    /**
     * Resets the divider to GONE first, so a recycled view drops any earlier state. It returns
     * whether any row up to and including currentView is visible, which carries the chain into the
     * next call.
     */
    private boolean updateDividerVisibility(View divider, View currentView, boolean previousVisible) {
        divider.setVisibility(View.GONE);
        final boolean currentVisible = currentView.getVisibility() == View.VISIBLE;
        if (currentVisible) {
            if (previousVisible) {
                divider.setVisibility(View.VISIBLE);
            }
            return true;
        }
        return previousVisible;
    }

    /**
     * Every call here passes showArrow false, so all four rows take the branch that caps detail
     * width at half the container and ignores constrainDetailWidth.
     */
    private void adjustPosDeptRows(MeLayoutPersonalCenterPosDeptBinding posDeptBinding) {
        // The container width is the row width minus 32dp. If dp2px(32) is 64 on a 2x screen, a
        // 720px row gives 656 and a detail cap of 328px.
        final int containerWidth = posDeptBinding.getRoot().getWidth() - DensityUtils.dp2px(32.0F);
        applyFieldRowLayout(
                posDeptBinding.tvDeptTip,
                posDeptBinding.tvDept,
                false,
                containerWidth,
                false);
        applyFieldRowLayout(
                posDeptBinding.tvJobTip,
                posDeptBinding.tvJob,
                true,
                containerWidth,
                false);
        applyFieldRowLayout(
                posDeptBinding.tvJobLevelTip,
                posDeptBinding.tvJobLevelDetail,
                true,
                containerWidth,
                false);
        applyFieldRowLayout(
                posDeptBinding.tvIforceTip,
                posDeptBinding.tvIforce,
                true,
                containerWidth,
                false);
    }

    /**
     * Each row's layout depends on whether its field may be edited in the personal center. Absent
     * fields are skipped because their rows are already GONE. The gender row is not adjusted here.
     */
    private void adjustOtherMsgRows(MeLayoutPersonalCenterOtherMsgBinding otherMsgBinding,
            MemFieldListBean.MemFieldBean realNameField,
            MemFieldListBean.MemFieldBean nickNameField,
            MemFieldListBean.MemFieldBean descriptionField) {
        final int containerWidth = otherMsgBinding.getRoot().getWidth() - DensityUtils.dp2px(32.0F);
        if (realNameField != null) {
            applyFieldRowLayout(
                    otherMsgBinding.titleRealName,
                    otherMsgBinding.realName,
                    true,
                    containerWidth,
                    realNameField.personCenterModify);
        }

        if (nickNameField != null) {
            applyFieldRowLayout(
                    otherMsgBinding.titleNickName,
                    otherMsgBinding.nickNameText,
                    true,
                    containerWidth,
                    nickNameField.personCenterModify);
        }

        if (descriptionField != null) {
            applyFieldRowLayout(
                    otherMsgBinding.introduce,
                    otherMsgBinding.introduceText,
                    false,
                    containerWidth,
                    descriptionField.personCenterModify);
        }
    }

    /**
     * With showArrow false, the detail text is capped at half the container and may wrap onto many
     * lines.
     */
    private void adjustAddMsgRow(MeLayoutPersonalCenterAddMsgBinding addMsgBinding) {
        final int containerWidth = addMsgBinding.getRoot().getWidth() - DensityUtils.dp2px(32.0F);
        applyFieldRowLayout(
                addMsgBinding.tip,
                addMsgBinding.detail,
                true,
                containerWidth,
                false);
    }

    /**
     * Editable rows place the detail after the label, with no width cap and one line when
     * constrainDetailWidth is true. Other rows place the label before the detail and cap the
     * detail at containerWidth / 2 with unlimited lines. The START_OF and END_OF rules are removed
     * before one is added, so a recycled view does not keep the rule from its other mode. The
     * layout params are assumed to be RelativeLayout.LayoutParams.
     */
    public final void applyFieldRowLayout(View tipView,
            TextView detailView,
            boolean constrainDetailWidth,
            int containerWidth,
            boolean showArrow) {
        if (showArrow) {
            detailView.setMaxLines(constrainDetailWidth ? 1 : Integer.MAX_VALUE);
            detailView.setMaxWidth(Integer.MAX_VALUE);

            final RelativeLayout.LayoutParams tipParams =
                    (RelativeLayout.LayoutParams) tipView.getLayoutParams();
            final RelativeLayout.LayoutParams detailParams =
                    (RelativeLayout.LayoutParams) detailView.getLayoutParams();
            tipParams.removeRule(RelativeLayout.START_OF);
            detailParams.removeRule(RelativeLayout.END_OF);
            detailParams.addRule(RelativeLayout.END_OF, tipView.getId());

            tipView.setLayoutParams(tipParams);
            detailView.setLayoutParams(detailParams);
        } else {
            detailView.setMaxLines(Integer.MAX_VALUE);
            detailView.setMaxWidth(containerWidth / 2);

            final RelativeLayout.LayoutParams tipParams =
                    (RelativeLayout.LayoutParams) tipView.getLayoutParams();
            final RelativeLayout.LayoutParams detailParams =
                    (RelativeLayout.LayoutParams) detailView.getLayoutParams();
            tipParams.removeRule(RelativeLayout.START_OF);
            tipParams.addRule(RelativeLayout.START_OF, detailView.getId());
            detailParams.removeRule(RelativeLayout.END_OF);

            tipView.setLayoutParams(tipParams);
            detailView.setLayoutParams(detailParams);
        }
    }

    /**
     * Recycled rows may carry a listener or arrow from another field. The non-editable path clears
     * both, so only rows whose field passes customCanModify are tappable.
     */
    public final void bindAddMsgClick(MeLayoutPersonalCenterAddMsgBinding addMsgBinding,
            MemFieldListBean.MemFieldBean field) {
        if (field == null || !field.customCanModify() || listener == null) {
            addMsgBinding.getRoot().setOnClickListener(null);
            addMsgBinding.detail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }

        addMsgBinding.getRoot().setOnClickListener(v -> dispatchFieldClick(field, v));
        addMsgBinding.detail
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.common_arrow_right_gray, 0);
    }

    /**
     * Each of the four rows gets a listener and a right arrow only when its field exists and
     * personCenterModify is true. Otherwise both are cleared. Only name and nickname also toggle
     * their must markers.
     */
    public final void bindOtherMsgClicks(MeLayoutPersonalCenterOtherMsgBinding otherMsgBinding,
            MemFieldListBean.MemFieldBean realNameField,
            MemFieldListBean.MemFieldBean nickNameField,
            MemFieldListBean.MemFieldBean genderField,
            MemFieldListBean.MemFieldBean descriptionField) {
        if (realNameField == null || !realNameField.personCenterModify) {
            otherMsgBinding.realNameView.setOnClickListener(null);
            otherMsgBinding.nameMust.setVisibility(View.GONE);
            otherMsgBinding.realName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            otherMsgBinding.realNameView.setOnClickListener(this::dispatchNameClick);
            otherMsgBinding.nameMust.setVisibility(View.VISIBLE);
            otherMsgBinding.realName
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.common_arrow_right_gray, 0);
        }

        if (nickNameField == null || !nickNameField.personCenterModify) {
            otherMsgBinding.nikeNameView.setOnClickListener(null);
            otherMsgBinding.nickNameMust.setVisibility(View.GONE);
            otherMsgBinding.nickNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            otherMsgBinding.nikeNameView.setOnClickListener(this::dispatchNickNameClick);
            otherMsgBinding.nickNameMust.setVisibility(View.VISIBLE);
            otherMsgBinding.nickNameText
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.common_arrow_right_gray, 0);
        }

        if (genderField == null || !genderField.personCenterModify) {
            otherMsgBinding.genderView.setOnClickListener(null);
            otherMsgBinding.gender.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            otherMsgBinding.genderView.setOnClickListener(this::dispatchGenderClick);
            otherMsgBinding.gender
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.common_arrow_right_gray, 0);
        }

        if (descriptionField == null || !descriptionField.personCenterModify) {
            otherMsgBinding.introduceView.setOnClickListener(null);
            otherMsgBinding.introduceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            otherMsgBinding.introduceView.setOnClickListener(this::dispatchDescriptionClick);
            otherMsgBinding.introduceText
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.common_arrow_right_gray, 0);
        }
    }

    /**
     * These handlers are attached only after a null check on listener, so they call it without
     * checking again.
     */
    private void dispatchAvatarClick(View view) {
        listener.onAvatarClick();
    }

    private void dispatchCoverClick(View view) {
        listener.onAvatarClick();
    }

    private void dispatchNameClick(View view) {
        listener.onNameClick();
    }

    private void dispatchNickNameClick(View view) {
        listener.onNickNameClick();
    }

    private void dispatchGenderClick(View view) {
        listener.onGenderClick();
    }

    private void dispatchDescriptionClick(View view) {
        listener.onDescriptionClick();
    }

    /**
     * Passes the bound field through, so the listener knows which custom field was tapped.
     */
    private void dispatchFieldClick(MemFieldListBean.MemFieldBean field, View view) {
        listener.onCustomFieldClick(field);
    }
}
