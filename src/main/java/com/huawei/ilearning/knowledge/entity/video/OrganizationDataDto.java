/*
 * A plain holder of public fields that is Serializable, with a fixed serialVersionUID.
 */
package com.huawei.ilearning.knowledge.entity.video;

import java.io.Serializable;

/**
 * An organisation a video may be published under (its id and name).
 */
public class OrganizationDataDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
}
