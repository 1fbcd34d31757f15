/*
 * Request parameters for loading more ranking items: module and label ids, a resource type name,
 * paging, and orderBy and orderRule codes whose meaning changes between the normal scene and the
 * red-black list, as the field notes give.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class RankingSearchParamMoreBean extends BaseBean {

    private static final long serialVersionUID = 2026127575268247892L;

    /**
     * 页面&模块id
     */
    public String moduleId;

    /**
     * 标签id
     */
    public String labelId;

    /**
     * POST-文章 ；CURRICULUM-课程 ；KNOWLEDGE-资料
     */
    public String type;

    public int page;

    /**
     * 资源排序，在普通场景下 (0-最新发布；1-收藏由高到低；2-积分由高到低)，在红黑榜下 (0-浏览最多；1-点赞最多；2-评论最多)
     */
    public String orderBy;

    /**
     * 资源升降序，在普通场景下（0-升序；1-降序），在红黑榜下（0-从高到低；1-从低到高）
     */
    public String orderRule;

    /**
     *  要查询的资源类型，0：普通课程，1-6：红黑榜多端类型（课程，资料，外链，视频，扩展1，托管存储点播视频，文章）
     */
    public String resourceTypes;

    /**
     * 单个pageSize
     */
    public int pageSize;
}
