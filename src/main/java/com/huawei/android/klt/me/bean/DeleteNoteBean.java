/*
 * Reply to a note deletion, with untyped data plus resultCode and details.
 */
package com.huawei.android.klt.me.bean;

import com.huawei.android.klt.core.data.BaseBean;

public class DeleteNoteBean extends BaseBean {


    public Object data;

    public int resultCode;
    public String details;

}
