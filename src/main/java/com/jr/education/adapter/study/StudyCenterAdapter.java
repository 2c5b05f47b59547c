/*
 * Renders the study center course list, with cover, name and one of two layouts. Offline courses
 * show only their address. Online courses show a percentage with a progress bar, a days line, and
 * tag chips built at runtime from the comma-separated label. The last-learned badge is decided at
 * the end, after both branches.
 */
package com.jr.education.adapter.study;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.gy.library.util.ActivityUtil;
import com.jr.education.R;
import com.jr.education.bean.study.UserCurriculumBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

/**
 * 学习中心首页课程列表适配器
 */
public class StudyCenterAdapter extends BaseQuickAdapter<UserCurriculumBean, BaseViewHolder> {
    public StudyCenterAdapter(List<UserCurriculumBean> data) {
        super(R.layout.adapter_study_percentage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCurriculumBean item) {
        //封面
        ImageView img_bg = helper.getView(R.id.img_bg);
        GlideUtil.loadOval(mContext, img_bg, item.curriculumImgUrl);
        //名称
        helper.setText(R.id.tv_name, item.curriculumName);
        LinearLayout layout_label = helper.getView(R.id.layout_label);
        // Chips are added by code, so a reused row would stack the previous course's tags without
        // this clear.
        layout_label.removeAllViews();
        // A null curriculumType throws here, because equals is called on the field itself.
        if (item.curriculumType.equals("offlineCurriculum")) {//如果是线下课程不显示百分比
            helper.setVisible(R.id.tv_rate, false);
            helper.setVisible(R.id.tv_study, false);
            helper.setVisible(R.id.tv_day, false);
            helper.setVisible(R.id.progress, false);
            helper.setVisible(R.id.tv_address, true);
            helper.setText(R.id.tv_address, item.offlineAddress);
            layout_label.setVisibility(View.GONE);
        } else {
            //百分比
            helper.setText(R.id.tv_rate, item.newPercentage + "%")
                    .setProgress(R.id.progress, item.newPercentage.intValue());
            helper.setVisible(R.id.tv_rate, true);
            helper.setVisible(R.id.tv_study, true);
            helper.setVisible(R.id.tv_day, true);
            helper.setVisible(R.id.progress, true);
            helper.setVisible(R.id.tv_address, false);
            //天数
            if (item.planDay.intValue() > 0) {
                helper.setText(R.id.tv_day, "剩余" + item.lastDay + "天 | 倒计时" + item.planDay + "天");
            } else {
                helper.setText(R.id.tv_day, item.learnPlanNum + "人已制定学习计划");
            }
            //标签
            String label = item.label;
            if (!TextUtils.isEmpty(label)) {
                layout_label.setVisibility(View.VISIBLE);

                String[] labels = new String[1];
                // "a,b" gives two chips and a label with no comma gives one. String.split drops
                // trailing empty parts, so "a," gives a single chip.
                if (label.contains(",")){
                    labels = label.split("\\,");
                }else {
                    labels[0] = label;
                }
                // One LayoutParams object is shared by every chip and gives each a 6dp right
                // margin. Sizes are converted from dp with ActivityUtil.dip2px.
                LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textViewParam.setMargins(0, 0, ActivityUtil.dip2px(mContext, 6), 0);
                for (int i = 0; i < labels.length; i++) {
                    TextView textView = new TextView(mContext);
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_r4_2abd9c_stroke));
                    textView.setPadding(ActivityUtil.dip2px(mContext, 5), ActivityUtil.dip2px(mContext, 2), ActivityUtil.dip2px(mContext, 5), ActivityUtil.dip2px(mContext, 2));
                    textView.setLayoutParams(textViewParam);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_2ABD9C));
                    textView.setTextSize(10);
                    textView.setText(labels[i]);
                    layout_label.addView(textView);
                }
            } else {
                layout_label.setVisibility(View.GONE);
            }
        }

        // This runs after the type branch and overrides its tv_study setting, so "yes" shows the
        // badge even for offline courses. Values other than "yes" or "no" keep the branch's
        // choice, and a null throws.
        if (item.isLastLearn.equals("yes")) {
            helper.getView(R.id.tv_study).setVisibility(View.VISIBLE);
        } else if (item.isLastLearn.equals("no")) {
            helper.getView(R.id.tv_study).setVisibility(View.GONE);
        }
    }
}
