/*
 * Republishes view ids from R for findViewById, where a lookup returns null unless the inflated
 * layout declares a view with that id. Another class named IdRes, in app.host.shared.base.video,
 * holds other ids, so the import decides which set is in scope.
 */
package app.host.shared.widget.res;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    /**
     * The right-hand sides must keep R's spelling, such as bntClos, btnCancels or the Intearal
     * forms. A left-hand name can be changed only together with every caller that uses it.
     */
    public static final int bntClos = R.id.bntClos;
    public static final int bntIntearalLearn = R.id.bntIntearalLearn;
    public static final int bntIntearalShare = R.id.bntIntearalShare;
    public static final int bntIntearalSign = R.id.bntIntearalSign;
    public static final int btnCancels = R.id.btnCancels;
    public static final int btnIncubation = R.id.btnIncubation;
    public static final int btnIntearalGrade = R.id.btnIntearalGrade;
    public static final int btnIntearalRaider = R.id.btnIntearalRaider;
    public static final int btnIntearalRanking = R.id.btnIntearalRanking;
    public static final int btnOk = R.id.btnOk;
    public static final int ivBackground = R.id.ivBackground;
    public static final int ivGradeLv = R.id.ivGradeLv;
    public static final int ivIntearalBg = R.id.ivIntearalBg;
    public static final int ivIntearalBlackboard = R.id.ivIntearalBlackboard;
    public static final int ivIntearalEgg = R.id.ivIntearalEgg;
    public static final int ivIntearalNest = R.id.ivIntearalNest;
    public static final int ivLoading = R.id.ivLoading;
    public static final int iv_prompt_dlg1 = R.id.iv_prompt_dlg1;
    public static final int iv_prompt_dlg2 = R.id.iv_prompt_dlg2;
    public static final int llBtnBgHatch = R.id.llBtnBgHatch;
    public static final int llIncubationDlgBg = R.id.llIncubationDlgBg;
    public static final int llIncubationSuccess = R.id.llIncubationSuccess;
    public static final int ll_content = R.id.ll_content;
    public static final int lvFallingGold = R.id.lvFallingGold;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int rlGoldBg = R.id.rlGoldBg;
    public static final int rlPet = R.id.rlPet;
    public static final int scroll_view = R.id.scroll_view;
    public static final int tvAcquired = R.id.tvAcquired;
    public static final int tvAddedToday = R.id.tvAddedToday;
    public static final int tvCountdown = R.id.tvCountdown;
    public static final int tvEnergyHood = R.id.tvEnergyHood;
    public static final int tvHasReachedHighestLevel = R.id.tvHasReachedHighestLevel;
    public static final int tvHint = R.id.tvHint;
    public static final int tvIntearalHaveDream = R.id.tvIntearalHaveDream;
    public static final int tvIntegralValue = R.id.tvIntegralValue;
    public static final int tvName = R.id.tvName;
    public static final int tvNumberPoints = R.id.tvNumberPoints;
    public static final int tvOwner = R.id.tvOwner;
    public static final int tvPrompt1 = R.id.tvPrompt1;
    public static final int tvState = R.id.tvState;
    public static final int viewFoot = R.id.viewFoot;
    /**
     * An id value is shared by every layout that declares that id name, so this constant matches
     * such a view in any of them.
     */
    public static final int webView = R.id.webView;
}
