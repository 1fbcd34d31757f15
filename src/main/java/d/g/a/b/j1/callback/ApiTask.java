package d.g.a.b.j1.callback;

/**
 * Tracks one api call's outcome: -2 pending, -1 failed, 0 succeeded.
 */
public class ApiTask {
    public String message;
    public String name;
    public int status = -2;

    public ApiTask(String str) {
        this.name = str;
    }

    public String getMessage() {
        return this.message;
    }

    public String getName() {
        return this.name;
    }

    public int getStatus() {
        return this.status;
    }

    public boolean isFinished() {
        if (this.status != -2) {
            return true;
        }
        return false;
    }

    /**
     * A later succeed() or fail() overwrites an earlier outcome.
     */
    public void fail(String str) {
        this.status = -1;
        this.message = str;
    }

    public void succeed() {
        this.status = 0;
    }
}
