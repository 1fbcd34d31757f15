/*
 * Adds a showMessageTip flag to a nickname reply; create copies a base reply into this type, and
 * showMessageTip reads the flag from any ModifyNameBean.
 */
package com.huawei.android.klt.me.bean;

import app.util.JsonUtils2;

/**
 * 主页昵称修改成功与否扩展bean
 */
public class ModifyNameBeanExt extends ModifyNameBean {

    private static final long serialVersionUID = -7456857659477492064L;
    public boolean showMessageTip;

    public static ModifyNameBeanExt create(ModifyNameBean modifyNameBeanExt, boolean showMessageTip) {
        ModifyNameBeanExt bean = null;
        if (modifyNameBeanExt != null) {
            // A round trip through JSON copies the base fields into a new subclass instance; a
            // null input returns null.
            String json = JsonUtils2.toJson2(modifyNameBeanExt);
            bean = JsonUtils2.fromJson2(json, ModifyNameBeanExt.class);
        }
        if (bean != null) {
            bean.showMessageTip = showMessageTip;
        }
        return bean;
    }

    public static boolean showMessageTip(ModifyNameBean modifyNameBean) {
        // A plain ModifyNameBean or null yields false.
        if (modifyNameBean instanceof ModifyNameBeanExt) {
            ModifyNameBeanExt modifyNameBeanExt = (ModifyNameBeanExt) modifyNameBean;
            return modifyNameBeanExt.showMessageTip;
        }
        return false;
    }


}
