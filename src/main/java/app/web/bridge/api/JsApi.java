/*
 * Contract for a bridge module: ApisManager maps each name from getApiNames to the module and
 * calls invokeApi with the matching name and call bean.
 */
package app.web.bridge.api;

import com.huawei.android.klt.widget.web.jsbridge.KltJsCallbackBean;

public interface JsApi extends JsApiLifecycle {
    /**
     * Return the names of API methods supported by this module.
     */
    String[] getApiNames();

    /**
     * Invoke a supported JS API method.
     *
     * @param apiName    The method name.
     * @param params     The callback bean holding the call's method, parameters, domain, webview code and callback data.
     */
    void invokeApi(String apiName, KltJsCallbackBean params);
}
