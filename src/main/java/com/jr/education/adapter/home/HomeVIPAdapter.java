/*
 * Binds home-page VIP courses. The row's price area is chosen from the stored user_type and two
 * prices parsed from the item, vipPrice and discountPrice. A zero vipPrice shows a free label.
 * Otherwise the row shows discountPrice struck through beside vipPrice. For ordinary users, a
 * separate tv_vip tag is shown only when discountPrice is non-zero.
 */
package com.jr.education.adapter.home;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.utils.GlideUtil;
import com.jr.education.utils.payUtils.PriceUtils;

import java.util.List;

/**
 * 描述：首页 VIP专享课
 */
public class HomeVIPAdapter extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {
    public HomeVIPAdapter(List<CoursesBean> data) {
        super(R.layout.adapter_home_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        ImageView imgBg = helper.getView(R.id.img_bg);
        GlideUtil.loadOval(getContext(),imgBg,item.curriculumImgUrl);

        TextView tvVipFree = helper.getView(R.id.textView_vip_mian);
        ConstraintLayout layoutVipNo = helper.getView(R.id.layout_vip_no_mian);
        TextView tvVipOldPrice = helper.getView(R.id.textView_vip_old_price);
        TextView tvVipPrice = helper.getView(R.id.textView_vip_price);
        TextView tvVip = helper.getView(R.id.tv_vip);

        helper.setText(R.id.tv_name, item.curriculumName)
                .setText(R.id.tv_person, item.purchaseNum + "人购买")
                .setText(R.id.tv_chapter, "共" + item.curriculumNum + "节");
        // user_type defaults to "user" when nothing is stored. Empty prices parse as 0, and a
        // non-numeric value throws NumberFormatException.
        String userType = SharedPrefUtil.get("user_type", "user");
        float vipF = Float.parseFloat(TextUtils.isEmpty(item.vipPrice)?"0":item.vipPrice);
        float discountF = Float.parseFloat(TextUtils.isEmpty(item.discountPrice)?"0":item.discountPrice);

        // VIP users never see the tv_vip tag. For them, vipPrice 0 shows 免费; any other value shows
        // the struck-through discountPrice next to vipPrice.
        if("vip".equals(userType)){
            tvVip.setVisibility(View.GONE);
            //会员用户
            if (vipF == 0) {
                //0，说明免费
                tvVipFree.setText("免费");
                tvVipFree.setVisibility(View.VISIBLE);
                layoutVipNo.setVisibility(View.GONE);
            } else {
                tvVipFree.setVisibility(View.GONE);
                layoutVipNo.setVisibility(View.VISIBLE);
                // The old price shown is discountPrice, formatted by PriceUtils.priceChange and
                // struck through by the paint flag on the next lines.
                tvVipOldPrice.setText(PriceUtils.priceChange(item.discountPrice));
                tvVipPrice.setText(PriceUtils.priceChange(item.vipPrice));
                tvVipOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }else {
            //普通用户
            if (vipF == 0) {
                //0，说明免费
                tvVipFree.setText("会员免费");
                tvVipFree.setVisibility(View.VISIBLE);
                layoutVipNo.setVisibility(View.GONE);
                // For ordinary users with a free VIP price, a tag reading VIP免费 appears only when
                // discountPrice is non-zero. Example: vip "0" with discount "30" shows it; "0"
                // with "0" hides it.
                if(discountF != 0){
                    tvVip.setText("VIP免费");
                    tvVip.setVisibility(View.VISIBLE);
                }else {
                    tvVip.setVisibility(View.GONE);
                }
            } else {
                tvVipFree.setVisibility(View.GONE);
                layoutVipNo.setVisibility(View.VISIBLE);
                tvVipOldPrice.setText(PriceUtils.priceChange(item.discountPrice));
                tvVipPrice.setText(PriceUtils.priceChange(item.vipPrice));
                tvVipOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // In the paid case the tag reads VIP特惠 under the same discountPrice rule.
                if(discountF != 0){
                    tvVip.setText("VIP特惠");
                    tvVip.setVisibility(View.VISIBLE);
                }else {
                    tvVip.setVisibility(View.GONE);
                }
            }

        }
    }
}
