/*
 * Binds home-page training courses, rendering each CoursesBean as either an online course or an
 * offline course. Online rows show lesson count, price, learner count and a member badge taken
 * from vipPrice, discountPrice and the stored user_type. Other rows reuse the badge to mark the
 * course as offline and show the enrolment count, the start date as month-day and the price. The
 * location line stays hidden in both cases.
 */
package com.jr.education.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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
 * 描述：首页职业培训
 */
public class HomeTrainAdapter extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {
    public HomeTrainAdapter(List<CoursesBean> data) {
        super(R.layout.adapter_home_train, data);
    }
    /**
     * The type argument only chooses the white-background layout; its value is not read.
     */
    public HomeTrainAdapter(int type,List<CoursesBean> data) {
        super(R.layout.adapter_home_train_white_bg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        ImageView imgBg = helper.getView(R.id.img_bg);
        TextView tv_vip_free = helper.getView(R.id.tv_vip_free);

        String img = "";
        if(!TextUtils.isEmpty(item.curriculumImgUrl)){
            img = item.curriculumImgUrl;
            GlideUtil.loadOval(getContext(),imgBg,img);
        }else {
            img = item.curriculumImgurl;
            GlideUtil.loadOval(getContext(),imgBg,img);
        }

        // Only the exact form "online" takes this branch; anything else, including empty, is
        // treated as offline.
        if(!TextUtils.isEmpty(item.curriculumForm) && "online".equals(item.curriculumForm)){
            helper.setVisible(R.id.tv_location,false);
            helper.setVisible(R.id.tv_person,true);
            helper.setText(R.id.tv_chapter, "共" + item.curriculumNum + "节 | "+item.getCoursePrice());
            helper.setText(R.id.tv_person, (TextUtils.isEmpty(item.purchaseNum) ? "0" : item.purchaseNum) + "人加入学习");

            // Empty prices count as 0; a non-numeric price string throws NumberFormatException
            // from parseFloat.
            String userType = SharedPrefUtil.get("user_type", "user");
            float discountF = Float.parseFloat(TextUtils.isEmpty(item.discountPrice)?"0":item.discountPrice);
            float vipF = Float.parseFloat(TextUtils.isEmpty(item.vipPrice)?"0":item.vipPrice);

            // The badge appears only when vipPrice is 0 and discountPrice is non-zero. Example:
            // "0" and "50" give 会员特惠 for a "vip" user and 会员免费 otherwise.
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
            // Offline rows repurpose the same badge view to show 线下课, and keep tv_location hidden.
            tv_vip_free.setVisibility(View.VISIBLE);
            tv_vip_free.setText("线下课");
            helper.setVisible(R.id.tv_location,false);
            helper.setVisible(R.id.tv_person,true);
            helper.setText(R.id.tv_person, (TextUtils.isEmpty(item.purchaseNum) ? "0" : item.purchaseNum) + "人已报名");
            String startDate = "";
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat date = new SimpleDateFormat("MM-dd");
            Date startTime = null;
            try {
                if (!TextUtils.isEmpty(item.startTime)) {
                    // The yyyy-MM-dd HH:mm:ss start time is reduced to MM-dd. If startTime is
                    // empty or unparseable, the chapter text begins with " | ".
                    startTime = formatter.parse(item.startTime);
                    startDate = date.format(startTime);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            helper.setText(R.id.tv_chapter,  startDate+ " | "+ PriceUtils.priceMianOrNo(item.price) );
        }
        // offlineAddress is written to tv_location even though that view is hidden in both
        // branches.
        helper.setText(R.id.tv_name, item.curriculumName)
                .setText(R.id.tv_location, item.offlineAddress);
    }
}
