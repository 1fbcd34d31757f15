/*
 * Wish state used by the sign-in and task DTOs; avatarUrls starts as an empty list, and the
 * callers' helpers still check it for null before use.
 */
package com.huawei.android.klt.compre.points.model;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class WishDetailsDto extends BaseBean {
    private static final long serialVersionUID = 2043207529237568422L;
    // 心愿类型
    public String type;
    // 是否许过心愿
    public boolean wished;
    // 头像地址列表
    public List<String> avatarUrls = new ArrayList<>();
    // 心愿打卡次数
    public int totalClockNumber;
}
