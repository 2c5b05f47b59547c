/*
 * Shows orders on three swipeable tabs ("全部", "已支付", "未支付") backed by three order fragments.
 * initData builds titleList and fragments in matching order, and index i of one list must stay
 * paired with index i of the other. setView connects the magic indicator to the ViewPager. Scroll
 * events flow from the pager to the indicator through the listener in setListener, and tab taps
 * flow back through the helper and setCurrentItem. setView needs titleList and fragmentAdapter
 * from initData and must run after it.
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
import com.jr.education.ui.mine.order.OrderListFragment;
import com.jr.education.ui.mine.order.OrderNotPayFragment;
import com.jr.education.ui.mine.order.OrderPaymentFragment;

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

/*
    订单
 */
public class OrderListActivity extends BaseActivity {

    /**
     * Uses the collection-list layout binding, whose magicIndicator and viewPager are the only
     * views this class touches.
     */
    private ActivityCollectionListBinding mBinding;

    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private List<String> titleList;
    private List<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityCollectionListBinding.inflate(getLayoutInflater());
        mRootView.showTitle("订单");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // Adding, removing or reordering a title needs the same change in the fragments list
        // below, or tab labels and pages go out of step.
        titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("已支付");
        titleList.add("未支付");

        fragments = new ArrayList<>();
        fragments.add(new OrderListFragment());
        fragments.add(new OrderPaymentFragment());
        fragments.add(new OrderNotPayFragment());
        // The supporting fragment manager hosts the three pages; the adapter is attached to the
        // pager in setView.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Every pager callback is forwarded unchanged so the indicator line follows swipes,
        // including the partial offsets while dragging.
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
        // Adjust mode divides the width among the three titles instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        // The helper drives the indicator when a title is tapped; swipes reach the indicator
        // through the pager listener instead.
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        commonNavigator.setAdapter(getNavigatorAdapter(titleList, containerHelper, mBinding.viewPager));
        mBinding.magicIndicator.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(fragmentAdapter);
    }

    public CommonNavigatorAdapter getNavigatorAdapter(List<String> titleList, FragmentContainerHelper containerHelper, ViewPager viewPager) {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of throwing.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_888E93));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_383C3F));
                simplePagerTitleView.setTextSize(17);
                // Fake bold thickens the drawn text without needing a bold font.
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 8), 0, UIUtil.dip2px(context, 8), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is moved first and the pager second, and both point at the
                        // tapped index, so tab and page stay in sync.
                        containerHelper.handlePageSelected(index);
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                // MODE_EXACTLY keeps the line at the fixed 30 dp width whatever the title width
                // is.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setXOffset(UIUtil.dip2px(context, 8));
                return indicator;
            }
        };
    }
}
