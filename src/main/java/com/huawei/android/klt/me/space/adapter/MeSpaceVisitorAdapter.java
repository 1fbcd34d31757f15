/*
 * A RecyclerView adapter that lists the visitors of a user's space. Each row shows an avatar with
 * a VIP ring, a nickname, the visit time and a follow button. A click on the follow button goes
 * through onFocusClick to handleFocusAction, which picks focusVisitor or unfocusVisitor from the
 * row's focusedUserType. Both send a JSON form through MeApi asynchronously. On success they write
 * the new state into the backing list through updateItemFocusType, which rebinds that row, and
 * they post the result on the event bus. The same list is passed to the base class and kept in
 * visitors, and clearVisitors and appendVisitors change it in place.
 */
package com.huawei.android.klt.me.space.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.android.klt.core.eventbus.EventBusData;
import com.huawei.android.klt.me.base.BaseRvAdapter;
import com.huawei.android.klt.me.base.BaseRvViewHolder;
import com.huawei.android.klt.me.bean.AddFocusBean;
import com.huawei.android.klt.me.bean.VisitorListBean;
import com.huawei.android.klt.me.databinding.MeItemVisitorBinding;
import com.huawei.android.klt.video.home.bean.AddFocusForm;
import com.huawei.android.klt.me.space.activity.MeSpaceActivity;

