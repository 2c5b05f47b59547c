/*
 * Shows a certificate catalogue screen with two tab strips driven by network data. The upper strip
 * lists industries whose selected flag is "yes"; tapping one fetches that industry's certificates
 * into a horizontal list, and tapping a certificate opens its detail screen. The lower strip lists
 * industries whose selected flag is "no", each paired with a fragment page in a ViewPager. The
 * lists and adapters built in initData are used by setView and the listeners, and the request
 * callbacks rely on the navigator adapters built in setView.
 */
package com.jr.education.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.FragmentAdapter;
import com.jr.education.adapter.home.CertificateMineAdapter;
import com.jr.education.bean.home.CertificateIndustryBean;
import com.jr.education.bean.home.CertificateItemBean;
import com.jr.education.bean.home.HomeIndustryBean;
import com.jr.education.databinding.ActCertificateHomeBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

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

/**
 * describe： 证书首页
 */
public class CertificateHomeActivity extends BaseActivity {

    ActCertificateHomeBinding mBinding;
    /**
     * Parallel to fragments: title i is the tab label for fragment i, and requestOther adds to
     * both together to keep that alignment.
     */
    private List<String> titleList;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragments;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter navigatorAdapter;
    private FragmentContainerHelper containerHelper;

    /**
     * Holds whole beans rather than names so that a tab click can read the industry id at the same
     * index.
     */
    private List<HomeIndustryBean> mineTitleList;
    private CommonNavigator commonMineNavigator;
    private CommonNavigatorAdapter navigatorMineAdapter;
    private FragmentContainerHelper containerMineHelper;
    private CertificateMineAdapter mineAdapter;
    /**
     * Backing list shared by reference with mineAdapter; it is cleared and refilled in place so
     * notifyDataSetChanged picks up changes.
     */
    private List<CertificateItemBean> mineData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("证书百科");
        // The right-hand search icon opens the certificate search screen.
        mRootView.showRightImg(R.drawable.icon_search, v -> {
            Intent intent = new Intent(CertificateHomeActivity.this, CertificateSearchActivity.class);
            startActivity(intent);
        });
        // Both requests start here and can answer in either order; each callback fills only its
        // own strip, so the order does not matter.
        requestOther();
        requestMy();
    }

    @Override
    public View getRootLayoutId() {
        // Inflates the view binding and hands its root to the base class as the content view;
        // every later view access goes through mBinding.
        mBinding = ActCertificateHomeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // The lists start empty, and the adapters keep references to these same lists, so later
        // additions only need a notify call, not a new adapter.
        titleList = new ArrayList<>();
        mineTitleList = new ArrayList<>();
        fragments = new ArrayList<>();
        mineData = new ArrayList<>();
        mineAdapter = new CertificateMineAdapter(mineData);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void setListener() {
        super.setListener();
        // The position indexes into mineData, which is the same list the adapter displays.
        mineAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, CertificateDetailActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID, mineData.get(position).id);
            startActivity(intent);
        });
        // Forwards pager events to the lower indicator so its line follows swipes; the upper strip
        // has no pager and moves only through its container helper.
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
        // The "mine" certificates scroll horizontally in one row.
        mBinding.recyclerviewMine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerviewMine.addItemDecoration(new RecycleViewDivider(this, 0, 8, getResources().getColor(R.color.white)));
        mBinding.recyclerviewMine.setAdapter(mineAdapter);
        commonNavigator = new CommonNavigator(this);
        // The helper moves the indicator when a tab is tapped, while swipes reach the indicator
        // through the page change listener.
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        navigatorAdapter = getNavigatorAdapter(titleList, containerHelper, mBinding.viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Starts with an empty fragments list; requestOther fills it and notifies the adapter.
        mBinding.viewPager.setAdapter(fragmentAdapter);

        // 我的
        commonMineNavigator = new CommonNavigator(this);
        // No ViewPager is attached here, so the selected tab changes only when handlePageSelected
        // is called from a tab click.
        containerMineHelper = new FragmentContainerHelper(mBinding.magicIndicatorMine);
        navigatorMineAdapter = getMineNavigatorAdapter(mineTitleList, containerMineHelper);
        commonMineNavigator.setAdapter(navigatorMineAdapter);
        mBinding.magicIndicatorMine.setNavigator(commonMineNavigator);
    }


    /**
     * Builds the upper strip's tabs from industry beans, one per list entry, labelled with
     * industryName. A tap selects the tab and reloads the certificate list for that industry. The
     * click handler reads the mineTitleList field, which is the same list setView passes in as
     * titleList.
     */
    public CommonNavigatorAdapter getMineNavigatorAdapter(final List<HomeIndustryBean> titleList, FragmentContainerHelper containerHelper) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs rather than an exception.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                titleView.setTextSize(16);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setText(titleList.get(index).industryName);
                titleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the indicator first, then starts the request; the list is cleared
                        // when the response arrives, not on tap.
                        containerHelper.handlePageSelected(index);
                        requestMy(mineTitleList.get(index).id);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A green line under the selected tab, offset 5dp vertically and 8dp horizontally.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
    }

    /**
     * Same tab styling as the upper strip, but labels are plain strings and a tap switches the
     * ViewPager to that page. The pager's page change listener then forwards the change to the
     * indicator.
     */
    public CommonNavigatorAdapter getNavigatorAdapter(final List<String> titleList, FragmentContainerHelper containerHelper, ViewPager viewPager) {
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                titleView.setTextSize(16);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setText(titleList.get(index));
                titleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        containerHelper.handlePageSelected(index);
                        // Keeps the pager in step with the tapped tab; the index matches because
                        // titles and fragments are added in pairs.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
    }

    /**
     * 按行业查询证书
     */
    private void requestMy(int industryId) {
        // Sends industryId together with the common parameters from ParamsManager and shows the
        // certificates of the first returned entry.
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("industryId", industryId);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCertificateByIndustry(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<List<CertificateIndustryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<CertificateIndustryBean>> response) {
                        hideLoadDialog();
                        // Clears and notifies first so the previous tab's certificates vanish even
                        // when the new response is empty.
                        mineData.clear();
                        mineAdapter.notifyDataSetChanged();
                        // For example, a response whose data is an empty list shows the empty
                        // layout and hides the list. A response with one entry shows that entry's
                        // certificates.
                        if (response != null && response.data != null && response.data.size() != 0) {
                            mBinding.layoutCertificateEmpty.setVisibility(View.GONE);
                            mBinding.recyclerviewMine.setVisibility(View.VISIBLE);
                            // Only the first entry's certificateBOs are shown; any further entries
                            // are ignored.
                            mineData.addAll(response.data.get(0).certificateBOs);
                            mineAdapter.notifyDataSetChanged();
                        } else {
                            mBinding.layoutCertificateEmpty.setVisibility(View.VISIBLE);
                            mBinding.recyclerviewMine.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // On failure the dialog is hidden and the current list stays as it was;
                        // the rest of the handling is left to DefaultObservers.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }


    /**
     * Loads every industry for the certificate search type and turns each one marked "no" into a
     * lower tab plus a page fragment.
     */
    private void requestOther() {
        showLoadDialog();
        HashMap<String, Object> map = ParamsManager.getInstance().getParams();
        map.put("searchType", "certificate");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestAllIndustry(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<List<HomeIndustryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<HomeIndustryBean>> response) {
                        hideLoadDialog();
                        if (response.data != null) {
                            for (HomeIndustryBean item : response.data) {
                                // For example, industries flagged yes, no, no give two tabs and
                                // two fragments, in response order.
                                if (!TextUtils.isEmpty(item.selected) && "no".equals(item.selected)) {
                                    titleList.add(item.industryName);
                                    fragments.add(CertificatHomeFragment.newInstance(item.id));
                                }
                            }
                        }
                        // Both adapters are notified even when data is null, so the strip and
                        // pager rebuild from whatever the lists hold.
                        navigatorAdapter.notifyDataSetChanged();
                        fragmentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Loads the home industries, keeps those marked "yes" for the upper strip, then fetches
     * certificates for the first of them.
     */
    private void requestMy() {
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestHomeIndustry())
                .subscribe(new DefaultObservers<BaseResponse<List<HomeIndustryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<HomeIndustryBean>> response) {
                        hideLoadDialog();
                        if (response.data != null) {
                            for (HomeIndustryBean item : response.data) {
                                if (!TextUtils.isEmpty(item.selected) && "yes".equals(item.selected)) {
                                    // Entries are appended without clearing, so the list holds
                                    // only this response's items as long as this runs once, from
                                    // onCreate.
                                    mineTitleList.add(item);
                                }
                            }
                        }
                        // Rebuilds the upper tabs before the certificate request so the first tab
                        // exists when its data arrives.
                        navigatorMineAdapter.notifyDataSetChanged();
                        if (mineTitleList.size() > 0) {
                            // With no "yes" industries, no certificate request is made and the
                            // list area stays in its initial state.
                            requestMy(mineTitleList.get(0).id);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

}
