/*
 * Binds each learning-plan bean to one row of adapter_update_plan: an oval course image, the
 * course name, days learned, the last place studied and an add/subtract counter for planned days.
 * Counter edits are written straight back into the bean, so the list given to the constructor
 * holds the user's changes.
 */
package com.jr.education.adapter.study;

import android.widget.ImageView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.study.UserLearnPlanBean;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.ListViewItemListener;
import com.jr.education.view.AddAndSubView;

import java.util.List;

/**
 *  学习计划
 */
public class UserLearnPlanAdapter extends BaseQuickAdapter<UserLearnPlanBean, BaseViewHolder> {

    private ListViewItemListener itemListener;

    public UserLearnPlanAdapter(List<UserLearnPlanBean> list) {
        super(R.layout.adapter_update_plan,list);
    }

    public void setItemListener(ListViewItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLearnPlanBean item) {
        ImageView imageView = helper.getView(R.id.img_update_plan_curriculumImgUrl);
        GlideUtil.loadOval(mContext, imageView, item.curriculumImgUrl);
        helper.setText(R.id.tv_name , item.curriculumName)
                .setText(R.id.tv_days , item.learnedDay + "")
        ;
        // A null lastLearnPlace shows the not-started text instead of appending the word null
        // after the prefix.
        if (item.lastLearnPlace == null){
            helper.setText(R.id.tv_chapter , "学到 | 未开始学习");
        }else {
            helper.setText(R.id.tv_chapter , "学到 | " + item.lastLearnPlace);
        }
        AddAndSubView addview = helper.getView(R.id.addview);
        //设置增减器默认值
        addview.setInitValue(item.planDay);
        //设置监听
        addview.setListener(new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object object, int position, int type, String tag) {
                // The counter reports its new value in the position argument; storing it in
                // planDay means setInitValue shows the edited value again when this row is
                // rebound.
                item.planDay = position;
            }
        });
    }
}
