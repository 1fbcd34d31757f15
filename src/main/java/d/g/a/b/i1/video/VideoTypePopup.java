/*
 * A small drop-down menu for choosing one of three video feed filters: follows ("0"), hot ("1") or
 * all ("2"). The constructor inflates the layout, highlights "all" and wires the three labels. A
 * tap recolours the chosen label, reports the choice to the TypeListener if one is set, then
 * closes the popup. getInstance creates one shared instance lazily, and releaseInstance clears it.
 * The pin label gets no click handler; only its visibility is controlled.
 */
package d.g.a.b.i1.video;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.host.res.ColorRes2;
import app.host.res.LayoutRes;
import app.host.res.ViewIds;
import app.util.DensityUtils;

public class VideoTypePopup extends PopupWindow {

    public final View contentView;

    /**
     * Shared object returned by getInstance. Being volatile, a cleared or newly set reference is
     * seen by other threads.
     */
    public volatile static VideoTypePopup instance;

    public final TextView followsText;

    public final TextView hotText;

    public final TextView allText;

    public final TextView pinText;

    /**
     * The Context of whichever call built the popup, kept for the colour lookups in selectType.
     */
    public Context context;

    public TypeListener typeListener;

    public VideoTypePopup(Context context) {
        super(context);
        this.context = context;
        contentView = View.inflate(context, LayoutRes.host_select_video_type_pop, null);
        followsText = contentView.findViewById(ViewIds.tvTypeFollows);
        hotText = contentView.findViewById(ViewIds.tvTypeHot);
        allText = contentView.findViewById(ViewIds.tvTypeAll);
        pinText = contentView.findViewById(ViewIds.tvAllPint);
        setContentView(contentView);
        // Starts with "all" highlighted, so every newly built instance returns to that state.
        selectType("2");
        bindClicks();

        // Focusable and outside-touchable, so the popup takes key input and a touch outside can
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        // Fixed size of 96 by 112 dp, converted to pixels for the screen density.
        setWidth(DensityUtils.dpToPx(96));
        setHeight(DensityUtils.dpToPx(112));
    }

    /**
     * The first call's Context builds the popup. Later calls get the same object and their Context
     * is ignored, until releaseInstance clears the reference.
     */
    public static synchronized VideoTypePopup getInstance(Context context) {
        if (instance == null) {
            instance = new VideoTypePopup(context);
        }
        return instance;
    }

    /**
     * Only the three filter labels get listeners; pinText is left without one.
     */
    public final void bindClicks() {
        followsText.setOnClickListener(this::onFollowsClick);
        hotText.setOnClickListener(this::onHotClick);
        allText.setOnClickListener(this::onAllClick);
    }

    /**
     * The colours are set before the listener runs, and the popup closes whether or not a listener
     * is set.
     */
    private void onHotClick(View view) {
        selectType("1");
        if (typeListener != null) {
            typeListener.onHot();
        }
        dismiss();
    }

    private void onFollowsClick(View view) {
        selectType("0");
        if (typeListener != null) {
            typeListener.onFollows();
        }
        dismiss();
    }

    private void onAllClick(View view) {
        selectType("2");
        if (typeListener != null) {
            typeListener.onAll();
        }
        dismiss();
    }

    public boolean isPinVisible() {
        return pinText.getVisibility() == View.VISIBLE;
    }

    /**
     * Clears only the shared reference and does not dismiss this popup. A popup already on screen
     * stays there, and the next getInstance builds a fresh one.
     */
    public void releaseInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public void setPinVisible(boolean isVisible) {
        pinText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setListener(TypeListener typeListener) {
        this.typeListener = typeListener;
    }

    /**
     * Paints the chosen label in the selection colour and the other two in gray. Any value other
     * than "0", "1" or "2" changes no colour.
     */
    public void selectType(String type) {
        switch (type) {
            case "0":
                followsText.setTextColor(context.getColor(ColorRes2.host_tab_select_color));
                hotText.setTextColor(context.getColor(ColorRes2.host_gray_33));
                allText.setTextColor(context.getColor(ColorRes2.host_gray_33));
                break;
            case "1":
                hotText.setTextColor(context.getColor(ColorRes2.host_tab_select_color));
                allText.setTextColor(context.getColor(ColorRes2.host_gray_33));
                followsText.setTextColor(context.getColor(ColorRes2.host_gray_33));
                break;
            case "2":
                allText.setTextColor(context.getColor(ColorRes2.host_tab_select_color));
                hotText.setTextColor(context.getColor(ColorRes2.host_gray_33));
                followsText.setTextColor(context.getColor(ColorRes2.host_gray_33));
                break;
        }
    }

    /**
     * Called once per tap, before the popup is dismissed.
     */
    public interface TypeListener {
        /**
         * 点击全部
         */
        void onAll();

        /**
         * 点击热门
         */
        void onHot();

        /**
         * 点击关注的
         */
        void onFollows();
    }
}
