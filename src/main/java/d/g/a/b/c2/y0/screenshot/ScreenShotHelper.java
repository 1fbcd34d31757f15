/*
 * Detects new screenshots by watching the MediaStore image tables and reporting screenshot-like
 * paths. register installs a ContentObserver for internal and external images. On each change, the
 * observer asks the permission gate and, if allowed, queries the newest image row.
 * queryLatestImage filters that row by path keywords and date fields and skips repeats of
 * lastPath. It then posts notifyTask, which hands lastPath to the PathListener after 500 ms, or it
 * reports null for a non-screenshot. When the gate or listener is null, no query or notification
 * happens.
 */
package d.g.a.b.c2.y0.screenshot;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.android.klt.core.log.LogTool;

import app.common.SystemUtil;

import java.util.Locale;

public class ScreenShotHelper {
    /**
     * Each entry is matched as a substring of the lower-cased path, so
     * "Pictures/Screenshots/Screenshot_1.png" matches "screenshot"; short entries such as "snap"
     * match any path that contains them.
     */
    public static final String[] keywords = {
        "screenshot",
        "screen_shot",
        "screen-shot",
        "screen shot",
        "screencapture",
        "screen_capture",
        "screen-capture",
        "screen capture",
        "screencap",
        "screen_cap",
        "screen-cap",
        "screen cap",
        "snap",
        "截屏"
    };
    /**
     * queryLatestImage looks each column up by name, so the order here does not matter.
     */
    public static final String[] projection = new String[]{
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DATE_TAKEN,
        MediaStore.Images.ImageColumns.DATE_ADDED,
    };

    public ContentResolver resolver = SystemUtil.getAppContext().getContentResolver();
    public ContentObserver externalObserver;
    public ContentObserver internalObserver;
    /**
     * Last path accepted as a screenshot. It is used to skip repeated change events for the same
     * file and is read by notifyTask when it runs.
     */
    public String lastPath;
    /**
     * Set by register. On Android 10 and later, a screenshot whose date_taken is older than this
     * is remembered but not reported.
     */
    public long lastTime;
    public PathListener listener;
    public RefreshGate permissionChecker;
    /**
     * new Handler() binds to the looper of the thread that constructs this helper.
     */
    public final Handler handler = new Handler();
    /**
     * Reads lastPath when it runs, not when posted. Each post is preceded by removeCallbacks, so
     * several hits within 500 ms report only the latest path, once.
     */
    public final Runnable notifyTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                String lastPath = ScreenShotHelper.this.lastPath;
                if (lastPath != null && lastPath.length() > 0) {
                    listener.onPathChanged(lastPath);
                }
            }
        }
    };

    /**
     * Paths shorter than two characters are rejected, and Locale.ROOT keeps lower-casing
     * independent of the device language.
     */
    public final boolean isScreenshotPath(String imagePath) {
        if (imagePath == null || imagePath.length() < 2) return false;
        String lowerImagePath = imagePath.toLowerCase(Locale.ROOT);
        for (String keyword : keywords) {
            if (lowerImagePath.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Both branches fetch at most one row, the newest by date_added. From Android 11 the sort and
     * limit go through query-argument keys instead of being appended to the sort clause.
     */
    public final void queryLatestImage(Uri uri) {
        Cursor cursor = null;
        try {
            if (SystemUtil.isAndroid11OrLater()) {
                Bundle queryArgs = new Bundle();
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{"date_added"});
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                cursor = resolver.query(uri, projection, queryArgs, null);
            } else {
                // 按日期倒序
                String sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED
                    + " desc limit 1";
                cursor = resolver.query(uri, projection, null, null, sortOrder);
            }
            if (cursor == null) {
                return;
            }
            // An empty table ends the query without any callback.
            if (!cursor.moveToFirst()) return;

            // 获取图片的绝对路径
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            int dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN);
            int dateAddedIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);

            String path = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            long dateAdded = cursor.getLong(dateAddedIndex);

            if (path.length() > 0) {
                // A repeat of the accepted path never changes state. Before Android 10 it may post
                // notifyTask again, which restarts the 500 ms wait.
                if (TextUtils.equals(lastPath, path)) {
                    if (!isAndroidQ() && System.currentTimeMillis() - dateTaken < 10800) {
                        handler.removeCallbacks(notifyTask);
                        handler.postDelayed(notifyTask, 500);
                    }
                    return;
                }
                // date_taken 缺失或与 date_added 一致时，通知监听者不是截屏
                if ((dateTaken == 0 || dateTaken == dateAdded * 1000) && !isAndroidQ()) {
                    handler.removeCallbacks(notifyTask);
                    if (listener != null) {
                        listener.onPathChanged(null);
                    }
                    return;
                }
                // A path with no keyword is ignored and leaves lastPath unchanged.
                if (isScreenshotPath(path)) {
                    handler.removeCallbacks(notifyTask);
                    lastPath = path;
                    // lastPath is set before this check, so on Android 10 and later an image taken
                    // before register is remembered, and its repeats skipped, but never reported.
                    if (isAndroidQ() && lastTime > dateTaken) {
                        return;
                    }
                    handler.postDelayed(notifyTask, 500);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing column, is logged and swallowed; the finally block
            // still closes the cursor.
            LogTool.errorWithTag("ScreenShotHelper", "查询截屏文件有误：" + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    //region observer
    public class ShotObserver extends ContentObserver implements RefreshCallback {
        /**
         * Debounce handler on the main looper, separate from the outer handler and from the null
         * handler given to super.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        public Uri uri;
        public final Runnable delayedTask = new Runnable() {
            @Override
            public void run() {
                // With no gate set, nothing is queried. The gate receives this observer so it can
                // call onRefresh later, for example once permission is granted.
                if (permissionChecker != null && permissionChecker.canRefresh(ShotObserver.this)) {
                    onRefresh();
                }
            }
        };

        public ShotObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onRefresh() {
            if (listener != null) {
                queryLatestImage(uri);
            }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // On Android 10 and later, a burst of change events collapses into one check 300 ms
            // after the last one; older versions check immediately on the thread that delivers
            // onChange.
            if (isAndroidQ()) {
                handler.removeCallbacks(delayedTask);
                handler.postDelayed(delayedTask, 300);
            } else {
                delayedTask.run();
            }
        }
    }
    //endregion

    public void register() {
        // 添加截屏时间戳用于判断事件新旧
        lastTime = System.currentTimeMillis();
        // Each observer is created and registered once until unregister clears it, so repeated
        // register calls only refresh lastTime. Descendant URIs are observed only on Android 10
        // and later.
        if (internalObserver == null) {
            internalObserver = new ShotObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, null);
            resolver.registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                isAndroidQ(),
                internalObserver
            );
        }
        if (externalObserver == null) {
            externalObserver = new ShotObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
            resolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                isAndroidQ(),
                externalObserver
            );
        }
    }

    public void unregister() {
        // Nulling the fields lets a later register create and register fresh observers.
        if (resolver == null) return;

        if (internalObserver != null) {
            resolver.unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            resolver.unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
    }

    /**
     * Receives null when the newest image was judged not to be a screenshot.
     */
    public interface PathListener {
        void onPathChanged(@Nullable String imagePath);
    }

    /**
     * 刷新前确认是否已具备权限。
     */
    public interface RefreshGate {
        boolean canRefresh(RefreshCallback callback);
    }

    public interface RefreshCallback {
        void onRefresh();
    }

    public void setPermissionChecker(RefreshGate permissionChecker) {
        this.permissionChecker = permissionChecker;
    }

    public void setListener(PathListener listener) {this.listener = listener;}
}
