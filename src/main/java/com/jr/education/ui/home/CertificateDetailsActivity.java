/*
 * Shows a certificate the user holds, with its image, name, level, time and description, plus a
 * strip of recommended courses. onCreate calls requestDetail. That single request asks for five
 * recommendations along with the details, fills the rows through setData and fills the first page
 * of the strip. The refresh button calls requestRecommend, which replaces the strip's contents and
 * stores the returned page counters back into detailBean, where the next refresh reads them.
 */
package com.jr.education.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.adapter.home.ClassRecommendAdapter;
import com.jr.education.bean.home.CertificateDetailBean;
import com.jr.education.bean.home.CertificateDetailsBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.databinding.ActCertificateDetailsBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.SharePopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CertificateDetailsActivity extends BaseActivity {
    ActCertificateDetailsBinding mBinding;
    private int id;
    private String title;
    private String strShareUrl;
    /**
     * Last detail response; requestRecommend reads and updates its recommendation paging, so
     * refreshes do nothing until it is loaded.
     */
    private CertificateDetailsBean detailBean;
    private SharePopupwindow sharePopupwindow;
    private List<CoursesBean> recommendData;
    private ClassRecommendAdapter recommendAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        // requestDetail sends id, so initData must already have read the intent extra.
        requestDetail();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCertificateDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        recommendData = new ArrayList<>();
        recommendAdapter = new ClassRecommendAdapter(recommendData);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvRefresh.setOnClickListener(view -> requestRecommend());
        // position maps straight into recommendData because the adapter was constructed on that
        // same list.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentConfig.startCourseDetail(CertificateDetailsActivity.this, recommendData.get(position));
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.layoutWhiteTop.textViewWhiteTitle.setText("证书详情");
        mBinding.layoutWhiteTop.imageViewWhiteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.recyclerviewRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerviewRecommend.setAdapter(recommendAdapter);
    }

    private void requestDetail() {
        showLoadDialog();
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        // pageSize is sent with the detail request so the first five recommendations arrive in the
        // same response as the details.
        params.put("pageSize", 5);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestDetail(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<CertificateDetailsBean>>() {
            @Override
            public void onResponse(BaseResponse<CertificateDetailsBean> response) {
                hideLoadDialog();
                detailBean = response.data;
                if (detailBean == null) {
                    return;
                }

                // Without userCertification the rows and title stay unset, but the recommendation
                // records are still added below.
                if (detailBean.userCertification != null) {
                    title = detailBean.userCertification.certificationName;
                    setData();
                }
                // The first page is appended without clearing, which relies on the list still
                // being empty from initData. Later pages go through requestRecommend, which clears
                // first.
                recommendData.addAll(detailBean.recommendCurriculumIpage.records);
                recommendAdapter.notifyDataSetChanged();
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                return super.onFailure(code, message);
            }
        });
    }

    /**
     * Requires detailBean.userCertification to be non-null, as checked in requestDetail.
     */
    private void setData() {
        Glide.with(CertificateDetailsActivity.this).load(detailBean.userCertification.certificateImgSrc).into(mBinding.imgBg);
        mBinding.tvName.setText(detailBean.userCertification.certificationName);
        String level = detailBean.userCertification.level;
        // Each optional value hides its layout when null or empty; otherwise the layout is shown
        // and the text set.
        if (TextUtils.isEmpty(level)) {
            mBinding.layoutLevel.setVisibility(View.GONE);
        } else {
            mBinding.layoutLevel.setVisibility(View.VISIBLE);
            mBinding.tvLeave.setText(level);
        }
        String getTime = detailBean.userCertification.getTime;
        if (TextUtils.isEmpty(getTime)) {
            mBinding.layoutTime.setVisibility(View.GONE);
        } else {
            mBinding.layoutTime.setVisibility(View.VISIBLE);
            // The time value is written into tvAdvantage, which sits inside layoutTime.
            mBinding.tvAdvantage.setText(getTime);
        }
        String certificationDescription = detailBean.userCertification.certificationDescription;
        if (TextUtils.isEmpty(certificationDescription)) {
            mBinding.tvDes.setVisibility(View.GONE);
        } else {
            mBinding.tvDes.setVisibility(View.VISIBLE);
            mBinding.tvDes.setText(certificationDescription);
        }
    }

    private void requestRecommend() {
        // Details not loaded yet, nothing to page from
        if (detailBean == null || detailBean.userCertification == null) {
            return;
        }
        showLoadDialog();
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("pageNo", detailBean.recommendCurriculumIpage.current);
        params.put("pageSize", 5);
        params.put("pages", detailBean.recommendCurriculumIpage.pages);
        params.put("industryId", detailBean.userCertification.createUserId);
        params.put("certificateId", detailBean.userCertification.id);
        // The recommendation endpoint answers with a CertificateDetailBean, so only its record
        // list and page counters are used here.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestRecommend(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<CertificateDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<CertificateDetailBean> response) {
                hideLoadDialog();
                recommendData.clear();
                recommendAdapter.notifyDataSetChanged();
                recommendData.addAll(response.data.recommendCurriculumIpage.records);
                recommendAdapter.notifyDataSetChanged();
                mBinding.recyclerviewRecommend.scrollToPosition(0);
                // The page counters are copied into this screen's CertificateDetailsBean so the
                // next refresh sends them as pageNo and pages.
                detailBean.recommendCurriculumIpage.current = response.data.recommendCurriculumIpage.current;
                detailBean.recommendCurriculumIpage.pages = response.data.recommendCurriculumIpage.pages;
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                return super.onFailure(code, message);
            }
        });
    }
}
