/*
 * Binds home-page plate cards, each showing a section's moderator and a subscribe button, and
 * keeps per-card state in plateStatusMap keyed by cardId. bindItem creates the card's PlateStatus
 * if none exists, records which card the holder shows, wires the section and subscribe clicks,
 * then starts loadTemplateInfo and loadSubscribeState. Each loader first binds any cached response
 * and returns early unless its force-refresh flag is set; otherwise it asks the server, resolving
 * a templateId first when none is known. A response is drawn only if the holder still shows the
 * same cardId, and is otherwise cached for the next bind. Picking a section rewrites the
 * PlateStatus, sets both force flags and triggers a rebind through the shadow listener or
 * notifyDataSetChanged.
 */
package com.huawei.android.klt.home.index.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics.EventTracker2;
import app.widget.util.ToastUtils;
import app.network.RetrofitClient;
import app.common.ReflectUtil;
import app.util.ColorUtils;
import app.util.ResourceStrings;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.TrackingPoints;
import app.ui.ids.ViewIds;
import home.api2.HomePortalService;
import app.home.helper.ImageLoaderHelper;
import home.group.dialog.SelectSectionDialog;

import com.google.gson.Gson;
import com.huawei.android.klt.data.tree.DataTree;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.data.bean.TemplateCategoryBean;
import com.huawei.android.klt.home.data.bean.TemplateInfoBean;
import com.huawei.android.klt.home.data.bean.TemplateSubscribeActParamBean;
import com.huawei.android.klt.home.data.bean.TemplateSubscribeBean;
import com.huawei.android.klt.home.data.bean.TemplateSubscribeParamBean;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class HomePlateAdapter extends HomeBaseAdapter<HomePageBean.DataBean.PageDetailsBean> {
    /**
     * Outlives holder recycling, so a card's selected section and cached responses survive
     * scrolling; entries are added in bindItem and dropped only when setPlateStatusMap clears the
     * map.
     */
    public final HashMap<String, PlateStatus> plateStatusMap = new HashMap<>();
    /**
     * When set, section changes notify this listener instead of calling notifyDataSetChanged on
     * this adapter.
     */
    public HomeShadowAdapter.Callback shadowListener;
    // cardId each holder is currently bound to, so late responses only touch their own card's views.
    private final Map<ViewHolder, String> boundCardIds = new WeakHashMap<>();

    /**
     * TextUtils.equals treats two nulls as equal, so a holder with no recorded card matches a bean
     * whose cardId is also null.
     */
    private boolean isBoundTo(ViewHolder holder, HomePageBean.DataBean.PageDetailsBean bean) {
        return TextUtils.equals(boundCardIds.get(holder), bean.cardId);
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.home_list_item_plate;
    }

    @Override
    public void bindItem(Context ctx, @NonNull ViewHolder holder, HomePageBean.DataBean.PageDetailsBean itemData, int pos, int adapterPos) {

        // Only the first bind of a cardId creates a PlateStatus; later binds reuse it, so cached
        // data and the chosen section carry over.
        if (plateStatusMap.containsKey(itemData.cardId) == false) {
            plateStatusMap.put(itemData.cardId, new PlateStatus());
        }
        // Recorded before the loads start so their callbacks see this holder as bound to this
        // card; once the holder is rebound to another card, older callbacks cache their result
        // instead of drawing it.
        boundCardIds.put(holder, itemData.cardId);

        // Listeners are set again on every bind so each click captures the itemData the holder
        // currently shows.
        holder.getView(ViewIds.tv_curr_section).setOnClickListener(view -> onSectionClicked(holder, itemData, view));
        holder.getView(ViewIds.tv_plate_order).setOnClickListener(view -> onSubscribeClicked(itemData, holder, view));

        loadTemplateInfo(holder, itemData, plateStatusMap.get(itemData.cardId));
        loadSubscribeState(holder, itemData, plateStatusMap.get(itemData.cardId));
    }

    private void onSubscribeClicked(HomePageBean.DataBean.PageDetailsBean bean, ViewHolder holder, View trackView) {
        PlateStatus status = plateStatusMap.get(bean.cardId);
        // Missing cache counts as not subscribed, so the click subscribes; with
        // cacheSubscribeData.data true, isSubscribe is false and the click unsubscribes.
        boolean isSubscribe = status.cacheSubscribeData == null || !status.cacheSubscribeData.data;
        if (isSubscribe) {
            // 订阅点位
            EventTracker2.getInstance().trackClick(TrackingPoints.bannerSubscribeBlock.first, trackView);
        }
        toggleSubscribe(holder, isSubscribe, bean, status);
    }

    private void onSectionClicked(ViewHolder holder, HomePageBean.DataBean.PageDetailsBean bean, View trackView) {
        showSectionPicker(trackView, holder, bean, plateStatusMap.get(bean.cardId));
    }

    public final void showSectionPicker(View trackView, ViewHolder holder, HomePageBean.DataBean.PageDetailsBean bean, PlateStatus status) {
        Context context = trackView.getContext();
        // The dialog opens on the card's current selectCategory, which is null for the
        // all-sections state.
        SelectSectionDialog dialog = new SelectSectionDialog(context, bean.moduleId, status.selectCategory);
        dialog.setListener((selectTree, selectCategory, categoryIdPath, templateId) -> onSectionSelected(
                trackView,
                status,
                holder,
                context,
                selectTree,
                selectCategory,
                categoryIdPath,
                templateId));
        dialog.show();
    }

    private void onSectionSelected(View trackView, PlateStatus status, ViewHolder holder, Context context, DataTree selectTree, TemplateCategoryBean.Category selectCategory, String categoryIdPath, String templateId) {
        EventTracker2.getInstance().trackClick(TrackingPoints.bannerSelectSubBlock.first, trackView);

        // The dialog's templateId replaces the stored one; loadSubscribeState only resolves a new
        // one through requestCategoryId when this is empty.
        status.selectTree = selectTree;
        status.selectCategory = selectCategory;
        status.categoryIdPath = categoryIdPath;
        status.templateId = templateId;
        TextView sectionView = (TextView) holder.getView(ViewIds.tv_curr_section);
        // A null category means all sections and shows the home_all string.
        sectionView.setText(selectCategory == null ? context.getString(StringResources.home_all) : selectCategory.getTitle());

        // Both flags make the next loadTemplateInfo and loadSubscribeState draw their cached data
        // and then still request fresh data instead of returning early.
        status.forceRefreshCache = true;
        status.forceRefreshSubscribe = true;
        // 通知刷新
        if (shadowListener != null) {
            shadowListener.onChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    public final void toggleSubscribe(ViewHolder holder, boolean toSubscribe, HomePageBean.DataBean.PageDetailsBean bean, PlateStatus plateStatus) {
        HomePortalService service = RetrofitClient.getInstance().create(HomePortalService.class);
        Gson gson = new Gson();
        // Carries the selected category id (null when none is picked), "1" to subscribe or "0" to
        // unsubscribe, the fixed type "section", the module id and the stored templateId.
        TemplateSubscribeActParamBean actParamBean = new TemplateSubscribeActParamBean(
                plateStatus.selectCategory == null ? null : plateStatus.selectCategory.id,
                toSubscribe ? "1" : "0",
                "section",
                bean.moduleId,
                plateStatus.templateId);
        service.updateSubscribe(gson.toJson(actParamBean)).enqueue(new Callback<TemplateSubscribeBean>() {
            @Override
            public void onResponse(@NotNull Call<TemplateSubscribeBean> call, @NotNull Response<TemplateSubscribeBean> response) {
                if (response.isSuccessful() && response.body() != null) {
                    TemplateSubscribeBean body = response.body();
                    // A true result flips the cached flag locally rather than refetching it; if
                    // the holder still shows this card, loadSubscribeState then redraws from that
                    // cache, requesting again only if forceRefreshSubscribe is set.
                    if (body.data) {
                        // With no cache there is nothing to flip, so loadSubscribeState finds no
                        // cache and fetches the state from the server.
                        if (plateStatus.cacheSubscribeData != null) {
                            plateStatus.cacheSubscribeData.data = !plateStatus.cacheSubscribeData.data;
                        }
                        if (isBoundTo(holder, bean)) {
                            dispatchSubscribeState(HomePlateAdapter.this, holder, bean, plateStatus);
                        }
                    } else if (TextUtils.equals(body.code, "500")) {
                        Context ctx = holder.rootView.getContext();
                        ToastUtils.makeToast(ctx, ctx.getString(StringResources.home_plate_subscribe_no_perm)).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TemplateSubscribeBean> call, @NotNull Throwable t) {

            }
        });
    }

    public final void loadSubscribeState(ViewHolder holder, HomePageBean.DataBean.PageDetailsBean bean, PlateStatus status) {
        // Cached state is drawn at once; a forced refresh continues past this to request fresh
        // data while the old state stays visible.
        if (status.cacheSubscribeData != null) {
            bindSubscribeState(holder, status.cacheSubscribeData, status);
            if (status.forceRefreshSubscribe == false) {
                return;
            }
        }

        // The button is hidden while loading only when no refresh was forced, so after a section
        // change it keeps its previous look until the new state arrives.
        if (status.forceRefreshSubscribe == false) {
            ((TextView) holder.getView(ViewIds.tv_plate_order)).setVisibility(View.GONE);
        }

        // Cleared before requesting so that, once a cache exists, a rebind during the request only
        // redraws from the cache.
        status.forceRefreshSubscribe = false;

        // Without a templateId the category tree is fetched first and its id is stored before the
        // status request.
        if (TextUtils.isEmpty(status.templateId)) {
            requestCategoryId(bean.moduleId, templateId -> onTemplateIdResolved(status, holder, bean, templateId));
        } else {
            requestSubscribeInfo(holder, bean, status);
        }
    }

    private void onTemplateIdResolved(PlateStatus status, ViewHolder holder, HomePageBean.DataBean.PageDetailsBean bean, String templateId) {
        status.templateId = templateId;
        requestSubscribeInfo(holder, bean, status);
    }

    /**
     * Passes the root id of the module's category tree to the callback; an unsuccessful response,
     * a missing body or data, or a failed call never invokes it, so templateId stays empty and the
     * next load tries again.
     */
    public final void requestCategoryId(String moduleId, TemplateIdCallback callback) {
        RetrofitClient.getInstance().create(HomePortalService.class).getTemplateCategoryTree(moduleId).enqueue(new Callback<TemplateCategoryBean>() {
            @Override
            public void onResponse(@NotNull Call<TemplateCategoryBean> call, @NotNull Response<TemplateCategoryBean> response) {
                if (response.isSuccessful()) {
                    TemplateCategoryBean body = response.body();
                    if (body != null && body.data != null) {
                        callback.onTemplateId(body.data.id);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TemplateCategoryBean> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Static forwarders give the anonymous Retrofit callbacks an explicit adapter instance to call
     * into.
     */
    public static void dispatchSubscribeState(HomePlateAdapter instance, ViewHolder holder, HomePageBean.DataBean.PageDetailsBean bean, PlateStatus status) {
        instance.loadSubscribeState(holder, bean, status);
    }

    public static void dispatchSubscribe(HomePlateAdapter instance, ViewHolder holder, TemplateSubscribeBean body, PlateStatus status) {
        instance.bindSubscribeState(holder, body, status);
    }

    public static void dispatchTemplateInfo(HomePlateAdapter instance, ViewHolder holder, TemplateInfoBean body, PlateStatus status) {
        instance.bindTemplateInfo(holder, body, status);
    }

    /**
     * Asks for the subscribe state of one section, identified by type "section", moduleId,
     * templateId and the selected category id, which is null for all sections.
     */
    public final void requestSubscribeInfo(ViewHolder holder, HomePageBean.DataBean.PageDetailsBean bean, PlateStatus status) {
        RetrofitClient.getInstance()
                .create(HomePortalService.class)
                .getSubscribeStatus(ReflectUtil.toFieldMap(
                        new TemplateSubscribeParamBean(
                                "section",
                                bean.moduleId,
                                status.templateId,
                                status.selectCategory == null ? null : status.selectCategory.id)))
                .enqueue(new Callback<TemplateSubscribeBean>() {
                    @Override
                    public void onResponse(@NotNull Call<TemplateSubscribeBean> call, @NotNull Response<TemplateSubscribeBean> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            TemplateSubscribeBean body = response.body();
                            // A bound holder gets the body drawn by bindSubscribeState, which also
                            // caches it; otherwise the body is only cached for the card's next
                            // bind.
                            if (isBoundTo(holder, bean)) {
                                dispatchSubscribe(HomePlateAdapter.this, holder, body, status);
                            } else {
                                status.cacheSubscribeData = body;
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<TemplateSubscribeBean> call, @NotNull Throwable t) {
                    }
                });
    }

    /**
     * Same cache-then-refresh pattern as loadSubscribeState, but with no templateId step and no
     * hiding of views while loading.
     */
    public final void loadTemplateInfo(ViewHolder holder, HomePageBean.DataBean.PageDetailsBean bean, PlateStatus status) {
        if (status.cacheData != null) {
            bindTemplateInfo(holder, status.cacheData, status);
            if (status.forceRefreshCache == false) {
                return;
            }
        }

        // Cleared before the request so later binds reuse the cache instead of requesting again.
        status.forceRefreshCache = false;

        // With no selected section every filter except moduleId is null, for example
        // getOwnerInfo(null, null, moduleId, null); with a section, its id, categoryIdPath and
        // templateId are all sent.
        RetrofitClient.getInstance()
                .create(HomePortalService.class)
                .getOwnerInfo(status.selectCategory == null ? null : status.selectCategory.id,
                        status.selectCategory == null ? null : status.categoryIdPath,
                        bean.moduleId,
                        status.selectCategory == null ? null : status.templateId)
                .enqueue(new Callback<TemplateInfoBean>() {
                    @Override
                    public void onResponse(@NotNull Call<TemplateInfoBean> call, @NotNull Response<TemplateInfoBean> response) {
                        if (response.isSuccessful()) {
                            TemplateInfoBean body = response.body();
                            // Unlike the subscribe path, a body lacking userBasicInfo is not
                            // cached for an unbound holder, so the card's next bind requests
                            // again.
                            if (isBoundTo(holder, bean)) {
                                dispatchTemplateInfo(HomePlateAdapter.this, holder, body, status);
                            } else if (body != null && body.data != null && body.data.userBasicInfo != null) {
                                status.cacheData = body;
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<TemplateInfoBean> call, @NotNull Throwable t) {
                    }
                });
    }

    public final void bindTemplateInfo(ViewHolder holder, TemplateInfoBean templateInfoBean, PlateStatus status) {
        ImageView ivAvatar = (ImageView) holder.getView(ViewIds.iv_moderator);
        TextView tvAuthorName = (TextView) holder.getView(ViewIds.tv_moderator_name);
        TextView tvCurrSection = (TextView) holder.getView(ViewIds.tv_curr_section);

        // Only a body with userBasicInfo is drawn and cached; a null or partial body leaves the
        // views and cacheData unchanged.
        if (templateInfoBean != null && templateInfoBean.data != null && templateInfoBean.data.userBasicInfo != null) {
            status.cacheData = templateInfoBean;
            tvCurrSection.setText(status.selectCategory == null ? ResourceStrings.getString(StringResources.home_all) : status.selectCategory.getTitle());
            TemplateInfoBean.User userBasicInfo = templateInfoBean.data.userBasicInfo;
            ImageLoaderHelper.loadImage(ivAvatar, userBasicInfo.avatarUrl, DrawableRes2.common_default_avatar_fill);
            tvAuthorName.setText(userBasicInfo.realName);
            tvAuthorName.requestLayout();
        }
    }

    public final void bindSubscribeState(ViewHolder holder, TemplateSubscribeBean response, PlateStatus status) {

        TextView tvPlateOrder = (TextView) holder.getView(ViewIds.tv_plate_order);
        // Any known state, subscribed or not, makes the button visible again after
        // loadSubscribeState may have hidden it.
        tvPlateOrder.setVisibility(View.VISIBLE);

        status.cacheSubscribeData = response;

        // False shows the subscribe prompt and its icon; true shows the subscribed label, a darker
        // text colour and the subscribed icon.
        if (response.data == false) {
            tvPlateOrder.setText(StringResources.home_section_subscribe);
            tvPlateOrder.setTextColor(ColorUtils.parseColor("#0d94ff"));
            tvPlateOrder.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.home_subscribe_section, 0, 0, 0);
        } else {
            tvPlateOrder.setText(StringResources.home_section_subscribed);
            tvPlateOrder.setTextColor(ColorUtils.parseColor("#333333"));
            tvPlateOrder.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.home_subscribed_section, 0, 0, 0);
        }
    }

    public void setShadowListener(HomeShadowAdapter.Callback shadowListener) {
        this.shadowListener = shadowListener;
    }

    /**
     * HashMap iteration order is unspecified, so this returns whichever entry the iterator yields
     * first, not necessarily the first card bound; null when the map is empty.
     */
    public PlateStatus getFirstStatus() {
        Collection<PlateStatus> datas = this.plateStatusMap.values();
        return datas.isEmpty() ? null : datas.iterator().next();
    }

    /**
     * Replaces the contents of the existing map instead of swapping the field, so any holder of
     * getPlateStatusMap's result sees the change; null just empties it.
     */
    public void setPlateStatusMap(Map<String, PlateStatus> datas) {
        plateStatusMap.clear();
        if (datas != null) {
            plateStatusMap.putAll(datas);
        }
    }

    /**
     * Returns the live map, so changes made by the caller affect this adapter's state.
     */
    public HashMap<String, PlateStatus> getPlateStatusMap() {
        return plateStatusMap;
    }

    public interface TemplateIdCallback {
        void onTemplateId(String templateId);
    }

    /**
     * Per-card state shared between the section dialog, the loaders and the click handlers for one
     * cardId.
     */
    public static class PlateStatus implements Serializable {
        private static final long serialVersionUID = -4461169916055074358L;
        public DataTree<TemplateCategoryBean.Category> selectTree;
        public TemplateCategoryBean.Category selectCategory;
        public String categoryIdPath;
        public String templateId;
        /**
         * Set by onSectionSelected and cleared by the matching loader once it starts a request.
         */
        public boolean forceRefreshCache;
        public boolean forceRefreshSubscribe;
        /**
         * Last drawn responses, reused to redraw a card when its holder is rebound.
         */
        public TemplateInfoBean cacheData;
        public TemplateSubscribeBean cacheSubscribeData;
    }
}
