/*
 * Holds three SQLite tables in one file, reached through a lazily created shared helper. saveItem
 * writes an item's metadata, while saveProgress and saveStatus each change one column of a row
 * that already exists. getProgress and getStatus read those columns back and fall back to 0 or
 * null for an unknown id. Every method opens the database through the shared instance, so callers
 * never manage connections.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;

import app.common.SystemUtil;

/**
 * The download records (table downloadrecord, the columns of KltDownloadItem, plus the bytes on
 * disk so far), kept in SQLite so a download goes on from where it stopped, beside the courses with
 * downloads (courserecord) and the items last played offline (offlinerecord, see KltDatabase).
 * Values travel as parameters.
 */
public class DownloadDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "klt_download.db";
    public static final String TABLE = "downloadrecord";
    /**
     * Created on first use by getInstance and then kept for the life of the process.
     */
    private static DownloadDbHelper instance;

    public DownloadDbHelper(Context context) {
        // onCreate runs only when the file does not exist yet, so while the version stays 1, a
        // changed CREATE statement never reaches devices that already have the database.
        super(context, DB_NAME, null, 1);
    }

    /**
     * synchronized, so two threads calling at once still create only one helper.
     */
    public static synchronized DownloadDbHelper getInstance() {
        if (instance == null) {
            // Uses the app context, so the helper holds no Activity.
            instance = new DownloadDbHelper(SystemUtil.getAppContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id has no AUTOINCREMENT because the caller supplies it through saveItem. download_size
        // defaults to 0, so a new row starts with no progress.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, user_id TEXT, course_id TEXT,"
                + " download_id TEXT, download_status TEXT, item_name TEXT, resource_id TEXT, parent_id TEXT,"
                + " item_Cover TEXT, file_size INTEGER, resource_type TEXT, resource_time TEXT, add_time INTEGER,"
                + " url TEXT, path TEXT, mobile_rank INTEGER, total_count INTEGER, download_size INTEGER DEFAULT 0)");
        // Here SQLite assigns the ids, unlike in downloadrecord.
        db.execSQL("CREATE TABLE courserecord (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, course_id TEXT,"
                + " resource_id TEXT, title TEXT, cover_url TEXT, link TEXT, total_count INTEGER, audio_count INTEGER,"
                + " downloaded_count INTEGER, add_time INTEGER)");
        db.execSQL("CREATE TABLE offlinerecord (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, course_id TEXT,"
                + " resource_id TEXT, title TEXT, record_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Keeps the item's record (a new one, or the same id written anew), leaving its progress.
     */
    public static void saveItem(KltDownloadItem item) {
        // download_size is left out on purpose, so an update keeps the bytes saved so far and an
        // insert starts them at the column default of 0.
        ContentValues values = new ContentValues();
        values.put("id", item.id);
        values.put("user_id", item.userId);
        values.put("course_id", item.courseId);
        values.put("download_id", item.downloadId);
        values.put("download_status", item.downloadStatus);
        values.put("item_name", item.itemName);
        values.put("resource_id", item.resourceId);
        values.put("parent_id", item.parentId);
        values.put("item_Cover", item.itemCover);
        values.put("file_size", item.fileSize);
        values.put("resource_type", item.resourceType);
        values.put("resource_time", item.resourceTime);
        values.put("add_time", item.addTime);
        values.put("url", item.url);
        values.put("path", item.path);
        values.put("mobile_rank", item.mobileRank);
        values.put("total_count", item.totalCount);
        SQLiteDatabase db = getInstance().getWritableDatabase();
        // Tries the update first and inserts only when no row matched. An item with id 7 that has
        // no row gets 0 back here, so it is inserted.
        if (db.update(TABLE, values, "id = ?", new String[]{String.valueOf(item.id)}) == 0) {
            db.insert(TABLE, null, values);
        }
    }

    /**
     * The bytes of the item now on disk.
     */
    public static void saveProgress(int id, long downloadedBytes) {
        ContentValues values = new ContentValues();
        values.put("download_size", downloadedBytes);
        // An id with no row changes nothing and reports nothing, so progress is kept only after
        // saveItem has created the row.
        getInstance().getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static void saveStatus(int id, String status) {
        ContentValues values = new ContentValues();
        values.put("download_status", status);
        getInstance().getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static long getProgress(int id) {
        try (Cursor cursor = getInstance().getReadableDatabase().rawQuery(
                "SELECT download_size FROM " + TABLE + " WHERE id = ?", new String[]{String.valueOf(id)})) {
            // A missing row gives 0, the same as a new download, so a caller cannot tell the two
            // apart.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public static String getStatus(int id) {
        try (Cursor cursor = getInstance().getReadableDatabase().rawQuery(
                "SELECT download_status FROM " + TABLE + " WHERE id = ?", new String[]{String.valueOf(id)})) {
            // Null means either no row or a row whose status was never set; try-with-resources
            // closes the cursor in both cases.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
