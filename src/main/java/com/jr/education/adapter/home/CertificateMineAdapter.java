/*
 * Fills the home-screen certificate rows. For each CertificateItemBean it loads the image with
 * rounded corners and sets the name and the participant count.
 */
package com.jr.education.adapter.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CertificateItemBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class CertificateMineAdapter extends BaseQuickAdapter<CertificateItemBean, BaseViewHolder> {
    public CertificateMineAdapter(@Nullable List<CertificateItemBean> data) {
        super(R.layout.adapter_certificate_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateItemBean item) {
        ImageView img = helper.getView(R.id.img_ceritificate);
        GlideUtil.loadOval(getContext(), img, item.imgUrl);
        // BaseViewHolder setters return the holder, so both texts are set in one chained call. The
        // count is followed directly by its suffix with no space.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_person, item.count + "人参考");
    }
}
