/*
 * Gives exam list code four layout ids from R: the card item, the card's middle layout, a record
 * list row and a test-paper selection row.
 */
package app.lib.android.base.exam;

import com.huawei.android.klt.R;

/** Layout resource ids, read from R. */
public final class LayoutIds {
    public static final int exam_card_item = R.layout.exam_card_item;
    public static final int exam_card_middle_layout = R.layout.exam_card_middle_layout;
    public static final int exam_record_rv_item = R.layout.exam_record_rv_item;
    public static final int exam_select_testpaper_item = R.layout.exam_select_testpaper_item;
}
