/*
 * Course data reused by several responses, with nested teacher, chapter and document classes and
 * display-price getters. The getters read SharedPrefUtil key user_type, defaulting to user. Vip
 * users are priced from vipIsFree and vipPrice, and other users from isFree, discountPrice and
 * price. Each getter parses the chosen string with Float.parseFloat, treating empty as 0. A zero
 * price shows 免费, a whole value drops its decimals, and a fractional value is usually printed from
 * its source string. Every class here is Serializable, so a course can be passed whole.
 */
package com.jr.education.bean.home;

import android.text.TextUtils;

import com.gy.library.util.SharedPrefUtil;
import com.jr.education.utils.payUtils.PriceUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:课程实体类
 */
public class CoursesBean implements Serializable {


    /**
     * 课程id
     * id : 8
     */
    public int id;

    /**
     * 是否购买
     * "isBuy": false,
     */
    public String isBuy;

    /**
     * 普通用户是否免费
     * "isFree": "userFree",  #userFree 免费 userPay 收费
     */
    public String isFree;

    /**
     * vip用户是否免费
     * "vipIsFree": "vipFree",  #免费vipFree 收费vipPay
     */
    public String vipIsFree;

    /**
     * 普通用户价格
     * "price": "10.00",
     */
    public String price;

    /**
     * vip用户价格
     * "vipPrice": "50.00",
     */
    public String vipPrice;
    /**
     * curriculumImgUrl and curriculumImgurl are separate fields whose names differ only in case.
     * None of the price getters read either one.
     */
    public String curriculumImgUrl;

    /**
     * 课程图片
     */
    public String curriculumImgurl;

    /**
     * 是否可以观看全部 true全部可以看
     * "isLook": false      #课程未购买时 可看的课程小时
     */
    public String isLook;
    /**
     * "isReservation": 1,
     */
    public String isReservation;

    /**
     * "reservationCount": "4",    #课程预约人数
     */
    public String reservationCount;

    /**
     * label : 石墨烯
     */
    public String label;
    public String liveUrl;

    /**
     * 课程类型
     */
    public String curriculumType;

    /**
     * 课程名称
     */
    public String curriculumName;

    /**
     * 课程级别
     */
    public String curriculumLevel;

    public int curriculumNum;
    public String curriculumForm;
    public String curriculumTime;
    public String liveCover;
    public String isCertificate;
    public String certificateId;
    public String isCurriculumSeries;
    public List<ChapterSpecialDTOListBean> chapterSpecialDTOList;
    public List<DocumentationBean> documentation;

    public String effectiveTime;

    /**
     * 老师列表
     */
    public List<NormalBean> teachers;
    /**
     * teachers and teacherBOList are separate lists of the same NormalBean type, and nothing in
     * this class merges them.
     */
    public List<NormalBean> teacherBOList;

    /**
     * curriculumCertificateDto reuses NormalBean, so only a name, id, title and imgUrl are kept
     * for it.
     */
    public NormalBean curriculumCertificateDto;
    public String chapterNum;
    public String startTime;
    public String endTime;
    public String teacherId;
    public String offlineDetailedAddress;
    public String offlineAddress;
    public String isCollect;
    public String isCollection;
    public String state;
    public String discountPrice;
    public String morePrice;
    public String isVipFree;
    public String isHome;
    public String description;
    public String descriptionImgUrl;
    public String introduce;
    public String purchaseNum;
    /**
     * hourNum, industryId and lastLearnHour are primitive ints and read 0 when unset, while most
     * other fields here are Strings that stay null.
     */
    public int hourNum;
    public int industryId;
    public int lastLearnHour;

    /**
     * 课程详情
     */
    public static class DocumentationBean implements Serializable {
        /**
         * path : /file/9adf98c4600e4e8aa65e06c46c6292de
         * url : $file
         * name : 最新防疫政策解读
         */

        public String name;
        public String url;
    }

    /**
     * 老师名称信息
     */
    public static class NormalBean implements Serializable {
        public String name;
        public int id;
        public String title;
        public String imgUrl;

    }

    /**
     * 章节信息
     */
    public static class ChapterSpecialDTOListBean implements Serializable {
        /**
         * curriculumHourId : 1
         * curriculumHourName : 历史模块
         * id : 1
         * isWatch : 27
         */

        public int id;
        public String chapterName;

        public int curriculumHourId;
        public String curriculumHourName;
        /**
         * isWatch is a String even though the sample value is numeric.
         */
        public String isWatch;
        public int count;

    }

