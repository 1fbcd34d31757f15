/*
 * Composes and submits a video or image post: a title with highlighted #hashtags, a cover, an
 * optional course link, a series and a visibility range. Publish and save-draft both send the
 * trimmed title to viewModel.checkContentModeration, and result 200 leads to doPublish, which
 * starts the cover upload. The LiveData observers registered in initViews then drive the later
 * steps through onCoverUploaded, onContentUploaded and handlePublishResult. The draft flag set by
 * the pressed button decides whether the final post is a draft. Picker and crop results come back
 * through onActivityResult, and bus events close the screen after upload or publish success.
 */
package com.huawei.android.klt.video.publish;

import com.huawei.android.klt.core.login.SchoolManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.video.databinding.VideoActivityPublishBinding;
import com.huawei.android.klt.video.publish.from.ArticleImageFrom;
import com.huawei.android.klt.video.publish.from.ArticleVideoFrom;
import com.huawei.android.klt.video.publish.from.ContentModerationDto;
import com.huawei.android.klt.video.widget.dialog.ClassificationDialog;
import com.huawei.android.klt.video.widget.dialog.PublishAddUrlDialog;
import com.huawei.android.klt.video.widget.dialog.PublishCoverDialog;
import com.huawei.android.klt.video.widget.imagecrop.ImageItem;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.video.widget.imagepicker.model.VideoImagePickerMode;
import com.huawei.android.klt.widget.custom.Prompt;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;
import com.huawei.ilearning.knowledge.entity.video.VideoSeriesDataDto;

import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.image.ImageLoaderHub;
import app.login.LoginManager;
import app.school.bridge.SchoolBridgeHolder;
import app.util.ClickUtils;
import app.util.NetworkUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.core.route.AppRouter;
import lib.klt.app.base.video.R;
import android.graphics.BitmapFactory;
import app.util.BitmapUtils;
import imagepicker.ImageUtils;
import video.dialog.UploadDialog;
import video.picker.MediaPickerHelper;
import app.util.FileUtils2;
import app.util.StorageDirs;
import klt.video.media.ImageCropHelper;
import klt.video.series.SeriesSelectDialog;
import app.widget.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频发布
 */
public class PublishActivity extends BaseMvvmActivity {

    // 动态发布标识
    public String mediaType;
    /**
     * Form posted for image posts; its content holds the uploaded image url until
     * publishImageArticle wraps it in an img tag.
     */
    public ArticleImageFrom imageArticle;
    /**
     * Form posted for video posts, filled by fillVideoData and publishEditedVideo; its videoUid is
     * set when the content upload reports back.
     */
    public ArticleVideoFrom videoArticle;
    /**
     * Created in initData; onActivityResult reads picked media through it, and showCoverDialog
     * opens it.
     */
    public MediaPickerHelper imagePicker;

    /**
     * Reused by showLoading3 while showing; dismissLoading closes it after moderation, publish or
     * bus success events.
     */
    public UploadDialog loadingDialog;

    // 草稿点击事件参数
    public boolean draft;

    /**
     * Current cover, a local file or a url; replaced by picked or cropped images and, in edit
     * mode, compared with originalCoverPath to decide on a re-upload.
     */
    public String coverPath;
    /**
     * First-frame image path from the intent, used as the crop source and sent as firstFrameUrl.
     */
    public String firstFramePath;
    /**
     * File to upload; in edit mode the video url, falling back to the original url, or an empty
     * string.
     */
    public String contentPath;
    /**
     * Stored as received; fillVideoData divides it by 1000 with integer division, so 15300 is sent
     * as 15.
     */
    public long playDuration;
    /**
     * Read from the edit_status extra; it picks the series preselection and the edit publish path.
     */
    public boolean isEditMode;
    public PublishViewModel viewModel;
    /**
     * Post being edited, from the edit_data extra; when non-null the screen is prefilled and
     * series choices are written into it instead of videoArticle.
     */
    public SmallVideoDataDto editData;

    public VideoActivityPublishBinding binding;

    // 上传成功的封面url
    public String originalCoverPath;
    // 视频课程Url
    public String courseUrl;
    // 超出字数限制的提示标记
    public boolean isOverLimit;

    // 系列选择dialog
    public SeriesSelectDialog seriesDialog;

    /**
     * Value of the CRATED_VIDEO_TAG extra, default 0, sent as videoArticle.eventHashCode.
     */
    public int eventTag;

