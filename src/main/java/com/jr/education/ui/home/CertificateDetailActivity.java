/*
 * Shows one certificate's details from the server, with a strip of recommended courses, a share
 * popup and a save toggle. onCreate calls requestDetail, whose response fills detailBean. From
 * that, setData fills the rows and the save icon, and requestRecommend loads the first
 * recommendation page. Later refreshes reuse the paging state kept inside detailBean. The saved
 * state lives in isCollection, which is set from the server's answer in setData and flipped only
 * when a save or cancel request succeeds. That flag decides which of the two requests the save
 * icon sends.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.jr.education.R;
import com.jr.education.adapter.home.ClassRecommendAdapter;
import com.jr.education.bean.home.CertificateDetailBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.databinding.ActCertificateDetailBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.mine.OnlineServiewWebViewActivity;
import com.jr.education.utils.ShareUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.SharePopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificateDetailActivity extends BaseActivity {
    ActCertificateDetailBinding mBinding;
    /**
     * Certificate id taken from the launching intent; it is 0 when the extra is absent, and it is
     * sent both as the detail id and as the save relation.
     */
    private int id;
    private String title;
    /**
     * Filled from the loaded certificate and passed to both share targets; both stay null until
     * the detail response carries a certificate.
     */
    private String strShareUrl;
    /**
     * Holds the last detail response; requestRecommend reads and updates its page counters, so it
     * must be non-null before any refresh.
     */
    private CertificateDetailBean detailBean;
    /**
     * Mirrors the server's saved state; it chooses between requestCollection and
     * requestCollectionCancel on each tap.
     */
    private boolean isCollection = false;
    private SharePopupwindow sharePopupwindow;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<CoursesBean> recommendData;
    private ClassRecommendAdapter recommendAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        // requestDetail reads id, so it has to run after initData has stored the intent extra.
        requestDetail();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCertificateDetailBinding.inflate(getLayoutInflater());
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
        // A refresh tap before details arrive does nothing, because requestRecommend returns early
        // while detailBean or its certificate is null.
        mBinding.tvRefresh.setOnClickListener(view -> requestRecommend());
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes recommendData directly, which holds because the adapter was built
            // on this very list.
            IntentConfig.startCourseDetail(CertificateDetailActivity.this, recommendData.get(position));
        });

        // Opens the web view activity with a fixed title and page address passed as the "title"
        // and "skip" extras.
        mBinding.imageViewCertificateAssistant.setOnClickListener(view -> {
            Intent intent = new Intent(CertificateDetailActivity.this, OnlineServiewWebViewActivity.class);
            intent.putExtra("title", "在线客服");
            intent.putExtra("skip", "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true");
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.layoutWhiteTop.textViewWhiteTitle.setText("证书详情");
        mBinding.layoutWhiteTopB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built on the first share tap only; later taps reuse it, and its
                // click handler reads title and strShareUrl when clicked, so it always uses the
                // latest loaded values.
                if (sharePopupwindow == null) {
                    sharePopupwindow = new SharePopupwindow(CertificateDetailActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The app logo is converted to a Bitmap and used as the share
                            // thumbnail for both targets; the cast requires the resource to decode
                            // as a BitmapDrawable.
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_logo_zhi);
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            // Only the two share views react; a click on any other id in the popup
                            // shares nothing.
                            switch (view.getId()) {
                                case R.id.ll_wx:
                                    //分享至微信
                                    ShareUtils.shareToWX(CertificateDetailActivity.this, title, "让学习更简单、让就业触手可及", strShareUrl, bitmap, 0);
                                    break;
                                case R.id.ll_friend:
                                    //分享至朋友圈
                                    ShareUtils.shareToFirend(CertificateDetailActivity.this, title, "让学习更简单、让就业触手可及", strShareUrl, bitmap, 0);
                                    break;
                            }
                        }
                    });
                }
                // Shown on every tap, anchored to the window's decor view.
                sharePopupwindow.showPop(getWindow().getDecorView());
            }
        });
        mBinding.imageViewCertificateCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If isCollection is true the tap cancels the save, otherwise it saves; the icon
                // changes only after the server confirms.
                if (isCollection) {
                    requestCollectionCancel();
                } else {
                    requestCollection();
                }
            }
        });
        mBinding.layoutWhiteTop.imageViewWhiteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Recommended courses scroll horizontally.
        mBinding.recyclerviewRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerviewRecommend.setAdapter(recommendAdapter);
    }

    private void requestDetail() {
        showLoadDialog();
        // The shared base params from ParamsManager get the certificate id added before being
        // turned into the request body.
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCertificateDetail(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<CertificateDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<CertificateDetailBean> response) {
                hideLoadDialog();
                detailBean = response.data;
                // An empty data payload stops here, leaving the screen blank and skipping the
                // recommendation load.
                if (detailBean == null) {
                    return;
                }

                // If the certificate part is missing, the title, share URL and rows stay unset.
                // requestRecommend is still called but returns at its guard, so nothing more
                // loads.
                if (detailBean.certificate != null) {
                    title = detailBean.certificate.name;
                    strShareUrl = detailBean.certificate.shareUrl;
                    setData();
                }
                requestRecommend();
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                return super.onFailure(code, message);
            }
        });
    }

    /**
     * Requires detailBean.certificate to be non-null, which requestDetail checks before calling
     * it.
     */
    private void setData() {
        Glide.with(CertificateDetailActivity.this).load(detailBean.certificate.detailsImgUrl).into(mBinding.imgBg);
        mBinding.tvName.setText(detailBean.certificate.name);
        // Each optional field follows the same rule: a null or empty value hides both its row and
        // its divider view, otherwise both are shown and the text is set.
        if (TextUtils.isEmpty(detailBean.certificate.unit)) {
            mBinding.layoutCertificateCompany.setVisibility(View.GONE);
            mBinding.viewCertificateCompany.setVisibility(View.GONE);
        } else {
            mBinding.layoutCertificateCompany.setVisibility(View.VISIBLE);
            mBinding.viewCertificateCompany.setVisibility(View.VISIBLE);
            mBinding.tvCompany.setText(detailBean.certificate.unit);
        }
        if (TextUtils.isEmpty(detailBean.certificate.level)) {
            mBinding.layoutCertificateLeave.setVisibility(View.GONE);
            mBinding.viewCertificateLeave.setVisibility(View.GONE);
        } else {
            mBinding.layoutCertificateLeave.setVisibility(View.VISIBLE);
            mBinding.viewCertificateLeave.setVisibility(View.VISIBLE);
            mBinding.tvLeave.setText(detailBean.certificate.level);
        }
        if (TextUtils.isEmpty(detailBean.certificate.testPlan)) {
            mBinding.layoutCertificatePlan.setVisibility(View.GONE);
            mBinding.viewCertificatePlan.setVisibility(View.GONE);
        } else {
            mBinding.layoutCertificatePlan.setVisibility(View.VISIBLE);
            mBinding.viewCertificatePlan.setVisibility(View.VISIBLE);
            mBinding.tvPlan.setText(detailBean.certificate.testPlan);
        }
        if (TextUtils.isEmpty(detailBean.certificate.testWay)) {
            mBinding.layoutCertificateType.setVisibility(View.GONE);
            mBinding.viewCertificateType.setVisibility(View.GONE);
        } else {
            mBinding.layoutCertificateType.setVisibility(View.VISIBLE);
            mBinding.viewCertificateType.setVisibility(View.VISIBLE);
            mBinding.tvType.setText(detailBean.certificate.testWay);
        }
        if (TextUtils.isEmpty(detailBean.certificate.marketPrice)) {
            mBinding.layoutCertificatePrice.setVisibility(View.GONE);
            mBinding.viewCertificatePrice.setVisibility(View.GONE);
        } else {
            mBinding.layoutCertificatePrice.setVisibility(View.VISIBLE);
            mBinding.viewCertificatePrice.setVisibility(View.VISIBLE);
            mBinding.tvPrice.setText(detailBean.certificate.marketPrice);
        }
        // Unlike the other rows, the registration process row has no divider to toggle.
        if (TextUtils.isEmpty(detailBean.certificate.registrationProcess)) {
            mBinding.layoutCertificateProgress.setVisibility(View.GONE);
        } else {
            mBinding.layoutCertificateProgress.setVisibility(View.VISIBLE);
            mBinding.tvProgress.setText(detailBean.certificate.registrationProcess);
        }
        if (TextUtils.isEmpty(detailBean.certificate.description)) {
            mBinding.tvDes.setVisibility(View.GONE);
            mBinding.viewDes.setVisibility(View.GONE);
        } else {
            mBinding.tvDes.setVisibility(View.VISIBLE);
            mBinding.viewDes.setVisibility(View.VISIBLE);
            mBinding.tvDes.setText(detailBean.certificate.description);
        }

        // The number is shown only when numberIsShow is exactly "yes" and the number is non-empty.
        // For example, "YES" with number "A1" still hides the row, since the check is
        // case-sensitive.
        if ("yes".equals(detailBean.certificate.numberIsShow)) {
            if (TextUtils.isEmpty(detailBean.certificate.number)) {
                mBinding.layoutCertificateNum.setVisibility(View.GONE);
                mBinding.viewCertificateNum.setVisibility(View.GONE);
            } else {
                mBinding.layoutCertificateNum.setVisibility(View.VISIBLE);
                mBinding.viewCertificateNum.setVisibility(View.VISIBLE);
                mBinding.tvCertificateNum.setText(detailBean.certificate.number);
            }
        } else {
            mBinding.layoutCertificateNum.setVisibility(View.GONE);
            mBinding.viewCertificateNum.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(detailBean.certificate.organization)) {
            mBinding.layoutCertificateOrganization.setVisibility(View.GONE);
            mBinding.viewCertificateOrganization.setVisibility(View.GONE);
        } else {
            mBinding.layoutCertificateOrganization.setVisibility(View.VISIBLE);
            mBinding.viewCertificateOrganization.setVisibility(View.VISIBLE);
            mBinding.tvOrganization.setText(detailBean.certificate.organization);
        }

        // Starts the toggle from the server's state: only the exact string "yes" counts as saved,
        // and null or any other value counts as not saved.
        if ("yes".equals(detailBean.certificate.collection)) {
            isCollection = true;
            mBinding.imageViewCertificateCollect.setImageResource(R.drawable.ic_save_select_white);
        } else {
            isCollection = false;
            mBinding.imageViewCertificateCollect.setImageResource(R.drawable.ic_save_normal_white);
        }
    }

    private void requestRecommend() {
        // Details not loaded yet, nothing to page from
        if (detailBean == null || detailBean.certificate == null) {
            return;
        }
        showLoadDialog();
        HashMap params = ParamsManager.getInstance().getParams();
        // pageNo and pages come from the paging state stored in detailBean. The first call uses
        // the values from the detail response, and later calls use whatever the previous
        // recommendation response copied back.
        params.put("pageNo", detailBean.recommendCurriculumIpage.current);
        // Five courses are requested per page, matching a single horizontal strip.
        params.put("pageSize", 5);
        params.put("pages", detailBean.recommendCurriculumIpage.pages);
        // industryId and certificateId come from the loaded certificate, which is why the guard
        // above requires it.
        params.put("industryId", detailBean.certificate.industryId);
        params.put("certificateId", detailBean.certificate.id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestRecommend(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<CertificateDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<CertificateDetailBean> response) {
                hideLoadDialog();
                // The old page is removed and the adapter told before the new records are added,
                // so the strip shows only the latest page.
                recommendData.clear();
                recommendAdapter.notifyDataSetChanged();
                recommendData.addAll(response.data.recommendCurriculumIpage.records);
                recommendAdapter.notifyDataSetChanged();
                // Jumps back to the first card so a new page is not shown from the scroll offset
                // of the old one.
                mBinding.recyclerviewRecommend.scrollToPosition(0);
                // The response's page counters are written back into detailBean, so the next
                // refresh sends them as pageNo and pages.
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

    private void requestCollection() {
        showLoadDialog();
        Map map = new HashMap();
        // The relation is the certificate id as a string, paired with the type "certificate"; the
        // cancel request sends the same pair.
        map.put("relation", id + "");
        map.put("type", "certificate");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                // The flag and icon change only when the response reports success, so a rejected
                // save leaves the screen showing not saved.
                if (response.isSuccess()) {
                    isCollection = true;
                    mBinding.imageViewCertificateCollect.setImageResource(R.drawable.ic_save_select_white);
                }
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                return super.onFailure(code, message);
            }
        });
    }

    private void requestCollectionCancel() {
        showLoadDialog();
        Map map = new HashMap();
        map.put("relation", id + "");
        map.put("type", "certificate");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                // Mirrors requestCollection: only a successful cancel clears the flag and restores
                // the unsaved icon.
                if (response.isSuccess()) {
                    isCollection = false;
                    mBinding.imageViewCertificateCollect.setImageResource(R.drawable.ic_save_normal_white);
                }
            }

            @Override
            public int onFailure(String code, String message) {
                hideLoadDialog();
                return super.onFailure(code, message);
            }
        });
    }

}
