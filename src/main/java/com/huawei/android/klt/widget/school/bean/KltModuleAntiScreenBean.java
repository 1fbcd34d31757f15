/*
 * Bean for the anti-screen settings, with the enable flag and the module selections all kept as
 * strings.
 */
package com.huawei.android.klt.widget.school.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 抗遮屏 Bean
 */
public class KltModuleAntiScreenBean extends BaseBean {

    private static final long serialVersionUID = 7279946014573528044L;

    // 是否开启抗遮屏
    public String isEnableAPP;

    // 上次应用的抗遮屏的模块
    public String lastAppSelectModule;

    // 勾选的抗遮屏模块
    public String appSelectModule;
}
