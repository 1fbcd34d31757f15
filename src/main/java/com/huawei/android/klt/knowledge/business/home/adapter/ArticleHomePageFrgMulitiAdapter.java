/*
 * Feeds home-page article entities into a provider-based multi-type list. The constructor
 * registers a picture provider and a text provider, and getItemType routes each row by whether the
 * entity has a cover URL.
 */
package com.huawei.android.klt.knowledge.business.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.huawei.android.klt.knowledge.commondata.entity.FindArticleEntity;

import app.knowledge.list.provider.PictureArticleProvider;
import app.knowledge.list.provider.TextArticleProvider;

import java.util.List;

/**
 * the adapter of home page
 */
public class ArticleHomePageFrgMulitiAdapter extends BaseProviderMultiAdapter<FindArticleEntity> {

    public ArticleHomePageFrgMulitiAdapter() {
        this.addItemProvider(new PictureArticleProvider());
        this.addItemProvider(new TextArticleProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends FindArticleEntity> data, int position) {
        // A null or empty coverUrl yields type 1 and any other value yields type 0; the library
        // pairs each number with the registered provider whose item type equals it.
        String image = data.get(position).coverUrl;
        if (TextUtils.isEmpty(image)) {
            return 1;
        }
        return 0;
    }
}
