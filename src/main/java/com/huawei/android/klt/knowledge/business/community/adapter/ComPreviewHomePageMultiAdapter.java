/*
 * Multi-type adapter for a community home page. Each ComCardEntity is mapped by its cardType
 * string to a numeric item type, and the registered card providers are looked up by those numbers.
 * The accessors below fetch providers by the same numbers: 1 for banner, 3 for recommend, 5 for
 * discuss and 6 for activity. They let callers start or stop the banner and reach the nested child
 * adapters. The numbers in getItemType and in these lookups must stay matched.
 */
package com.huawei.android.klt.knowledge.business.community.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.ComCardEntity;

import app.community.card.BannerCardProvider;
import app.community.card.DiscussCardProvider;
import app.community.card.DynamicCardProvider;
import app.community.card.EmptyCardProvider;
import app.community.card.LibArticleCardProvider;
import app.community.card.NoticeCardProvider;
import app.community.card.RecommendCardProvider;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ComPreviewHomePageMultiAdapter extends BaseProviderMultiAdapter<ComCardEntity> {

    public ComPreviewHomePageMultiAdapter(String sourceId) {
        super();
        // All seven providers are created here from the same sourceId, so they exist before any
        // lookup by type id.
        addItemProvider(new EmptyCardProvider());
        addItemProvider(new BannerCardProvider(sourceId));
        addItemProvider(new NoticeCardProvider());
        addItemProvider(new RecommendCardProvider(sourceId));
        addItemProvider(new LibArticleCardProvider(sourceId));
        addItemProvider(new DiscussCardProvider(sourceId));
        addItemProvider(new DynamicCardProvider(sourceId));
    }

    @Override
    public int getItemType(@NotNull List<? extends ComCardEntity> data, int position) {
        // Matching is exact and case-sensitive. A null or empty cardType, or one not in the switch
        // such as "banner" in lower case, yields type 0.
        String type = data.get(position).cardType;
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        int typeId = 0;
        switch (type) {
            case "BANNER":
                typeId = 1;
                break;
            case "NOTICE":
                typeId = 2;
                break;
            case "RECOMMEND":
                typeId = 3;
                break;
            // Knowledge-library cards map to 4.
            case "KNOWLEDGEWAREHOUSE":
                typeId = 4;
                break;
            case "DISCUSS":
                typeId = 5;
                break;
            case "DYNAMIC":
                typeId = 6;
                break;
            default:
                break;
        }
        return typeId;
    }

    /**
     * 刷新轮播图
     */
    public void refreshBanner() {
        ((BannerCardProvider) getItemProvider(1)).startBanners();
    }

    /**
     * 停止轮播图
     */
    public void stopBanner() {
        ((BannerCardProvider) getItemProvider(1)).stopBanners();
    }

    /**
     * 获取讨论
     */
    public ComPreviewHomePageDiscussItemAdapter getDiscussAdapter() {
        // Uses the same id 5 that getItemType returns for "DISCUSS". A provider registered under
        // another type would make this cast fail.
        return ((DiscussCardProvider) getItemProvider(5)).getDiscussAdapter();
    }

    /**
     * 获取动态
     */
    public ComPreviewHomePageDynamicAdapter getDynamicAdapter() {
        // Uses id 6, matching "DYNAMIC" in getItemType.
        return ((DynamicCardProvider) getItemProvider(6)).getDynamicAdapter();
    }

    /**
     * 获取推荐
     */
    public ComPreviewHomePageRecommendAdapter getRecommendAdapter() {
        // Uses id 3, matching "RECOMMEND" in getItemType.
        return ((RecommendCardProvider) getItemProvider(3)).getRecommendAdapter();
    }
}
