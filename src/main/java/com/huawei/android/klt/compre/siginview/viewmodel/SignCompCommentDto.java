/*
 * One page of comments from the paged comment request, holding its paging counters and records, as
 * filled by Gson.
 */
package com.huawei.android.klt.compre.siginview.viewmodel;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

/**
 * 评论分页数据实体类
 *
 */
public class SignCompCommentDto extends BaseBean {

    public int current;
    public int pages;
    public int size;
    public int total;

    public List<SignCommentListDto> records;

}
