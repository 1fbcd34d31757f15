/*
 * Dropdown for choosing one of three periods: "week", "month" or "accumulate". The constructor
 * marks the row that matches the current period as selected, wires each row to its click handler,
 * and sizes the window to its content. A click records a tracking event, reports its period string
 * to the listener and dismisses the popup. setCallback must be called before showing, because
 * every handler does nothing while the listener is null.
 */
package home.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.home.databinding.HomeAccumulatedPopBinding;

import app.analytics.EventTracker2;
import app.resources.TrackingPoints;

public class AccumulatedPopup extends PopupWindow {

    public OnPeriodSelectListener listener;

    public AccumulatedPopup(Context context, String period) {
        HomeAccumulatedPopBinding binding = HomeAccumulatedPopBinding.inflate(LayoutInflater.from(context));
        // A null or unrecognised period leaves all rows unselected; calling equals on the literal
        // keeps a null period from throwing.
        if ("week".equals(period)) {
            binding.weekView.setSelected(true);
        } else if ("month".equals(period)) {
            binding.monthView.setSelected(true);
        } else if ("accumulate".equals(period)) {
            binding.allView.setSelected(true);
        }
        binding.weekView.setOnClickListener(v -> onWeekClicked(v));
        binding.monthView.setOnClickListener(v -> onMonthClicked(v));
        binding.allView.setOnClickListener(v -> onAccumulateClicked(v));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focusable and outside-touchable both set, a touch outside the window dismisses the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void onWeekClicked(View view) {
        // With no listener the click is ignored entirely: no tracking event is sent and the popup
        // stays open. The same holds for the other two rows.
        if (listener != null) {
            EventTracker2.getInstance().trackClick(TrackingPoints.adminHomeWeekClick.first, view);
            listener.onSelected("week");
            dismiss();
        }
    }

    private void onMonthClicked(View view) {
        if (listener != null) {
            EventTracker2.getInstance().trackClick(TrackingPoints.adminHomeMonthClick.first, view);

            listener.onSelected("month");
            dismiss();
        }
    }

    private void onAccumulateClicked(View view) {
        if (listener != null) {
            EventTracker2.getInstance().trackClick(TrackingPoints.adminHomeTotalClick.first, view);
            listener.onSelected("accumulate");
            dismiss();
        }
    }


    /**
     * Returns this so that setCallback can be chained onto the constructor before showBelow.
     */
    public AccumulatedPopup setCallback(OnPeriodSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Any exception from showAsDropDown is logged under a fixed tag and swallowed, so the popup
     * simply does not appear.
     */
    public void showBelow(View anchor) {
        try {
            showAsDropDown(anchor, 0, 0);
        } catch (Exception e) {
            LogTool.errorWithTag("HomeAccumulatedPop", e.getMessage());
        }
    }

    public interface OnPeriodSelectListener {
        void onSelected(String period);
    }
}
