/*
 * Shows each certificate in the adapter_certificate_mine row. It loads the image at
 * certificateImgSrc through GlideUtil.loadOval, sets the certification name and hides the person
 * label on every row.
 */
package com.jr.education.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.mine.QuerAppCerBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

/**
 * 我的证书
 */
public class UserCerAdapter extends BaseQuickAdapter<QuerAppCerBean, BaseViewHolder> {
    public UserCerAdapter(List<QuerAppCerBean> data) {
        super(R.layout.adapter_certificate_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuerAppCerBean item) {
        ImageView img_ceritificate = helper.getView(R.id.img_ceritificate);
        // Uses the adapter's context for the image request, and passes certificateImgSrc as it
        // stands.
        GlideUtil.loadOval(getContext(), img_ceritificate, item.certificateImgSrc);
        helper.setText(R.id.tv_name, item.certificationName);
        ((TextView) helper.getView(R.id.tv_person)).setVisibility(View.GONE);
    }
}
