/*
 * Serializable event payload that carries a top flag and a selected list position.
 */
package com.huawei.android.klt.video.home.series;

import com.huawei.android.klt.video.http.dto.AbstractDto;

public class SeriesVideoMainEventBean extends AbstractDto {
    private static final long serialVersionUID = -8545299579919780922L;
    public int isTop;
    //所选位置
    public int selectPosition;
}
