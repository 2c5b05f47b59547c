/*
 * Lists certificate industries, each row holding a title and a nested three-column grid of that
 * industry's certificates. Tapping a certificate in the grid opens CertificateDetailActivity,
 * passing that certificate's id under IntentConfig.INTENT_ID.
 */
package com.jr.education.adapter.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CertificateIndustryBean;
import com.jr.education.ui.home.CertificateDetailActivity;
import com.jr.education.utils.config.IntentConfig;

import java.util.List;

public class CertificateOtherAdapter extends BaseQuickAdapter<CertificateIndustryBean, BaseViewHolder> {
    public CertificateOtherAdapter(@Nullable List<CertificateIndustryBean> data) {
        super(R.layout.adapter_certificate_other, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateIndustryBean item) {
        helper.setText(R.id.tv_title, item.industryName +"系列证书");
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // A new inner adapter and layout manager are made on every bind, so a recycled row shows
        // only the current industry's certificates.
        CertificateOtherItemAdapter adapter = new CertificateOtherItemAdapter(item.certificateBOs);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CertificateDetailActivity.class);
                // position indexes item.certificateBOs directly; this matches because the inner
                // adapter was built from that same list. The listener captures the bound item, so
                // each grid opens entries from its own industry.
                intent.putExtra(IntentConfig.INTENT_ID, item.certificateBOs.get(position).id);
                getContext().startActivity(intent);
            }
        });
    }


}
