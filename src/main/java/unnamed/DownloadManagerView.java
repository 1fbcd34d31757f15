/*
 * The course download page as its presenter drives it. The presenter reports loading, the item
 * list with its check flags, deletions, storage figures, the page title and the course record. It
 * also hands over downloaders for unfinished items, and task counts arrive through the inherited
 * TaskCountListener.
 */
package unnamed;

import com.huawei.android.klt.widget.mydownload.db.enity.KltDownloadItem;
import com.huawei.android.klt.widget.mydownload.manager.KltBaseDownloader;

import java.util.List;

/**
 * A course's download page as its presenter drives it (KltDownloadManagerActivity).
 */
public interface DownloadManagerView extends TaskCountListener {

    void hideLoading();

    void onDownloadItemsLoaded(List<KltDownloadItem> items, List<Boolean> checkList);

    void onDownloadItemsDeleted(List<KltDownloadItem> items, List<Boolean> checkList);

    void onStorageInfoChanged(float maxSize, float remain, int used);

    /**
     * A downloader made for an unfinished item, to hand to the download service.
     */
    void onDownloaderChanged(KltBaseDownloader downloader);

    void onTitleChanged(String title);

    void onDownloadsCleared();

    void showEmptyState();

    /**
     * The course's name and cover, once its record is read.
     */
    void showCourseInfo();

    /**
     * The item last played offline, marked in the list.
     */
    void onSelectionChanged(SelectionEvent event);

    /**
     * The "start all / pause all" bar: shown while some item is not downloaded yet.
     */
    void setStartOrStopVisible(boolean visible);
}
