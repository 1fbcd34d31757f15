/*
 * Shows a centered dialog telling the user a member limit was reached, with an order button and a
 * close icon. The constructor builds the whole view, so setUpperLimit or setSchoolOnlineInfo can
 * be chained right after it to fill the tip text; setSchoolOnlineInfo also switches the order
 * button to open a given URL. Otherwise tapping order fetches a purchase link from the member
 * service through Retrofit and opens it in the web view activity, closing the dialog only when
 * that succeeds. Each order tap also records a click event whose id depends on the path taken.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.data.bean.member.MemberOederNowBean;
import com.huawei.android.klt.widget.web.KltWebViewActivity;

import app.network.RetrofitClient;
import app.network.api.MemberService;
import app.analytics.EventTracker2;
import app.ui.ids.LayoutRes;
import app.ui.ids.RouteUtils;
import app.ui.ids.StringIds;
import app.ui.ids.ViewIds;
import app.util.StringUtils;
import d.g.a.b.j1.dialog.BaseDialog;
import school.equity.EquityLinkHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberUpperLimitDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Set by setSchoolOnlineInfo; decides which branch the order button takes in onClick.
     */
    public boolean isSchoolOnline = false;
    public String schoolOnlineUrl = "";
    public TextView tvTips;
    public TextView tvOrderNow;
    public ImageView tvCancel;

    public MemberUpperLimitDialog(@NonNull Context context) {
        this(context, true);
    }

    /**
     * outCancel governs both back-key cancel and cancel on touching outside; the one-argument
     * constructor passes true.
     */
    public MemberUpperLimitDialog(@NonNull Context context, boolean outCancel) {
        super(context);
        // Must come before setContentView, which initView calls below, as Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelable(outCancel);
        setCanceledOnTouchOutside(outCancel);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout size is not applied; initWindow sets the
        // window to full width and content height instead.
        View dialogView = inflater.inflate(LayoutRes.host_member_upper_limit_dialog, null);
        tvTips = dialogView.findViewById(ViewIds.tvUpperLimitTips);
        tvOrderNow = dialogView.findViewById(ViewIds.tvOrderNow);
        tvCancel = dialogView.findViewById(ViewIds.tvCancel);

        tvOrderNow.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        setContentView(dialogView);
        initWindow();
    }

    public final void initWindow() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        }
    }

    public MemberUpperLimitDialog setUpperLimit(int upperLimit) {
        // Builds HTML from three resource strings: the limit tip formatted with the number as
        // text, a bold black middle part, and a trailing tip, joined by getSpacer; with upperLimit
        // 50 the first string receives "50".
        String text = getContext().getString(StringIds.host_member_upper_limit_tips,
                upperLimit + "") +
                getSpacer() + "<font color=\"#000000\"><b>" +
                getContext().getString(StringIds.host_member_upper_limit_tips1) +
                "</b></font>" +
                getSpacer() + getContext().getString(StringIds.host_member_upper_limit_tips2);
        // For Chinese, newlines from the resources become <br>, since Html.fromHtml would
        // otherwise render them as plain whitespace.
        if (!LanguageUtils.isNotChinese()) {
            text = text.replace("\n", "<br>");
        }
        tvTips.setText(Html.fromHtml(text));
        return this;
    }

    /**
     * Joins the parts with one space for non-Chinese languages and with nothing for Chinese.
     */
    public String getSpacer() {
        if (LanguageUtils.isNotChinese()) {
            return " ";
        }
        return "";
    }

    public final void orderMember(View view) {
        // The request runs asynchronously, and the dialog stays open until a response or failure
        // arrives.
        RetrofitClient.getInstance().create(MemberService.class).getStandardPrivilegeInfo().enqueue(new Callback<MemberOederNowBean>() {
            @Override
            public void onFailure(Call<MemberOederNowBean> call, Throwable t) {
                RouteUtils.showToast(getContext(), getContext().getString(StringIds.host_network_error));
            }

            @Override
            public void onResponse(Call<MemberOederNowBean> call, Response<MemberOederNowBean> response) {
                final MemberOederNowBean body = response.body();
                // Needs a body, its data and a successful status all at once; any other response
                // shows the network-error toast and leaves the dialog open.
                if (body != null && body.data != null && response.isSuccessful()) {
                    openPurchaseLink(MemberUpperLimitDialog.this, view, body.data.purchaseLinkageH5);
                    dismiss();
                } else {
                    RouteUtils.showToast(getContext(), getContext().getString(StringIds.host_network_error));
                }
            }
        });
    }

    public static void openPurchaseLink(MemberUpperLimitDialog memberUpperLimitDialog, View view, String purchaseLinkageH5) {
        memberUpperLimitDialog.openWebPage(view, purchaseLinkageH5);
    }

    public final void openWebPage(View view, String url) {
        Intent intent = new Intent(getContext(), KltWebViewActivity.class);
        // The URL is passed encoded under "url", with the screen, status bar and share flags all
        // off.
        intent.putExtra("url", StringUtils.urlEncode(url));
        intent.putExtra("screenMode", false);
        intent.putExtra("statusBarMode", false);
        intent.putExtra("rightShare", false);
        getContext().startActivity(intent);
    }

    public MemberUpperLimitDialog setSchoolOnlineInfo(boolean isSchoolOnline, String url) {
        this.isSchoolOnline = isSchoolOnline;
        this.schoolOnlineUrl = url;
        // LinkMovementMethod makes the clickable spans in tvTips respond to taps, and the
        // transparent highlight hides the press color.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
        // Replaces any text set by setUpperLimit, and the link's action closes the dialog.
        CharSequence builder = EquityLinkHelper.buildLinkText(getContext(), getContext().getString(StringIds.host_school_online_info_msg),
                RouteUtils.getSpacer() + getContext().getString(StringIds.host_school_online_info_tips), this::closeDialog);
        tvTips.setText(builder);
        return this;
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tvOrderNow) {
            // The school-online branch opens schoolOnlineUrl and leaves the dialog open, while the
            // other branch closes it only after a successful fetch.
            if (isSchoolOnline) {
                openWebPage(v, schoolOnlineUrl);
                EventTracker2.getInstance().trackClick("021721", v);
            } else {
                orderMember(v);
                EventTracker2.getInstance().trackClick("021717", v);
            }
        } else if (id == ViewIds.tvCancel) {
            dismiss();
        }
    }
}
