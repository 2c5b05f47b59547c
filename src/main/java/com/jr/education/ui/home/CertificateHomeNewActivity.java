/*
 * Shows a paged, three-column grid of certificates that can be filtered by industry, level and
 * issuing unit, with a banner above it. Each filter keeps a list of option labels and a parallel
 * list of 0/1 flags, where index 0 is "全部" and means no filter on that dimension. initData builds
 * the level and unit options and then fetches industries and banners. The industry callback
 * appends the industry options and then calls requestData for the first page. Pull-to-refresh,
 * load-more and each popup's confirm button all go through requestData, which reads the three flag
 * lists and the shared page counter.
 */
package com.jr.education.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.R;
import com.jr.education.adapter.banner.BannerImageAdapter;
import com.jr.education.adapter.home.CertificateOtherItemAdapter;
import com.jr.education.bean.BaseListBean;
import com.jr.education.bean.home.BannerBean;
import com.jr.education.bean.home.CertificateItemBean;
import com.jr.education.bean.home.HomeIndustryBean;
import com.jr.education.databinding.ActivityCertificateHomeNewBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.utils.BannerUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.CertificatePopupwindow;
import com.jr.education.view.RecycleViewGridDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CertificateHomeNewActivity extends BaseActivity {

    ActivityCertificateHomeNewBinding mBinding;
    private List<String> bannerImages;
    private List<BannerBean> bannerList;
    private CertificateOtherItemAdapter mAdapter;
    /**
     * Beans parallel to industryData; requestIndustry puts an empty bean at index 0 so that bean
     * indices line up with the label indices.
     */
    private List<HomeIndustryBean> industryDatas;//行业数据
    private List<String> industryData;
    private CertificatePopupwindow industryPopupWindow;
    /**
     * Holds one flag per entry of industryData, so it must stay the same length as that list; this
     * field is replaced by the popup's list on confirm.
     */
    private List<Integer> industrySelect;//当前筛选项下标  0：不选中  1：选中
    private List<String> levelData;
    private CertificatePopupwindow levelPopupWindow;
    private List<Integer> levelSelect;//当前筛选项下标  0：不选中  1：选中
    private List<String> unitData;
    private CertificatePopupwindow unitPopupWindow;
    private List<Integer> unitSelect;//当前筛选项下标  0：不选中  1：选中
    /**
     * The 1-based page number sent as pageNo; load-more increments it before requesting, and
     * refresh and filter changes reset it to 1.
     */
    private int page=1;
    /**
     * Increases by one on every requestData call; each callback compares its own captured number
     * against it to tell whether a newer request has started since.
     */
    private int requestSeq;
    /**
     * The item click listener reads the clicked certificate's id from this list by adapter
     * position.
     */
    private ArrayList<CertificateItemBean> certificateBOs;

    @Override
    public View getRootLayoutId() {
        // Inflates the binding, sets the title and puts a search icon on the right that opens
        // CertificateSearchActivity.
        mBinding = ActivityCertificateHomeNewBinding.inflate(getLayoutInflater());
        mRootView.showTitle("证书百科");
        mRootView.showRightImg(R.drawable.icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CertificateHomeNewActivity.this, CertificateSearchActivity.class));
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        bannerImages = new ArrayList<>();
        industryDatas = new ArrayList<>();
        industryData = new ArrayList<>();
        industrySelect = new ArrayList<>();
        // Industry options start as only "全部" with its flag set; the real industries and their
        // flags are appended by requestIndustry.
        industryData.add("全部");
        industrySelect.add(1);
        unitData = new ArrayList<>();
        unitSelect = new ArrayList<>();
        unitData.add("全部");
        unitSelect.add(1);
        unitData.add("协会");
        unitSelect.add(0);
        unitData.add("学会");
        unitSelect.add(0);
        unitData.add("国家");
        unitSelect.add(0);
        unitData.add("其他");
        unitSelect.add(0);
        levelData = new ArrayList<>();
        levelSelect = new ArrayList<>();
        // Level labels are sent to the server as they are, so these strings double as filter
        // values.
        levelData.add("全部");
        levelSelect.add(1);
        levelData.add("初级");
        levelSelect.add(0);
        levelData.add("中级");
        levelSelect.add(0);
        levelData.add("高级");
        levelSelect.add(0);
        levelData.add("其他");
        levelSelect.add(0);
        certificateBOs = new ArrayList<CertificateItemBean>();
        mAdapter = new CertificateOtherItemAdapter(certificateBOs);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(CertificateHomeNewActivity.this, CertificateDetailActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, certificateBOs.get(position).id);
                startActivity(intent);
            }
        });
        // requestData is not called here; the industry callback calls it, so the first page
        // already uses any industries the server marks as preselected.
        requestIndustry();
        requestBanner();
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.recyclerviewCertificateHome.setLayoutManager(new GridLayoutManager(this, 3));
        // Nine items are requested per page, which fills three rows of this three-column grid.
        mBinding.recyclerviewCertificateHome.addItemDecoration(new RecycleViewGridDivider(16, 3));
        mBinding.recyclerviewCertificateHome.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailure moves it back if this request
                // fails.
                page=page+1;
            requestData();
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.layoutIndustry.setOnClickListener(this);
        mBinding.layoutCertificateLevel.setOnClickListener(this);
        mBinding.layoutIssueUnit.setOnClickListener(this);
        // Paging is handled by the adapter's load-more module, so the refresh layout's own
        // load-more is turned off and it is used only for pull-to-refresh.
        mBinding.swipeRefreshLayout.setEnableLoadMore(false);
        mBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is turned back on and paging restarts at page 1 before the first page
                // and the banner are fetched again.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                page=1;
                requestData();
                requestBanner();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int action=view.getId();
        if(action==R.id.layout_industry) {
            //行业选择
            if (industryPopupWindow == null) {
                // Each popup is created on first use and then reused. Its confirm callback stores
                // the popup's flags as the committed selection and reloads from page 1.
                industryPopupWindow = new CertificatePopupwindow(CertificateHomeNewActivity.this, industryData, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//确定
                        industrySelect = industryPopupWindow.getSelectData();
                        page = 1;
                        requestData();
                    }
                });
                industryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // On dismiss, every header goes back to its unselected look, the grey
                        // overlay is hidden and restoreSelectData is called on the popup.
                        showScreen(-1);
                        mBinding.greyView.setVisibility(View.GONE);
                        industryPopupWindow.restoreSelectData();
                    }
                });
            }
            // Loads the last committed flags into the popup before showing it, so it opens in the
            // confirmed state.
            industryPopupWindow.setSelectData(industrySelect);
            industryPopupWindow.showPop(mBinding.appBar);
            mBinding.greyView.setVisibility(View.VISIBLE);
            // Highlights the industry header while its popup is open; the level popup uses 1 and
            // the unit popup uses 2.
            showScreen(0);
        }else if(action==R.id.layout_certificate_level) {
            if (levelPopupWindow == null) {
                levelPopupWindow = new CertificatePopupwindow(CertificateHomeNewActivity.this, levelData, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//确定
                        levelSelect = levelPopupWindow.getSelectData();
                        page = 1;
                        requestData();
                    }
                });
                levelPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        showScreen(-1);
                        mBinding.greyView.setVisibility(View.GONE);
                        levelPopupWindow.restoreSelectData();
                    }
                });
            }
            levelPopupWindow.setSelectData(levelSelect);
            levelPopupWindow.showPop(mBinding.appBar);
            mBinding.greyView.setVisibility(View.VISIBLE);
            showScreen(1);
        }else if(action==R.id.layout_issue_unit) {
            if (unitPopupWindow == null) {
                unitPopupWindow = new CertificatePopupwindow(CertificateHomeNewActivity.this, unitData, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//确定
                        unitSelect = unitPopupWindow.getSelectData();
                        page = 1;
                        requestData();
                    }
                });
                unitPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        showScreen(-1);
                        mBinding.greyView.setVisibility(View.GONE);
                        unitPopupWindow.restoreSelectData();
                    }
                });
            }
            unitPopupWindow.setSelectData(unitSelect);
            unitPopupWindow.showPop(mBinding.appBar);
            mBinding.greyView.setVisibility(View.VISIBLE);
            showScreen(2);
        }
    }

    private void requestData() {
        final HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        // A filter list is left empty when its "全部" flag is set. Otherwise it gathers the checked
        // entries; index 0 is never included, because its flag is 0 whenever the loop runs.
        List<Integer> industryIds=new ArrayList<Integer>();
        if(industrySelect.get(0)==0){
            for (int i = 0; i < industryData.size(); i++) {
                if(industrySelect.get(i)==1){
                    // Industries are sent by the bean id at the same index, not by label. For
                    // example, flags [0,1,0] send the id of industryDatas[1].
                    industryIds.add(industryDatas.get(i).id);
                }
            }
        }
        List<String> levels=new ArrayList<String>();
        // For example, levelSelect [0,0,1,1,0] yields levels ["中级","高级"].
        if(levelSelect.get(0)==0){
            for (int i = 0; i < levelData.size(); i++) {
                if(levelSelect.get(i)==1){
                    levels.add(levelData.get(i));
                }
            }
        }
        List<String> organizations=new ArrayList<String>();
        if(unitSelect.get(0)==0){
            for (int i = 0; i < unitData.size(); i++) {
                if(unitSelect.get(i)==1){
                    organizations.add(unitData.get(i));
                }
            }
        }
        params.put("industryIds", industryIds);
        params.put("pageNo", page);
        params.put("pageSize", 9);
        params.put("levels", levels);
        params.put("organizations", organizations);
        // Captures the page and the sequence number of this call, so the callbacks act on the
        // request that produced them rather than on the current field values.
        final int requestPage = page;
        final int requestNo = ++requestSeq;
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestCertificate(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<BaseListBean<CertificateItemBean>>>() {
            @Override
            public void onResponse(BaseResponse<BaseListBean<CertificateItemBean>> response) {
                hideLoadDialog();
                // Drops a later-page response when a newer request has started since. For example,
                // load-more sends #5 for page 3 and a refresh then sends #6, so #5 arrives with 5
                // != 6 and is ignored. Page-1 responses are always applied.
                if (requestPage > 1 && requestNo != requestSeq) {
                    return;
                }
                // A later page appends its records. An empty page ends paging on both the adapter
                // and the refresh layout. Page 1 replaces the whole list instead.
                if(requestPage>1){
                    if(response.data.records.size()>0){
                        mBinding.swipeRefreshLayout.finishLoadMore();
                        mAdapter.addData(response.data.records);
                        if (mAdapter.getLoadMoreModule().isEnableLoadMore()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }else{
                        mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        mBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    mBinding.swipeRefreshLayout.finishRefresh();
                    mAdapter.setList(response.data.records);
                    if (mAdapter.getLoadMoreModule().isEnableLoadMore()) {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                // The empty-state layout and the grid swap visibility based on how many items the
                // adapter holds after this update.
                if(mAdapter.getData().size()!=0){
                    mBinding.layoutCertificateEmpty.setVisibility(View.GONE);
                    mBinding.recyclerviewCertificateHome.setVisibility(View.VISIBLE);
                }else{
                    mBinding.layoutCertificateEmpty.setVisibility(View.VISIBLE);
                    mBinding.recyclerviewCertificateHome.setVisibility(View.GONE);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                // The page is rolled back only for a later page that is still the newest request,
                // so the next load-more asks for the same page again. For example, a failed page 3
                // resets page to 2, and the next scroll requests 3.
                if (requestPage > 1 && requestNo == requestSeq) {
                    page = requestPage - 1;
                }
                // Both the refresh indicator and the load-more footer are finished on any failure,
                // whichever one started the request.
                mBinding.swipeRefreshLayout.finishRefresh();
                mAdapter.getLoadMoreModule().loadMoreFail();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * 拉取banner数据
     */
    private void requestBanner() {
        // This callback never hides the loading dialog; the industry and certificate callbacks
        // hide it.
        showLoadDialog();
        final HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("relationType", "certificate");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestBanner(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<List<BannerBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<BannerBean>> response) {
                // A null or empty banner list hides the banner, as a failed request does.
                if (response.data != null && response.data.size() > 0) {
                    mBinding.banner.setVisibility(View.VISIBLE);
                    bannerImages.clear();
                    // The beans are kept so that a banner click can map its position back to the
                    // bean handed to BannerUtil.clickJump.
                    bannerList = response.data;
                    for (BannerBean bannerBean : response.data) {
                        bannerImages.add(bannerBean.imgUrl);
                    }

                    mBinding.banner.setAdapter(new BannerImageAdapter(bannerImages))
                            .addBannerLifecycleObserver(CertificateHomeNewActivity.this)//添加生命周期观察者
                            .setIndicator(new CircleIndicator(CertificateHomeNewActivity.this))
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    //跳转
                                    BannerUtil.clickJump(CertificateHomeNewActivity.this, bannerList.get(position));
                                }
                            });
                    mBinding.banner.setLoopTime(5000L);
                    mBinding.banner.start();
                } else {
                    mBinding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                mBinding.banner.setVisibility(View.GONE);
                return super.onFailure(code, msg);
            }
        });
    }

    private void requestIndustry() {
        showLoadDialog();
        final HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("searchType", "certificate");
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestAllIndustry(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<List<HomeIndustryBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<HomeIndustryBean>> response) {
                hideLoadDialog();
                // If data is null, the lists keep only "全部" and requestData still runs below.
                if (response.data != null) {
                    industryDatas.clear();
                    HomeIndustryBean industryBean=new HomeIndustryBean();
                    industryDatas.add(industryBean);//加入全部
                    industryDatas.addAll(response.data);
                    boolean isSelectItem=false;
                    for (int i = 0; i < response.data.size(); i++) {
                        HomeIndustryBean homeIndustryBean = response.data.get(i);
                        // Appends each name with a flag from the server's selected field. For
                        // example, [A(yes), B] gives labels ["全部",A,B], flags [1,1,0] and beans
                        // [empty,A,B].
                        industryData.add(homeIndustryBean.industryName);
                        if(!TextUtils.isEmpty(homeIndustryBean.selected) && "yes".equals(homeIndustryBean.selected)){
                            industrySelect.add(1);
                            isSelectItem=true;
                        }else{
                            industrySelect.add(0);
                        }
                    }
                    // If any industry came preselected, the "全部" flag is cleared so that filter
                    // takes effect. In the example above the flags become [0,1,0].
                    if(isSelectItem){
                        industrySelect.set(0,0);
                    }
                }
                // The first page is loaded only after the industry lists are built. It is also
                // loaded on failure, where it runs with no industry filter.
                requestData();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                requestData();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * -1 resets all three headers to grey with a down arrow. 0, 1 and 2 highlight the industry,
     * level and unit header respectively in green with an up arrow. Any other value changes
     * nothing.
     */
    private void showScreen(int type) {
        if (type == -1) {
            mBinding.textViewIndustry.setTextColor(Color.parseColor("#72777C"));
            mBinding.imageViewIndustry.setImageResource(R.drawable.ic_arrow_bottom);
            mBinding.textViewCertificateLevel.setTextColor(Color.parseColor("#72777C"));
            mBinding.imageViewCertificateLevel.setImageResource(R.drawable.ic_arrow_bottom);
            mBinding.textViewIssueUnit.setTextColor(Color.parseColor("#72777C"));
            mBinding.imageViewIssueUnit.setImageResource(R.drawable.ic_arrow_bottom);
        } else if (type == 0) {
            mBinding.textViewIndustry.setTextColor(Color.parseColor("#2ABD9C"));
            mBinding.imageViewIndustry.setImageResource(R.drawable.ic_arrow_top);
            mBinding.textViewCertificateLevel.setTextColor(Color.parseColor("#72777C"));
            mBinding.imageViewCertificateLevel.setImageResource(R.drawable.ic_arrow_bottom);
            mBinding.textViewIssueUnit.setTextColor(Color.parseColor("#72777C"));
            mBinding.imageViewIssueUnit.setImageResource(R.drawable.ic_arrow_bottom);
        } else if (type == 1) {
            mBinding.textViewIndustry.setTextColor(Color.parseColor("#72777C"));
            mBinding.imageViewIndustry.setImageResource(R.drawable.ic_arrow_bottom);
            mBinding.textViewCertificateLevel.setTextColor(Color.parseColor("#2ABD9C"));
            mBinding.imageViewCertificateLevel.setImageResource(R.drawable.ic_arrow_top);
            mBinding.textViewIssueUnit.setTextColor(Color.parseColor("#72777C"));
            mBinding.imageViewIssueUnit.setImageResource(R.drawable.ic_arrow_bottom);
        } else if (type == 2) {
            mBinding.textViewIndustry.setTextColor(Color.parseColor("#72777C"));
            mBinding.imageViewIndustry.setImageResource(R.drawable.ic_arrow_bottom);
            mBinding.textViewCertificateLevel.setTextColor(Color.parseColor("#72777C"));
            mBinding.imageViewCertificateLevel.setImageResource(R.drawable.ic_arrow_bottom);
            mBinding.textViewIssueUnit.setTextColor(Color.parseColor("#2ABD9C"));
            mBinding.imageViewIssueUnit.setImageResource(R.drawable.ic_arrow_top);
        }
    }
}
