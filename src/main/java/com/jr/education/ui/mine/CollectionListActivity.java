/*
 * Shows collected items as four swipeable tabs, each backed by its own fragment, with a
 * MagicIndicator tab strip above the ViewPager. initData builds the titles and fragments in
 * matching order. setView wires the navigator and the pager adapter, and setListener forwards
 * pager scroll events to the indicator. Tapping a title works the other way round: it updates the
 * indicator helper and switches the pager page, so swipes and taps keep strip and pager in step.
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
import com.jr.education.ui.mine.collection.CollectionCertificateFragment;
import com.jr.education.ui.mine.collection.CollectionCourseFragment;
import com.jr.education.ui.mine.collection.CollectionNewsFragment;
import com.jr.education.ui.mine.collection.CollectionQuickStudyFragment;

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

public class CollectionListActivity extends BaseActivity {
    private ActivityCollectionListBinding mBinding;
    /**
     * Tab titles. Index i names fragment i, so this list and fragments must keep the same order
     * and length.
     */
    private List<String> titleList;
    private List<Fragment> fragments;
    private CommonNavigator commonNavigator;
    private FragmentAdapter fragmentAdapter;
    private FragmentContainerHelper containerHelper;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityCollectionListBinding.inflate(getLayoutInflater());
        mRootView.showTitle("收藏");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        titleList = new ArrayList<>();
        titleList.add("课程");
        titleList.add("快学");
        titleList.add("资讯");
        titleList.add("证书");

        fragments = new ArrayList<>();
        fragments.add(new CollectionCourseFragment());
        fragments.add(new CollectionQuickStudyFragment());
        fragments.add(new CollectionNewsFragment());
        fragments.add(new CollectionCertificateFragment());

        // setView attaches this adapter and reads titleList, so both must already be built when
        // setView runs.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Forwards every pager callback to the indicator, so the underline and title colors follow
        // swipes.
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
        // Adjust mode spreads the four titles across the strip width instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        // The helper is bound to the indicator, and title clicks use it to move the indicator to
        // the tapped tab.
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        commonNavigator.setAdapter(getNavigatorAdapter(titleList, containerHelper, mBinding.viewPager));
        mBinding.magicIndicator.setNavigator(commonNavigator);

        mBinding.viewPager.setAdapter(fragmentAdapter);
    }

    /**
     * Builds the navigator adapter from the given titles. The count is 0 when the list is null,
     * which leaves the strip empty.
     */
    public CommonNavigatorAdapter getNavigatorAdapter(List<String> titleList, FragmentContainerHelper containerHelper, ViewPager viewPager) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return (titleList == null) ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title blends between the normal and selected colors, driven by the scroll
                // callbacks forwarded in setListener.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setText(titleList.get(index));
                // 8dp of horizontal padding on each side, the same as the indicator's 8dp X
                // offset.
                colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator to the tapped tab first and then switches the pager.
                        // The pager's own callbacks then reach the indicator through setListener.
                        containerHelper.handlePageSelected(index);
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 30dp line in MODE_EXACTLY, so the underline width does not depend on the
                // title width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
    }
}
