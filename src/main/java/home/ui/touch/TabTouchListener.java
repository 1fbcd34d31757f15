/*
 * Forwards each touch on a view to HomeTabLayout.consumeTouchEvent with a fixed intercept flag. It
 * returns that same flag as the consumed result, so true swallows the event and false lets it
 * continue to the view.
 */
package home.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.huawei.android.klt.home.index.widget.HomeTabLayout;

public final class TabTouchListener implements View.OnTouchListener {

    public final boolean intercept;

    public TabTouchListener(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HomeTabLayout.consumeTouchEvent(this.intercept, view, motionEvent);
        return this.intercept;
    }
}
