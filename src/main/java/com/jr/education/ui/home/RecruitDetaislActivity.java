/*
 * Shows one job posting, lets a signed-in user apply for it, and lists recommended courses.
 * initData reads the posting id from the intent and creates the recommendation list and adapter.
 * setView posts that id to fetch the detail, fills the header text, renders the description as
 * HTML in a WebView, and then loads recommendations into a horizontal list. detailBean is the
 * shared state: it stays null until the detail response arrives, and the apply and refresh buttons
 * do nothing without it. Applying opens a bottom dialog whose name and remark fields feed the
 * submit request, and a toolbar icon shares the posting's title and share URL.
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
import androidx.recyclerview.widget.RecyclerView;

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

public class RecruitDetaislActivity extends BaseActivity {

    ActRecruitDetailBinding mBinding;
    private BottomSelectDialog selectPhotoDialog;
    private EditText etName, etRemark;
    /**
     * Set only by the detail response in setView. Every path that reads its fields either starts
     * from that response or sits behind a null check on it.
     */
    RecruitDetailBean detailBean;
    private List<CoursesBean> recommendData;
    private SharePopupwindow sharePopupwindow;
    private ClassRecommendAdapter recommendAdapter;
    /**
     * Copied from detailBean for sharing, so both stay null until the detail response arrives.
     */
    private String title, strShareUrl;
    String id;
    /**
     * Paging state for recommendations. Both values start at 1, are sent with each request, and
     * are overwritten with the page's current and pages values from each response.
     */
    private int pageNo = 1;
    private int pages = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("职位详情");
        mRootView.showRightImg(R.drawable.ic_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                if (sharePopupwindow == null) {
                    // The popup is built on the first tap and reused afterwards. Its listener
                    // reads title and strShareUrl at click time, so it picks up values loaded
                    // after the popup was created.
                    sharePopupwindow = new SharePopupwindow(RecruitDetaislActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_logo_zhi);
                            // The cast assumes the logo resource decodes to a BitmapDrawable; its
                            // bitmap becomes the share thumbnail for both targets.
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            switch (view.getId()) {
                                case R.id.ll_wx:
                                    ShareUtils.shareToWX(RecruitDetaislActivity.this, title, "让学习更简单、让就业触手可及", strShareUrl, bitmap, 0);
                                    break;
                                case R.id.ll_friend:
                                    ShareUtils.shareToFirend(RecruitDetaislActivity.this, title, "让学习更简单、让就业触手可及", strShareUrl, bitmap, 0);
                                    break;
                            }
                        }
                    });
                }
                sharePopupwindow.showPop(getWindow().getDecorView());
            }
        });
    }

    @Override
    public View getRootLayoutId() {
        // The inflated binding is kept in mBinding, which every other method uses to reach the
        // views.
        mBinding = ActRecruitDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // The id is sent as the detail request key in setView; if the extra is missing, the
        // request goes out with a null id.
        id = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        recommendData = new ArrayList<>();
        // recommendAdapter must exist before setListener attaches its item click listener, so
        // initData has to run before setListener.
        recommendAdapter = new ClassRecommendAdapter(recommendData);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvStart.setOnClickListener(v -> {
            // A user stored under the "user" key counts as signed in. Without one, the login
            // screen opens instead of the apply dialog.
            UserInfoBean userInfoBean = Hawk.get("user", null);
            if (userInfoBean == null) {
                ActivityManagers.getInstance().startActivity(LoginActivity.class);
            } else if (detailBean != null) {
                //投递简历
                showSelectPhotoDialog();
            }
        });
        mBinding.tvRefresh.setOnClickListener(v -> {
            //换一批
            if (detailBean == null) {
                return;
            }
            requestRecommend();
        });
        // position indexes recommendData, the same list passed to the adapter in initData.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            IntentConfig.startCourseDetail(this, recommendData.get(position));
        });
        // Opens the in-app web screen with a fixed title and a fixed chat URL passed as the "skip"
        // extra.
        mBinding.imageViewRecruitAssistant.setOnClickListener(v -> {
            //招聘助手
            Intent intent = new Intent(this, OnlineServiewWebViewActivity.class);
            intent.putExtra("title", "在线客服");
            intent.putExtra("skip", "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true");
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        // The shared base params get the posting id added, and the map is sent as the request
        // body.
        HashMap map = ParamsManager.getInstance().getParams();
        map.put("id", id);
        RetrofitUtil
                .applySchedulers(RetrofitUtil.createService(HomeAPI.class).requesRecruitment(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<RecruitDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<RecruitDetailBean> response) {
                        hideLoadDialog();
                        // Assigning detailBean here is what enables the apply and refresh buttons.
                        detailBean = response.data;
                        title = detailBean.positionName;
                        strShareUrl = detailBean.shareUrl;
                        mBinding.tvName.setText(detailBean.positionName);
                        mBinding.tvPrice.setText(detailBean.salaryRange);
                        mBinding.tvLocation.setText(detailBean.workPlace + " " + detailBean.detailAddress);
                        mBinding.tvExperience.setText(detailBean.experienceRequirement);
                        mBinding.tvEducation.setText(detailBean.minDegree);
                        mBinding.tvLabelExperience.setText(detailBean.experienceRequirement);
                        mBinding.tvLabelIndustry.setText(detailBean.industryName);

                        // The description and the recommendations both read detailBean, so they
                        // start only after it has been assigned.
                        initWebView();
                        requestRecommend();
                    }

                    @Override
                    public int onFailure(String errorEvent, String message) {
                        hideLoadDialog();
                        return super.onFailure(errorEvent, message);
                    }
                });


        // The list scrolls sideways, and the adapter is attached once; later recommendation loads
        // only change its data.
        mBinding.recyclerviewRecommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.recyclerviewRecommend.setAdapter(recommendAdapter);
    }

    private void showSelectPhotoDialog() {
        // A fresh content view and dialog are built on every call, and etName and etRemark are
        // repointed to the new fields each time.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_sign, null);
        selectPhotoDialog = new BottomSelectDialog(this, contentView, true, true);
        etName = contentView.findViewById(R.id.et_name);
        etRemark = contentView.findViewById(R.id.et_remark);
        TextView tvPhone = contentView.findViewById(R.id.tv_phone);
        String phone = SharedPrefUtil.get("phone", "");
        // The stored phone is masked by keeping its first 3 characters and everything from index
        // 7. For example, "13812345678" becomes "138****5678". The length check keeps substring(7)
        // in range; shorter or empty values leave tvPhone as the layout set it.
        if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
            String phoneStr = phone.substring(0, 3) + "****" + phone.substring(7);
            tvPhone.setText(phoneStr);
        }

        TextView tvFinish = contentView.findViewById(R.id.tv_finish);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name is required and the dialog stays open without it; remark may be empty.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showToast("请输入姓名");
                    return;
                }
                // The dialog is dismissed first, but etName and etRemark still reference its
                // views, and requestSendCV reads them afterwards.
                selectPhotoDialog.dismiss();
                requestSendCV();
            }
        });
        selectPhotoDialog.show();
    }

    private void initWebView() {
        WebSettings settings = mBinding.tvContent.getSettings();
        // Single-column layout, wide viewport, overview mode and a 240 percent text zoom size the
        // server HTML to the screen width with enlarged text.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setTextZoom(240);
        settings.setLoadWithOverviewMode(true);
        mBinding.tvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.tvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The HTML comes from the posting's description after HtmlFormat processing and is loaded
        // with no base URL.
        mBinding.tvContent.loadDataWithBaseURL(null, HtmlFormat.getNewContent(detailBean.positionDescription), "text/html", "UTF-8", null);
    }

    private void requestSendCV() {
        showLoadDialog();
        HashMap map = ParamsManager.getInstance().getParams();
        // The posting's numeric id is sent as a string together with the trimmed name and remark
        // from the dialog.
        map.put("recruitmentId", String.valueOf(detailBean.id));
        map.put("name", etName.getText().toString().trim());
        map.put("remark", etRemark.getText().toString().trim());
        RetrofitUtil
                .applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSendCV(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        // The server's message is shown as the result, whether or not it reports
                        // success.
                        showToast(response.msg);
                        hideLoadDialog();
                    }

                    @Override
                    public int onFailure(String errorEvent, String message) {
                        hideLoadDialog();
                        return super.onFailure(errorEvent, message);
                    }
                });
    }

    private void requestRecommend() {
        showLoadDialog();
        HashMap map = ParamsManager.getInstance().getParams();
        // The request asks for 5 items and sends the stored page values, so which batch "refresh"
        // returns depends on how the server uses pageNo and pages.
        map.put("pageNo", pageNo);
        map.put("pageSize", 5);
        map.put("pages", pages);
        map.put("industryId", detailBean.id);
        map.put("recruitmentId", detailBean.id);
        RetrofitUtil
                .applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestRecommend(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<CertificateDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CertificateDetailBean> response) {
                        hideLoadDialog();
                        // The list is cleared and the adapter notified before the new records are
                        // added and notified again. The list is then scrolled back to the first
                        // item.
                        recommendData.clear();
                        recommendAdapter.notifyDataSetChanged();
                        recommendData.addAll(response.data.recommendCurriculumIpage.records);
                        recommendAdapter.notifyDataSetChanged();
                        mBinding.recyclerviewRecommend.scrollToPosition(0);
                        // The paging fields take the server's values for the page just returned,
                        // and the next request sends them back unchanged.
                        pages = response.data.recommendCurriculumIpage.pages;
                        pageNo = response.data.recommendCurriculumIpage.current;
                    }

                    @Override
                    public int onFailure(String errorEvent, String message) {
                        hideLoadDialog();
                        return super.onFailure(errorEvent, message);
                    }
                });
    }
}
