/*
 * Tracks a set of named asynchronous calls and reports one combined outcome. Tasks are registered
 * with addApi before they run. Each finished call goes through onApiSuccess or onApiError, which
 * marks the registered task and then calls dispatchResult. That method stays silent while any task
 * is pending. Otherwise it passes the callback code 0 with "success", or -1 with the joined error
 * messages.
 */
package d.g.a.b.j1.callback;

import com.huawei.android.klt.core.log.LogTool;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ApiListenerManager {
    /**
     * Keyed by task name; a second task with a name already present is logged and dropped.
     */
    public Map<String, ApiTask> apis = new HashMap();
    public ApiCallback callback;
    /**
     * Set once a result arrives for a name that was never registered; it stays set, so every later
     * dispatch reports the generic error.
     */
    public boolean failed = false;

    public ApiListenerManager(ApiCallback apiCallback) {
        this.callback = apiCallback;
    }

    // Reports once every registered api has finished, or at once on an unknown api
    public final void dispatchResult() {
        ApiCallback apiCallback = this.callback;
        if (apiCallback == null) {
            return;
        }
        if (this.failed) {
            apiCallback.onResult(-1, "api listener err");
            return;
        }
        boolean allFinished = true;
        StringBuilder sb = new StringBuilder();
        int code = 0;
        // HashMap order is unspecified, so failed tasks appear in the message in no fixed order:
        // tasks a and b failing with x and y give "  aerr:x  berr:y" or the reverse.
        for (Map.Entry<String, ApiTask> entry : this.apis.entrySet()) {
            ApiTask value = entry.getValue();
            if (!value.isFinished()) {
                allFinished = false;
            } else if (value.getStatus() != 0) {
                code = -1;
                sb.append("  ").append(value.getName()).append("err:").append(value.getMessage());
            }
            // Leaves at the first pending task it meets, without checking the remaining entries.
            if (!allFinished) {
                return;
            }
        }
        if (allFinished) {
            ApiCallback apiCallback2 = this.callback;
            String message;
            if (code == -1) {
                message = sb.toString();
            } else {
                message = "success";
            }
            apiCallback2.onResult(code, message);
        }
    }

    public void addApi(ApiTask apiTask) {
        if (apiTask == null) {
            return;
        }
        if (!this.apis.containsKey(apiTask.getName())) {
            this.apis.put(apiTask.getName(), apiTask);
        } else {
            LogTool.error("AsynchronousApiListener ERROR, addApi failure:" + apiTask.getName());
        }
    }

    public void onApiError(ApiTask apiTask, String message) {
        // The registered instance is updated, not the argument, so a new ApiTask carrying the same
        // name also counts.
        if (this.apis.containsKey(apiTask.getName())) {
            ApiTask registeredTask = this.apis.get(apiTask.getName());
            Objects.requireNonNull(registeredTask);
            registeredTask.fail(message);
        } else {
            // With no task registered, any result counts as unknown and the callback gets -1.
            this.failed = true;
        }
        dispatchResult();
    }

    public void onApiSuccess(ApiTask apiTask) {
        if (this.apis.containsKey(apiTask.getName())) {
            ApiTask registeredTask = this.apis.get(apiTask.getName());
            Objects.requireNonNull(registeredTask);
            registeredTask.succeed();
        } else {
            this.failed = true;
        }
        dispatchResult();
    }
}
