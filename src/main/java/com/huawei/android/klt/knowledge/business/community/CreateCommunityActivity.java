/*
 * Lets a user fill in a community form (cover image, name, summary, tags and an agreement
 * checkbox) and either create a new community or, when started with a non-empty community_id_key
 * extra, edit an existing one. Edit mode is decided by communityId being non-empty; in that mode
 * initData loads the current detail, and bindPreview fills the form and keeps the bean for change
 * detection. A cover travels from the picker to a 320x320 crop to an upload, and the uploaded URL
 * lands in coverUrl. Submitting validates the fields and then calls createViewModel or
 * previewViewModel, whose LiveData results reach observers registered in initViews; those
 * observers also dismiss the shared uploading dialog.
 */
package com.huawei.android.klt.knowledge.business.community;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.knowledge.base.KBaseActivity;
import com.huawei.android.klt.knowledge.business.community.bean.CommunityPreviewBean;
import com.huawei.android.klt.knowledge.business.community.viewmodel.ComPermissionAcViewModel;
import com.huawei.android.klt.knowledge.business.community.viewmodel.CommunityPreviewViewModel;
import com.huawei.android.klt.knowledge.business.community.viewmodel.CreateCommunityViewModel;
import com.huawei.android.klt.knowledge.databinding.KnowledgeActivityCreateCommunityBinding;
import com.huawei.android.klt.knowledge.widget.imagecrop.ImageItem;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;

import app.analytics.EventTracker2;
import app.host.dialog.ConfirmDialog;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.span.ThemeLinkSpan;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import app.res.strings2.ColorRes2;
import app.res.strings2.DrawableIds;
import app.res.strings2.StringResources;
import knowledge.api.model.NamedItem;
import knowledge.ui.KnowledgeUploadDialog;
import knowledge.helper.AvatarLoader;
import knowledge.helper.ImagePickerHelper;
import knowledge.helper.ResourceHelper;
import knowledge.helper.ToastHelper;
import knowledge.helper.ViewStateHelper;
import image.crop.ImageCropHelper;

import java.util.ArrayList;

/**
 * 创建圈子
 */
public class CreateCommunityActivity extends KBaseActivity {
    public KnowledgeActivityCreateCommunityBinding binding;
    public CreateCommunityViewModel createViewModel;
    public CommunityPreviewViewModel previewViewModel;
    public ComPermissionAcViewModel permissionViewModel;
    /**
     * Non-empty only in edit mode; isEditMode, back handling and the permission screen all key off
     * it.
     */
    public String communityId;
    public KnowledgeUploadDialog loadingDialog;
    /**
     * Selected tag names. showTags replaces the whole list, and the list is sent as one
     * comma-joined string.
     */
    public ArrayList<String> tags = new ArrayList<>();
    public ImagePickerHelper imagePicker;

    /**
     * URL of the uploaded or loaded cover; an empty value means no cover yet, which blocks submit.
     */
    public String coverUrl;
    /**
     * Detail as loaded in edit mode; isUnchanged compares against it and treats null as changed.
     */
    public CommunityPreviewBean previewBean;

