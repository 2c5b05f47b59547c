/*
 * Binds home-page course cards: a cover image rounded on the top corners only, a member badge, the
 * chapter count, the price, the name and the learner count. The badge depends on the course's two
 * prices and on the user type, which is read from shared preferences on each bind. The price text
 * comes from CoursesBean.getCoursePrice(false), and that text also decides the price styling.
 */
package com.jr.education.adapter.home;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gy.library.util.SharedPrefUtil;
import com.jr.education.R;
import com.jr.education.bean.home.CoursesBean;
import com.jr.education.utils.GlideRoundedCornersTransform;
import com.jr.education.utils.GlideUtil;

import java.util.List;

public class HomeFreeAdapter extends BaseQuickAdapter<CoursesBean, BaseViewHolder> {
    public String strType;

    public void setType(String strType) {
        this.strType=strType;
    }

    public HomeFreeAdapter(@Nullable List<CoursesBean> data) {
        super(R.layout.adapter_free_class, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CoursesBean item) {
        ImageView img = helper.getView(R.id.img_bg);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_vip_free = helper.getView(R.id.tv_vip_free);
        GlideUtil.loadOval(getContext(), img, item.curriculumImgUrl,4, GlideRoundedCornersTransform.CornerType.TOP_LEFT_TOP_RIGHT);
        float discountPrice;//课程原价
        String type = SharedPrefUtil.get("user_type", "user");//用户类型，默认普通用户
        float vipPrice;//会员价
        // Empty strings become "0", so a missing price counts as zero. A non-numeric string makes
        // parseFloat throw NumberFormatException.
        discountPrice = Float.parseFloat(TextUtils.isEmpty(item.discountPrice) ? "0" : item.discountPrice);
        vipPrice = Float.parseFloat(TextUtils.isEmpty(item.vipPrice) ? "0" : item.vipPrice);
        // The badge shows only when vipPrice is 0 and discountPrice is not. With discountPrice
        // "99" and an empty vipPrice it reads 会员特惠 for a vip user and 会员免费 otherwise. Any non-zero
        // vipPrice, or both prices zero, hides it.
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
        helper.setText(R.id.tv_chapter, "共" + item.curriculumNum + "节");
        String priceText = item.getCoursePrice(false);
        helper.setText(R.id.tv_price, priceText);
        helper.setText(R.id.tv_name, item.curriculumName)
        .setText(R.id.tv_person, (TextUtils.isEmpty(item.purchaseNum) ? "0" : item.purchaseNum) + "人加入学习");
        // Price text containing 免费 hides the symbol view and uses 16sp. Any other text shows the
        // symbol and uses 18sp.
        if (priceText.contains("免费")) {
            helper.setGone(R.id.tv_symbols, true);
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            helper.setGone(R.id.tv_symbols, false);
            tv_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }
}
