/*
 * Holds one named call's state: status -2 while pending, -1 after fail, which also keeps its
 * message, and 0 after succeed.
 */
package d.g.a.b.j1.callback;

public class ApiTask {
    public String message;
    public String name;
    public int status = -2;

    public ApiTask(String name) {
        this.name = name;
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

    /**
     * Any status other than -2 counts as finished, whether it failed or not.
     */
    public boolean isFinished() {
        if (this.status != -2) {
            return true;
        }
        return false;
    }

    public void fail(String message) {
        this.status = -1;
        this.message = message;
    }

    public void succeed() {
        this.status = 0;
    }
}
