/*
 * Binds the home course list, where each row takes one of two forms decided by curriculumForm.
 * Online courses show the chapter count and price, the learner count, comma-separated tags built
 * as TextViews at bind time, and a member badge chosen from the two prices and the stored user
 * type. Every other form is treated as offline, showing a 线下课 badge, the start date reduced to
 * month and day, a price from PriceUtils and the address. The name and address are set last for
 * both forms.
 */
package com.jr.education.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gy.library.util.ActivityUtil;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.payUtils.PriceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeListAdapter extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {
    public HomeListAdapter(@Nullable List<CoursesBean> data) {
        super(R.layout.adapter_home_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesBean homeClassBean) {
        LinearLayout layout_label = helper.getView(R.id.layout_label);
        // Rows are recycled, so tags added for a previous course are cleared first; otherwise tags
        // would pile up with each rebind.
        layout_label.removeAllViews();
        ImageView img = helper.getView(R.id.img_bg);
        TextView tv_vip_free = helper.getView(R.id.tv_vip_free);
        // When curriculumImgUrl is empty, falls back to the separately named field
        // curriculumImgurl.
        if (!TextUtils.isEmpty(homeClassBean.curriculumImgUrl)) {
            GlideUtil.loadOval(getContext(), img, homeClassBean.curriculumImgUrl);
        } else {
            GlideUtil.loadOval(getContext(), img, homeClassBean.curriculumImgurl);
        }


        float discountPrice;//课程原价
        float vipPrice;//会员价


        // Only the exact value "online" selects this branch. Null, empty or any other value goes
        // to the offline branch.
        if (!TextUtils.isEmpty(homeClassBean.curriculumForm) && "online".equals(homeClassBean.curriculumForm)) {//线上课

            helper.setVisible(R.id.tv_location, false);
            helper.setVisible(R.id.tv_person, true);
            helper.setText(R.id.tv_chapter, "共" + homeClassBean.curriculumNum + "节" + " | " + homeClassBean.getCoursePrice());
            helper.setText(R.id.tv_person, (TextUtils.isEmpty(homeClassBean.purchaseNum) ? "0" : homeClassBean.purchaseNum) + "人加入学习");
            layout_label.setVisibility(View.VISIBLE);
            String label = homeClassBean.label;
            //处理标签
            if (!TextUtils.isEmpty(label)) {
                String[] lables = new String[1];
                // Splits on a literal comma, so "a,b" gives two tags and a label without a comma
                // becomes a single tag. split drops trailing empty pieces, so "a,b," also gives
                // two tags.
                if (label.contains(",")) {
                    lables = label.split("\\,");
                } else {
                    lables[0] = label;
                }
                // A single LayoutParams with a 6dp right margin is shared by all tags in the row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, ActivityUtil.dip2px(getContext(), 6), 0);
                TextView tv;
                for (int i = 0; i < lables.length; i++) {
                    // Each tag is a new TextView with 5dp horizontal padding, 2dp vertical padding
                    // and 10sp text.
                    tv = new TextView(getContext());
                    tv.setBackground(getContext().getResources().getDrawable(R.drawable.shape_r4_2abd9c_stroke));
                    tv.setPadding(ActivityUtil.dip2px(getContext(), 5), ActivityUtil.dip2px(getContext(), 2), ActivityUtil.dip2px(getContext(), 5), ActivityUtil.dip2px(getContext(), 2));
                    tv.setLayoutParams(params);
                    tv.setTextColor(getContext().getResources().getColor(R.color.color_2ABD9C));
                    tv.setTextSize(10);
                    tv.setText(lables[i]);
                    layout_label.addView(tv);
                }
            } else {
                layout_label.setVisibility(View.GONE);
            }
            String type = SharedPrefUtil.get("user_type", "user");//用户类型，默认普通用户
            // As on the free-course cards, empty prices count as 0 and non-numeric text throws.
            // The badge shows only when vipPrice is 0 and discountPrice is not; for example,
            // discountPrice "99" with vipPrice "0" gives 会员特惠 for a vip user and 会员免费 otherwise.
            discountPrice = Float.parseFloat(TextUtils.isEmpty(homeClassBean.discountPrice) ? "0" : homeClassBean.discountPrice);
            vipPrice = Float.parseFloat(TextUtils.isEmpty(homeClassBean.vipPrice) ? "0" : homeClassBean.vipPrice);
            if (vipPrice == 0) {//会员原价等于0
                if (discountPrice != 0) {//会员原价==0 课程原价!=0 仅显示小会员标签
                    if ("vip".equals(type)) {
                        tv_vip_free.setText("会员特惠");
                    } else {
                        tv_vip_free.setText("会员免费");
                    }
                    tv_vip_free.setVisibility(View.VISIBLE);
                } else {
                    tv_vip_free.setVisibility(View.GONE);
                }
            } else {
                tv_vip_free.setVisibility(View.GONE);
            }
        } else {
            // Offline rows always show the badge with fixed text and never show tags.
            tv_vip_free.setVisibility(View.VISIBLE);
            tv_vip_free.setText("线下课");
            layout_label.setVisibility(View.GONE);

            helper.setVisible(R.id.tv_location, true);
            helper.setVisible(R.id.tv_person, true);
            helper.setText(R.id.tv_person, (TextUtils.isEmpty(homeClassBean.purchaseNum) ? "0" : homeClassBean.purchaseNum) + "人已报名");
            // Parses startTime with the pattern yyyy-MM-dd HH:mm:ss and keeps only MM-dd. Both
            // formatters are created anew on each bind.
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat targetFmt = new SimpleDateFormat("MM-dd");
            String startTime = "";
            try {
                if (!TextUtils.isEmpty(homeClassBean.startTime)) {
                    Date startDt = myFmt.parse(homeClassBean.startTime);
                    startTime = targetFmt.format(startDt);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tv_chapter, startTime + " | " + PriceUtils.priceMianOrNo(homeClassBean.price));
        }
        // tv_location is also filled on online rows, but it stays hidden there.
        helper.setText(R.id.tv_name, homeClassBean.curriculumName)
                .setText(R.id.tv_location, homeClassBean.offlineAddress);
    }
}
