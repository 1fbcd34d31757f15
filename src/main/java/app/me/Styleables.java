/*
 * Mirrors three styleables from R, one per custom view. CreationItemView has count, icon and
 * label; MainBottomItemView has divider visibility, icon and label; MainCountItemView has count
 * and label. Pass each array to obtainStyledAttributes and read its values with the indexes that
 * share its prefix, since an index points into its own array only.
 */
package app.me;

import com.huawei.android.klt.R;

/** Styleable arrays and attribute indexes, read from R. */
public final class Styleables {
    public static final int[] CreationItemView = R.styleable.CreationItemView;
    public static final int CreationItemView_civ_count = R.styleable.CreationItemView_civ_count;
    public static final int CreationItemView_civ_icon = R.styleable.CreationItemView_civ_icon;
    public static final int CreationItemView_civ_label = R.styleable.CreationItemView_civ_label;
    public static final int[] MainBottomItemView = R.styleable.MainBottomItemView;
    public static final int MainBottomItemView_mbiv_divider_visible = R.styleable.MainBottomItemView_mbiv_divider_visible;
    public static final int MainBottomItemView_mbiv_icon = R.styleable.MainBottomItemView_mbiv_icon;
    public static final int MainBottomItemView_mbiv_label = R.styleable.MainBottomItemView_mbiv_label;
    public static final int[] MainCountItemView = R.styleable.MainCountItemView;
    public static final int MainCountItemView_mciv_count = R.styleable.MainCountItemView_mciv_count;
    public static final int MainCountItemView_mciv_label = R.styleable.MainCountItemView_mciv_label;
}
