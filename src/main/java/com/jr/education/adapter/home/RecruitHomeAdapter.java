/*
 * Binds job postings on the home page, copying position, salary, company, place, experience, work
 * mode and industry into the row. The company logo is loaded through GlideUtil.loadUrlCircle.
 */
package com.jr.education.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.RecruitDetailBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

/**
 * 描述：就业招聘
 */
public class RecruitHomeAdapter extends BaseQuickAdapter<RecruitDetailBean, BaseViewHolder> {
    public RecruitHomeAdapter(List<RecruitDetailBean> data) {
        super(R.layout.adapter_recruit_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitDetailBean item) {
        helper.setText(R.id.tv_title, item.positionName)
                .setText(R.id.tv_price, item.salaryRange)
                .setText(R.id.tv_company, item.companyName)
                .setText(R.id.tv_label_location, item.workPlace)
                .setText(R.id.tv_label_experience, item.experienceRequirement)
                .setText(R.id.tv_workWay, item.workWay)
                .setText(R.id.tv_label_industry, item.industryName);
        ImageView img = helper.getView(R.id.img_company);
        // The logo is requested even when companyLogoUrl is empty; the row never hides the image
        // view.
        GlideUtil.loadUrlCircle(getContext(),img,item.companyLogoUrl);
    }
}
