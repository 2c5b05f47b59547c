/*
 * Binds job search results: it fills one row per record with position, salary, company, place,
 * experience and industry, and shows the company logo only when a URL is present.
 */
package com.jr.education.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.SearchRecruitmentBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

/**
 * 描述：搜索就业
 */
public class HomeSeaechEmploymentAdapter extends BaseQuickAdapter<SearchRecruitmentBean.RecordsBean, BaseViewHolder> {
    public HomeSeaechEmploymentAdapter(List<SearchRecruitmentBean.RecordsBean> data) {
        super(R.layout.adapter_search_employment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRecruitmentBean.RecordsBean item) {
        ImageView img_company = helper.getView(R.id.img_company);
        // Both branches set visibility, so a reused row that hid the logo for an earlier item
        // shows it again when the new item has a URL.
        if(TextUtils.isEmpty(item.companyLogoUrl)){
            img_company.setVisibility(View.GONE);
        }else {
            img_company.setVisibility(View.VISIBLE);
            GlideUtil.loadOval(getContext(), img_company, item.companyLogoUrl);
        }

        // The text fields are assigned as they come, with no fallback for empty values.
        helper.setText(R.id.tv_title, item.positionName)
                .setText(R.id.tv_price, item.salaryRange)
                .setText(R.id.tv_company, item.companyName)
                .setText(R.id.tv_location, item.workPlace)
                .setText(R.id.tv_label_experience, item.experienceRequirement)
                .setText(R.id.tv_label_industry, item.industryName);
    }
}
