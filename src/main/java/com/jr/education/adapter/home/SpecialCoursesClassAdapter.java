/*
 * Binds one chapter cell inside a special-course row: chapter name, lesson name, lesson count, and
 * either a trailer tag or a lock icon depending on the course's purchase state.
 */
package com.jr.education.adapter.home;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;

import java.util.List;

public class SpecialCoursesClassAdapter extends BaseQuickAdapter<CoursesBean.ChapterSpecialDTOListBean, BaseViewHolder> {

    /**
     * Purchase flag for the whole parent course, shared by every chapter cell in this adapter.
     */
    String isBuy;


    public SpecialCoursesClassAdapter(List<CoursesBean.ChapterSpecialDTOListBean> list, String isBuy) {
        super(R.layout.adapter_special_courses_class, list);
        this.isBuy = isBuy;
    }



    @Override
    protected void convert(BaseViewHolder helper, CoursesBean.ChapterSpecialDTOListBean item) {

        // The count is wrapped as "共N节"; for example, a count of 5 gives "共5节".
        helper.setText(R.id.tv_class_title, item.chapterName)
                .setText(R.id.tv_class_name, item.curriculumHourName)
                .setText(R.id.tv_class_number,  "共"+item.count+"节");

        // The trailer tag shows only when isWatch is "yes" and the course is not bought. Every
        // other case, including a bought course, shows the lock icon instead.
        if(!TextUtils.isEmpty(item.isWatch) && "yes".equals(item.isWatch) && !"yes".equals(isBuy)){
            helper.setVisible(R.id.tv_trailers, true);
            helper.setVisible(R.id.imageView_lock, false);
        }else{
            helper.setVisible(R.id.tv_trailers, false);
            helper.setVisible(R.id.imageView_lock, true);
        }

    }

}
