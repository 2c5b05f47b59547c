/*
 * Shows the user's coin balance and a paged list of coin records, with links to a rules page and
 * to GetCoinActivity. getUserInfo fills the balance, and requestData loads one page of records
 * into mDatas, which the adapter displays. The shared page counter drives paging. Pull-to-refresh
 * resets it to 1 and reloads both balance and list, and load-more increments it. A failed
 * load-more decrements it again, so the same page is asked for next time.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.mine.CoinListAdapter;
import com.jr.education.bean.mine.GetCoinList;
import com.jr.education.bean.mine.UserInfoBean;
import com.jr.education.databinding.ActivityCoinListBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.WebViewActivity;
import com.jr.education.ui.mine.coin.GetCoinActivity;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoinListActivity extends BaseActivity {
    private ActivityCoinListBinding mBinding;
    private List<GetCoinList.GetCoinListBean> mDatas;
    private CoinListAdapter mAdapter;
    UserInfoBean bean;
    /**
     * Number of the most recently requested page, starting at 1. Values above 1 make requestData
     * append instead of replace.
     */
    private int page = 1;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityCoinListBinding.inflate(getLayoutInflater());
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        // The adapter is given mDatas itself, so later loads change this same list and then notify
        // rather than replacing it.
        mAdapter = new CoinListAdapter(mDatas);
        // Refresh refetches the balance as well as page 1 of the list.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getUserInfo();
            requestData();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            requestData();
        });
        // Initial load of page 1. The balance is requested separately from setView.
        requestData();
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.layoutWhiteTop.imageViewWhiteBack.setOnClickListener(v -> onBackPressed());
        mBinding.layoutWhiteTop.textViewWhiteTitle.setText("学到币详情");
        mBinding.layoutWhiteTop.textViewWhiteRight.setVisibility(View.VISIBLE);
        mBinding.layoutWhiteTop.textViewWhiteRight.setText("规则");
        // Opens the rules page in WebViewActivity, passing the title and target address as extras.
        mBinding.layoutWhiteTop.textViewWhiteRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CoinListActivity.this, WebViewActivity.class);
                intent.putExtra("title","学到币规则");
                intent.putExtra("skip","http://app.example/integral");
                startActivity(intent);
            }
        });
        mBinding.textViewGetCoin.setOnClickListener(view -> {
            startActivity(GetCoinActivity.class);
        });
        getUserInfo();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_user_info_f7f7f7)));
    }

    private void getUserInfo() {
        // Posts only the shared base parameters. The returned money value becomes the balance
        // text, and the whole response data is kept in the bean field.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(MineAPI.class).getUserInfo(ParamsManager.getInstance().getRequestBody(ParamsManager.getInstance().getParams()))).subscribe(new DefaultObservers<BaseResponse<UserInfoBean>>() {
            @Override
            public void onResponse(BaseResponse<UserInfoBean> bean) {
                hideLoadDialog();
                CoinListActivity.this.bean = bean.data;
                mBinding.textViewCoinNum.setText(CoinListActivity.this.bean.money);
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void requestData() {
        showLoadDialog();
        // Uses a fresh map holding only paging values rather than the shared base parameters. Page
        // size is fixed at 10 records.
        HashMap map = new HashMap();
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).getCoinList(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<GetCoinList>>() {
                    @Override
                    public void onResponse(BaseResponse<GetCoinList> bean) {
                        hideLoadDialog();
                        // Page 1 replaces the list and ends the refresh. Later pages append, and
                        // an empty later page calls finishLoadMoreWithNoMoreData to mark the end
                        // of the list.
                        if (page > 1) {
                            if (bean.data.records.size() > 0) {
                                mDatas.addAll(bean.data.records);
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            mDatas.clear();
                            mDatas.addAll(bean.data.records);
                            mBinding.refreshLayout.finishRefresh();
                        }

                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Rolls page back on a failed load-more. For example, a failed request for
                        // page 3 leaves page at 2, so the next load-more asks for page 3 again.
                        if (page > 1) {
                            page = page - 1;
                            mBinding.refreshLayout.finishLoadMore();
                        } else {
                            mBinding.refreshLayout.finishRefresh();
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }
}
