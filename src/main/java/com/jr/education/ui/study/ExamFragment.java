/*
 * Lists the user's exams and handles applying for one. The list comes from the exam_data argument
 * or, when that is absent or empty, from the server, and pull-to-refresh reloads it. Tapping an
 * item's apply button posts its id, and the reply opens a dialog with either the exam link and
 * password or a prompt to go and study. When data.exportTime lies less than a day ahead, a
 * java.util.Timer counts down once a second on a background thread and posts each new text to the
 * UI thread. endTimer stops that countdown from the dialog buttons, before a new countdown starts
 * and on destroy.
 */
package com.jr.education.ui.study;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.ParamsManager;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.jr.education.R;
import com.jr.education.adapter.study.UserExamAdapter;
import com.jr.education.bean.study.ExamApplyResult;
import com.jr.education.bean.study.UserExamBean;
import com.jr.education.databinding.FgExamBinding;
import com.jr.education.http.DefaultObservers;
import com.jr.education.http.StudyAPI;
import com.jr.education.utils.DialogUtil;
import com.jr.education.utils.TimeUtil;
import com.jr.education.utils.config.IntentConfig;
import com.jr.education.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExamFragment extends BaseFragment {
    FgExamBinding mBinding;
    /**
     * The same list object is handed to the adapter in setView and is later changed only in place.
     */
    private List<UserExamBean> mUserExamBean;
    private UserExamAdapter mUserExamAdapter;
    //按照时间进行倒计时
    private TextView tvSure, tvMessage;
    /**
     * The timer and its task are created together in startTimer and cleared together in endTimer;
     * both are null while no countdown runs.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    //androidTimer总的秒数
    private long totalSeconds;
    //当前点击的position
    private int currentPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FgExamBinding.inflate(inflater, container, false);
        mRootView.hideTitleBar();
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // Unchecked cast of the serialized argument; a missing or empty list is replaced by a new
        // empty list, which the request then fills.
        mUserExamBean = (List<UserExamBean>) getArguments().getSerializable("exam_data");
        if (mUserExamBean==null||mUserExamBean.size()==0){
            mUserExamBean=new ArrayList<>();
            requestExamList();
        }
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, 6, getResources().getColor(R.color.white)));
        mUserExamAdapter = new UserExamAdapter(mUserExamBean);
        mBinding.recyclerview.setAdapter(mUserExamAdapter);

        mUserExamAdapter.setOnItemChildClickListener((adapters, views, position) -> {
                // Saved so that the apply response, which arrives later, can update the row that
                // was tapped last.
                currentPosition = position;
                UserExamBean examBean = mUserExamBean.get(position);
                switch (views.getId()) {
                    case R.id.apply_exam:
                        // The row's state is passed along so the success and failure handlers can
                        // pick their branch and message.
                        ExamApply(examBean.id, mUserExamBean.get(position).state);
                        break;
                    default:
                        break;
                }
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestExamList();
        });
    }

    private void requestExamList() {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(StudyAPI.class).requestExam())
                .subscribe(new DefaultObservers<BaseResponse<List<UserExamBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<UserExamBean>> response) {
                        hideLoadDialog();
                        mBinding.refreshLayout.finishRefresh();
                        // Clears and refills the list given to the adapter instead of swapping in
                        // a new one, then refreshes the adapter.
                        mUserExamBean.clear();
                        mUserExamBean.addAll(response.data);
                        mUserExamAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // The refresh indicator is stopped on failure too, so a failed pull does
                        // not leave it running.
                        mBinding.refreshLayout.finishRefresh();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void ExamApply(int examId, int state) {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("examId", examId);
        RetrofitUtil.applySchedulers(RetrofitUtil.createService(StudyAPI.class).requestExamApply(ParamsManager.getInstance().getRequestBody(map)))
                .subscribe(new DefaultObservers<BaseResponse<ExamApplyResult>>() {
                    @Override
                    public void onResponse(BaseResponse<ExamApplyResult> response) {
                        hideLoadDialog();
                        // Only a state-1 row whose reply says isExam is yes counts as a fresh
                        // application: the row is marked applied with state 2, and the dialog
                        // opens with its confirm button hidden. Every other reply shows the dialog
                        // with the button visible.
                        if (state == 1 && response.data.isExam != null && response.data.isExam.equals("yes")) {
                            showToast("考试申请提交成功");
                            mUserExamBean.get(currentPosition).isApplyExam = "yes";
                            mUserExamBean.get(currentPosition).state = 2;
                            mUserExamAdapter.notifyDataSetChanged();
                            showApplyExamDialog(response.data, true);
                        } else {
                            showApplyExamDialog(response.data, false);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // The failure message depends on state: 1 gets the apply-failed text, and
                        // any other value gets the go-to-exam-failed text.
                        if (state == 1) {
                            showToast("申请考试失败");
                        } else {
                            showToast("前往考试失败");
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * @param data     申请结果
     * @param isResult 是否隐藏确认按钮
     */
    private void showApplyExamDialog(ExamApplyResult data, boolean isResult) {
        // The confirm label, the confirm action and the message body all follow the same isExam
        // check: yes means copy the link, and anything else, including null, means go to the
        // course.
        String commString = data.isExam != null && data.isExam.equals("yes") ? "复制链接" : "去学习";
        // percentage is multiplied by 100 and appended to an empty string, so a value of 0.5 is
        // shown as 50.0.
        AlertDialog dialog = DialogUtil.showApplyExamDialog(getActivity(), data.percentage * 100f + "", data.examSubjectName,
                data.beforeUrl, commString, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switch (view.getId()) {
                            case R.id.dialog_sure:
                                if (data.isExam != null && data.isExam.equals("yes")) {
                                    copyText(data.examUrl);
                                    showToast("链接已复制");
                                    // Copying the link also stops any running countdown.
                                    endTimer();
                                } else {
                                    //去学习
                                    IntentConfig.startCourseDetail(getActivity(), "no", "no", data.curriculumId);
                                }
                                break;
                            case R.id.dialog_cancel:
                                endTimer();
                                break;
                            default:
                                break;
                        }
                    }
                });
        tvSure = dialog.findViewById(R.id.dialog_sure);
        tvMessage = dialog.findViewById(R.id.tv_message_diolag);
        // After a fresh application the confirm button is hidden, so only cancel remains.
        if (isResult) {
            tvSure.setVisibility(View.GONE);
        }
        //准备开始考试

        if (data.isExam != null && data.isExam.equals("yes")) {
            // exportTime is parsed as epoch milliseconds and compared with the current time;
            // 1000*60*60*24 is 86,400,000 ms, one day. A fresh application, or a time more than a
            // day away, shows the full static text with no countdown.
            if (isResult || Long.parseLong(data.exportTime) - System.currentTimeMillis() > 1000 * 60 * 60 * 24) {
                tvMessage.setText(Html.fromHtml(
                        "<font color='#AAB1B7'>" + data.beforeUrl + "<br>" +
                                "</font><font color='#2ABD9C'>" + data.examUrl + "<br>" +
                                "</font><font color='#AAB1B7'>" + data.behindUrl + "<br>" +
                                "</font><font color='#ED653F'>" + data.password + "<br>" + "</font>"
                ));
            } else {
                // A time that has already passed shows a fixed 00:00:00 after beforeUrl.
                if ((Long.parseLong(data.exportTime) - System.currentTimeMillis()) < 0) {
                    tvMessage.setText(Html.fromHtml(
                            "<font color='#AAB1B7'>" + data.beforeUrl + "00:00:00<br>" +
                                    "</font><font color='#2ABD9C'>" + data.examUrl + "<br>" +
                                    "</font><font color='#AAB1B7'>" + data.behindUrl + "<br>" +
                                    "</font><font color='#ED653F'>" + data.password + "<br>" + "</font>"
                    ));
                } else {
                    // Whole seconds left, with the remainder dropped: 90,500 ms ahead gives 90.
                    totalSeconds = ((Long.parseLong(data.exportTime) - System.currentTimeMillis()) / 1000);
                    startTimer(data);
                }
            }
        } else {
            tvMessage.setText(data.beforeUrl);
        }
    }

    private void startTimer(ExamApplyResult data) {
        // Cancels any running countdown first, so two timers never share totalSeconds.
        endTimer();
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The first run comes at once (delay 0), so a start of 90 is first shown as 89. At
                // zero, the next run cancels the timer but still posts one final 0 display.
                if (totalSeconds > 0) {
                    totalSeconds--;
                } else {
                    endTimer();
                }
                // The task runs on the timer's own thread, so the text change is posted to the UI
                // thread; tvMessage belongs to the dialog opened last.
                getActivity().runOnUiThread(() -> tvMessage.setText(Html.fromHtml(
                        "<font color='#AAB1B7'>" + data.beforeUrl + TimeUtil.dealPlayTime(totalSeconds) + "<br>" +
                                "</font><font color='#2ABD9C'>" + data.examUrl + "<br>" +
                                "</font><font color='#AAB1B7'>" + data.behindUrl + "<br>" +
                                "</font><font color='#ED653F'>" + data.password + "<br>" + "</font>"
                )));
            }
        };
        // A period of 1000 ms makes each run one second of the countdown.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    private void endTimer() {
        // The null checks let this run when nothing is scheduled, which happens on cancel taps and
        // on destroy.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }


    /**
     * Puts msg on the system clipboard as plain text with the label Label, replacing the current
     * clip.
     */
    public void copyText(String msg) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", msg);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no further runs post text after the fragment is destroyed.
        endTimer();
    }
}
