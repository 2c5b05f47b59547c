/*
 * Lists the user's feedback records and opens one in detail when tapped. initData creates an empty
 * list and an adapter that wraps that same list, and setView attaches the adapter to a vertical
 * RecyclerView. requestData then fetches the records, appends them to the shared list in place and
 * notifies the adapter. When nothing comes back, an empty-state view is shown. A tap passes the
 * selected record's id to AssistantDetailsActivity.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.mine.AssistantListAdapter;
import com.jr.education.bean.mine.AssistantBean;
import com.jr.education.databinding.ActivityAssistantListBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class AssistantListActivity extends BaseActivity {

    ActivityAssistantListBinding mBinding;

    private AssistantListAdapter mAdapter;
    /**
     * The adapter wraps this same list, so records are added to it in place rather than the field
     * being replaced.
     */
    private List<AssistantBean> mDatas;
    @Override
    public View getRootLayoutId() {
        mBinding  = ActivityAssistantListBinding.inflate(getLayoutInflater());
        mRootView.showTitle("反馈记录");
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        // setView dereferences mAdapter, so the adapter must already exist by the time setView
        // runs.
        mAdapter = new AssistantListAdapter(mDatas);
        requestData();

    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerviewMessage.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewMessage.setAdapter(mAdapter);
        // The divider height 8 is passed as given, without a dp-to-pixel conversion.
        mBinding.recyclerviewMessage.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 8, getResources().getColor(R.color.color_user_info_f7f7f7)));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getBaseContext(),AssistantDetailsActivity.class);
                // The list position indexes mDatas directly, because the adapter shows that list
                // in the same order.
                intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).id);
                startActivity(intent);
            }
        });
    }

    private void requestData(){
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).getAssistantList())
                .subscribe(new DefaultObservers<BaseResponse<List<AssistantBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<AssistantBean>> response) {
                        hideLoadDialog();
                        // Records are appended to whatever the list already holds, and
                        // notifyDataSetChanged then redraws every row.
                        mDatas.addAll(response.data);
                        mAdapter.notifyDataSetChanged();
                        // Checked after the append, so the empty state appears only when the
                        // server returned no records.
                        if (mDatas.size() == 0) {
                            mRootView.getmRightTxt().setTextColor(getResources().getColor(R.color.color_mine_AAB1B7));
                            mRootView.showErrorView(LoadErrorView.Status.NO_DATA,R.drawable.error_empty,"暂无内容~");
                        }
                    }
                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
