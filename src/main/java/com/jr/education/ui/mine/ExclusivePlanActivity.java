/*
 * Shows the courses returned for an industry id and lets the user open a course series, buy a
 * course or play one of its chapters. The id comes from the launching intent, and requestData
 * fills the list once, right after onCreate's setup. Playing a chapter goes through requestVideo.
 * It copies the returned playback credentials into static GlobalPlayerConfig fields, then starts
 * ClassPlayerActivity with the chapter detail.
 */
package com.jr.education.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.jr.education.adapter.home.SpecialCoursesAdapter;
import com.jr.education.bean.course.ClassDetailBean;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.databinding.ActExclusivePlanBinding;
import com.jr.education.http.CourseAPI;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.HomeAPI;
import com.jr.education.ui.MainActivity;
import com.jr.education.ui.course.ClassPlayerActivity;
import com.jr.education.ui.course.CourseSeriesDetailActivity;
import com.jr.education.ui.course.PayActivity;
import com.jr.education.utils.config.IntentConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExclusivePlanActivity extends BaseActivity {

    ActExclusivePlanBinding mBinding;
    private SpecialCoursesAdapter mAdapter;
    private List<CoursesBean> mDatas;
    /**
     * Industry sent with the list request, read from the intent's "industryId" extra with a
     * fallback when the extra is absent.
     */
    private int industryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("专属计划");
        // Runs after super.onCreate and relies on industryId and mDatas having been set by
        // initData by then, since requestData reads both.
        requestData();
    }

    @Override
    public View getRootLayoutId() {
        mBinding = ActExclusivePlanBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        industryId = getIntent().getIntExtra("industryId", 91);


        mDatas = new ArrayList<>();
        mAdapter = new SpecialCoursesAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        // The start button opens MainActivity.
        mBinding.tvStart.setOnClickListener(v -> {
            startActivity(MainActivity.class);
        });
        // Tapping a row opens the series detail screen for that course's id.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(ExclusivePlanActivity.this, CourseSeriesDetailActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).id);
                startActivity(intent);
            }
        });
        // Only the type "buy" opens PayActivity for the course, marked "online". Any other type,
        // null or empty included, plays the chapter at childPosition in that course's
        // chapterSpecialDTOList.
        mAdapter.setItemListener((adapter, position, childPosition, type) -> {
            if (!TextUtils.isEmpty(type) && "buy".equals(type)) {
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).id);
                intent.putExtra("isCurriculumSeries", mDatas.get(position).isCurriculumSeries);
                intent.putExtra(IntentConfig.INTENT_TYPE, "online");
                startActivity(intent);
            } else {
                // Passes the course's own industryId and isBuy, not the screen's industryId field.
                requestVideo(mDatas.get(position).chapterSpecialDTOList.get(childPosition).id
                        , mDatas.get(position).industryId, mDatas.get(position).isBuy);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * Appends the server's list to mDatas without clearing it, so each call adds to what is
     * already shown; onCreate calls it once.
     */
    private void requestData() {
        showLoadDialog();
        HashMap params = ParamsManager.getInstance().getParams();
        params.put("industryId", String.valueOf(industryId));
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(HomeAPI.class)
                .requestSpecial(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<List<CoursesBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<CoursesBean>> response) {
                hideLoadDialog();
                mDatas.addAll(response.data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }


    /**
     * The industryId parameter shadows the field and is passed to the player as given.
     */
    private void requestVideo(int classId, int industryId, String isBuy) {
        showLoadDialog();
        HashMap params = ParamsManager.getInstance().getParams();
        // Unlike requestData, which sends a string, this puts the id in as an int.
        params.put("id", classId);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(CourseAPI.class)
                .requestPlayInfo(ParamsManager.getInstance().getRequestBody(params))).subscribe(new DefaultObservers<BaseResponse<ClassDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<ClassDetailBean> response) {
                hideLoadDialog();
                // A vid that contains "http" is played as a direct URL. Any other vid selects STS
                // playback with the credentials set below.
                if (response.data.sts.vid.contains("http")) {
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                } else {
                    GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
                }
                // These are static fields, so they keep this chapter's values for any later reader
                // until the next call overwrites them.
                GlobalPlayerConfig.mSource = response.data.sts.source;
                //初始化播放信息
                GlobalPlayerConfig.mVid = response.data.sts.vid;
                //如果播放Vid,AkId,AkSecret,StsToken,Region 可以按如下方式使用
                GlobalPlayerConfig.mStsAccessKeyId = response.data.sts.akId;
                GlobalPlayerConfig.mStsSecurityToken = response.data.sts.stk;
                GlobalPlayerConfig.mStsAccessKeySecret = response.data.sts.akScret;
                GlobalPlayerConfig.mRegion = response.data.sts.regionId;
                Intent intent = new Intent(ExclusivePlanActivity.this, ClassPlayerActivity.class);
                // The full ClassDetailBean goes along as INTENT_DATA, together with the industry
                // id, the purchase flag and the chapter id.
                intent.putExtra(IntentConfig.INTENT_DATA, response.data);
                intent.putExtra("industryId", industryId);
                intent.putExtra("isBuy", isBuy);
                intent.putExtra(IntentConfig.INTENT_ID, classId);
                startActivity(intent);
            }

            @Override
            public int onFailure(String code, String msg) {
                // On failure the loading dialog is dismissed and no player screen is opened.
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }
}
