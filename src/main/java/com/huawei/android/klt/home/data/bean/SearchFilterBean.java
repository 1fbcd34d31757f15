/*
 * Search filter group: a title, a selection flag and option strings, which start as an empty list.
 */
package com.huawei.android.klt.home.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterBean extends BaseBean {

    public List<String> strings = new ArrayList<>();
    public String title;
    public boolean isSelect;
}
