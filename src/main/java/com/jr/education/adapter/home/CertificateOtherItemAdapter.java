/*
 * Binds the certificate cells of the nested industry grid, giving each CertificateItemBean a
 * rounded image, a name and a participant count. Implementing LoadMoreModule opts the adapter into
 * the library's load-more support.
 */
package com.jr.education.adapter.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CertificateItemBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class CertificateOtherItemAdapter extends BaseQuickAdapter<CertificateItemBean, BaseViewHolder> implements LoadMoreModule {
    public CertificateOtherItemAdapter(@Nullable List<CertificateItemBean> data) {
        super(R.layout.adapter_certificate_other_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateItemBean item) {
        ImageView img = helper.getView(R.id.img_ceritificate);
        GlideUtil.loadOval(getContext(), img, item.imgUrl);
        // Same text binding as the home certificate rows, but on the grid-cell layout.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_person, item.count + "人参考");
    }
}
