/*
 * Data holder for a table check result: an integer code, a message and a type number, carried with
 * the CataLogEntity they describe; all fields are public and set directly, with no logic.
 */
package com.huawei.android.klt.knowledge.commondata.bean;

import com.huawei.android.klt.core.data.BaseBean;
import com.huawei.android.klt.knowledge.commondata.entity.CataLogEntity;

public class VerifyingTableInfoDto extends BaseBean {
    private static final long serialVersionUID = -1503957901539973645L;
    public CataLogEntity cataLogEntity;
    public int code;
    public String message;
    public int type;
}
