/*
 * Home screen that loads a list of tabs from the server and shows one child page per tab in a
 * ViewPager, with a scrollable title bar above it. initData creates the page list, tab list and
 * pager adapter, and setView then builds the title navigator over those same objects, so initData
 * has to have run first. requestTab refills both lists in place and notifies both adapters.
 * EventBus events with REFRESH_HOME_TAB trigger a reload, and each successful load posts
 * REFRESH_VIDEO_TAB. The scan button opens a QR capture screen once camera permission is granted,
 * and the scanned text is handed to a web view.
 */
package com.jr.education.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.activity.CaptureActivity;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.jr.education.R;
import com.jr.education.adapter.FragmentAdapter;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.home.HomeTabBean;
import com.jr.education.databinding.FgHomeBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.utils.DialogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment {
    /**
     * Created once in inflaterContentView and reused whenever the view is recreated.
     */
    FgHomeBinding mBinding;
    private FragmentAdapter fragmentAdapter;
    /**
     * Backs fragmentAdapter by reference, so requestTab changes its contents rather than replacing
     * the list.
     */
    private List<Fragment> fragments;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter navigatorAdapter;
    /**
     * The navigator adapter captures the list object it was given, so later changes must mutate
     * this same instance for the title bar to see them.
     */
    private List<HomeTabBean> titleList;
    private FragmentContainerHelper containerHelper;


    /**
     * Cached root, so a recreated view reuses the earlier inflation and binding instead of
     * inflating again.
     */
    protected ViewGroup mRootViewGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // onCreateView can run more than once for the same fragment instance, and EventBus refuses
        // to register a subscriber twice, so the check avoids that failure.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A null or empty list both trigger a fetch, while tabs that are already loaded are kept
        // when the view is recreated.
        if (titleList == null || titleList.size() == 0) {
            requestTab();
        }
        return mRootView;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup contanier, Bundle savedInstanceState) {
        if (mRootViewGroup == null) {
            mBinding = FgHomeBinding.inflate(inflater, contanier, false);
            mRootViewGroup = mBinding.getRoot();
        }
        // The base layout's own title bar is hidden because this screen has its own search and
        // scan header.
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        fragments = new ArrayList<>();
        // The child fragment manager is used because the pages are nested inside this fragment.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        titleList = new ArrayList<>();
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.imgScan.setOnClickListener(view -> {
            final RxPermissions permissions = new RxPermissions(getActivity());
            if (permissions.isGranted(Manifest.permission.CAMERA)) {
                // Request code 156 is the one onActivityResult checks for a scan result.
                startActivityForResult(new Intent(getContext(), CaptureActivity.class), 156);
            } else {
                // An explanation dialog is shown before the system prompt, and only a tap whose
                // view id is dialog_sure goes on to request the permission.
                DialogUtil.showDialog(getActivity(), "权限申请", getResources().getString(R.string.permission_explain3), "同意", "拒绝", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.dialog_sure) {
                            // Emits true when the user grants CAMERA, so the scanner opens
                            // straight away; otherwise a toast asks for the permission.
                            permissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        Intent intent = new Intent(getContext(), CaptureActivity.class);
                                        startActivityForResult(intent, 156);
                                    } else {
                                        showToast("需要开启相关权限");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        mBinding.viewSearch.setOnClickListener(view -> {
            startActivity(HomeSearchActivity.class);
        });
        //行业筛选
        mBinding.imgMenu.setOnClickListener(view -> {
            startActivity(IndustrySelectActivity.class);
        });
        // Every pager callback is forwarded to the indicator so the highlighted title and line
        // follow the user's swipes.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mBinding.magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                mBinding.magicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mBinding.magicIndicator.onPageScrollStateChanged(i);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        commonNavigator = new CommonNavigator(getContext());
        // The helper lets a tapped title drive the indicator directly, in addition to the pager
        // callbacks above.
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        navigatorAdapter = getNavigatorAdapter(titleList, containerHelper, mBinding.viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // The same adapter that initData attached is set again now that the indicator is wired.
        mBinding.viewPager.setAdapter(fragmentAdapter);
    }

    @Subscribe
    public void onEvent(EventRefreshBean bean) {
        // Events of any other type are ignored by this screen.
        if (bean.type == EventRefreshBean.REFRESH_HOME_TAB) {
            requestTab();
        }
    }

    // 设置导航栏
    public CommonNavigatorAdapter getNavigatorAdapter(List<HomeTabBean> titleList, FragmentContainerHelper containerHelper, ViewPager viewPager) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returning 0 for a null list keeps the navigator empty instead of failing.
                if (titleList == null) {
                    return 0;
                } else {
                    return titleList.size();
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // 设置字体大小
                if ("yes".equals(titleList.get(index).isOutstand)) {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_ff661e));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ff661e));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_home_hot);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                    // bounds are set to its intrinsic minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    simplePagerTitleView.setCompoundDrawables(null, null, drawable, null);
                    simplePagerTitleView.setTextSize(18);
                    simplePagerTitleView.setCompoundDrawablePadding(UIUtil.dip2px(getContext(), 4));
                } else {
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                    simplePagerTitleView.setCompoundDrawables(null, null, null, null);
                    simplePagerTitleView.setTextSize(16);
                }
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setText(titleList.get(index).name);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper moves the indicator for the tapped index, then the pager
                        // switches pages, and its onPageSelected callback updates the indicator
                        // again to the same position.
                        containerHelper.handlePageSelected(index);
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                // MODE_EXACTLY draws the line at a fixed 33dp width, and the x offset matches the
                // 8dp title padding.
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                indicator.setLineWidth(UIUtil.dip2px(context, 33));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        };
    }

    private void requestTab() {
        // The loading dialog is closed in both the success and failure callbacks.
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestHomeTab())
                .subscribe(new DefaultObservers<BaseResponse<List<HomeTabBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<HomeTabBean>> response) {
                        hideLoadDialog();
                        // A response with null data leaves the current tabs and pages untouched.
                        if (response.data != null) {
                            titleList.clear();
                            titleList.addAll(response.data);
                            // Clearing and notifying before refilling makes the pager drop the old
                            // pages first, so a reload does not mix old and new pages.
                            fragments.clear();
                            fragmentAdapter.notifyDataSetChanged();
                            for (int i = 0; i < response.data.size(); i++) {
                                HomeTabBean bean = response.data.get(i);
                                // Each tab records its position, so with three tabs the beans get
                                // index 0, 1 and 2 before their pages are created.
                                bean.index = i;
                                fragments.add(HomeClassFragment.newInstance(bean));
                            }
                            fragmentAdapter.notifyDataSetChanged();
                            // The limit equals the page count, so with three tabs all three pages
                            // stay alive rather than being rebuilt on swipe.
                            mBinding.viewPager.setOffscreenPageLimit(fragments.size());
                            navigatorAdapter.notifyDataSetChanged();
                            mBinding.viewPager.setCurrentItem(0);
                            // Sent only after the new tabs are in place, so listeners of
                            // REFRESH_VIDEO_TAB run after every successful tab load.
                            EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_VIDEO_TAB));
                        }

                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans or other request codes are ignored; the scanned text in "qr_scan_result"
        // is passed on under the "skip" extra.
        if (requestCode == 156 && resultCode == Activity.RESULT_OK) {
            //扫码
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("skip", data.getStringExtra("qr_scan_result"));
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration is tied to the fragment's lifetime rather than its view, so it ends here
        // and not in onDestroyView.
        EventBus.getDefault().unregister(this);
    }
}
