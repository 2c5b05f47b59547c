/*
 * Shows the detail page of a course series: it loads the series by the id from the launching
 * Intent, fills the header, labels, prices, teachers, certificate, recommendations and buy button,
 * and then loads the chapter catalog. Control runs from onCreate to requestDetail, which on
 * success starts requestCatalog and then calls setData. The loading dialog opened by requestDetail
 * is closed by the catalog callbacks, or by the detail's null-data and failure paths. detailBean
 * is shared state: the click handlers read it, and the save, cancel and recommendation calls
 * update it in place. Catalog and buy taps either call requestVideo, which fills the static player
 * config and opens the player, or open PayActivity; a pay-success event reloads the whole detail.
 */
package com.jr.education.ui.course;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityUtil;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.adapter.course.CourseSeriesCatalogAdapter;
import com.jr.education.adapter.course.CourseTeacherAdapter;
import com.jr.education.adapter.home.ClassRecommendAdapter;
import com.jr.education.bean.course.CatalogChapterBean;
import com.jr.education.bean.course.ClassDetailBean;
import com.jr.education.bean.course.CourseDetailBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.home.CertificateDetailBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.databinding.ActCourseSeriesDetailBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.home.CertificateDetailActivity;
import com.jr.education.ui.mine.OnlineServiewWebViewActivity;
import com.jr.education.utils.DialogUtil;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.ShareUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.utils.payUtils.PriceUtils;
import com.jr.education.view.SharePopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 *课次系列课详情页
 */
public class CourseSeriesDetailActivity extends BaseActivity {
    /**
     * Read from the Intent in initData, and 0 when the extra is absent. It is the key for the
     * detail, catalog, save, cancel and recommend requests, and it is passed to the player as
     * courseId.
     */
    private int id; //系列课id
    /**
     * Created in getRootLayoutId; every view in this screen is reached through it, so it must
     * exist before listeners or adapters are attached.
     */
    ActCourseSeriesDetailBinding mBinding;
    /**
     * Starts as an empty bean in initData and is replaced wholesale by the detail response.
     * Handlers dereference its curriculum, so they depend on the detail having loaded.
     */
    private CourseDetailBean detailBean; //直播、系列课、多课程详情
    /**
     * The same list instance is handed to catalogAdapter, so requestCatalog clears and refills it
     * in place rather than reassigning it.
     */
    private List<CatalogChapterBean> catalogDatas; //目录
    /**
     * Shared with recommendAdapter in the same way; setData and requestRecommend both refill it in
     * place.
     */
    private List<CoursesBean> recommendData; //相关推荐
    private ClassRecommendAdapter recommendAdapter;
    private CourseSeriesCatalogAdapter catalogAdapter;
    /**
     * Built on the first share tap and reused for later taps.
     */
    private SharePopupwindow sharePopupwindow;

