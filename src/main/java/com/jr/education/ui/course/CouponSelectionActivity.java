/*
 * Lets the user pick one coupon for a course purchase, or redeem an exchange code, and hands the
 * chosen coupon back to the caller as an activity result. The price, course id and an optional
 * preselected coupon id arrive as intent extras. requestData loads pages of ten coupons filtered
 * by that price and course. The adapter's single selected index drives the summary text and the
 * returned CouponBean. Pull-to-refresh restarts at page one, load-more moves pageNo forward and a
 * failed request moves it back, while any answered exchange reloads page one.
 */
package com.jr.education.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.mine.CouponSelectionAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.course.CouponBean;
import com.jr.education.bean.mine.CouponExchangeBean;
import com.jr.education.databinding.ActivitySelectionCouponBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponSelectionActivity extends BaseActivity {

    private ActivitySelectionCouponBinding mBinding;

    /**
     * Page to fetch next. Page 1 makes the response replace the list, and higher pages append to
     * it.
     */
    private int pageNo = 1;

    /**
     * Order amount read from the intent and sent as "condition" so the server can filter coupons
     * by it. It defaults to 0 when the extra is missing.
     */
    public double price;

    private List<CouponBean> mDatas;

    private CouponSelectionAdapter mAdapter;

    /**
     * Id of the coupon to preselect. It starts as the caller's "couponId" extra and is overwritten
     * with the current pick just before a page-1 reload clears the selection.
     */
    private String couponId;

    /**
     * Sent to the server as "curriculumId". It is 0 when the extra is absent.
     */
    private int courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("选择优惠券");
        // Loads the first page as soon as the screen is created. No loading dialog is shown for
        // it, although the response handler calls hideLoadDialog.
        requestData();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActivitySelectionCouponBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new CouponSelectionAdapter(mDatas);
        price = getIntent().getDoubleExtra(IntentConfig.INTENT_DATA, 0);
        couponId = getIntent().getStringExtra("couponId");
        courseId = getIntent().getIntExtra("courseId", 0);
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 4, getResources().getColor(R.color.color_user_info_f7f7f7)));
        mBinding.recyclerview.setAdapter(mAdapter);
    }


    @Override
    public void setListener() {
        super.setListener();
        // A tap with empty text does nothing. Text that fails the digits-and-letters check only
        // shows a toast, and only valid text reaches requestExchange.
        mBinding.tvExchange.setOnClickListener(v -> {
            String exchangeCode = mBinding.etCode.getText().toString();
            if (!TextUtils.isEmpty(exchangeCode)) {
                if (!StringUtils.stringFilterNS(exchangeCode)) {
                    showToast("只能输入数字、字母");
                } else {
                    requestExchange(exchangeCode);
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the response clear and replace the list instead of appending to
            // it.
            pageNo = 1;
            requestData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request is sent. onFailure lowers it again so
            // the same page is asked for next time.
            pageNo++;
            requestData();
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row's CheckBox state, read before the adapter changes, tells whether this
                // row was already the pick. Tapping an unpicked row makes it the adapter's
                // selected index, and tapping the picked row sets the index to -1 (nothing
                // picked).
                CheckBox checkView = view.findViewById(R.id.img_select);
                if (!checkView.isChecked()) {
                    mAdapter.setSelect(position);
                    mAdapter.notifyDataSetChanged();
                    // The summary shows one coupon picked and its money value, e.g. a coupon with
                    // money 20 shows "¥20".
                    mBinding.tvSelectNumber.setText("已选择1张可减");
                    mBinding.tvPrice.setText("¥" + mDatas.get(position).money);
                    mBinding.tvUse.setBackgroundResource(R.drawable.shape_r16_ed653f);
                    mBinding.tvUse.setEnabled(true);
                } else {
                    mAdapter.setSelect(-1);
                    mAdapter.notifyDataSetChanged();
                    mBinding.tvSelectNumber.setText("已选择0张可减");
                    mBinding.tvPrice.setText("¥0");
                    // The Use button stays enabled with the same background even when nothing is
                    // picked, so the user can still confirm leaving without a coupon.
                    mBinding.tvUse.setBackgroundResource(R.drawable.shape_r16_ed653f);
                    mBinding.tvUse.setEnabled(true);
                }

            }
        });
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only changes the exchange button's background, using trimmed text. The
                // click handler checks the untrimmed text, so whitespace-only input still reaches
                // the validity check.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.tvExchange.setBackgroundResource(R.drawable.shape_r24_c4c6cd);
                } else {
                    mBinding.tvExchange.setBackgroundResource(R.drawable.shape_r24_2abd9c);
                }
            }
        });
        mBinding.tvUse.setOnClickListener(v -> {
            Intent intent = new Intent();
            // With a pick, the chosen CouponBean is returned under INTENT_DATA. Without one, the
            // same INTENT_RESULT code comes back with no intent, so the caller tells the cases
            // apart by the missing data.
            if (mAdapter.getSelect() != -1) {
                intent.putExtra(IntentConfig.INTENT_DATA, mDatas.get(mAdapter.getSelect()));
                setResult(IntentConfig.INTENT_RESULT, intent);
            } else {
                setResult(IntentConfig.INTENT_RESULT, null);
            }
            finish();
        });
    }

    private void requestData() {
        // pageSize 10 here must match the "< 10" last-page test below, or load-more would stop
        // early or run past the end.
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("condition", price);
        params.put("curriculumId", courseId);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class).requestBuyCoupon(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<BaseListBean<CouponBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListBean<CouponBean>> baseResponse) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // An empty records list changes neither the list nor the load-more flag;
                        // only the refresh and load-more indicators are stopped above.
                        if (baseResponse.data.records.size() != 0) {
                            if (pageNo == 1) {
                                // The current pick is saved into couponId before the list is
                                // cleared, so the loop below can find it again in the new data.
                                // Example: the user picked the coupon with id "A" at index 2 and
                                // refreshes; if "A" comes back at index 0, index 0 is selected.
                                if (mAdapter.getSelect() != -1) {
                                    couponId = mDatas.get(mAdapter.getSelect()).id;
                                }
                                mAdapter.setSelect(-1);
                                mBinding.tvSelectNumber.setText("已选择0张可减");
                                mBinding.tvPrice.setText("¥0");
                                mDatas.clear();
                            }
                            mDatas.addAll(baseResponse.data.records);
                            // The coupon passed in as "couponId", or the pick kept across a page-1
                            // reload, is preselected only while nothing is selected, so a pick the
                            // user already made is not replaced. A null couponId preselects nothing.
                            if (mAdapter.getSelect() == -1){
                                for (CouponBean couponBean:mDatas) {
                                    if (couponId != null){
                                        if (couponId.equals(couponBean.id)){
                                            int index = mDatas.indexOf(couponBean);
                                            mAdapter.setSelect(index);
                                            mBinding.tvSelectNumber.setText("已选择1张可减");
                                            mBinding.tvPrice.setText("¥" + mDatas.get(index).money);
                                            mBinding.tvUse.setBackgroundResource(R.drawable.shape_r16_ed653f);
                                            mBinding.tvUse.setEnabled(true);
                                        }
                                    }
                                }
                            }

                            mAdapter.notifyDataSetChanged();
                            // A page shorter than pageSize is taken as the last one. For example,
                            // 10 records keep load-more on, while 7 switch it off.
                            if (baseResponse.data.records.size() < 10) {
                                mBinding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(true);
                            }
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // This undoes the load-more increment so the failed page is retried next.
                        // Page 1 never drops below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestExchange(String exchangeCode) {
        showLoadDialog();
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("exchangeCode", exchangeCode);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestConve(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<CouponExchangeBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CouponExchangeBean> baseResponse) {
                        hideLoadDialog();
                        String state = baseResponse.data.state;
                        // A null state and the literal "null" both mean the code matched no
                        // coupon. Any other state not listed in the switch shows no toast at all.
                        if (state == null || "null".equals(state)) {
                            showToast("没有此优惠劵");
                        } else {
                            switch (state) {
                                case "convert":
                                    showToast("此优惠劵已被领取或兑换");
                                    break;
                                case "null":
                                    showToast("没有此优惠劵");
                                    break;
                                case "invalid":
                                    showToast("此优惠劵已失效");
                                    break;
                                case "success":
                                    showToast("兑换成功");
                                    // On success a sticky event of the other CouponBean type, from
                                    // the mine package, is posted. Because it is sticky,
                                    // subscribers that register later still receive the latest
                                    // one.
                                    EventBus.getDefault().postSticky(new com.jr.education.bean.mine.CouponBean());
                                    break;
                            }
                        }
                        // Every answered exchange, whatever its state, reloads page 1. The current
                        // pick is kept across the reload through couponId.
                        pageNo = 1;
                        requestData();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // A failed exchange only closes the dialog. The list is not reloaded and
                        // pageNo is left unchanged.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
