/*
 * Tests the coupon list and redeeming codes on CouponListActivity. redeem types a code, taps the
 * redeem button and waits for the expected toast. The refusal test checks that bad codes add no
 * coupons.
 */
package com.jr.education.pay;

import com.jr.education.R;
import com.jr.education.ui.mine.CouponListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J36 my coupons and redeeming a code. */
public class CouponsTest extends PayScreens {

    private void redeem(CouponListActivity coupons, String code, String toast) {
        type(coupons, R.id.exchange_code, code);
        click(coupons, R.id.textView_coupon_dui);
        waitFor(() -> toast.equals(lastToast()));
    }

    @Test
    public void myCouponsAndRedeemingACode() {
        signIn(1);
        CouponListActivity coupons = open(CouponListActivity.class);
        // The list starts with two rows and grows to three once the code is redeemed.
        row(coupons, R.id.recyclerview, 2, 0);                         // 全部: 新人券 and an expired one
        redeem(coupons, "XD2024", "兑换成功");
        row(coupons, R.id.recyclerview, 3, 0);                         // the list reloads with the new coupon
    }

    @Test
    public void usedOrInvalidCodesAreRefused() {
        signIn(1);
        // Marking the code as used by user 2 before the screen opens makes it already taken for
        // user 1.
        backend.store.where("couponCodes", "code", "XD2024").get(0).addProperty("usedBy", 2);
        CouponListActivity coupons = open(CouponListActivity.class);
        redeem(coupons, "XD2024", "此优惠劵已被领取或兑换");
        redeem(coupons, "OLD2020", "此优惠劵已失效");
        redeem(coupons, "NOSUCH1", "没有此优惠劵");
        redeem(coupons, "兑换码", "只能输入数字、字母");
        // None of the four refused codes gave user 1 a coupon, so the count stays at the starting
        // two.
        assertEquals(2, backend.store.where("coupons", "userId", 1).size());
    }
}
