/*
 * Shows the certificates of one industry in a three-column grid. newInstance stores the industry
 * id in the arguments bundle, and initData reads it back and creates the certificate list and its
 * adapter. setView attaches these to the RecyclerView. onCreateView hides the title bar, shows the
 * loading dialog and starts requestData. The response replaces the list with the certificates of
 * the first industry entry, or shows the empty layout when there is no data. An item click opens
 * CertificateDetailActivity with that certificate's id.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.jr.education.adapter.home.CertificateOtherItemAdapter;
import com.jr.education.bean.home.CertificateIndustryBean;
import com.jr.education.bean.home.CertificateItemBean;
import com.jr.education.databinding.FgCertificatHomeBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewGridDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CertificatHomeFragment extends BaseFragment {
    FgCertificatHomeBinding mBinding;

    // 行业id
    private int id;

    private CertificateOtherItemAdapter mAdapter;
    private ArrayList<CertificateItemBean> certificateBOs;

    /**
     * Create instances through this method: initData calls getInt on getArguments(), which would
     * be null for a fragment built without a bundle.
     */
    public static CertificatHomeFragment newInstance(int id){
        CertificatHomeFragment fragment = new CertificatHomeFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(IntentConfig.INTENT_DATA, id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request starts only after super.onCreateView has run. Its callback writes to
        // mBinding, certificateBOs and mAdapter.
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView.hideTitleBar();
        showLoadDialog();
        requestData();

        return mRootView;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FgCertificatHomeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        // The id is read under the same INTENT_DATA key that newInstance wrote it with.
        id = getArguments().getInt(IntentConfig.INTENT_DATA);
        certificateBOs = new ArrayList<>();
        mAdapter = new CertificateOtherItemAdapter(certificateBOs);
    }

    @Override
    public void setListener() {
        super.setListener();
        // position indexes certificateBOs, the same list the adapter was built on, and the
        // certificate id is sent under INTENT_ID.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), CertificateDetailActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID,certificateBOs.get(position).id);
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A spacing of 16 with a span count of 3, matching the three columns of the layout manager
        // above.
        mBinding.recyclerview.addItemDecoration(new RecycleViewGridDivider(16, 3));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    private void requestData() {
        // The request starts from ParamsManager's shared params, and industryId is added as an
        // int.
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("industryId", id);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCertificateByIndustry
                (ParamsManager.getInstance().getRequestBody(params))).
                subscribe(new DefaultObservers<BaseResponse<List<CertificateIndustryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<CertificateIndustryBean>> response) {

                        hideLoadDialog();
                        // A null response, null data or an empty list all switch to the empty
                        // layout and hide the grid.
                        if (response == null || response.data == null || response.data.size() == 0) {
                            mBinding.layoutCertificateEmpty.setVisibility(View.VISIBLE);
                            mBinding.recyclerview.setVisibility(View.GONE);
                            return;
                        }
                        mBinding.layoutCertificateEmpty.setVisibility(View.GONE);
                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                        certificateBOs.clear();
                        // Only the first CertificateIndustryBean is used. For example, if the
                        // response holds two industries, the second one's certificates are not
                        // shown. Clearing first stops repeated loads from duplicating cells.
                        certificateBOs.addAll(response.data.get(0).certificateBOs);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMessage) {
                        // Only the dialog is dismissed; the grid and the empty layout keep
                        // whatever visibility they already had.
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMessage);
                    }
                });
    }
}
