/*
 * Lets the user search videos by title while keeping a history of past queries, loaded from Hawk
 * under "video_record" in initData and written back in onDestroy. Tapping a history entry or
 * pressing the keyboard's search action moves the query to the front of the history, clears the
 * results, and calls requestSearch. requestSearch posts pageNo, pageSize and the trimmed edit text
 * to VideoAPI. A successful response switches the screen from the history panel to the results
 * panel, and emptying the edit text switches it back. recordEmptyIsShow keeps the history list,
 * its empty placeholder and the show-all/clear button in step with the history size and the
 * adapter's show-all flag.
 */
package com.jr.education.ui.video;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.home.VideoRecordAdapter;
import com.jr.education.adapter.home.VideoSearchAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.video.VideoTitleBean;
import com.jr.education.databinding.ActivityVideoSearchBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.VideoAPI;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.config.IntentConfig;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoSearchActivity extends BaseActivity {

    private ActivityVideoSearchBinding mBinding;

    /**
     * Search history, newest first; this list is handed to mRecordAdapter at construction and
     * through setNewInstance, and is the object saved to Hawk on destroy.
     */
    private List<String> mRecordData;

    private VideoRecordAdapter mRecordAdapter;

    /**
     * Result rows; cleared when page is 1 and appended to by each successful response.
     */
    private List<VideoTitleBean> mSearchData;

    private VideoSearchAdapter mSearchAdapter;

    /**
     * Sent as pageNo; every path here sets it to 1 before requesting and load-more is disabled, so
     * no code in this activity moves past the first page.
     */
    private int page = 1;

    @Override
    public View getRootLayoutId() {
        // The binding is inflated here so every later callback can reach views through mBinding;
        // the base title bar is hidden and img_close finishes the activity instead.
        mBinding = ActivityVideoSearchBinding.inflate(getLayoutInflater());
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        mRecordData = Hawk.get("video_record");
        // Hawk gives null when nothing was stored yet, so an empty list is substituted before the
        // adapter receives it.
        if (mRecordData == null) mRecordData = new ArrayList<>();
        mRecordAdapter = new VideoRecordAdapter(mRecordData);

        mSearchData = new ArrayList<>();
        mSearchAdapter = new VideoSearchAdapter(mSearchData);
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.imgClose.setOnClickListener(this);
        mBinding.textViewShowAllRecord.setOnClickListener(this);
        mBinding.recyclerviewVideoRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerviewVideoRecord.setAdapter(mRecordAdapter);
        recordEmptyIsShow();
        //搜索记录点击事件
        mRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes mRecordData directly, which lines up because the adapter always
                // holds a leading part of this list (first five or all).
                String content = mRecordData.get(position);
                mBinding.etSearch.setText(content);
                //搜索记录处理逻辑
                int index = mRecordData.indexOf(content);
                if (index != -1) {
                    String text = mRecordData.get(index);
                    mRecordData.remove(index);
                    mRecordData.add(0, text);
                } else {
                    mRecordData.add(0, content);
                    //防止搜索记录内容无限扩大
                    if (mRecordData.size() > 12) {
                        String text = mRecordData.remove(mRecordData.size() - 1);
                        mRecordData.remove(text);
                    }
                }
                // recordEmptyIsShow runs after the notify so the adapter is re-handed a fresh
                // prefix of the reordered list.
                mRecordAdapter.notifyDataSetChanged();
                recordEmptyIsShow();

                //根据关键词查询视频
                page = 1;
                // Old rows are cleared at once so the previous query's results do not linger while
                // the new request is pending.
                mSearchData.clear();
                mSearchAdapter.notifyDataSetChanged();
                requestSearch();
            }
        });
        //子View点击事件
        mRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.imageView_video_delete) {
                    // Deleting by position relies on the shown rows being the leading entries of
                    // mRecordData, which recordEmptyIsShow maintains.
                    mRecordData.remove(position);
                    mRecordAdapter.notifyDataSetChanged();
                    recordEmptyIsShow();
                }
            }
        });
        mBinding.recyclerviewVideoSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerviewVideoSearch.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(VideoSearchActivity.this, VideoDetailActivity.class);
                // The bean's id is text and is parsed to an int for VideoDetailActivity.
                intent.putExtra(IntentConfig.INTENT_ID, Integer.parseInt(mSearchData.get(position).id));
                startActivity(intent);
            }
        });
        //下拉刷新
        mBinding.refreshLayoutVideoSearch.setOnRefreshListener(refreshlayout -> {
            // Refresh re-runs the current edit text from page 1; requestSearch clears mSearchData
            // on page 1 before adding, so rows are replaced, not duplicated.
            page = 1;
            requestSearch();
        });
        //禁止上拉加载
        mBinding.refreshLayoutVideoSearch.setEnableLoadMore(false);
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box switches back to history; typing alone never searches.
                if (TextUtils.isEmpty(s.toString())) {
                    recordLayoutVisible();
                    recordEmptyIsShow();
                }
            }
        });
        //键盘回车事件
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions return false and get
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mBinding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String content = mBinding.etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        // Input rejected by StringUtils.stringFilter only shows a toast; history
                        // and results stay untouched.
                        if (!StringUtils.stringFilter(content)) {
                            showToast("只能输入中文、数字、字母、字符");
                        } else {
                            //搜索记录
                            page = 1;
                            int index = mRecordData.indexOf(content);
                            if (index != -1) {
                                String text = mRecordData.get(index);
                                mRecordData.remove(index);
                                mRecordData.add(0, text);
                            } else {
                                mRecordData.add(0, content);
                                //防止搜索记录内容无限扩大
                                if (mRecordData.size() > 12) {
                                    String text = mRecordData.remove(mRecordData.size() - 1);
                                    mRecordData.remove(text);
                                }
                            }
                            mRecordAdapter.notifyDataSetChanged();
                            recordEmptyIsShow();

                            //根据关键词查询视频
                            mSearchData.clear();
                            mSearchAdapter.notifyDataSetChanged();
                            requestSearch();
                        }
                    } else {
                        showToast("请输入视频名称");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.textView_show_all_record:
                // First tap expands to every entry and relabels the button as clear-all; the
                // second tap empties the history, after which recordEmptyIsShow resets the flag
                // and label.
                if (!mRecordAdapter.isShowAll()) {
                    //显示全部
                    mRecordAdapter.setShowAll(true);
                    mBinding.textViewShowAllRecord.setText("清空全部搜索记录");
                    // The full list replaces the five-item subList used while collapsed.
                    mRecordAdapter.setNewInstance(mRecordData);
                } else {
                    //清空
                    mRecordData.clear();
                    mRecordAdapter.notifyDataSetChanged();
                    recordEmptyIsShow();
                }
                break;
        }
    }

    private void requestSearch() {
        String title = mBinding.etSearch.getText().toString().trim();
        // The base map from ParamsManager is extended with paging fields and the title; pageSize
        // is fixed at 12.
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("pageNo", page);
        params.put("pageSize", 12);
        params.put("title", title);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(VideoAPI.class)
                        .requestVideoTitle(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<BaseListBean<VideoTitleBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<BaseListBean<VideoTitleBean>> response) {
                        hideLoadDialog();
                        // Both callbacks end the refresh and load-more indicators, so the pull
                        // gesture finishes whether the call succeeds or fails.
                        mBinding.refreshLayoutVideoSearch.finishRefresh();
                        mBinding.refreshLayoutVideoSearch.finishLoadMore();

                        // Clearing again on page 1 covers pull-to-refresh, whose caller did not
                        // clear the list first.
                        if(page == 1){
                            mSearchData.clear();
                            mSearchAdapter.notifyDataSetChanged();
                        }
                        mSearchData.addAll(response.data.records);
                        mSearchAdapter.notifyDataSetChanged();
                        // Any successful response, even with no records, shows the results panel;
                        // searchEmptyIsShow then picks the list or its placeholder.
                        searchLayoutVisible();
                        searchEmptyIsShow();
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        mBinding.refreshLayoutVideoSearch.finishRefresh();
                        mBinding.refreshLayoutVideoSearch.finishLoadMore();
                        // Failure handling and the return value come from DefaultObservers;
                        // mSearchData is left as it was.
                        return super.onFailure(code, message);
                    }
                });
    }

    private void recordEmptyIsShow() {
        if (mRecordData.size() == 0) {
            // An empty history resets showAll and the button label so later entries start
            // collapsed.
            mRecordAdapter.setShowAll(false);
            mBinding.textViewShowAllRecord.setText("全部搜索记录");
            mBinding.recyclerviewVideoRecord.setVisibility(View.GONE);
            mBinding.textViewShowAllRecord.setVisibility(View.GONE);
            mBinding.layoutVideoRecordEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.recyclerviewVideoRecord.setVisibility(View.VISIBLE);
            if (mRecordAdapter.isShowAll()) {
                mRecordAdapter.setNewInstance(mRecordData);
            } else {
                // Collapsed mode shows at most five: with 8 entries the adapter gets subList(0,
                // 5), a view into mRecordData, and the button appears; with 5 or fewer it gets the
                // whole list and the button hides.
                if(mRecordData.size() > 5){
                    mBinding.textViewShowAllRecord.setVisibility(View.VISIBLE);
                    List<String> data = mRecordData.subList(0, 5);
                    mRecordAdapter.setNewInstance(data);
                }else{
                    mBinding.textViewShowAllRecord.setVisibility(View.GONE);
                    // 不再使用可能已失效的子列表
                    mRecordAdapter.setNewInstance(mRecordData);
                }
            }
            mBinding.layoutVideoRecordEmpty.setVisibility(View.GONE);
        }
    }

    private void searchEmptyIsShow() {
        if (mSearchData.size() == 0) {
            mBinding.recyclerviewVideoSearch.setVisibility(View.GONE);
            mBinding.layoutVideoSearchEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.recyclerviewVideoSearch.setVisibility(View.VISIBLE);
            mBinding.layoutVideoSearchEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * This and searchLayoutVisible are opposites, toggling both panel containers and their lists
     * so one panel shows at a time.
     */
    private void recordLayoutVisible() {
        mBinding.layoutVideoRecord.setVisibility(View.VISIBLE);
        mBinding.recyclerviewVideoRecord.setVisibility(View.VISIBLE);
        mBinding.layoutVideoSearch.setVisibility(View.GONE);
        mBinding.recyclerviewVideoSearch.setVisibility(View.GONE);
    }

    private void searchLayoutVisible() {
        mBinding.layoutVideoRecord.setVisibility(View.GONE);
        mBinding.recyclerviewVideoRecord.setVisibility(View.GONE);
        mBinding.layoutVideoSearch.setVisibility(View.VISIBLE);
        mBinding.recyclerviewVideoSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // History reaches Hawk only here, so changes made on this screen are saved when the
        // activity is destroyed.
        Hawk.put("video_record", mRecordData);
    }

}
