/*
 * Shows the live module's popups, each as a KltBasePop built around an anonymous ViewCustomizer.
 * customizeWindow sets the gravity, size and animation of the dialog window, createView inflates a
 * view binding and wires its clicks, and showDialog attaches the popup through the given
 * FragmentManager. Menus dismiss themselves and then report the chosen item to a Callback as a
 * string key. The close dialogs hand the popup and a left/right flag to a BiCallback and leave
 * dismissal to it. Sizes go through dpToPx, and several heights add the navigation bar height
 * through a cast that needs the Context to be an Activity.
 */
package live.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.huawei.android.klt.live.data.bean.LiveOnlineUserInfo;
import com.huawei.android.klt.live.databinding.LiveDetailMoreBinding;
import com.huawei.android.klt.live.databinding.LiveDetailMoreEndBinding;
import com.huawei.android.klt.live.databinding.LivePopBottomCheckInBinding;
import com.huawei.android.klt.live.databinding.LivePopBottomMoreBinding;
import com.huawei.android.klt.live.databinding.LivePopBottomShareBinding;
import com.huawei.android.klt.live.databinding.LivePopBulletinBinding;
import com.huawei.android.klt.live.databinding.LivePopClose2Binding;
import com.huawei.android.klt.live.databinding.LivePopCloseBinding;
import com.huawei.android.klt.live.databinding.LivePopNotLoginBinding;
import com.huawei.android.klt.live.databinding.LivePopPickTakePhotoBinding;
import com.huawei.android.klt.live.player.activity.LiveBaseActivity;
import com.huawei.android.klt.live.player.statistics.HookOnClickListener;
import com.huawei.android.klt.live.player.util.LiveTypeModel;
import com.huawei.android.klt.widget.dialog.KltBasePop;

import imagepicker.ImagePicker;
import app.util.ScreenUtils;
import app.util.ViewUtils2;
import app.util.DensityUtils;
import app.common.SystemUtil;
import app.live.util.LiveDisplayUtils;
import app.analytics.EventTracker2;

/**
 * 弹窗管理
 */
public class LivePopupManager {

    public static LivePopupManager instance;

    /**
     * Lazily creates the shared instance; synchronized so that concurrent first calls still create
     * just one.
     */
    public static synchronized LivePopupManager getInstance() {
        if (instance == null) instance = new LivePopupManager();
        return instance;
    }

    /**
     * 默认回调
     *
     * @param <T> 第一元素类型
     */
    public interface Callback<T> {
        void accept(T pm1);
    }

    /**
     * 双参数回调
     *
     * @param <T> 第一元素类型
     * @param <S> 第二元素类型
     */
    public interface BiCallback<T, S> {
        void accept(T pm1, S pm2);
    }


    /**
     * Delegates to DensityUtils; BeautySettingsPop also uses this for its window height.
     */
    public int dpToPx(Context context, float dpvalue) {
        return DensityUtils.dpToPixels(context, dpvalue);
    }

    /**
     * 美颜设置窗口
     *
     * @param ctx  上下文
     * @param mang 对应的界面 dialog
     */
    public void showBeautySettings(Context ctx, FragmentManager mang) {
        // Passes this manager into BeautySettingsPop, which calls back into dpToPx.
        new KltBasePop(true,
                new BeautySettingsPop(this, ctx)).showDialog(mang);
    }

