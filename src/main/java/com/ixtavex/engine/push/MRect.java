/*
 * Four plain, mutable pixel edges; the empty constructor leaves all of them at zero, and the edge
 * order is never checked.
 */
package com.ixtavex.engine.push;

/**
 * 视频区域，像素坐标
 */
public class MRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public MRect() {
    }

    public MRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
