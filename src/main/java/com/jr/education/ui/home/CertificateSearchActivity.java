/*
 * Searches certificates by name as the user types and shows the matches in a three-column grid
 * with pull-to-refresh and load-more paging. Each text change that passes StringUtils.stringFilter
 * resets pageNo to 1 and calls requestByName. Refresh and load-more call the same method after
 * resetting or advancing pageNo. The adapter is built once on the shared mData list, so every
 * response clears or appends to that same list and then only notifies the adapter. Tapping a
 * result opens CertificateDetailActivity with that record's id.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.adapter.home.CertificateByNameAdapter;
import com.jr.education.bean.home.CertificateByNameBean;
import com.jr.education.databinding.ActCertificateSearchBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewGridDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CertificateSearchActivity extends BaseActivity {

    ActCertificateSearchBinding mBinding;
    private CertificateByNameAdapter mAdapter;

    /**
     * Last text read from the search field; requestByName sends it as the name parameter, so
     * refresh and load-more keep using the current query.
     */
    private String etSearch;
    /**
     * 1-based page sent to the server; load-more increments it before requesting and onFailure
     * steps it back.
     */
    private int pageNo = 1;
    /**
     * Created in initData and handed by reference to the adapter in setView, so it must exist
     * before setView runs; it is only cleared and refilled, never replaced.
     */
    private List<CertificateByNameBean.RecordsBean> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCertificateSearchBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mData = new ArrayList<>();
    }

    @Override
    public void setListener() {
        super.setListener();

        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etSearch = mBinding.etSearch.getText().toString();
                if (!TextUtils.isEmpty(etSearch)) {
                    if(StringUtils.stringFilter(etSearch)) {
                        // a changed query always starts from the first page
                        pageNo = 1;
                        requestByName();
                    } else {
                        // Rejected text sends no request and leaves the previous results on
                        // screen.
                        showToast("只能输入中文、数字、字母、字符");
                    }
                } else {
                    // Clearing the field resets the list, counter and empty-state view without a
                    // request; the null check skips this if the adapter has not been built yet.
                    if (mAdapter != null) {
                        mData.clear();
                        pageNo = 1;
                        mAdapter.setNewData(mData);
                        mAdapter.notifyDataSetChanged();

                        mBinding.tvNumber.setText("0");
                        mBinding.layoutSearchEmpty.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    private void requestByName() {
        // Page size is fixed at 12 and must match the full-page check in onResponse.
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("name", etSearch);
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);

        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).
                getCertificateByName(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<CertificateByNameBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CertificateByNameBean> response) {
                        hideLoadDialog();
                        // Both finish calls run whichever gesture started the request, so the
                        // refresh header or load-more footer stops spinning.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        if (response.data != null) {
                            // Shows the server's total, not mData.size(), so the count is complete
                            // even while only some pages are loaded.
                            mBinding.tvNumber.setText(response.data.total + "");

                            // Page 1 replaces the list; later pages append to it.
                            if (pageNo == 1) {
                                mData.clear();
                            }
                            mData.addAll(response.data.records);
                            mAdapter.notifyDataSetChanged();

                            // A full page means more may follow: a total of 30 loads 12, 12 and
                            // then 6, and the short third page turns load-more off with mData at
                            // 30.
                            if (response.data.records.size() >= 12) {
                                mBinding.refreshLayout.setEnableLoadMore(true);
                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(false);
                            }

                            // The empty-state view appears only when the whole result set is
                            // empty, not when a later page comes back empty.
                            if (mData.size() == 0) {
                                mBinding.layoutSearchEmpty.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.layoutSearchEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            // Without data there is nothing to page through, so load-more is
                            // switched off.
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        // Undoes the load-more increment so a retry asks for the same page: a
                        // failed page 3 sets pageNo back to 2, and the next load-more requests 3
                        // again; page 1 stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, message);
                    }
                });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        // The divider's column count of 3 must match the grid's span count above.
        mBinding.recyclerview.addItemDecoration(new RecycleViewGridDivider(16,3));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestByName();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo ++;
            requestByName();
        });

        mAdapter = new CertificateByNameAdapter(mData);
        mBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getBaseContext(), CertificateDetailActivity.class);
                // position indexes mData directly, which holds because the adapter shows that same
                // list.
                intent.putExtra(IntentConfig.INTENT_ID,mData.get(position).id);
                startActivity(intent);
            }
        });

    }

}
