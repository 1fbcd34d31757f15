/*
 * Shows a bottom sheet that lists login ways and reports taps and dismissal through a
 * SelectCallback. createContentView inflates the binding, registers the dismiss listener, wires
 * the list and cancel button in setupViews, and sets the root's corner position, then re-applies
 * it whenever the responsive helper reports a layout change. The list is filled with one fixed
 * entry, and tapping a row reports to the callback and then dismisses, which also fires onDismiss.
 * The callback can be set at any time before a tap, since every use checks it for null.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.core.login.bean.SelectLoginWayBean;
import com.huawei.android.klt.databinding.HostBottomSelectDialogBinding;
import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.host.dialog.PosCenterBottomDialog;
import app.ui.ids.DrawableRes2;
import app.ui.ids.LayoutRes;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import d.g.a.b.j1.j.layout.ResponsiveLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectDialog extends PosCenterBottomDialog {
    public RecyclerView rv;
    public ShapeTextView tvCancel;
    public BaseKltAdapter<SelectLoginWayBean> adapter;
    /**
     * Optional listener; while it is null, taps and dismissal only close the dialog.
     */
    public SelectCallback callback;

    public BottomSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View createContentView() {
        HostBottomSelectDialogBinding binding = HostBottomSelectDialogBinding.inflate(LayoutInflater.from(getContext()));
        // Registered on the dialog itself, so every way of closing it, whether cancel, row tap or
        // otherwise, ends in callback.onDismiss.
        setOnDismissListener(this::onDialogDismiss);
        setupViews(binding.getRoot());
        // Set once up front; the listener registered next re-runs the same choice when the
        // responsive layout changes.
        updateCornerPosition(binding);
        ResponsiveLayoutHelper.addViewListener(binding.getRoot(), () -> onLayoutChanged(binding));
        return binding.getRoot();
    }

    private void onLayoutChanged(HostBottomSelectDialogBinding binding) {
        updateCornerPosition(binding);
    }
    private void onDialogDismiss(DialogInterface dialog) {
        if (callback != null) {
            callback.onDismiss();
        }
    }

    /**
     * Assigns tvCancel, rv and adapter, which stay null until createContentView calls this with
     * the inflated root.
     */
    public final void setupViews(View view) {
        tvCancel = view.findViewById(ViewIds.tv_cancel);
        tvCancel.setOnClickListener(this::onCancelClick);
        rv = view.findViewById(ViewIds.host_bottom_select_rv);

        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new BaseKltAdapter<>(LayoutRes.host_login_select_dialog_item, new BaseKltAdapter.BindListener<SelectLoginWayBean>() {
            @Override
            public void onBind(BaseKltAdapter adapter, BaseKltAdapter.ViewHolder holder, int position, SelectLoginWayBean data) {
                TextView tv = holder.itemView.findViewById(ViewIds.tv_select_item);
                tv.setText(data.title);
                ImageView iv = holder.itemView.findViewById(ViewIds.iv_select_item);
                iv.setImageResource(data.iconRes);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // The value passed is always 1, not the bound position, so the
                            // callback receives 1 for whichever row is tapped.
                            callback.onItemSelected(1);
                        }
                        // dismiss also triggers the dismiss listener, so a callback sees
                        // onItemSelected first and onDismiss second.
                        dismiss();
                    }
                });
            }
        });
        rv.setAdapter(adapter);

        // The list is built here with a single entry, so the sheet always shows exactly one row.
        List<SelectLoginWayBean> list = new ArrayList<>();
        list.add(new SelectLoginWayBean(DrawableRes2.host_login_huawei_icon, getContext().getString(StringIds.host_huawei_account)));
        adapter.submitList(list);
    }

    public void setSelectCallback(SelectCallback callback) {
        this.callback = callback;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 根据屏幕状态更新内容区域的圆角位置
     */
    public final void updateCornerPosition(HostBottomSelectDialogBinding binding) {
        // Small screens get corner position 3 and all other sizes get 15; the value goes straight
        // to the root layout.
        if (ResponsiveLayoutHelper.isSmallScreen()) {
            binding.llDialogRoot.setCornerPosition(3);
        } else {
            binding.llDialogRoot.setCornerPosition(15);
        }
    }

    /**
     * onItemSelected fires on a row tap before dismissal, and onDismiss fires on every dismissal.
     */
    public interface SelectCallback {
        void onItemSelected(int position);
        void onDismiss();
    }
}
