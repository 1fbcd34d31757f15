/*
 * Result bean whose flag says whether game creation checks member counts.
 */
package com.huawei.android.klt.data.bean.member;

import com.huawei.android.klt.core.data.BaseResultBean;

public class SwitchSchoolGameTeamData extends BaseResultBean {

    /**
     * 根据创建游戏的团队来判断创建游戏时是否进行人数的校验
     */
    public boolean result;
}
