/*
 * Copies the view id of the tips text view from R.
 */
package app.client.mobile.core.widget;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class WidgetViewIds {
    public static final int tvTipsContent = R.id.tvTipsContent;
}
