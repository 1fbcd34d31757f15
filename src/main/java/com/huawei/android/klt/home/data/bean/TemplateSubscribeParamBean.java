/*
 * Request parameters naming a resource type, section, template and category, all Strings, set once
 * by the only constructor.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class TemplateSubscribeParamBean extends BaseBean {

    private static final long serialVersionUID = -1855883714925691736L;

    /**
     * resourceType : 4 sectionId : ea66fa5a576a5a74829f354c29b2dce4 templateId : ea66fa5a576a5a74829f354c29b2dce4
     * categoryId : 4455
     */

    public String resourceType;
    public String sectionId;
    public String templateId;
    public String categoryId;

    /**
     * Takes resourceType first and categoryId last, an order that differs from
     * TemplateSubscribeActParamBean. Mixing them up still compiles because every parameter is a
     * String.
     */
    public TemplateSubscribeParamBean(String resourceType, String sectionId, String templateId, String categoryId) {
        this.resourceType = resourceType;
        this.sectionId = sectionId;
        this.templateId = templateId;
        this.categoryId = categoryId;
    }
}
