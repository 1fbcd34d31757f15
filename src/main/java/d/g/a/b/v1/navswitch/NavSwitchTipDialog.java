/*
 * Shows a full-screen guide that the back key and outside touches cannot close. It has a
 * two-colour tip line and a tab image that depends on the language. The image area is sized to one
 * tab's share of the width. Tapping the tip opens MeNavigationBarActivity and then notifies the
 * optional listener. The dialog does not dismiss itself, so closing it is left to whoever set the
 * listener.
 */
package d.g.a.b.v1.navswitch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.me.activity.MeNavigationBarActivity;
import com.huawei.android.klt.me.databinding.MeDialogNavSwitchTipBinding;

import d.g.a.b.j1.dialog.BaseDialog;
import app.common.ServerConfig;
import app.resource.v1.StyleIds;
import app.resource.v1.ColorRes2;
import app.resource.v1.DrawableIds;
import app.resource.v1.StringResources;
import app.pageload.spans.SpanBuilder;

/**
 * 底部tab切换引导弹窗
 */
public class NavSwitchTipDialog extends BaseDialog {
    /**
     * May be null, in which case tapping the tip only opens the activity.
     */
    public OnGuideActionListener listener;

    public NavSwitchTipDialog(@NonNull Context context) {
        super(context, StyleIds.HostBaseDialog);
        initView();
    }

    public final void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        MeDialogNavSwitchTipBinding binding = MeDialogNavSwitchTipBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Called after setContentView; width and height are MATCH_PARENT, which stretches
        // the window over the whole screen.
        setFullScreenWindow();

        // The prefix is drawn in a translucent dark grey (alpha 0x99), and the suffix uses the
        // translucent main colour, so it reads as the actionable part.
        SpanBuilder.SpanPart one = SpanBuilder.SpanPart.of(getContext().getString(StringResources.me_setting_navigation_switch_guide_tip_one_pre))
                .setForegroundColor(Color.parseColor("#99191919"));
        SpanBuilder.SpanPart two = SpanBuilder.SpanPart.of(getContext().getString(StringResources.me_setting_navigation_switch_guide_to_setting))
                .setForegroundColor(getContext().getColor(ColorRes2.host_main_translucent_color));
        binding.tvSettingTip.setText(SpanBuilder.concat(one, two));
        binding.ivStudyTab.setImageResource(LanguageUtils.isChinese() ? DrawableIds.klt_nav_switch_guide_study_tab_zh : DrawableIds.klt_nav_switch_guide_study_tab_en);
        binding.tvSettingTip.setOnClickListener(this::onSettingClick);

        // One tab slot is 1/tabCount of the parent width. With five tabs the image box gets 0.2 of
        // the width, and with the site domain in use it gets 0.25 for four tabs.
        int tabCount = ServerConfig.isUseSiteDomain() ? 4 : 5;
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.layoutTabImg.getLayoutParams();
        lp.matchConstraintPercentWidth = 1f / tabCount;
        binding.layoutTabImg.setLayoutParams(lp);
    }

    /**
     * The activity is started with the clicked view's context, and the listener is called
     * afterwards.
     */
    private void onSettingClick(View v) {
        v.getContext().startActivity(new Intent(v.getContext(), MeNavigationBarActivity.class));
        if (listener != null) {
            listener.onAction();
        }
    }

    /**
     * Does nothing when the dialog has no window. Otherwise it widens the window to cover the
     * whole screen in both directions.
     */
    public final void setFullScreenWindow(){
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public interface OnGuideActionListener {
        void onAction();
    }

    /**
     * Replaces any earlier listener, and passing null turns the callback off.
     */
    public void setListener(OnGuideActionListener listener) {
        this.listener = listener;
    }
}
