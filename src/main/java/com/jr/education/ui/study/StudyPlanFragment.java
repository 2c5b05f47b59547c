/*
 * Shows a study-plan screen with a week calendar, the study items for one selected day, a saying
 * and a list of the user's planned courses, each filled by its own network request. The three
 * lists are created once in initData and only cleared and refilled afterwards, so each adapter
 * keeps showing the same list object. requestCalendar selects the entry marked "today" and chains
 * into requestTodayStudyList, and tapping a calendar cell does the same for the tapped day.
 * Pull-to-refresh and EventBus refresh events re-run these requests. The fragment registers with
 * EventBus when its view is inflated and unregisters in onDestroy.
 */
package com.jr.education.ui.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.jr.education.R;
import com.jr.education.adapter.study.StudyCalendarAdapter;
import com.jr.education.adapter.study.TodayStudyAdapter;
import com.jr.education.adapter.study.UserCurriculumPlanAdapter;
import com.jr.education.bean.event.EventRefreshBean;
import com.jr.education.bean.study.StudyCalendarBean;
import com.jr.education.bean.study.TodayStudyBean;
import com.jr.education.bean.study.TrophyBean;
import com.jr.education.bean.study.UserCurriculumBean;
import com.jr.education.databinding.FgStudyPlanBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.StudyAPI;
import com.jr.education.ui.course.CourseDetailActivity;
import com.jr.education.ui.course.CourseSeriesDetailActivity;
import com.jr.education.ui.course.PayActivity;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyPlanFragment extends BaseFragment {

    FgStudyPlanBinding mBinding;
    /**
     * Holds the current week from requestCalendar; the calendar click handler reads the tapped
     * entry's date from here by position.
     */
    private List<StudyCalendarBean> calendarBeans;
    private StudyCalendarAdapter calendarAdapter;
    private ArrayList<TodayStudyBean> todayList;
    private TodayStudyAdapter todayStudyAdapter;
    private ArrayList<UserCurriculumBean> curriculumList;
    private UserCurriculumPlanAdapter curriculumAdapter;
    public String date;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mBinding = FgStudyPlanBinding.inflate(inflater,parent,false);
        mRootView.hideTitleBar();
        // The three startup requests run at once and each opens the loading dialog; they answer in
        // any order and fill separate lists.
        requestCalendar();
        requestTrophyList();//成就奖杯的语录
        requestMyClassList();//成就奖杯的列表
        // EventBus throws if the same subscriber registers twice, so this check keeps a recreated
        // view from failing when the fragment is already registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return mBinding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        // The adapters are built over these exact list objects, and every response handler mutates
        // them with clear and addAll rather than assigning new lists.
        calendarBeans = new ArrayList<>();
        calendarAdapter = new StudyCalendarAdapter(calendarBeans);
        todayList = new ArrayList<>();
        todayStudyAdapter = new TodayStudyAdapter(todayList);
        curriculumList = new ArrayList<>();
        curriculumAdapter = new UserCurriculumPlanAdapter(curriculumList);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Repeats the startup requests. Only requestMyClassList calls finishRefresh, so the
        // refresh indicator stops when the course list answers, on success or failure.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestCalendar();
            requestTrophyList();//成就奖杯的语录
            requestMyClassList();//成就奖杯的列表
        });
        mBinding.tvUpdatePlan.setOnClickListener(view -> {
            startActivity(UpdatePlanActivity.class);
        });
        // Marks the tapped cell as selected, redraws the whole grid, then loads that day's items
        // with the cell's own date string.
        calendarAdapter.setOnItemClickListener((adapter, view, position) -> {
            calendarAdapter.setSelect(position);
            calendarAdapter.notifyDataSetChanged();
            requestTodayStudyList(calendarBeans.get(position).date);
        });
        todayStudyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            // Only the exact string "yes" opens the series page; any other value, including null,
            // opens the single-course page, and equals on the literal avoids a null dereference.
            if ("yes".equals(todayList.get(position).isCurriculumSeries)) {
                intent = new Intent(getContext(), CourseSeriesDetailActivity.class);
            } else {
                intent = new Intent(getContext(), CourseDetailActivity.class);
            }
            intent.putExtra(IntentConfig.INTENT_ID, todayList.get(position).id);
            startActivity(intent);
        });
        curriculumAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            // Bought courses open a detail page with their id. Unbought ones open PayActivity with
            // their id, isCurriculumSeries "yes"/"no" and type "online".
            if ("yes".equals(curriculumList.get(position).isBuy)) {
                // The course type, not isBuy, picks the page: "seriesCurriculum" opens the series
                // detail, and any other type, or null, opens the single-course detail.
                if ("seriesCurriculum".equals(curriculumList.get(position).curriculumType)) {
                    intent = new Intent(getContext(), CourseSeriesDetailActivity.class);
                } else {
                    intent = new Intent(getContext(), CourseDetailActivity.class);
                }
                intent.putExtra(IntentConfig.INTENT_ID, curriculumList.get(position).id);
            } else {
                intent = new Intent(getContext(), PayActivity.class);
                // The PayActivity flag is derived from curriculumType rather than read from the
                // item, so a "seriesCurriculum" item sends "yes" and every other type sends "no".
                if ("seriesCurriculum".equals(curriculumList.get(position).curriculumType)) {
                    intent.putExtra("isCurriculumSeries", "yes");
                } else {
                    intent.putExtra("isCurriculumSeries", "no");
                }
                intent.putExtra(IntentConfig.INTENT_TYPE, "online");
                intent.putExtra(IntentConfig.INTENT_ID, curriculumList.get(position).id);
            }
            startActivity(intent);
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.textView0.getPaint().setFakeBoldText(true);
        mBinding.textView1.getPaint().setFakeBoldText(true);
        //week
        mBinding.recyclerviewCalendar.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mBinding.recyclerviewCalendar.setAdapter(calendarAdapter);
        //todayStudy
        mBinding.recyclerviewTodayStudy.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerviewTodayStudy.addItemDecoration(new RecycleViewDivider(getContext(), RecyclerView.VERTICAL, 8, getResources().getColor(R.color.white)));
        mBinding.recyclerviewTodayStudy.setAdapter(todayStudyAdapter);
        //trophy
        mBinding.recyclerTrophy.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerTrophy.addItemDecoration(new RecycleViewDivider(getContext(),RecyclerView.VERTICAL,1,getResources().getColor(R.color.color_mine_e6e9f1)));
        mBinding.recyclerTrophy.setAdapter(curriculumAdapter);
    }

    /**
     * A payment success only reloads the course list, because buying changes which page a tap
     * opens. A plan update also reloads the calendar, and that in turn reloads the selected day's
     * items. Any other event type is ignored.
     */
    @Subscribe
    public void onEvent(EventRefreshBean eventBean){
        if(eventBean.type==EventRefreshBean.REFRESH_PAY_SUCCESS){
            requestMyClassList();
        }else if(eventBean.type==EventRefreshBean.REFRESH_STUDY_PLAN){
            requestCalendar();//刷新本周日历列表
            requestMyClassList();//刷新列表
        }

    }

    /**
     * Each successful response replaces the whole week. If no entry is marked "today", the
     * selection and the day list keep their old state. If several entries are marked, each one
     * fires a day request and the last one ends up selected.
     */
    private void requestCalendar() {
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(StudyAPI.class).requestCalendar())
                .subscribe(new DefaultObservers<BaseResponse<List<StudyCalendarBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<StudyCalendarBean>> response) {
                        calendarBeans.clear();
                        calendarBeans.addAll(response.data);
                        // The loop does not stop at the first match, so the selection is set for
                        // each matching entry in order.
                        for (int i = 0; i < calendarBeans.size(); i++) {
                            if ("today".equals(calendarBeans.get(i).dateState)) {
                                requestTodayStudyList(calendarBeans.get(i).date);
                                calendarAdapter.setSelect(i);
                            }
                        }
                        // The grid is redrawn once, after the selection is set, so the highlighted
                        // cell and the new dates appear together.
                        calendarAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Takes the shared parameter map from ParamsManager, adds "date" and sends it as the request
     * body. A non-empty answer replaces the day's items. An empty answer hides the list and shows
     * the empty image without clearing todayList, so the previous items stay in memory but are not
     * visible.
     */
    private void requestTodayStudyList(String date) {
        showLoadDialog();
        HashMap<String, Object> params = ParamsManager.getInstance().getParams();
        params.put("date", date);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(StudyAPI.class).requestTodayStudy(ParamsManager.getInstance().getRequestBody(params)))
                .subscribe(new DefaultObservers<BaseResponse<List<TodayStudyBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<TodayStudyBean>> response) {
                        hideLoadDialog();
                        if (response.data.size() != 0) {
                            todayList.clear();
                            todayList.addAll(response.data);
                            todayStudyAdapter.notifyDataSetChanged();
                            mBinding.recyclerviewTodayStudy.setVisibility(View.VISIBLE);
                            mBinding.imgTodayEmpty.setVisibility(View.GONE);
                        } else {
                            hideLoadDialog();
                            mBinding.recyclerviewTodayStudy.setVisibility(View.GONE);
                            mBinding.imgTodayEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    //成就奖杯语录的请求
    private void requestTrophyList() {
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(StudyAPI.class).requestTrophy())
                .subscribe(new DefaultObservers<BaseResponse<TrophyBean>>() {
                    @Override
                    public void onResponse(BaseResponse<TrophyBean> response) {
                        if (response.data != null) {
                            mBinding.tvStudyPlaySaying.setText(response.data.saying);
                        }
                    }
                });
    }

    //成就奖杯列表的请求
    public void requestMyClassList() {
        showLoadDialog();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(StudyAPI.class).requestPlanCourse())
                .subscribe(new DefaultObservers<BaseResponse<List<UserCurriculumBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<UserCurriculumBean>> response) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishRefresh();
                        // On an empty answer the old courses stay in curriculumList, but the list
                        // is hidden behind the empty image, so they cannot be tapped.
                        if (response.data.size() != 0) {
                            curriculumList.clear();
                            curriculumList.addAll(response.data);
                            curriculumAdapter.notifyDataSetChanged();
                            mBinding.recyclerTrophy.setVisibility(View.VISIBLE);
                            mBinding.imgTrophyEmpty.setVisibility(View.GONE);
                        } else {
                            hideLoadDialog();
                            mBinding.recyclerTrophy.setVisibility(View.GONE);
                            mBinding.imgTrophyEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishRefresh();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in inflaterContentView, so the bus stops delivering refresh
        // events once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
