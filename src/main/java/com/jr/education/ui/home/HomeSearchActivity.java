/*
 * Runs the home search screen, which switches between three panels: stored history and server hot
 * keywords (llConent), results (seachRecy) and an empty state (layoutSearchEmpty). A search starts
 * from a hot label tap, a history chip tap or the keyboard search action. Each path first writes
 * the keyword into etSearch, because requestData reads the query from that field. One request
 * returns three sections: courses, recruitment and news. setData fills each section's list and
 * shows or hides it by its total. The three "more" buttons open RecyclerActivity with the current
 * text and a type of 1, 2 or 3.
 */
package com.jr.education.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.DpiHelper;
import com.gy.library.util.KeyBoardUtils;
import com.gy.library.util.SPUtils;
import com.jr.education.R;
import com.jr.education.adapter.home.HomeSeaechCurriculumAdapter;
import com.jr.education.adapter.home.HomeSeaechEmploymentAdapter;
import com.jr.education.adapter.home.HomeSeaechNewAdapter;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.bean.home.HomeSearchListBean;
import com.jr.education.bean.home.SearchCurriculumBean;
import com.jr.education.bean.home.SearchNewsBean;
import com.jr.education.bean.home.SearchRecruitmentBean;
import com.jr.education.databinding.ActSearchBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.LablesView;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeSearchActivity extends BaseActivity {

    /**
     * Assigned in getRootLayoutId, so every handler below relies on that having run before it
     * touches a view.
     */
    ActSearchBinding mBinding;


    /**
     * Created once on the first result and then only notified; eAdapter and nAdapter are rebuilt
     * on every result in setData.
     */
    private HomeSeaechCurriculumAdapter mAdapter;
    private HomeSeaechEmploymentAdapter eAdapter;
    private HomeSeaechNewAdapter nAdapter;
    private String etSearch;

    /**
     * The three backing lists are cleared and refilled in place by setData, and the item click
     * handlers index into these same lists by position.
     */
    private List<SearchNewsBean.RecordsBean> newbean;
    private List<CoursesBean> curriculum;
    private List<SearchRecruitmentBean.RecordsBean> recruitment;
    private final int RC_SEARCH = 0x01;
    private final int INTERVAL = 500;
    /**
     * Holds the text of the last tapped hot label.
     */
    private String string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies its own close button (imgClose), so the base title bar is hidden.
        mRootView.hideTitleBar();

    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActSearchBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // The lists must exist before any response arrives, since setData calls clear() on them.
        newbean = new ArrayList<>();
        curriculum = new ArrayList<CoursesBean>();
        recruitment = new ArrayList<SearchRecruitmentBean.RecordsBean>();

        //显示历史搜索数据
        initHistory();

        //获取热门搜索信息
        List label = new ArrayList<>();//新建一个list用于处理返回的数据
        // Requests the hot keywords with the default request body. The raw list in response.data
        // is copied element by element into label, which is then passed to labelHot with the hot
        // icon.
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestHot(ParamsManager.getInstance().getRequestBody())).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                List data = (List) response.data;
                //处理返回的数据--添加到新建的list当中
                for (int i = 0; i < data.size(); i++) {
                    label.add(data.get(i));
                }
                mBinding.labelHot.setLabels(label, R.drawable.icon_search_hot);

            }

        });

        //流式布局监听实现
        mBinding.labelHot.setOnLabelClickListener(new LablesView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The label text goes into etSearch because requestData takes its query from the
                // edit text, not from this field.
                string = label.getText().toString();

                mBinding.etSearch.setText(string);
                // Shows results and hides the history/hot and empty panels before the request;
                // setData may later switch to the empty panel.
                mBinding.seachRecy.setVisibility(View.VISIBLE);//显示RecyclerView
                mBinding.llConent.setVisibility(View.GONE);
                mBinding.layoutSearchEmpty.setVisibility(View.GONE);
                requestData();

            }

        });

        //课程列表布局
        mBinding.recyclerviewCurriculum.setLayoutManager(new LinearLayoutManager(this));
        // Every section list gets a vertical divider in color e6e9f1 here, once, when the screen
        // is set up.
        mBinding.recyclerviewCurriculum.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_mine_e6e9f1)));

        //就业服务列表布局
        mBinding.recyclerviewRecruitment.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewRecruitment.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_mine_e6e9f1)));

        //行业资讯列表布局
        mBinding.recyclerviewNews.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerviewNews.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_mine_e6e9f1)));


        //课程跳转
        mBinding.kecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever is in etSearch now, which can differ from the last query searched
                // if the user edited the text since. Type 1 is courses; 2 and 3 below are
                // recruitment and news.
                Intent intent = new Intent(getBaseContext(), RecyclerActivity.class);
                intent.putExtra("name", mBinding.etSearch.getText().toString());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        //就业跳转
        mBinding.jiuye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), RecyclerActivity.class);
                intent.putExtra("name", mBinding.etSearch.getText().toString());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        //资讯跳转
        mBinding.zhixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), RecyclerActivity.class);
                intent.putExtra("name", mBinding.etSearch.getText().toString());
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });

        //删除历史记录
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history and removes the chips. The hot labels are not touched.
                SPUtils.getInstance(HomeSearchActivity.this).cleanHistory();
                mBinding.labelHistory.removeAllViews();
            }
        });


    }

    @Override
    public void setListener() {
        super.setListener();

        mBinding.imgClose.setOnClickListener(v->finish());
        //监听软键盘搜索
        watchSearch();
    }

    /**
     * 监听软键盘搜索 Watch searching of keyboard
     */
    public void watchSearch() {
        // Only IME_ACTION_SEARCH is handled and consumed (returns true); any other editor action
        // returns false, so default handling still runs.
        mBinding.etSearch.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘 hide keyboard
                    InputMethodManager imm = (InputMethodManager) mBinding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the currently focused view.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String trim = mBinding.etSearch.getText().toString().trim();
                    // A blank or whitespace-only query returns to the history/hot panel without
                    // sending a request.
                    if (TextUtils.isEmpty(trim)) {
                        mBinding.seachRecy.setVisibility(View.GONE);
                        mBinding.llConent.setVisibility(View.VISIBLE);
                        mBinding.layoutSearchEmpty.setVisibility(View.GONE);
                    } else {
                        mBinding.seachRecy.setVisibility(View.VISIBLE);
                        mBinding.llConent.setVisibility(View.GONE);
                        mBinding.layoutSearchEmpty.setVisibility(View.GONE);
                        // The results panel is already visible at this point. When stringFilter
                        // rejects the text, only a toast appears: nothing is saved and no request
                        // is made.
                        boolean b = StringUtils.stringFilter(trim);
                        if (!b) {
                            showToast("只能输入中文、数字、字母、字符");
                        } else {
                            // Saves first, then rebuilds the chips so the new keyword shows, then
                            // searches.
                            SPUtils.getInstance(HomeSearchActivity.this).save(trim);
                            initHistory();
                            requestData();
                        }
                    }
                    flag = true;
                }
                return flag;
            }
        } );
    }

    /**
     * Rebuilds the history chips from the stored array. All chips share one layout params object:
     * WRAP_CONTENT (-2) on both sides with a 16dp right margin. removeAllViews runs first, so
     * repeated calls do not duplicate chips. Each chip is inserted at index 0, which reverses the
     * order: stored ["a","b","c"] appears as c, b, a. The loop returns at the first empty entry,
     * so entries after a blank one are never shown.
     */
    private void initHistory() {
        final String[] data = SPUtils.getInstance(HomeSearchActivity.this).getHistoryList();
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        layoutParams.setMargins(0, 0, DpiHelper.dip2px(16), 0);
        mBinding.labelHistory.removeAllViews();
        for (int i = 0; i < data.length; i++) {
            if (TextUtils.isEmpty(data[i])){
                return;
            }else {
                View adapter_search_keyword = getLayoutInflater().inflate(R.layout.adapter_search_keyword, null);
                TextView tv_content = (TextView) adapter_search_keyword.findViewById(R.id.tv_content);
                tv_content.setText(data[i]);
                mBinding.labelHistory.addView(adapter_search_keyword, 0, layoutParams);
                // Copies the index into a final local so the click listener can read the matching
                // entry.
                final int finalI = i;
                tv_content.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Closes the keyboard only if it is showing.
                        if (KeyBoardUtils.isSoftShowing(HomeSearchActivity.this)) {
                            KeyBoardUtils.hintKeyboard(HomeSearchActivity.this);
                            KeyBoardUtils.inputClose(v, HomeSearchActivity.this);
                        }
                        mBinding.etSearch.setText(data[finalI]);
                        // Puts the caret after the inserted keyword.
                        mBinding.etSearch.setSelection(data[finalI].length());
                        if (!TextUtils.isEmpty(data[finalI])) {
                            // Saves the tapped keyword through SPUtils again. initHistory is not
                            // called here, so the chips are not rebuilt on this path.
                            SPUtils.getInstance(HomeSearchActivity.this).save(mBinding.etSearch.getText().toString());
                        }
                        mBinding.seachRecy.setVisibility(View.VISIBLE);
                        mBinding.llConent.setVisibility(View.GONE);
                        mBinding.layoutSearchEmpty.setVisibility(View.GONE);
                        requestData();
                    }
                });
            }
        }
    }


    /**
     * Always asks for page 1 with 4 items per section, using the trimmed edit text. Both callbacks
     * hide the load dialog. A response that is not a success leaves the previous results on
     * screen.
     */
    public void requestData() {
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("searchWhere", mBinding.etSearch.getText().toString().trim());
        params.put("pageNo", 1);
        params.put("pageSize", 4);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requesHomeSearch(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<HomeSearchListBean>>() {
            @Override
            public void onResponse(BaseResponse<HomeSearchListBean> response) {
                hideLoadDialog();
                if (response.isSuccess()) {
                    setData(response);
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
     * Runs the same steps for each section: clear its list, hide the section when total is 0, show
     * total as the count and add the returned records. The count is the server total, not the
     * number of records shown; total 12 with 4 records displays "12".
     */
    private void setData(BaseResponse<HomeSearchListBean> response) {
        SearchCurriculumBean curriculumBean = response.data.curriculum;
        curriculum.clear();
        if (curriculumBean.total == 0) {
            mBinding.layoutKecheng.setVisibility(View.GONE);
        }else {
            mBinding.layoutKecheng.setVisibility(View.VISIBLE);
        }
        mBinding.textSize.setText(curriculumBean.total + "");
        curriculum.addAll(curriculumBean.records);
        if (mAdapter == null) {
            mAdapter = new HomeSeaechCurriculumAdapter(curriculum);
            mBinding.recyclerviewCurriculum.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Opens the course detail using the series flag, form and id of the tapped
                    // record.
                    IntentConfig.startCourseDetail(HomeSearchActivity.this, HomeSearchActivity.this.curriculum.get(position).isCurriculumSeries, HomeSearchActivity.this.curriculum.get(position).curriculumForm, HomeSearchActivity.this.curriculum.get(position).id);
                }
            });

        }
        mAdapter.notifyDataSetChanged();


        SearchRecruitmentBean recruitmentBean = response.data.recruitment;
        recruitment.clear();
        if (recruitmentBean.total == 0) {
            mBinding.layoutJiuye.setVisibility(View.GONE);
        }else {
            mBinding.layoutJiuye.setVisibility(View.VISIBLE);
        }
        mBinding.textSize1.setText(recruitmentBean.total + "");
        recruitment.addAll(recruitmentBean.records);
        eAdapter = new HomeSeaechEmploymentAdapter(recruitment);
        mBinding.recyclerviewRecruitment.setAdapter(eAdapter);

        eAdapter.notifyDataSetChanged();

        // The listener must be attached again because a new adapter is created on every result.
        eAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getBaseContext(), RecruitDetaislActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID,""+recruitment.get(position).id);
            startActivity(intent);
        });

        SearchNewsBean newsBean = response.data.news;
        newbean.clear();
        if (newsBean.total == 0) {
            mBinding.layoutZhixun.setVisibility(View.GONE);
        }else {
            mBinding.layoutZhixun.setVisibility(View.VISIBLE);
        }
        mBinding.textSize2.setText(newsBean.total + "");
        newbean.addAll(newsBean.records);
        nAdapter = new HomeSeaechNewAdapter(newbean, false);
        mBinding.recyclerviewNews.setAdapter(nAdapter);
        // The news list already received a divider during setup, so the count is 1 and this f7f7f7
        // divider is not added.
        if (mBinding.recyclerviewNews.getItemDecorationCount() == 0) {
            mBinding.recyclerviewNews.addItemDecoration(new RecycleViewDivider(this,
                    LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_user_info_f7f7f7)));
        }
        nAdapter.notifyDataSetChanged();

        // Only when all three totals are 0 does the empty panel replace both other panels.
        // Otherwise the results panel stays as the caller set it.
        if(curriculumBean.total == 0 && recruitmentBean.total == 0 && newsBean.total == 0){
            mBinding.seachRecy.setVisibility(View.GONE);
            mBinding.llConent.setVisibility(View.GONE);
            mBinding.layoutSearchEmpty.setVisibility(View.VISIBLE);
        }
    }

}
