/*
 * Parameter object for a subscribe action. It takes category, operate type, resource type, section
 * and template values, all Strings, in that constructor order.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class TemplateSubscribeActParamBean extends BaseBean {

    private static final long serialVersionUID = 7082052738062785L;

    public String categoryId;
    public String operateType;
    public String resourceType;
    public String sectionId;
    public String templateId;

    /**
     * There is no no-arg constructor, so every instance is built with all five values. Because all
     * five are Strings, swapped arguments still compile.
     */
    public TemplateSubscribeActParamBean(String categoryId, String operateType, String resourceType, String sectionId, String templateId) {
        this.categoryId = categoryId;
        this.operateType = operateType;
        this.resourceType = resourceType;
        this.sectionId = sectionId;
        this.templateId = templateId;
    }
}
