/*
 * Shows one offline course, fetched by the id passed in the launching intent, and lets the user
 * share it, open online support, save or unsave it, and sign up. onCreate registers for EventBus
 * events and calls requestDetail, which sends the id stored by initData. The response is kept in
 * detailBean. setData renders it, and the share, save and sign-up handlers read it, returning
 * early while it is still null. Sign-up collects a name and an optional remark in a bottom dialog,
 * then either calls requestSign directly or hands off to PayActivity. A successful sign-up or a
 * pay-success event hides the bottom bar.
 */
package com.jr.education.ui.course;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.ActivityManagers;
import com.gy.library.util.ActivityUtil;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.course.CourseDetailBean;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActCourseOfflineDetailBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.login.LoginActivity;
import com.jr.education.ui.mine.OnlineServiewWebViewActivity;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.ShareUtils;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.utils.payUtils.PriceUtils;
import com.jr.education.view.SharePopupwindow;
import com.jr.education.view.dialog.BottomSelectDialog;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseOfflineDetailActivity extends BaseActivity {

    /**
     * Course id read from the intent extra, or 0 when the extra is absent. It is sent as the
     * detail id, the save relation and the sign-up courseId.
     */
    private int id;

    /**
     * Built on the first share tap and reused for later taps.
     */
    private SharePopupwindow sharePopupwindow;

    ActCourseOfflineDetailBinding mBinding;

    /**
     * Recreated each time the sign-up dialog opens. The finish handler dismisses it before signing
     * up or paying.
     */
    private BottomSelectDialog selectPhotoDialog;
    /**
     * Last detail response; it stays null until requestDetail returns data. Its
     * curriculum.isCollect is updated locally after a save or cancel, so the next imgStudy tap
     * picks the right request.
     */
    private CourseDetailBean detailBean;
    /**
     * Inputs of the most recently opened sign-up dialog. requestSign reads them again after that
     * dialog has been dismissed.
     */
    private EditText etName;
    private EditText etRemark;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, so the layout keeps its
        // size while the dialog fields are edited.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRootView.hideTitleBar();
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        requestDetail();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCourseOfflineDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getIntExtra(IntentConfig.INTENT_ID, 0);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.imgClose.setOnClickListener(v -> finish());
        mBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharePopupwindow == null) {
                    sharePopupwindow = new SharePopupwindow(CourseOfflineDetailActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Sharing needs the course name and share URL, so a tap before the
                            // detail has loaded does nothing.
                            if (detailBean == null) {
                                return;
                            }
                            // The app logo is the share thumbnail. The cast requires the mipmap to
                            // resolve to a BitmapDrawable.
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_logo_zhi);
                            BitmapDrawable bd = (BitmapDrawable) drawable;
                            Bitmap bitmap = bd.getBitmap();
                            // The clicked view's id picks the target: ll_wx goes to shareToWX and
                            // ll_friend to shareToFirend. Any other id shares nothing.
                            switch (v.getId()) {
                                case R.id.ll_wx:
                                    ShareUtils.shareToWX(CourseOfflineDetailActivity.this, detailBean.curriculum.curriculumName, "让学习更简单、让就业触手可及", detailBean.curriculumShareUrl, bitmap, 0);
                                    break;
                                case R.id.ll_friend:
                                    ShareUtils.shareToFirend(CourseOfflineDetailActivity.this, detailBean.curriculum.curriculumName, "让学习更简单、让就业触手可及", detailBean.curriculumShareUrl, bitmap, 0);
                                    break;
                            }

                        }
                    });

                }
                sharePopupwindow.showPop(getWindow().getDecorView());
            }
        });
        mBinding.imgAssistant.setOnClickListener(v ->
        {
            Intent intent = new Intent(this, OnlineServiewWebViewActivity.class);
            intent.putExtra("title", "在线客服");
            intent.putExtra("skip", "https://chat.example/service?_type=wpa&qidian=true");
            startActivity(intent);
        });
        mBinding.imgStudy.setOnClickListener(v ->
        {
            if (detailBean == null) {
                return;
            }
            // An isCollect of "yes" means the course is already saved, so the tap cancels. Any
            // other value, including null, saves it.
            if (!TextUtils.isEmpty(detailBean.curriculum.isCollect) && ("yes").equals(detailBean.curriculum.isCollect)) {
                requestCancelSave();
            } else {
                requestSave();
            }
        });
        mBinding.tvSign.setOnClickListener(v ->
        {
            // Login state is the "user" entry in Hawk. Without it the tap opens LoginActivity.
            // With a user but no detail loaded yet, the tap does nothing.
            UserInfoBean userInfoBean = Hawk.get("user", null);
            if (userInfoBean == null) {
                ActivityManagers.getInstance().startActivity(LoginActivity.class);
            } else if (detailBean != null) {
                showSelectPhotoDialog();
            }
        });
        mBinding.scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top bar turns solid once the scroll passes the header image height and turns
                // transparent above it. For example, with a 600px image, scrollY 601 gives the
                // solid color and scrollY 600 gives transparent.
                if (scrollY > mBinding.imgBg.getMeasuredHeight()) {
                    mBinding.rlTop.setBackgroundColor(Color.parseColor("#2ABD9C"));
                } else {
                    mBinding.rlTop.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
    }

    @Subscribe
    public void onEvent(EventRefreshBean eventRefreshBean) {
        // A pay-success refresh event hides the bottom sign-up bar; other event types are ignored.
        if (eventRefreshBean.type == EventRefreshBean.REFRESH_PAY_SUCCESS) {
            mBinding.clBottom.setVisibility(View.GONE);
        }
    }

    private void showSelectPhotoDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_sign, null);
        selectPhotoDialog = new BottomSelectDialog(this, view, true, true);
        etName = (EditText) view.findViewById(R.id.et_name);
        etRemark = (EditText) view.findViewById(R.id.et_remark);
        TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        String phone = SharedPrefUtil.get("phone", "");
        // Masks the middle digits of numbers longer than 7 characters: the first three characters,
        // then four asterisks, then everything from index 7. For example, 13812345678 becomes
        // 138****5678. Shorter or empty numbers leave tv_phone as laid out.
        if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
            tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }
        TextView tvFinish = (TextView) view.findViewById(R.id.tv_finish);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = etName.getText().toString().trim();
                // The name is required and must pass StringUtils.stringFilter before anything else
                // is checked.
                if (TextUtils.isEmpty(username)) {
                    showToast("请输入姓名");
                    return;
                }
                if (!StringUtils.stringFilter(username)) {
                    showToast("只能输入中文、数字、字母、字符");
                    return;
                }
                String remark = etRemark.getText().toString().trim();
                // The remark is optional; only a non-empty remark is filtered.
                if (!TextUtils.isEmpty(remark)) {
                    if (!StringUtils.stringFilter(remark)) {
                        showToast("只能输入中文、数字、字母、字符");
                        return;
                    }
                }
                // The price comparison uses the value from getPrice(). On the paid path,
                // PayActivity receives the course id from the response, type "offline", the series
                // flag, and the trimmed name and remark.
                if ("免费".equals(detailBean.curriculum.getPrice())) {//免费，直接报名
                    selectPhotoDialog.dismiss();
                    requestSign();
                } else {
                    selectPhotoDialog.dismiss();
                    Intent intent = new Intent(CourseOfflineDetailActivity.this, PayActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, detailBean.curriculum.id);
                    intent.putExtra(IntentConfig.INTENT_TYPE, "offline");
                    intent.putExtra("isCurriculumSeries", detailBean.curriculum.isCurriculumSeries);
                    intent.putExtra("name", etName.getText().toString().trim());
                    intent.putExtra("remark", etRemark.getText().toString().trim());
                    startActivity(intent);
                }
            }
        });
        selectPhotoDialog.show();
    }


    private void requestDetail() {
        // Each path through the observer hides this loading dialog again.
        showLoadDialog();
        HashMap<String, Object> paramsMap = ParamsManager.getInstance().getParams();
        paramsMap.put("id", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestCourseDetail(ParamsManager.getInstance().getRequestBody(paramsMap)))
                .subscribe(new DefaultObservers<BaseResponse<CourseDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CourseDetailBean> t) {
                        hideLoadDialog();
                        detailBean = t.data;
                        // A response with null data leaves the screen unrendered and detailBean
                        // null, so the click handlers that check detailBean stay inert.
                        if (detailBean != null) {
                            setData();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void setData() {
        CoursesBean coursesBean = detailBean.curriculum;
        GlideUtil.loadUrl(this, mBinding.imgBg, coursesBean.curriculumImgUrl);
        mBinding.tvTitle.setText(coursesBean.curriculumName);
        // The label is a comma-separated string. Each part becomes a chip TextView added to
        // tvLabel, e.g. "a,b" gives two chips.
        if (TextUtils.isEmpty(coursesBean.label)) {
            mBinding.tvLabel.setVisibility(View.GONE);
        } else {
            mBinding.tvLabel.setVisibility(View.VISIBLE);
            String[] labels = coursesBean.label.split("\\,");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ActivityUtil.dip2px(getBaseContext(), 8), 0, 0, 0);
            for (int x = 0; x < labels.length; x++) {
                TextView textView = new TextView(getBaseContext());
                textView.setBackground(getResources().getDrawable(R.drawable.shape_r10_f7f7f7));
                textView.setPadding(ActivityUtil.dip2px(getBaseContext(), 6), ActivityUtil.dip2px(getBaseContext(), 2), ActivityUtil.dip2px(getBaseContext(), 6), ActivityUtil.dip2px(getBaseContext(), 2));//4个参数按顺序分别是左上右下
                // Only chips after the first get the shared 8dp left margin, so the row starts
                // flush. The first chip keeps default params.
                if (x != 0) {
                    textView.setLayoutParams(layoutParams);
                }
                textView.setTextColor(getResources().getColor(R.color.common_text));
                textView.setTextSize(12);
                textView.setText(labels[x]);
                mBinding.tvLabel.addView(textView);
            }
        }
        String price = PriceUtils.priceMianOrNo(coursesBean.price);
        mBinding.tvPerson.setText("已有" + coursesBean.purchaseNum + "人报名");
        // Start and end times are shown as sent, joined with a hyphen.
        mBinding.tvDate.setText(coursesBean.startTime + "-" + coursesBean.endTime);
        mBinding.tvLocation.setText(coursesBean.offlineDetailedAddress);
        mBinding.tvPrice.setText(price);
        GlideUtil.loadBigUrl(this, mBinding.imgDes, coursesBean.descriptionImgUrl);
        // Sets the save icon from the loaded flag, using the same "yes" rule as the imgStudy click
        // handler.
        if (!TextUtils.isEmpty(coursesBean.isCollect) && ("yes").equals(coursesBean.isCollect)) {
            mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_save_select), null, null);
        } else {
            mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_save_normal), null, null);
        }
        // Only an isBuy of "yes" hides the bottom bar; nothing in setData shows it again.
        if (("yes").equals(coursesBean.isBuy)) {
            mBinding.clBottom.setVisibility(View.GONE);
        }

    }

    //添加收藏
    private void requestSave() {
        showLoadDialog();
        HashMap<String, Object> paramsMap = ParamsManager.getInstance().getParams();
        // Save and cancel send the same relation id and type "curriculum"; only the endpoint
        // differs.
        paramsMap.put("relation", id);
        paramsMap.put("type", "curriculum");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestSvae(ParamsManager.getInstance().getRequestBody(paramsMap)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse t) {
                        hideLoadDialog();
                        showToast(t.msg);
                        mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_save_select), null, null);
                        // Updating the cached flag makes the next imgStudy tap cancel instead of
                        // saving again.
                        detailBean.curriculum.isCollect = "yes";
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }


    //取消收藏
    private void requestCancelSave() {
        showLoadDialog();
        HashMap<String, Object> paramsMap = ParamsManager.getInstance().getParams();
        paramsMap.put("relation", id);
        paramsMap.put("type", "curriculum");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCancelSvae(ParamsManager.getInstance().getRequestBody(paramsMap)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse t) {
                        hideLoadDialog();
                        showToast(t.msg);
                        mBinding.imgStudy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_save_normal), null, null);
                        // Resetting the flag to "no" makes the next imgStudy tap save again.
                        detailBean.curriculum.isCollect = "no";
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestSign() {
        showLoadDialog();
        HashMap<String, Object> paramsMap = ParamsManager.getInstance().getParams();
        paramsMap.put("courseClassification", "offline");
        // courseId is sent as a string here, while the detail request sends the int id.
        paramsMap.put("courseId", String.valueOf(id));
        // Reads the fields of the dialog that was just dismissed; the finish handler has already
        // validated them.
        paramsMap.put("name", etName.getText().toString().trim());
        paramsMap.put("remark", etRemark.getText().toString().trim());
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestBuy(ParamsManager.getInstance().getRequestBody(paramsMap)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse t) {
                        showToast(t.msg);
                        hideLoadDialog();
                        // A successful sign-up hides the bottom bar, the same state setData shows
                        // for an already-bought course.
                        mBinding.clBottom.setVisibility(View.GONE);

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
        // Pairs with the registration in onCreate, so the destroyed activity stops receiving
        // refresh events.
        EventBus.getDefault().unregister(this);
    }
}
