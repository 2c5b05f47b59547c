/*
 * Lets the user review their learning-plan courses and submit them. The plan is loaded into
 * updatePlanList on create. Tapping the title bar's right-hand text sends each entry's id and
 * planDay, read from the same bean objects the adapter displays. On success it posts
 * REFRESH_STUDY_PLAN on EventBus, so a listening StudyPlanFragment reloads its calendar and course
 * list, and then the activity closes.
 */
package com.jr.education.ui.study;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.widget.LoadErrorView;
import com.jr.education.R;
import com.jr.education.adapter.study.UserLearnPlanAdapter;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.study.UserLearnPlanBean;
import com.jr.education.databinding.ActivityUpdatePlanBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdatePlanActivity extends BaseActivity {

    private ActivityUpdatePlanBinding mBinding;
    private UserLearnPlanAdapter userLearnPlanAdapter;
    private ArrayList<UserLearnPlanBean>updatePlanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("更改计划");
        // The right-hand title text submits whatever is currently in updatePlanList, even before
        // the load has finished, in which case the list is still empty.
        mRootView.showRightTxt("完成",v -> {
           requestFinish();
        });
        requestUserLearnPlan();
    }

    @Override
    public View getRootLayoutId() {
        // mBinding is assigned only here, so any code that touches the binding relies on this
        // having run first.
        mBinding = ActivityUpdatePlanBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        updatePlanList=new ArrayList<>();
        userLearnPlanAdapter=new UserLearnPlanAdapter(updatePlanList);
    }

    @Override
    public void setListener() {
        super.setListener();

    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerUpdatePlan.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerUpdatePlan.addItemDecoration(new RecycleViewDivider(this,RecyclerView.VERTICAL,8,getResources().getColor(R.color.color_user_info_f7f7f7)));
        mBinding.recyclerUpdatePlan.setAdapter(userLearnPlanAdapter);
    }

    private void requestUserLearnPlan(){
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestUserLearnPlan())
                .subscribe(new DefaultObservers<BaseResponse<List<UserLearnPlanBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<UserLearnPlanBean>> response) {
                        hideLoadDialog();
                        // A non-empty answer sets the header count, for example three courses
                        // gives "我的学习计划 | 3门课", clears any error view and replaces the list. An
                        // empty answer shows a no-data view whose button opens MainActivity, and
                        // leaves updatePlanList as it was.
                        if(response.data.size()!=0){
                            mBinding.tvPlanSize.setText("我的学习计划 | "+response.data.size()+"门课");
                            mRootView.hideErrorView();
                            updatePlanList.clear();
                            updatePlanList.addAll(response.data);
                            userLearnPlanAdapter.notifyDataSetChanged();
                        }else {
                            hideLoadDialog();
                            mRootView.showErrorView(LoadErrorView.Status.NO_DATA, R.drawable.icon_no_collect, "暂无内容", "去首页看看", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(MainActivity.class);
                                }
                            });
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
     * Builds one map per plan entry, for example two entries become [{id, planDay}, {id,
     * planDay}], and sends the list as the body. An empty plan sends an empty array.
     */
    private void requestFinish(){
        showLoadDialog();
        List<HashMap<String,Object>>params=new ArrayList<>();
        for(UserLearnPlanBean userLearnPlanBean:updatePlanList){
            HashMap<String, Object> fieldMap = new HashMap<>();
            fieldMap.put("id",userLearnPlanBean.id);
            fieldMap.put("planDay",userLearnPlanBean.planDay);
            params.add(fieldMap);
        }
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class).requestUpdateLearnPlan( ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    // Only a successful response shows the server message, broadcasts the refresh
                    // and closes the screen. A failure is left to DefaultObservers, and the
                    // activity stays open.
                    @Override
                    public void onResponse(BaseResponse response) {
                        hideLoadDialog();
                        showToast(response.msg);
                        // The event is posted before finish(), so the study-plan screen underneath
                        // is already reloading when this activity closes.
                        EventBus.getDefault().post(new EventRefreshBean(EventRefreshBean.REFRESH_STUDY_PLAN));
                        finish();
                    }
                });

    }

}
