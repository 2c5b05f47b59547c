/*
 * Shows a tabbed list of news. A server request loads the tab list, each tab gets its own
 * NewsListFragment in a ViewPager, and a MagicIndicator strip above it draws the tab titles. The
 * ViewPager and the indicator are kept in step in both directions: page-change events are
 * forwarded to the indicator, and a title click selects the page through the
 * FragmentContainerHelper and the ViewPager. titleList is shared between the request callback and
 * the navigator adapter, so tabs appear only after the response refills that list and the adapter
 * is notified.
 */
package com.jr.education.ui.home;

import android.content.Context;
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
import com.jr.education.bean.home.NewsTabBean;
import com.jr.education.databinding.ActivityCollectionListBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;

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

public class NewsListActivity extends BaseActivity {
    /**
     * Tab data returned by the server. The navigator adapter keeps a reference to this same list
     * object, so the response refills it in place rather than assigning a new list.
     */
    private List<NewsTabBean> titleList;
    /**
     * Holds one fragment per entry of titleList, in the same order, so tab index i and page index
     * i show the same category.
     */
    private List<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private CommonNavigatorAdapter navigatorAdapter;
    private ActivityCollectionListBinding mBinding;
    @Override
    public View getRootLayoutId() {
        // requestTab's callback writes into mBinding, so the binding has to exist before the
        // request is started below.
        mBinding = ActivityCollectionListBinding.inflate(getLayoutInflater());
        mRootView.showTitle("资讯列表");
        mRootView.showRightImg(R.drawable.icon_search, view -> startActivity(HomeSearchActivity.class));
        // The tab request starts while the layout is being built. Its callback later fills
        // titleList, fragments and the pager adapter.
        requestTab();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        titleList = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    public void setListener() {
        super.setListener();
        // Forwards every ViewPager event to the indicator, including partial offsets during a
        // drag, so the title colours and the underline follow a swipe.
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
        // Adjust mode makes the titles share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        // The helper is bound to the indicator, so title clicks can report the selection to it
        // directly, alongside moving the ViewPager.
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        // The adapter is built with the current titleList, which stays empty until the tab request
        // returns. Until then getCount yields 0 and no titles are drawn.
        navigatorAdapter = getNavigatorAdapter(titleList, containerHelper, mBinding.viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
    }

    public CommonNavigatorAdapter getNavigatorAdapter(List<NewsTabBean> titleList, FragmentContainerHelper containerHelper, ViewPager viewPager) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero tabs, so the navigator draws nothing instead of
                // failing.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // index comes from the navigator and stays below getCount, so it is always a valid
                // position in titleList.
                colorTransitionPagerTitleView.setText(titleList.get(index).name);
                colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click tells both the indicator helper and the pager. The pager's own
                        // callbacks then also reach the indicator through the listener set in
                        // setListener.
                        containerHelper.handlePageSelected(index);
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the underline is a fixed 30dp wide whatever the title's
                // length. The 8dp x-offset matches the 8dp side padding given to each title.
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
    }

    private void requestTab() {
        showLoadDialog();
        // Starts from ParamsManager's common parameters and adds key=news to select the news tab
        // set.
        HashMap mHashMap = ParamsManager.getInstance().getParams();
        mHashMap.put("key", "news");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestNewsTab(ParamsManager.getInstance().getRequestBody(mHashMap)))
                .subscribe(new DefaultObservers<BaseResponse<List<NewsTabBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<NewsTabBean>> response) {
                        hideLoadDialog();
                        // A null data field leaves the current tabs and pages untouched; the
                        // loading dialog has already been dismissed above.
                        if (response.data != null){
                            titleList.clear();
                            titleList.addAll(response.data);
                            fragments.clear();
                            for (int i = 0; i < response.data.size(); i++) {
                                NewsTabBean newsTabBean = response.data.get(i);
                                fragments.add(NewsListFragment.newInstance(newsTabBean));
                            }
                            // Each successful response builds a new FragmentAdapter from the
                            // rebuilt fragments list, so the page count equals the tab count.
                            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
                            mBinding.viewPager.setAdapter(fragmentAdapter);
                            // The navigator re-reads titleList's new size and titles only after
                            // this notification.
                            navigatorAdapter.notifyDataSetChanged();
                            // Marks the first tab as selected in the indicator, so the highlighted
                            // title matches the page the new adapter shows first.
                            mBinding.magicIndicator.onPageSelected(0);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // Only the dialog is handled here; the rest of the failure handling is
                        // left to DefaultObservers.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