    /**
     * 显示界面底部菜单
     *
     * @param ctx      上下文
     * @param mang     对应的界面 dialog
     * @param type     样式
     * @param callback 事件回调
     */
    public void showBottomMenu(Context ctx, FragmentManager mang,
                               String type, Callback<String> callback) {
        new KltBasePop(true, new KltBasePop.ViewCustomizer() {
            @Override
            public void customizeWindow(Window wind, WindowManager.LayoutParams lp, boolean firstShowing) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Only the exact type "share" gets 178dp; "more", "check" and any other value get
                // 156dp, each plus the navigation bar height.
                if (TextUtils.equals(type, "share")) {
                    lp.height = dpToPx(ctx, 178) + ScreenUtils.readNavigationBarHeight((Activity) ctx);
                } else {
                    lp.height = dpToPx(ctx, 156) + ScreenUtils.readNavigationBarHeight((Activity) ctx);
                }
            }

            @Override
            public View createView(KltBasePop pop, LayoutInflater inflater, View viewone) {
                // Any type other than "more" or "check", including null, inflates the share
                // layout, but only "share" itself gets the taller window above.
                if (TextUtils.equals(type, "more")) {
                    LivePopBottomMoreBinding lsprp = LivePopBottomMoreBinding.inflate(inflater);
                    ViewUtils2.applyRoundOutline(lsprp.ivBeauty, dpToPx(ctx, 22));
                    ViewUtils2.applyRoundOutline(lsprp.ivFlip, dpToPx(ctx, 22));
                    lsprp.lBeauty.setOnClickListener(view -> {
                        // Dismissal happens before the callback, so the handler runs with this
                        // menu already closing; callback is not null-checked and must be supplied.
                        pop.dismiss();
                        callback.accept("more_beauty");
                    });
                    HookOnClickListener.getInstance().setCurrentType("openLive").bindId(lsprp.lFlip, "07210801");
                    lsprp.lFlip.setOnClickListener(view -> {
                        pop.dismiss();
                        callback.accept("more_flip");
                    });
                    // Cancel closes the menu without calling callback, so the caller receives no
                    // key for it.
                    lsprp.tvCancel.setOnClickListener(v -> pop.dismiss());
                    return lsprp.getRoot();
                } else if (TextUtils.equals(type, "check")) {
                    // Reports "check_in" or "live_test"; cancel reports nothing.
                    LivePopBottomCheckInBinding lsprc = LivePopBottomCheckInBinding.inflate(inflater);
                    lsprc.checkLayer.setOnClickListener(view -> {
                        pop.dismiss();
                        callback.accept("check_in");
                    });
                    HookOnClickListener.getInstance().setCurrentType("openLive").bindId(lsprc.checkLayer, "07210801");
                    lsprc.testLayer.setOnClickListener(view -> {
                        pop.dismiss();
                        callback.accept("live_test");
                    });
                    lsprc.cancelText.setOnClickListener(v -> pop.dismiss());
                    return lsprc.getRoot();
                } else {
                    LivePopBottomShareBinding lsprs = LivePopBottomShareBinding.inflate(inflater);
                    ViewUtils2.applyRoundOutline(lsprs.ivWelink, dpToPx(ctx, 22));
                    lsprs.ivWelink.setOnClickListener(view -> {
                        pop.dismiss();
                        callback.accept("share_welink");
                    });
                    lsprs.tvCancel.setOnClickListener(v -> pop.dismiss());
                    return lsprs.getRoot();
                }
            }
        }).showDialog(mang);
    }

    /**
     * 显示关闭对话框
     *
     * @param ctx      上下文
     * @param mang     对应的界面 dialog
     * @param title    标题文本
     * @param lt       左边文本
     * @param lc       左边文本颜色
     * @param rt       右边文本
     * @param rc       右边文本颜色
     * @param callback 事件回调 参数 pop:对象实例{@link KltBasePop},val true:左边被单击 false:右边被单击
     */
    public void showCloseDialog(Context ctx, boolean cancelOnTouchOutside, FragmentManager mang,
                                String title, String lt, int lc, String rt, int rc,
                                BiCallback<KltBasePop, Boolean> callback) {
        // The first flag passed to KltBasePop is the caller's cancelOnTouchOutside here, not the fixed true used by
        // the menus.
        new KltBasePop(cancelOnTouchOutside, new KltBasePop.ViewCustomizer() {
            @Override
            public void customizeWindow(Window wind, WindowManager.LayoutParams lp, boolean firstShowing) {
                // Centered 270x114dp card; windowAnimations 0 clears any window animation so the
                // dialog appears without one.
                wind.setGravity(Gravity.CENTER);
                lp.height = dpToPx(ctx, 114);
                lp.width = dpToPx(ctx, 270);
                lp.windowAnimations = 0;
            }

            @Override
            public View createView(KltBasePop pop, LayoutInflater inflater, View viewone) {
                LivePopCloseBinding lspcb = LivePopCloseBinding.inflate(inflater);
                ViewUtils2.applyRoundOutline(lspcb.livePopClose, dpToPx(ctx, 8));
                lspcb.tvTitle.setText(title);
                lspcb.tvLeft.setText(lt);
                HookOnClickListener.getInstance().setCurrentType("openLive").bindId(lspcb.tvLeft, "07210902");
                lspcb.tvLeft.setTextColor(lc);
                // Neither button dismisses the dialog, so callback must call dismiss on the pop it
                // receives whenever the dialog should close.
                lspcb.tvLeft.setOnClickListener(view -> callback.accept(pop, true));
                lspcb.tvRight.setText(rt);
                lspcb.tvRight.setTextColor(rc);
                HookOnClickListener.getInstance().setCurrentType("openLive").bindId(lspcb.tvRight, "07210901");
                lspcb.tvRight.setOnClickListener(view -> callback.accept(pop, false));
                return lspcb.getRoot();
            }
        }).showDialog(mang);
    }

    /**
     * 显示默认关闭对话框
     *
     * @param ctx      上下文
     * @param mang     对应的界面 dialog
     * @param title    标题文本
     * @param lt       左边文本
     * @param rt       右边文本
     * @param callback 事件回调 参数 pop:对象实例{@link KltBasePop},val true:左边被单击 false:右边被单击
     */
    public void showDefaultCloseDialog(Context ctx, boolean cancelOnTouchOutside, FragmentManager mang,
                                       String title, String lt, String rt,
                                       BiCallback<KltBasePop, Boolean> callback) {
        // Fixed colors: left text "#FF999999", right text "#FF0D94FF", the same color
        // BeautySettingsPop uses for highlighted items.
        showCloseDialog(ctx, cancelOnTouchOutside, mang, title, lt, Color.parseColor("#FF999999"), rt, Color.parseColor("#FF0D94FF"), callback);
    }

    /**
     * 显示二按钮选择对话框
     *
     * @param ctx      上下文
     * @param mang     对应的界面 dialog
     * @param title    标题文本
     * @param lt       左边文本
     * @param rt       右边文本
     * @param callback 事件回调 参数 pop:对象实例{@link KltBasePop},val true:左边被单击 false:右边被单击
     */
    public void showCloseDialogTwoButtons(Context ctx, boolean cancelOnTouchOutside, FragmentManager mang,
                                                 String title, String lt, String rt,
                                                 BiCallback<KltBasePop, Boolean> callback) {
        // Same centered 270x114dp dialog and callback contract as showCloseDialog, but it inflates
        // LivePopClose2Binding and sets no text colors, so the buttons keep the colors from that
        // layout; the caller must still dismiss it.
        new KltBasePop(cancelOnTouchOutside, new KltBasePop.ViewCustomizer() {
            @Override
            public void customizeWindow(Window wind, WindowManager.LayoutParams lp, boolean firstShowing) {
                wind.setGravity(Gravity.CENTER);
                lp.width = dpToPx(ctx, 270);
                lp.height = dpToPx(ctx, 114);
                lp.windowAnimations = 0;
            }

            @Override
            public View createView(KltBasePop pop, LayoutInflater inflater, View viewone) {
                LivePopClose2Binding lspcb = LivePopClose2Binding.inflate(inflater);
                ViewUtils2.applyRoundOutline(lspcb.livePopClose, dpToPx(ctx, 8));
                lspcb.tvTitle.setText(title);
                lspcb.tvLeft.setText(lt);
                HookOnClickListener.getInstance().setCurrentType("openLive").bindId(lspcb.tvLeft, "07210902");
                lspcb.tvLeft.setOnClickListener(view -> callback.accept(pop, true));
                lspcb.tvRight.setText(rt);
                HookOnClickListener.getInstance().setCurrentType("openLive").bindId(lspcb.tvRight, "07210901");
                lspcb.tvRight.setOnClickListener(view -> callback.accept(pop, false));
                return lspcb.getRoot();
            }
        }).showDialog(mang);
    }

    /**
     * 显示公告窗口
     *
     * @param ctx     上下文
     * @param mang    对应的界面 dialog
     * @param type    公告类型
     * @param content 公告文本
     */
    public KltBasePop showBulletin(Context ctx, FragmentManager mang, int type, String content) {
        // Returns the popup so the caller keeps a handle with which to dismiss it.
        KltBasePop pop = new KltBasePop(true,
            new KltBasePop.ViewCustomizer() {
                @Override
                public View createView(KltBasePop dialog, LayoutInflater inflater, View viewone) {
                    LivePopBulletinBinding bin = LivePopBulletinBinding.inflate(inflater);
                    // Type 2 pairs corner position 9 with the side-panel window below; every other
                    // type uses 3 with the bottom sheet.
                    if (type == 2) {
                        bin.livePopBulletinMain.setCornerPosition(9);
                    }else{
                        bin.livePopBulletinMain.setCornerPosition(3);
                    }
                    // A scrolling movement method lets the TextView scroll long bulletin text
                    // within its own bounds instead of cutting it off.
                    bin.livePopBulletinContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                    bin.livePopBulletinContent.setText(content);
                    bin.livePopBulletinClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    return bin.getRoot();
                }

                @Override
                public void customizeWindow(Window window, WindowManager.LayoutParams params, boolean firstShowing) {
                    if (type==2) {
                        // Type 2 is a panel docked at the end edge, 360dp wide and full height,
                        // with no window animation.
                        window.setGravity(Gravity.END);
                        params.width = DensityUtils.dpToPixels(ctx, 360);
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        params.windowAnimations = 0;
                    }else {
                        window.setGravity(Gravity.BOTTOM);
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        // Other types fill the width at the bottom; the height adds 270dp to
                        // LiveDisplayUtils.resolveCount of the application context, while the dp
                        // conversion uses ctx.
                        params.height = LiveDisplayUtils.resolveCount(SystemUtil.getAppContext()) + DensityUtils.dpToPixels(ctx, 270);
                    }

                }
            });
        pop.showDialog(mang);
        return pop;
    }

    /**
     * 显示详情更多
     *
     * @param ctx        上下文
     * @param mang       对应的界面 dialog
     * @param liveStatus 直播状态
     * @param callback   事件回调
     */
    public void showDetailMore(Context ctx, FragmentManager mang,
                               String liveStatus, Callback<String> callback) {
        new KltBasePop(true, new KltBasePop.ViewCustomizer() {
            @Override
            public View createView(KltBasePop pop, LayoutInflater inflater, View viewone) {
                // Both "ended" and "expiredEnded" select the ended layout with replay, share and
                // delete. Any other status, including null since TextUtils.equals accepts it, gets
                // share, edit and delete.
                if (TextUtils.equals("ended", liveStatus) || TextUtils.equals("expiredEnded", liveStatus)) {
                    LiveDetailMoreEndBinding moreEnd = LiveDetailMoreEndBinding.inflate(inflater);
                    moreEnd.tvReplay.setOnClickListener(view -> {
                        pop.dismiss();
                        // Only this menu null-checks callback, so a null callback here just closes
                        // the menu.
                        if (callback != null) callback.accept("replay");
                    });
                    moreEnd.tvShare.setOnClickListener(view -> {
                        pop.dismiss();
                        if (callback != null) callback.accept("share");
                    });
                    moreEnd.tvDelete.setOnClickListener(view -> {
                        pop.dismiss();
                        if (callback != null) callback.accept("delete");
                    });
                    moreEnd.tvCancel.setOnClickListener(v -> pop.dismiss());
                    return moreEnd.getRoot();
                } else {
                    LiveDetailMoreBinding more = LiveDetailMoreBinding.inflate(inflater);
                    more.tvShare.setOnClickListener(view -> {
                        pop.dismiss();
                        if (callback != null) callback.accept("share");
                    });
                    more.tvEdit.setOnClickListener(view -> {
                        pop.dismiss();
                        if (callback != null) callback.accept("edit");
                    });
                    more.tvDelete.setOnClickListener(view -> {
                        pop.dismiss();
                        if (callback != null) callback.accept("delete");
                    });
                    more.tvCancel.setOnClickListener(v -> pop.dismiss());
                    return more.getRoot();
                }
            }

            @Override
            public void customizeWindow(Window wind, WindowManager.LayoutParams lp, boolean firstShowing) {
                wind.setGravity(Gravity.BOTTOM);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // 200dp plus the navigation bar height; ctx must be an Activity for the cast.
                lp.height = dpToPx(ctx, 200) + ScreenUtils.readNavigationBarHeight((Activity) ctx);
            }
        }).showDialog(mang);
    }

    /**
     * 显示用户登录
     *
     * @param ctx      上下文
     * @param mang     对应的界面 dialog
     * @param type     样式
     * @param callback 事件回调
     */
    public KltBasePop showNotLogin(Context ctx, FragmentManager mang, int type, Callback<String> callback) {

        KltBasePop pop = new KltBasePop(true,
                new KltBasePop.ViewCustomizer() {
                    @Override
                    public void customizeWindow(Window wind, WindowManager.LayoutParams lp, boolean firstShowing) {
                        // Type 0 is a centered 240x198dp card without window animation; any other
                        // value gives a full-width bottom sheet of 166dp plus the navigation bar
                        // height.
                        if (type == 0) {
                            wind.setGravity(Gravity.CENTER);
                            lp.width = dpToPx(ctx, 240);
                            lp.height = dpToPx(ctx, 198);
                            lp.windowAnimations = 0;
                        } else {
                            wind.setGravity(Gravity.BOTTOM);
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = dpToPx(ctx, 166) + ScreenUtils.readNavigationBarHeight(ctx);
                        }
                    }

                    @Override
                    public View createView(KltBasePop dialog, LayoutInflater inflater, View viewone) {
                        LivePopNotLoginBinding slgb = LivePopNotLoginBinding.inflate(inflater);
                        if (type == 0) {
                            // Corner positions 15 and 3 follow the same type split as the window
                            // shape.
                            slgb.livePopNotLoginRoot.setCornerPosition(15);
                        } else {
                            slgb.livePopNotLoginRoot.setCornerPosition(3);
                        }
                        // The name view is filled only when ctx is a LiveBaseActivity with
                        // non-null online user info; otherwise it keeps the layout's text.
                        if (ctx instanceof LiveBaseActivity) {
                            LiveOnlineUserInfo mLiveOnlineUserInfo = ((LiveBaseActivity) ctx).getOnlineUserInfo();
                            String userName = null;
                            if (mLiveOnlineUserInfo != null) {
                                userName = mLiveOnlineUserInfo.getShowName();
                                slgb.livePopNotLoginName.setText(userName);
                            }

                        }
                        // Order: dismiss, then callback with an empty string, then the click
                        // event. callback is not null-checked, so it must be supplied.
                        slgb.tvLogin.setOnClickListener(view -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            callback.accept("");
                            if (ctx instanceof LiveBaseActivity) {
                                LiveTypeModel liveTypeModel = ((LiveBaseActivity) ctx).getLiveTypeModel();
                                String eventId = "072213";
                                // Event id choice: a live type model whose type is "playback"
                                // gives "072312"; a null model or any other type keeps "072213".
                                if (liveTypeModel != null && "playback".equals(liveTypeModel.getLiveType())) {
                                    eventId = "072312";
                                }
                                // Tracking runs only when ctx is a LiveBaseActivity.
                                EventTracker2.getInstance().trackClick(eventId, view);
                            }
                        });
                        return slgb.getRoot();
                    }
                });
        // Any configuration change, such as a rotation, dismisses the popup, so its window size,
        // computed for the old configuration, is not reused.
        pop.setConfigChangeListener(newConfig -> {
            if (pop != null) pop.dismiss();
        });
        pop.showDialog(mang);

        return pop;
    }

    /**
     * 显示选择图片/拍照
     *
     * @param ctx         上下文
     * @param mang        对应的界面 dialog
     */
    public KltBasePop showPickPhoto(Context ctx, FragmentManager mang) {
        // The shorter screen side sets the size, so it is the same in portrait and landscape. The
        // width drops a 16dp margin on each side, and the height keeps a 16:9 ratio with integer
        // division. For example, with a short side of 1080px at density 3, 16dp is 48px, the width
        // is 1080 - 96 = 984, and the height is 984 * 9 / 16 = 553.
        int screenSize = Math.min(ScreenUtils.getScreenWidth(ctx), ScreenUtils.getScreenHeight(ctx));
        int width = screenSize - DensityUtils.dpToPixels(ctx, 16) * 2;
        int height = width * 9 / 16;
        KltBasePop pop = new KltBasePop(true, new KltBasePop.ViewCustomizer() {
            @Override
            public View createView(KltBasePop dialog, LayoutInflater inflater, View viewone) {
                LivePopPickTakePhotoBinding mPickTakePhotoBinding = LivePopPickTakePhotoBinding.inflate(inflater);
                mPickTakePhotoBinding.tvPick.setOnClickListener(view -> {
                    // Dismissed first so the popup is gone when the picker starts.
                    dialog.dismiss();
                    // Pick opens the picker without a camera entry and take opens it with one.
                    // Both limit selection to one image cropped to width x height and start on ctx
                    // cast to Activity. Both use the same request code, so results cannot be told
                    // apart by code.
                    ImagePicker.newBuilder()
                        .showCamera(false)
                        .setMaxCount(1)
                        .width(width)
                        .height(height)
                        .cropWidth(width)
                        .cropHeight(height)
                        .start((Activity) ctx, 0x64);
                });
                mPickTakePhotoBinding.tvTake.setOnClickListener(view -> {
                    dialog.dismiss();
                    ImagePicker.newBuilder()
                        .showCamera(true)
                        .setMaxCount(1)
                        .width(width)
                        .height(height)
                        .cropWidth(width)
                        .cropHeight(height)
                        .start((Activity) ctx, 0x64);
                });
                // Cancel only closes the popup; no picker starts.
                mPickTakePhotoBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
                return mPickTakePhotoBinding.getRoot();
            }

            @Override
            public void customizeWindow(Window wind, WindowManager.LayoutParams lp, boolean firstShowing) {
                wind.setGravity(Gravity.BOTTOM);
                // The window width is the short screen side rather than the full width; the height
                // is 152.5dp plus LiveDisplayUtils.resolveCount(ctx).
                lp.width = screenSize;
                int navheight = LiveDisplayUtils.resolveCount(ctx);
                lp.height = dpToPx(ctx, 152.5f) + navheight;
            }
        });
        pop.showDialog(mang);
        return pop;
    }

}
