package d.g.a.b.j1.locator;

import app.network.RetrofitClient;

/**
 * Thin forwarder to the RetrofitClient singleton, which makes the API services.
 */
public class ServiceLocator {
    public <T> T getService(Class<T> cls) {
        return RetrofitClient.getInstance().create(cls);
    }
}
