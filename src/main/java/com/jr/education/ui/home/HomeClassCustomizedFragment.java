/*
 * Builds a home tab with a looping image banner and three vertical course lists, with a "more"
 * link that opens the course catalogue screen. newInstance stores the tab's id and type as string
 * arguments. initData creates the lists and adapters, setView attaches them to their views, and
 * onCreateView fills the banner through setData after the base class has set up the view.
 */
package com.jr.education.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.gy.library.ui.BaseFragment;
import com.jr.education.adapter.banner.BannerImageAdapter;
import com.jr.education.adapter.home.HomeVIPAdapter;
import com.jr.education.adapter.home.SpecialCoursesAdapter;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.home.HomeTabBean;
import com.jr.education.databinding.FgHomeClassCustomizedBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 专属订制
 */
public class HomeClassCustomizedFragment extends BaseFragment {
    /**
     * Set in inflaterContentView and used by setView, setListener and setData.
     */
    FgHomeClassCustomizedBinding mBinding;

    private List<String> bannerImages;

    private List<CoursesBean> dataSpecial;
    private List<CoursesBean> dataVIP;
    private List<CoursesBean> dataSpecialPrice;

    private SpecialCoursesAdapter specialCoursesAdapter;
    private HomeVIPAdapter vipAdapter;
    private HomeVIPAdapter specialPriceAdapter;

    public static HomeClassCustomizedFragment newInstance(HomeTabBean bean) {
        HomeClassCustomizedFragment homeClassCustomizedFragment = new HomeClassCustomizedFragment();
        Bundle arguments = new Bundle();
        // The numeric id is stored as a string, so readers must use getString with the key
        // "relation".
        arguments.putString("relation", String.valueOf(bean.id));
        arguments.putString("relationType", bean.type);
        homeClassCustomizedFragment.setArguments(arguments);
        return homeClassCustomizedFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // setData needs mBinding and bannerImages to be set by the time super.onCreateView
        // returns, because it uses both.
        mRootView.hideTitleBar();
        setData();
        return mRootView;

    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FgHomeClassCustomizedBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        bannerImages = new ArrayList<>();
        dataSpecial = new ArrayList<>();
        dataVIP = new ArrayList<>();
        dataSpecialPrice = new ArrayList<>();

        // The VIP and special price sections share one adapter class but use separate instances
        // over separate lists, so updating one list does not change the other.
        specialCoursesAdapter = new SpecialCoursesAdapter(dataSpecial);
        vipAdapter = new HomeVIPAdapter(dataVIP);
        specialPriceAdapter = new HomeVIPAdapter(dataSpecialPrice);
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerviewSpecialCourses.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBinding.recyclerviewSpecialCourses.setAdapter(specialCoursesAdapter);

        mBinding.recyclerviewVip.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBinding.recyclerviewVip.setAdapter(vipAdapter);

        mBinding.recyclerviewSpecialPrice.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBinding.recyclerviewSpecialPrice.setAdapter(specialPriceAdapter);

    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvSpecialMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a toast and then opens the catalogue screen.
                ToastUtils.show(getContext(),"點擊更多了");
                startActivity(CourseClassifyActivityNew.class);
            }
        });

    }

    private void setData(){
        // Clearing first keeps repeated calls from stacking duplicate images.
        bannerImages.clear();
        bannerImages.add("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=387251616,1703465874&fm=26&gp=0.jpg");
        bannerImages.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3003960322,3342785987&fm=26&gp=0.jpg");
        bannerImages.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2285896753,3204261604&fm=26&gp=0.jpg");

        // The lifecycle observer ties the banner to this fragment's lifecycle, and start begins
        // the loop at one image every 5000 ms.
        mBinding.banner.setAdapter(new BannerImageAdapter(bannerImages)).addBannerLifecycleObserver(this);
        mBinding.banner.setLoopTime(5000);
        mBinding.banner.start();
    }
}
