/*
 * Styles a ShapeTextView: true gives a half-transparent grey stroke with grey text, false gives a
 * blue stroke and blue text.
 */
package app.ui.helper;

import android.graphics.Color;

import com.huawei.android.klt.widget.custom.ShapeTextView;

public class TextStyleHelper {

	public static void applySelectedStyle(ShapeTextView txtView, boolean selected) {
		if (selected) {
			txtView.setStrokeColor(Color.parseColor("#80999999"));
			txtView.setTextColor(Color.parseColor("#999999"));
		} else {
			txtView.setStrokeColor(Color.parseColor("#0D94FF"));
			txtView.setTextColor(Color.parseColor("#0D94FF"));
		}
	}
}
