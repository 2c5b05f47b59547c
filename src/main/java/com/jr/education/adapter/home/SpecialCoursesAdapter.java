/*
 * Binds one row per special course: cover image, title, learner and chapter counts, price,
 * certificate badge and a buy or study button. Each row also builds its own horizontal list of
 * chapters through SpecialCoursesClassAdapter. Chapter taps go out through the listener set with
 * setItemListener, tagged with both the course row position and the chapter position.
 */
package com.jr.education.adapter.home;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.ListViewItemListener;

import java.util.List;

public class SpecialCoursesAdapter extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {

    /**
     * Optional receiver for chapter taps; while it is null, taps on chapter rows do nothing.
     */
    private ListViewItemListener itemListener;

    public SpecialCoursesAdapter(List<CoursesBean> coursesBeans) {
        super(R.layout.adapter_special_courses, coursesBeans);
    }

    public void setItemListener(ListViewItemListener itemListener) {
        this.itemListener = itemListener;

    }


    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {

        ImageView img_bg = helper.getView(R.id.img_bg);
        TextView tv_price_new = helper.getView(R.id.tv_price_new);
        GlideUtil.loadOval(getContext(), img_bg,
                item.curriculumImgUrl, 0);
        helper.setText(R.id.tv_name, item.curriculumName)
                .setText(R.id.tv_person, item.purchaseNum + "人加入学习")
                .setText(R.id.tv_count, item.chapterNum + "步骤 | " + item.curriculumNum + "门课");
        // The price text comes from getCoursePrice(false). The old-price view is hidden on every
        // bind, so only the current price shows.
        String coursePrice = item.getCoursePrice(false);
        helper.setText(R.id.tv_price_new, coursePrice);
        helper.setVisible(R.id.tv_price_old, false);
        // Prices containing "免费" are drawn at 16sp and all others at 18sp. The size is set on both
        // branches so a recycled row never keeps the other size.
        if (coursePrice.contains("免费")) {
            tv_price_new.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        } else {
            tv_price_new.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        }
        // The badge shows when certificateId is non-null and non-empty, or when isCertificate
        // equals "yes"; a null in either field simply fails that half of the test.
        if ((item.certificateId != null && item.certificateId.length() != 0)
                || (item.isCertificate != null && item.isCertificate.equals("yes"))) {
            helper.setVisible(R.id.img_certificate, true);
        } else {
            helper.setVisible(R.id.img_certificate, false);
        }
        // The strike-through is set even though the view was hidden above, so it is ready if the
        // old price is ever shown.
        TextView tv_price_old = helper.getView(R.id.tv_price_old);
        tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A fresh nested adapter and layout manager are created on every bind. It receives the
        // course's isBuy so each chapter row can choose between the trailer tag and the lock icon.
        SpecialCoursesClassAdapter classAdapter = new SpecialCoursesClassAdapter(item.chapterSpecialDTOList, item.isBuy);
        RecyclerView recyclerView_class = helper.getView(R.id.recycler_class);
        recyclerView_class.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_class.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(itemListener!=null){
                    // The outer position is read when the tap happens, not when the row was bound.
                    // For example, a tap on chapter 1 of the course in row 3 reports (3, 1).
                    itemListener.doPassActionListener(null,  helper.getLayoutPosition(),position, null);
                }
            }
        });


        TextView tv_buy = helper.getView(R.id.tv_buy);
        // Only the exact string "yes" shows "立即学习" with the green-named background; null or any
        // other value shows "立即购买". Both branches set VISIBLE, so a recycled view is always reset.
        if ("yes".equals(item.isBuy)) {
            tv_buy.setVisibility(View.VISIBLE);
            tv_buy.setText("立即学习");
            tv_buy.setBackgroundResource(R.drawable.shape_r16_2abd9c);
        } else {
            tv_buy.setVisibility(View.VISIBLE);
            tv_buy.setText("立即购买");
            tv_buy.setBackgroundResource(R.drawable.shape_r16_ed653f);
        }

    }
}
