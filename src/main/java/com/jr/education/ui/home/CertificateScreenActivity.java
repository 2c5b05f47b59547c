/*
 * Lets the user edit an industry selection. It takes the full industry list and the current
 * selection from the intent and shows the chosen names in the top grid and all names in the bottom
 * grid. Tapping in either grid works only in edit mode. The top grid removes a name but keeps at
 * least one, and the bottom grid toggles a name but adds one only while fewer than three are
 * flagged. Leaving edit mode returns the flagged beans with setResult and closes the screen.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.home.CertificateScreenAdapter;
import com.jr.education.adapter.home.HomeIndustryAdapter;
import com.jr.education.bean.home.CertificateIndustryBean;
import com.jr.education.databinding.ActCertificateScreenBinding;
import com.jr.education.utils.config.IntentConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 证书筛选界面
 */
public class CertificateScreenActivity extends BaseActivity {

    ActCertificateScreenBinding mBinding;

    private CertificateScreenAdapter mAdapter;
    private HomeIndustryAdapter industryAdapter;
    /**
     * Names in the same order as mDatas, so an index here, in mDatas and in selectData refers to
     * the same industry.
     */
    private List<String> mAllDatas;
    private List<CertificateIndustryBean> mDatas;
    private List<CertificateIndustryBean> industrySelectDatas;
    /**
     * Names shown in the top grid; items are added and removed by name, so removing a name drops
     * its first match.
     */
    private List<String> mSelectDatas;
    /**
     * Holds a 0/1 flag per mDatas entry and is shared with the bottom grid's adapter through
     * setSelectData.
     */
    private List<Integer> selectData;
    /**
     * Both grids ignore taps until tvEdit switches this on.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default back icon with a close icon.
        mRootView.showBackImg(R.drawable.ic_title_close);//返回图标
    }

    @Override
    public void initData() {
        super.initData();
        // Both extras are required, since the loops below call size() on each list.
        mDatas = (List<CertificateIndustryBean>) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        industrySelectDatas=(List<CertificateIndustryBean>) getIntent().getSerializableExtra(IntentConfig.INTENT_LIST);
        selectData = new ArrayList<Integer>();
        mAllDatas = new ArrayList<String>();
        mSelectDatas=new ArrayList<String>();
        for (int i = 0; i < mDatas.size(); i++) {
            mAllDatas.add(mDatas.get(i).industryName);
            selectData.add(0);//初始化未选中
        }
        for (int i = 0; i < industrySelectDatas.size(); i++) {
            mSelectDatas.add(industrySelectDatas.get(i).industryName);
            // Every incoming name goes into the top grid, but only names found in the full list
            // get a flag set. The flag goes on the first matching index.
            if(mAllDatas.contains(industrySelectDatas.get(i).industryName)){
                int index=mAllDatas.indexOf(industrySelectDatas.get(i).industryName);
                selectData.set(index,1);
            }
        }
        industryAdapter = new HomeIndustryAdapter(mSelectDatas);
        mAdapter = new CertificateScreenAdapter(mAllDatas);
        mAdapter.setSelectData(selectData);
    }

    @Override
    public void setListener() {
        super.setListener();
        industryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isEdit) {
                    return;
                }
                // Refuses to remove the last remaining name from the top grid.
                if(mSelectDatas.size()==1){
                    showToast("请至少选择一个行业");
                    return;
                }
                // Clears the flag of every entry whose name matches the removed one, so the bottom
                // grid shows it as unselected.
                for (int i = 0; i < mDatas.size(); i++) {
                    if(mDatas.get(i).industryName.equals(mSelectDatas.get(position))){
                        selectData.set(i,0);
                    }
                }
                mSelectDatas.remove(position);
                industryAdapter.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!isEdit) {
                    return;
                }
                // Counts the flags before toggling, to enforce the limit of three selections when
                // adding.
                int count = 0;
                for (int i = 0; i < mDatas.size(); i++) {
                    if (selectData.get(i) == 1) {
                        count++;
                    }
                }
                // (flag + 1) % 2 is 0 only when the flag is 1, so this branch deselects. For
                // example, a flag of 1 becomes 0 and the name leaves the top grid. With three
                // already flagged, tapping an unflagged item does nothing.
                if ((selectData.get(position) + 1) % 2 == 0) {//当前已选中
                    selectData.set(position, (selectData.get(position) + 1) % 2);
                    mSelectDatas.remove(mDatas.get(position).industryName);
                } else {
                    if (count < 3) {
                        selectData.set(position, (selectData.get(position) + 1) % 2);
                        mSelectDatas.add(mDatas.get(position).industryName);
                    }
                }
                mAdapter.notifyDataSetChanged();
                industryAdapter.notifyDataSetChanged();
            }
        });
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEdit = !isEdit;
                industryAdapter.setEdit(isEdit);
                industryAdapter.notifyDataSetChanged();
                if (isEdit) {
                    mBinding.tvEdit.setText("完成");
                } else {
                    // The result list follows the order of mDatas, not the order in which names
                    // were added to the top grid.
                    ArrayList<CertificateIndustryBean> retCertificateIndustryBeans = new ArrayList<CertificateIndustryBean>();
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (selectData.get(i) == 1) {
                            retCertificateIndustryBeans.add(mDatas.get(i));
                        }
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(IntentConfig.INTENT_DATA, retCertificateIndustryBeans);
                    intent.putExtras(bundle);
                    //页面结束：返回数据
                    setResult(IntentConfig.INTENT_RESULT, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Both grids use three columns. The top grid shows the chosen names and the bottom grid
        // shows every industry.
        mBinding.recyclerviewMine.setLayoutManager(new GridLayoutManager(CertificateScreenActivity.this, 3));
        mBinding.recyclerviewMine.setAdapter(industryAdapter);
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(CertificateScreenActivity.this, 3));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActCertificateScreenBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

}
