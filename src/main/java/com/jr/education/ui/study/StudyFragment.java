/*
 * Hosts the study area as a pager of two or three child pages with a matching title strip.
 * initData builds the study-center and plan pages, and setView prepares the navigator and requests
 * the exam list. Only the exam response decides whether an exam page and a third title are added,
 * and then the navigator and pager adapters are created. The MainActivity flag examRefresh asks
 * for the exam page at index 2. It is used by whichever finds the pager ready first, the delayed
 * check in onCreateView or the exam response, and it is cleared on failure.
 */
package com.jr.education.ui.study;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.jr.education.R;
import com.jr.education.adapter.FragmentAdapter;
import com.jr.education.bean.study.UserExamBean;
import com.jr.education.databinding.FgStudyBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.StudyAPI;
import com.jr.education.ui.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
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

public class StudyFragment extends BaseFragment {
    public FgStudyBinding mBinding;
    private CommonNavigatorAdapter navigatorAdapter;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private List<String> titleList;
    private List<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;
    /**
     * Last exam list received. It is also handed to ExamFragment under "exam_data".
     */
    public List<UserExamBean> mUserExamBean;

    private ExamFragment mExamFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Runs 50 ms after view creation and acts only if the pager already has an adapter.
        // Otherwise the exam response consumes examRefresh. The host must be MainActivity, and
        // a fragment that has already left it does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getActivity() is checked before the cast so that a detached fragment skips the
                // jump.
                if (getActivity() != null && ((MainActivity) getActivity()).examRefresh && mBinding.viewPager1.getAdapter() != null) {
                    ((MainActivity) getActivity()).examRefresh = false;
                    mBinding.viewPager1.setCurrentItem(2);
                }
            }
        }, 50);

        return mRootView;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FgStudyBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // Pager order is fixed: study center at 0 and plan at 1, with the exam page appended at 2
        // when there are exams.
        fragments = new ArrayList<>();
        fragments.add(new StudyCenterFragment());
        fragments.add(new StudyPlanFragment());

    }

    @Override
    public void setListener() {
        super.setListener();
        // Forwards pager movement so that the title strip follows swipes as well as clicks.
        mBinding.viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        commonNavigator = new CommonNavigator(getContext());
        containerHelper = new FragmentContainerHelper(mBinding.magicIndicator);
        // The navigator is attached before it has an adapter. The titles appear only once the exam
        // response supplies the adapter.
        mBinding.magicIndicator.setNavigator(commonNavigator);
        requestExamList();

    }
    private void requestExamList() {
        showLoadDialog();
        HashMap<String, Object> requestMap = new HashMap<>();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(StudyAPI.class)
                .requestExam()).subscribe(new DefaultObservers<BaseResponse<List<UserExamBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<UserExamBean>> response) {
                hideLoadDialog();
                // A reply that arrives after the fragment has left MainActivity changes nothing.
                if (getActivity() == null) return;
                mUserExamBean = response.data;
                // A non-empty list adds a third title and the exam page together, so title index
                // and page index stay aligned.
                if (response.data.size() > 0) {
                    titleList = Arrays.asList("学习", "计划", "考试");
                    mExamFragment = new ExamFragment();
                    fragments.add(mExamFragment);
                    Bundle bundle = new Bundle();
                    // The list is cast to Serializable to fit in the Bundle, and the arguments are
                    // set before the pager adapter attaches the fragment.
                    bundle.putSerializable("exam_data", (Serializable) mUserExamBean);
                    mExamFragment.setArguments(bundle);
                } else {
                    titleList = Arrays.asList("学习", "计划");
                }

                // The first response builds both adapters, and any later response only notifies
                // the existing pager adapter.
                if (fragmentAdapter == null) {
                    navigatorAdapter = getNavigatorAdapter(titleList, containerHelper, mBinding.viewPager1);
                    commonNavigator.setAdapter(navigatorAdapter);
                    fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
                    mBinding.viewPager1.setAdapter(fragmentAdapter);
                } else {
                    fragmentAdapter.notifyDataSetChanged();
                }

                // The cast requires the host to be MainActivity.
                if (((MainActivity) getActivity()).examRefresh) {
                    ((MainActivity) getActivity()).examRefresh = false;
                    mBinding.viewPager1.setCurrentItem(2);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                // Clearing the flag stops a failed load from jumping to the exam page later.
                if (getActivity() != null) ((MainActivity) getActivity()).examRefresh = false;

                return super.onFailure(code, msg);
            }
        });
    }


    /**
     * Builds the top title strip. Clicking a title moves both the indicator and the pager to that
     * index.
     */
    public CommonNavigatorAdapter getNavigatorAdapter(List<String> titleList, FragmentContainerHelper containerHelper, ViewPager viewPager) {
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
                titleView.setPadding(UIUtil.dip2px(context, 8.0), 0, UIUtil.dip2px(context, 8.0), 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        containerHelper.handlePageSelected(index);
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator keeps its default mode, is drawn in green and is offset 8dp to
                // match the title padding.
                indicator.setColors(ContextCompat.getColor(context, R.color.common_green));
                indicator.setXOffset(UIUtil.dip2px(context, 8.0));
                return indicator;
            }
        };
    }
}
