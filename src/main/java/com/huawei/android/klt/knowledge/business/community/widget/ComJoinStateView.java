/*
 * Shows one community's membership button as one of three child layouts inside frameLayout:
 * slAdmin (opens the community preview), slJion (join) or slJioned (joined, with a quit dialog).
 * Nothing shows unless the user is logged in. setCommunity picks the state from the entity's flags
 * and wires the clicks. join and quit call the repository, parse the JSON reply into
 * CommunityStateDto and switch the visible child on the result. A successful request posts an
 * EventBusData carrying the community id, and every attached view with that same communityId then
 * switches state in onEventMainThread.
 */
package com.huawei.android.klt.knowledge.business.community.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.knowledge.business.community.ComPreviewActivity;
import com.huawei.android.klt.knowledge.commondata.bean.CommunityStateDto;
import com.huawei.android.klt.knowledge.databinding.KnowledgeViewJionStateComBinding;

import app.analytics.EventTracker2;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.network.EmptyObserver;
import app.async.RxSchedulers;
import app.host.permission.CommonDialog;
import app.widget.util.ToastUtils;
import app.network.state.UserStateUtils;
import common.core.app.base.knowledge.KnowledgeColors;
import common.core.app.base.knowledge.KnowledgeStrings;
import d.g.a.b.community.info.CommunityInfo;
import knowledge.api.KnowledgeRepository;
import knowledge.helper.KnowledgeLogger;
import knowledge.helper.ResourceHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加入社区状态按钮
 */
public class ComJoinStateView extends FrameLayout {
    /**
     * Log tag for every debug and warn line written by this view.
     */
    public static final String TAG = ComJoinStateView.class.getSimpleName();
    /**
     * Created on the first quit request and reused after that; set back to null on detach so the
     * next request builds a fresh dialog.
     */
    public CommonDialog quitDialog;
    public KnowledgeViewJionStateComBinding binding;
    public KnowledgeRepository repository;
    /**
     * Holds the id from the last setCommunity call that got past its login and null checks; until
     * then it is "", so bus events only match one whose id is also "".
     */
    public String communityId = "";
    public String communityName = "";

    public ComJoinStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Starts the join request first, then either hands the click to the caller's listener or, when
     * there is none, records the tracking click.
     */
    private void onJoinClicked(CommunityInfo entity, View.OnClickListener listener, View view) {
        join(entity);
        if (listener != null) {
            listener.onClick(view);
            return;
        }
        EventTracker2.getInstance().trackClick("0801041106", binding.slJion);
    }

    private void onJoinedClicked(CommunityInfo entity, View.OnClickListener listener, View view) {
        showQuitDialog(entity, listener);
    }

    private void onAdminClicked(CommunityInfo entity, View view) {
        Intent intent = new Intent(getContext(), ComPreviewActivity.class);
        intent.putExtra("community_id_key", entity.getCommunityId());
        getContext().startActivity(intent);
        EventTracker2.getInstance().trackClick("0801041108", view);
    }

    /**
     * Switches to the join state before the quit request answers; quit puts slJioned back if the
     * request fails or reports an error.
     */
    private void onQuitConfirmed(CommunityInfo entity, View.OnClickListener listener, DialogInterface dialog,
                                 int which) {
        dialog.dismiss();
        showJoin();
        quit(entity);
        if (listener != null) {
            // The caller's listener receives the root view here, not the button that opened the
            // dialog.
            listener.onClick(getRootView());
            return;
        }
        EventTracker2.getInstance().trackClick("0801041107", binding.slJion);
    }