    /**
     * Branches on isFree first. userFree gives 免费. For userPay, a non-vip user gets discountPrice
     * when it is nonzero, otherwise price, both passed through PriceUtils.priceChange. A vip user
     * gets 免费 for vipFree or a formatted vipPrice for vipPay. Any other isFree value, or a vip
     * user whose vipIsFree is neither code, falls through to the plain price formatting at the
     * end. Example: for a non-vip userPay course, discountPrice "8.50" reaches priceChange as
     * "8.5" because it goes through a float.
     */
    public String getPrice() {
        if ("userFree".equals(isFree)) {
            return "免费";
        } else if ("userPay".equals(isFree)) {
            // Because SharedPrefUtil.get defaults to "user", an unset user type is priced as
            // non-vip.
            if (!("vip".equals(SharedPrefUtil.get("user_type", "user")))) {
                // An empty discountPrice counts as 0 and selects price instead; non-numeric text
                // throws NumberFormatException.
                float money = Float.parseFloat(TextUtils.isEmpty(discountPrice) ? "0" : discountPrice);
                if (money == 0) {
                    return PriceUtils.priceChange("" + price);
                } else {
                    return PriceUtils.priceChange("" + money);
                }
            } else {
                //vip用户
                if ("vipFree".equals(vipIsFree)) {
                    return "免费";
                } else if ("vipPay".equals(vipIsFree)) {
                    // An empty or null vipPrice counts as 0, so 免费 is shown.
                    // Non-numeric text throws NumberFormatException.
                    float money = Float.parseFloat(TextUtils.isEmpty(vipPrice) ? "0" : vipPrice);
                    if (money == 0) {
                        return "免费";
                    } else if ((int) money == money)
                        return "¥" + (int) money;
                    else
                        return "¥" + vipPrice;
                }
            }
        }
        // Fall-through formatting works as follows. An empty price or 0 shows 免费, and "10.00"
        // shows ¥10. "9.90" parses to 9.9, which is not whole, so the original text gives ¥9.90.
        float money = Float.parseFloat(TextUtils.isEmpty(price) ? "0" : price);
        if (money == 0) {
            return "免费";
        } else if ((int) money == money)
            return "¥" + (int) money;
        else
            return "¥" + price;
    }

    /**
     * price is parsed first in every case, so it must be numeric or empty even when discountPrice is set. A
     * fractional discount is printed from the float, so "12.50" shows as ¥12.5.
     */
    public String getDiscountPrice() {
        float priceMoney = Float.parseFloat(TextUtils.isEmpty(price) ? "0" : price);
        if (TextUtils.isEmpty(discountPrice)) {
            if (priceMoney == 0) {
                return "免费";
            } else if (priceMoney == (int) priceMoney) {
                return "¥" + (int) priceMoney;
            } else
                return "¥" + price;
        } else {
            // discountPrice is known to be non-empty here, so it is parsed with no empty fallback;
            // non-numeric text throws NumberFormatException.
            float money = Float.parseFloat(discountPrice);
            if (money == 0) {
                return "免费";
            } else if (money == (int) money) {
                return "¥" + (int) money;
            } else
                return "¥" + money;
        }
    }

    /**
     * VIP users see vipPrice. All other users see discountPrice, or price when discountPrice is
     * empty, as in getPrice() and getDiscountPrice().
     */
    public String getCoursePrice() {
        if (("vip").equals(SharedPrefUtil.get("user_type", "user"))) {
            float vipMoney = Float.parseFloat(TextUtils.isEmpty(vipPrice) ? "0" : vipPrice);
            if (vipMoney == 0) {
                return "免费";
            } else if ((int) vipMoney == vipMoney)
                return "¥" + (int) vipMoney;
            else
                return "¥" + vipPrice;
        }
        // An empty discountPrice falls back to price, and an empty result then counts as 0.
        // Example: discountPrice "" with price "20.00" gives ¥20.
        String userPrice = TextUtils.isEmpty(discountPrice) ? price : discountPrice;
        float money = Float.parseFloat(TextUtils.isEmpty(userPrice) ? "0" : userPrice);
        if (money == 0) {
            return "免费";
        } else if ((int) money == money) {
            return "¥" + (int) money;
        } else {
            return "¥" + userPrice;
        }
    }

    /**
     * Picks the price the same way as getCoursePrice() but adds the ¥ prefix only when
     * priceWithUnit is true; 免费 is returned either way for a zero price. Example: a vip user with
     * vipPrice "99.00" and priceWithUnit false gets "99".
     */
    public String getCoursePrice(boolean priceWithUnit) {
        String unit;
        if (priceWithUnit) {
            unit = "¥";
        } else {
            unit = "";
        }
        if (("vip").equals(SharedPrefUtil.get("user_type", "user"))) {
            float vipMoney = Float.parseFloat(TextUtils.isEmpty(vipPrice) ? "0" : vipPrice);
            if (vipMoney == 0) {
                return "免费";
            } else if ((int) vipMoney == vipMoney)
                return unit + (int) vipMoney;
            else
                return unit + vipPrice;
        }
        String userPrice = TextUtils.isEmpty(discountPrice) ? price : discountPrice;
        float money = Float.parseFloat(TextUtils.isEmpty(userPrice) ? "0" : userPrice);
        if (money == 0) {
            return "免费";
        } else if ((int) money == money) {
            return unit + (int) money;
        } else {
            return unit + userPrice;
        }
    }

}
