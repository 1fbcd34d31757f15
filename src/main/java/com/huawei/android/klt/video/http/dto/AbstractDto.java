/*
 * Common Serializable base for the video request and response DTOs, with a fixed serialVersionUID.
 */
package com.huawei.android.klt.video.http.dto;

import java.io.Serializable;

public abstract class AbstractDto implements Serializable {

    private static final long serialVersionUID = -5265538729654704162L;

    public AbstractDto() {

    }
}
