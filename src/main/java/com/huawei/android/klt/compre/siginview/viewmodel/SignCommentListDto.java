package com.huawei.android.klt.compre.siginview.viewmodel;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 打卡评论数据实体类
 *
 */
public class SignCommentListDto extends BaseBean {

    //头像
    public String avatarUrl;

    //评论文案
    public String content;

}
