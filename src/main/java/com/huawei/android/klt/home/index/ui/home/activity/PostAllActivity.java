/*
 * Carries a post card's details through Intent extras into a single AllPostFragment page. start
 * packs the title, content type, contents, type options, card item and card status as extras.
 * onCreate sets the title bar from the title, hides the classify tabs and hands the rest to
 * AllPostFragment.newInstance through a one-page ViewPager2 adapter.
 */
package com.huawei.android.klt.home.index.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.home.data.bean.HomePageBean;
import com.huawei.android.klt.home.databinding.ActivityPostAllBinding;
import com.huawei.android.klt.home.index.adapter.home.HomePlateAdapter;
import com.huawei.android.klt.home.index.ui.home.fragment.AllPostFragment;

import java.util.ArrayList;

/**
 * All posts of a post card ("more" on its title): the card's name as title, one page of
 * AllPostFragment over all the card's forums.
 */
public class PostAllActivity extends BaseMvvmActivity {
    public ActivityPostAllBinding binding;

    /**
     * Each list and bean travels as a Serializable extra, so onCreate reads it back with
     * getSerializableExtra and casts it to the same type; a key renamed here must also be renamed
     * there.
     */
    public static void start(Context context, String title, String contentType, ArrayList<String> contents,
            ArrayList<HomePageBean.DataBean.PageDetailsBean.PostValueLabelBean> typeOptions,
            HomePageBean.DataBean.PageDetailsBean plateItem, HomePlateAdapter.PlateStatus plateStatus) {
        Intent intent = new Intent(context, PostAllActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("contentType", contentType);
        intent.putExtra("contents", contents);
        intent.putExtra("typeOptions", typeOptions);
        intent.putExtra("plateItem", plateItem);
        intent.putExtra("plateStatus", plateStatus);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostAllBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // A missing title extra leaves the centre text empty.
        binding.titleBar.getCenterTextView().setText(intent.getStringExtra("title"));
        // One page over all the card's forums: the classify tabs stay hidden.
        binding.layoutClassify.setVisibility(View.GONE);
        binding.tbClassify.setVisibility(View.GONE);
        // The fragment is built once, before the adapter exists, so every call to createFragment
        // returns this same instance.
        Fragment page = AllPostFragment.newInstance(
                (ArrayList<HomePageBean.DataBean.PageDetailsBean.PostValueLabelBean>) intent.getSerializableExtra("typeOptions"),
                intent.getStringExtra("contentType"), "", (ArrayList<String>) intent.getSerializableExtra("contents"),
                (HomePageBean.DataBean.PageDetailsBean) intent.getSerializableExtra("plateItem"),
                (HomePlateAdapter.PlateStatus) intent.getSerializableExtra("plateStatus"));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return page;
            }

            @Override
            public int getItemCount() {
                // A count of one keeps the pager on the single fragment, with nothing to swipe to.
                return 1;
            }
        });
    }
}
