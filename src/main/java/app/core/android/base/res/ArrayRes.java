/*
 * Holds the search sort list array id, copied from R at class load.
 */
package app.core.android.base.res;

import com.huawei.android.klt.R;

/** Array resource ids, read from R. */
public final class ArrayRes {
    public static final int search_sort_list = R.array.search_sort_list;
}
