/*
 * Hosts a two-page video screen: a ViewPager holding a find page and a recommend page, with a
 * MagicIndicator tab strip and a search button above it. initData builds the titles, child
 * fragments and pager adapter, setListener ties the pager to the indicator and recolors the top
 * bar, and setView assembles the navigator and opens on the second page. setView reads the lists
 * and adapter that initData creates, so initData has to run first. Page selection is the shared
 * signal: it forwards scroll state to the indicator, rebuilds the title views so their colors
 * follow the page, and swaps the top bar between white and faint black.
 */
package com.jr.education.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.ui.BaseFragment;
import com.jr.education.R;
import com.jr.education.adapter.FragmentAdapter;
import com.jr.education.databinding.FgVideoBinding;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.MainTabEnum;
import com.jr.education.view.MyFragmentTabHost;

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

public class VideoFragment extends BaseFragment {
    /**
     * Set in inflaterContentView; every other method reaches its views through it, so they only
     * work after inflation.
     */
    FgVideoBinding mBinding;

    private List<String> titleList; //标题
    private List<Fragment> fragments;
    private FragmentAdapter fragmentAdapter; //fragment的适配器
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private CommonNavigatorAdapter navigatorAdapter;

    //tab
    private MyFragmentTabHost mTabHost;
    private MainTabEnum[] mainTabs;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FgVideoBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        // The casts require this fragment to be attached to a MainActivity; any other host makes
        // them throw ClassCastException.
        mTabHost = ((MainActivity) getContext()).tabHost;
        mainTabs = ((MainActivity) getContext()).mainTabs;

        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // titleList and fragments are index-aligned, so title 0 labels fragment 0; the navigator
        // counts tabs from titleList alone, so both lists must grow together.
        titleList = new ArrayList<>();
        titleList.add("发现");
        titleList.add("推荐");


        fragments = new ArrayList<>();
        fragments.add(new VideoFindFragment());
        fragments.add(new VideoRecommendFragment());

        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);

        //设置黑色
        mBinding.rlTop.setBackground(getContext().getResources().getDrawable(R.color.black));
        // The bar starts dark because setView opens on page 1, which the page listener also paints
        // black at alpha 16 of 255 (about 6% opacity); mutate() gives this view its own drawable
        // state so the alpha does not spread to other users of the same color resource.
        mBinding.rlTop.getBackground().mutate().setAlpha(16);/* 0~255透明度值*/
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.magicIndicator.onPageSelected(position);
                // Rebuilding the navigator makes it call getTitleView again, which picks title
                // colors from the pager's current item; without this the titles would keep the
                // colors of the previous page.
                navigatorAdapter.notifyDataSetChanged();

                // Page 0 gets an opaque white bar; every other page gets the faint black one used
                // at startup.
                if (position == 0) {
                    //设置白色
                    mBinding.rlTop.setBackground(getContext().getResources().getDrawable(R.color.white));
                    mBinding.rlTop.getBackground().mutate().setAlpha(255);/* 0~255透明度值*/
                } else {
                    //设置黑色
                    mBinding.rlTop.setBackground(getContext().getResources().getDrawable(R.color.black));
                    mBinding.rlTop.getBackground().mutate().setAlpha(16);/* 0~255透明度值*/
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });

        //搜索
        mBinding.imgSearch.setOnClickListener(v -> {
            startActivity(VideoSearchActivity.class);
        });
    }

    @Override
    public void setView() {
        super.setView();
        commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the strip's width instead of packing
        // them to one side.
        commonNavigator.setAdjustMode(true);
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);

        navigatorAdapter = getNavigatorAdapter(titleList, containerHelper, mBinding.viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        // Opens on index 1, so the recommend page is the first one shown.
        mBinding.viewPager.setCurrentItem(1);
    }

    /**
     * The helper and pager are captured so that each title click can move both the indicator and
     * the page.
     */
    public CommonNavigatorAdapter getNavigatorAdapter(final List<String> titleList, final FragmentContainerHelper containerHelper, final ViewPager viewPager) {
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null title list gives zero tabs instead of an exception.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // Colors are fixed when the view is created: gray tones on the white page 0, and
                // white for both states on darker pages, where only the indicator line marks the
                // selected title.
                if (viewPager.getCurrentItem() == 0) {
                    titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                    titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                } else {
                    titleView.setNormalColor(ContextCompat.getColor(context, R.color.white));
                    titleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                }

                titleView.setTextSize(18);
                titleView.setText(titleList.get(index));
                titleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is moved at once, then the pager, whose listener repeats
                        // the selection and recolors the bar.
                        containerHelper.handlePageSelected(index);
                        viewPager.setCurrentItem(index);
                    }
                });


                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                // MODE_EXACTLY keeps the line at the fixed 30dp set above, whatever the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));//下标的颜色
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
    }
}
