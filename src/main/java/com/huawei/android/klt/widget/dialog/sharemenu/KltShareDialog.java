/*
 * Bottom-sheet share dialog with a row of share targets, an optional row of page-specific extra
 * items and, in card mode (showSave), a preview card above the menu chosen by shareBean.cardType.
 * Callers set it up through the setters and setShareData before it is shown, because onCreateView
 * reads those flags once to build the items, lay out the rows and add the card; a configuration
 * change dismisses it instead of rebuilding. Main-row taps go to onShareItemClicked, which may
 * request storage permission, calls releaseCardView and sends the action number and card type to
 * shareListener; extra-row taps go to itemClickListener. For certificate and learning-result cards
 * the study-circle item opens an inline comment editor, whose publish result comes back through
 * ShareCertificateViewModel as a toast, and KltIntegralViewModel fills a points banner when a
 * bonus applies.
 */
package com.huawei.android.klt.widget.dialog.sharemenu;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.KltViewModelFactory;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.dialog.KltBaseRxDialogFragment;
import com.huawei.android.klt.widget.dialog.viewmodel.ShareCertificateViewModel;
import com.huawei.android.klt.widget.integral.model.KltIntegralShareBonusBean;
import com.huawei.android.klt.widget.integral.model.KltIntegralViewModel;
import com.huawei.android.klt.widget.loading.KltLoadingView;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.huawei.android.klt.widget.suggestions.HorizontalDecoration;

import app.analytics.EventTracker2;
import app.school.bridge.SchoolBridgeHolder;
import app.image.ImageLoaderHub;
import app.image.transform.RoundedCornersTransformation;
import app.main.mobile.host.lib.common.statusbar.StatusBarUtils;
import app.common.SystemUtil;
import app.util.BitmapUtils;
import app.util.ClickUtils;
import app.util.ColorUtils;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ViewUtils2;
import app.host.res.ColorRes2;
import app.klt.shared.lib.host.DimenRes;
import app.host.res.DrawableIds;
import app.host.res.DrawableIds2;
import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.StyleIds;
import app.host.res.ViewIds;
import com.huawei.android.klt.widget.media.bitmap.BitmapSaver;
import app.util.ScreenUtils;
import app.host.dialog.ConfirmationPromptDialog;
import app.share.ShareDialogCallback;
import app.share.ShareItem;
import app.share.ShareMenuListener;
import app.share.ShareTracker;
import app.text.filter.EmojiInputFilter;
import app.text.filter.MaxLengthFilter;
import app.integral.IntegralShareHelper;
import app.host.permission.PermissionHelper;
import com.huawei.android.klt.widget.gradient.GradientBuilder;
import app.span.SimpleTextWatcher;
import app.widget.util.ShadowDrawable;
import app.widget.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享菜单弹框
 *
 */

