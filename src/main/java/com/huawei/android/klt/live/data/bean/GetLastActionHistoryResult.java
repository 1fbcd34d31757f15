/*
 * Result of fetching the current document. errcode and msg report status, and result holds the
 * document with its page index, operation time and whiteboard reference.
 */
package com.huawei.android.klt.live.data.bean;

import com.huawei.android.klt.core.data.BaseBean;

/**
 * 获取当前文档
 *
 */
public class GetLastActionHistoryResult extends BaseBean {

    public static class Doc extends BaseBean {
        public String docid;
        public String url;
        public long board_operation_time;
        public int doc_index;
        public Board board;

        /**
         * board is joined by string conversion, so a null board prints as null.
         */
        @Override
        public String toString() {
            return "Doc{"
                + "docid='" + docid + '\''
                + ", url='" + url + '\''
                + ", board_operation_time=" + board_operation_time
                + ", doc_index=" + doc_index
                + ", board=" + board
                + '}';
        }
    }

    public static class Board extends BaseBean {
        public String board_id;
        public String r_token;
    }

    public int errcode;
    public String msg;
    public Doc result;
}
