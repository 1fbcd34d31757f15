/*
 * Lets a click through only when 1000 ms have passed since the last accepted one, then calls
 * onDebouncedClick.
 */
package app.ui.click;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener{

	/**
	 * Static, so every subclass instance shares one throttle window.
	 */
	public static long lastClickTime = 0l;

	@Override
	public void onClick(View v) {
		long now = System.currentTimeMillis();
		if (now - lastClickTime < 1000) {
			return;
		}
		lastClickTime = now;
		onDebouncedClick(v);
	}

	public abstract void onDebouncedClick(View v);
}
