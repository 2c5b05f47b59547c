/*
 * Shows two certificate tabs, platform certificates and the user's own, in a ViewPager with a
 * MagicIndicator tab bar above it. initData builds the titles and fragments as index-aligned
 * lists. setView wires the navigator and the pager adapter. Page changes flow from pager to
 * indicator through the listener added in setListener, while tab taps flow the other way and
 * select the matching page. The title bar's right-hand "上传" text opens UploadCertificateActivity.
 */
package com.jr.education.ui.mine;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.FragmentAdapter;
import com.jr.education.databinding.ActivityCollectionListBinding;
import com.jr.education.ui.mine.certificate.CertificateFragment;
import com.jr.education.ui.mine.certificate.UploadCertificateActivity;
import com.jr.education.ui.mine.certificate.UserCerFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CertificateListActivity extends BaseActivity {
    ActivityCollectionListBinding mBinding;
    /**
     * Index-aligned with titleList: position 0 holds CertificateFragment and position 1 holds
     * UserCerFragment.
     */
    private List<Fragment> fragments;
    private List<String> titleList;
    private FragmentAdapter fragmentAdapter;
    private CommonNavigator commonNavigator;
    /**
     * Created in setView and passed to the navigator adapter, whose tab click handlers call it.
     */
    private FragmentContainerHelper containerHelper;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityCollectionListBinding.inflate(getLayoutInflater());
        mRootView.showTitle("我的证书");
        // The right-hand text colour is set before showRightTxt adds the upload action.
        mRootView.getmRightTxt().setTextColor(getResources().getColor(R.color.color_383C3F));
        mRootView.showRightTxt("上传", v -> {
            startActivity(UploadCertificateActivity.class);
        });

        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        titleList = new ArrayList<>();
        titleList.add("平台证书");
        titleList.add("我的证书");
        fragments = new ArrayList<>();
        fragments.add(new CertificateFragment());
        fragments.add(new UserCerFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),fragments);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Each pager event is forwarded unchanged, so the indicator follows finger swipes as well
        // as programmatic page changes.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            @Override
            public void onPageSelected(int position) {
                mBinding.magicIndicator.onPageSelected(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        commonNavigator = new CommonNavigator(this);
        // Adjust mode lets the titles share the full bar width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        // titleList and fragmentAdapter come from initData, so that method must already have run;
        // the list is captured here by reference.
        commonNavigator.setAdapter(getNavigatorAdapter(titleList, containerHelper, mBinding.viewPager));
        mBinding.magicIndicator.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(fragmentAdapter);
    }

    public CommonNavigatorAdapter getNavigatorAdapter(List<String> titleList, FragmentContainerHelper containerHelper, ViewPager viewPager) {
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list produces a bar with no tabs.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // The index comes from the navigator and stays below getCount, so it always falls
                // within titleList.
                colorTransitionPagerTitleView.setText(titleList.get(index));
                // The 8dp padding on each side is matched by the indicator's 8dp x offset.
                colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper updates the indicator, and setCurrentItem then moves the
                        // pager, whose listener forwards onPageSelected to the indicator as well.
                        containerHelper.handlePageSelected(index);
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                // MODE_EXACTLY draws the line at exactly the 30dp set above, whatever the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
        return commonNavigatorAdapter;
    }
}
