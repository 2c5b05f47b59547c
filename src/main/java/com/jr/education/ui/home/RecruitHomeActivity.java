/*
 * Shows a paged, filterable list of job postings and opens a detail screen when a row is tapped.
 * Filter state lives in fields: the sort mode, the search text, and three option lists (industry,
 * salary, experience). Each option list is paired with a same-length list of 0/1 flags that its
 * RecruitScreenAdapter draws as chips. requestData reads those flags each time it runs, turns them
 * into request parameters, and then either replaces or appends the list rows. The industry and
 * "more" options are fetched the first time their headers are tapped, after which showScreen opens
 * the matching drop-down panel.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.home.RecruitHomeAdapter;
import com.jr.education.adapter.home.RecruitScreenAdapter;
import com.jr.education.bean.home.HomeIndustryBean;
import com.jr.education.bean.home.RecruitDetailBean;
import com.jr.education.bean.home.RecruitHomeBean;
import com.jr.education.bean.home.RecruitScreenBean;
import com.jr.education.databinding.ActRecruitHomeBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.StringUtils;
import com.jr.education.utils.config.IntentConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecruitHomeActivity extends BaseActivity {
    /**
     * View binding inflated in getRootLayoutId; every listener, adapter hookup and visibility
     * change below reaches its views through it.
     */
    ActRecruitHomeBinding mBinding;

    /**
     * 1-based page index sent with each list request; page 1 replaces the rows, higher pages
     * append, and a failed load-more steps it back.
     */
    private int pageNo = 1;

    /**
     * Starts as null, so requests made before any sort option is tapped send a null sortWay rather
     * than the empty string.
     */
    private String sortWay; //排序方式 综合排序传空串 最新传new
    private String positionName;//职位名称
    /**
     * This and experienceRequirement are never set from the UI directly: requestData overwrites
     * them from the flagged chip on each call and leaves them unchanged when no chip is flagged.
     */
    private String salaryRange;//薪资
    private String experienceRequirement;//工作经验

    /**
     * 综合排序  0 综合排序  2 最新
     */
    private int comprehensiveScreenSelect;
    /**
     * 行业分类数据源
     */
    private List<String> industryData;
    /**
     * Industry chip grid, built over industryData with industrySelect as its flags; code changes
     * those lists and then calls notifyDataSetChanged to redraw.
     */
    private RecruitScreenAdapter industryAdapter;
    /**
     * One 0/1 flag per entry in industryData at the same index; several can be 1 at once because
     * industry is multi-select.
     */
    private List<Integer> industrySelect;
    /**
     * Full industry records, index-aligned with industryData, so a flagged index yields the id
     * sent as industryId.
     */
    private List<HomeIndustryBean> industryDatas;

    /**
     * Salary labels filled by requestMore; priceSelect is kept single-choice, with exactly one
     * flag set to 1 once the More panel has opened.
     */
    private List<String> priceData;
    private RecruitScreenAdapter priceAdapter;
    private List<Integer> priceSelect;
    /**
     * Experience labels, handled with the same single-choice flags as salary.
     */
    private List<String> experienceData;
    private RecruitScreenAdapter experienceAdapter;
    private List<Integer> experienceSelect;

    /**
     * Rows shown in the job list; mAdapter is built over it, and item clicks index into it to find
     * the posting id.
     */
    private List<RecruitDetailBean> mDatas;
    private RecruitHomeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestData loops over the selection lists, so initData must already have allocated them
        // when the first load starts here.
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        requestData();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActRecruitHomeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        // The option lists stay empty until their header is first tapped; the size checks in
        // doClick rely on that emptiness to decide whether to fetch.
        mDatas = new ArrayList<>();
        industryData = new ArrayList<>();
        industryDatas = new ArrayList<>();
        industrySelect = new ArrayList<>();
        experienceData = new ArrayList<>();
        experienceSelect = new ArrayList<>();
        priceData = new ArrayList<>();
        priceSelect = new ArrayList<>();
        mAdapter = new RecruitHomeAdapter(mDatas);

        industryAdapter = new RecruitScreenAdapter(industryData);
        industryAdapter.setSelect(industrySelect);

        priceAdapter = new RecruitScreenAdapter(priceData);
        priceAdapter.setSelect(priceSelect);

        experienceAdapter = new RecruitScreenAdapter(experienceData);
        experienceAdapter.setSelect(experienceSelect);
    }

    @Override
    public void setListener() {
        super.setListener();

        mBinding.llComprehensive.setOnClickListener(this);
        mBinding.llComprehensiveScreen.setOnClickListener(this);
        mBinding.tvComprehensiveScreen1.setOnClickListener(this);
        mBinding.tvComprehensiveScreen3.setOnClickListener(this);

        mBinding.llIndustry.setOnClickListener(this);
        mBinding.llIndustryScreen.setOnClickListener(this);
        mBinding.llMore.setOnClickListener(this);
        mBinding.llMoreScreen.setOnClickListener(this);

        mBinding.tvIndustryClear.setOnClickListener(this);
        mBinding.tvIndustrySure.setOnClickListener(this);
        mBinding.tvMoreClear.setOnClickListener(this);
        mBinding.tvMoreSure.setOnClickListener(this);

        mBinding.imgClose.setOnClickListener(v -> finish());
        // Pull-to-refresh restarts at page 1, so onResponse clears the old rows before adding the
        // new ones.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            requestData();
        });
        // Advances the page before requesting; if that request fails, onFailure decrements it, so
        // the next attempt asks for the same page again.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            requestData();
        });

        // Industry chips toggle independently: tapping index 2 turns flags [0,1,0] into [0,1,1].
        // Nothing is requested until the confirm button is pressed.
        industryAdapter.setOnItemClickListener((adapter, view, position) -> {
              if (industrySelect.get(position) == 0) {
                  industrySelect.set(position,1);
              }else{
                  industrySelect.set(position,0);
              }
            industryAdapter.notifyDataSetChanged();
        });

        // Single choice: the tapped index becomes 1 and every other flag 0, e.g. tapping index 2
        // in [1,0,0] gives [0,0,1].
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0;i < priceSelect.size(); i++) {
                if (i == position) {
                    priceSelect.set(i, 1);
                } else {
                    priceSelect.set(i, 0);
                }
            }
            priceAdapter.notifyDataSetChanged();
        });

        experienceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0;i < experienceSelect.size(); i++) {
                if (i == position) {
                    experienceSelect.set(i, 1);
                } else {
                    experienceSelect.set(i, 0);
                }
            }
            experienceAdapter.notifyDataSetChanged();
        });

        // Only the search action key is acted on; every path returns false, so the event is not
        // consumed.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText = mBinding.etSearch.getText().toString().trim();
                // An empty query clears positionName but does not reload, so the current rows stay
                // until the next request, which then searches without a name.
                if (TextUtils.isEmpty(searchText)) {
                    positionName = searchText;
                    showToast("请搜索公司名称/岗位");
                    return false;
                }

                //判断是否全是中文，数字，字母，特殊字符
                boolean specialCharacter = StringUtils.stringFilter(searchText);
                // Text rejected by StringUtils.stringFilter is not searched, and positionName
                // keeps its previous value.
                if (!specialCharacter) {
                    showToast("只能输入中文、数字、字母、字符");
                    return false;
                }

                // A valid query restarts at page 1 so its results replace the current rows.
                positionName = searchText;
                pageNo = 1;
                requestData();
            }
            return false;
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the tapped row's numeric id as a string under IntentConfig.INTENT_ID.
            Intent intent = new Intent(this, RecruitDetaislActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).id + "");
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);

        // The three filter grids lay out their chips three per row.
        mBinding.recyclerviewIndustry.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerviewIndustry.setAdapter(industryAdapter);

        mBinding.recyclerviewPrice.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerviewPrice.setAdapter(priceAdapter);

        mBinding.recyclerviewExperience.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerviewExperience.setAdapter(experienceAdapter);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.ll_comprehensive://综合排序
                showScreen(0);
                break;
            case R.id.tv_comprehensive_screen1:
                // Each sort option sets the marker read by setComprehensiveScreen and the sortWay
                // sent to the server (empty for comprehensive, "new" for newest), then reloads
                // page 1. The sort panel stays open.
                comprehensiveScreenSelect = 0;
                setComprehensiveScreen();
                sortWay = "";
                pageNo = 1;
                requestData();
                break;
            case R.id.tv_comprehensive_screen3:
                comprehensiveScreenSelect = 2;
                setComprehensiveScreen();
                sortWay = "new";
                pageNo = 1;
                requestData();
                break;
            // Tapping any panel container closes all panels without changing filters or
            // requesting.
            case R.id.ll_comprehensive_screen:
            case R.id.ll_industry_screen:
            case R.id.ll_more_screen:
                showScreen(-1);
                break;
            case R.id.ll_industry://行业分类
                // Industries are fetched only while the list is empty; requestIndustry opens panel
                // 1 itself once data arrives.
                if (industryData.size() == 0) {
                    requestIndustry();
                } else {
                    showScreen(1);
                }

                break;
            case R.id.tv_industry_clear://行业分类清空
                // Unflags every industry but keeps the panel open and does not reload.
                for (int i = 0;i < industryData.size(); i++) {
                    industrySelect.set(i,0);
                }
                industryAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_industry_sure://行业分类确定
                // Closes the panels and reloads page 1 using whatever industrySelect holds at this
                // moment.
                showScreen(-1);
                pageNo = 1;
                requestData();
                break;
            case R.id.ll_more://更多
                // Same lazy fetch as industry, keyed on the salary list being empty; requestMore
                // opens panel 2 when it returns.
                if (priceData.size() == 0) {
                    requestMore();
                } else {
                    showScreen(2);
                }
                break;
            case R.id.tv_more_clear://更多清空
                // Clearing returns each group to its first option, not to no selection, so the
                // next request still sends priceData[0] and experienceData[0].
                for (int i = 0; i < priceSelect.size(); i++) {
                    priceSelect.set(i, 0);
                }
                priceSelect.set(0, 1);
                for (int i = 0; i < experienceSelect.size(); i++) {
                    experienceSelect.set(i, 0);
                }
                experienceSelect.set(0, 1);
                priceAdapter.notifyDataSetChanged();
                experienceAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_more_sure://更多确定
                showScreen(-1);
                pageNo = 1;
                requestData();
                break;
        }
    }

    /**
     * 打开关闭筛选条件
     * @param type -1全部关闭  0综合 1行业分类  2更多
     */
    private void showScreen(int type) {
        // Each branch sets all three headers: the chosen panel becomes visible with the active
        // colour and an up arrow, and the others are hidden with the idle colour and a down arrow.
        // The More header only changes colour.
        if (type == -1) {
            mBinding.llComprehensiveScreen.setVisibility(View.GONE);
            mBinding.tvComprehensive.setTextColor(Color.parseColor("#72777C"));
            mBinding.imgComprehensive.setImageResource(R.drawable.ic_arrow_bottom);

            mBinding.llIndustryScreen.setVisibility(View.GONE);
            mBinding.tvIndustry.setTextColor(Color.parseColor("#72777C"));
            mBinding.imgIndustry.setImageResource(R.drawable.ic_arrow_bottom);

            mBinding.llMoreScreen.setVisibility(View.GONE);
            mBinding.tvMore.setTextColor(Color.parseColor("#72777C"));
        } else if (type == 0) {
            mBinding.llComprehensiveScreen.setVisibility(View.VISIBLE);
            mBinding.tvComprehensive.setTextColor(Color.parseColor("#2ABD9C"));
            mBinding.imgComprehensive.setImageResource(R.drawable.ic_arrow_top);

            mBinding.llIndustryScreen.setVisibility(View.GONE);
            mBinding.tvIndustry.setTextColor(Color.parseColor("#72777C"));
            mBinding.imgIndustry.setImageResource(R.drawable.ic_arrow_bottom);

            mBinding.llMoreScreen.setVisibility(View.GONE);
            mBinding.tvMore.setTextColor(Color.parseColor("#72777C"));
            // Reopening the sort panel only repaints the current choice; the sort state is not
            // reset.
            setComprehensiveScreen();
        } else if (type == 1) {
            mBinding.llComprehensiveScreen.setVisibility(View.GONE);
            mBinding.tvComprehensive.setTextColor(Color.parseColor("#72777C"));
            mBinding.imgComprehensive.setImageResource(R.drawable.ic_arrow_bottom);

            mBinding.llIndustryScreen.setVisibility(View.VISIBLE);
            mBinding.tvIndustry.setTextColor(Color.parseColor("#2ABD9C"));
            mBinding.imgIndustry.setImageResource(R.drawable.ic_arrow_top);

            mBinding.llMoreScreen.setVisibility(View.GONE);
            mBinding.tvMore.setTextColor(Color.parseColor("#72777C"));

            // Opening the industry panel discards earlier chip choices. If the user confirms
            // without picking again, industryId is sent as null.
            for (int i = 0;i < industryData.size(); i++) {
                industrySelect.set(i,0);
            }
            industryAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            mBinding.llComprehensiveScreen.setVisibility(View.GONE);
            mBinding.tvComprehensive.setTextColor(Color.parseColor("#72777C"));
            mBinding.imgComprehensive.setImageResource(R.drawable.ic_arrow_bottom);

            mBinding.llIndustryScreen.setVisibility(View.GONE);
            mBinding.tvIndustry.setTextColor(Color.parseColor("#72777C"));
            mBinding.imgIndustry.setImageResource(R.drawable.ic_arrow_bottom);

            mBinding.llMoreScreen.setVisibility(View.VISIBLE);
            mBinding.tvMore.setTextColor(Color.parseColor("#2ABD9C"));

            // Resets both groups to their first option; set(0, 1) needs at least one flag, which
            // requestMore supplies before it calls this.
            for (int i = 0; i < priceSelect.size(); i++) {
                priceSelect.set(i, 0);
            }
            priceSelect.set(0, 1);
            for (int i = 0; i < experienceSelect.size(); i++) {
                experienceSelect.set(i, 0);
            }
            experienceSelect.set(0, 1);
            priceAdapter.notifyDataSetChanged();
            experienceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置综合筛选select界面
     */
    private void setComprehensiveScreen() {
        // Only markers 0 and 2 are drawn; any other value leaves both options and the header text
        // unchanged.
        if (comprehensiveScreenSelect == 0) {
            mBinding.tvComprehensiveScreen1.setBackgroundResource(R.drawable.shape_r16_1a2abd9c);
            mBinding.tvComprehensiveScreen1.setTextColor(Color.parseColor("#2ABD9C"));
            mBinding.tvComprehensiveScreen3.setBackgroundColor(Color.parseColor("#ffffff"));
            mBinding.tvComprehensiveScreen3.setTextColor(Color.parseColor("#72777C"));
            mBinding.tvComprehensive.setText("综合排序");
            comprehensiveScreenSelect = 0;
        } else if (comprehensiveScreenSelect == 2) {
            mBinding.tvComprehensiveScreen3.setBackgroundResource(R.drawable.shape_r16_1a2abd9c);
            mBinding.tvComprehensiveScreen3.setTextColor(Color.parseColor("#2ABD9C"));
            mBinding.tvComprehensiveScreen1.setBackgroundColor(Color.parseColor("#ffffff"));
            mBinding.tvComprehensiveScreen1.setTextColor(Color.parseColor("#72777C"));
            mBinding.tvComprehensive.setText("最新");
        }
    }


    /**
     * 列表数据
     */
    private void requestData() {
        // Filters are rebuilt from the flag lists on every call, so a refresh or load-more also
        // applies chip changes that were never confirmed.
        showLoadDialog();
        // With the single-choice listeners, at most one flag is 1. Before the More panel has been
        // loaded both lists are empty, and salaryRange keeps its earlier value, which is null at
        // first.
        for (int i = 0; i < priceSelect.size(); i++) {
            if (priceSelect.get(i) == 1) {
                salaryRange = priceData.get(i);
            }
        }

        for (int i = 0; i < experienceSelect.size(); i++) {
            if (experienceSelect.get(i) == 1) {
                experienceRequirement = experienceData.get(i);
            }
        }

        Map<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("sortWay", sortWay);
        params.put("positionName", positionName);
        params.put("salaryRange", salaryRange);
        params.put("experienceRequirement", experienceRequirement);
        // Collects ids of flagged industries by index, e.g. flags [1,0,1] over records with ids 4,
        // 7 and 9 give [4,9]. An empty result is sent as null, not as an empty list.
        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < industryData.size(); i++) {
            if (industrySelect.get(i) == 1) {
                integerList.add(industryDatas.get(i).id);
            }
        }
        if (integerList.size() == 0) {
            params.put("industryId", null);
        } else {
            params.put("industryId", integerList);
        }
        // Page size 10 is also the threshold onResponse uses to decide whether more pages may
        // exist.
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestRecruitList(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<RecruitHomeBean>>() {
                    @Override
                    public void onResponse(BaseResponse<RecruitHomeBean> baseResponse) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        // A null data payload leaves the rows and the load-more state untouched,
                        // although the refresh indicators have already been stopped.
                        if (baseResponse.data != null) {
                            if (pageNo == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(baseResponse.data.records);
                            mAdapter.notifyDataSetChanged();
                            // A full page of 10 keeps load-more enabled, while 7 records means the
                            // last page was reached. When the total is an exact multiple of 10,
                            // one extra empty page is fetched before load-more turns off.
                            if (baseResponse.data.records.size() == 10) {
                                mBinding.refreshLayout.setEnableLoadMore(true);
                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        // Undoes the load-more increment so pageNo again names the last page
                        // actually loaded; page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }


    /**
     * 请求行业数据
     */
    private void requestIndustry() {
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestRecruiIndustry())
                .subscribe(new DefaultObservers<BaseResponse<List<HomeIndustryBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<HomeIndustryBean>> baseResponse) {
                        hideLoadDialog();
                        if (baseResponse.data != null) {
                            // industryDatas is replaced while names and zero flags are appended,
                            // keeping the three industry lists the same length and index-aligned
                            // before the panel opens.
                            industryDatas.clear();
                            industryDatas.addAll(baseResponse.data);
                            for (HomeIndustryBean industry : baseResponse.data) {
                                industryData.add(industry.name);
                                industrySelect.add(0);
                            }
                            industryAdapter.notifyDataSetChanged();
                            showScreen(1);
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String errorMsg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, errorMsg);
                    }
                });
    }


    /**
     * 请求更多
     */
    private void requestMore() {
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestRecruitScreen())
                .subscribe(new DefaultObservers<BaseResponse<RecruitScreenBean>>() {
                    @Override
                    public void onResponse(BaseResponse<RecruitScreenBean> baseResponse) {
                        hideLoadDialog();
                        // Appends both option lists and one 0 flag per option, then showScreen(2)
                        // flags the first option in each, e.g. three salary labels give
                        // priceSelect [1,0,0].
                        priceData.addAll(baseResponse.data.salaryList);
                        experienceData.addAll(baseResponse.data.experienceList);
                        for (int i = 0;i < priceData.size(); i++) {
                            priceSelect.add(0);
                        }
                        for (int i = 0;i < experienceData.size(); i++) {
                            experienceSelect.add(0);
                        }
                        showScreen(2);
                    }
                });
    }
}
