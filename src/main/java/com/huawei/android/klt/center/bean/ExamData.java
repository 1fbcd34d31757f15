/*
 * Holds one page of exam records with the total, page size, current page and page count, plus two
 * count flags.
 */
package com.huawei.android.klt.center.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class ExamData extends BaseBean {
    public int total;
    public int size;
    public int current;

    public List<ExamRecord> records;


    public boolean hitCount;
    public boolean searchCount;

    public int pages;
}
