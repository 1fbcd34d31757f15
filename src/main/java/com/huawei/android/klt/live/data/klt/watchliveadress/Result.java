/*
 * Holds a list of Pc entries and a list of Mobile entries. The getters and setters hand back and
 * store the same list references as the public fields.
 */
package com.huawei.android.klt.live.data.klt.watchliveadress;

import com.huawei.android.klt.core.data.BaseBean;

import java.util.List;

public class Result extends BaseBean {

    public List<Pc> pc;

    public List<Mobile> mobile;

    public List<Pc> getPc() {
        return pc;
    }

    public void setPc(List<Pc> pc) {
        this.pc = pc;
    }

    public List<Mobile> getMobile() {
        return mobile;
    }

    public void setMobile(List<Mobile> mobile) {
        this.mobile = mobile;
    }
}
