/*
 * Carries one call from page JavaScript to the app: the method name, its JSON arguments, the web
 * view and domain it came from, and two ways to reply, either a callback run directly or an id
 * used to fetch the stored callback later. isLoadUrlMethod reads one flag out of the arguments.
 */
package com.huawei.android.klt.widget.web.jsbridge;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * js回调类
 */
public class KltJsCallbackBean implements Serializable {
    private static final long serialVersionUID = -7062803016137154946L;

    /**
     * 方法名
     */
    public String method;

    /**
     * 参数
     */
    public JSONObject paramJson;

    /**
     * JS回调方法，直接执行
     */
    public String callback;

    /**
     * JS回调方法，JSApi返回后用此值取出对应的JS回调函数执行
     */
    public String callbackId;

    /**
     * webView 唯一id
     */
    public String webviewCode;

    /**
     * 域名
     */
    public String domain;

    /**
     * 是否是加载Url
     *
     * @return 是否是加载Url
     */
    public boolean isLoadUrlMethod() {
        // Missing arguments mean this is not a load-URL call, and optBoolean also gives false when
        // the "isLoadUrl" key is absent.
        if (paramJson == null) {
            return false;
        }
        return paramJson.optBoolean("isLoadUrl");
    }

    @Override
    public String toString() {
        return "KltJsCallbackBean{" +
                "method='" + method + '\'' +
                ", paramJson=" + paramJson +
                ", callback='" + callback + '\'' +
                ", callbackId='" + callbackId + '\'' +
                ", webviewCode='" + webviewCode + '\'' +
                ", domain='" + domain + '\'' +
                '}';
    }
}
