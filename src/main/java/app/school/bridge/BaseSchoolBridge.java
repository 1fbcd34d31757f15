/*
 * Supplies the shared half of the school bridge. Each entry here forwards to one app helper: the
 * media manager, the upload and download helpers, login and school state, or event reporting.
 * Navigation is left to a subclass. The preview entries chain together: previewImagesSimple calls
 * previewImagesAt with index 0. That calls previewImages with its last flag true, which packs
 * everything into LaunchOptions for openThumbPreview, the one that builds and starts the Intent.
 * performLogout here clears only local state, and SchoolNavigator adds the server call and the
 * next screen after it.
 */
package app.school.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.huawei.android.klt.core.app.bean.PartUploadConfig;
import com.huawei.android.klt.core.constants.SCREEN_SWITCH_MODULE;
import com.huawei.android.klt.core.login.SchoolManager;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.qrcode.CaptureActivity;

import app.analytics.EventReporter;
import app.utils.OpenHelper;
import app.host.media.MediaManager;
import app.school.api.SchoolUtils;
import d.g.a.b.c2.upload.DownloadHelper;
import d.g.a.b.c2.upload.FileUploader;
import d.g.a.b.c2.upload.UploadLogHelper;
import d.g.a.b.j1.i.callback.TaskCallback;
import d.g.a.b.j1.i.options.LaunchOptions;
import d.g.a.b.j1.i.options.StatusInfo;
import d.g.a.b.j1.i.upload.UploadCallback;
import app.common.HttpUtil;
import app.login.LoginManager;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 入口接口的基础实现
 */
public abstract class BaseSchoolBridge implements SchoolBridge {
    @Override
    public void upload(int id, String url, String filePath, TaskCallback callback) {
        // Passes the id, url, target path and callback unchanged to a new DownloadHelper, so no
        // state is kept on this object between calls.
        new DownloadHelper().download(id, url, filePath, callback);
    }

    @Override
    public void shareImage(Context context, String title, String url, String message, Bitmap bitmap) {
        MediaManager.getInstance().shareImage(title, url, message, bitmap);
    }

    @Override
    public boolean isSchoolManager() {
        return SchoolUtils.isSchoolEmpty();
    }

    @Override
    public void previewImages(Context context, String[] images, int index, boolean shouldScan, boolean type) {
        // Index is stored as the options' limit and type as their enabled flag. openThumbPreview
        // reads these back as the selected_index and is_gif_static extras. For example,
        // previewImagesAt(ctx, urls, 2, false) arrives here with type true, so the preview opens
        // at index 2 with is_gif_static true.
        openThumbPreview(context, LaunchOptions.create(images, shouldScan).setLimit(index).setEnabled(type));
    }

    @Override
    public void saveScreenshot(boolean enabled, Bitmap bitmap, String name) {
        MediaManager.getInstance().saveScreenshot(enabled, bitmap, name);
    }

    @Override
    public boolean copyFile(File zipFile, File logFile) throws IOException {
        // Returns whatever uploadLogFile reports and lets its IOException reach the caller; the
        // interface's uploadCrashLog goes through here.
        return UploadLogHelper.uploadLogFile(zipFile, logFile);
    }

    /**
     * A member in no group belongs to the school's own root group, which carries the school's name.
     */
    @Override
    public String getDefaultGroupName() {
        // The device language chooses the name: Chinese takes the Chinese school name, any other
        // language the English one. A null or empty result falls back to the Chinese name, and a
        // null there becomes "", so callers never get null. For example, an English device whose
        // school has no English name gets the Chinese name.
        String name = LanguageUtils.isChinese() ? SchoolManager.getInstance().getSchoolNameCn() : SchoolManager.getInstance().getSchoolNameEn();
        if (TextUtils.isEmpty(name)) {
            name = SchoolManager.getInstance().getSchoolNameCn();
        }
        return name == null ? "" : name;
    }

    @Override
    public boolean isPublicSchool() {
        return LoginManager.getInstance().isLoggedIn();
    }

    @Override
    public void performLogout(Context context, StatusInfo statusInfo) {
        // Clears local state in this order: the main-manager status, the login session, the school
        // type, cookies and the points switch. context and statusInfo are not read here.
        // SchoolNavigator's override runs this first and then acts on statusInfo.
        OpenHelper.clearMainManagerStatus();
        LoginManager.getInstance().logout();
        OpenHelper.clearSchoolType();
        HttpUtil.clearCookies();
        OpenHelper.clearPointsSwitch();
    }

    @Override
    public boolean isNotVerified() {
        // Only the exact string "1" counts as a member, so null, empty or any other value makes
        // this true.
        return !"1".equals(SchoolManager.getInstance().getUserIsMember());
    }

    @Override
    public boolean isTrialUser() {
        return SchoolUtils.isSingleSchool();
    }

    @Override
    public boolean isCacheReady() {
        return MediaManager.getInstance().isCacheReady();
    }

    @Override
    public void previewImagesSimple(Context context, String[] images, boolean shouldScan) {
        previewImagesAt(context, images, 0, shouldScan);
    }

    @Override
    public String getCookie() {
        return SchoolUtils.getSchoolName();
    }

    @Override
    public void openThumbPreview(Context context, LaunchOptions options) {
        // The option fields and extra keys do not match by name: limit goes out as selected_index,
        // verbose as show_mark, prefix as show_mark_module, enabled as is_gif_static and reverse
        // as open_secure.
        String[] images = options.args;
        int index = options.limit;
        boolean shouldBeFly = options.verbose;
        String type = options.prefix;
        boolean shouldScan = options.enabled;
        SCREEN_SWITCH_MODULE module = options.screenModule;
        boolean shouldListen = options.reverse;
        // The preview screen is not in the build yet: it is started by its name.
        Intent intent = new Intent().setClassName(context, "com.huawei.android.klt.widget.preview.ThumbPreviewActivity");
        intent.putExtra("image_urls", images);
        intent.putExtra("selected_index", index);
        intent.putExtra("show_mark", shouldBeFly);
        intent.putExtra("show_mark_module", type);
        intent.putExtra("is_gif_static", shouldScan);
        intent.putExtra("school_anti_screen_switch_module", module);
        intent.putExtra("open_secure", shouldListen);
        // No FLAG_ACTIVITY_NEW_TASK is set, so callers must pass an Activity context.
        context.startActivity(intent);
    }

    @Override
    public void uploadFile(Context context, String filePath, String tenantId, UploadCallback callback) {
        FileUploader.uploadFileFromPath(context, filePath, tenantId, callback);
    }

    @Override
    public void reportEvent(String message, Map<String, Object> metrics, Map<String, Object> dimensions) {
        EventReporter.getInstance().reportEvent(message, metrics, dimensions);
    }

    @Override
    public void previewImagesAt(Context context, String[] images, int index, boolean shouldScan) {
        // Always sets the flag that ends up as the is_gif_static extra.
        previewImages(context, images, index, shouldScan, true);
    }

    @Override
    public void uploadPartFile(Context context, PartUploadConfig config, UploadCallback callback) {
        FileUploader.uploadLocalFile(context, config, callback);
    }

    @Override
    public void saveImageToAlbum(Context context, String title, String url, String message, Bitmap bitmap) {
        MediaManager.getInstance().saveImageToAlbum(title, url, message, bitmap);
    }

    @Override
    public void clearCache(String taskId) {
        MediaManager.getInstance().clearCache(taskId);
    }

    @Override
    public void openQrScanner(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }
}
