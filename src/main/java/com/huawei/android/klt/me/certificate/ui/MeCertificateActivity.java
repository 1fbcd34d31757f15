/*
 * Shows the signed-in user's certificates through CertificateViewModel. onCreate wires the list,
 * pull-to-refresh, load-more and retry to the view model and asks for the first page, while
 * initViews subscribes to its three LiveData streams. A state value drives the loading view and
 * hides the list unless it is NORMAL. A first page replaces the adapter's rows and sets the total,
 * and a further page is appended; a null further page ends load-more as failed. Load-more stays
 * enabled only while the last page received reports more data.
 */
package com.huawei.android.klt.me.certificate.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.android.klt.core.mvvm.BaseMvvmActivity;
import com.huawei.android.klt.me.bean.CertificateData;
import com.huawei.android.klt.me.certificate.adapter.CertificateAdapter;
import com.huawei.android.klt.me.certificate.viewmodel.CertificateViewModel;
import com.huawei.android.klt.me.databinding.ActivityCertificateBinding;
import com.huawei.android.klt.widget.loading.SimpleStateView;

import app.analytics.EventTracker2;

import java.util.ArrayList;

/**
 * My certificates: the list page by page (pull to refresh, load more at the end), the total above
 * it; a row opens the certificate.
 */
public class MeCertificateActivity extends BaseMvvmActivity {
    public ActivityCertificateBinding binding;
    public CertificateViewModel viewModel;
    public CertificateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventTracker2.getInstance().trackPage("051108", getClass().getSimpleName());
        adapter = new CertificateAdapter();
        // The adapter's context and list are set by hand before it is attached, because
        // showFirstPage and showMore change certificates directly and would fail on a null list.
        adapter.context = this;
        adapter.certificates = new ArrayList<>();
        binding.certificateList.setLayoutManager(new LinearLayoutManager(this));
        binding.certificateList.setAdapter(adapter);
        // A pull refresh passes false so the list stays visible under the pull spinner instead of
        // the full loading view; the retry button passes true.
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.refresh(false));
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore());
        binding.loadingView.setRetryListener(() -> viewModel.refresh(true));
        // This relies on initViews having run within super.onCreate, since viewModel is only
        // assigned there.
        viewModel.refresh(true);
    }

    @Override
    public void initViews() {
        viewModel = getViewModel(CertificateViewModel.class);
        viewModel.stateLiveData.observe(this, this::showState);
        viewModel.listLiveData.observe(this, this::showFirstPage);
        viewModel.moreListLiveData.observe(this, this::showMore);
    }

    private void showState(SimpleStateView.State state) {
        // Every state ends a pull refresh, so an error or empty result does not leave the spinner
        // running.
        binding.refreshLayout.finishRefresh();
        binding.loadingView.setState(state);
        binding.refreshLayout.setVisibility(state == SimpleStateView.State.NORMAL ? View.VISIBLE : View.GONE);
    }

    private void showFirstPage(CertificateData data) {
        // Clearing first makes a refresh replace the rows instead of extending them; the total
        // shown below is the server's totalSize, not the length of this list.
        adapter.certificates.clear();
        adapter.certificates.addAll(data.getContent());
        adapter.notifyDataSetChanged();
        binding.tvCertificate.setText(getString(com.huawei.android.klt.me.R.string.me_certificate_total, data.totalSize));
        binding.refreshLayout.setEnableLoadMore(data.hasMoreData());
    }

    private void showMore(CertificateData data) {
        // Null is how the view model reports a failed further page: finishLoadMore(false) marks it
        // failed and the rows already shown stay.
        if (data == null) {
            binding.refreshLayout.finishLoadMore(false);
            return;
        }
        adapter.certificates.addAll(data.getContent());
        adapter.notifyDataSetChanged();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(data.hasMoreData());
    }
}
