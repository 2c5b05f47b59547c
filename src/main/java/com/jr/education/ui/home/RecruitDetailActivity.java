/*
 * Shows one job posting passed in the intent as a RecruitDetailBean. Its fields go into text
 * views, its description into a WebView, and a horizontal list shows recommended courses fetched
 * from the server. A logged-in user can send a CV through a bottom dialog that asks for a name and
 * a remark, and a share button opens a popup that sends the posting's title and share URL.
 * detailBean is read in initData and then used by setView, initWebView, requestRecommend and
 * requestSendCV.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.adapter.home.ClassRecommendAdapter;
import com.jr.education.bean.home.CertificateDetailBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.home.RecruitDetailBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActRecruitDetailBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.mine.OnlineServiewWebViewActivity;
import com.jr.education.utils.HtmlFormat;
import com.jr.education.utils.ShareUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.SharePopupwindow;
import com.jr.education.view.dialog.BottomSelectDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitDetailActivity extends BaseActivity {
    ActRecruitDetailBinding mBinding;
    private BottomSelectDialog selectPhotoDialog;
    private EditText etName;
    private EditText etRemark;
    RecruitDetailBean detailBean;
    private List<CoursesBean> recommendData;
    private ClassRecommendAdapter recommendAdapter;
    /**
     * Paging state for recommendations. Both values are sent with each request and then replaced
     * by the server's current and pages values.
     */
    private int pageNo = 1;
    private int pages = 1;
    private SharePopupwindow sharePopupwindow;
    private String title;
    private String strShareUrl;

    @Override
    public View getRootLayoutId() {
        mBinding = ActRecruitDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("职位详情");
        // The popup is created on the first tap and reused after that. Its listener reads title
        // and strShareUrl at tap time, so it sees whatever setView stored.
        mRootView.showRightImg(R.drawable.ic_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharePopupwindow == null) {
                    sharePopupwindow = new SharePopupwindow(RecruitDetailActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_logo_zhi);
                            // The logo is cast to BitmapDrawable, so the resource must be a bitmap
                            // for it to serve as the share thumbnail.
                            Bitmap mBitmap = ((BitmapDrawable) drawable).getBitmap();
                            // Only the two share items act; a tap on any other view in the popup
                            // sends nothing.
                            switch (v.getId()) {
                                case R.id.ll_friend:
                                    ShareUtils.shareToFirend(RecruitDetailActivity.this, title, "让学习更简单、让就业触手可及", strShareUrl, mBitmap, 0);
                                    break;
                                case R.id.ll_wx:
                                    ShareUtils.shareToWX(RecruitDetailActivity.this, title, "让学习更简单、让就业触手可及", strShareUrl, mBitmap, 0);
                                    break;
                            }
                        }
                    });
                }
                sharePopupwindow.showPop(getWindow().getDecorView());

            }
        });
        // The first recommendation request uses detailBean.id, so it relies on detailBean having
        // been read from the intent before this point.
        requestRecommend();
    }

    @Override
    public void initData() {
        super.initData();
        // This is null when the intent carries no such extra. setView and initWebView then leave
        // the detail fields and the description empty.
        detailBean = (RecruitDetailBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        recommendData = new ArrayList<>();
        recommendAdapter = new ClassRecommendAdapter(recommendData);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvStart.setOnClickListener(view -> {
            // A stored "user" entry in Hawk counts as logged in. Without one, the tap opens
            // LoginActivity instead of the CV dialog.
            UserInfoBean userInfoBean = Hawk.get("user", null);
            if (userInfoBean == null) {
                ActivityManagers.getInstance().startActivity(LoginActivity.class);
            } else {
                showSelectPhotoDialog();
            }
        });
        // The refresh button re-requests with the pageNo and pages returned last time, so which
        // courses it shows depends on how the server handles those values.
        mBinding.tvRefresh.setOnClickListener(view -> requestRecommend());
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentConfig.startCourseDetail(this, recommendData.get(position));
        });
        mBinding.imageViewRecruitAssistant.setOnClickListener(v -> {
            // Opens the customer-service page in OnlineServiewWebViewActivity, passing its title
            // and address as the "title" and "skip" extras.
            Intent intent = new Intent(this, OnlineServiewWebViewActivity.class);
            intent.putExtra("title", "在线客服");
            intent.putExtra("skip", "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true");
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        if (detailBean != null) {
            // title and strShareUrl are only set when there is a detail bean, and are what a share
            // sends.
            title = detailBean.positionName;
            strShareUrl = detailBean.shareUrl;
            mBinding.tvName.setText(detailBean.positionName);
            mBinding.tvPrice.setText(detailBean.salaryRange);
            mBinding.tvLocation.setText(detailBean.workPlace + " " + detailBean.detailAddress);
            mBinding.tvExperience.setText(detailBean.experienceRequirement);
            mBinding.tvEducation.setText(detailBean.minDegree);
            mBinding.tvLabelExperience.setText(detailBean.experienceRequirement);
            mBinding.tvLabelIndustry.setText(detailBean.industryName);
        }
        mBinding.recyclerviewRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerviewRecommend.setAdapter(recommendAdapter);
        initWebView();
    }

    /**
     * 投递简历弹框
     */
    private void showSelectPhotoDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_sign, null);
        // Each call creates a new dialog and looks up new input fields, so etName and etRemark
        // always refer to the dialog currently shown.
        selectPhotoDialog = new BottomSelectDialog(this, dialogView, true, true);
        etName = dialogView.findViewById(R.id.et_name);
        etRemark = dialogView.findViewById(R.id.et_remark);
        TextView tvPhone = dialogView.findViewById(R.id.tv_phone);
        String userPhone = SharedPrefUtil.get("phone", "");
        // Masks the middle of the stored phone number, so "12345678901" becomes "123****8901". An
        // empty number, or one of seven characters or fewer, leaves the text view as the layout
        // set it.
        if (!TextUtils.isEmpty(userPhone) && userPhone.length() > 7) {
            tvPhone.setText(userPhone.substring(0, 3) + "****" + userPhone.substring(7));
        }
        TextView tvFinish = dialogView.findViewById(R.id.tv_finish);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is required; an empty remark is sent as an empty string. The
                // dialog closes before the request starts.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showToast("请输入姓名");
                    return;
                }
                selectPhotoDialog.dismiss();
                requestSendCV();
            }
        });
        selectPhotoDialog.show();
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings webSettings = mBinding.tvContent.getSettings();
        //设置自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);//适应屏幕，较小的屏幕可以全屏显示
        webSettings.setTextZoom(240);//设置文字大小，单位百分比，默认100

        webSettings.setLoadWithOverviewMode(true);
        mBinding.tvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // setMixedContentMode exists only from API level 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.tvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (detailBean != null) {
            // The description HTML passes through HtmlFormat.getNewContent first and is then
            // loaded with a null base URL.
            String dataStr = HtmlFormat.getNewContent(detailBean.positionDescription);
            mBinding.tvContent.loadDataWithBaseURL(null, dataStr, "text/html", "UTF-8", null);
        }
    }

    /**
     * 投递简历接口
     */
    private void requestSendCV() {
        showLoadDialog();
        HashMap mHashMap = ParamsManager.getInstance().getParams();
        // The posting id is sent as a string; the name and remark are trimmed copies of the dialog
        // fields.
        mHashMap.put("recruitmentId", String.valueOf(detailBean.id));
        mHashMap.put("name", etName.getText().toString().trim());
        mHashMap.put("remark", etRemark.getText().toString().trim());
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSendCV(ParamsManager.getInstance().getRequestBody(mHashMap)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // The server's message is shown as a toast for any response that reaches
                        // onResponse.
                        showToast(response.msg);
                        hideLoadDialog();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 获取推荐列表
     */
    private void requestRecommend() {
        showLoadDialog();
        HashMap mHashMap = ParamsManager.getInstance().getParams();
        // pageSize is fixed at 5, while pageNo and pages echo what the previous response set.
        mHashMap.put("pageNo", pageNo);
        mHashMap.put("pageSize", 5);
        mHashMap.put("pages", pages);
        mHashMap.put("recruitmentId", detailBean.id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestRecommend(ParamsManager.getInstance().getRequestBody(mHashMap)))
                .subscribe(new DefaultObservers<BaseResponse<CertificateDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CertificateDetailBean> bannerRecruitBaseResponse) {
                        hideLoadDialog();
                        // The adapter is notified once after clearing and again after the new
                        // records are added. The previous set is always replaced, never appended
                        // to.
                        recommendData.clear();
                        recommendAdapter.notifyDataSetChanged();
                        recommendData.addAll(bannerRecruitBaseResponse.data.recommendCurriculumIpage.records);
                        recommendAdapter.notifyDataSetChanged();
                        // Scrolls back to the first course so that a refreshed set is shown from
                        // its start.
                        mBinding.recyclerviewRecommend.scrollToPosition(0);
                        // These server values drive the next request made by the refresh button.
                        pages = bannerRecruitBaseResponse.data.recommendCurriculumIpage.pages;
                        pageNo = bannerRecruitBaseResponse.data.recommendCurriculumIpage.current;
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