    /**
     * Set only when a buyer taps a catalog chapter. The buy button and preview paths leave it at
     * its previous value, which is 0 at first, and requestVideo forwards whatever it holds.
     */
    private int chapterId;//点播列表章节id（用于学习记录）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has its own top bar with close and share buttons, so the base title bar is
        // hidden.
        mRootView.hideTitleBar();
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Sends the first detail request; it reads id, so it relies on initData having set it.
        requestDetail();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCourseSeriesDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra leaves id at 0, and that 0 is still sent to the server.
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
        catalogDatas = new ArrayList<>();
        recommendData = new ArrayList<>();
        detailBean = new CourseDetailBean();
        recommendAdapter = new ClassRecommendAdapter(recommendData);
        // Both adapters wrap the lists created just above, which is why the lists are never
        // reassigned later.
        catalogAdapter = new CourseSeriesCatalogAdapter(catalogDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.imgClose.setOnClickListener(v -> { //关闭按钮
            finish();
        });
        mBinding.imgShare.setOnClickListener(new View.OnClickListener() { //分享
            @Override
            public void onClick(View v) {
                // Lazy creation; the inner listener reads detailBean when a share row is tapped,
                // so it sees the latest loaded data.
                if (sharePopupwindow==null) {
                    sharePopupwindow = new SharePopupwindow(CourseSeriesDetailActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The app logo becomes the share thumbnail; the cast works only while
                            // this resource is a bitmap drawable.
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_logo_zhi);
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable; //得到drawable对应的bitmap
                            Bitmap bitmaps = bitmapDrawable.getBitmap();
                            // Both share targets get the course name, a fixed slogan and the share
                            // url from the detail; any other clicked id does nothing.
                            switch (v.getId()) {
                                case R.id.ll_wx:
                                    ShareUtils.shareToWX(CourseSeriesDetailActivity.this,
                                            detailBean.curriculum.curriculumName,
                                            "让学习更简单、让就业触手可及",
                                            detailBean.curriculumShareUrl, bitmaps, 0);
                                    break;
                                case R.id.ll_friend:
                                    ShareUtils.shareToFirend(CourseSeriesDetailActivity.this,
                                            detailBean.curriculum.curriculumName,
                                            "让学习更简单、让就业触手可及",
                                            detailBean.curriculumShareUrl, bitmaps, 0);
                                    break;
                            }
                        }
                    });
                }
                sharePopupwindow.showPop(getWindow().getDecorView());
            }
        });
        mBinding.scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int i3) {
                // The top bar turns opaque green once the scroll passes the header image, and goes
                // back to fully transparent (alpha 00) otherwise. For example, with a 600 px
                // image, scrollY 601 gives green and scrollY 600 gives transparent.
                if (scrollY > mBinding.imgBg.getMeasuredHeight()){
                    mBinding.rlTop.setBackgroundColor(Color.parseColor("#2ABD9C"));
                }else {
                    mBinding.rlTop.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
        // The download screen gets the series id plus the cover url and name, so it can show them
        // without another detail request.
        mBinding.imgDownload.setOnClickListener(v -> {
            Intent intent = new Intent(this, CourseDownloadActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID, id);
            intent.putExtra("curriculumImgUrl", detailBean.curriculum.curriculumImgUrl);
            intent.putExtra("curriculumName", detailBean.curriculum.curriculumName);
            startActivity(intent);
        });
        // Opens the in-app web page for online customer service with a fixed page address.
        mBinding.imgAssistant.setOnClickListener(v -> {
            Intent intent = new Intent(this, OnlineServiewWebViewActivity.class);
            intent.putExtra("title", "在线客服");
            intent.putExtra("skip", "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true");
            startActivity(intent);
        });
        mBinding.imgStudy.setOnClickListener(v -> { //收藏课程
            // Acts as a toggle: "yes" means the course is collected and the tap cancels it; any
            // other value, including null or empty, saves it.
            if (!TextUtils.isEmpty(detailBean.curriculum.isCollect) && "yes".equals(detailBean.curriculum.isCollect)) {
                requestCancelSave(); //取消
            } else {
                requestSave(); //收藏
            }
        });
        catalogAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Chapters with a null or empty lesson list ignore taps.
            if (catalogDatas.get(position).curriculumHourDtoList == null
                    || catalogDatas.get(position).curriculumHourDtoList.isEmpty()) {
                return;
            }
            // A buyer plays the chapter's first lesson, and the chapter id is recorded first so
            // the player can log study progress.
            if (!TextUtils.isEmpty(detailBean.curriculum.isBuy) && "yes".equals(detailBean.curriculum.isBuy)){ //购买之后进入课程
                chapterId = catalogDatas.get(position).id;
                requestVideo(catalogDatas.get(position).curriculumHourDtoList.get(0).id); //play
            }else {
                // A non-buyer may still play the first lesson when its isWatch is "yes". Otherwise
                // the pay screen opens with the series id, the series flag and type "online", the
                // same extras the buy button sends.
                if ("yes".equals(catalogDatas.get(position).curriculumHourDtoList.get(0).isWatch)){ //观看设置
                    requestVideo(catalogDatas.get(position).curriculumHourDtoList.get(0).id); //play
                }else {
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, detailBean.curriculum.id);
                    intent.putExtra("isCurriculumSeries", detailBean.curriculum.isCurriculumSeries);
                    intent.putExtra(IntentConfig.INTENT_TYPE, "online");
                    startActivity(intent);
                }

            }
        }); //目录
        // Recommended items can be of other course types, so IntentConfig picks the detail screen
        // for each one.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            //推荐点击：由于课程类型可能不同，所以根据情况在新页面打开
            IntentConfig.startCourseDetail(this, recommendData.get(position));
        });
        mBinding.imgCertificateBg.setOnClickListener(v -> {
            Intent intent = new Intent(CourseSeriesDetailActivity.this, CertificateDetailActivity.class);
            // The certificate view is shown only when setData found a certificate, so its dto is
            // present when the view can be tapped.
            intent.putExtra(IntentConfig.INTENT_ID, detailBean.curriculum.curriculumCertificateDto.id);
            startActivity(intent);
        });
        mBinding.tvRefresh.setOnClickListener(v -> {
            // Asks for the next batch of recommendations; requestRecommend keeps track of the
            // page.
            requestRecommend();
        }); //换一批

        mBinding.tvBuy.setOnClickListener(v -> { //开始学习、立即购买
            if (!TextUtils.isEmpty(detailBean.curriculum.isBuy) && "yes".equals(detailBean.curriculum.isBuy)) { //已购买
                // A buyer starts from the first lesson of the first chapter. If the catalog is
                // empty or has no lessons, for example because its request failed, an error dialog
                // is shown instead.
                if (catalogDatas != null && catalogDatas.size() > 0 && catalogDatas.get(0).curriculumHourDtoList != null
                        && catalogDatas.get(0).curriculumHourDtoList.size() > 0) { //从第一个视频开始学习
                    requestVideo(catalogDatas.get(0).curriculumHourDtoList.get(0).id); //播放第一个视频
                } else {
                    DialogUtil.showDialog(CourseSeriesDetailActivity.this, "",
                            "系统错误，请在我的板块中进行反馈", "确定", "", 2, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only the confirm button closes the page; other dialog clicks
                                    // leave it open.
                                    if (v.getId() == R.id.dialog_sure) {
                                        finish();
                                    }
                                }
                            });
                }
            } else { //需要支付 & 免费领取
                // Both free and paid courses go through PayActivity; setData only changes the
                // button text for the free case.
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, detailBean.curriculum.id);
                intent.putExtra("isCurriculumSeries", detailBean.curriculum.isCurriculumSeries);
                intent.putExtra(IntentConfig.INTENT_TYPE, "online");
                startActivity(intent);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // The catalog scrolls vertically, while recommendations scroll horizontally in a single
        // row.
        mBinding.recyclerviewCatalog.setLayoutManager(new LinearLayoutManager(this)); //目录
        mBinding.recyclerviewCatalog.setAdapter(catalogAdapter);
        mBinding.recyclerviewRecommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)); //推荐
        mBinding.recyclerviewRecommend.setAdapter(recommendAdapter);
    }

    /*
     *  event 事件
     */
    @Subscribe
    public void onEvent(EventRefreshBean eventRefreshBean) {
        // Only the pay-success type triggers a reload, which refreshes isBuy, the button state and
        // the catalog lock state.
        if (eventRefreshBean.type == EventRefreshBean.REFRESH_PAY_SUCCESS) {
            requestDetail();
        }
    }

    /*
     *接口网络请求：
     * */
    private void requestDetail() {
        // This dialog stays open through the catalog request; it is closed here only when the data
        // is null or the request fails.
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        // The detail response also carries the first page of recommendations, 5 items long, which
        // requestRecommend later pages through.
        params.put("pageSize", 5); //推荐固定5条
        //拼接请求体
        RequestBody body = ParamsManager.getInstance().getRequestBody(params);
        //发送请求
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestCourseDetail(body)).subscribe(new DefaultObservers<BaseResponse<CourseDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<CourseDetailBean> response) {
                // requestCatalog only starts its request, and setData then fills the header at
                // once; the catalog callback later closes the dialog.
                detailBean = response.data;
                if (detailBean != null) {
                    requestCatalog(); //目录
                    setData();
                } else {
                    hideLoadDialog();
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                // When the detail fails, the bottom bar, download, share and refresh views are
                // hidden, since their handlers all need detailBean.curriculum.
                hideLoadDialog();
                //onFailure 接口报错，数据异常
                mBinding.clBottom.setVisibility(View.GONE);
                mBinding.imgDownload.setVisibility(View.GONE);
                mBinding.imgShare.setVisibility(View.GONE);
                mBinding.tvRefresh.setVisibility(View.GONE);
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * Renders detailBean.curriculum into the header, price, collect icon, teacher, certificate,
     * recommendation and buy-button views; it runs again after each reload.
     */
    private void setData() {
        //赋值
        CoursesBean coursesBean = detailBean.curriculum;
        //图片展示
        GlideUtil.loadUrl(CourseSeriesDetailActivity.this, mBinding.imgBg, coursesBean.curriculumImgUrl);
        //标题
        mBinding.tvTitle.setText(coursesBean.curriculumName);
        //课程标签
        if (TextUtils.isEmpty(coursesBean.label)) {
            // An empty label hides the whole chip row.
            mBinding.tvLabel.setVisibility(View.GONE);
        } else {
            // Clearing first stops the chips from piling up when a pay-success reload calls
            // setData again.
            mBinding.tvLabel.removeAllViews();
            mBinding.tvLabel.setVisibility(View.VISIBLE);
            // The label is split on commas, and each piece becomes a small rounded chip. For
            // "A,B,C" the result is three chips, with B and C getting an 8 dp left margin.
            String[] split = coursesBean.label.split("\\,");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(ActivityUtil.dip2px(getBaseContext(), 8), 0, 0, 0);
            for (int i = 0; i < split.length; i++) {
                TextView textView = new TextView(getBaseContext());
                textView.setBackground(getResources().getDrawable(R.drawable.shape_r10_f7f7f7));
                textView.setPadding(ActivityUtil.dip2px(getBaseContext(), 6), ActivityUtil.dip2px(getBaseContext(), 2), ActivityUtil.dip2px(getBaseContext(), 6)
                        , ActivityUtil.dip2px(getBaseContext(), 2));
                // The first chip keeps default params with no margin, so the row starts flush
                // left.
                if (i != 0) {
                    textView.setLayoutParams(params);
                }
                textView.setTextColor(getResources().getColor(R.color.common_text));
                textView.setTextSize(12);
                textView.setText(split[i]);
                mBinding.tvLabel.addView(textView);
            }
        }
        //价格展示： 用户区分：会员价 & 普通用户
        //是否是免费：isFree 不能作为唯一判断标准
        String userType = SharedPrefUtil.get("user_type", "user");
        // Empty price strings count as 0. Float.parseFloat throws on null or non-numeric text,
        // which the isEmpty check covers only for null and empty.
        float vipPrice = Float.parseFloat(TextUtils.isEmpty(coursesBean.vipPrice) ? "0" : coursesBean.vipPrice);
        float netPrice = Float.parseFloat(TextUtils.isEmpty(coursesBean.discountPrice) ? "0" : coursesBean.discountPrice);
        // For a member, a vip price of 0 shows "免费" (free) and hides the currency sign and the
        // second price. Otherwise the vip price is the main price and the discount price is shown
        // as the second price.
        if ("vip".equals(userType)) { //会员
            if (vipPrice == 0) { //vip免费
                mBinding.tvPrice.setText("免费");
                mBinding.tvSymbols.setVisibility(View.GONE);
                mBinding.textViewOldPrice.setVisibility(View.GONE);
            } else {
                mBinding.tvSymbols.setVisibility(View.VISIBLE);
                mBinding.tvPrice.setText(PriceUtils.priceChange(coursesBean.vipPrice, false));
                //划掉优惠价
                mBinding.textViewOldPrice.setVisibility(View.VISIBLE);
                mBinding.textViewOldPrice.setText("优惠价：" + PriceUtils.priceChange(coursesBean.discountPrice));
            }

        } else { //普通用户
            // For other users, a vip price of 0 and a discount price of 0 show free. A vip price
            // of 0 with a nonzero discount shows the discount price and "会员价：免费" (member price:
            // free). Otherwise the discount price is shown with the vip price beside it. For
            // example, vip "0" and discount "99" give a main price of 99 and "member price: free".
            if (vipPrice == 0) { //vip免费
                if (netPrice == 0) { //全部免费
                    mBinding.tvPrice.setText("免费");
                    mBinding.tvSymbols.setVisibility(View.GONE);
                    mBinding.textViewOldPrice.setVisibility(View.GONE);
                } else {
                    mBinding.tvSymbols.setVisibility(View.VISIBLE);
                    mBinding.tvPrice.setText(PriceUtils.priceChange(coursesBean.discountPrice, false));
                    mBinding.textViewOldPrice.setText("会员价：免费");
                    mBinding.textViewOldPrice.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.tvSymbols.setVisibility(View.VISIBLE);
                mBinding.tvPrice.setText(PriceUtils.priceChange(coursesBean.discountPrice, false)); //普通用户展示优惠价
                //划掉vip价格
                mBinding.textViewOldPrice.setText("会员价：" + PriceUtils.priceChange(coursesBean.vipPrice));
                mBinding.textViewOldPrice.setVisibility(View.VISIBLE);
            }

        }

        // This text is compared with "免费" below to choose between the claim and buy wording.
        String price = coursesBean.getPrice();
        //收藏
        if (!TextUtils.isEmpty(coursesBean.isCollect) && "yes".equals(coursesBean.isCollect)) {
            mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_save_select), null, null);
        } else {
            mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_save_normal), null, null);
        }
        //讲师 teacherBOList
        if (coursesBean.teacherBOList != null && coursesBean.teacherBOList.size() > 0) {
            mBinding.recyclerviewTeacher.setVisibility(View.VISIBLE);
            CourseTeacherAdapter teacherAdapter = new CourseTeacherAdapter(coursesBean.teacherBOList);
            mBinding.recyclerviewTeacher.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            mBinding.recyclerviewTeacher.setAdapter(teacherAdapter);
        } else {
            mBinding.recyclerviewTeacher.setVisibility(View.GONE);
        }
        //证书 curriculumCertificateDto
        if (coursesBean.curriculumCertificateDto != null) { //有证书
            mBinding.tvCertificateTitle.setVisibility(View.VISIBLE);
            mBinding.imgCertificateBg.setVisibility(View.VISIBLE);
            mBinding.imgCertificateBg.setText(coursesBean.curriculumCertificateDto.name);
        } else {
            mBinding.tvCertificateTitle.setVisibility(View.GONE);
            mBinding.imgCertificateBg.setVisibility(View.GONE);
        }
        //推荐 recommendCurriculumIpage
        recommendData.clear();
        // Fills the row from the first recommendation page in the detail response, so the page
        // state in detailBean matches what is shown.
        recommendData.addAll(detailBean.recommendCurriculumIpage.records);
        recommendAdapter.notifyDataSetChanged();
        //立即购买：购买过的状态
        if (!TextUtils.isEmpty(detailBean.curriculum.isBuy) && "yes".equals(detailBean.curriculum.isBuy)) { //已购买
            mBinding.tvBuy.setText("立即学习");
            mBinding.imgDownload.setVisibility(View.GONE);
            mBinding.tvBuy.setBackgroundResource(R.drawable.shape_r16_2abd9c);
            mBinding.layoutCourseDetailPrice.setVisibility(View.GONE);
            if ("userFree".equals(detailBean.curriculum.isFree)||"免费".equals(price)) { //免费
                mBinding.tvPerson.setText("已有" + coursesBean.purchaseNum + "人领取");
            } else {
                mBinding.tvPerson.setText("已有" + coursesBean.purchaseNum + "人购买");
            }

        } else {
            mBinding.layoutCourseDetailPrice.setVisibility(View.VISIBLE);
            // A non-buyer sees "立即领取" (claim now) in green for free courses and "立即购买" (buy now)
            // in orange-red for paid ones. The download icon is hidden in every branch of this
            // block.
            if ("userFree".equals(detailBean.curriculum.isFree)||"免费".equals(price)) { //免费
                mBinding.tvBuy.setText("立即领取");
                mBinding.tvPerson.setText("已有" + coursesBean.purchaseNum + "人领取");
                mBinding.imgDownload.setVisibility(View.GONE);
                mBinding.tvBuy.setBackgroundResource(R.drawable.shape_r16_2abd9c);
            } else {
                mBinding.tvBuy.setText("立即购买");
                mBinding.tvPerson.setText("已有" + coursesBean.purchaseNum + "人购买");
                mBinding.imgDownload.setVisibility(View.GONE);
                mBinding.tvBuy.setBackgroundResource(R.drawable.shape_r16_ed653f);
            }

        }

    }

    /**
     * Has no loading dialog of its own; it closes the one opened by requestDetail on both success
     * and failure.
     */
    private void requestCatalog() {
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        //拼接请求体
        RequestBody body = ParamsManager.getInstance().getRequestBody(params);
        //发送请求
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestRoute(body)).subscribe(new DefaultObservers<BaseResponse<List<CatalogChapterBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<CatalogChapterBean>> response) {
                hideLoadDialog();
                catalogDatas.clear();
                catalogDatas.addAll(response.data);
                // isBuy is passed to the adapter together with the refresh, so the chapter rows
                // can be drawn according to whether the course was bought.
                catalogAdapter.dataSetChanged(detailBean.curriculum.isBuy);
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * Collects the series under type "curriculum". On success it swaps the icon and sets isCollect
     * to "yes", so the next tap cancels; a failure leaves both unchanged.
     */
    private void requestSave() {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("relation", id);
        params.put("type", "curriculum");

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg); //收藏成功
                        mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_save_select), null, null);
                        detailBean.curriculum.isCollect = "yes";
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * The reverse of requestSave with the same parameters. On success it sets isCollect to "no",
     * so the next tap saves again.
     */
    private void requestCancelSave() {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("relation", id);
        params.put("type", "curriculum");

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg); //取消收藏成功
                        mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_save_normal), null, null);
                        detailBean.curriculum.isCollect = "no";

                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    //推荐课程列表
    private void requestRecommend() {
        // Sends the current page number and page count from the last response, along with the
        // industry and series id; the returned page data is stored back so that each tap moves on
        // from there.
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("pageNo", detailBean.recommendCurriculumIpage.current);
        params.put("pageSize", 5); //推荐固定5条
        params.put("pages", detailBean.recommendCurriculumIpage.pages);
        params.put("industryId", detailBean.curriculum.industryId);
        params.put("curriculumId", id);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestRecommend(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<CertificateDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CertificateDetailBean> response) {
                        hideLoadDialog();
                        recommendData.clear();
                        recommendAdapter.notifyDataSetChanged();
                        recommendData.addAll(response.data.recommendCurriculumIpage.records);
                        recommendAdapter.notifyDataSetChanged();
                        // A new batch should start from the first card, so the row scrolls back to
                        // the leftmost position.
                        mBinding.recyclerviewRecommend.scrollToPosition(0); //滑回到最左侧

                        // Only the paging fields are copied back; the rest of detailBean stays as
                        // loaded.
                        detailBean.recommendCurriculumIpage.current = response.data.recommendCurriculumIpage.current;
                        detailBean.recommendCurriculumIpage.pages = response.data.recommendCurriculumIpage.pages;
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * The parameter is a lesson id and shadows the series id field, which is why the series id is
     * read as CourseSeriesDetailActivity.this.id below.
     */
    private void requestVideo(int id) {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestPlayInfo(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<ClassDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<ClassDetailBean> response) {
                hideLoadDialog();
                //有url 不是sts
                if (response.data.sts.vid.contains("http")) {
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                } else {
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
                }

                // These are static fields, so the values stay global until the next requestVideo
                // overwrites them; they must be set before the player activity starts.
                GlobalPlayerConfig.mSource = response.data.sts.source;
                GlobalPlayerConfig.mVid = response.data.sts.vid; //播放id
                GlobalPlayerConfig.mStsAccessKeyId = response.data.sts.akId;
                GlobalPlayerConfig.mStsSecurityToken = response.data.sts.stk;
                GlobalPlayerConfig.mStsAccessKeySecret = response.data.sts.akScret;
                GlobalPlayerConfig.mRegion = response.data.sts.regionId;
                //跳转播放
                Intent intent = new Intent(CourseSeriesDetailActivity.this, ClassPlayerActivity.class);
                // Industry and purchase state go with the Intent, so the player can act on them
                // without another detail request.
                intent.putExtra("industryId", detailBean.curriculum.industryId); //行业id
                intent.putExtra("isBuy", detailBean.curriculum.isBuy); //是否购买 yes:购买

                //课程分享
                intent.putExtra("curriculumShareUrl", detailBean.curriculumShareUrl);
                intent.putExtra("curriculumName", detailBean.curriculum.curriculumName);

                // The whole play-info response travels in the Intent as well as through the static
                // config.
                intent.putExtra(IntentConfig.INTENT_DATA, response.data);
                // This extra carries the lesson id, while courseId and chapterId carry the series
                // and chapter ids used for the study record.
                intent.putExtra(IntentConfig.INTENT_ID, id); //播放id
                intent.putExtra("courseId", CourseSeriesDetailActivity.this.id); //系列课ID(用于学习记录)
                intent.putExtra("chapterId", chapterId); //系列课章节ID(用于学习记录)
                startActivity(intent);
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that onCreate registered, so no refresh events reach this
        // page after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
