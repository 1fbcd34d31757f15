/*
 * Request parameters for fetching a page by template. The constructor sets the template id, module
 * id and label ids, while platform and isDecoratePlateCard keep their defaults of 1 and true
 * unless changed afterward.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class PageByTempParamBean extends BaseBean {

    private static final long serialVersionUID = -1582736228302054232L;

    /**
     * 页面模板id
     */
    public String id;

    /**
     * 模块id
     */
    public String moduleId;

    /**
     * 标签id（数组）
     */
    public List<String> labelIds;

    /**
     * 1: 手机端
     */
    public int platform = 1;

    /**
     * 是否需要装饰色块布局 默认true
     */
    public boolean isDecoratePlateCard = true;

    public PageByTempParamBean(String id, String moduleId, List<String> labelIds) {
        this.id = id;
        this.moduleId = moduleId;
        this.labelIds = labelIds;
    }
}
