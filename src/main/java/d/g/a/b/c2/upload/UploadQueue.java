/*
 * Runs part uploads with a cap on how many are in flight in each queue. Tasks are grouped by their
 * progress listener in two insertion-ordered maps. enqueue adds a task to waitingTasks, and
 * dispatchNext moves one task into runningTasks and calls startUpload. Each completion or failure
 * calls dispatchNext again, so the queue keeps draining. A successful part leaves the maps through
 * completeTask, while a failure drops every task under that listener and cancels their calls.
 * Queues are shared per maxParallel value through getInstance, and the progress and finished-part
 * counters live on the listener.
 */
package d.g.a.b.c2.upload;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.filehelper.KnowledgeUploadHelper;

import app.host.res.StringResourceIds;
import app.util.ResourceUtils;
import app.network.RetrofitClient;
import d.g.a.b.j1.net.progress.ProgressBodyFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadQueue {

    /**
     * Invoked through cancelTask once the listener's finished-part count reaches the task's
     * partCount.
     */
    public interface CancelCallback {
        void cancel2();
    }

    /**
     * Holds one queue per maxParallel value, created lazily under the class lock in getInstance.
     */
    public static final Map<Integer, UploadQueue> instances = new HashMap<>();

    /**
     * Describes one part upload. progressListener is the grouping key, so tasks that share it also
     * share one set of byte and finished-part counters.
     */
    public static class UploadTask {

        public String mediaType;

        public String uploadUrl;
        /**
         * Sent to the server as the partNumberList query value.
         */
        public int partNumber;
        /**
         * Compared against the listener's finishedParts to detect the last successful part.
         */
        public int partCount;

        public File file;
        public KnowledgeUploadHelper.UploadCallback progressListener;
        /**
         * Stays null until startUpload runs, so cancelMatching skips tasks that never started.
         */
        public Call<String> call;
        public CancelCallback cancelCallback;


        public UploadTask setCall(Call<String> call) {
            this.call = call;
            return this;
        }

        public UploadTask setProgressListener(KnowledgeUploadHelper.UploadCallback listener) {
            this.progressListener = listener;
            return this;
        }


        public UploadTask setCancelCallback(CancelCallback cancelCallback) {
            this.cancelCallback = cancelCallback;
            return this;
        }

        public UploadTask setFile(File file) {
            this.file = file;
            return this;
        }

        public UploadTask setPartCount(int partCount) {
            this.partCount = partCount;
            return this;
        }

        public UploadTask setMediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public UploadTask setPartNumber(int partNumber) {
            this.partNumber = partNumber;
            return this;
        }

        public UploadTask setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }
    }

    public final int maxParallel;

    public final Map<KnowledgeUploadHelper.UploadCallback, List<UploadTask>> waitingTasks = new LinkedHashMap<>();
    public final Map<KnowledgeUploadHelper.UploadCallback, List<UploadTask>> runningTasks = new LinkedHashMap<>();

    public UploadQueue(int maxParallel) {
        this.maxParallel = maxParallel;
    }

    public static synchronized UploadQueue getInstance(int maxParallel) {
        UploadQueue queue = instances.get(maxParallel);
        if (queue == null) {
            queue = new UploadQueue((maxParallel));
            instances.put((maxParallel), queue);
        }
        return queue;
    }

    /**
     * Counts tasks across all listeners, so the cap applies to the whole queue and not to each
     * upload.
     */
    public final int runningCount() {
        int count = 0;
        for (List<UploadTask> value : runningTasks.values()) {
            count += value.size();
        }
        return count;
    }


    public void enqueue(UploadTask task) {
        // A listener that is not yet a key gets a new list at the end of the map's order, so
        // uploads enqueued earlier are dispatched first.
        List<UploadTask> tasks = this.waitingTasks.get(task.progressListener);
        if (tasks != null) {
            tasks.add(task);
        } else {
            this.waitingTasks.put(task.progressListener, new ArrayList<>(Collections.singletonList(task)));
        }
        dispatchNext();
    }

    // Drops every task of the same upload and cancels their calls, except the given task's own.
    public void cancelDuplicates(UploadTask task) {
        cancelMatching(this.waitingTasks, task);
        cancelMatching(this.runningTasks, task);
    }

    public final void cancelMatching(Map<KnowledgeUploadHelper.UploadCallback, List<UploadTask>> map, UploadTask task) {
        // Removing the whole list drops tasks that have not started, with no cancel needed. The
        // given task is spared only from cancellation, not from removal.
        List<UploadTask> remove = map.remove(task.progressListener);
        if (remove != null) {
            for (UploadTask uploadTask : remove) {
                if (uploadTask.call != null) {
                    if (uploadTask != task && !uploadTask.call.isCanceled()) {
                        uploadTask.call.cancel();
                    }
                }
            }
        }
    }

    public final void detach(UploadTask task) {
        removeFromMap(this.waitingTasks, task);
        removeFromMap(this.runningTasks, task);
    }

    /**
     * Only the first entry identical to the task is removed. The break right after list.remove is
     * required, because continuing the for-each over a modified list would throw
     * ConcurrentModificationException. A list left empty is removed so no empty key remains.
     */
    public final void removeFromMap(Map<KnowledgeUploadHelper.UploadCallback, List<UploadTask>> map, UploadTask task) {
        List<UploadTask> list = map.get(task.progressListener);
        if (list != null) {
            for (UploadTask t : list) {
                if (t == task) {
                    list.remove(t);
                    if (list.isEmpty()) {
                        map.remove(task.progressListener);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Requires cancelCallback to have been set on the task.
     */
    public final void cancelTask(UploadTask task) {
        task.cancelCallback.cancel2();
    }

    public final void failTask(UploadTask task, KnowledgeUploadHelper.UpLoadBean result) {
        finishTask(task, result, false);
    }

    /**
     * The result reaches onResult only when the listener's shouldCancel(retryable) returns false.
     * In either case every task under that listener is removed from both maps, and their other
     * calls are cancelled before the next task is dispatched.
     */
    public final void finishTask(UploadTask task, KnowledgeUploadHelper.UpLoadBean result, boolean retryable) {
        if (!task.progressListener.shouldCancel(retryable)) {
            task.progressListener.onResult(result);
        }
        cancelDuplicates(task);
        dispatchNext();
    }

    /**
     * Removes only this task, leaving the rest of its upload queued or running.
     */
    public final void completeTask(UploadTask task) {
        detach(task);
        dispatchNext();
    }

    // Starts the first waiting task unless maxParallel tasks are already running.
    public final void dispatchNext() {
        // Counts running tasks of every upload, e.g. with maxParallel 3 and three parts in flight,
        // a new enqueue only waits.
        if (runningCount() >= maxParallel) {
            return;
        }
        if (this.waitingTasks.size() > 0) {
            // Walks the lists in listener insertion order and takes the head of the first
            // non-empty one. The break is needed because an emptied list's key may just have been
            // removed from waitingTasks, and iterating on would hit the modified map.
            for (List<UploadTask> list : this.waitingTasks.values()) {
                if (list.size() > 0) {
                    UploadTask remove = list.remove(0);
                    List<UploadTask> runningTaskList = this.runningTasks.get(remove.progressListener);
                    if (runningTaskList != null) {
                        runningTaskList.add(remove);
                    } else {
                        this.runningTasks.put(remove.progressListener, new ArrayList<>(Collections.singletonList(remove)));
                    }
                    if (list.isEmpty()) {
                        this.waitingTasks.remove(remove.progressListener);
                    }
                    startUpload(remove);
                    break;
                }
            }
        }
    }

    /**
     * Wraps the part file in a progress-reporting body and posts it with uploadPart. It passes the
     * upload URL as uploadId, the part number as partNumberList and "0" as combine, and the result
     * is handled asynchronously.
     */
    public final void startUpload(UploadTask task) {
        String mediaType = task.mediaType;
        String uploadUrl = task.uploadUrl;

        int index = task.partNumber;
        File file = task.file;

        int finalPartCount = task.partCount;
        KnowledgeUploadHelper.UploadCallback progressCallback = task.progressListener;
        RequestBody requestBody = ProgressBodyFactory.wrapRequestBody(RequestBody.create(MediaType.parse(mediaType), file), new KnowledgeUploadHelper.UploadCallback() {
            @Override
            public void onProgress(long loadedInFile, long totalInFile) {
                // Progress is summed on the shared listener so parallel parts add up, and
                // reportedBytes only grows. E.g. 4000 finished bytes plus 1500 from this part
                // reports 5500, and a later smaller sum from another part still reports 5500.
                if (loadedInFile == totalInFile) {
                    // A finished part adds its whole size to the bytes already uploaded.
                    progressCallback.uploadedBytes += loadedInFile;
                } else {
                    if (progressCallback.uploadedBytes + loadedInFile > progressCallback.reportedBytes) {
                        progressCallback.reportedBytes = progressCallback.uploadedBytes + loadedInFile;
                    }
                    progressCallback.onProgress(progressCallback.reportedBytes, progressCallback.totalBytes);
                }
            }

            @Override
            public void onResult(KnowledgeUploadHelper.UpLoadBean upLoadBean) {

            }
        });
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Call<String> uploadCall = RetrofitClient.getInstance().create(UploadApi.class).uploadPart(uploadUrl, "" + index, "0", body);
        task.setCall(uploadCall);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    String responseText = response.body();
                    try {
                        jsonObject = new JSONObject(responseText);
                        // Success needs a 2xx status and a JSON code of 200. Anything else,
                        // including an unparsable body or a missing data.partNumber, goes to
                        // failTask with retryable false.
                        if (jsonObject.optInt("code") == 200) {
                            ++progressCallback.finishedParts;

                            JSONObject optJSONObject = jsonObject.getJSONObject("data");
                            int partNum = optJSONObject.getInt("partNumber");
                            // The local part file is deleted only when the server returns a
                            // positive part number; a failed delete is only logged.
                            if (partNum > 0) {
                                if (file != null && file.isFile() && !file.delete()) {
                                    LogTool.errorWithTag("FileUploadLimitCountHelper", "Failed to delete the file");
                                }
                            }

                            // The task is detached and the next one dispatched before the
                            // last-part check, so cancelTask runs after the queue has already
                            // moved on.
                            completeTask(task);
                            // Every part of this upload has succeeded.
                            if (progressCallback.finishedParts == finalPartCount) {
                                cancelTask(task);
                            }
                        } else {
                            failTask(task, new KnowledgeUploadHelper.UpLoadBean(-1, ResourceUtils.getString(StringResourceIds.host_upload_fail), "", ""));
                        }
                    } catch (JSONException e) {
                        failTask(task, new KnowledgeUploadHelper.UpLoadBean(-1, ResourceUtils.getString(StringResourceIds.host_upload_fail), "", ""));
                    }

                } else {
                    failTask(task, new KnowledgeUploadHelper.UpLoadBean(-1, ResourceUtils.getString(StringResourceIds.host_upload_fail), "", ""));
                    LogTool.error("uploadPart onResponse err= " + response.message());
                }
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable throwable) {
                LogTool.error("uploadPart onFailure= " + throwable.getMessage());
                // A timeout, thrown directly or as the cause, is passed to shouldCancel as
                // retryable; other failures are not.
                finishTask(task, new KnowledgeUploadHelper.UpLoadBean(-1, ResourceUtils.getString(StringResourceIds.host_upload_fail), "", ""),
                        (throwable instanceof SocketTimeoutException || throwable.getCause() instanceof SocketTimeoutException));
            }
        });
    }
}
