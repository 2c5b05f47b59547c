/*
 * Binds course search results into list rows, rendering each CoursesBean in convert as either an
 * online course or an offline course. Online rows show the lesson count and price, the learner
 * count, tag chips built from the comma-separated label, and a member badge. That badge is derived
 * from vipPrice, discountPrice and the stored user_type. Other rows show the enrolment count, the
 * start time cut to month-day, the price and the offline address. Visibility is set on every bind
 * because BaseQuickAdapter reuses row views for different items.
 */
package com.jr.education.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 描述：搜索课程
 */
public class HomeSeaechCurriculumAdapter extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {
    /**
     * Uses the padded search row layout.
     */
    public HomeSeaechCurriculumAdapter(List<CoursesBean> data) {
        super(R.layout.adapter_search_course,data);
    }

    /**
     * Selects the no-padding row layout; binding is the same as the other constructor.
     */
    public HomeSeaechCurriculumAdapter(List<CoursesBean> data,boolean hide) {
        super(R.layout.adapter_search_course_nopadding,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        LinearLayout layout_label = helper.getView(R.id.layout_label);
        // Removes chips added when this reused row showed an earlier item; without this, tags from
        // several items would pile up.
        layout_label.removeAllViews();
        ImageView imgBg = helper.getView(R.id.img_bg);
        TextView tv_vip_free = helper.getView(R.id.tv_vip_free);

        String img = "";
        // Prefers curriculumImgUrl and falls back to the curriculumImgurl field when it is empty;
        // either way the cover is drawn through GlideUtil.loadOval.
        if(!TextUtils.isEmpty(item.curriculumImgUrl)){
            img = item.curriculumImgUrl;
            GlideUtil.loadOval(getContext(),imgBg,img);
        }else {
            img = item.curriculumImgurl;
            GlideUtil.loadOval(getContext(),imgBg,img);
        }

        // Only the exact value "online" takes this branch; an empty, null or any other form is
        // rendered as an offline course.
        if(!TextUtils.isEmpty(item.curriculumForm) && "online".equals(item.curriculumForm)){
            helper.setVisible(R.id.tv_location,false);
            helper.setVisible(R.id.tv_person,true);
            helper.setText(R.id.tv_chapter, "共" + item.curriculumNum + "节 | "+item.getCoursePrice());
            // A missing purchaseNum is shown as 0.
            helper.setText(R.id.tv_person, (TextUtils.isEmpty(item.purchaseNum) ? "0" : item.purchaseNum) + "人加入学习");

            layout_label.setVisibility(View.VISIBLE);
            String label = item.label;
            if(!TextUtils.isEmpty(label)){
                String[] tags = new String[1];
                // A label such as "A,B" becomes two chips; a label without a comma becomes a
                // single chip.
                if(label.contains(",")){
                    tags = label.split("\\,");
                }else {
                    tags[0] = label;
                }
                // All chips in this row share one LayoutParams object with a 6dp right margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0,0,ActivityUtil.dip2px(getContext(),6),0);
                for(int i=0;i<tags.length;i++){
                    TextView textView = new TextView(getContext());
                    textView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_r4_2abd9c_stroke));
                    textView.setPadding( ActivityUtil.dip2px(getContext(),5),ActivityUtil.dip2px(getContext(),2), ActivityUtil.dip2px(getContext(),5),ActivityUtil.dip2px(getContext(),2));
                    textView.setLayoutParams(params);
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_2ABD9C));
                    textView.setTextSize(10);
                    textView.setText(tags[i]);
                    layout_label.addView(textView);
                }
            }else {
                layout_label.setVisibility(View.GONE);
            }

            String userType = SharedPrefUtil.get("user_type", "user");
            // Empty prices count as 0; a non-numeric string makes parseFloat throw
            // NumberFormatException out of convert.
            float discountF = Float.parseFloat(TextUtils.isEmpty(item.discountPrice)?"0":item.discountPrice);
            float vipF = Float.parseFloat(TextUtils.isEmpty(item.vipPrice)?"0":item.vipPrice);

            // The badge shows only when vipPrice is 0 and discountPrice is not. Example: vipPrice
            // "0" with discountPrice "99" shows 会员特惠 for user_type "vip" and 会员免费 for anyone else,
            // where the default is "user". A vipPrice of "19" hides the badge.
            if(vipF != 0){
                //非0，说明不免费
                tv_vip_free.setVisibility(View.GONE);
            }else {
                //0,说明免费
                if ( discountF == 0) {
                    //0，说明不展示
                    tv_vip_free.setVisibility(View.GONE);
                } else {
                    if("vip".equals(userType)){
                        tv_vip_free.setText("会员特惠");
                    }else {
                        tv_vip_free.setText("会员免费");
                    }
                    tv_vip_free.setVisibility(View.VISIBLE);
                }
            }


        }else {
            // Offline rows hide the badge and chips and show the location line instead.
            tv_vip_free.setVisibility(View.GONE);
            layout_label.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_location,true);
            helper.setVisible(R.id.tv_person,true);
            helper.setText(R.id.tv_person, (TextUtils.isEmpty(item.purchaseNum) ? "0" : item.purchaseNum) + "人已报名");
            String startDate = "";
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat date = new SimpleDateFormat("MM-dd");
            Date startTime = null;
            try {
                if (!TextUtils.isEmpty(item.startTime)) {
                    // Parses yyyy-MM-dd HH:mm:ss and keeps only MM-dd. If startTime is empty or
                    // parsing fails, startDate stays empty and the chapter text starts with " | ".
                    startTime = formatter.parse(item.startTime);
                    startDate = date.format(startTime);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            helper.setText(R.id.tv_chapter,  startDate+ " | "+ PriceUtils.priceMianOrNo(item.price));
        }
        // tv_location always receives offlineAddress, but it is visible only in the offline
        // branch.
        helper.setText(R.id.tv_name, item.curriculumName)
                .setText(R.id.tv_location, item.offlineAddress);
    }
}
