/*
 * Shows certificates in a RecyclerView and opens a detail screen when one is tapped. The owner
 * assigns the public certificates list and context. getItemCount reads the list,
 * onCreateViewHolder inflates one item layout per row, and onBindViewHolder passes each entry to
 * CertificateViewHolder.bindData. bindData fills in the title, number, receive and valid dates and
 * a type icon, then installs the click handler.
 */
package com.huawei.android.klt.me.certificate.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.android.klt.me.bean.CertificateData;
import com.huawei.android.klt.me.certificate.ui.MeCertificateDetailActivity;
import com.huawei.android.klt.me.databinding.MeItemCertificateBinding;

import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.resource.v1.StringResources;
import app.util.ClickUtils;

import java.util.List;

/**
 * 证书的适配器
 */
public class CertificateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list counts as zero items, so rows are bound only while it holds entries.
     */
    public List<CertificateData.CertificateBean> certificates;

    /**
     * Must be set before any row binds: bindData reads string resources from it and calls
     * startActivity on it without a new-task flag, so it needs to be an Activity context.
     */
    public Context context;

    public static class CertificateViewHolder extends RecyclerView.ViewHolder {
        public MeItemCertificateBinding binding;

        public CertificateViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MeItemCertificateBinding.bind(itemView);
        }

        public void bindData(CertificateData.CertificateBean certificateBean, Context context) {
            if (certificateBean == null) {
                return;
            }
            // Reset to visible first because holders are recycled; a row that last showed an entry
            // of no known type would otherwise keep its icon hidden.
            binding.ivType.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(certificateBean.getCertificateTitle());
            // Each label is a localized format string filled with a single value by String.format,
            // so every format string must take exactly that one argument.
            binding.tvCertificateId.setText(String.format(context.getResources().getString(
                StringResources.me_label_certificate_num), certificateBean.getCertificateNum()));
            binding.tvCertificateRecvTime.setText(String.format(context.getResources().getString(
                StringResources.me_label_certificate_recv_time), certificateBean.getReceiveDate()));
            binding.tvCertificateValidTime.setText(String.format(context.getResources().getString(
                StringResources.me_label_certificate_valid_time), certificateBean.getActiveDate()));

            // Checks run in this order, so an entry that reports more than one type gets the exam
            // icon, then class, then learning task.
            if (certificateBean.isExam()) {
                binding.ivType.setBackgroundResource(DrawableIds.me_icon_exam);
            } else if (certificateBean.isClass()) {
                binding.ivType.setBackgroundResource(DrawableIds.me_icon_class);
            } else if (certificateBean.isLearningTask()) {
                binding.ivType.setBackgroundResource(DrawableIds.me_icon_learning_task);
            } else {
                binding.ivType.setVisibility(View.GONE);
            }
            // Set again on every bind, replacing the listener of the entry this holder showed
            // before, so a tap always opens the certificate now displayed.
            binding.getRoot().setOnClickListener(v -> {
                // ignore repeated quick clicks
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, MeCertificateDetailActivity.class);
                // The detail screen gets certificateReceiveId under the key "certificateId", so
                // any reader of this extra must use the same key.
                intent.putExtra("certificateId", certificateBean.certificateReceiveId);
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        if (certificates != null && !certificates.isEmpty()) {
            return certificates.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe without a bounds check because getItemCount reports 0 for a null list, so positions
        // passed here always index an existing entry.
        CertificateData.CertificateBean certificateBean = certificates.get(position);
        if (holder instanceof CertificateViewHolder) {
            ((CertificateViewHolder) holder).bindData(certificateBean, context);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; viewType is
        // ignored since every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.me_item_certificate,
            parent, false);
        return new CertificateViewHolder(view);
    }

}
