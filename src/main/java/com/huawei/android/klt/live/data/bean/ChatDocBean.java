/*
 * Document message: names a document by docid and url, with page index, open and turn flags, and
 * an optional whiteboard reference in the nested Board.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 文档消息
 *
 */
public class ChatDocBean extends BaseBean {

    public static class Board extends BaseBean {
        public String board_id;
        public String r_token;
    }

    public String docid;
    public String url;
    public String type;
    public String download;
    /**
     * Boxed Boolean, so open and turn can be null as well as true or false.
     */
    public Boolean open;
    public Boolean turn;
    public int index;
    public String name;
    public String background_url;
    public String board_operation_time;
    public Board board;
}
