/*
 * Holds one board record for a page: owner, page number, MD5, two time strings and its
 * BoardEntity. Two records are equal only when page, MD5 and a shared time source all match. ts is
 * used when both sides have it; otherwise timestamp is used when both sides have that. compareTo
 * orders by the same preference, comparing strings lexicographically. Any exception inside equals
 * or compareTo is wrapped, passed to MuduBoardExceptionHandler, and yields false or 0.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import tv.ixtavik.mdwhiteboard.MuduBoardException;
import tv.ixtavik.mdwhiteboard.MuduBoardExceptionHandler;

/**
 * 功能说明：分页数据
 */
public class PageBoardEntity implements Comparable<PageBoardEntity> {
    public static final String TIME_SUFFIX = "999";
    private static final String TAG = PageBoardEntity.class.getSimpleName();

    private String board_id;
    /**
     * Empty defaults make TextUtils.isEmpty treat an unset time as absent rather than null.
     */
    private String timestamp = "";
    private String ts = "";
    private String owner;
    private int page;
    private boolean isMine;//是当前用户所绘
    /**
     * Defaults to an empty string so getMD5().equals works until setMD5(null) is called.
     */
    private String MD5 = "";
    private BoardEntity data;

    @Override
    public boolean equals(@Nullable Object obj) {
        try {
            if (!(obj instanceof PageBoardEntity)) return false;
            PageBoardEntity pageBoardEntity = (PageBoardEntity) obj;
            boolean isTimeStamp;
            // ts takes priority: if both ts values are "a", the records can match even when their
            // timestamp values differ.
            if (!TextUtils.isEmpty(getTs()) && !TextUtils.isEmpty(pageBoardEntity.getTs())) {
                isTimeStamp = getTs().equals(pageBoardEntity.getTs());
            } else if (!TextUtils.isEmpty(getTimestamp()) && !TextUtils.isEmpty(pageBoardEntity.getTimestamp())) {
                isTimeStamp = getTimestamp().equals(pageBoardEntity.getTimestamp());
            } else {
                // With no time source set on both sides, the result is false even for the same
                // page and MD5. This includes comparing an object with itself when both time
                // fields are empty.
                isTimeStamp = false;
            }
            boolean isPage = getPage() == pageBoardEntity.getPage();
            boolean isMD5 = getMD5().equals(pageBoardEntity.getMD5());
            return isTimeStamp && isPage && isMD5;
        } catch (Exception e) {
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "equals");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
        return false;
    }

    public String getBoard_id() {
        return board_id;
    }

    public BoardEntity getData() {
        return data;
    }

    public String getMD5() {
        return MD5;
    }

    public String getOwner() {
        return owner;
    }

    public int getPage() {
        return page;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTs() {
        return ts;
    }

    @Override
    public int hashCode() {
        // Built from page and MD5 only. Neither ts nor timestamp takes part.
        String key = getPage() + getMD5();
        return key.hashCode();
    }

    public boolean isMine() {
        return isMine;
    }

    public void setBoard_id(String board_id) {
        this.board_id = board_id;
    }

    public void setData(BoardEntity data) {
        this.data = data;
    }

    public void setMD5(String MD5) {
        this.MD5 = MD5;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    @Override
    public int compareTo(PageBoardEntity t) {
        // A null argument sorts as equal instead of throwing.
        if (t == null) return 0;
        try {
            if (t.equals(this)) {
                return 0;
            } else if (!TextUtils.isEmpty(getTs()) && !TextUtils.isEmpty(t.getTs())) {
                // Comparison is by characters, not numbers, so "99" sorts after "100". Numeric
                // order holds only when the strings have equal length.
                return getTs().compareTo(t.getTs());
            } else if (!TextUtils.isEmpty(getTimestamp()) && !TextUtils.isEmpty(t.getTimestamp())) {
                return getTimestamp().compareTo(t.getTimestamp());
            }
            // With no comparable time, the entries sort as equal.
            return 0;
        } catch (Exception e) {
            // Errors are reported and then treated as equal ordering.
            MuduBoardException muduBoardException = new MuduBoardException(TAG + "compareTo");
            muduBoardException.initCause(e);
            MuduBoardExceptionHandler.handleException(muduBoardException);
        }
        return 0;
    }
}
