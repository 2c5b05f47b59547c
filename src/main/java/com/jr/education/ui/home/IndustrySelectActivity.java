/*
 * Lets the user pick up to three industries of interest from a server-supplied list and saves the
 * choice back to the server. requestData fills three parallel lists in the same order: the beans,
 * their names for the lower grid, and 0/1 flags that mark each one as chosen. mSelectDatas holds
 * only the chosen names and feeds the upper grid. Every toggle in the lower grid saves at once
 * through requestChange. Removals made in the upper grid's edit mode are saved only when edit mode
 * is left, which also closes the screen.
 */
package com.jr.education.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.home.CertificateScreenAdapter;
import com.jr.education.adapter.home.HomeIndustryAdapter;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.home.HomeIndustryBean;
import com.jr.education.databinding.ActIndustrySelectBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 行业选择
 */
public class IndustrySelectActivity extends BaseActivity {

    ActIndustrySelectBinding mBinding;

    //网络请求
    private List<HomeIndustryBean> mDatas; //所有
    /**
     * Index i here, in mDatas and in selectData always describes the same industry, because
     * requestData appends to all three in one loop.
     */
    private List<String> mAllDatas; //行业集合--中
    /**
     * Names of the chosen industries in the order they were chosen, shown in the upper grid.
     */
    private List<String> mSelectDatas; //行业集合--上
    private HomeIndustryAdapter industryAdapter;
    private CertificateScreenAdapter mAdapter;

    /**
     * One entry per industry: 1 if chosen, 0 if not; shared with mAdapter so it can draw the
     * chosen state.
     */
    private List<Integer> selectData;

    /**
     * Off by default; the upper grid ignores taps until the edit button turns it on.
     */
    private boolean isEdit; //是否编辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.showBackImg(R.drawable.ic_title_close);
        mRootView.showBackPaddingLeft(13);
        // Fills the lists created in initData, so those must exist before the response arrives.
        requestData();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActIndustrySelectBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAllDatas = new ArrayList<>();
        mSelectDatas = new ArrayList<>();
        selectData = new ArrayList<>();
        industryAdapter = new HomeIndustryAdapter(mSelectDatas);
        mAdapter = new CertificateScreenAdapter(mAllDatas);
        mAdapter.setSelectData(selectData);
    }

    @Override
    public void setListener() {
        super.setListener();
        industryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Upper-grid taps only remove, and only in edit mode; refusing when one name is left
            // keeps at least one industry chosen.
            if (!isEdit) return;
            if (mSelectDatas.size() == 1) {
                showToast("请至少选择一个行业");
                return;
            }
            // The upper grid is indexed by chosen order, not by the full list, so the matching
            // industry is found by name and its flag cleared; with duplicate names every match is
            // cleared.
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).industryName.equals(mSelectDatas.get(position))) {
                    mDatas.get(i).selected = "no";
                    selectData.set(i, 0);
                }
            }
            // Nothing is sent to the server here; the edit button sends the final set when edit
            // mode ends.
            mSelectDatas.remove(position);
            industryAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Unchoosing the last chosen industry is refused, while choosing a new one is allowed.
            if (mSelectDatas.size() == 1 && selectData.get(position) == 1) {
                showToast("请至少选择一个行业");
                return;
            }
            // Counts the chosen industries to enforce the limit of three below.
            int selectNum = 0;
            for (int i = 0; i < mDatas.size(); i++) {
                if (selectData.get(i) == 1) {
                    selectNum = selectNum + 1;
                }
            }
            // (flag + 1) % 2 == 0 only when the flag is 1, so this branch unchooses: 1 becomes 0.
            // Example: flags [1,0,1,1] give selectNum 3; tapping 0 clears it, while tapping 1
            // falls to the next branch and is ignored because 3 is not below 3.
            if ((selectData.get(position) + 1) % 2 == 0) {
                selectData.set(position, (selectData.get(position) + 1) % 2);
                mDatas.get(position).selected = "no";
                mSelectDatas.remove(mDatas.get(position).industryName);
                requestChange();
                mAdapter.notifyDataSetChanged();
                industryAdapter.notifyDataSetChanged();
            } else if (selectNum < 3) {
                selectData.set(position, (selectData.get(position) + 1) % 2);
                mDatas.get(position).selected = "yes";
                mSelectDatas.add(mDatas.get(position).industryName);
                requestChange();
                mAdapter.notifyDataSetChanged();
                industryAdapter.notifyDataSetChanged();
            }
        });
        mBinding.tvEdit.setOnClickListener(v -> {
            isEdit = !isEdit;
            industryAdapter.setEdit(isEdit);
            industryAdapter.notifyDataSetChanged();
            if (isEdit) {
                mBinding.tvEdit.setText("完成");
            } else {
                // Leaving edit mode saves the current set and closes the screen, so the label is
                // never switched back.
                requestChange();
                finish();
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerviewMine.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerviewMine.setAdapter(industryAdapter);
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * 行业兴趣
     */
    private void requestData() {
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestHomeIndustry()).subscribe(new DefaultObservers<BaseResponse<List<HomeIndustryBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<HomeIndustryBean>> response) {
                hideLoadDialog();
                if (response.data != null) {
                    // The response order defines the shared index of all three lists; an industry
                    // counts as chosen only when its selected field is exactly "yes".
                    mDatas.addAll(response.data);
                    for (HomeIndustryBean homeIndustryBean : response.data) {
                        mAllDatas.add(homeIndustryBean.industryName);
                        if (!TextUtils.isEmpty(homeIndustryBean.selected) && "yes".equals(homeIndustryBean.selected)) {
                            selectData.add(1);
                            mSelectDatas.add(homeIndustryBean.industryName);
                        } else {
                            selectData.add(0);
                        }
                    }
                    industryAdapter.notifyDataSetChanged();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * 行业兴趣-更改
     */
    private void requestChange() {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        List<Integer> selects = new ArrayList<>();
        // Maps each flag of 1 back to the bean at the same index to send its id; with nothing
        // chosen an empty list is sent.
        for (int i = 0; i < selectData.size(); i++) {
            if (selectData.get(i) == 1) {
                selects.add(mDatas.get(i).id);
            }
        }
        params.put("ids", selects);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestChangeIndustry(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                hideLoadDialog();
                // Any response that reaches onResponse posts the refresh event so the home tabs
                // reload their industries.
                EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_HOME_TAB));
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

}
