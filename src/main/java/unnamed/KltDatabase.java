/*
 * Data-access objects over the SQLite database that DownloadDbHelper opens: one for download
 * items, one for course records (courserecord) and one for offline play records (offlinerecord).
 * Every DAO method fetches the database through db() and runs a single statement, so no
 * transaction spans calls. Reads map each cursor row onto a new object column by column with text
 * and number, and try-with-resources closes each cursor. Each insert stores the generated row id
 * back into its object, and update and delete then match rows by that id.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The download part's tables (DownloadDbHelper's SQLite file) by record kind: the items, the courses
 * they belong to and the items last played offline. Values travel as parameters.
 */
public class KltDatabase {
    /**
     * Holds only the three DAOs; the database itself comes from DownloadDbHelper, so getInstance
     * does not use its Context.
     */
    private static KltDatabase instance;

    private final DownloadItemDao downloadItemDao = new DownloadItemDao();
    private final CourseItemDao courseItemDao = new CourseItemDao();
    private final OfflineRecordDao offlineRecordDao = new OfflineRecordDao();

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public static synchronized KltDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new KltDatabase();
        }
        return instance;
    }

    public DownloadItemDao downloadItemDao() {
        return downloadItemDao;
    }

    public CourseItemDao courseItemDao() {
        return courseItemDao;
    }

    public OfflineRecordDao offlineRecordDao() {
        return offlineRecordDao;
    }

    /**
     * Goes through the helper on every call instead of keeping a database reference here.
     */
    static SQLiteDatabase db() {
        return DownloadDbHelper.getInstance().getWritableDatabase();
    }

    static String text(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, so a
        // missing column fails at once instead of reading index -1.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    static long number(Cursor cursor, String column) {
        // Reads integers as long; callers narrow ids and counts to int.
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static class DownloadItemDao {

        public void insert(KltDownloadItem item) {
            // Writes through DownloadDbHelper.saveItem, the same call the downloader uses.
            DownloadDbHelper.saveItem(item);
        }

        public void delete(KltDownloadItem item) {
            // Removes only the row; the item's file on disk is left alone.
            db().delete(DownloadDbHelper.TABLE, "id = ?", new String[]{String.valueOf(item.id)});
        }

        /**
         * The course's items in the order the course lists them (mobile_rank).
         */
        public List<KltDownloadItem> queryByCourseId(String userId, String courseId) {
            List<KltDownloadItem> items = new ArrayList<>();
            // Rows whose user_id is NULL match any user, and id breaks ties in mobile_rank.
            try (Cursor cursor = db().rawQuery("SELECT * FROM " + DownloadDbHelper.TABLE
                            + " WHERE course_id = ? AND (user_id = ? OR user_id IS NULL) ORDER BY mobile_rank, id",
                    new String[]{String.valueOf(courseId), String.valueOf(userId)})) {
                while (cursor.moveToNext()) {
                    KltDownloadItem item = new KltDownloadItem();
                    // The id and the counts are narrowed from long to int.
                    item.id = (int) number(cursor, "id");
                    item.userId = text(cursor, "user_id");
                    item.courseId = text(cursor, "course_id");
                    item.downloadId = text(cursor, "download_id");
                    item.downloadStatus = text(cursor, "download_status");
                    item.itemName = text(cursor, "item_name");
                    item.resourceId = text(cursor, "resource_id");
                    item.parentId = text(cursor, "parent_id");
                    item.itemCover = text(cursor, "item_Cover");
                    item.fileSize = number(cursor, "file_size");
                    item.resourceType = text(cursor, "resource_type");
                    item.resourceTime = text(cursor, "resource_time");
                    item.addTime = number(cursor, "add_time");
                    item.url = text(cursor, "url");
                    item.path = text(cursor, "path");
                    item.mobileRank = (int) number(cursor, "mobile_rank");
                    item.totalCount = (int) number(cursor, "total_count");
                    items.add(item);
                }
            }
            return items;
        }
    }

    public static class CourseItemDao {

        /**
         * Shared by insert and update so both write the same columns. The id is left out, so
         * SQLite assigns it on insert and update never changes it.
         */
        private static ContentValues values(CourseItem item) {
            ContentValues values = new ContentValues();
            values.put("user_id", item.userId);
            values.put("course_id", item.courseId);
            values.put("resource_id", item.resourceId);
            values.put("title", item.title);
            values.put("cover_url", item.coverUrl);
            values.put("link", item.link);
            values.put("total_count", item.totalCount);
            values.put("audio_count", item.audioCount);
            values.put("downloaded_count", item.downloadedCount);
            values.put("add_time", item.addTime);
            return values;
        }

        public void insert(CourseItem item) {
            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, and that
            // value becomes the item's id.
            item.id = (int) db().insert("courserecord", null, values(item));
        }

        public void update(CourseItem item) {
            // Matches by id; an id with no row updates nothing.
            db().update("courserecord", values(item), "id = ?", new String[]{String.valueOf(item.id)});
        }

        public void delete(CourseItem item) {
            // A null course is ignored.
            if (item != null) {
                db().delete("courserecord", "id = ?", new String[]{String.valueOf(item.id)});
            }
        }

        /**
         * The user's courses, the latest added first.
         */
        public List<CourseItem> queryAll(String userId) {
            // The where text carries the ORDER BY because select appends it straight after WHERE;
            // id DESC puts the newer row first when add_time ties.
            return select("user_id = ? ORDER BY add_time DESC, id DESC", userId);
        }

        public CourseItem query(String userId, String courseId) {
            // If several rows match, the first one the cursor returns wins, because this query has
            // no ORDER BY.
            List<CourseItem> items = select("user_id = ? AND course_id = ?", userId, String.valueOf(courseId));
            return items.isEmpty() ? null : items.get(0);
        }

        private static List<CourseItem> select(String where, String... args) {
            List<CourseItem> items = new ArrayList<>();
            // The where text is concatenated and the values are bound as ? arguments, so each
            // caller's where must have one ? per argument.
            try (Cursor cursor = db().rawQuery("SELECT * FROM courserecord WHERE " + where, args)) {
                while (cursor.moveToNext()) {
                    CourseItem item = new CourseItem();
                    item.id = (int) number(cursor, "id");
                    item.userId = text(cursor, "user_id");
                    item.courseId = text(cursor, "course_id");
                    item.resourceId = text(cursor, "resource_id");
                    item.title = text(cursor, "title");
                    item.coverUrl = text(cursor, "cover_url");
                    item.link = text(cursor, "link");
                    item.totalCount = (int) number(cursor, "total_count");
                    item.audioCount = (int) number(cursor, "audio_count");
                    item.downloadedCount = (int) number(cursor, "downloaded_count");
                    item.addTime = number(cursor, "add_time");
                    items.add(item);
                }
            }
            return items;
        }
    }

    public static class OfflineRecordDao {

        /**
         * No id column, so update keeps the row id.
         */
        private static ContentValues values(OfflineRecord record) {
            ContentValues values = new ContentValues();
            values.put("user_id", record.userId);
            values.put("course_id", record.courseId);
            values.put("resource_id", record.resourceId);
            values.put("title", record.title);
            values.put("record_time", record.recordTime);
            return values;
        }

        public void insert(OfflineRecord record) {
            // Stores the new row id, or -1 when the insert fails, in the record.
            record.id = (int) db().insert("offlinerecord", null, values(record));
        }

        public void update(OfflineRecord record) {
            db().update("offlinerecord", values(record), "id = ?", new String[]{String.valueOf(record.id)});
        }

        public void delete(OfflineRecord record) {
            db().delete("offlinerecord", "id = ?", new String[]{String.valueOf(record.id)});
        }

        /**
         * The user's latest offline record.
         */
        public OfflineRecord findUserRecord(String userId) {
            // Covers all courses; first's ordering picks the newest record_time, with the higher
            // id winning on ties.
            return first("user_id = ?", userId);
        }

        public OfflineRecord findRecord(String userId, String resourceId) {
            // The newest record for one resource, or null.
            return first("user_id = ? AND resource_id = ?", userId, resourceId);
        }

        public OfflineRecord queryByCourseId(String userId, String courseId) {
            // The newest record for the course, or null; a null courseId becomes the text "null"
            // and matches no real row.
            return first("user_id = ? AND course_id = ?", userId, String.valueOf(courseId));
        }

        private static OfflineRecord first(String where, String... args) {
            // Every lookup keeps only the newest row (record_time DESC, then id DESC, LIMIT 1),
            // and an empty result gives null.
            try (Cursor cursor = db().rawQuery("SELECT * FROM offlinerecord WHERE " + where
                    + " ORDER BY record_time DESC, id DESC LIMIT 1", args)) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                OfflineRecord record = new OfflineRecord();
                record.id = (int) number(cursor, "id");
                record.userId = text(cursor, "user_id");
                record.courseId = text(cursor, "course_id");
                record.resourceId = text(cursor, "resource_id");
                record.title = text(cursor, "title");
                record.recordTime = number(cursor, "record_time");
                return record;
            }
        }
    }
}
