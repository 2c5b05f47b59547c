/*
 * Shows the user's messages in a paged, pull-to-refresh list and lets the user delete a message,
 * mark one as read by tapping it, or mark all as read from the title bar. The page field drives
 * paging. A refresh resets it to 1 and requestMessage then replaces the list. A load-more
 * increments it and requestMessage appends, undoing the increment if the request fails. mDatas is
 * the adapter's backing list, and every network callback edits it in place before notifying the
 * adapter. When the list ends up empty, the title action is greyed and an empty-state view is
 * shown.
 */
package com.jr.education.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.mine.MessageListAdapter;
import com.jr.education.bean.mine.MessageBean;
import com.jr.education.databinding.ActivityCommonRefreshRecyclerBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：消息列表
 */
public class MessageListActivity extends BaseActivity {
    /**
     * Page number of the last request, starting at 1; requestMessage treats page 1 as a reload and
     * any larger page as an append.
     */
    private int page = 1;
    private MessageListAdapter mAdapter;
    private List<MessageBean.RecordsBean> mDatas;
    private ActivityCommonRefreshRecyclerBinding mBinding;

    @Override
    public View getRootLayoutId() {
        mBinding = ActivityCommonRefreshRecyclerBinding.inflate(getLayoutInflater());

        mRootView.showTitle("消息中心");
        mRootView.getmRightTxt().setTextColor(getResources().getColor(R.color.black));
        // The tap is ignored while no message is loaded, so an empty list never sends the mark-all
        // request.
        mRootView.showRightTxt("全部已读", v -> {
            if (mDatas.size() > 0) {
                requestReadAll();
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Restarting at 1 makes the response clear the list and reload it rather than append
            // to it.
            page = 1;
            requestMessage();
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; requestMessage rolls it back on failure so the next
            // load-more asks for the same page again. Example: page 2 fails, page returns to 1,
            // and the next pull requests 2 again.
            page++;
            requestMessage();
        });

        // Initial load of page 1; its callback uses the mDatas and mAdapter created in initData.
        requestMessage();

        return mBinding.getRoot();
    }

    @Override
    public void setView() {
        super.setView();

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1,
                getResources().getColor(R.color.color_user_info_f7f7f7)));
    }

    @Override
    public void initData() {
        super.initData();

        mDatas = new ArrayList<>();
        mAdapter = new MessageListAdapter(mDatas);
        // Child-view clicks in a row are dispatched by view id: the right view deletes the
        // message, and the content view marks it read.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener(){

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()){
                case R.id.right:
                    showLoadDialog();

                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", mDatas.get(position).id);
                    RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestDelete(ParamsManager.getInstance()
                            .getRequestBody(params)))
                            .subscribe(new DefaultObservers<BaseResponse>() {
                                @Override
                                public void onResponse(BaseResponse response) {
                                    hideLoadDialog();
                                    // The row is removed locally only after the server confirms
                                    // the delete, and notifyItemRemoved updates just that row.
                                    mDatas.remove(position);
                                    mAdapter.notifyItemRemoved(position);
                                    // Shows the message text returned by the server.
                                    showToast(response.msg);
                                }

                                @Override
                                public int onFailure(String code, String msg) {
                                    hideLoadDialog();
                                    return super.onFailure(code, msg);
                                }
                            });
                    break;
                case R.id.content:
                    // Only unread messages send a request; tapping a message that is already read
                    // does nothing.
                    if (mDatas.get(position).state.equals("notread")){
                        showLoadDialog();
                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put("id", mDatas.get(position).id);
                        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestRead(ParamsManager.getInstance()
                                .getRequestBody(params1)))
                                .subscribe(new DefaultObservers<BaseResponse>() {
                                    @Override
                                    public void onResponse(BaseResponse response) {
                                        hideLoadDialog();
                                        // The local state is set to read to match the server, and
                                        // the payload "1" routes the change through the adapter's
                                        // payload binding for that single row.
                                        mDatas.get(position).state="read";
                                        mAdapter.notifyItemChanged(position,"1");
                                    }

                                    @Override
                                    public int onFailure(String code, String msg) {
                                        hideLoadDialog();
                                        return super.onFailure(code, msg);
                                    }
                                });
                    }
                    break;
            }
            }
        });
    }

    private void requestMessage() {
        showLoadDialog();

        HashMap<String, String> params = new HashMap<>();
        // Page size is fixed at 10 records per request.
        params.put("pageNo", page + "");
        params.put("pageSize", "10");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestMessage(ParamsManager.getInstance()
                .getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<MessageBean>>() {
                    @Override
                    public void onResponse(BaseResponse<MessageBean> response) {
                        hideLoadDialog();
                        // Page 2 or later appends. An empty page means the end of the data, so
                        // load-more is closed in its no-more-data state and nothing is added.
                        if (page > 1) {
                            if (response.data.records.size() > 0) {
                                mDatas.addAll(response.data.records);
                                mBinding.refreshLayout.finishLoadMore();
                            } else {
                                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Page 1 replaces the whole list, so rows from before the refresh do
                            // not linger.
                            mDatas.clear();
                            mDatas.addAll(response.data.records);
                            mBinding.refreshLayout.finishRefresh();
                        }

                        mAdapter.notifyDataSetChanged();
                        // After any load that leaves no rows, the mark-all-read text is greyed and
                        // the no-data view is shown.
                        if (mDatas.size() == 0) {
                            mRootView.getmRightTxt().setTextColor(getResources().getColor(R.color.color_mine_AAB1B7));
                            mRootView.showErrorView(LoadErrorView.Status.NO_DATA, R.drawable.error_empty, "暂无内容~");
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Undoes the page increment of a failed load-more and finishes whichever
                        // indicator is running, so the layout does not stay in its loading state.
                        if (page > 1) {
                            page--;
                            mBinding.refreshLayout.finishLoadMore();
                        } else {
                            mBinding.refreshLayout.finishRefresh();
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestReadAll() {
        showLoadDialog();

        // This request is sent without a request body, unlike the other calls here.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestReadAll())
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();

                        // On success, every loaded row is set to read locally instead of reloading
                        // the list from the server.
                        for (MessageBean.RecordsBean recordsBean : mDatas) {
                            recordsBean.state = "read";
                        }

                        mAdapter.notifyDataSetChanged();
                        showToast(response.msg);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });

        // Runs as soon as the request is sent, independent of its result.
        mRootView.getmRightTxt().setTextColor(getResources().getColor(R.color.color_mine_AAB1B7));
    }
}