public class KltShareDialog extends KltBaseRxDialogFragment implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Fetched from viewModelProvider in observeCertificateResult; onPublishClicked sends the
     * comment through it, and its shareResult LiveData drives onReviewResult.
     */
    public ShareCertificateViewModel certificateViewModel;

    public RecyclerView mainRecyclerView;
    public RecyclerView extraRecyclerView;

    /**
     * mainAdapter holds the generated share targets, and its item count is also what
     * adjustItemLayout uses to space icons in both rows; extraAdapter holds itemList.
     */
    public BaseKltAdapter<ShareItem> mainAdapter;
    public BaseKltAdapter<ShareItem> extraAdapter;

    public LinearLayout bgLayout;
    public TextView cancelView;

    /**
     * Receives every main-row action as onShareAction(type, cardType) and the dismiss notice; the
     * poster shortcut in bindViews and the permission-granted path call it directly, so it must be
     * set before those paths run.
     */
    public ShareDialogCallback shareListener;
    public ShareMenuListener itemClickListener;
    //常规附加的item
    public List<ShareItem> itemList = new ArrayList<>();
    //分享到学习圈
    public boolean showStudyCircle = false;
    //分享到系统分享
    public boolean showSystemShare = true;
    //生成海报
    public boolean showPoster = false;
    //显示二维码
    public boolean showQrCode = false;
    /**
     * When false, isDarkStyle always returns false, which keeps the light sheet, the default label
     * colours and the negative card margins set in adjustLayoutForOrientation.
     */
    public boolean allowEdit = true;
    //保存到相册
    public boolean showSave = false;
    //菜单内容
    public List<ShareItem> shareItems;
    /**
     * Set by setShareData from shareData.shareBean; its cardType picks the preview card, the dark
     * style and the edit flow, and several add methods cast it to the bean subclass for that type.
     */
    public ShareBean shareBean;
    //item间距
    public int itemSpacing;
    /**
     * Parent of the preview card added by setupCardView; hidden when showSave is false, and
     * searched for host_share_cl_01 when a learning-result card is saved or shown as a thumbnail.
     */
    public FrameLayout shareImageContainer;

    //是否显示上方主要行
    public boolean showMainRow = true;
    public View dividerView;
    public ImageView closeButton;
    public ImageView backButton;
    public EditText commentEdit;
    public ConstraintLayout editDialogLayout;
    public RelativeLayout shareDialogLayout;
    public TextView publishView;
    public TextView wordCountView;
    public ImageView certificateImage;
    /**
     * Created in onCreateView before bindClickListeners so its positive button can be wired to
     * close the editor; confirmExit shows it only when the comment is not blank.
     */
    public ConfirmationPromptDialog exitConfirmDialog;
    public KltLoadingView loadingView;
    /**
     * Created in onCreate and scoped to this fragment, so the certificate and points view models
     * live as long as the dialog and are looked up by class each time.
     */
    public ViewModelProvider viewModelProvider;

    public View editBgView;
    /**
     * Keyboard-height listener registered by openEditDialog; onDismiss unregisters it from the
     * activity when it is set.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public String markUrl;
    public ImageView markImage;

    public ShareData shareData;
    public ImageView bottomBgView;
    public ShareCertificateView certificateView;
    public ShareSignView signView;
    public ShareVideoView videoView;
    public ShareCourseView courseView;
    public ShareKnowledgeView knowledgeView;
    public ShareResourceView resourceView;

    public ImageView courseBgImage;
    public ConstraintLayout courseBgLayout;
    public LottieAnimationView lottieView;
    public ConstraintLayout shareContentLayout;
    public ShareQrCodeView qrCodeView;
    public ShareExerciseView exerciseView;
    public ShareLearningCircleView learningCircleView;
    public ShareLearningCircleCredentialsView learningCircleCredentialsView;
    public ShareLearningCircleCourseView learningCircleCourseView;

    /**
     * Points banner styled by setupBackgroundStyle, shown by showIntegralBonus for a positive
     * bonus, and hidden again by its close icon through onClick.
     */
    public RelativeLayout integralLayout;
    public ImageView integralCloseView;
    public TextView integralTipsView;

    /**
     * Handles the value ShareCertificateViewModel posts after onPublishClicked: the spinner
     * started there is hidden and a tracking event is sent whatever the value. 0 shows the success
     * toast and 1 the failure toast, both with a white icon and both closing the editor; any other
     * value is only logged and the editor stays open.
     */
    private void onReviewResult(Integer result) {
        loadingView.setVisibility(View.GONE);
        ShareTracker.trackCertificateEvent(shareBean, KltShareDialog.class.getSimpleName());
        if (result == 0) {
            Drawable drawable = ViewUtils2.RecoverRightDrawable(DrawableIds.common_checkbox_selected_line,
                    ColorRes2.exo_white);
            ToastUtils.makeImageToast(getContext(),
                    getString(StringResourceIds.host_integral_share_success_toast),
                    BitmapUtils.drawableToBitmap(drawable)).show();
            hideEditDialog();
        } else if (1 == result) {
            Drawable drawable = ViewUtils2.RecoverRightDrawable(DrawableIds.common_clear_line,
                    ColorRes2.exo_white);
            ToastUtils.makeImageToast(getContext(),
                    getString(StringResourceIds.host_integral_share_fail_toast),
                    BitmapUtils.drawableToBitmap(drawable)).show();
            hideEditDialog();
        } else {
            LogTool.error("Content review failed");
        }
    }

    /**
     * Called by the keyboard listener from openEditDialog with each new keyboard height. The
     * editor height is the fixed edit dimension plus that height, e.g. a 200 px base and a 700 px
     * keyboard give 900 px. Nothing happens once the context is gone or the editor is unbound.
     */
    private void updateEditDialogHeight(RelativeLayout.LayoutParams params, int height) {
        if (editDialogLayout != null && getContext() != null) {
            int dialogHeight = (int) getContext().getResources().getDimension(DimenRes.host_share_edit_dialog_height);
            int heightWithPadding = dialogHeight + height;
            params.height = heightWithPadding;
            editDialogLayout.setLayoutParams(params);
        }
    }

    /**
     * Runs 100 ms after openEditDialog has asked for the keyboard and sizes the editor like
     * updateEditDialogHeight, using the keyboard height ScreenUtils reports at that moment. The
     * menu becomes INVISIBLE rather than GONE, so it keeps its place in the layout; hideEditDialog
     * reverses all three visibility changes.
     */
    private void showEditDialog(RelativeLayout.LayoutParams params) {
        int dialogHeight = (int) getContext().getResources().getDimension(DimenRes.host_share_edit_dialog_height);
        int heightWithPadding = dialogHeight + ScreenUtils.getKeyboardHeight(getActivity());
        params.height = heightWithPadding;
        editDialogLayout.setLayoutParams(params);
        editDialogLayout.setVisibility(View.VISIBLE);
        editBgView.setVisibility(View.VISIBLE);
        shareDialogLayout.setVisibility(View.INVISIBLE);
        ShareTracker.trackCertificateResult(shareBean, KltShareDialog.class.getSimpleName());
    }

    /**
     * A denial takes no action and leaves the dialog open.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Reached through EasyPermissions from onRequestPermissionsResult. It acts only for a bean
     * with a card type and only for the storage request code, and then only when the granted list
     * starts with read and then write storage; it then sends the save action (type 5) and
     * dismisses. Grants for other request codes are ignored.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        if (shareBean == null || StringUtils.isEmpty(shareBean.cardType)) {
            return;
        }

        // On Android 11 and later, a grant still does nothing unless all-files access has also
        // been given.
        if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                return;
            }
            //获取到权限
            if (list.get(0).equals(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    list.get(1).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                shareListener.onShareAction(5, shareBean.cardType);
                dismiss();
            }
        }
    }

    /**
     * Used as the QR-code card's back action, so going back from that card closes the whole
     * dialog.
     */
    private void onCloseClicked() {
        dismiss();
    }

    /**
     * Bound to closeButton in bindClickListeners; asks confirmExit with the non-discard message.
     */
    private void onBackClicked(View v) {
        confirmExit(false);
    }

    /**
     * Bound to backButton in bindClickListeners; asks confirmExit with the discard message.
     */
    private void onDiscardClicked(View v) {
        confirmExit(true);
    }

    /**
     * Closes the dialog with no share action; onDismiss still notifies shareListener.
     */
    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Without network a toast is shown and the editor stays as it is. Otherwise the loading view
     * appears and the trimmed comment is sent with the bean id as a type-4 share; the spinner is
     * hidden only when onReviewResult receives the result.
     */
    private void onPublishClicked(View v) {
        if (!NetworkUtils.hasInternetCapability()) {
            ToastUtils.makeToast(SystemUtil.getAppContext(), getString(StringResourceIds.host_network_weak_error_toast)).show();
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        String comment = commentEdit.getText().toString().trim();
        certificateViewModel.shareCertificate(4, comment, true, "", "", shareBean.id);
    }

    /**
     * Positive button of exitConfirmDialog; the typed text stays in commentEdit until
     * openEditDialog replaces it.
     */
    private void onEditCancelClicked(View v) {
        hideEditDialog();
    }

    /**
     * Opens the card image from the editor thumbnail. A certificate uses its certificateUrl; a
     * learning result is rendered from the host_share_cl_01 view inside the card, written to the
     * bitmap save directory, and the returned path is opened. Other card types leave the path
     * empty so nothing opens, and a fast repeat tap does not open anything either.
     */
    private void onCertificateClicked(View v) {
        String shareUrl = "";
        if ("certificate".equals(shareBean.cardType)) {
            shareUrl = shareBean.certificateUrl;
        } else if ("learningresult".equals(shareBean.cardType)) {
            Bitmap shareBitmap = BitmapUtils.viewToBitmap(shareImageContainer.findViewById(ViewIds.host_share_cl_01));
            shareUrl = BitmapSaver.saveBitmap(BitmapSaver.getSaveDir(), shareBitmap);
        }
        if (!ClickUtils.isFastClick() && !StringUtils.isEmpty(shareUrl)) {
            SchoolBridgeHolder.getInstance().openFiles(getContext(), new String[]{shareUrl}, true);
        }
    }

    /**
     * Needs viewModelProvider from onCreate; with this fragment as lifecycle owner, LiveData
     * delivers values only while the dialog is active, and each one goes to onReviewResult.
     */
    public void observeCertificateResult() {
        certificateViewModel = viewModelProvider.get(ShareCertificateViewModel.class);
        certificateViewModel.shareResult.observe(this, this::onReviewResult);
    }

    /**
     * Appends the report entry (type 8) when shareData carries report info, scanning first so
     * repeated calls through updateItemList never add it twice. itemList may be the caller's own
     * list, and the entry is then added to that list.
     */
    public final void addReportItem() {
        if (shareData != null && shareData.reportInfo != null) {
            for (ShareItem item : itemList) {
                if (item.type == 8) {
                    return;
                }
            }
            itemList.add(new ShareItem(DrawableIds.common_share_report, getString(StringResourceIds.host_report), 8));
        }
    }

    /**
     * 设置专属 数据 及 点击监听
     *
     * @param items    当前页面的菜单项
     * @param listener 菜单项监听
     */
    public void setItemsAndListener(List<ShareItem> items, ShareMenuListener listener) {
        // A null argument keeps the current value, so the items and the listener can be set
        // separately.
        if (items != null) {
            this.itemList = items;
        }
        if (listener != null) {
            this.itemClickListener = listener;
        }

    }

    /**
     * Replaces the extra row. The report entry is appended to the passed list itself, since
     * itemList now refers to it, before the list is submitted; an empty list hides the row, and
     * the divider shows only when the extra row has items and the main row is visible. A null list
     * changes nothing, and the views from bindViews must already exist.
     */
    public void updateItemList(List<ShareItem> items) {
        if (items == null) {
            return;
        }

        itemList = items;
        addReportItem();
        extraAdapter.submitList(items);
        extraRecyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        dividerView.setVisibility(items.isEmpty() || !showMainRow ? View.GONE : View.VISIBLE);
    }

    /**
     * 是否分享到学习圈
     *
     * @param showStudyCircle true为分享流程多一个步骤 "分享到学习圈"，false为不需要选择分享到学习圈的分享流程
     */
    public void setShowStudyCircle(boolean showStudyCircle) {
        this.showStudyCircle = showStudyCircle;
    }

    /**
     * 是否分享到系统分享
     *
     * @param showSystemShare true为分享流程多一个步骤 "系统分享"，false为不需要选择系统分享的分享流程
     */
    public void setShowSystemShare(boolean showSystemShare) {
        this.showSystemShare = showSystemShare;
    }

    /**
     * 设置生成海报显隐
     *
     * @param showPoster true为显示生成海报，false为不显示
     */
    public void setShowPoster(boolean showPoster) {
        this.showPoster = showPoster;
    }

    /**
     * 二维码显示状态
     *
     * @param showQrCode true为显示二维码，false为不显示
     */
    public void setShowQrCode(boolean showQrCode) {
        this.showQrCode = showQrCode;
    }

    /**
     * Only affects the dark style, through isDarkStyle.
     */
    public void setAllowEdit(boolean allowEdit) {
        this.allowEdit = allowEdit;
    }

    /**
     * 设置是否可以保存到系统相册
     *
     * @param showSave true为允许保存到系统相册，false为不允许
     */
    public void setShowSave(boolean showSave) {
        this.showSave = showSave;
    }

    /**
     * 设置是否显示上方主要行(微信、微信朋友圈)
     *
     * @param showMainRow true为默认显示，false为不显示
     */
    public void setShowMainRow(boolean showMainRow) {
        this.showMainRow = showMainRow;
    }

    /**
     * A list set here replaces the generated main row: buildShareItems returns early when
     * shareItems is already non-null, so the show flags then no longer add or remove items.
     */
    public void setShareItems(List<ShareItem> shareItems) {
        this.shareItems = shareItems;
    }

    /**
     * shareData must not be null; its bean is read once here, so a later reassignment of
     * shareData.shareBean is not seen through shareBean.
     */
    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
        this.shareBean = shareData.shareBean;
    }

    /**
     * When non-empty at view creation, bindViews loads this image into markImage.
     */
    public void setMarkUrl(String contentUrl) {
        markUrl = contentUrl;
    }

    public String getMarkUrl() {
        return markUrl;
    }

    /**
     * Only card mode (showSave) stretches the dialog window to the full screen; other modes keep
     * the window's own layout.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!this.showSave) {
            return;
        }
        setFullScreen();
    }

    public void setShareListener(ShareDialogCallback shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Dark style needs allowEdit and a card type. Certificate and clock-in cards are always dark;
     * any other card is dark only when neither poster nor QR code is offered. Example: cardType
     * "course" with showPoster and showQrCode both false is dark, but turning on showPoster makes
     * it light. A true result also means shareBean is non-null, which applyTextColors relies on.
     */
    public final boolean isDarkStyle() {
        if (!allowEdit) {
            return false;
        }
        return shareBean != null && !TextUtils.isEmpty(shareBean.cardType) &&
                (shareBean.cardType.equals("certificate") ||
                        shareBean.cardType.equals("clockin") ||
                        (!showPoster && !showQrCode));
    }

    public boolean isShowPoster() {
        return showPoster;
    }

    /**
     * A blank trimmed comment closes the editor at once; otherwise exitConfirmDialog asks first,
     * and its positive button calls hideEditDialog. discard only selects which of the two warning
     * texts is shown.
     */
    public final void confirmExit(boolean discard) {
        String comment = commentEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(comment)) {
            exitConfirmDialog.show();
            exitConfirmDialog.setMessage(discard ? getString(StringResourceIds.host_returning_will_lose_edited_data1) :
                    getString(StringResourceIds.host_returning_will_lose_edited_data));
            return;
        }
        hideEditDialog();
    }

    /**
     * Needs integralLayout and wordCountView already bound, which is why bindViews calls it right
     * after bindIntegralViews. The banner gets a two-colour gradient with 8 dp corners and a 6 dp
     * stroke, and the word counter a shadow background through ShadowDrawable.
     */
    public final void setupBackgroundStyle() {
        final int[] colors = {getResources().getColor(ColorRes2.host_FF914C),
                getResources().getColor(ColorRes2.host_FF4C4C)};
        GradientBuilder.getInstance().setColors(colors)
                .setStrokeColor(getResources().getColor(ColorRes2.host_40ff5252))
                .setCornerRadius(DensityUtils.dpToPx(8))
                .setStrokeWidth(DensityUtils.dpToPx(6)).applyTo(integralLayout);

        ShadowDrawable.applyShadow(wordCountView, android.graphics.Color.WHITE,
                    android.graphics.Color.parseColor("#0C000000"),
                    DensityUtils.dpToPxWithContext(getActivity(), 4), 4, 0,
                    -DensityUtils.dpToPxWithContext(getContext(), 2));

    }

    /**
     * Reverses showEditDialog and hides the keyboard; used after a publish result, on a confirmed
     * exit and when the comment is blank. The comment text is left in place.
     */
    public final void hideEditDialog() {
        editDialogLayout.setVisibility(View.GONE);
        editBgView.setVisibility(View.GONE);
        shareDialogLayout.setVisibility(View.VISIBLE);
        ScreenUtils.hideKeyboard(commentEdit);
    }

    /**
     * Binds the main row. Spacing is applied before the null check; in dark style labels turn
     * white, or grey on exercise-result cards, and every tap goes to onShareItemClicked.
     */
    public class ShareItemBinder implements BaseKltAdapter.BindListener<ShareItem> {
        @Override
        public void onBind(BaseKltAdapter baseKltAdapter, @Nullable BaseKltAdapter.ViewHolder holder, int position, ShareItem item) {
            adjustItemLayout(holder, position);
            if (holder == null || holder.itemView == null || item == null) {
                return;
            }
            ((TextView) holder.itemView.findViewById(ViewIds.tv_share_item)).setText(item.title);
            ((ImageView) holder.itemView.findViewById(ViewIds.iv_share_item)).setImageResource(item.iconRes);
            if (isDarkStyle()) {
                if (shareBean != null && "exerciseResult".equals(shareBean.cardType)) {
                    ((TextView) holder.itemView.findViewById(ViewIds.tv_share_item)).setTextColor(getResources().getColor(ColorRes2.host_687986));
                } else {
                    ((TextView) holder.itemView.findViewById(ViewIds.tv_share_item)).setTextColor(getResources().getColor(ColorRes2.host_white));
                }
            }
            holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        }

        private void onItemClick(ShareItem item, View view) {
            onShareItemClicked(item);
        }
    }

    /**
     * Binds the extra row from itemList. Labels keep the layout's colour even in dark style, and a
     * tap passes the view and item type to itemClickListener when one is set and then always
     * dismisses.
     */
    public class ExtraItemBinder implements BaseKltAdapter.BindListener<ShareItem> {
        @Override
        public void onBind(BaseKltAdapter adapter, @Nullable BaseKltAdapter.ViewHolder holder, int position, ShareItem item) {
            adjustItemLayout(holder, position);
            if (holder == null || holder.itemView == null || item == null) {
                return;
            }
            ((TextView) holder.itemView.findViewById(ViewIds.tv_share_item)).setText(item.title);
            ((ImageView) holder.itemView.findViewById(ViewIds.iv_share_item)).setImageResource(item.iconRes);
            holder.itemView.setOnClickListener(v -> onItemClick(item, v));
        }

        private void onItemClick(ShareItem item, View view) {
            if (itemClickListener != null) {
                itemClickListener.onShareItemClick(view, item.type);
            }
            dismiss();
        }
    }

    /**
     * Dispatches a main-row tap. Save (type 5) and, in card mode, system share (type 3) first need
     * storage permission; if it is missing the request is started and the method returns with the
     * dialog still open. WeChat (0), moments (2) and those two call releaseCardView first, so the
     * card has changed before shareListener handles the action; other types are sent unchanged.
     */
    public void onShareItemClicked(ShareItem item) {
        if (shareListener != null) {
            if (item.type == 5) {
                if (handleShareItemClick(item)) return;
            } else {
                if (item.type == 0 || item.type == 2) {
                    releaseCardView();
                }
                if (item.type == 3 && showSave) {
                    if (!EasyPermissions.hasStoragePermissions(getContext())) {
                        PermissionHelper.requestStoragePermissionWithView(this, getDialog().getWindow().getDecorView(), null);
                        return;
                    }
                    releaseCardView();
                }
                shareListener.onShareAction(item.type,
                        shareBean == null || shareBean.cardType == null ? "" : shareBean.cardType);
            }
        }
        // The study-circle item (type 6) on a certificate or learning-result card keeps the dialog
        // open and switches to the comment editor, after onShareAction(6, …) has already been sent
        // above. Every other tap that gets here dismisses.
        if (item.type == 6 && ("certificate".equals(shareBean.cardType) ||
                "learningresult".equals(shareBean.cardType))) {
            openEditDialog();
        } else {
            dismiss();
        }
    }

    /**
     * Returns true when a storage permission request had to be started, telling onShareItemClicked
     * to stop without dismissing; the grant later returns through onPermissionsGranted. With
     * permission it readies the card and sends the action, then returns false so the caller goes
     * on to dismiss.
     */
    public final boolean handleShareItemClick(ShareItem item) {
        if (!EasyPermissions.hasStoragePermissions(getContext())) {
            PermissionHelper.requestStoragePermissionWithView(this, getDialog().getWindow().getDecorView(), null);
            return true;
        }
        releaseCardView();
        shareListener.onShareAction(item.type,
                shareBean == null || shareBean.cardType == null ? "" : shareBean.cardType);
        return false;
    }

    /**
     * Dark style swaps in the black sheet background, colours the title and cancel text grey on
     * exercise-result cards and white otherwise, adds the grey outline to the cancel button except
     * on exercise-result cards, and shows shareContentLayout. The 12 dp top padding applies in
     * both styles.
     */
    public final void applyTextColors(TextView titleTv) {
        if (isDarkStyle()) {
            bgLayout.setBackgroundResource(DrawableIds2.bg_share_black_dialog);
            titleTv.setTextColor(getResources().getColor("exerciseResult".equals(shareBean.cardType) ?
                    ColorRes2.host_gray_33 : ColorRes2.host_white));
            cancelView.setTextColor(getResources().getColor("exerciseResult".equals(shareBean.cardType) ?
                    ColorRes2.host_gray_33 : ColorRes2.host_white));
            if (!"exerciseResult".equals(shareBean.cardType)) {
                cancelView.setBackground(getResources().getDrawable(DrawableIds.host_shape_grey_stroke_black_button));
            }
            shareContentLayout.setVisibility(View.VISIBLE);
        }
        bgLayout.setPadding(0, DensityUtils.dpToPx(12), 0, 0);
    }

    /**
     * Requests the share-points list only when the school bridge is available, the main row is
     * shown and the bean has a resource type. Both lines get the same KltIntegralViewModel from
     * the fragment-scoped provider, and each list posted to its shareBonuses goes to
     * showIntegralBonus.
     */
    public final void loadIntegralBonus() {
        if (!SchoolBridgeHolder.getInstance().isAvailable()) {
            return;
        }
        if (shareBean == null || !showMainRow || StringUtils.isEmpty(shareBean.resourceType)) {
            return;
        }
        viewModelProvider.get(KltIntegralViewModel.class).getShareBonusList(shareBean.resourceType, "share");
        viewModelProvider.get(KltIntegralViewModel.class).shareBonuses.observe(this,
                this::showIntegralBonus);
    }

    /**
     * Only the first entry counts; an empty list, a zero bonus or a status other than 0 changes
     * nothing. A positive bonus, say 5 points, puts 5 into the tip text, logs a page event, shows
     * the banner and moves bgLayout down 36 dp; a negative bonus hides the banner and clears that
     * margin. bgLayout gets new LayoutParams in both cases.
     */
    public final void showIntegralBonus(List<KltIntegralShareBonusBean> bonusBeans) {
        if (bonusBeans == null || bonusBeans.size() <= 0) {
            return;
        }

        KltIntegralShareBonusBean bean = bonusBeans.get(0);
        if (bean == null || bean.bonusPoint == 0) {
            return;
        }

        if (bean.status != 0) {
            return;
        }

        final int bonusPoint = bean.bonusPoint;
        integralTipsView.setText(getString(StringResourceIds.host_share_dialog_integral_tips, bonusPoint));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        if (bean.bonusPoint > 0) {
            EventTracker2.getInstance().trackPage("1024", KltShareDialog.class.getSimpleName());
            params.setMargins(0,
                    DensityUtils.dpToPx(36), 0, 0);
            integralLayout.setVisibility(View.VISIBLE);
            updateIntegralLayout();
        } else {
            params.setMargins(0, 0, 0, 0);
            integralLayout.setVisibility(View.GONE);
        }
        bgLayout.setLayoutParams(params);
    }

    /**
     * Once the banner is shown, a landscape screen with extra items switches the window to full
     * screen; portrait or an empty extra row leaves the window as it is.
     */
    public final void updateIntegralLayout() {
        if (itemList != null && itemList.size() > 0) {
            Configuration configuration = getResources().getConfiguration();
            if (configuration == null) {
                return;
            }

            if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                return;
            }

            setFullScreen();
        }
    }

    /**
     * shareBean must be a ShareVideoBean, since it is cast. Background type 1 loads the bean's
     * detailUrl, rounded, into bottomBgView.
     */
    public final void addVideoView() {
        videoView = new ShareVideoView(getActivity());
        videoView.setData((ShareVideoBean) shareBean);
        setBottomBackground(1);
        shareImageContainer.addView(videoView);
    }

    /**
     * Called through releaseCardView before a share action; does nothing when the card was never
     * added.
     */
    public final void releaseVideoView() {
        if (videoView != null) {
            videoView.showBackgroundImage();
        }
    }

    public final void addSignView() {
        signView = new ShareSignView(getContext());
        signView.setData(shareBean);
        setBottomBackground(1);
        shareImageContainer.addView(signView);
    }

    public final void releaseSignView() {
        if (signView != null) {
            signView.setSignViewBgVisibility(View.VISIBLE);
        }
    }

    /**
     * shareBean must be a ShareKnowledgeBean, since it is cast; the plain bottom background is
     * used.
     */
    public final void addKnowledgeView() {
        knowledgeView = new ShareKnowledgeView(getActivity());
        knowledgeView.setData((ShareKnowledgeBean) shareBean);
        setBottomBackground(2);
        shareImageContainer.addView(knowledgeView);
    }

    public final void releaseKnowledgeView() {
        if (knowledgeView != null) {
            knowledgeView.showCardBackground();
        }
    }

    /**
     * Background type 0 shows the course detail image, rounded, in courseBgLayout instead of
     * bottomBgView.
     */
    public final void addCourseView() {
        courseView = new ShareCourseView(getActivity());
        courseView.setData(shareBean);
        setBottomBackground(0);
        shareImageContainer.addView(courseView);
    }

    public final void releaseCourseView() {
        if (courseView != null) {
            courseView.show();
        }
    }

    /**
     * Shared by live, class, class-satisfaction and resource cards; releaseCardView maps the same
     * four types to releaseResourceView.
     */
    public final void addResourceView() {
        resourceView = new ShareResourceView(getActivity());
        resourceView.setData(shareBean);
        setBottomBackground(2);
        shareImageContainer.addView(resourceView);
    }

    public final void releaseResourceView() {
        if (resourceView != null) {
            resourceView.showBackground();
        }
    }

    /**
     * setBackgroundByType only touches the three background views, so setting it after adding the
     * card does not change the card.
     */
    public final void addCertificateView() {
        certificateView = new ShareCertificateView(getActivity());
        certificateView.setData(shareBean);
        shareImageContainer.addView(certificateView);
        setBottomBackground(2);
    }

    public final void releaseCertificateView() {
        if (certificateView != null) {
            certificateView.showCertificateBackground();
        }
    }

    /**
     * The card's back action closes the dialog, the background is the given drawable under the
     * looping star animation (type 3), and the status bar colour is set through the dialog's
     * window when the dialog already exists.
     */
    public final void addQrCodeView() {
        qrCodeView = new ShareQrCodeView(getActivity());
        qrCodeView.setOnBackClickListener(this::onCloseClicked);
        qrCodeView.setData(shareBean);
        setBackgroundByType(DrawableIds.host_share_qr_code_night_sky_bg, "widgetlib_animation_star.json", 3);
        shareImageContainer.addView(qrCodeView);
        Dialog dialog = getDialog();
        if (null != dialog) {
            StatusBarUtils.setStatusBarColor(
                    dialog.getWindow(),
                    ColorUtils.parseColor("#00000000"));
        }
    }

    public final void releaseQrCodeView() {
        if (qrCodeView != null) {
            qrCodeView.showTipView();
        }
    }

    /**
     * bgColorStatus 1 selects the green background and any other value the orange one;
     * refreshExerciseView passes the current status to the card before sharing.
     */
    public final void addExerciseView() {
        exerciseView = new ShareExerciseView(getActivity());
        exerciseView.setData(shareBean);

        setBackgroundByType(shareBean.bgColorStatus == 1 ?
                DrawableIds.host_shape_exercise_green_bg :  DrawableIds.host_shape_exercise_orange_bg, "",2);
        shareImageContainer.addView(exerciseView);
    }

    public final void refreshExerciseView() {
        if (exerciseView != null) {
            exerciseView.setViewBg(shareBean.bgColorStatus);
        }
    }

    /**
     * shareFrom 4 builds the course variant, 3 the credentials variant and anything else the
     * general one; releaseLearningCircleView repeats this choice, so shareFrom must not change in
     * between.
     */
    public final void addLearningCircleView() {
        if (shareBean.shareFrom == 4) {
            learningCircleCourseView = new ShareLearningCircleCourseView(getActivity());
            learningCircleCourseView.setData(shareBean);
            shareImageContainer.addView(learningCircleCourseView);
        } else if (shareBean.shareFrom == 3) {
            learningCircleCredentialsView = new ShareLearningCircleCredentialsView(getActivity());
            learningCircleCredentialsView.setData(shareBean);
            shareImageContainer.addView(learningCircleCredentialsView);
        } else {
            learningCircleView = new ShareLearningCircleView(getActivity());
            learningCircleView.setData(shareBean);
            shareImageContainer.addView(learningCircleView);
        }
        setBottomBackground(2);
    }

    /**
     * The card is not kept in a field; onCertificateClicked and updateCertificateImage reach it
     * later by looking up host_share_cl_01 in shareImageContainer. releaseCardView has no case for
     * this type.
     */
    public final void addLearningResultView() {
        ShareLearningCircleLearningResultView learningResultView = new ShareLearningCircleLearningResultView(getActivity());
        learningResultView.setData(shareBean);
        shareImageContainer.addView(learningResultView);
        setBackgroundByType(DrawableIds.host_share_learning_result_bg, "", 2);
    }

    public final void releaseLearningCircleView() {
        if (shareBean.shareFrom == 4) {
            if (learningCircleCourseView != null) {
                learningCircleCourseView.showCardBackground();
            }
        } else if (shareBean.shareFrom == 3) {
            if (learningCircleCredentialsView != null) {
                learningCircleCredentialsView.showCardBackground();
            }
        } else {
            if (learningCircleView != null) {
                learningCircleView.showBackground();
            }
        }
    }

    /**
     * shareBean must be a ShareQRInviteBean, since it is cast; a page view is logged, and no
     * background method is called, so the background views stay as earlier code left them.
     */
    public final void addQrInviteView() {
        ShareQRInviteView qrInviteView = new ShareQRInviteView(getActivity());
        qrInviteView.setData((ShareQRInviteBean) shareBean);
        shareImageContainer.addView(qrInviteView);
        EventTracker2.getInstance().trackPage("0217030301", ShareQRInviteView.class.getSimpleName());
    }

    /**
     * Runs once from bindViews, after both rows are bound and before the card is added, using the
     * configuration at that moment; a later rotation dismisses the dialog instead. In landscape
     * the card container takes the landscape dialog width and is centred.
     */
    public final void adjustLayoutForOrientation() {
        Configuration mConfiguration = getResources().getConfiguration();
        if (mConfiguration != null && mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getActivity() != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareImageContainer.getLayoutParams();
                params.width = ScreenUtils.getLandscapeDialogWidth(getActivity());
                // 横屏下，Dialog需要居中
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // In the light style the card gets a negative bottom margin (40 dp in landscape,
                // 48 dp in portrait) and bottomBgView is hidden; setupCardView runs later and may
                // show it again through setBackgroundByType.
                if (!isDarkStyle()) {
                    params.bottomMargin = DensityUtils.dpToPx(-40);
                    bottomBgView.setVisibility(View.GONE);
                }
                shareImageContainer.setLayoutParams(params);
            }

            // Landscape rows get 30 dp gaps through decorations and 48 dp side padding, and the
            // cancel button matching 48 dp side margins; portrait spacing comes from
            // adjustItemLayout instead.
            mainRecyclerView.addItemDecoration(new HorizontalDecoration(DensityUtils.dpToPx(30)));
            mainRecyclerView.setPadding(DensityUtils.dpToPx(48), DensityUtils.dpToPx(24), DensityUtils.dpToPx(48), DensityUtils.dpToPx(18));

            extraRecyclerView.addItemDecoration(new HorizontalDecoration(DensityUtils.dpToPx(30)));
            extraRecyclerView.setPadding(DensityUtils.dpToPx(48), DensityUtils.dpToPx(18), DensityUtils.dpToPx(48), DensityUtils.dpToPx(18));

            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancelView.getLayoutParams();
            if (cancelParams != null) {
                cancelParams.leftMargin = DensityUtils.dpToPx(48);
                cancelParams.rightMargin = DensityUtils.dpToPx(48);
                cancelView.setLayoutParams(cancelParams);
            }
        } else {
            if (getActivity() == null) {
                return;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareImageContainer.getLayoutParams();
            if (!isDarkStyle()) {
                params.bottomMargin = DensityUtils.dpToPx(-48);
                bottomBgView.setVisibility(View.GONE);
            }
            shareImageContainer.setLayoutParams(params);
        }
    }

    /**
     * Portrait only. The count is the main adapter's size or forceNumPerRow, for the extra row
     * too. With at most 6 items and positive itemSpacing, each icon gets half the spacing per side
     * and the outer edges a full spacing, so all gaps are equal: spacing 40 px and 4 items give
     * item 0 40/20, items 1 and 2 20/20, item 3 20/40. Otherwise each item is 70 dp wide.
     */
    public final void adjustItemLayout(@Nullable BaseKltAdapter.ViewHolder holder, int position) {
        Configuration mConfiguration = getResources().getConfiguration();
        if (mConfiguration == null || mConfiguration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int size = mainAdapter.getItems().size();
            if (shareBean != null && shareBean.forceNumPerRow > 0) {
                size = shareBean.forceNumPerRow;
            }
            if (itemSpacing > 0 && size <= 6) {
                ImageView imageView = holder.itemView.findViewById(ViewIds.iv_share_item);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                if (position == 0) {
                    params.setMarginStart(itemSpacing);
                } else {
                    params.setMarginStart(itemSpacing / 2);
                }
                if (position + 1 == size) {
                    params.setMarginEnd(itemSpacing);
                } else {
                    params.setMarginEnd(itemSpacing / 2);
                }
                imageView.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.width = DensityUtils.dpToPx(70);
                holder.itemView.setLayoutParams(params);
            }
        }
    }

    /**
     * Builds the main row once, in display order: study circle (6) when enabled, WeChat friends
     * (0) and moments (2) always, then poster (4), QR code (7), save to album (5) and system share
     * (3) by their flags. These numbers are the action types that onShareItemClicked and
     * shareListener receive.
     */
    public final void buildShareItems() {
        if (shareItems != null) {
            return;
        }
        shareItems = new ArrayList<>();
        if (showStudyCircle) {
            //分享到学习圈
            shareItems.add(new ShareItem(DrawableIds.common_share_study_circle,
                    getString(StringResourceIds.host_klt_dialog_share_study_circle),
                    6));
        }
        //分享到微信好友
        shareItems.add(new ShareItem(DrawableIds.common_share_wechat,
                getString(StringResourceIds.host_klt_dialog_share_wechat),
                0));
        //分享到微信朋友圈
        shareItems.add(new ShareItem(DrawableIds.common_share_circle,
                getString(StringResourceIds.host_klt_dialog_share_wechat_moment),
                2));
        if (showPoster) {
            //生成海报
            shareItems.add(new ShareItem(DrawableIds.common_share_poster,
                    getString(StringResourceIds.host_klt_dialog_share_generated_poster),
                    4));
        }
        if (showQrCode) {
            //二维码
            shareItems.add(new ShareItem(DrawableIds.host_share_qr_code,
                    getString(StringResourceIds.host_integral_qr_code),
                    7));
        }
        if (showSave) {
            // 图片卡片保存
            shareItems.add(new ShareItem(DrawableIds.common_share_save,
                    getString(StringResourceIds.host_klt_dialog_share_save_to_album),
                    5));
        }
        if (showSystemShare) {
            //分享到系统分享
            shareItems.add(new ShareItem(DrawableIds.common_share_system,
                    getString(StringResourceIds.host_klt_dialog_share_system_share),
                    3));
        }

    }

    /**
     * Does nothing before the dialog has a window; otherwise sets both window dimensions to
     * MATCH_PARENT.
     */
    public final void setFullScreen() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The style must be set here, before the dialog is created; the provider is built before
     * onCreateView, which needs it for both view models.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, StyleIds.HostShareDialogTheme);
        viewModelProvider = new ViewModelProvider(this, new KltViewModelFactory());
        IntegralShareHelper.clearInstance();
    }


    /**
     * Any configuration change closes the dialog, because the orientation-dependent layout and
     * item spacing are worked out only once in bindViews. dismissAllowingStateLoss still closes it
     * even when the fragment state has already been saved.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        dismissAllowingStateLoss();
    }


    /**
     * Closes the popup shown with the permission request, then lets EasyPermissions call
     * onPermissionsGranted or onPermissionsDenied on this dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionHelper.dismissPermissionPopup();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Inflated without a parent. The confirm dialog must exist before bindClickListeners sets its
     * listener, bindViews must run before the listeners and observers that use its views, and
     * loadIntegralBonus comes last because its result fills views bound above.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.host_bottom_share_dialog_1, null);
        exitConfirmDialog = new ConfirmationPromptDialog(getContext());
        bindViews(view);
        bindClickListeners();
        observeCertificateResult();
        loadIntegralBonus();
        return view;
    }

    /**
     * Always passes the common bottom drawable; types 0 and 1 ignore it and load the bean's
     * detailUrl instead.
     */
    public final void setBottomBackground(int type) {
        setBackgroundByType(DrawableIds2.host_share_bg_bottom, "", type);
    }

    /**
     * All three background views are hidden first, so only the one for this type ends up visible.
     * 0 shows the rounded course image, 1 loads detailUrl into bottomBgView, 2 loads bgId, 3 plays
     * animateLottie over bgId, and any other type uses the common bottom drawable. Types 0 and 1
     * read shareBean.detailUrl.
     */
    public final void setBackgroundByType(int bgId, String animateLottie, int type) {
        courseBgLayout.setVisibility(View.GONE);
        bottomBgView.setVisibility(View.GONE);
        lottieView.setVisibility(View.GONE);

        switch (type) {
            case 0://课程
                courseBgLayout.setVisibility(View.VISIBLE);
                ImageLoaderHub.getInstance().fromPath(shareBean.detailUrl).placeholder(DrawableIds.common_placeholder)
                        .with(getContext()).transform(new RoundedCornersTransformation(15)).into(courseBgImage);
                courseBgImage.setAlpha(1f);
                break;
            case 1://视频
                bottomBgView.setVisibility(View.VISIBLE);
                ImageLoaderHub.getInstance().fromPath(shareBean.detailUrl).placeholder(DrawableIds.common_placeholder)
                        .with(getContext()).transform(new RoundedCornersTransformation(15)).into(bottomBgView);
                break;
            case 2://普通
                bottomBgView.setVisibility(View.VISIBLE);
                ImageLoaderHub.getInstance().fromResource(bgId).placeholder(bgId)
                        .with(getContext()).into(bottomBgView);
                break;
            case 3://二维码
                setBottomLottie(bgId, animateLottie);
                break;
            default:
                bottomBgView.setVisibility(View.VISIBLE);
                ImageLoaderHub.getInstance().fromResource(DrawableIds2.host_share_bg_bottom).placeholder(DrawableIds.common_placeholder)
                        .with(getContext()).into(bottomBgView);
                break;
        }
    }

    /**
     * @param bgId          底部bg图片id
     * @param animateLottie lottie名称
     */
    private void setBottomLottie(int bgId, String animateLottie) {
        lottieView.setVisibility(View.VISIBLE);
        // The animation restarts from its beginning on each loop and loops without end;
        // animateLottie names an animation asset, and bgId is set directly on bottomBgView.
        lottieView.setRepeatMode(LottieDrawable.RESTART);
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.setAnimation(animateLottie);
        lottieView.playAnimation();
        bottomBgView.setVisibility(View.VISIBLE);
        bottomBgView.setImageResource(bgId);
    }

    /**
     * Besides the points banner, binds the background views used by setBackgroundByType and the
     * shareContentLayout used by applyTextColors, so it must run before either.
     */
    public final void bindIntegralViews(View view) {
        integralLayout = view.findViewById(ViewIds.layoutIntegral);
        integralCloseView = view.findViewById(ViewIds.ivClose);
        integralCloseView.setOnClickListener(this);
        integralTipsView = view.findViewById(ViewIds.tvIntegralTips);
        bottomBgView = view.findViewById(ViewIds.host_share_sign_bg);
        courseBgImage = view.findViewById(ViewIds.iv_share_course_bg);
        courseBgLayout = view.findViewById(ViewIds.host_share_course_bg);
        lottieView = view.findViewById(ViewIds.lvAnimation);
        shareContentLayout = view.findViewById(ViewIds.host_share_cl);
    }

    /**
     * Builds the whole dialog from the current settings, so every setter must be called before the
     * dialog is shown. Order matters: integral views before setupBackgroundStyle, rows before
     * adjustLayoutForOrientation, buildShareItems before the spacing calculation, and
     * setupCardView before applyTextColors.
     */
    public final void bindViews(View view) {
        markImage = view.findViewById(ViewIds.klt_share_mark);
        loadingView = view.findViewById(ViewIds.lvLoading);
        loadingView.setLoadingStyle(11);
        loadingView.getImageView().setMinimumHeight((int) getResources().getDimension(DimenRes.host_loading_width_height));
        loadingView.getImageView().setMinimumWidth((int) getResources().getDimension(DimenRes.host_loading_width_height));
        wordCountView = view.findViewById(ViewIds.tvWordCount);
        certificateImage = view.findViewById(ViewIds.ivCertificate);
        publishView = view.findViewById(ViewIds.tvPublish);
        ShadowDrawable.applyShadow(view.findViewById(ViewIds.viewShadow), Color.WHITE, Color.parseColor("#20000000"), DensityUtils.dpToPx(4), 4, 0, -DensityUtils.dpToPx(2));
        commentEdit = view.findViewById(ViewIds.etComment);
        // The length filter is built with 1001, one above the 1000 that the watcher in
        // bindClickListeners enforces by deleting the last character and showing a toast.
        commentEdit.setFilters(new InputFilter[]{new MaxLengthFilter(1001), new EmojiInputFilter()});
        cancelView = view.findViewById(ViewIds.host_share_cancel);
        backButton = view.findViewById(ViewIds.btnBack);
        closeButton = view.findViewById(ViewIds.btnClose);
        closeButton.setImageDrawable(ViewUtils2.RecoverRightDrawable(DrawableIds.common_close_line, ColorRes2.host_gray_0d99));
        backButton.setImageDrawable(ViewUtils2.RecoverRightDrawable(DrawableIds.common_back_black, ColorRes2.host_gray_0d99));
        shareImageContainer = view.findViewById(ViewIds.fl_share_img);
        shareDialogLayout = view.findViewById(ViewIds.ll_share_dialog);
        editDialogLayout = view.findViewById(ViewIds.ll_edit_dialog);
        editBgView = view.findViewById(ViewIds.editViewBg);

        bindIntegralViews(view);
        setupBackgroundStyle();

        bgLayout = view.findViewById(ViewIds.layoutBg);
        mainRecyclerView = view.findViewById(ViewIds.host_share_rv);
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        extraRecyclerView = view.findViewById(ViewIds.host_share_rv_extra);
        dividerView = view.findViewById(ViewIds.host_share_diver);
        extraRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        adjustLayoutForOrientation();

        mainAdapter = new BaseKltAdapter<>(LayoutRes.host_bottom_share_dialog_item_new, new ShareItemBinder());
        mainRecyclerView.setAdapter(mainAdapter);
        buildShareItems();
        mainAdapter.submitList(shareItems);

        // A positive forceNumPerRow replaces the real item count here and in adjustItemLayout.
        int shareItemNumber = shareItems.size();
        if (shareBean != null && shareBean.forceNumPerRow > 0) {
            shareItemNumber = shareBean.forceNumPerRow;
        }
        // Example: a 1080 px screen and 5 buttons of 150 px give (1080 − 750) / 6 = 55 px per gap.
        // When the buttons are wider than the screen the result is negative and adjustItemLayout
        // switches to fixed widths.
        itemSpacing = (int) ((ScreenUtils.getScreenWidth(getContext()) - (int) getContext().getResources().getDimension(DimenRes.host_share_btn_width) * shareItemNumber) / (shareItemNumber + 1.0f));
        extraAdapter = new BaseKltAdapter<>(LayoutRes.host_bottom_share_dialog_item_new, new ExtraItemBinder());
        extraRecyclerView.setAdapter(extraAdapter);
        // Passing itemList also appends the report entry when shareData has report info.
        updateItemList(itemList);

        mainRecyclerView.setVisibility(showMainRow ? View.VISIBLE : View.GONE);

        TextView shareTitle = view.findViewById(ViewIds.tv_share_title);
        shareTitle.setVisibility(showMainRow ? View.VISIBLE : View.GONE);
        if (shareBean != null && shareBean.dialogTitleSize > 0) {
            shareTitle.setTextSize(shareBean.dialogTitleSize);
        }

        // A custom dialogTitle always shows the title, even with the main row hidden; otherwise
        // the wording depends on card mode.
        if (shareBean != null && !TextUtils.isEmpty(shareBean.dialogTitle)) {
            shareTitle.setVisibility(View.VISIBLE);
            shareTitle.setText(shareBean.dialogTitle);
        } else if (showSave){
            shareTitle.setText(getResources().getString(StringResourceIds.host_share_dialog_title));
        } else {
            shareTitle.setText(getResources().getString(StringResourceIds.host_share_dialog_title1));
        }
        setupCardView();
        applyTextColors(shareTitle);

        // An exercise-result card with the poster option does not wait for a tap: the poster
        // action (4) is sent and the dialog dismissed while the view is still being created.
        boolean isExercise = false;
        if (showPoster && shareBean != null && "exerciseResult".equals(shareBean.cardType)) {
            isExercise = true;
        }
        if (isExercise) {
            shareListener.onShareAction(4, shareBean.cardType);
            dismiss();
        }
        if (!TextUtils.isEmpty(markUrl)) {
            ImageLoaderHub.getInstance().load(markUrl).withContext(getContext()).into(markImage);
        }
    }

    public final void bindClickListeners() {
        // closeButton asks with the non-discard message and backButton with the discard message.
        closeButton.setOnClickListener(this::onBackClicked);
        backButton.setOnClickListener(this::onDiscardClicked);
        cancelView.setOnClickListener(this::onCancelClicked);
        publishView.setOnClickListener(this::onPublishClicked);
        // Below 1000 characters the count shows in grey; at 1000 it shows 1000 in red. Past 1000 a
        // toast appears and the last character is removed; setText re-enters this watcher with the
        // shorter text, so longer text is cut one character per pass until 1000 remain, and the
        // cursor is then moved to the end.
        commentEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() >= 1000) {
                    wordCountView.setText("1000");
                    wordCountView.setTextColor(Color.parseColor("#F04B3D"));
                    if (s.toString().length() > 1000) {
                        ToastUtils.makeToast(getContext(),
                                getString(StringResourceIds.host_note_edit_most_char_conut)).show();
                        commentEdit.setText(s.replace(s.toString().length() - 1, s.toString().length(), ""));
                        commentEdit.setSelection(commentEdit.getText().length());
                    }
                } else {
                    wordCountView.setText("" + s.toString().length());
                    wordCountView.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        });
        exitConfirmDialog.setPositiveListener(this::onEditCancelClicked);
        certificateImage.setOnClickListener(this::onCertificateClicked);
    }

    // 根据卡片类型添加分享卡片
    public void setupCardView() {
        // Outside card mode the container is hidden and no card is made. In card mode the menu and
        // the editor are anchored to the bottom with one shared LayoutParams object, so a height
        // written later through editDialogLayout's params is also held by shareDialogLayout's
        // params.
        if (!showSave) {
            shareImageContainer.setVisibility(View.GONE);
            return;
        }

        shareImageContainer.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        shareDialogLayout.setLayoutParams(params);
        editDialogLayout.setLayoutParams(params);

        // No card is added without a bean, an activity or a card type, and unknown types fall to
        // the empty default.
        if (shareBean == null || getActivity() == null || TextUtils.isEmpty(shareBean.cardType)) {
            return;
        }

        switch (shareBean.cardType) {
            case "course":
                addCourseView();
                break;
            case "exerciseResult":
                addExerciseView();
                break;
            case "video":
                addVideoView();
                break;
            case "learningcircle":
                addLearningCircleView();
                break;
            case "learningresult":
                addLearningResultView();
                break;
            case "live":
                addResourceView();
                break;
            case "qrinvite": // 二维码邀请
                addQrInviteView();
                break;
            case "class":
            case "classSatisfaction":
            case "resource":
                addResourceView();
                break;
            case "certificate":
                addCertificateView();
                break;
            case "knowledge":
                addKnowledgeView();
                break;
            case "clockin":
                addSignView();
                break;
            case "qrCode":
                addQrCodeView();
                break;
            default:
                break;
        }
    }

    /**
     * Default comment text for the editor: the certificate or completed-course wording, and empty
     * for every other type.
     */
    public final String getCertificateTip() {
        if ("certificate".equals(shareBean.cardType)) {
            return getString(StringResourceIds.host_got_certificate);
        } else if ("learningresult".equals(shareBean.cardType)) {
            return getString(StringResourceIds.host_complete_course);
        } else {
            return "";
        }
    }

    /**
     * Sets the editor thumbnail. Certificates load certificateUrl, with a null or empty URL passed
     * as an empty string and an error drawable on failure, at 92 by 64; learning results snapshot
     * the card view at 72 by 98 with a smaller left margin. Other types keep the previous image
     * and only re-apply the current params.
     */
    public final void updateCertificateImage() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) certificateImage.getLayoutParams();
        if ("certificate".equals(shareBean.cardType)) {
            ImageLoaderHub.getInstance().fromPath(TextUtils.isEmpty(shareBean.certificateUrl) ? "" : shareBean.certificateUrl).with(getContext())
                    .error(DrawableIds2.host_sign_swipe_loading_fail).into(certificateImage);
            params.height = (int) getResources().getDimension(DimenRes.host_64dp);
            params.width = (int) getResources().getDimension(DimenRes.host_92dp);
            params.leftMargin = (int) getResources().getDimension(DimenRes.host_16dp);
        } else if ("learningresult".equals(shareBean.cardType)) {
            certificateImage.setImageBitmap(BitmapUtils.viewToBitmap(shareImageContainer.findViewById(ViewIds.host_share_cl_01)));
            params.height = (int) getResources().getDimension(DimenRes.host_98dp);
            params.width = (int) getResources().getDimension(DimenRes.host_72dp);
            params.leftMargin = (int) getResources().getDimension(DimenRes.host_10dp);
        }
        certificateImage.setLayoutParams(params);
    }

    /**
     * Calls the card view's matching method just before shareListener.onShareAction, so any change
     * it makes to the card is in place when the action is handled. Learning-result, QR-invite and
     * unknown types have no case and nothing changes.
     */
    public final void releaseCardView() {
        if (shareBean == null || TextUtils.isEmpty(shareBean.cardType)) {
            return;
        }

        switch (shareBean.cardType) {
            case "course": //课程
                releaseCourseView();
                break;
            case "video"://视频
                releaseVideoView();
                break;
            case "clockin":
                releaseSignView();
                break;
            case "exerciseResult":
                refreshExerciseView();
                break;
            case "learningcircle":
                releaseLearningCircleView();
                break;
            case "classSatisfaction":
            case "class":
            case "live":
            case "resource":
                releaseResourceView();
                break;
            case "certificate":
                releaseCertificateView();
                break;
            case "qrCode":
                releaseQrCodeView();
                break;
            case "knowledge":
                releaseKnowledgeView();
                break;
            default:
                break;
        }
    }

    /**
     * Registers a keyboard-height listener that keeps resizing the editor and is removed in
     * onDismiss, fills the thumbnail and default text, opens the keyboard and puts the cursor at
     * the end. The editor itself appears 100 ms later in showEditDialog, after the keyboard has
     * been asked to show.
     */
    public final void openEditDialog() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editDialogLayout.getLayoutParams();
        layoutListener = ScreenUtils.registerKeyboardHeightListener(getActivity(),
                keyBoardHeight -> updateEditDialogHeight(params, keyBoardHeight));
        updateCertificateImage();
        commentEdit.setText(getCertificateTip());
        ScreenUtils.showKeyboardImmediately(commentEdit);
        commentEdit.setSelection(commentEdit.getText().length());
        commentEdit.postDelayed(() -> showEditDialog(params), 100);
    }

    @Override
    public void onClick(View v) {
        // Only the banner's close icon uses this listener; it hides the banner but leaves
        // bgLayout's top margin in place.
        if (v.getId() == ViewIds.ivClose) {
            integralLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        PermissionHelper.dismissPermissionPopup();
        if (shareListener != null) {
            shareListener.onDismiss();
        }
        if (layoutListener != null) {
            ScreenUtils.unregisterKeyboardHeightListener(getActivity(), layoutListener);
        }
    }
}
