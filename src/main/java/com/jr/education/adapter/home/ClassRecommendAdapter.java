/*
 * Binds recommended courses into rows showing a rounded cover image, the course name and its
 * introduction. The values are taken straight from CoursesBean fields without formatting.
 */
package com.jr.education.adapter.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class ClassRecommendAdapter extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {
    public ClassRecommendAdapter(@Nullable List<CoursesBean> data) {
        super(R.layout.adapter_class_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        ImageView img = helper.getView(R.id.img_bg);
        // Uses curriculumImgUrl only; there is no fallback to a second image field here.
        GlideUtil.loadOval(getContext(), img, item.curriculumImgUrl);
        helper.setText(R.id.tv_name, item.curriculumName)
        .setText(R.id.tv_content, item.introduce);
    }
}