    public final Activity getActivityContext() {
        return this;
    }

    public boolean isDraft() {
        return draft;
    }

    /**
     * Only the exact string type_video counts, so a null or any other mediaType is treated as an
     * image post.
     */
    public boolean isVideoType() {
        return "type_video".equals(mediaType);
    }

    /**
     * 标记是否是第一个输入
     */
    public boolean isFirstInput = true;


    /**
     * Called from onCreate after binding is inflated, because initData and bindListeners write to
     * binding.
     */
    public final void init() {
        setupViews();
        initData();
        bindListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result passes through the picker helper first; the branches below act only when it
        // returns a list.
        ArrayList<MediaItem> mediaItems = imagePicker.getSelectedMedia(requestCode, resultCode, data);

        // Video posts decode the first picked image and save it to a new file, which becomes
        // coverPath and is cropped to 320 by 180; if decoding fails the original path is cropped
        // instead.
        if (isVideoType() && mediaItems != null) {
            Bitmap converetBmp = BitmapFactory.decodeFile(mediaItems.get(0).getPath());
            if (converetBmp != null) {
                String filePath = ImageUtils.createImageFilePath();
                BitmapUtils.saveBitmap(converetBmp, filePath);
                // 做封面处理
                coverPath = filePath;
                ImageCropHelper.startImageCrop(getActivityContext(), filePath, 320, 180);
            } else {
                ImageCropHelper.startImageCrop(getActivityContext(), mediaItems.get(0).getPath(), 320, 180);
            }

        } else if (mediaItems != null && !mediaItems.isEmpty() && !TextUtils.isEmpty(mediaItems.get(0).getPath())) {
            ImageCropHelper.startImageCrop(getActivityContext(), mediaItems.get(0).getPath(), 320, 180);
        }

        // Request 1002 with result 1004 carries the cropped cover; the preview reloads from
        // coverPath even when no cropped path came back.
        if (resultCode == 1004 && requestCode == 1002) {
            ArrayList<ImageItem> croppedImages = ImageCropHelper.getCroppedImages(requestCode, resultCode, data);
            if (croppedImages != null && croppedImages.get(0) != null && !TextUtils.isEmpty(croppedImages.get(0).path)) {
                coverPath = croppedImages.get(0).path;
            }
            ImageLoaderHub.getInstance().fromPath(coverPath).with(this).into(binding.radiusImageView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoActivityPublishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registration lets upload and publish events close this screen; onDestroy unregisters.
        EventBusHelper.register(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // The video cache directory is deleted whenever the screen is destroyed, when the path is
        // non-empty.
        String cachePath = StorageDirs.getVideoCacheDir(this);
        if (!TextUtils.isEmpty(cachePath)) {
            FileUtils2.deleteDirectory(cachePath);
        }
        if (seriesDialog != null) {
            seriesDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData eventBusData) {
        LogTool.debug(eventBusData.toString());
        // Upload start, video publish success and image publish success all dismiss the loading
        // dialog and close the screen.
        if ("VIDEO_UPLOAD_START".equals(eventBusData.action)
                || "VIDEO_PUBLISH_SUCCESS".equals(eventBusData.action)
                || "VIDEO_PUBLISH_IMAGE_SUCCESS".equals(eventBusData.action)) {
            dismissLoading();
            finish();
        } else if ("video_caret_series_success".equals(eventBusData.action)) {
            // 系列数据刷新成功，重新打开Dialog
            showSeriesDialog();
            // showSeriesDialog always leaves seriesDialog set, so the refreshed dialog is told its
            // loading has finished.
            if (seriesDialog != null) {
                seriesDialog.finishLoading();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with trackPage in onResume under the same page id, so each visible period is
        // recorded.
        EventTracker2.getInstance().trackPageExit("1006", "PublishActivity", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker2.getInstance().trackPage("1006", "PublishActivity");
    }

    @Override
    public void initViews() {
        imageArticle = new ArticleImageFrom();
        videoArticle = new ArticleVideoFrom();
        viewModel = getViewModel(PublishViewModel.class);
        // Each LiveData drives one step of the publish chain, and the observers follow this
        // activity's lifecycle.
        viewModel.coverUploadFailed.observe(this, this::handleImageCheckResult);
        viewModel.moderationResult.observe(this, this::handleCheckResult);
        viewModel.coverUrl.observe(this, this::onCoverUploaded);
        viewModel.uploadedUrl.observe(this, this::onContentUploaded);
        viewModel.publishResult.observe(this, this::handlePublishResult);
        viewModel.seriesList.observe(this, this::onSeriesListChanged);
    }

    public final void setupViews() {
    }

    /**
     * 上传封面完成
     *
     * @param imageUrl 上传url
     */
    private void onCoverUploaded(String imageUrl) {
        // Video posts publish here only once videoUid is known; image posts store the url and
        // publish only if the content url is already present, so whichever of cover and content
        // arrives second triggers publishImageArticle.
        if (isEditMode) {
            videoArticle.coverUrl = imageUrl;
        }
        if (isVideoType()) {
            if (!TextUtils.isEmpty(videoArticle.videoUid)) {
                publishVideo();
            }
        } else {
            imageArticle.coverUrl = imageUrl;
            if (!TextUtils.isEmpty(imageArticle.content)) {
                publishImageArticle();
            }
        }
    }

    /**
     * 图文或视频上传完成
     *
     * @param imageurl 上传url地址，视频、图片都在这里
     */
    private void onContentUploaded(String imageurl) {
        // Image posts publish here if the cover url arrived first; video posts only record the
        // uid, leaving publishing to onCoverUploaded.
        if (!isVideoType()) {
            imageArticle.content = imageurl;
            if (!TextUtils.isEmpty(imageArticle.coverUrl)) {
                publishImageArticle();
            }
        } else {
            videoArticle.videoUid = imageurl;
        }
    }

    /**
     * 处理审核结果
     */
    private void handleCheckResult(Integer moderationResult) {
        // 200 continues to doPublish, 901100002 shows the description hint inline, 504 and 408
        // show a timeout toast, and any other code shows a generic error; every non-200 path
        // dismisses the loading dialog.
        if (moderationResult == 200) {
            doPublish();
        } else if (moderationResult == 901100002) {
            dismissLoading();
            binding.tvHintContent.setText(getString(R.string.video_publish_description_check_tips));
            binding.tvHintContent.setVisibility(View.VISIBLE);
        } else if (moderationResult == 504 || moderationResult == 408) {
            dismissLoading();
            ToastUtils.makeToast(getActivityContext(), getString(R.string.video_pulish_time_out)).show();
        } else {
            dismissLoading();
            ToastUtils.makeToast(getActivityContext(), getString(R.string.video_home_loading_err)).show();
        }
    }

    /**
     * 封面图审核失败
     */
    private void handleImageCheckResult(Boolean video) {
        // true shows the image tip and false the cover tip; both also show the general content
        // check toast.
        dismissLoading();
        binding.tvHintContent.setText(video ? getString(R.string.video_publish_image_check_tips) : getString(R.string.video_publish_cover_check_tips));
        binding.tvHintContent.setVisibility(View.VISIBLE);
        ToastUtils.makeToast(getActivityContext(), getString(R.string.video_publish_content_check_tips)).show();
    }

    private void onPreviewCover(View p) {
        // Previews whatever coverPath holds, local or remote.
        AppRouter.openImagePreview(p.getContext(), coverPath);
    }

    private void onCoverClick(View v) {
        // Any earlier moderation hint is hidden before a new cover is chosen.
        binding.tvHintContent.setVisibility(View.GONE);
        showCoverDialog();
    }

    /**
     * 添加视频链接
     */
    private void onAddUrlClick(View view) {
        // The current link text seeds the dialog, and the chosen url replaces the text view;
        // fillVideoData later reads the link from that view, not from courseUrl.
        String replace = binding.addUrlName.getText().toString();
        PublishAddUrlDialog urlDialog = new PublishAddUrlDialog(replace);
        urlDialog.show(getSupportFragmentManager(), "");
        urlDialog.setUrlListener(url -> {
            setCourseUrlText(url);
        });
        EventTracker2.getInstance().trackClick("100605", binding.rlAddUrl);
    }

    /**
     * 添加视频链接
     *
     * @param url 链接
     */
    private void setCourseUrlText(String url) {
        binding.addUrlName.setText(url);
    }

    /**
     * 系列选择确认后
     *
     * @param seriesData 新选择的系列
     */
    private void applySeries(VideoSeriesDataDto seriesData) {
        // A null selection shows the not-selected label and stores an empty set id; edit mode
        // writes to editData, which publishEditedVideo later copies into videoArticle.
        if (seriesData != null) {
            binding.tvSeriesName.setText(seriesData.getSetName());
        } else {
            binding.tvSeriesName.setText(getString(R.string.video_publish_add_series_dialog_nol_select));
        }
        if (editData != null) {
            String joinseries = seriesData != null ? seriesData.getSetId() : null;
            editData.setJoinedSeries(joinseries != null ? joinseries : "");
        } else {
            // 选择设置select数据
            String setId = seriesData != null ? seriesData.getSetId() : null;
            videoArticle.setSetId(setId != null ? setId : "");
        }
    }

    /**
     * 分类
     */
    private void onClassificationClick(View view) {
        // Shown with no listener attached here, so nothing on this screen changes from its result.
        ClassificationDialog classificationDialog = new ClassificationDialog();
        classificationDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 谁可以见
     *
     * @param view View
     */
    private void onVisibilityClick(View view) {
        showWhoCanSeeDialog();
        EventTracker2.getInstance().trackClick("100606", binding.rlWho);
    }

    /**
     * 保存草稿
     *
     * @param view view
     */
    private void onSaveDraftClick(View view) {
        // Drafts skip validateContent and only need a network; draft is set before moderation so
        // publishVideo later calls postDraftArticle.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(this, getString(R.string.video_no_net_work)).show();
            return;
        }
        showLoading3();
        draft = true;
        ContentModerationDto moderationDto = new ContentModerationDto();
        moderationDto.content = binding.etTitle.getText().toString().trim();
        viewModel.checkContentModeration(moderationDto);
        EventTracker2.getInstance().trackClick("100603", binding.slDraft);
    }

    /**
     * 编辑器回车事件
     *
     * @return 是否处理
     */
    private boolean onEditorEnter(TextView view, int actionId, KeyEvent event) {
        // Returns true, meaning handled, only when the caret is at the end of the text and the key
        // code is Enter.
        boolean isAtInputEnded = binding.etTitle.getSelectionEnd() == binding.etTitle.getText().toString().length();
        return isAtInputEnded && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * 编辑框手动输入#
     */
    private void onInsertHashtagClick(View view) {
        EventTracker2.getInstance().trackClick("100607", binding.tvTopic);
        //获取到此时此刻光标的位置
        int index = binding.etTitle.getSelectionStart();
        //获取到头部编辑框中的内容
        android.text.Editable editable = binding.etTitle.getEditableText();
        //如果光标位于大于等于0并且小于编辑框内容的长度
        //选择插入位置
        //如果不在这个范围内，直接向后面追加 #
        if (index >= 0 && index < editable.length()) {
            editable.insert(index, "#");
        } else {
            editable.append("#");
        }
        // 拉起键盘
        ScreenUtils.showKeyboard(getApplicationContext(), binding.etTitle);
    }

    /**
     * 选择系列
     */
    private void onSelectTypeClick(View view) {
        // The loading indicator is hidden in onSeriesListChanged when the list arrives.
        showLoading(); // ---> stop Loading is in observer
        viewModel.requestSeriesList(1);
        EventTracker2.getInstance().trackClick("100604", binding.rlSeries);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public final void fillFromEditData() {
        // Requires editData non-null. coverPath and originalCoverPath start equal, so
        // publishEditedVideo re-uploads only after a new cover replaces it; edited posts are
        // always treated as video.
        coverPath = editData.getCoverUrl();
        originalCoverPath = coverPath;
        mediaType = "type_video";
        // An empty duration becomes 0; otherwise it is parsed as a long.
        playDuration = StringUtils.isEmpty(editData.getPlayDuration()) ? 0L : Long.parseLong(editData.getPlayDuration());
        // Prefers videoUrl, then originalUrl, else an empty string.
        contentPath = StringUtils.isEmpty(editData.getVideoUrl()) ? (StringUtils.isEmpty(editData.getOriginalUrl()) ? "" : editData.getOriginalUrl()) : editData.getVideoUrl();
        binding.etTitle.setText(editData.getTitle());
        highlightHashtags(binding.etTitle.getText().toString());
        // An empty range passes -1, which takes the default label in updateVisibleRangeText.
        updateVisibleRangeText(StringUtils.isEmpty(editData.getVisibleRange()) ? -1 : Integer.parseInt(editData.getVisibleRange()));

        //新增课程Url
        String name = editData.getJoinedSeriesName();
        String id = editData.getJoinedSeries();
        courseUrl = editData.getCourseUrl();
        binding.addUrlName.setText(StringUtils.isEmpty(courseUrl) ? "" : courseUrl);
        binding.tvSeriesName.setText(StringUtils.isEmpty(name) ? getString(R.string.video_publish_add_series_dialog_nol_select) : name);

        // The draft button is hidden in edit mode.
        binding.slDraft.setVisibility(View.GONE);
        binding.tvEditCount.setText("" + binding.etTitle.getText().toString().trim().length());

    }

    public final void initData() {
        // With no intent the picker stays null and nothing is prefilled.
        if (getIntent() == null) {
            return;
        }
        imagePicker = new MediaPickerHelper();
        editData = (SmallVideoDataDto) getIntent().getSerializableExtra("edit_data");
        isEditMode = getIntent().getBooleanExtra("edit_status", false);
        eventTag = getIntent().getIntExtra("CRATED_VIDEO_TAG", 0);

        if (editData != null) {
            fillFromEditData();
            // Same colour rule as onContentTextChanged: grey above five trimmed characters, red
            // otherwise.
            if (binding.etTitle.getText().toString().trim().length() > 5) {
                binding.tvEditCount.setTextColor(getResources().getColor(R.color.video_6c));
            } else {
                binding.tvEditCount.setTextColor(getResources().getColor(R.color.video_ff3b30));
            }
        } else {
            // A new post takes its type, files, duration and first frame from intent extras, with
            // no series and the default visibility.
            coverPath = getIntent().getStringExtra("cover_path");
            mediaType = getIntent().getStringExtra("type");
            contentPath = getIntent().getStringExtra("content_path");
            playDuration = getIntent().getLongExtra("type_video_play_duration", 0L);
            firstFramePath = getIntent().getStringExtra("video_first_frame_path");
            binding.tvSeriesName.setText(getString(R.string.video_publish_add_series_dialog_nol_select));
            updateVisibleRangeText(-1);
        }
        // The cover preview loads in both the edit and the new-post case.
        ImageLoaderHub.getInstance().fromPath(coverPath).with(this).into(binding.radiusImageView);
        // The course link row and its divider exist only for video posts.
        if (!isVideoType()) {
            binding.rlAddUrl.setVisibility(View.GONE);
            binding.addUrlViewLine.setVisibility(View.GONE);
        }
    }

    public final void bindListeners() {
        // topBar
        binding.titlebar.getLeftImageButton().setOnClickListener(this::onBackClick);
        // menu list
        binding.rlWho.setOnClickListener(this::onVisibilityClick);
        // 设置封面
        binding.tvUploadPic.setOnClickListener(this::onCoverClick);
        binding.radiusImageView.setOnClickListener(this::onPreviewCover);
        binding.slPulish.setOnClickListener(this::onPublishClick);
        binding.slDraft.setOnClickListener(this::onSaveDraftClick);

        binding.etTitle.setOnEditorActionListener(this::onEditorEnter);
        //输入框监听
        binding.etTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //先清除监听事件，不然会循环触发回调
                binding.etTitle.removeTextChangedListener(this);
                //自己的逻辑
                onContentTextChanged(s);
                //添加监听数事件
                binding.etTitle.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvTopic.setOnClickListener(this::onInsertHashtagClick);

        // series
        binding.rlSeries.setOnClickListener(this::onSelectTypeClick);
        binding.rlAddUrl.setOnClickListener(this::onAddUrlClick);
        binding.rlClassification.setOnClickListener(this::onClassificationClick);
    }

    /**
     * title ,content内容发生变化
     *
     * @param p 内容
     */
    public final void onContentTextChanged(CharSequence p) {
        // Runs on every edit with the watcher detached, because the setText calls below
        // (truncation and highlightHashtags) would otherwise call it again.
        binding.tvHintContent.setVisibility(View.GONE);
        // 输入框点击事件
        if (isFirstInput) {
            EventTracker2.getInstance().trackClick("100601", binding.etTitle);
            isFirstInput = false;
        }
        if (binding.etTitle.getText().toString().trim().length() > 5) {
            //整体
            binding.tvEditCount.setTextColor(getResources().getColor(R.color.video_6c));
        } else {
            binding.tvEditCount.setTextColor(getResources().getColor(R.color.video_ff3b30));
        }
        //展示输入字数
        // 如果大于最大数 500
        // 停止输入
        if (p.toString().trim().length() > 500) {
            binding.etTitle.setText(p.toString().substring(0, 500));
            binding.etTitle.setSelection(500);
            if (!isOverLimit) {
                isOverLimit = true;
                ToastUtils.makeToastWithPrompt(getActivityContext(), getString(R.string.video_publish_video_max_content, 500), Prompt.NORMAL).show();
            }
        } else {
            isOverLimit = false;
        }
        // The counter shows the trimmed length, so leading and trailing spaces are not counted.
        binding.tvEditCount.setText("" + binding.etTitle.getText().toString().trim().length());
        highlightHashtags(binding.etTitle.getText().toString());
    }

    public final void showCoverDialog() {
        // The first action crops a frame from the local video using firstFramePath and
        // contentPath; the second opens the image picker, whose result returns through
        // onActivityResult.
        PublishCoverDialog coverDialog = new PublishCoverDialog(isEditMode);
        coverDialog.setCoverListener(new PublishCoverDialog.CoverListener() {
            @Override
            public void onFirstAction() {
                //截取本地的第一帧
                ImageCropHelper.startVideoCrop(getActivityContext(), firstFramePath, contentPath, 320, 180);
            }

            @Override
            public void onSecondAction() {
                imagePicker.openPicker(getActivityContext(), VideoImagePickerMode.IMAGE);
            }
        });
        coverDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 谁可以看
     */
    public final void showWhoCanSeeDialog() {
        WhoCanSeeDialog dialog = new WhoCanSeeDialog();
        dialog.setListener(this::updateVisibleRangeText);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 0 shows school members, 1 only me, 2 everyone; without a selected school 0 is shown as 2.
     * Any other value, such as -1, shows everyone without a school and school members with one.
     * getVisibleRange maps the label back, so the label is the only store of this choice.
     */
    public final void updateVisibleRangeText(int visibleRange) {
        if (!SchoolManager.getInstance().isSchoolSelected() && visibleRange == 0) {
            visibleRange = 2;
        }
        String text = "";
        switch (visibleRange) {
            case 0:
                text = getString(R.string.video_text_school_members_only);
                break;
            case 1:
                text = getString(R.string.video_text_only_myself);
                break;
            case 2:
                text = getString(R.string.video_text_everyone);
                break;
            default:
                text = !SchoolManager.getInstance().isSchoolSelected()
                        ? getString(R.string.video_text_everyone)
                        : getString(R.string.video_text_school_members_only);
                break;
        }

        binding.tvVisibleRange.setText(text);
    }

    /**
     * 高亮文本中的#话题
     */
    public final void highlightHashtags(CharSequence p) {
        // Rebuilds the text without old spans, colours each regex match, writes it back and
        // restores the caret, then replaces tags with the matches in order for fillVideoData.
        String regex = hashtagRegex;
        Pattern pattern = Pattern.compile(regex);

        int pos = binding.etTitle.getSelectionStart();
        final List<String> inputTags = new ArrayList<>();
        Matcher matcher = pattern.matcher(p);
        SpannableStringBuilder style = toSpannableBuilder(p);

        while (matcher.find()) {
            String tag = matcher.group().trim();
            int begin = matcher.start();
            int end = matcher.end();
            inputTags.add(tag);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.video_0D94FF));
            style.setSpan(colorSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.etTitle.setText(style);
        if (pos >= 0) {
            binding.etTitle.setSelection(pos);
        }
        tags.clear();
        tags.addAll(inputTags);

    }

    public final SpannableStringBuilder toSpannableBuilder(CharSequence p) {
        // 设置高亮
        // 首先是创建并复制一个可编辑的副本
        SpannableStringBuilder style = new SpannableStringBuilder(p);
        // 需要在移除已设置的样式
        style.clearSpans();
        return style;
    }

    /**
     * # followed by characters that are not #, | or whitespace; "hi #cat #dog" yields #cat and
     * #dog, and a lone # matches nothing.
     */
    public String hashtagRegex = "#[^#|\\s]+|#[^#|\\s]$";
    /**
     * Rebuilt from scratch by each highlightHashtags call.
     */
    public List tags = new ArrayList<>();


    private void onPublishClick(View v) {
        // Rapid repeated taps are ignored so only one moderation request starts.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // After validation, draft is false and the trimmed title goes to moderation;
        // handleCheckResult continues from there.
        if (!validateContent()) {
            return;
        }
        showLoading3();
        draft = false;
        ContentModerationDto moderationDto = new ContentModerationDto();
        moderationDto.content = binding.etTitle.getText().toString().trim();
        viewModel.checkContentModeration(moderationDto);
    }

    /**
     * 验证输入内容
     *
     * @return 是否有效
     */
    public final boolean validateContent() {
        // Also resets draft to false and tracks the publish click once the network check passes.
        // The empty check uses the trimmed text, while the 5 and 500 bounds use the untrimmed
        // length, so "abc" plus two spaces passes.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.makeToast(this, getString(R.string.video_no_net_work)).show();
            return false;
        }
        EventTracker2.getInstance().trackClick("100101", binding.slPulish);
        // 发布点击
        draft = false;

        if (binding.etTitle.getText() == null || TextUtils.isEmpty(binding.etTitle.getText().toString().trim())) {
            ToastUtils.makeToastWithPrompt(getActivityContext(), isVideoType() ? getString(R.string.video_publish_content_video_description) : getString(R.string.video_publish_title_description), Prompt.WARNING).show();
            return false;
        }

        if (binding.etTitle.getText().length() < 5) {
            ToastUtils.makeToastWithPrompt(getActivityContext(), getString(R.string.video_publish_enter_least), Prompt.WARNING).show();
            return false;
        }

        if (binding.etTitle.getText().length() > 500) {
            ToastUtils.makeToastWithPrompt(getActivityContext(), getString(R.string.video_publish_enter_max, 500), Prompt.WARNING).show();
            return false;
        }
        return true;
    }

    /**
     * Wraps the uploaded url in an img tag just before posting; status 1 publishes and 0 saves a
     * draft, and id is sent empty.
     */
    public final void publishImageArticle() {
        imageArticle.title = binding.etTitle.getText().toString().trim();
        imageArticle.authorId = LoginManager.getInstance().getUserId();
        imageArticle.content = "<img src=\"" + imageArticle.content + "\"/>";
        imageArticle.status = isDraft() ? 0 : 1;
        imageArticle.id = "";
        imageArticle.visibleRange = String.valueOf(getVisibleRange());
        viewModel.postImageArticle(imageArticle);
    }

    /**
     * Runs after moderation returns 200. New videos upload the cover together with the content
     * path, edits go through publishEditedVideo, and image posts hand the paths and draft flag to
     * the view model.
     */
    public final void doPublish() {
        if (isVideoType()) {
            viewModel.isImagePublish = false;
            fillVideoData();
            videoArticle.isEdit = isEditMode;
            if (editData != null && isEditMode) {
                publishEditedVideo();
            } else {
                viewModel.uploadCover(coverPath, contentPath, videoArticle);
            }
        } else {
            viewModel.isImagePublish = true;
            viewModel.uploadCoverIfChanged(coverPath, contentPath, draft);
        }
    }

    /**
     * Copies server ids, series, cover and first-frame url from editData. changedCover is true
     * when either path is empty or they differ, so a cropped local file replacing the original url
     * is re-uploaded while identical urls publish directly.
     */
    public final void publishEditedVideo() {
        videoArticle.setCoverUrl(editData.getCoverUrl());
        videoArticle.setSetId(editData.getJoinedSeries());
        videoArticle.setVideoUid(editData.getVideoUid());
        videoArticle.setId(editData.getId());
        videoArticle.setOriginalUrl(editData.getOriginalUrl());
        videoArticle.firstFrameUrl = editData.getFirstFrameUrl();
        boolean changedCover = StringUtils.isEmpty(coverPath) || StringUtils.isEmpty(originalCoverPath) || !coverPath.equals(originalCoverPath);
        if (changedCover) {
            // 修改了封面，重新上传
            viewModel.uploadCover(coverPath, contentPath, videoArticle);
        } else {
            publishVideo();
        }
    }

    /**
     * Sets title, author, a fixed issue place, source and terminal type 0, and visibility again
     * before posting; the draft flag picks postDraftArticle or postVideoArticle.
     */
    public final void publishVideo() {
        videoArticle.title = binding.etTitle.getText().toString().trim();
        videoArticle.authorId = LoginManager.getInstance().getUserId();
        videoArticle.issuePlace = "深圳";
        videoArticle.setSource(0);
        videoArticle.setTerminalType(0);
        videoArticle.setVisibleRange(String.valueOf(getVisibleRange()));
        if (isDraft()) {
            viewModel.postDraftArticle(videoArticle);
        } else {
            viewModel.postVideoArticle(videoArticle);
        }
    }

    public final void fillVideoData() {
        videoArticle.title = binding.etTitle.getText().toString().trim();
        videoArticle.authorId = LoginManager.getInstance().getUserId();
        videoArticle.issuePlace = "深圳";
        videoArticle.setSource(0);
        videoArticle.setTerminalType(0);
        videoArticle.isDraft = isDraft();
        // Milliseconds to seconds with truncation.
        videoArticle.setPlayDuration(playDuration / 1000);
        videoArticle.setVisibleRange(String.valueOf(getVisibleRange()));
        videoArticle.firstFrameUrl = firstFramePath;
        videoArticle.eventHashCode = eventTag;
        videoArticle.setCourseUrl(binding.addUrlName.getText().toString().trim());
        //新增标签判定
        StringBuffer tagStringBuffer = new StringBuffer();
        for (int i = 0; i < tags.size(); i++) {
            tagStringBuffer.append(tags.get(i));
            if (i < tags.size() - 1) {
                tagStringBuffer.append(",");
            }
        }
        videoArticle.setTag(tagStringBuffer.toString());
    }


    /**
     * Maps the shown label back to its number; an unmatched label falls back to 2 without a
     * selected school and 0 with one.
     */
    public final int getVisibleRange() {
        String curVisible = binding.tvVisibleRange.getText().toString();
        if (curVisible.equals(getString(R.string.video_text_everyone))) {
            return 2;
        }
        if (curVisible.equals(getString(R.string.video_text_school_members_only))) {
            return 0;

        }
        if (curVisible.equals(getString(R.string.video_text_only_myself))) {
            return 1;
        }
        return !SchoolManager.getInstance().isSchoolSelected()
                ? 2
                : 0;
    }


    /**
     * Codes 901100002 to 901100004 show the cover check hint; 408 shows a timeout and stops. Video
     * posts stop here, and the bus events in onEventMainThread close the screen for them. For
     * image posts 1 closes the screen, with a success toast unless it was a draft.
     */
    private void handlePublishResult(Integer result) {
        dismissLoading();
        if (result > 901100001
                && result < 901100005) {
            binding.tvHintContent.setText(getString(R.string.video_publish_cover_iamge_check_tips));
            binding.tvHintContent.setVisibility(View.VISIBLE);
            ToastUtils.makeToast(getActivityContext(), getString(R.string.video_publish_content_check_tips)).show();

        }
        if (result == 408) {
            ToastUtils.makeToast(getActivityContext(), getString(R.string.video_pulish_time_out)).show();
            return;
        }
        if (isVideoType()) {
            return;
        }
        if (result == 1) {
            finish();
            if (!isDraft()) {
                ToastUtils.makeToastWithPrompt(getActivityContext(), getString(R.string.video_home_publish_success), Prompt.NORMAL).show();
            }
            onBackPressed();
        } else if (result > 901100001 && result < 901100005) {
            ToastUtils.makeToast(getActivityContext(), getString(R.string.video_publish_content_check_tips)).show();
        }
    }

    public final void showLoading3() {
        // Returns early while a dialog is showing, so repeated moderation requests don't stack
        // dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        loadingDialog = new UploadDialog(this, false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }

        });
        loadingDialog.setMessage(getString(R.string.video_publish_video_upload));
        loadingDialog.show();
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void showSeriesDialog() {
        // An existing dialog is reused; a new one preselects the edited post's series (requires
        // editData) or the form's set id, and takes the view model's current list.
        if (seriesDialog == null) {
            // 获取最后一个选中数据
            String seriesId = "";
            if (isEditMode) {
                seriesId = editData.getJoinedSeries();
            } else {
                seriesId = videoArticle.getSetId();
            }
            seriesDialog = new SeriesSelectDialog(getActivityContext(), viewModel.seriesList.getValue(), seriesId, viewModel);
            seriesDialog.setOnSeriesSelectedListener(this::applySeries);
            seriesDialog.setOnDismissListener(this::onSeriesDialogDismissed);
        }
        seriesDialog.show();
    }

    private void onSeriesDialogDismissed(DialogInterface dialou) {
        // Clearing the field makes the next open build a new dialog with a fresh preselection.
        seriesDialog = null;
    }

    private void onSeriesListChanged(List p) {
        // Ends the loading started in onSelectTypeClick, then refreshes an open dialog or opens
        // one.
        hideLoading();
        if (seriesDialog != null) {
            seriesDialog.setSeriesData(p);
        } else {
            showSeriesDialog();
        }
    }
}
