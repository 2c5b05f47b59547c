/*
 * Binds the payment layout, R.layout.activity_pay, to typed fields. inflate builds the tree and
 * passes its root to bind, which finds twenty-four child views by id and hands them to the private
 * constructor. Three of these views are CheckBoxes, so their checked state can be read straight
 * from the binding. The rest are layouts, one image, one divider View and text views. bind either
 * returns a fully filled instance or throws, naming the first absent id, and it requires the root
 * itself to be a ConstraintLayout. Each field's type is fixed by the local it is assigned to in
 * bind, so changing a view's class in the layout means changing both the field and its lookup.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityPayBinding implements ViewBinding {
    /**
     * Private root, typed to match the cast in bind and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbBalance;

    /**
     * A CheckBox, like cbBalance and imgWx, so isChecked and setChecked work on this field
     * directly.
     */
    @NonNull
    public final CheckBox imgAli;

    @NonNull
    public final ImageView imgCourse;

    @NonNull
    public final CheckBox imgWx;

    @NonNull
    public final LinearLayout llAli;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llPayDetail;

    /**
     * A RelativeLayout, unlike the other ll-prefixed layouts, which are LinearLayouts. Layout
     * params for its children must therefore be RelativeLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout llTop;

    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View llTopDivider;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvCouponBest;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCoursePrice;

    @NonNull
    public final TextView tvDetailBalance;

    @NonNull
    public final TextView tvDetailCoupon;

    @NonNull
    public final TextView tvDetailPay;

    @NonNull
    public final TextView tvDetailPrice;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private. bind supplies every argument after its null checks, in the same order as the
     * fields.
     */
    private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbBalance,
            @NonNull CheckBox imgAli, @NonNull ImageView imgCourse, @NonNull CheckBox imgWx,
            @NonNull LinearLayout llAli, @NonNull LinearLayout llBalance,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llCoupon, @NonNull LinearLayout llPayDetail,
            @NonNull RelativeLayout llTop, @NonNull View llTopDivider, @NonNull LinearLayout llWx,
            @NonNull TextView tvBalance, @NonNull TextView tvCouponBest,
            @NonNull TextView tvCouponPrice, @NonNull TextView tvCoursePrice,
            @NonNull TextView tvDetailBalance, @NonNull TextView tvDetailCoupon,
            @NonNull TextView tvDetailPay, @NonNull TextView tvDetailPrice, @NonNull TextView tvPay,
            @NonNull TextView tvPayPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbBalance = cbBalance;
        this.imgAli = imgAli;
        this.imgCourse = imgCourse;
        this.imgWx = imgWx;
        this.llAli = llAli;
        this.llBalance = llBalance;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llCoupon = llCoupon;
        this.llPayDetail = llPayDetail;
        this.llTop = llTop;
        this.llTopDivider = llTopDivider;
        this.llWx = llWx;
        this.tvBalance = tvBalance;
        this.tvCouponBest = tvCouponBest;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCoursePrice = tvCoursePrice;
        this.tvDetailBalance = tvDetailBalance;
        this.tvDetailCoupon = tvDetailCoupon;
        this.tvDetailPay = tvDetailPay;
        this.tvDetailPrice = tvDetailPrice;
        this.tvPay = tvPay;
        this.tvPayPrice = tvPayPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ConstraintLayout that bind received; this is the view to pass to setContentView
     * or add to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the placement of the root to the caller.
     */
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when attaching is requested, because inflating with attach true
        // would return parent instead of the layout root, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        // A true attachToParent needs a non-null parent, since addView is otherwise called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView and its descendants. With several views absent, the earliest
     * in this sequence is reported; for example, missing ll_coupon and tv_title gives an error
     * naming ll_coupon.
     */
    @NonNull
    public static ActivityPayBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // The id is stored before each findViewById call, so the break below leaves the
            // failing id in place for the message.
            id = R.id.cb_balance;
            // The local's declared type fixes the generic return type. A view of an unrelated
            // class at this id therefore throws ClassCastException here rather than producing the
            // missing-view error.
            CheckBox cbBalance = rootView.findViewById(id);
            if (cbBalance == null) {
                break missingId;
            }

            id = R.id.img_ali;
            CheckBox imgAli = rootView.findViewById(id);
            if (imgAli == null) {
                break missingId;
            }

            id = R.id.img_course;
            ImageView imgCourse = rootView.findViewById(id);
            if (imgCourse == null) {
                break missingId;
            }

            id = R.id.img_wx;
            CheckBox imgWx = rootView.findViewById(id);
            if (imgWx == null) {
                break missingId;
            }

            id = R.id.ll_ali;
            LinearLayout llAli = rootView.findViewById(id);
            if (llAli == null) {
                break missingId;
            }

            id = R.id.ll_balance;
            LinearLayout llBalance = rootView.findViewById(id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            LinearLayout llCoupon = rootView.findViewById(id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.ll_pay_detail;
            LinearLayout llPayDetail = rootView.findViewById(id);
            if (llPayDetail == null) {
                break missingId;
            }

            id = R.id.ll_top;
            RelativeLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_top_divider;
            // Any view class satisfies this plain-View local, so only the absence of
            // ll_top_divider can fail this step.
            View llTopDivider = rootView.findViewById(id);
            if (llTopDivider == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = rootView.findViewById(id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_coupon_best;
            TextView tvCouponBest = rootView.findViewById(id);
            if (tvCouponBest == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = rootView.findViewById(id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_course_price;
            TextView tvCoursePrice = rootView.findViewById(id);
            if (tvCoursePrice == null) {
                break missingId;
            }

            id = R.id.tv_detail_balance;
            TextView tvDetailBalance = rootView.findViewById(id);
            if (tvDetailBalance == null) {
                break missingId;
            }

            id = R.id.tv_detail_coupon;
            TextView tvDetailCoupon = rootView.findViewById(id);
            if (tvDetailCoupon == null) {
                break missingId;
            }

            id = R.id.tv_detail_pay;
            TextView tvDetailPay = rootView.findViewById(id);
            if (tvDetailPay == null) {
                break missingId;
            }

            id = R.id.tv_detail_price;
            TextView tvDetailPrice = rootView.findViewById(id);
            if (tvDetailPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = rootView.findViewById(id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeed. The ConstraintLayout cast still
            // throws ClassCastException if bind was given a root of another type.
            return new ActivityPayBinding((ConstraintLayout) rootView, cbBalance, imgAli, imgCourse,
                    imgWx, llAli, llBalance, llBottom, llContent, llCoupon, llPayDetail, llTop,
                    llTopDivider, llWx, tvBalance, tvCouponBest, tvCouponPrice, tvCoursePrice,
                    tvDetailBalance, tvDetailCoupon, tvDetailPay, tvDetailPrice, tvPay, tvPayPrice,
                    tvTitle);
        }
        // Only a break reaches here. getResourceName returns the package:type/entry form, so a
        // missing tv_pay_price gives a message ending in :id/tv_pay_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
