/*
 * Lists the current user's certificates from the server in a three-column grid and opens a detail
 * screen for a tapped item. Every onResume rebuilds the list and adapter and repeats the request,
 * so returning from the upload or detail screen shows fresh data. An empty reply replaces the grid
 * with an empty-state view whose button opens UploadCertificateActivity.
 */
package com.jr.education.ui.mine.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.player.alivcplayerexpand.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.mine.UserCerAdapter;
import com.jr.education.bean.mine.QuerAppCerBean;
import com.jr.education.databinding.FragmentCommonRecyclerviewBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.MineAPI;
import com.jr.education.ui.home.CertificateDetailsActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewGridDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UserCerFragment extends BaseFragment {

    private UserCerAdapter mAdapter;
    private FragmentCommonRecyclerviewBinding mBinding;
    private List<QuerAppCerBean> querBeans;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommonRecyclerviewBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than once at creation picks up a certificate added in
        // UploadCertificateActivity when the user comes back.
        initDatas();
    }

    public void initDatas(){
        // A new list and adapter replace the previous ones on each call; the click listener reads
        // the querBeans field at click time, so it indexes the list currently shown.
        querBeans=new ArrayList<>();
        mAdapter=new UserCerAdapter(querBeans);
        mBinding.recyclerview.setAdapter(mAdapter);
        requestUserCer();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent=new Intent(getContext(), CertificateDetailsActivity.class);
                // The tapped item's id is passed under IntentConfig.INTENT_ID; position matches
                // querBeans because the adapter was built on that same list.
                intent.putExtra(IntentConfig.INTENT_ID,querBeans.get(position).id);
                startActivity(intent);
            }
        });

    }

    @Override
    public void setView() {
        super .setView();
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(),3));
        mBinding.recyclerview.addItemDecoration(new RecycleViewGridDivider(16,3));
        // The cast needs the RecyclerView's parent to be a SmartRefreshLayout, or it throws
        // ClassCastException; the 16 dp top margin is converted to pixels.
        SmartRefreshLayout.LayoutParams params=(SmartRefreshLayout.LayoutParams)mBinding.recyclerview.getLayoutParams();
        params.setMargins(0,DensityUtil.dip2px(getContext(),16),0,0);
        mBinding.recyclerview.setLayoutParams(params);
    }

    private void requestUserCer(){
        //求用户证书接口
        RetrofitUtil.applySchedulers(
                RetrofitUtil.createService(MineAPI.class)
                        .requestqueryUserCer(ParamsManager.getInstance().getRequestBody())
        ).subscribe(new DefaultObservers<BaseResponse<List<QuerAppCerBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<QuerAppCerBean>> response) {
                // A non-empty reply hides any earlier empty-state view and replaces the list
                // contents in place; a zero-size list shows the no-data view with its upload
                // button instead.
                if (response.data.size()!=0){
                    hideLoadDialog();
                    mRootView.hideErrorView();
                    querBeans.clear();
                    querBeans.addAll(response.data);
                    mAdapter.notifyDataSetChanged();
                }else {
                    hideLoadDialog();
                    mRootView.showErrorView(LoadErrorView.Status.NO_DATA, R.drawable.error_empty, "暂无内容~", "上传我的证书",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(UploadCertificateActivity.class);
                                }
                            });
                }

            }

            @Override
            public int onFailure(String errorCode, String errorMsg) {
                hideLoadDialog();
                return super.onFailure(errorCode, errorMsg);
            }
        });
    }
}
