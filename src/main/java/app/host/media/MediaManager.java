/*
 * Sends pictures and pages to WeChat and saves pictures to the album, first writing each bitmap as
 * a JPEG into a media folder under the app cache directory. writeToCache is the shared step. It
 * checks the folder through isCacheReady, cleans the name and returns the file path, or null on
 * any failure, which callers treat as nothing to do. The manager keeps no state besides its lazily
 * created singleton.
 */
package app.host.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.common.AlbumSaver;
import app.common.SystemUtil;
import app.share.WeChatShare;

/**
 * The media side of the school bridge: a page or a picture sent to WeChat, a picture kept in the
 * album. Pictures are first written to the app's cache folder (media/), one file per name, which
 * clearCache removes again.
 */
public class MediaManager {
    public static final String TAG = "MediaManager";
    public static final String CACHE_DIR = "media";

    /**
     * This field is public; getInstance is the synchronized path that creates it once.
     */
    public static MediaManager instance;

    public static synchronized MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    /**
     * A page (title, message, link) sent to a WeChat chat.
     */
    public void shareImage(String title, String url, String message, Bitmap bitmap) {
        WeChatShare.shareWebPage(SystemUtil.getAppContext(), url, title, message, false);
    }

    /**
     * A picture sent to WeChat: a chat when session is set, else the moments. path is the picture
     * already saved (large ones); without it the bitmap is saved first.
     */
    public void saveScreenshot(boolean session, Bitmap bitmap, String path) {
        Context context = SystemUtil.getAppContext();
        // Without a context, or without WeChat installed, the call returns quietly before any file
        // is written.
        if (context == null || !WeChatShare.isInstalled(context)) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            path = writeToCache(bitmap, "share_" + System.currentTimeMillis());
        }
        // The cached file is handed to AlbumSaver.saveMediaFile, and the share carries the Uri it
        // returns rather than a file path. A null Uri ends the share.
        Uri uri = TextUtils.isEmpty(path) ? null : AlbumSaver.saveMediaFile(path, true);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Targets the WeChat chat or moments screen directly by component, without offering a
        // chooser.
        intent.setComponent(new ComponentName(WeChatShare.PACKAGE, session ? WeChatShare.SESSION_UI : WeChatShare.TIMELINE_UI));
        // NEW_TASK is needed because the app context is not an activity. The read grant lets
        // WeChat open the Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            LogTool.errorWithTag(TAG, "share to WeChat: " + e.getMessage());
        }
    }

    /**
     * The picture kept in the album, named after its title.
     */
    public void saveImageToAlbum(String title, String url, String message, Bitmap bitmap) {
        // A title is used as given, so saving twice under one title writes the same cached file
        // again. Untitled pictures get a timestamp name instead.
        String name = TextUtils.isEmpty(title) ? "image_" + System.currentTimeMillis() : title;
        String path = writeToCache(bitmap, name);
        if (!TextUtils.isEmpty(path)) {
            AlbumSaver.saveMediaFile(path, true);
        }
    }

    /**
     * Whether pictures can be written: the cache folder exists or can be made.
     */
    public boolean isCacheReady() {
        File dir = cacheDir();
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /**
     * Removes the cached pictures written under a name (all of them for an empty name).
     */
    public void clearCache(String taskId) {
        File dir = cacheDir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // This is a prefix match: a taskId of "share" removes every share_ file, and an empty
            // taskId removes every file.
            if (TextUtils.isEmpty(taskId) || file.getName().startsWith(taskId)) {
                file.delete();
            }
        }
    }

    public final File cacheDir() {
        Context context = SystemUtil.getAppContext();
        return context == null ? null : new File(context.getCacheDir(), CACHE_DIR);
    }

    public final String writeToCache(Bitmap bitmap, String name) {
        if (bitmap == null || !isCacheReady()) {
            return null;
        }
        // Characters not allowed in file names become underscores, so "a/b:c" is written as
        // a_b_c.jpg.
        File file = new File(cacheDir(), name.replaceAll("[\\\\/:*?\"<>|]", "_") + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes JPEG at quality 90. The path is returned whenever the stream writes and
            // closes without an IOException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            LogTool.errorWithTag(TAG, "save " + name + ": " + e.getMessage());
            return null;
        }
    }
}
