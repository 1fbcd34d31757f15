/*
 * Request parameters for the query: a sort order, a tag filter, and paging by limit and page
 * number.
 */
package com.huawei.android.klt.video.http.dto;

import java.util.ArrayList;

/**
 * 话题详情传参dto
 */
public class TopicDetailsDto extends AbstractDto {

    private static final long serialVersionUID = -5062427794902458408L;

    public String sorting;
    public ArrayList<String> tags;
    public int limit;
    public int page;
}
