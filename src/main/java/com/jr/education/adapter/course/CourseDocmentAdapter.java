/*
 * Binds one row per course document for a list adapter. The downloaded mark comes from a disk
 * check made each time a row binds, so a file saved later shows its mark once the row is bound
 * again.
 */
package com.jr.education.adapter.course;

import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;

import java.io.File;
import java.util.List;

/**
 * 课程资料: name, and the downloaded mark when the file is already in the external storage root.
 */
public class CourseDocmentAdapter extends BaseQuickAdapter<CoursesBean.DocumentationBean, BaseViewHolder> {
    public CourseDocmentAdapter(@Nullable List<CoursesBean.DocumentationBean> data) {
        super(R.layout.adapter_course_docment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CoursesBean.DocumentationBean item) {
        // The extension is everything from the URL's last dot, lowercased. For example, a URL
        // ending in "Notes.PDF" gives ".pdf", and the checked file is the document name plus
        // ".pdf". ClassPlayerActivity builds the same file name when it downloads, so both must
        // keep the same rule.
        String fileType = item.url.substring(item.url.lastIndexOf(".")).toLowerCase();
        holder.setText(R.id.docment_title, item.name)
                .setVisible(R.id.download_state, new File(Environment.getExternalStorageDirectory().getAbsolutePath(), item.name + fileType).exists());
    }
}
