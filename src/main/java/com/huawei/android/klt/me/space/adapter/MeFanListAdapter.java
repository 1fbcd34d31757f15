/*
 * Shows a RecyclerView list of users, each with avatar, name, job and a follow button, and sends
 * follow or unfollow requests when that button is tapped. bindItem takes each row's follow state
 * from userType or focusedUserType, depending on isOwnSpace and spaceType, and updateFocusButton
 * turns that state into a label. A tap goes through onFocusButtonClick to handleCancelFollowClick
 * or handleFollowClick, which call focusUser or cancelFocus. On success the callback writes the
 * new state back through updateItemUserType, which rebinds the row, and every outcome posts a true
 * or false event on the event bus. The records list is changed in place rather than replaced.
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
import com.huawei.android.klt.me.bean.FanlistBean;
import com.huawei.android.klt.me.databinding.MeItemSpaceFanBinding;
import com.huawei.android.klt.video.home.bean.AddFocusForm;
import com.huawei.android.klt.me.space.activity.MeSpaceActivity;

import app.widget.util.ToastUtils;
import app.image.ImageLoaderHub;
import app.network.RetrofitClient;
import app.login.LoginManager;
import d.g.a.b.v1.api.MeApi;
import d.g.a.b.j1.eventbus.EventBusHelper;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.analytics.EventTracker2;
import app.ui.helper.TextStyleHelper;
import app.ui.click.ThrottledClickListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeFanListAdapter extends BaseRvAdapter<FanlistBean.DataBean.RecordsBean, MeFanListAdapter.ItemHolder> {
    /**
     * Context used for toasts, string lookups, image loading and starting MeSpaceActivity.
     */
    public Context context2;
    /**
     * The list given to the constructor, which is also passed to the base adapter; appendRecords
     * and clearRecords change this same object in place.
     */
    public List<FanlistBean.DataBean.RecordsBean> records;
    /**
     * Swaps which of userType and focusedUserType counts as the follow state shown on the button;
     * see bindItem.
     */
    public boolean isOwnSpace;
    // list type: 3 and 4 select which user-type field drives the follow button
    public int spaceType;
    /**
     * Follow state set by focusUser from the server reply, or by handleCancelFollowClick before an
     * unfollow; it starts at "1".
     */
    public String focusStatus = "1";

    public MeFanListAdapter(Context context, List<FanlistBean.DataBean.RecordsBean> records, boolean isOwnSpace, int spaceType) {
        super(context, records);
        this.context2 = context;
        this.records = records;
        this.spaceType = spaceType;
        this.isOwnSpace = isOwnSpace;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return records == null ? 0 : records.size();
    }

    /**
     * Sends a follow request from the logged-in user to otherUserId as a JSON body. position is
     * the row captured at bind time, and it is used later to write back the state the server
     * returns.
     */
    public void focusUser(int position, String otherUserId) {
        AddFocusForm addFocusForm = new AddFocusForm(otherUserId, LoginManager.getInstance().getUserId());
        String body = new Gson().toJson(addFocusForm);
        RetrofitClient.getInstance().create(MeApi.class).addFocus(body).enqueue(new Callback<AddFocusBean>() {
            @Override
            public void onFailure(Call<AddFocusBean> call, Throwable throwable) {
                ToastUtils.makeToast(context2, context2.getResources().getString(StringResources.me_focus_failed)).show();
                EventBusData eventBusData = new EventBusData("SPACE_FOCUS_STATUS", false);
                EventBusHelper.post(eventBusData);
            }

            @Override
            public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                // A successful status with no body is handled as a failure here, because the new
                // state is read from the body.
                if (response.isSuccessful() && response.body() != null) {
                    ToastUtils.makeToast(context2, context2.getResources().getString(StringResources.me_focus_success)).show();
                    // The row takes the state the server reports rather than a fixed value, so a
                    // follow can come back as "2" instead of "1" and the label changes to match.
                    focusStatus = response.body().data.focusedUserType;
                    updateItemUserType(position, focusStatus);
                    EventBusData eventBusData = new EventBusData("SPACE_FOCUS_STATUS", true);
                    EventBusHelper.post(eventBusData);
                } else {
                    EventBusData eventBusData = new EventBusData("SPACE_FOCUS_STATUS", false);
                    EventBusHelper.post(eventBusData);
                    ToastUtils.makeToast(context2, context2.getResources().getString(StringResources.me_focus_failed)).show();
                }
            }
        });
    }

    /**
     * add more fans
     */
    public void appendRecords(List<FanlistBean.DataBean.RecordsBean> records) {
        // notifyDataSetChanged rebinds every row, not just the appended ones.
        this.records.addAll(records);
        this.notifyDataSetChanged();
    }

    /**
     * Sends an unfollow request; otherUserType is the state the row takes on success, without
     * reading the reply, and both callers pass "0".
     */
    public void cancelFocus(int position, String otherUserType, String otherUserId) {
        AddFocusForm addFocusForm = new AddFocusForm(otherUserId, LoginManager.getInstance().getUserId());
        String body = new Gson().toJson(addFocusForm);
        RetrofitClient.getInstance().create(MeApi.class).cancelFocus(body).enqueue(new Callback<AddFocusBean>() {
            @Override
            public void onFailure(Call<AddFocusBean> call, Throwable throwable) {
                ToastUtils.makeToast(context2, context2.getResources().getString(StringResources.me_focus_cancel_failed)).show();
                EventBusData eventBusData = new EventBusData("SPACE_CANCEL_FOCUS_STATUS", false);
                EventBusHelper.post(eventBusData);
            }

            @Override
            public void onResponse(Call<AddFocusBean> call, Response<AddFocusBean> response) {
                // Only the HTTP status is checked, unlike focusUser, because the reply body is not
                // used.
                if (response.isSuccessful()) {
                    ToastUtils.makeToast(context2, context2.getResources().getString(StringResources.me_focus_cancel)).show();
                    updateItemUserType(position, otherUserType);
                    EventBusData eventBusData = new EventBusData("SPACE_CANCEL_FOCUS_STATUS", true);
                    EventBusHelper.post(eventBusData);
                } else {
                    ToastUtils.makeToast(context2, context2.getResources().getString(StringResources.me_focus_cancel_failed)).show();
                    EventBusData eventBusData = new EventBusData("SPACE_CANCEL_FOCUS_STATUS", false);
                    EventBusHelper.post(eventBusData);
                }
            }
        });
    }

    /**
     * Empties the list in place without notifying the adapter, so a refresh has to come from the
     * caller or from a later appendRecords.
     */
    public void clearRecords() {
        if (records != null) {
            records.clear();
        }
    }

    /**
     * This must mirror the field choice in bindViewHolder, otherwise the value written here is not
     * the one drawn. For example, spaceType 3 in the user's own space writes userType, which is
     * the followApiBtn field. Only types 3 and 4 update a field. position comes from the bind, so
     * a list that changed while the request was in flight can update a different row; a position
     * outside the current list, for example after clearRecords, does nothing.
     */
    public final void updateItemUserType(int position, String userType) {
        if (records == null || position < 0 || position >= records.size()) {
            return;
        }
        if (spaceType == 3) {
            if (isOwnSpace) {
                records.get(position).userType = userType;
            } else {
                records.get(position).focusedUserType = userType;
            }
        }
        if (spaceType == 4) {
            if (isOwnSpace) {
                records.get(position).focusedUserType = userType;
            } else {
                records.get(position).userType = userType;
            }
        }
        notifyItemChanged(position);
    }

    public final void updateFocusButtonVisibility(MeFanListAdapter.ItemHolder holder, FanlistBean.DataBean.RecordsBean bean) {
        // The row for the logged-in user never gets a follow button, and no row gets one while no
        // one is logged in.
        if (LoginManager.getInstance().getUserId().equals(bean.focusUserId)) {
            holder.binding.followButton.setVisibility(View.GONE);
        } else if (!LoginManager.getInstance().isLoggedIn()) {
            holder.binding.followButton.setVisibility(View.GONE);
        } else {
            holder.binding.followButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one row. The vip ring, the vip icon, the department text and the button visibility are
     * set on every path, so a recycled holder does not keep a previous user's values.
     */
    @Override
    public void bindItem(MeFanListAdapter.ItemHolder holder, FanlistBean.DataBean.RecordsBean bean, int position) {
        ImageLoaderHub.getInstance().fromPath(bean.avatarUrl).placeholder(DrawableIds.common_default_avatar).build().with(context2).into(holder.binding.headerImage);
        // Users without a nickname are shown by their mobile number.
        holder.binding.nameText.setText(TextUtils.isEmpty(bean.nickName) ? bean.mobile : bean.nickName);
        holder.binding.jobText.setText(bean.position);
        holder.binding.deptText.setText("");
        // vip == 1 gets a gold stroke of width 6 and the vip icon; any other value hides the icon
        // and removes the stroke by setting its width to 0.
        if (bean.vip == 1) {
            ColorStateList colorStateList = new ColorStateList(new int[][]{{android.R.attr.state_enabled}},
                new int[]{Color.parseColor("#F6C36A")});
            holder.binding.headerImage.setStrokeColor(colorStateList);
            holder.binding.headerImage.setStrokeWidth(6f);
            holder.binding.vipIcon.setVisibility(View.VISIBLE);
            holder.binding.vipIcon.setImageResource(DrawableIds.me_icon_vip_no_right);
        } else {
            holder.binding.vipIcon.setVisibility(View.GONE);
            holder.binding.headerImage.setStrokeWidth(0f);
        }
        // Example: with isOwnSpace true, spaceType 3 shows userType and spaceType 4 shows
        // focusedUserType; with isOwnSpace false the two fields swap. Any other spaceType leaves
        // the label as the recycled holder last had it.
        String followApiBtn = isOwnSpace ? bean.userType : bean.focusedUserType;
        String fanApiBtn = isOwnSpace ? bean.focusedUserType : bean.userType;

        if (spaceType == 3) {
            updateFocusButton(holder, followApiBtn);
        }
        if (spaceType == 4) {
            updateFocusButton(holder, fanApiBtn);
        }
        updateFocusButtonVisibility(holder, bean);
        // Tapping the avatar opens MeSpaceActivity for the row's focusUserId.
        holder.binding.headerImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent starter = new Intent(context2, MeSpaceActivity.class);
                starter.putExtra("user_id", bean.focusUserId);
                context2.startActivity(starter);
            }
        });
        // The lambda captures the states and position from this bind; after a successful request,
        // notifyItemChanged rebinds the row, so the next tap sees the new state.
        holder.binding.followButton.setOnClickListener(v -> {
            onFocusButtonClick(bean, position, followApiBtn, fanApiBtn, v);
        });
    }

    /**
     * Routes by spaceType the same way bindItem chose the label, so the state acted on matches the
     * one shown; other types do nothing.
     */
    private void onFocusButtonClick(FanlistBean.DataBean.RecordsBean bean, int position, String followApiBtn, String fanApiBtn, View view) {
        if (spaceType == 3) {
            handleCancelFollowClick(bean, position, followApiBtn, view);
        }
        if (spaceType == 4) {
            handleFollowClick(bean, position, fanApiBtn, view);
        }
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed so its layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.me_item_space_fan, parent, false);
        return new ItemHolder(itemView);
    }

    public final void handleFollowClick(FanlistBean.DataBean.RecordsBean bean, int position,
        String fanApiBtn, View view) {
        // Any state other than "1" or "2", including null or an unknown value, is treated as not
        // followed and sends a follow request.
        if ("2".equals(fanApiBtn) || "1".equals(fanApiBtn)) {
            cancelFocus(position, "0", bean.focusUserId);
            EventTracker2.getInstance().trackClick("0511030102", view);
        } else {
            focusUser(position, bean.focusUserId);
            EventTracker2.getInstance().trackClick("0511030101", view);
        }
    }

    public final void handleCancelFollowClick(FanlistBean.DataBean.RecordsBean bean, int position,
        String followApiBtn, View view) {
        if ("2".equals(followApiBtn) || "1".equals(followApiBtn)) {
            cancelFocus(position, "0", bean.focusUserId);
            // Keeps the state held before this unfollow; the row itself becomes "0" only when the
            // cancel succeeds.
            this.focusStatus = followApiBtn;
            EventTracker2.getInstance().trackClick("0511030202", view);
        }
        // Only an explicit "0" sends a follow; null or any other value makes the tap do nothing,
        // unlike handleFollowClick.
        if ("0".equals(followApiBtn)) {
            focusUser(position, bean.focusUserId);
            EventTracker2.getInstance().trackClick("0511030201", view);

        }
    }

    /**
     * Maps "0" to the unselected me_focus label, and "1" or "2" to selected labels. Any other
     * value, null included, changes nothing, so a recycled holder keeps its old label.
     */
    public final void updateFocusButton(MeFanListAdapter.ItemHolder holder, String userType) {
        if ("0".equals(userType)) {
            holder.binding.followButton.setText(context2.getString(StringResources.me_focus));
            TextStyleHelper.applySelectedStyle(holder.binding.followButton, false);
        } else if ("1".equals(userType)) {
            holder.binding.followButton.setText(context2.getResources().getString(StringResources.me_focused));
            TextStyleHelper.applySelectedStyle(holder.binding.followButton, true);
        } else if ("2".equals(userType)) {
            holder.binding.followButton.setText(context2.getResources().getString(StringResources.me_focus_each_other));
            TextStyleHelper.applySelectedStyle(holder.binding.followButton, true);
        }
    }


    /**
     * Binds the generated view binding once per inflated item view, so bindItem reaches child
     * views through fields.
     */
    public static class ItemHolder extends BaseRvViewHolder {
        public MeItemSpaceFanBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
            binding = MeItemSpaceFanBinding.bind(itemView);
        }
    }


}
