/*
 * Binds the series main screen, a FrameLayout root holding top and bottom bars, two title bar
 * widgets, a series ListView, several text labels, a state view, a video FrameLayout and a
 * ViewPager2. inflate creates the layout without attaching it, optionally adds it to the parent
 * and passes it to bind. bind looks up thirteen children by id in a fixed order and builds the
 * binding, or throws naming the first id not found. The root is stored twice, as rootView and as
 * rootFrame.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoSeriesMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final CommonTitleBar commonTitleBar;
    @NonNull
    public final TextView playcount;
    /**
     * rootFrame refers to the same FrameLayout object as rootView, because bind passes the root
     * view for both constructor arguments; it is not looked up by id.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ListView seriesList;
    @NonNull
    public final TextView seriesMore;
    @NonNull
    public final TextView seriesName;
    @NonNull
    public final SimpleStateView simpleStateView;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView videoCount;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The thirteenth argument fills rootFrame and the fourteenth fills videoLayout; their order
     * differs from the field declarations, so both must stay matched with the argument list in
     * bind.
     */
    public VideoSeriesMainBinding(@NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ListView listView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull SimpleStateView simpleStateView, @NonNull KltTitleBar kltTitleBar, @NonNull CommonTitleBar commonTitleBar, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull ViewPager2 viewPager2) {
        this.rootView = frameLayout;
        this.bottomLayout = relativeLayout;
        this.playcount = textView;
        this.seriesList = listView;
        this.seriesMore = textView2;
        this.seriesName = textView3;
        this.simpleStateView = simpleStateView;
        this.titleBar = kltTitleBar;
        this.commonTitleBar = commonTitleBar;
        this.topLayout = relativeLayout2;
        this.tvContent = textView4;
        this.videoCount = textView5;
        this.rootFrame = frameLayout2;
        this.videoLayout = frameLayout3;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static VideoSeriesMainBinding bind(@NonNull View view) {
        // i always holds the id being tried, so on the first null the exception below names it; no
        // lookup after a missing view is attempted.
        int i = ResourceIds.bottom_layout;
        RelativeLayout relativeLayout = view.findViewById(i);
        if (relativeLayout != null) {
            i = ResourceIds.playcount;
            TextView textView = view.findViewById(i);
            if (textView != null) {
                i = ResourceIds.seriesList;
                ListView listView = view.findViewById(i);
                if (listView != null) {
                    i = ResourceIds.series_more;
                    TextView textView2 = view.findViewById(i);
                    if (textView2 != null) {
                        i = ResourceIds.series_name;
                        TextView textView3 = view.findViewById(i);
                        if (textView3 != null) {
                            i = ResourceIds.simpleStateView;
                            SimpleStateView simpleStateView = view.findViewById(i);
                            if (simpleStateView != null) {
                                // titleBar and titlebar are two separate ids differing only in
                                // letter case; the first must name a KltTitleBar and the second a
                                // CommonTitleBar, and both are required.
                                i = ResourceIds.titleBar;
                                KltTitleBar kltTitleBar = view.findViewById(i);
                                if (kltTitleBar != null) {
                                    i = ResourceIds.titlebar;
                                    CommonTitleBar commonTitleBar = view.findViewById(i);
                                    if (commonTitleBar != null) {
                                        i = ResourceIds.top_layout;
                                        RelativeLayout relativeLayout2 = view.findViewById(i);
                                        if (relativeLayout2 != null) {
                                            i = ResourceIds.tv_content;
                                            TextView textView4 = view.findViewById(i);
                                            if (textView4 != null) {
                                                i = ResourceIds.videoCount;
                                                TextView textView5 = view.findViewById(i);
                                                if (textView5 != null) {
                                                    // The root is cast before the last two lookups; if
                                                    // the given view is not a FrameLayout, a
                                                    // ClassCastException is raised here, ahead of any
                                                    // missing-view exception for videoLayout or
                                                    // view_pager.
                                                    FrameLayout frameLayout = (FrameLayout) view;
                                                    i = ResourceIds.videoLayout;
                                                    FrameLayout frameLayout2 = view.findViewById(i);
                                                    if (frameLayout2 != null) {
                                                        i = ResourceIds.view_pager;
                                                        ViewPager2 viewPager2 = view.findViewById(i);
                                                        if (viewPager2 != null) {
                                                            // frameLayout appears twice in this call, filling
                                                            // both rootView and rootFrame.
                                                            return new VideoSeriesMainBinding(frameLayout, relativeLayout, textView, listView, textView2, textView3, simpleStateView, kltTitleBar, commonTitleBar, relativeLayout2, textView4, textView5, frameLayout, frameLayout2, viewPager2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; getResourceName converts the id in i to its resource
        // name, for example reporting view_pager when only the pager is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VideoSeriesMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the new FrameLayout is returned and bound rather than the
        // parent; the parent, if given, only supplies layout params.
        View inflate = layoutInflater.inflate(LayoutIds.video_series_main, viewGroup, false);
        // With z true the parent must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
