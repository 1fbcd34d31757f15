/*
 * Shows a non-cancelable version update prompt with the version, a list of change lines, and
 * confirm and close actions reported through UpdateDialogListener. The constructor only stores its
 * inputs; createContentView inflates the binding, and initViews fills the views and wires the
 * clicks. Padding follows the responsive helper's screen size and is reapplied on each layout
 * change it reports. Confirm needs a network connection; without one it shows a toast and keeps
 * the dialog open.
 */
package app.host.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.widget.databinding.HostUpdateDialogBinding;

import app.host.res.LayoutRes;
import app.host.res.StringResourceIds;
import app.host.res.ViewIds;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;
import app.util.DensityUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.widget.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 版本更新弹窗 */
public class UpdateDialog extends PosCenterBottomDialog implements DialogInterface {
    public Context context;
    public View closeView;
    public TextView confirmButton;
    public TextView versionText;
    public String version;
    /**
     * The constructor copies the caller's entries in, so later changes to the caller's list are
     * not seen here.
     */
    public List<String> items = new ArrayList<>();
    /**
     * A case-insensitive "true" hides the close view; any other value, null or empty, keeps it
     * visible.
     */
    public String hideCloseFlag;

    /**
     * Read at click time, so setListener may be called after the views exist.
     */
    public UpdateDialogListener listener;

    public UpdateDialog(
            @NonNull Context context, String version, List<String> items, String closeFlag) {
        super(context);
        this.context = context;
        this.version = version;
        this.hideCloseFlag = closeFlag;
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The title feature is requested only when a window exists.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void refreshPadding(HostUpdateDialogBinding vb) {
        applyPadding(vb);
    }

    private void onCloseClicked(View v) {
        // Dismisses only when the dialog was built with an Activity context; the listener's close
        // is called in either case.
        if (context != null && context instanceof Activity) {
            dismiss();
        }
        if (listener != null) {
            listener.close();
        }
    }

    private void onConfirmClicked(View v) {
        // Without a listener, confirm does nothing, not even dismiss.
        if (listener != null) {
            // 网络不可用时,toast提示
            if (!NetworkUtils.isConnected()) {
                ToastUtils.makeToast(context, context.getString(StringResourceIds.host_network_error_504)).show();
                return;
            }
            // Dismissed before onConfirm, so the listener runs with the dialog already closed.
            dismiss();
            listener.onConfirm();
        }
    }

    @Override
    public View createContentView() {
        HostUpdateDialogBinding vb = HostUpdateDialogBinding.inflate(LayoutInflater.from(context));
        initViews(vb.getRoot());
        applyPadding(vb);
        // vb is captured so the helper's callback reapplies padding to this same root.
        ResponsiveLayoutHelper.addViewListener(vb.getRoot(), () -> refreshPadding(vb));
        return vb.getRoot();
    }

    public void bindClickListeners() {
        closeView.setOnClickListener(v -> onCloseClicked(v));
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
    }

    public void setListener(UpdateDialogListener listener) {
        this.listener = listener;
    }

    public final void initViews(View rootView) {
        closeView = rootView.findViewById(ViewIds.host_update_close);
        if (StringUtils.isNotNullString(hideCloseFlag)
                && "true".equals(hideCloseFlag.toLowerCase(Locale.ROOT))) {
            closeView.setVisibility(View.GONE);
        }

        confirmButton = rootView.findViewById(ViewIds.host_update_bottom_now);
        versionText = rootView.findViewById(ViewIds.host_update_version);
        ListView listView = rootView.findViewById(ViewIds.host_update_listview);

        // Version is shown with a V prefix, e.g. "2.1.0" becomes "V2.1.0"; a null version becomes
        // "Vnull".
        versionText.setText(String.format("V%s", version));

        // An empty list hides the list view rather than showing an empty adapter.
        if (this.items != null && this.items.size() > 0) {
            UpdateItemAdapter adapter = new UpdateItemAdapter();
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
        }

        // Clicks are bound last, after closeView and confirmButton have been assigned.
        bindClickListeners();
    }

    public final void applyPadding(HostUpdateDialogBinding vb) {
        int margin = DensityUtils.dpToPx(16.0F);
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            // Small screens get 16 dp of inner padding on every side; other screens get none.
            vb.getRoot().setPadding(margin, margin, margin, margin);
        } else {
            vb.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    public class UpdateItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list.
            return items != null && !items.isEmpty() ? items.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            ItemViewHolder holder;
            // Recycles row views: a new view gets a holder stored in its tag and a reused one
            // reads it back, so the lookup runs once per row view.
            if (view == null) {
                view =
                        LayoutInflater.from(context)
                                .inflate(LayoutRes.host_update_list_item, parent, false);
                holder = new ItemViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ItemViewHolder) view.getTag();
            }

            holder.contentText.setText(items.get(i));
            return view;
        }
    }

    public static class ItemViewHolder {
        public TextView contentText;

        public ItemViewHolder(View v) {
            contentText = v.findViewById(ViewIds.host_update_item_content);
        }
    }

    public interface UpdateDialogListener {
        public void onConfirm();

        public void close();
    }
}