import app.widget.util.ToastUtils;
import app.image.ImageLoaderHub;
import app.network.RetrofitClient;
import app.login.LoginManager;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.analytics.EventTracker2;
import app.ui.helper.TextFormatter;
import app.ui.helper.TextStyleHelper;
import app.ui.click.ThrottledClickListener;
import d.g.a.b.j1.eventbus.EventBusHelper;
import d.g.a.b.v1.api.MeApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeSpaceVisitorAdapter extends BaseRvAdapter<VisitorListBean.DataBean.RecordsBean, MeSpaceVisitorAdapter.ItemHolder> {
    /**
     * Used to load images, resolve strings, show toasts and start MeSpaceActivity.
     */
    public Context context;
    /**
     * Backing list for the rows: getItemCount reads it, updateItemFocusType writes into its
     * entries, and appendVisitors needs it to be non-null.
     */
    public List<VisitorListBean.DataBean.RecordsBean> visitors;
    /**
     * Last focus state written by the adapter: the server's reply in focusVisitor, or the
     * pre-unfollow state in handleFocusAction.
     */
    public String focusState;

    public MeSpaceVisitorAdapter(Context context, List<VisitorListBean.DataBean.RecordsBean> list) {
        super(context, list);
        this.context = context;
        this.visitors = list;
    }

    /**
     * Only decides which click-tracking code a follow click reports; it does not change how rows
     * look.
     */
    public boolean isOwnerView = false;

    @Override
    public void bindItem(ItemHolder itemHolder, VisitorListBean.DataBean.RecordsBean recordsBean, int i) {
        // An empty or null avatarUrl loads the default avatar drawable directly; a URL loads with
        // that drawable as its placeholder.
        if (!TextUtils.isEmpty(recordsBean.avatarUrl)) {
            ImageLoaderHub.getInstance().loadUrl(recordsBean.avatarUrl).with(context).placeholder(DrawableIds.common_default_avatar).into(itemHolder.binding.header);
        } else {
            ImageLoaderHub.getInstance().loadResource(DrawableIds.common_default_avatar).with(context).into(itemHolder.binding.header);
        }

        applyVipStyle(itemHolder, recordsBean);

        itemHolder.binding.name.setText(recordsBean.nickName);
        // The formatted visitTime is followed directly by the localized visit-space suffix.
        String time = TextFormatter.formatVisitTime(recordsBean.visitTime) +context. getString(StringResources.me_visit_space);
        itemHolder.binding.time.setText(time);

        // 头像点击
        itemHolder.binding.header.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Opens the visitor's own space, and the "user_id" extra carries the visitor's id.
                Intent intent = new Intent(context, MeSpaceActivity.class);
                intent.putExtra("user_id", recordsBean.visitorId);
                context.startActivity(intent);


                //打点
                EventTracker2.getInstance().trackClick("0511040403",view);


            }
        });


        //自己不展示按钮
        if (LoginManager.getInstance().getUserId().equals(recordsBean.visitorId)) {
            // The visitor's own row is checked first, so the button is hidden for the current user
            // whether or not the guest check would also match.
            itemHolder.binding.btnFollow.setVisibility(View.GONE);
        } else if (!LoginManager.getInstance().isLogin()) {// 如果是游客
            // A user who is not logged in sees no follow button on any row.
            itemHolder.binding.btnFollow.setVisibility(View.GONE);
        } else {
            itemHolder.binding.btnFollow.setVisibility(View.VISIBLE);
        }

        // 获取关注状态
        final String focusedUserType = recordsBean.focusedUserType;
        // The state is captured when the row is bound. A click uses this captured value, so a
        // changed state only reaches the next click after notifyItemChanged rebinds the row.
        if ("0".equals(focusedUserType)) {
            itemHolder.binding.btnFollow.setText(context.getResources().getString(StringResources.me_focus));
            TextStyleHelper.applySelectedStyle(itemHolder.binding.btnFollow, false);
        } else if ("1".equals(focusedUserType)) {
            itemHolder.binding.btnFollow.setText(context.getResources().getString(StringResources.me_focused));
            TextStyleHelper.applySelectedStyle(itemHolder.binding.btnFollow, true);
        } else if ("2".equals(focusedUserType)) {
            itemHolder.binding.btnFollow.setText(context.getResources().getString(StringResources.me_focus_each_other));
            TextStyleHelper.applySelectedStyle(itemHolder.binding.btnFollow, true);
        }

        // 关注按钮点击
        itemHolder.binding.btnFollow.setOnClickListener(v -> onFocusClick(recordsBean, i, focusedUserType, v)
        );

    }

    /**
     * 添加/取消关注
     */
    private void onFocusClick(VisitorListBean.DataBean.RecordsBean recordsBean, int i, String focusedUserType, View view) {
        // Only delegates, passing along the state captured at bind time.
        handleFocusAction(recordsBean, i, focusedUserType, view);

    }

    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches item views itself.
        return new ItemHolder(LayoutInflater.from(context)
                .inflate(LayoutRes.me_item_visitor, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return visitors == null ? 0 : visitors.size();
    }

    /**
     * item holder
     */
    public static class ItemHolder extends BaseRvViewHolder {
        public final MeItemVisitorBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
            // The view binding is created once per holder and reused on every bind.
            binding = MeItemVisitorBinding.bind(itemView);
        }
    }


    // 是否作者查看
    public void setOwnerView(boolean ownerView) {
        // The value is read when a follow button is clicked, so rows need no rebind for it to
        // apply.
        isOwnerView = ownerView;
    }

    // 处理VIP用户逻辑
    public final void applyVipStyle(ItemHolder holder, VisitorListBean.DataBean.RecordsBean item) {
        // A VIP row gets a stroke ring and the VIP icon. Any other row hides the icon and sets the
        // stroke width to zero, which also removes a ring left by a recycled VIP row.
        if (item.vip == 1) {
            // A single enabled state maps to one color, so the ring uses it whenever the avatar
            // view is enabled.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_enabled}},
                    new int[]{Color.parseColor("#F6C36A")}
            );

            holder.binding.header.setStrokeColor(colorStateList);
            holder.binding.header.setStrokeWidth(6.0f);
            holder.binding.vipIcon.setImageResource(DrawableIds.me_icon_vip_no_right);
            holder.binding.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.vipIcon.setVisibility(View.GONE);
            holder.binding.header.setStrokeWidth(0f);
        }
    }

    /**
     * 关注
     *
     * @param position    数据索引
     * @param otherUserId 作者id
     */
    public void focusVisitor(final int position, String otherUserId) {
        // The body holds the target's id and the current user's id, serialized to a JSON string by
        // Gson.
        AddFocusForm addFocusForm = new AddFocusForm(otherUserId, LoginManager.getInstance().getUserId());
        String json = new Gson().toJson(addFocusForm);

        RetrofitClient.getInstance().create(MeApi.class)
                .addFocus(json)
                .enqueue(new Callback<AddFocusBean>() {
                    @Override
                    public void onFailure(Call<AddFocusBean> call, Throwable t) {
                        // A network failure posts false under "SPACE_FOCUS_STATUS" and shows the
                        // follow-failed toast.
                        EventBusHelper.post(new EventBusData("SPACE_FOCUS_STATUS", false));
                        ToastUtils.makeText(context, context.getResources().getString(StringResources.me_focus_failed)).show();
                    }

                    @Override
                    public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                        // Only the HTTP status is checked. The server's focusedUserType becomes
                        // the row's new state, so it can be "2" rather than "1" when the visitor
                        // already follows back.
                        if (response.isSuccessful()) {
                            ToastUtils.makeText(context, context.getResources().getString(StringResources.me_focus_success)).show();
                            focusState = response.body().data.focusedUserType;
                            // position is the index captured at click time, and
                            // updateItemFocusType ignores it if the list has shrunk since then.
                            updateItemFocusType(position, focusState);
                            EventBusHelper.post(new EventBusData("SPACE_FOCUS_STATUS", true));
                        } else {
                            EventBusHelper.post(new EventBusData("SPACE_FOCUS_STATUS", false));
                            ToastUtils.makeText(context, context.getResources().getString(StringResources.me_focus_failed)).show();
                        }
                    }
                });
    }

    /**
     * 取消关注
     *
     * @param position    数据索引
     * @param focusType   关注用户的类型，‘1’表示我关注了对方；'2'表示我与对方互相关注；‘0’表示未关注。
     * @param otherUserId 作者id
     */
    public void unfocusVisitor(final int position, String focusType, String otherUserId) {
        // Uses the same form shape as following, sent to the cancel endpoint.
        AddFocusForm form = new AddFocusForm(otherUserId, LoginManager.getInstance().getUserId());
        String json = new Gson().toJson(form);
        RetrofitClient.getInstance().create(MeApi.class)
                .cancelFocus(json)
                .enqueue(new Callback<AddFocusBean>() {
                    @Override
                    public void onFailure(Call<AddFocusBean> call, Throwable t) {
                        ToastUtils.makeText(context, context.getResources().getString(StringResources.me_focus_cancel_failed)).show();
                        EventBusHelper.post(new EventBusData("SPACE_CANCEL_FOCUS_STATUS", false));
                    }

                    @Override
                    public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                        if (response.isSuccessful()) {
                            ToastUtils.makeText(context, context.getResources().getString(StringResources.me_focus_cancel)).show();
                            // Writes the state passed in by the caller, which is "0" from
                            // handleFocusAction, rather than a value read from the response.
                            updateItemFocusType(position, focusType);
                            EventBusHelper.post(new EventBusData("SPACE_CANCEL_FOCUS_STATUS", true));
                        } else {
                            ToastUtils.makeText(context, context.getResources().getString(StringResources.me_focus_cancel_failed)).show();
                            EventBusHelper.post(new EventBusData("SPACE_CANCEL_FOCUS_STATUS", false));
                        }
                    }
                });
    }

    // 清空数据
    public void clearVisitors() {
        // The list is cleared without a notify. When appendVisitors follows, its
        // notifyDataSetChanged refreshes the view.
        if (visitors != null) {
            visitors.clear();
        }
    }

    // 添加数据
    public void appendVisitors(List<VisitorListBean.DataBean.RecordsBean> newData) {
        // Requires both lists to be non-null, and appends after any rows already present.
        visitors.addAll(newData);
        // A full refresh, because the appended range is not reported on its own.
        notifyDataSetChanged();
    }

    // 処理关注逻辑
    public final void updateItemFocusType(int position, String newState) {
        // Does nothing if position is outside the current list, for example after clearVisitors
        // while a request is pending.
        if (visitors == null || position < 0 || position >= visitors.size()) {
            return;
        }
        // The entry is changed in place and then rebound, which reruns bindItem and captures the
        // new state for the next click.
        visitors.get(position).focusedUserType = newState;
        notifyItemChanged(position);
    }

    /***
     * 处理点击关注按钮的业务逻辑
     */
    public final void handleFocusAction(VisitorListBean.DataBean.RecordsBean bean, int position, String state, View view) {
        // "0" follows, with a tracking code chosen by isOwnerView. "1" or "2" unfollow after
        // storing the old state in focusState and ask for "0" on success. Any other value,
        // including null, does nothing.
        if ("0".equals(state)) {
            // 点击关注
            focusVisitor(position, bean.visitorId);

            if (isOwnerView) {
                EventTracker2.getInstance().trackClick("0511030608",view);
            } else {
                EventTracker2.getInstance().trackClick("0511040401",view);
            }

        } else if ("1".equals(state) || "2".equals(state)) {
            // 取消关注
            focusState = state;
            unfocusVisitor(position, "0", bean.visitorId);
            EventTracker2.getInstance().trackClick("0511040402",view);

        }
    }
}
