/*
 * Binds favourited courses with a rounded cover, name, learner count and price. For courses that
 * are not live, it also shows a purchase button whose look depends on isBuy. Tapping the button
 * when isBuy is "no" opens the course detail for offline courses, or PayActivity with the course's
 * details for all others.
 */
package com.jr.education.adapter.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.ui.course.PayActivity;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.config.IntentConfig;

import java.util.List;

public class CollectionCourseAdapter extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {

    public CollectionCourseAdapter(List<CoursesBean> data) {
        super(R.layout.adapter_collection_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {

        ImageView imageView_collection_course = helper.getView(R.id.imageView_collection_course);
        GlideUtil.loadOval(getContext(), imageView_collection_course, item.curriculumImgUrl);
        helper.setText(R.id.textView_collection_course_name, item.curriculumName)
                .setText(R.id.textView_collection_course_num, item.purchaseNum + "人加入学习");
        TextView textView_collection_course_buy = helper.getView(R.id.textView_collection_course_buy);

        TextView textView_collection_course_money = helper.getView(R.id.textView_collection_course_money);
        // Live courses hide the button and always show the price in the orange-named colour,
        // whatever isBuy holds.
        if ("live".equals(item.curriculumType)) {
            textView_collection_course_buy.setVisibility(View.GONE);
            textView_collection_course_money.setTextColor(getContext().getResources().getColor(R.color.color_user_info_ED653F));
            textView_collection_course_money.setText(item.getCoursePrice());
        } else {
            textView_collection_course_buy.setVisibility(View.VISIBLE);

            // "yes" shows "已购买" with green styling and "no" shows "立即购买" with orange styling; each
            // branch sets the text, background and price colour together.
            if (item.isBuy.equals("yes")) {
                textView_collection_course_buy.setBackground(getContext().getResources().getDrawable(R.drawable.shape_r16_2abd9c));
                textView_collection_course_buy.setText("已购买");
                textView_collection_course_money.setTextColor(getContext().getResources().getColor(R.color.common_green));
                textView_collection_course_money.setText(item.getCoursePrice());
            } else if (item.isBuy.equals("no")) {
                textView_collection_course_buy.setBackground(getContext().getResources().getDrawable(R.drawable.shape_r16_ed653f));
                textView_collection_course_buy.setText("立即购买");
                textView_collection_course_money.setTextColor(getContext().getResources().getColor(R.color.color_user_info_ED653F));
                textView_collection_course_money.setText(item.getCoursePrice());
            }
            // The listener is set on every bind, replacing the one left by the row's previous
            // item. It acts only when isBuy is "no" and does nothing otherwise.
            textView_collection_course_buy.setOnClickListener(v -> {
                if (item.isBuy.equals("no")) {
                    // Offline courses go to the course detail screen instead of straight to
                    // payment.
                    if (item.curriculumType.equals("offline")) {
                        IntentConfig.startCourseDetail(getContext(), item);
                    } else {
                        Intent intent = new Intent(getContext(), PayActivity.class);
                        intent.putExtra(IntentConfig.INTENT_ID, item.curriculumName);
                        // Both calls use the same key, so the extra finally holds item.id; the
                        // name put just before is replaced.
                        intent.putExtra(IntentConfig.INTENT_ID, item.id);
                        intent.putExtra("isCurriculumSeries", item.isCurriculumSeries);
                        intent.putExtra(IntentConfig.INTENT_TYPE, item.curriculumType);
                        intent.putExtra("Price", item.price);
                        intent.putExtra("Img", item.curriculumImgUrl);
                        getContext().startActivity(intent);
                    }
                }

            });
        }
    }
}
