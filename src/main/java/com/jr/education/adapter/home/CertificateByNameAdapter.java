/*
 * Shows certificate search results as rows, each with a rounded image, the certificate name and a
 * participant count. It inflates the adapter_certificate_mine layout.
 */
package com.jr.education.adapter.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CertificateByNameBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class CertificateByNameAdapter extends BaseQuickAdapter<CertificateByNameBean.RecordsBean, BaseViewHolder> {
    public CertificateByNameAdapter(@Nullable List<CertificateByNameBean.RecordsBean> data) {
        super(R.layout.adapter_certificate_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateByNameBean.RecordsBean item) {
        ImageView img = helper.getView(R.id.img_ceritificate);
        GlideUtil.loadOval(getContext(), img, item.imgUrl);
        helper.setText(R.id.tv_name, item.name);
        // The count is joined to its suffix with two spaces, unlike the other certificate
        // adapters, which add none.
        helper.setText(R.id.tv_person, item.count + "  人参考");
    }
}