    @Override
    public void initData() {
        // Without the id extra the screen stays in create mode, with the default title, agreement
        // row and button text.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("community_id_key"))) {
            return;
        }
        binding.titleBar.getCenterTextView().setText(StringResources.knowledge_edit_com);
        binding.stateView.showLoading();
        communityId = getIntent().getStringExtra("community_id_key");
        previewViewModel.requestCommunityDetail(communityId);
        // The agreement row is hidden when editing, so bindPreview marks the hidden checkbox
        // checked and submit's agreement check still passes.
        binding.agreeShadowLayout.setVisibility(View.GONE);
        binding.submitText.setText(StringResources.knowledge_save);
        // Member loading starts here, and the result reaches updateMembersView through the
        // permissionList observer.
        permissionViewModel.loadPermission(communityId);
    }

    /**
     * Stores the list as the current tags and renders each one as a hash-prefixed word, separated
     * by spaces: [java, ui] gives "#java #ui". A null or empty list clears the text, and a null
     * list is stored as well, which the tag checks elsewhere treat as no tags.
     */
    public final void showTags(ArrayList<String> newTags) {
        this.tags = newTags;
        if (newTags == null || newTags.isEmpty()) {
            binding.tagText.setText("");
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < tags.size(); i++) {
                if (i == 0) {
                    sb.append("#" + tags.get(i));
                } else {
                    sb.append(" #" + tags.get(i));
                }
            }
            binding.tagText.setText(sb.toString());
        }
    }

    @Override
    public void initListeners() {
        binding.titleBar.getLeftImageButton().setOnClickListener(view -> handleBackPressed());

        // Clicking the agreement words opens the agreement page and logs a click event.
        ThemeLinkSpan protocolSpanner = new ThemeLinkSpan() {
            @Override
            public void onClick(View widget) {
                getActivity().startActivity(new Intent(getActivity(), ComServiceAgreementAc.class));
                EventTracker2.getInstance().trackClick("0802020202",
                    binding.agreeText);
            }
        };
        // Without LinkMovementMethod the ClickableSpan in this text would not receive taps.
        binding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreeText.setText(buildAgreementText(getActivity(), protocolSpanner));

        // The picked image comes back in onActivityResult, which crops it and then uploads it.
        binding.coverLayout.setOnClickListener(view -> imagePicker.openPicker(getActivity(), ImagePickerMode.IMAGE));

        binding.nameEdit.setOnClickListener(view -> binding.nameEdit.setFocusable(true));
        // Returning true consumes the editor action; see isSubmitKey.
        binding.nameEdit.setOnEditorActionListener((view, actionId, event) -> isSubmitKey(event));

        binding.summaryEdit.setOnClickListener(view -> binding.summaryEdit.setFocusable(true));
        binding.summaryEdit.setOnEditorActionListener((view, actionId, event) -> isSubmitKey(event));

        binding.labelLayout.setOnClickListener(view -> openTagSelector());

        binding.agreeLayout.setOnClickListener(view -> toggleAgreement());

        addTextWatchers();

        // The bottom button runs the same validation and submit path as confirming the save
        // dialog.
        binding.bottomShadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCommunity();
                EventTracker2.getInstance().trackClick("0802020201",
                    binding.bottomShadowLayout);
            }
        });

        // This replaces the listener set on nameEdit above. For the name field, only a non-null
        // Enter key event is consumed; other actions, including those without an event, pass
        // through.
        binding.nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isEnter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                return isEnter;
            }
        });
    }

    /**
     * Creates the dialog once and reuses it for both cover upload and submit; the observers in
     * initViews and onEditResult dismiss it when a result arrives.
     */
    public final void showUploadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new KnowledgeUploadDialog(getActivity(), false, dialogInterface -> {
            });
        }
        loadingDialog.setTipText(getString(StringResources.knowledge_community_uploading));
        loadingDialog.show();
    }

    @Override
    public void initContentView() {
        binding = KnowledgeActivityCreateCommunityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imagePicker = new ImagePickerHelper();
        EventTracker2.getInstance().trackPage("08020202",
            getClass().getSimpleName());
    }

    /**
     * Passes the current tags so the selector starts with them. onActivityResult matches request
     * code 123, together with result code 456, to read the returned tag_key list.
     */
    public final void openTagSelector() {
        Intent intent = new Intent(getActivity(), ComLabelOneActivity.class);
        if (tags != null && !tags.isEmpty()) {
            intent.putStringArrayListExtra("tag_key", tags);
        }
        getActivity().startActivityForResult(intent, 123);
    }

    /**
     * A null event (as sent by an IME action button), an Enter key and a D-pad center key all
     * count as handled, so the editor action is consumed.
     */
    public final boolean isSubmitKey(KeyEvent event) {
        if (event == null) {
            return true;
        }
        return (KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode());
    }

    /**
     * A non-empty list means members are configured: dark text, the check-members label, a visible
     * icon, and a click that opens ComPermissionAc for this community. Otherwise the row shows a
     * gray config hint, hides the icon and ignores clicks. Each call replaces the click listener,
     * which captures that call's isConfigured.
     */
    public final void updateMembersView(ArrayList<NamedItem> list) {
        boolean isConfigured = (list != null && !list.isEmpty());
        binding.permissionText.setTextColor(getResources().getColor(isConfigured ? ColorRes2.knowledge_gray_333333 : ColorRes2.knowledge_gray_999999));
        binding.permissionText.setText(getString(isConfigured ? StringResources.knowledge_community_check_members : StringResources.knowledge_create_community_config));
        binding.permissionIcon.setVisibility(isConfigured ? View.VISIBLE : View.GONE);
        binding.permissionLayout.setOnClickListener(view -> {
            if (!isConfigured) {
                return;
            }
            Intent intent = new Intent(getActivity(), ComPermissionAc.class);
            intent.putExtra("community_id_key", communityId);
                getActivity().startActivity(intent);
        });
    }

    /**
     * In create mode the screen closes at once. In edit mode the trimmed form values are compared
     * with the loaded detail, and the save prompt appears only when something differs.
     */
    public final void handleBackPressed() {
        if (!isEditMode()) {
            onBackPressed();
            return;
        }
        final String coverPath = !TextUtils.isEmpty(coverUrl) ? coverUrl : "";
        final String com_name = !TextUtils.isEmpty(binding.nameEdit.getText().toString().trim()) ? binding.nameEdit.getText().toString().trim() : "";
        final String com_detail = !TextUtils.isEmpty(binding.summaryEdit.getText().toString().trim()) ? binding.summaryEdit.getText().toString().trim() : "";
        // List text without its brackets, so [a, b] becomes "a, b".
        final String tagStr = tags != null && !tags.isEmpty() ? tags.toString().substring(1, tags.toString().length() - 1) : "";
        final boolean allEmpty = isUnchanged(communityId, coverPath, com_name, com_detail, tagStr);
        if (allEmpty) {
            onBackPressed();
        } else {
            showSaveConfirmDialog();
        }
    }

    /**
     * Cancel leaves without saving. Confirm goes through submitCommunity, which may stop on a
     * validation toast and keep the screen open.
     */
    public final void showSaveConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setTitle(getString(StringResources.knowledge_save_current));
        confirmDialog.setCloseVisibility(View.GONE);
        confirmDialog.setNegativeButton(getResources().getString(StringResources.knowledge_cancle), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirmDialog.dismiss();
                onBackPressed();
            }
        });
        confirmDialog.getNegativeButton().setTextColor(Color.parseColor("#1677FF"));
        confirmDialog.setConfirmButton(getResources().getString(StringResources.knowledge_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                confirmDialog.dismiss();
                submitCommunity();
            }
        });

        confirmDialog.show();
    }

    /**
     * The icon's view tag holds the checkbox state: null or empty means unchecked and "true" means
     * checked. submitCommunity reads the same tag.
     */
    public final void toggleAgreement() {
        if (TextUtils.isEmpty((String) binding.agreeIcon.getTag())) {
            binding.agreeIcon.setImageResource(DrawableIds.common_checkbox_small_checked);
            binding.agreeIcon.setTag("true");
        } else {
            binding.agreeIcon.setImageResource(DrawableIds.common_checkbox_small_normal);
            binding.agreeIcon.setTag("");
        }
    }

    /**
     * Appends the prefix and then the agreement text, with the span covering only the agreement
     * text, so only those words are clickable.
     */
    public final SpannableStringBuilder buildAgreementText(Context context, ClickableSpan protocolSpanner) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String prefix = context.getString(StringResources.knowledge_create_community_agree_tip);
        builder.append(prefix);

        String agreementText = context.getString(StringResources.knowledge_create_community_agreement);
        SpannableString protocolSpan = new SpannableString(agreementText);
        protocolSpan.setSpan(protocolSpanner, 0, agreementText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(protocolSpan);
        return builder;
    }

    /**
     * Checks run in order (cover, name, summary, tags, agreement), and the first failure shows its
     * toast and stops. In edit mode an unchanged form just finishes; otherwise the update or
     * create call is made with trimmed text, and its result arrives through the LiveData
     * observers.
     */
    public final void submitCommunity() {
        if (TextUtils.isEmpty(coverUrl)) {
            ToastHelper.showToast(getActivity(), ResourceHelper.getString(StringResources.knowledge_community_select_the_cover));
            return;
        }
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            ToastHelper.showToast(getActivity(), ResourceHelper.getString(StringResources.knowledge_put_community_name));
            return;
        }
        if (TextUtils.isEmpty(binding.summaryEdit.getText().toString().trim())) {
            ToastHelper.showToast(getActivity(), ResourceHelper.getString(StringResources.knowledge_put_community_summary));
            return;
        }
        if (tags == null || tags.isEmpty()) {
            ToastHelper.showToast(getActivity(), getString(StringResources.knowledge_add_tag));
            return;
        }
        // Tags are sent as the list text without brackets, so [a, b] gives "a, b".
        String tagStr = tags.toString().substring(1, tags.toString().length() - 1);
        if (TextUtils.isEmpty((String) binding.agreeIcon.getTag())) {
            ToastHelper.showToast(getActivity(), ResourceHelper.getString(StringResources.knowledge_put_community_agree));
            return;
        }
        if (isEditMode()) {
            if (isUnchanged(communityId, coverUrl, binding.nameEdit.getText().toString().trim(), binding.summaryEdit.getText().toString().trim(), tagStr)) {
                getActivity().finish();
            } else {
                showUploadingDialog();
                previewViewModel.updateCommunity(communityId, coverUrl, binding.nameEdit.getText().toString().trim(), binding.summaryEdit.getText().toString().trim(), tagStr);
            }
        } else {
            showUploadingDialog();
            createViewModel.createCommunity(coverUrl, binding.nameEdit.getText().toString().trim(), binding.summaryEdit.getText().toString().trim(), tagStr);
        }
    }

    /**
     * Fills the form from the loaded detail and keeps the bean for isUnchanged. coverUrl takes the
     * loaded cover, so a save without a new image keeps it. Setting the edit texts runs the text
     * watchers, which refresh the counters and cut any overlong loaded text.
     */
    public final void bindPreview(CommunityPreviewBean data) {
        this.previewBean = data;

        coverUrl = previewBean.communityCover;
        AvatarLoader.loadPlaceholderImage(binding.coverImage, coverUrl);
        binding.nameEdit.setText(previewBean.getCommunityName());
        binding.summaryEdit.setText(previewBean.communityIntroduction);
        showTags(previewBean.tag);
        binding.agreeIcon.setImageResource(DrawableIds.common_checkbox_small_checked);
        binding.agreeIcon.setTag("true");
    }

    public final void addTextWatchers() {
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Above 20 trimmed characters, the raw text is cut to its first 20 characters, the
                // cursor moves to the end and a toast names the limit. The setText call re-enters
                // this method with the shorter text. For example, typing a 21st character leaves
                // 20 characters and the counter shows 20/20.
                if (s.toString().trim().length() > 20) {
                    binding.nameEdit.setText(s.toString().substring(0, 20));
                    binding.nameEdit.setSelection(20);
                    ToastHelper.showToast(getActivity(), String.format(getString(StringResources.knowledge_community_input_tips), 20));
                }
                binding.nameNumberText.setText(Math.min(s.toString().trim().length(), 20) + "/" + 20);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.summaryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the name field with a 200 limit: 201 trimmed characters are cut to
                // 200 and the counter shows 200/200.
                final int maxLength = 200;
                int charCount = s.toString().trim().length();
                if (charCount > maxLength) {
                    binding.summaryEdit.setText(s.toString().substring(0, maxLength));
                    binding.summaryEdit.setSelection(maxLength);
                    ToastHelper.showToast(getActivity(), String.format(getString(StringResources.knowledge_community_input_tips), maxLength));
                }
                binding.summaryNumberText.setText(Math.min(s.toString().trim().length(), maxLength) + "/" + 200);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 123 with result 456 is the tag selector returning tag_key. Any other result is
        // offered to the image picker helper and then to the crop helper.
        if (123 == requestCode && resultCode == 456) {
            ArrayList<String> resultTags = data.getStringArrayListExtra("tag_key");
            if (resultTags != null) {
                showTags(resultTags);
            }
        } else {
            // A picked image starts a 320x320 crop, and the crop's own result comes back through
            // this method later.
            ArrayList<MediaItem> itemList = imagePicker.getPickedMedia(requestCode, resultCode, data);
            if (itemList != null && !itemList.isEmpty() && !TextUtils.isEmpty(itemList.get(0).getPath())) {
                ImageCropHelper.startCrop(getActivity(), itemList.get(0).getPath(), 320, 320);
            }
            // A cropped image is uploaded; the upload observer then sets coverUrl and shows the
            // image.
            ArrayList<ImageItem> pathList = ImageCropHelper.getResultItems(requestCode, resultCode, data);
            if (pathList != null && pathList.get(0) != null && !TextUtils.isEmpty(pathList.get(0).path)) {
                showUploadingDialog();
                createViewModel.uploadCover(pathList.get(0).path, pathList.get(0).mimeType);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalScreenController.onModuleChanged(getActivity(), SCREEN_SWITCH_MODULE.COMMUNITY);
    }

    @Override
    public void initViews() {
        // initData relies on these view models, since it calls previewViewModel and
        // permissionViewModel.
        createViewModel = getViewModel(CreateCommunityViewModel.class);
        previewViewModel = getViewModel(CommunityPreviewViewModel.class);
        permissionViewModel = getViewModel(ComPermissionAcViewModel.class);

        // Dismisses the dialog in either case. Only a successful upload changes coverUrl, so a
        // failed upload keeps the previous cover.
        createViewModel.uploadLiveData.observe(this, uploadBean -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (uploadBean.isSuccess()) {
                coverUrl = uploadBean.url;
                ImageLoaderHub.getInstance().fromPath(coverUrl).with(getActivity()).into(binding.coverImage);
                ToastHelper.showToast(getActivity(), uploadBean.message);
            } else {
                ToastHelper.showToast(getActivity(), uploadBean.message);
            }
        });

        createViewModel.errorMessageLiveData.observe(this, s -> {
            ToastHelper.showToast(getActivity(), s);
        });

        // Any state change of the create flow closes the uploading dialog.
        createViewModel.stateLiveData.observe(this, state -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        });

        // A new community id from the create call leads to the success dialog.
        createViewModel.communityIdLiveData.observe(this, s -> {
            showCreateSuccessDialog(s);
        });

        previewViewModel.previewLiveData.observe(this, bean -> {
            bindPreview(bean);
        });

        // Drives the loading view that initData started.
        previewViewModel.stateLiveData.observe(this, state -> {
            ViewStateHelper.applyViewState(binding.stateView, state);
        });

        // Result code of the edit call; see onEditResult.
        previewViewModel.joinStateLiveData.observe(this, this::onEditResult);

        previewViewModel.messageLiveData.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            ToastHelper.showToast(getActivity(), s);
        });

        permissionViewModel.permissionList.observe(this, memberList -> {
            updateMembersView(memberList);
        });
    }

    /**
     * A code of 0 means the edit was saved: the edit-success event is posted and the screen closes
     * after 500 ms. A code of 2 is only logged, with no toast, and any other code shows the
     * edit-failed toast.
     */
    private void onEditResult(Integer integer) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (integer == 0) {
            EventBusHelper.post(new EventBusData("knowledge_edit_com_success"));
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                finishActivity();
            }, 500);

        } else if (integer == 2) {
            LogTool.i("CreateCommunityActivity", "Creation failed. Approval failed.");
        } else {
            ToastHelper.showToast(getActivity(), getString(StringResources.knowledge_edit_com_info_fail));
        }
    }

    private void finishActivity() {
        getActivity().finish();
    }

    public final boolean isEditMode() {
        return !TextUtils.isEmpty(communityId);
    }

    /**
     * Returns true only when a loaded detail exists, the cover, name and summary equal its values,
     * and the text of the tags field equals the text of its tag list. With no loaded detail it
     * reports a change. Tags are compared as list text, so order matters: [a, b] and [b, a] count
     * as different.
     */
    public final boolean isUnchanged(String id, String coverPath, String com_name, String com_detail, String tagStr) {
        if (previewBean == null) {
            return false;
        }
        if (!coverPath.equals(previewBean.communityCover)) {
            return false;
        }
        if (!com_name.equals(previewBean.getCommunityName())) {
            return false;
        }
        if (!com_detail.equals(previewBean.communityIntroduction)) {
            return false;
        }
        if (!tags.toString().equals(previewBean.tag.toString())) {
            return false;
        }
        return true;
    }

    /**
     * Ignores an empty id. Posts the upload-start event only in create mode, then shows a dialog
     * whose confirm button opens the preview of the new community and closes this screen.
     */
    public final void showCreateSuccessDialog(final String newCommunityId) {
        if (TextUtils.isEmpty(newCommunityId)) {
            return;
        }
        if (!isEditMode()) {
            EventBusHelper.post(new EventBusData("COMMUNITY_UPLOAD_START"));
        }
        final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setTitle(getString(StringResources.knowledge_community_congratulations));
        confirmDialog.setCloseVisibility(View.VISIBLE);
        confirmDialog.setMessage(getString(StringResources.knowledge_start_study_journey));
        confirmDialog.getMessageView().setTextColor(Color.parseColor("#0D94FF"));
        confirmDialog.setPositiveButton(getString(StringResources.knowledge_sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), ComPreviewActivity.class);
                intent.putExtra("community_id_key", newCommunityId);
                getActivity().startActivity(intent);
                confirmDialog.dismiss();
                getActivity().finish();
                EventTracker2.getInstance().trackClick("0801041103", confirmDialog.getMessageView());
            }
        });
        confirmDialog.show();
    }

    /**
     * Static forwarders that, for a given activity instance, run submit or back handling, or
     * return its binding.
     */
    public static void onSubmitClicked(CreateCommunityActivity createCommunityActivity) {
        createCommunityActivity.submitCommunity();
    }

    public static KnowledgeActivityCreateCommunityBinding getBinding(CreateCommunityActivity createCommunityActivity) {
        return createCommunityActivity.binding;
    }

    public static void onBackClicked(CreateCommunityActivity createCommunityActivity) {
        createCommunityActivity.handleBackPressed();
    }
}
