/*
 * Shows a fixed three-item grid of certificate levels, each a name paired with a drawable, without
 * any network request. initData builds the list and adapter and fills them, while setView supplies
 * the three-column GridLayoutManager and the divider. The adapter sees the items only through the
 * shared querBeans list, which is why notifyDataSetChanged follows the adds.
 */
package com.jr.education.ui.mine.certificate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.player.alivcplayerexpand.util.DensityUtil;
import com.gy.library.ui.BaseFragment;
import com.jr.education.R;
import com.jr.education.adapter.mine.CertificateAdapter;
import com.jr.education.bean.mine.QuerAppCerBean;
import com.jr.education.databinding.FragmentCommonRecyclerviewBinding;
import com.jr.education.view.RecycleViewGridDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CertificateFragment  extends BaseFragment {

    private CertificateAdapter mAdapter;
    private FragmentCommonRecyclerviewBinding mBinding;
    private List<QuerAppCerBean> querBeans;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommonRecyclerviewBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        querBeans=new ArrayList<>();
        // The adapter is handed the same list instance that is filled below, so adding to
        // querBeans is what changes what the adapter shows.
        mAdapter=new CertificateAdapter(querBeans);
        mBinding.recyclerview.setAdapter(mAdapter);
        // The cast requires the RecyclerView's layout params to be
        // SmartRefreshLayout.LayoutParams, meaning its parent in the shared layout is a
        // SmartRefreshLayout; any other parent throws ClassCastException. The 16 dp top margin is
        // converted to pixels for the device density.
        SmartRefreshLayout.LayoutParams params=(SmartRefreshLayout.LayoutParams)mBinding.recyclerview.getLayoutParams();
        params.setMargins(0,DensityUtil.dip2px(getContext(),16),0,0);
        mBinding.recyclerview.setLayoutParams(params);

        // Three hard-coded levels in ascending order; list order is grid order, so they fill
        // exactly one row of three.
        QuerAppCerBean bean1=new QuerAppCerBean();
        bean1.certificationName="初级学者";
        bean1.certificateResId=R.drawable.icon_certificate_default;
        QuerAppCerBean bean2=new QuerAppCerBean();
        bean2.certificationName="中级学者";
        bean2.certificateResId=R.drawable.icon_certificate_intermediate;
        QuerAppCerBean bean3=new QuerAppCerBean();
        bean3.certificationName="高级学者";
        bean3.certificateResId=R.drawable.icon_certificate_ultimate;
        querBeans.add(bean1);
        querBeans.add(bean2);
        querBeans.add(bean3);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setView() {
        super .setView();
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(),3));
        // The divider is given 16 and the same column count, 3, as the layout manager above; the
        // two counts must stay in step.
        mBinding.recyclerview.addItemDecoration(new RecycleViewGridDivider(16, 3));
    }
}
