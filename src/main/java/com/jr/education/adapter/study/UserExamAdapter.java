/*
 * Binds exam rows: the title, applicant count, online and offline results, and an action area
 * driven by the numeric state. States 1–3 show the apply_exam button with its own text and
 * clickability, and 4–5 swap the button for a pass or fail stamp. Taps on apply_exam reach the
 * owning list as child clicks registered in the constructor.
 */
package com.jr.education.adapter.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.study.UserExamBean;
import com.jr.education.utils.ListViewItemListener;

import java.util.List;

/**
 * 练习题库
 * state 1、申请考试 2、等待审核 3、前往考试 4、通过 5、未通过
 */
public class UserExamAdapter extends BaseQuickAdapter<UserExamBean, BaseViewHolder> {
    private ListViewItemListener itemListener;

    public UserExamAdapter(List<UserExamBean> data) {
        super(R.layout.adapter_question_bank, data);

        // Registers apply_exam so that the owning list's child-click listener gets its taps.
        this.addChildClickViewIds(R.id.apply_exam);
    }

    public void setItemListener(ListViewItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserExamBean item) {
        TextView online_score = helper.getView(R.id.online_score);
        TextView offline_score = helper.getView(R.id.offline_score);
        ImageView exam_state = helper.getView(R.id.exam_state);
        TextView apply_exam = helper.getView(R.id.apply_exam);
        TextView resit_tips = helper.getView(R.id.resit_tips);
        helper.setText(R.id.exam_title, item.name)
                .setText(R.id.apply_num, item.examNum + "人申请考试");
        // A score is colored and shown only when both it and its pass mark are present, and
        // otherwise shows "--" in gray. The comparison uses intValue with >=, so a score of 60
        // against a pass mark of 60 is green.
        if (item.onlineScore != null && item.onlinePassScore != null) {
            if (item.onlineScore.intValue() >= item.onlinePassScore.intValue()) {
                online_score.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2ABD9C));
            } else {
                online_score.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff592e));
            }
            online_score.setText(item.onlineScore + "");
        } else {
            online_score.setText("--");
            online_score.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mine_AAB1B7));
        }

        // Offline results show only pass or fail text, never the number. The same >= rule applies,
        // and a missing value asks the user to take the offline exam.
        if (item.offlineScore != null && item.offlinePassScore != null) {
            if (item.offlineScore.intValue() >= item.offlinePassScore.intValue()) {
                offline_score.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2ABD9C));
                offline_score.setText("通过");
            } else {
                offline_score.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff592e));
                offline_score.setText("未通过");
            }
        } else {
            offline_score.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mine_AAB1B7));
            offline_score.setText("请参加线下考试");
        }

        // States 1 and 3 set clickable to true and state 2 sets it to false. Holders are reused,
        // so each branch restores its own clickability. A state outside 1–5 leaves the previous
        // binding's action area unchanged.
        if (item.state == 1) {
            exam_state.setVisibility(View.GONE);
            apply_exam.setVisibility(View.VISIBLE);
            apply_exam.setText("申请考试");
            apply_exam.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            apply_exam.setBackgroundResource(R.drawable.shape_r13_2abd9c);
            apply_exam.setClickable(true);
            resit_tips.setVisibility(View.GONE);
        } else if (item.state == 2) {
            exam_state.setVisibility(View.GONE);
            apply_exam.setVisibility(View.VISIBLE);
            apply_exam.setText("等待审核");
            apply_exam.setTextColor(ContextCompat.getColor(getContext(), R.color.color_mine_72777C));
            apply_exam.setBackgroundResource(R.drawable.shape_r13_efefef);
            apply_exam.setClickable(false);
            resit_tips.setVisibility(View.GONE);
        } else if (item.state == 3) {
            exam_state.setVisibility(View.GONE);
            apply_exam.setVisibility(View.VISIBLE);
            apply_exam.setText("前往考试");
            apply_exam.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            apply_exam.setBackgroundResource(R.drawable.shape_r13_2abd9c);
            apply_exam.setClickable(true);
            resit_tips.setVisibility(View.GONE);
        } else if (item.state == 4) {
            // Passing shows the pass stamp and hides both the button and the resit tips.
            exam_state.setVisibility(View.VISIBLE);
            exam_state.setImageResource(R.drawable.icon_questionbank_pass);
            apply_exam.setVisibility(View.GONE);
            resit_tips.setVisibility(View.GONE);
        } else if (item.state == 5) {
            // Failing shows the fail stamp and is the only state that shows the resit tips.
            exam_state.setVisibility(View.VISIBLE);
            exam_state.setImageResource(R.drawable.icon_questionbank_nopass);
            apply_exam.setVisibility(View.GONE);
            resit_tips.setVisibility(View.VISIBLE);
        }
    }


}
