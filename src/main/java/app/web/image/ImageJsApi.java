/*
 * Bridges four JavaScript calls to native image features: previewing images, picking or capturing
 * media, saving a remote image to the gallery, and opening the camera. invokeApi dispatches by
 * name; chooseImages and openFilmAndPhoto store the request in pendingCallback and launch an
 * activity, and onActivityResult later turns the returned media into a JSON array of file
 * descriptors. That array is sent back directly, or first passed through compressVideos when both
 * the static compressEnabled flag and the request's isCompress are true. Only one request can wait
 * at a time, because each launch overwrites pendingCallback and each answer sets it back to null.
 * saveImage downloads a bitmap and lets SaveCallback write it to the gallery and answer.
 */
package app.web.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.camera.data.CameraMode;
import com.huawei.android.klt.widget.imagepicker.model.ImagePickerMode;
import com.huawei.android.klt.video.widget.imagepicker.model.MediaItem;
import com.huawei.android.klt.widget.premissions.EasyPermissions;
import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

import app.web.bridge.api.BaseJsApi;
import app.web.bridge.api.BridgeHost;
import app.host.res.ColorRes2;
import app.host.res.DrawableIds;
import app.host.res.StringResourceIds;
import app.host.permission.PermissionHelper;
import app.host.camera.CameraLauncher;
import app.host.camera.compress.VideoCompressor;
import app.util.BitmapUtils;
import app.util.ClickUtils;
import app.util.NetworkUtils;
import app.util.ViewUtils2;
import app.utils.OpenHelper;
import app.widget.util.ToastUtils;
import d.g.a.b.c2.y0.screenshot.GlobalScreenController;
import app.school.bridge.SchoolBridgeHolder;
import d.g.a.b.j1.i.options.LaunchOptions;
import app.image.ImageCallback;
import app.image.ImageLoaderHub;
import app.image.ImageRequest;
import app.async.ExecutorManager;
import app.async.MainThreadExecutor;
import app.common.SystemUtil;
import loading.HostLoadingDialog;
import imagepicker.ImagePicker;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageJsApi extends BaseJsApi {
    /**
     * Static, so it is shared by every instance; both result handlers compress only when this flag
     * and the request's isCompress field are both true.
     */
    public static boolean compressEnabled = false;
    /**
     * Holds the single request awaiting an activity result; a newer chooseImages or
     * openFilmAndPhoto call replaces it, so only the latest request is answered, and it is cleared
     * to null right after its answer is sent.
     */
    public KltJsCallbackBean pendingCallback = null;  // 存储原始的回调信息
    /**
     * Created lazily by compressVideos the first time an mp4 is compressed, then reused for later
     * batches.
     */
    public HostLoadingDialog loadingDialog;

    public ImageJsApi(BridgeHost bridgeHost) {
        super(bridgeHost);
    }

    @Override
    public String[] getApiNames() {
        return new String[]{
                "previewImage",
                "chooseImages",
                "saveTheImage",
                "openFilmAndPhoto"
        };
    }

    @Override
    public void invokeApi(String apiName, KltJsCallbackBean bean) {
        // Without a host there is no context to launch anything, so the call ends silently and
        // JavaScript receives no answer.
        if (host == null) {
            return;
        }
        if ("previewImage".equals(apiName)) {
            previewImage(bean);
        } else if ("chooseImages".equals(apiName)) {
            chooseImages(bean);
        } else if ("saveTheImage".equals(apiName)) {
            saveImage(bean);
        } else if ("openFilmAndPhoto".equals(apiName)) {
            if (bean.paramJson != null) {
                // Stored before the camera opens so the camera result, routed through
                // onActivityResult to handleCameraResult, can answer this request; durations
                // default to 60 and 5 seconds when absent.
                this.pendingCallback = bean;
                int maxSeconds = bean.paramJson.optInt("maxSeconds", 60);
                int minSeconds = bean.paramJson.optInt("minSeconds", 5);
                OpenHelper.openCamera(host.getContext(), maxSeconds, minSeconds);
            } else {
                sendCallback(bean, "-1", "param is empty", "{}");
            }
        }
    }

    // ── 预览图片 ──────────────────────────────────────────────────
    public final void previewImage(KltJsCallbackBean bean) {
        // A repeated tap is dropped without any callback, so JavaScript must not wait for an
        // answer in that case.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (bean.paramJson == null) {
            sendCallback(bean, "-1", "paramJson is empty", "{}");
            return;
        }

        try {
            int index = bean.paramJson.optInt("index", 0);
            boolean isGif = bean.paramJson.optBoolean("statusGif", false);
            // getJSONArray throws when images is missing or not an array; the catch below turns
            // that into an "exception" callback.
            JSONArray image = bean.paramJson.getJSONArray("images");
            int size = image.length();
            String[] imageList = new String[size];
            for (int i = 0; i < image.length(); i++) {
                imageList[i] = image.getString(i);
            }
            // The emptiness check runs after copying, which is harmless because a zero-length
            // array copies nothing.
            if (size <= 0) {
                sendCallback(bean, "-1", "images length == 0", "{}");
                return;
            }
            boolean hasWatermark = bean.paramJson.optBoolean("watermark", false);
            // The module computed from the host is only a fallback used when the request names
            // none.
            String module = bean.paramJson.optString(
                    "module",
                    GlobalScreenController.resolveModule(host).getKey()
            );
            // Whether the host view is blocked for screenshots is passed on through setReverse.
            boolean isScreenShot = GlobalScreenController.isBlockedView(host);
            // 打开多图预览
            SchoolBridgeHolder.getInstance().openThumbPreview(
                    host.getContext(),
                    LaunchOptions.create(imageList, hasWatermark).setLimit(index)
                            .setReverse(isScreenShot).setEnabled(isGif)
                            .setScreenModule(SCREEN_SWITCH_MODULE.getModule(module))
            );
            // Success is reported as soon as the preview is opened, not when it is closed.
            sendCallback(bean, "0", "success", "{}");
        } catch (Exception e) {
            sendCallback(bean, "-1", "exception", "{}");
            LogTool.errorWithThrowable(tag, e);
        }
    }

    // ── 选择图片 ──────────────────────────────────────────────────
    public final void chooseImages(KltJsCallbackBean bean) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (bean.paramJson == null) {
            sendCallback(bean, "-1", "paramJson is empty", "{}");
            return;
        }
        // Stored before launching, because the result arrives later in onActivityResult, which
        // reads this field both to answer and to check isCompress.
        this.pendingCallback = bean;
        // flag 1 opens the picker, and any other value opens the camera.
        int flag = bean.paramJson.optInt("flag", 1);
        // The mode string is mapped by toImagePickerMode or toCameraMode; only exact "VIDEO" and
        // "IMAGE" select a restricted mode, so the default "All" yields ALL.
        String imagePickerMode = bean.paramJson.optString("imagePickerMode", "All");
        // The count is clamped to at least one, e.g. 0 or -3 both become a limit of 1.
        int maxSelectedCount = bean.paramJson.optInt("maxSelectedCount", 9);
        int cameraFacing = bean.paramJson.optInt("cameraFacing", 0);
        if (flag == 1) {
            // chooseImages api: 选择图片，结果以请求码 10001 返回
            ImagePicker.Builder builder = ImagePicker.newBuilder()
                    .setMaxCount(Math.max(maxSelectedCount, 1))
                    .setMode(toImagePickerMode(imagePickerMode));
            // Starting from the fragment when there is one sends the result to the fragment
            // instead of the activity.
            if (host.getFragment() != null) {
                builder.startForResultFromFragment(host.getFragment(), 10001);
            } else {
                builder.startForResult(host.getContext(), 10001);
            }
        } else {
            // 打开相机
            CameraLauncher.Builder builder = CameraLauncher.newBuilder()
                    .setCameraFacing(cameraFacing)
                    .setMode(toCameraMode(imagePickerMode));
            if (host.getFragment() != null) {
                builder.startFromFragment(host.getFragment());
            } else {
                builder.start(host.getContext());
            }
        }
    }

    // ── 相机拍摄结果 ──────────────────────────────────────────────────
    public final void handleCameraResult(int resultCode, Intent data) {
        // A missing intent fails the pending request and clears it, so a later result cannot
        // answer it twice.
        if (null == data) {
            sendCallback(pendingCallback, "-1", "failed", "{}");
            pendingCallback = null;
            return;
        }
        JSONArray resultArray = new JSONArray();
        // 65211: 拍照结果；65212: 录像结果
        if (resultCode == 65211) {
            String path = data.getStringExtra("path");
            int imageHeight = data.getIntExtra("height", 0);
            int imageWidth = data.getIntExtra("width", 0);
            long imageSize = data.getLongExtra("size", 0L);
            // An empty path fails the whole request instead of returning an entry with no file.
            if (TextUtils.isEmpty(path)) {
                sendCallback(pendingCallback, "-1", "failed", "{}");
                pendingCallback = null;
                return;
            }
            JSONObject imageObj = new JSONObject();
            try {
                imageObj.put("filePath", path);
                imageObj.put("height", imageHeight);
                imageObj.put("width", imageWidth);
                imageObj.put("size", imageSize);
                imageObj.put("mediaType", "image");
            } catch (JSONException e) {
                LogTool.errorWithThrowable(tag, e);
            }
            resultArray.put(imageObj);
        } else if (resultCode == 65212) {
            String path = data.getStringExtra("path");
            int time = data.getIntExtra("time", 0);
            long videoSize = data.getLongExtra("size", 0L);
            if (TextUtils.isEmpty(path)) {
                sendCallback(pendingCallback, "-1", "failed", "{}");
                pendingCallback = null;
                return;
            }
            JSONObject videoObj = new JSONObject();
            try {
                videoObj.put("filePath", path);
                videoObj.put("time", time);
                videoObj.put("mediaType", "video");
                videoObj.put("size", videoSize);
            } catch (JSONException e) {
                LogTool.errorWithThrowable(tag, e);
            }
            resultArray.put(videoObj);
        }
        // 是否需要压缩返回的视频
        boolean isCompress = pendingCallback.paramJson.optBoolean("isCompress", false);
        if (isCompress && compressEnabled) {
            // From here compressVideos owns answering and clearing pendingCallback.
            compressVideos(resultArray);
        } else {
            // 发送回调给JS层
            sendCallback(pendingCallback, "0", "success", resultArray.toString());
            pendingCallback = null;
        }
    }

    // ── 相册选择结果 ──────────────────────────────────────────────────
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            // 相册选择返回
            JSONArray resultArray = new JSONArray();
            // Only this result code reads the selection; any other code leaves the array empty and
            // is still answered as success with "[]".
            if (resultCode == 65112) {
                if (null == data) {
                    sendCallback(pendingCallback, "-1", "failed", "{}");
                    pendingCallback = null;
                    return;
                }
                // Entries that are null or have an empty path are skipped, so the answer can hold
                // fewer items than were selected.
                ArrayList<MediaItem> selectedResults = data.getParcelableArrayListExtra("selectedResult");
                for (MediaItem mediaItem : selectedResults) {
                    if (mediaItem != null && !TextUtils.isEmpty(mediaItem.path)) {
                        JSONObject imageObj = new JSONObject();
                        try {
                            imageObj.put("filePath", mediaItem.path);
                            imageObj.put("height", mediaItem.height);
                            imageObj.put("width", mediaItem.width);
                            imageObj.put("size", mediaItem.size);
                            // Anything that is not an image is labelled "video", which is the
                            // label compressVideos looks for.
                            imageObj.put("mediaType", mediaItem.isImage() ? "image" : "video");
                        } catch (Exception e) {
                            LogTool.errorWithThrowable(tag, e);
                        }
                        resultArray.put(imageObj);
                    }
                }
            }
            // 是否需要压缩返回的视频
            boolean isCompress = pendingCallback.paramJson.optBoolean("isCompress", false);
            if (isCompress && compressEnabled) {
                compressVideos(resultArray);
            } else {
                // 发送回调给JS层
                sendCallback(pendingCallback, "0", "success", resultArray.toString());
                pendingCallback = null;
            }
        } else if (requestCode == 65210 || requestCode == 65221) {
            // 相机拍摄返回
            handleCameraResult(resultCode, data);
        }
    }

    @Override
    public boolean handlesActivityResult() {
        return true;
    }

    // ── 视频压缩 ──────────────────────────────────────────────────

    public final void compressVideos(final JSONArray originalResults) {
        // 创建存储压缩后结果的数组
        final JSONArray compressedResults = new JSONArray();
        // 逐个处理视频压缩
        for (int i = 0; i < originalResults.length(); i++) {
            final JSONObject file = originalResults.optJSONObject(i);
            String mediaType = file.optString("mediaType");
            // Only entries labelled video whose path ends in lowercase ".mp4" are compressed; a
            // ".MP4" or ".mov" file passes through unchanged.
            if ("video".equals(mediaType) && file.optString("filePath").endsWith(".mp4")) {
                // The output goes to the app cache directory; adding the loop index keeps names
                // distinct for videos started within the same millisecond.
                String outputPath = SystemUtil.getAppContext().getCacheDir().getAbsolutePath() + File.separator +
                        "video_concatVideos_compressed" + System.currentTimeMillis() + "_" + i + ".mp4";
                File output = new File(outputPath);
                File parent = output.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // One dialog serves every video in the batch, and showLoading skips show when it
                // is already visible.
                if (loadingDialog == null) {
                    loadingDialog = new HostLoadingDialog(host.getContext());
                }
                VideoCompressor.compress(file.optString("filePath"), outputPath,
                        new VideoCompressor.CompressListener() {
                            @Override
                            public void onStart() {
                                LogTool.infoWithTag(tag, "onStart-->");
                                ExecutorManager.getInstance().post(() -> {
                                    showLoading();
                                });
                            }

                            @Override
                            public void onSuccess() {
                                LogTool.infoWithTag(tag, "onSuccess-->");
                                // 更新为压缩后的文件路径
                                try {
                                    // The JSONObject is changed in place, so the entry inside
                                    // originalResults also gets the compressed path.
                                    file.put("filePath", outputPath);
                                } catch (JSONException e) {
                                    LogTool.errorWithThrowable(tag, e);
                                }
                                compressedResults.put(file);
                                // Whichever call completes the count sends the answer, e.g. with
                                // two images and one mp4, the loop adds 2 and this success makes 3
                                // of 3.
                                if (compressedResults.length() == originalResults.length()) {
                                    // 所有视频都处理完成
                                    ExecutorManager.getInstance().post(() -> {
                                        dismissLoadingAfterResult();
                                    });
                                    sendCallback(pendingCallback, "0", "success",
                                            compressedResults.toString());
                                    pendingCallback = null;
                                }
                            }

                            @Override
                            public void onFail() {
                                LogTool.errorWithTag(tag, "onFail-->");
                                // One failed video fails the whole request at once and clears
                                // pendingCallback, whatever happens to the other entries.
                                compressedResults.put(file);
                                ExecutorManager.getInstance().post(() -> {
                                    showCheckVideoToast();
                                });
                                ExecutorManager.getInstance().post(() -> {
                                    dismissLoading();
                                });
                                sendCallback(pendingCallback, "-1",
                                        "failed", "{}");
                                pendingCallback = null;
                            }

                            @Override
                            public void onProgress(float percent) {
                                LogTool.infoWithTag(tag,
                                        "onProgress-->" + percent + "%:" + outputPath);
                            }
                        });
            } else {
                // 非 mp4 视频的文件直接添加
                compressedResults.put(file);
            }
        }

        // When no entry went to the compressor, for example two images, the loop alone makes the
        // lengths match (2 == 2) and the answer is sent here.
        if (compressedResults.length() == originalResults.length()) {
            // 所有视频都处理完成
            sendCallback(pendingCallback, "0", "success", compressedResults.toString());
            pendingCallback = null;
        }
    }

    // ── 保存图片 ──────────────────────────────────────────────────
    public final void saveImage(KltJsCallbackBean bean) {
        // optString yields an empty string when url is absent, which is reported as "url is
        // empty".
        String url = bean.paramJson.optString("url");
        if (TextUtils.isEmpty(url)) {
            sendCallback(bean, "-1", "url is empty", "{}");
            return;
        }
        // Without storage permission the permission dialog is shown on the main thread and the
        // request returns with no callback.
        if (!EasyPermissions.hasStoragePermission(host.getContext())) {
            MainThreadExecutor.getInstance().execute(this::openPermissionSettings);
            return;
        }
        // When offline, only a toast is shown; JavaScript receives no answer.
        if (!NetworkUtils.isConnected()) {
            MainThreadExecutor.getInstance().execute(this::showNetworkWeakToast);
            return;
        }
        // Ignoring the cache forces a fresh load of the URL; SaveCallback then writes the bitmap
        // and sends the answer.
        ImageLoaderHub.getInstance()
                .load(url)
                .with(host.getContext())
                .setAsBitmap(true)
                .setIgnoreCache(true)
                .setCallback(new SaveCallback(bean))
                .submit();
    }

    private void openPermissionSettings() {
        PermissionHelper.showPermissionDialog(host.getContext(), null);
    }

    private void showNetworkWeakToast() {
        ToastUtils.makeToast(SystemUtil.getAppContext(),
                host.getContext().getResources().getString(StringResourceIds.host_network_weak_error_toast)).show();
    }

    /**
     * The isShowing check keeps a second onStart in the same batch from calling show again on a
     * visible dialog.
     */
    private void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Behaves the same as dismissLoading; it is the variant used on the compression success path.
     */
    private void dismissLoadingAfterResult() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showCheckVideoToast() {
        ToastUtils.makeToast(
                host.getContext(),
                host.getContext().getString(StringResourceIds.host_check_the_video_material)
        ).show();
    }

    // ── 枚举转换 ──────────────────────────────────────────────────

    /**
     * imagePickerMode → CameraMode
     */
    public final CameraMode toCameraMode(String mode) {
        // The match is exact and case-sensitive, so "video" or "Image" fall through to ALL just
        // like null or empty input.
        if (TextUtils.isEmpty(mode)) {
            return CameraMode.ALL;
        }
        if ("VIDEO".equals(mode)) {
            return CameraMode.VIDEO;
        }
        if ("IMAGE".equals(mode)) {
            return CameraMode.IMAGE;
        }
        return CameraMode.ALL;
    }

    /**
     * imagePickerMode → ImagePickerMode
     */
    public final ImagePickerMode toImagePickerMode(String mode) {
        // Applies the same rules as toCameraMode: only exact "VIDEO" and "IMAGE" are recognised,
        // and everything else, including "All", gives ALL.
        if (TextUtils.isEmpty(mode)) {
            return ImagePickerMode.ALL;
        }
        if ("VIDEO".equals(mode)) {
            return ImagePickerMode.VIDEO;
        }
        if ("IMAGE".equals(mode)) {
            return ImagePickerMode.IMAGE;
        }
        return ImagePickerMode.ALL;
    }

    /**
     * Keeps the originating request so the asynchronous image load can answer it after saveImage
     * has returned.
     */
    public class SaveCallback implements ImageCallback {
        public final KltJsCallbackBean bean;

        public SaveCallback(KltJsCallbackBean bean) {
            this.bean = bean;
        }

        @Override
        public boolean onBitmapReady(Bitmap bitmap, ImageRequest request) {
            // 页面仍在时写入相册
            if (!SystemUtil.isActivityDestroyed(host.getContext())) {
                // The bitmap is written only while the activity is alive, under a title built from
                // "klt_" and the current time in milliseconds.
                MediaStore.Images.Media.insertImage(
                        host.getContext().getContentResolver(),
                        bitmap,
                        "klt_" + System.currentTimeMillis(),
                        "description"
                );
            }
            return false;
        }

        @Override
        public boolean onLoadFinished(boolean success, Exception e) {
            // The answer depends only on whether the load succeeded, not on whether insertImage
            // ran or what it returned.
            if (success) {
                sendCallback(bean, "0", "success", "{}");
                Drawable successDrawable = ViewUtils2.getTintedDrawable(
                        DrawableIds.common_checkbox_selected_line,
                        ColorRes2.exo_white
                );
                ToastUtils.makeImageToast(host.getContext(),
                        host.getContext().getString(StringResourceIds.host_saved_successfully), BitmapUtils.drawableToBitmap(
                                successDrawable
                        )).show();
            } else {
                sendCallback(bean, "-1", "saveImage error", "{}");
                // Load failures report "saveImage error" and show a toast with a white-tinted
                // clear icon instead of the check mark.
                Drawable errorDrawable = ViewUtils2.getTintedDrawable(
                        DrawableIds.common_clear_line,
                        ColorRes2.exo_white
                );
                ToastUtils.makeImageToast(host.getContext(),
                        host.getContext().getString(StringResourceIds.host_saved_failed), BitmapUtils.drawableToBitmap(
                                errorDrawable
                        )).show();
            }
            return false;
        }
    }
}