    public final void initialize() {
        repository = new KnowledgeRepository();
        binding = KnowledgeViewJionStateComBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public final void setClickListeners(CommunityInfo entity, View.OnClickListener joinListener,
                                        View.OnClickListener quitListener) {
        binding.slJion.setOnClickListener(v -> onJoinClicked(entity, joinListener, v));
        binding.slJioned.setOnClickListener(v -> onJoinedClicked(entity, quitListener, v));
        binding.slAdmin.setOnClickListener(v -> onAdminClicked(entity, v));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view only hears join/quit events while it is attached; registration is paired with
        // the unregister in onDetachedFromWindow.
        EventBusHelper.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        quitDialog = null;
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    /**
     * 加入/退出社区事件，管理员入口显示时忽略
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusData data) {
        // While the admin entry is showing, join and quit broadcasts are ignored, so an admin view
        // is never turned into a join or joined button.
        KnowledgeViewJionStateComBinding currentBinding = binding;
        if (currentBinding != null) {
            FrameLayout adminLayout = currentBinding.slAdmin;
            if (adminLayout != null && adminLayout.getVisibility() == VISIBLE) {
                return;
            }
        }
        // Both the action and the community id must match, so broadcasts for other communities on
        // the same screen leave this view untouched.
        if ("knowledge_com_jion".equals(data.action) && communityId.equals((String) data.data)) {
            showJoin();
        } else if ("knowledge_com_jioned".equals(data.action) && communityId.equals((String) data.data)) {
            showJoined();
        }
    }

    public final void join(CommunityInfo entity) {
        // The raw response is logged and parsed into a CommunityStateDto inside map; if parsing
        // throws, the error goes to onError, which falls back to showJoin.
        repository.addMembers(entity.getCommunityId()).map(response -> {
            KnowledgeLogger.debug(TAG, response);
            CommunityStateDto dto = new Gson().fromJson(response, CommunityStateDto.class);
            KnowledgeLogger.debug(TAG, "data.code------" + dto.code);
            return dto;
        }).compose(RxSchedulers.applySchedulers()).subscribe(new EmptyObserver<CommunityStateDto>() {
            @Override
            public void onNext(@NonNull CommunityStateDto dto) {
                super.onNext(dto);
                // On success the view shows slJioned and tells other views for the same community
                // to do the same. On any other code it shows slJion again; code 700006 also shows
                // a toast first.
                if (dto.isSuccess()) {
                    showJoined();
                    EventBusHelper.post(new EventBusData("knowledge_com_jioned", entity.getCommunityId()));
                    return;
                }
                // The context check keeps the toast from being built when no context is available.
                if (dto.code == 700006 && getContext() != null) {
                    ToastUtils.makeToast(getContext(),
                            getContext().getString(KnowledgeStrings.knowledge_toast_join_designated_person_joins))
                            .show();
                }
                showJoin();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
                KnowledgeLogger.warn(TAG, "onError------\u52a0\u5165\u5931\u8d25");
                showJoin();
            }
        });
    }

    public final void quit(CommunityInfo entity) {
        // Mirrors join, but the quit dialog has already switched to slJion, so only failures
        // change the view here (back to slJioned). Success only broadcasts the change to other
        // views.
        repository.deleteCommunityMembers(entity.getCommunityId()).map(response -> {
            KnowledgeLogger.debug(TAG, response);
            CommunityStateDto dto = new Gson().fromJson(response, CommunityStateDto.class);
            KnowledgeLogger.debug(TAG, "data.code------" + dto.code);
            return dto;
        }).compose(RxSchedulers.applySchedulers()).subscribe(new EmptyObserver<CommunityStateDto>() {
            @Override
            public void onNext(@NonNull CommunityStateDto dto) {
                super.onNext(dto);
                if (dto.isSuccess()) {
                    EventBusHelper.post(new EventBusData("knowledge_com_jion", entity.getCommunityId()));
                } else {
                    KnowledgeLogger.warn(TAG, "data.code------" + dto.code);
                    showJoined();
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
                KnowledgeLogger.warn(TAG, "onError------\u9000\u51fa\u5931\u8d25");
                showJoined();
            }
        });
    }

    public void setCommunity(CommunityInfo entity, boolean showAdmin) {
        setCommunity(entity, showAdmin, null, null);
    }

    /**
     * Hides the whole button and returns early, without wiring clicks, when the user is logged out
     * or entity is null.
     */
    public void setCommunity(CommunityInfo entity, boolean showAdmin, View.OnClickListener joinListener,
                             View.OnClickListener quitListener) {
        if (!UserStateUtils.isLoggedIn()) {
            binding.frameLayout.setVisibility(GONE);
            return;
        }
        if (entity == null) {
            binding.frameLayout.setVisibility(GONE);
            KnowledgeLogger.debug(TAG, "entity is null");
            return;
        }
        binding.frameLayout.setVisibility(VISIBLE);
        communityId = entity.getCommunityId();
        communityName = entity.getCommunityName();
        KnowledgeLogger.debug(TAG, "entity.isAdmin():" + entity.isAdmin() + "-entity.isMenber():" + entity.isMenber()
                + "-showAdmin:" + showAdmin);
        // && binds tighter than ||, so this reads ((admin and member) or management) and
        // showAdmin. For example, admin=true, member=true, showAdmin=false takes the second branch
        // and hides the button. management=true, admin=false, member=true, showAdmin=false falls
        // through to showJoined. admin=true, member=false, management=false ends in the last else
        // and hides it.
        if ((entity.isAdmin() && entity.isMenber() || entity.isManagement()) && showAdmin) {
            showAdmin();
        } else if (entity.isAdmin() && entity.isMenber() && !showAdmin) {
            binding.frameLayout.setVisibility(GONE);
        } else if (!entity.isAdmin() && entity.isMenber()) {
            showJoined();
        } else if (!entity.isAdmin() && !entity.isMenber()) {
            showJoin();
        } else {
            binding.frameLayout.setVisibility(GONE);
        }
        // Listeners are set even when a branch above hid the layout, so a later showX call gives
        // working buttons.
        setClickListeners(entity, joinListener, quitListener);
    }

    /**
     * Each show method makes frameLayout visible and leaves exactly one child VISIBLE. The others
     * use INVISIBLE rather than GONE, so they still take part in the FrameLayout's measurement.
     */
    public final void showAdmin() {
        KnowledgeLogger.debug(TAG, "showAdmin--" + communityId + "name--" + communityName);
        binding.frameLayout.setVisibility(VISIBLE);
        binding.slAdmin.setVisibility(VISIBLE);
        binding.slJion.setVisibility(INVISIBLE);
        binding.slJioned.setVisibility(INVISIBLE);
    }

    public final void showJoin() {
        KnowledgeLogger.debug(TAG, "showJoin--" + communityId + "name--" + communityName);
        binding.frameLayout.setVisibility(VISIBLE);
        binding.slAdmin.setVisibility(INVISIBLE);
        binding.slJion.setVisibility(VISIBLE);
        binding.slJioned.setVisibility(INVISIBLE);
    }

    public final void showJoined() {
        KnowledgeLogger.debug(TAG, "showJoined--" + communityId + "name--" + communityName);
        binding.frameLayout.setVisibility(VISIBLE);
        binding.slAdmin.setVisibility(INVISIBLE);
        binding.slJion.setVisibility(INVISIBLE);
        binding.slJioned.setVisibility(VISIBLE);
    }

    public final void showQuitDialog(CommunityInfo entity, View.OnClickListener listener) {
        if (quitDialog == null) {
            quitDialog = new CommonDialog(getContext());
        }
        // The handlers are rebound on every call, so a reused dialog acts on the entity and
        // listener passed this time.
        quitDialog.setTitle("").setTitleVisibility(GONE).setMessageVisibility(VISIBLE)
                .setMessage(ResourceHelper.getString(KnowledgeStrings.knowledge_quit_community))
                .setNegativeButton(ResourceHelper.getString(KnowledgeStrings.host_btn_cancel),
                        (dialog, which) -> dialog.dismiss())
                .setPositiveButton(ResourceHelper.getString(KnowledgeStrings.host_btn_confirm),
                        (dialog, which) -> onQuitConfirmed(entity, listener, dialog, which));
        quitDialog.setPositiveTextColor(ResourceHelper.getColor(KnowledgeColors.host_widget_dialog_text_color));
        quitDialog.show();
    }
}
