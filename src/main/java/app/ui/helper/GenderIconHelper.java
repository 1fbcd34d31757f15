/*
 * Shows the male icon for gender 1 and the female icon for 2, and hides the view for any other
 * value.
 */
package app.ui.helper;

import android.view.View;
import android.widget.ImageView;

import app.resource.v1.DrawableIds;

public class GenderIconHelper {

	public static void setGenderIcon(ImageView imageView, int gender) {
		if (0 == gender) {
			// GONE also frees the icon's layout space.
			imageView.setVisibility(View.GONE);
		} else if (1 == gender) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(DrawableIds.me_ic_gender_male);
		} else if (2 == gender) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(DrawableIds.me_ic_gender_female);
		} else {
			imageView.setVisibility(View.GONE);
		}
	}
}
