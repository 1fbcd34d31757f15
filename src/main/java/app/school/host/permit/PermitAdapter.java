/*
 * Feeds a list with one row per PermitBean, showing the school's logo and name, the user's admin
 * role, and a notice when permitDelete is false. getView inflates a row only once and keeps its
 * four child views in a PermitViewHolder stored as the row's tag. When a row is reused, getView
 * takes the holder back from the tag and rebinds every view from the bean at that position.
 */
package app.school.host.permit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.klt.me.bean.PermitBean;

import app.ui.ids.DrawableIds;
import app.ui.ids.LayoutRes;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.image.ImageLoaderHub;

import java.util.List;

public class PermitAdapter extends BaseAdapter {

    /**
     * Every adapter method reads this list live, so it must be non-null, and edits to it show only
     * after the adapter is told its data changed.
     */
    public List<PermitBean> datas;
    public Context context;

    public PermitAdapter(List<PermitBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PermitViewHolder holder;

        // Only a new row is inflated and searched for its child views; a recycled row skips both
        // steps.
        if (convertView == null) {
            holder = new PermitViewHolder();
            convertView = LayoutInflater.from(context).
                    inflate(LayoutRes.host_no_permission_item_view2, null);

            holder.logoView = convertView.findViewById(ViewIds.iv_img);
            holder.schoolNameView = convertView.findViewById(ViewIds.tv_xuetang_name);
            holder.positionView = convertView.findViewById(ViewIds.tv_position);
            holder.reasonView = convertView.findViewById(ViewIds.tv_reason);
            convertView.setTag(holder);
        } else {
            holder = (PermitViewHolder) convertView.getTag();
        }

        PermitBean permitBean = datas.get(position);


        holder.schoolNameView.setText(permitBean.getSchoolName());

        // superAdmin is checked first, so a bean with both flags shows only the super admin label.
        // Each branch sets both visibility and text, so a recycled row never keeps the previous
        // item's role.
        if (permitBean.superAdmin) {
            holder.positionView.setVisibility(View.VISIBLE);
            holder.positionView.setText(context.getString(StringIds.host_super_admin));
        } else if (permitBean.admin) {
            holder.positionView.setVisibility(View.VISIBLE);
            holder.positionView.setText(context.getString(StringIds.host_common_admin));
        } else {
            holder.positionView.setVisibility(View.GONE);
            holder.positionView.setText("");
        }

        //能删除 则注销学堂没有权限提示语
        if (!permitBean.permitDelete) {
            // This runs when permitDelete is false. The else branch hides and clears the notice so
            // a reused row does not carry it over.
            holder.reasonView.setVisibility(View.VISIBLE);
            holder.reasonView.setText(context.getString(StringIds.host_school_not_cancel));
        } else {
            holder.reasonView.setVisibility(View.GONE);
            holder.reasonView.setText("");
        }

        // A null or empty logo URL is passed as an empty string, and the school placeholder
        // drawable is set for every load.
        ImageLoaderHub.getInstance()
                .fromPath(TextUtils.isEmpty(permitBean.mobileLogoUrl) ? "" : permitBean.mobileLogoUrl)
                .placeholder(DrawableIds.common_school)
                .build()
                .context(context)
                .into(holder.logoView);

        return convertView;
    }

    public final class PermitViewHolder {
        public ImageView logoView;
        public TextView schoolNameView;
        public TextView positionView;
        public TextView reasonView;
    }
}
