/*
 * Builds two toasts with white-tinted icons. The wider app.widget.util.ToastUtils class shares
 * this class's simple name, so it is written out in full.
 */
package app.ui.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.host.res.ViewIds;
import app.resource.v1.ColorRes2;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.util.BitmapUtils;
import app.util.ViewUtils2;

public class ToastUtils {

	public static void showNoticeDialog(Context context, String text) {
		// A toast with a white-tinted clear-line image, despite the method's name.
		app.widget.util.ToastUtils.makeImageToast(context, text, BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableIds.common_clear_line, ColorRes2.host_white))).show();
	}

	public static void showCenterToast(Context context, String text) {
		Toast toast = new Toast(context);
		toast.setDuration(Toast.LENGTH_SHORT);
		// Inflated with the application context and given a 10-pixel rounded outline before its
		// views are filled in.
		View view = View.inflate(app.common.SystemUtil.getAppContext(), LayoutRes.host_toast_centre_img_text_view, null);
		ViewUtils2.applyRoundOutline(view, 10.0F);
		TextView textView = view.findViewById(ViewIds.host_toast_centre_tv);
		ImageView imageView = view.findViewById(ViewIds.host_toast_centre_img);
		imageView.setImageBitmap(BitmapUtils.drawableToBitmap(ViewUtils2.getTintedDrawable(DrawableIds.common_checkbox_selected_line48, ColorRes2.host_white)));
		// Centered with zero offset and zero margin so it sits in the exact middle of the screen.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setMargin(0, 0);
		textView.setText(text);
		toast.setView(view);
		toast.show();
	}
}
