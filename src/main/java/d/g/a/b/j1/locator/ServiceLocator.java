package d.g.a.b.j1.locator;

import com.app.mobile.learning.core.service.ServiceManager;

/**
 * Thin forwarder to the ServiceManager singleton.
 */
public class ServiceLocator {
    public <T> T getService(Class<T> cls) {
        return ServiceManager.getInstance().getService(cls);
    }
}
