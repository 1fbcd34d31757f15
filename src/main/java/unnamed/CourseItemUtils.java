/*
 * Reads the signed-in user's download records. The user id is looked up on each call, so results
 * follow whoever is signed in at that moment, and nothing is cached. Each query runs on the
 * calling thread, except loadDownloadItems, which moves it to the io scheduler.
 */
package unnamed;

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;

import app.common.AppHolder;
import app.login.LoginManager;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's courses with downloads and their items, read from KltDatabase.
 */
public class CourseItemUtils {

    public static String userId() {
        return LoginManager.getInstance().getUserId();
    }

    private static KltDatabase db() {
        return KltDatabase.getInstance(AppHolder.getApplication());
    }

    /**
     * Each call queries the database directly on the calling thread.
     */
    public static List<CourseItem> getAllCourseItems() {
        return db().courseItemDao().queryAll(userId());
    }

    public static CourseItem queryCourseRecord(String courseId) {
        return db().courseItemDao().query(userId(), courseId);
    }

    public static List<KltDownloadItem> findDownloadItemsByCourseId(String courseId) {
        return db().downloadItemDao().queryByCourseId(userId(), courseId);
    }

    /**
     * The course's items, read off the main thread and handed back on it.
     */
    public static Observable<List<KltDownloadItem>> loadDownloadItems(String courseId) {
        // The Observable is cold, so nothing runs until it is subscribed. In RxJava 2 a null list
        // from the query arrives as an error, not as an item.
        return Observable.fromCallable(() -> findDownloadItemsByCourseId(courseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A copy the list can change without touching the record read.
     */
    public static CourseItem copy(CourseItem item) {
        // Copied field by field, so a field added to CourseItem must be added here too, or the
        // copy leaves it at its default. Strings are shared, which is harmless because they cannot
        // change.
        CourseItem copy = new CourseItem();
        copy.id = item.id;
        copy.userId = item.userId;
        copy.courseId = item.courseId;
        copy.resourceId = item.resourceId;
        copy.title = item.title;
        copy.coverUrl = item.coverUrl;
        copy.link = item.link;
        copy.totalCount = item.totalCount;
        copy.audioCount = item.audioCount;
        copy.downloadedCount = item.downloadedCount;
        copy.addTime = item.addTime;
        return copy;
    }
}
