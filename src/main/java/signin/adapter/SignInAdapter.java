/*
 * Fills the rows of a sign-in card list, one row per SignInDataDto. Each row shows the check-in
 * day, the year and month, the streak and total-day counts, an image loaded from the item's URL
 * and a QR code for the home link. Inflated rows are reused through a ViewHolder kept in the
 * view's tag.
 */
package signin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.android.klt.compre.siginview.viewmodel.SignInDataDto;

import app.host.resourceids.DrawableIds2;
import app.host.resourceids.LayoutIds2;
import app.host.resourceids.ViewIds;
import app.image.ImageLoaderHub;
import app.share.QrCodeUtil;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.ResourceStrings;
import app.util.StringUtils;
import host.home.banner.HomeBannerUtil;

import java.util.List;

public class SignInAdapter extends BaseAdapter {

    public Context context;
    public List<SignInDataDto> items;

    public SignInAdapter(Context context, List<SignInDataDto> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getView, however, read the list without
        // this check.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its child views are looked up once. Reused rows get their
        // cached holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds2.host_item_swipe, parent,
                false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (!items.isEmpty()) {
            SignInDataDto entity = items.get(position);
            // The font is loaded again from the app's assets on every bind, and it is applied to
            // all four text views.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/DINCondensedBold.ttf");
            if (tf != null) {
                viewHolder.continuousDaysText.setTypeface(tf);
                viewHolder.insistDaysText.setTypeface(tf);
                viewHolder.dayText.setTypeface(tf);
                viewHolder.yearMonthText.setTypeface(tf);
            }
            // An empty check-in time is passed on as "". The result is split on '-', and only a
            // value with three parts (year, month, day) is shown, as day plus "year.month".
            // Otherwise the date views keep whatever text the reused row had.
            String day = DateUtils.extractDay(StringUtils.isEmpty(entity.clockInTime) ? "" : entity.clockInTime);
            String[] dates = day.split("-");
            if (dates.length == 3) {
                viewHolder.dayText.setText(dates[2]);
                viewHolder.yearMonthText.setText(dates[0] + "." + dates[1]);
            }
            int continuously = entity.keepDays;
            int insistDays = entity.totalDays;
            // The counts are turned into strings first, because TextView.setText(int) would treat
            // the number as a resource id.
            viewHolder.continuousDaysText.setText(continuously + "");
            viewHolder.insistDaysText.setText(insistDays + "");
            // The image loads asynchronously into the row's image view, and a fixed placeholder is
            // shown if it fails.
            ImageLoaderHub.getInstance()
                .fromPath(entity.baseImageUrl)
                .with(context)
                .error(DrawableIds2.host_sign_swipe_loading_fail)
                .into(viewHolder.avatarImage);
            // The QR content is the same for every row. It is still encoded again into a 64 dp
            // square bitmap on each bind.
            String createQrCodeText =
                ResourceStrings.resolve(HomeBannerUtil.homeUri());
            Bitmap bitmap = QrCodeUtil.createQrBitmap(DensityUtils.dpToPx(64.0F),
                DensityUtils.dpToPx(64.0F), createQrCodeText);
            viewHolder.qrCodeImage.setImageBitmap(bitmap);
        }
        return convertView;
    }

    /**
     * Holds the row's child views, so reused rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView dayText;
        public TextView yearMonthText;
        public TextView continuousDaysText;
        public TextView insistDaysText;
        public ImageView qrCodeImage;
        public ImageView avatarImage;

        public ViewHolder(View view) {
            dayText = view.findViewById(ViewIds.tvDay);
            yearMonthText = view.findViewById(ViewIds.tvYearMouth);
            continuousDaysText = view.findViewById(ViewIds.tvContinuouslyDays);
            insistDaysText = view.findViewById(ViewIds.tvInsistDays);
            qrCodeImage = view.findViewById(ViewIds.ivQRCode);
            avatarImage = view.findViewById(ViewIds.roundImageView);
        }
    }
}
