/*
 * Binds certificate rows with the certificate name and an image taken from a local drawable
 * resource.
 */
package com.jr.education.adapter.mine;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.QuerAppCerBean;

import java.util.List;

public class CertificateAdapter extends BaseQuickAdapter<QuerAppCerBean, BaseViewHolder> {

    public CertificateAdapter(List<QuerAppCerBean> data) {
        super(R.layout.adapter_certificate_ping, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuerAppCerBean dataBean) {

        ImageView img_certificate = baseViewHolder.getView(R.id.img_ceritificate);
        baseViewHolder.setText(R.id.tv_name, dataBean.certificationName);
        // certificateResId is a resource id, so the image is set directly on the view rather than
        // loaded from a URL.
        img_certificate.setImageResource(dataBean.certificateResId);

    }
}
