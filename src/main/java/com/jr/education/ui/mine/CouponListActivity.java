/*
 * Shows a coupon screen with three tabbed fragment pages and a field for redeeming an exchange
 * code. initData builds parallel title and fragment lists and the pager adapter. setView wires a
 * MagicIndicator tab strip to the ViewPager from those lists, so initData must already have run.
 * setListener keeps the strip and pager in step and handles the redeem button. A code that passes
 * the check goes to the server through exchangeCoupon, whose reply becomes a toast and, on
 * success, a sticky EventBus event.
 */
package com.jr.education.ui.mine;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.FragmentAdapter;
import com.jr.education.bean.mine.CouponBean;
import com.jr.education.bean.mine.CouponExchangeBean;
import com.jr.education.databinding.ActivityCouponListBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.mine.coupon.CouponFragment;
import com.jr.education.ui.mine.coupon.UnUserFragment;
import com.jr.education.ui.mine.coupon.UserFragment;
import com.jr.education.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class CouponListActivity extends BaseActivity {

    private ActivityCouponListBinding mBinding;
    /**
     * Tab titles; entry i labels fragments entry i, so both lists must keep the same order and
     * length.
     */
    private List<String> titleList;
    private List<Fragment> fragments;
    private CommonNavigator commonNavigator;
    /**
     * Shared with the title click handlers, which push the tapped index into the indicator before
     * the pager moves.
     */
    private FragmentContainerHelper containerHelper;
    private FragmentAdapter fragmentAdapter;

    @Override
    public View getRootLayoutId() {
        // Kept in mBinding because every later step reaches its views through this binding.
        mBinding = ActivityCouponListBinding.inflate(getLayoutInflater());
        mRootView.showTitle("优惠劵");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // Three tabs: all, used and expired; the fragment added at the same position below
        // supplies each page.
        titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("已使用");
        titleList.add("已过期");

        fragments = new ArrayList<>();
        fragments.add(new CouponFragment());
        fragments.add(new UserFragment());
        fragments.add(new UnUserFragment());

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Forwards every pager scroll, selection and state event to the indicator, so the tab
        // underline follows swipes and not only title taps.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                mBinding.magicIndicator.onPageScrolled(pos, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int pos) {
                mBinding.magicIndicator.onPageSelected(pos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        mBinding.exchangeCode.addTextChangedListener(new TextWatcher() {
            // This and afterTextChanged both recolor the redeem button: grey shape when the field
            // is empty, green when it has text. Here getText still returns the text before the
            // edit, so afterTextChanged is the call that reflects the new state; deleting the last
            // character turns the button grey only there.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mBinding.exchangeCode.getText().toString().equals("")) {
                    mBinding.textViewCouponDui.setBackgroundResource(R.drawable.shape_r24_c4c6cd);
                } else {
                    mBinding.textViewCouponDui.setBackgroundResource(R.drawable.shape_r24_2abd9c);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (mBinding.exchangeCode.getText().toString().equals("")) {
                    mBinding.textViewCouponDui.setBackgroundResource(R.drawable.shape_r24_c4c6cd);
                } else {
                    mBinding.textViewCouponDui.setBackgroundResource(R.drawable.shape_r24_2abd9c);
                }
            }
        });
        // Empty input does nothing. Otherwise StringUtils.stringFilterNS decides, and a rejected
        // code shows the digits-and-letters-only toast instead of reaching the server.
        mBinding.textViewCouponDui.setOnClickListener(v -> {
            String exchangeCode = mBinding.exchangeCode.getText().toString();
            if (!TextUtils.isEmpty(exchangeCode)) {
                if (!StringUtils.stringFilterNS(exchangeCode)) {
                    showToast("只能输入数字、字母");
                } else exchangeCoupon();
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);

        // The returned adapter closes over these three objects, so title taps drive the same
        // helper and pager created here.
        commonNavigator.setAdapter(getNavigatorAdapter(titleList, containerHelper, mBinding.viewPager));

        mBinding.magicIndicator.setNavigator(commonNavigator);

        // Uses the adapter built in initData, which must exist before this runs.
        mBinding.viewPager.setAdapter(fragmentAdapter);
    }

    /**
     * Builds one bold 17sp title per entry in titleList, shifting between the normal and selected
     * colors as the pager scrolls, plus a 30dp green underline. A null list yields zero tabs.
     */
    public CommonNavigatorAdapter getNavigatorAdapter(List<String> titleList, FragmentContainerHelper containerHelper, ViewPager viewPager) {


        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Updates the indicator first, then moves the pager; the pager's own
                        // change listener also forwards the same selection to the indicator.
                        containerHelper.handlePageSelected(index);
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 30dp wide; the 5dp Y offset and 8dp X offset below place it relative to the
                // title, which also has 8dp side padding.
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setMode(2); //设置滑动类型为固定长度
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
        return commonNavigatorAdapter;
    }

    //兑换优惠券
    private void exchangeCoupon() {
        // Reads the field again when the request is built rather than reusing the value checked in
        // the click handler; both come from the same EditText. The body is the map from
        // ParamsManager.getParams plus exchangeCode.
        String exchangeCode = mBinding.exchangeCode.getText().toString();
        HashMap map = ParamsManager.getInstance().getParams();
        map.put("exchangeCode", exchangeCode);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestConve(ParamsManager.getInstance().getRequestBody(map))).subscribe(new DefaultObservers<BaseResponse<CouponExchangeBean>>() {
            @Override
            public void onResponse(BaseResponse<CouponExchangeBean> response) {
                hideLoadDialog();
                // The redeem result arrives as a string code in response.data.state.
                String state = response.data.state;
                // Only a null state passes this test, because "null".equals(null) is false; that
                // case and the literal string "null" both show the no-such-coupon toast.
                if (state == null && !"null".equals(state)) {
                    showToast("没有此优惠劵");
                } else {

                    // Known codes are success, null, convert (already claimed or redeemed) and
                    // invalid (expired); any other value falls through with no toast.
                    switch (state) {
                        case "success":
                            showToast("兑换成功");
                            // Posted sticky, so a subscriber that registers after this point still
                            // receives the event; the payload is a freshly constructed CouponBean
                            // with no data set here.
                            EventBus.getDefault().postSticky(new CouponBean());
                            break;
                        case "null":
                            showToast("没有此优惠劵");
                            break;
                        case "convert":
                            showToast("此优惠劵已被领取或兑换");
                            break;
                        case "invalid":
                            showToast("此优惠劵已失效");
                            break;
                    }
                }

            }

            @Override
            public int onFailure(String code, String msg) {
                return super.onFailure(code, msg);
            }
        });
    }
}
