/*
 * The request fields are public and can also be filled through plain setters. status is an int
 * flag, and it reads 0 when setStatus is never called.
 */
package com.huawei.ilearning.knowledge.entity.video;

import java.io.Serializable;

/**
 * The body that creates a video series: its name, its status (public or not) and its author.
 */
public class CreateVideoSeriesDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public String setName;
    public int status;
    public String authorId;

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }
}
