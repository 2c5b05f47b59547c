/*
 * Binds the order-detail layout, R.layout.activity_order_detail, to typed fields. inflate builds
 * the view tree and hands its root to bind, which looks up seventeen child views by id in a fixed
 * order and passes them to the private constructor. bind either returns an instance with every
 * field set or throws, so callers never get a partly filled binding. The root itself must be a
 * NestedScrollView. The view at layout_white_top is stored as a LayoutWhiteBackBinding rather than
 * as a raw view. Instances only hold references and never change after construction.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * The root of the inflated tree. It is private and reached through getRoot, and its type
     * matches the cast made in bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout courseInfoLayout;

    @NonNull
    public final ImageView imageViewOrderList;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final LinearLayout layoutUploadConten;

    @NonNull
    public final LinearLayout layoutUploadPic;

    /**
     * Holds the object that LayoutWhiteBackBinding.bind returned for the view at layout_white_top,
     * not that view itself.
     */
    @NonNull
    public final LayoutWhiteBackBinding layoutWhiteTop;

    @NonNull
    public final TextView textViewOrderDetailCommit;

    @NonNull
    public final TextView textViewOrderDetailCountDown;

    @NonNull
    public final TextView textViewOrderDetailOrderNum;

    @NonNull
    public final TextView textViewOrderDetailOrderTime;

    @NonNull
    public final TextView textViewOrderDetailPayType;

    @NonNull
    public final TextView textViewOrderDetailScore;

    @NonNull
    public final TextView textViewOrderDetailState;

    @NonNull
    public final TextView textViewOrderDiscountPrice;

    @NonNull
    public final TextView textViewOrderListName;

    @NonNull
    public final TextView textViewOrderListNum;

    @NonNull
    public final TextView textViewPrice;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor stores references and does no lookup of its own.
     */
    private ActivityOrderDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout courseInfoLayout, @NonNull ImageView imageViewOrderList,
            @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutUploadConten,
            @NonNull LinearLayout layoutUploadPic, @NonNull LayoutWhiteBackBinding layoutWhiteTop,
            @NonNull TextView textViewOrderDetailCommit, @NonNull TextView textViewOrderDetailCountDown,
            @NonNull TextView textViewOrderDetailOrderNum,
            @NonNull TextView textViewOrderDetailOrderTime,
            @NonNull TextView textViewOrderDetailPayType, @NonNull TextView textViewOrderDetailScore,
            @NonNull TextView textViewOrderDetailState,
            @NonNull TextView textViewOrderDiscountPrice, @NonNull TextView textViewOrderListName,
            @NonNull TextView textViewOrderListNum, @NonNull TextView textViewPrice) {
        this.rootView = rootView;
        this.courseInfoLayout = courseInfoLayout;
        this.imageViewOrderList = imageViewOrderList;
        this.layoutTop = layoutTop;
        this.layoutUploadConten = layoutUploadConten;
        this.layoutUploadPic = layoutUploadPic;
        this.layoutWhiteTop = layoutWhiteTop;
        this.textViewOrderDetailCommit = textViewOrderDetailCommit;
        this.textViewOrderDetailCountDown = textViewOrderDetailCountDown;
        this.textViewOrderDetailOrderNum = textViewOrderDetailOrderNum;
        this.textViewOrderDetailOrderTime = textViewOrderDetailOrderTime;
        this.textViewOrderDetailPayType = textViewOrderDetailPayType;
        this.textViewOrderDetailScore = textViewOrderDetailScore;
        this.textViewOrderDetailState = textViewOrderDetailState;
        this.textViewOrderDiscountPrice = textViewOrderDiscountPrice;
        this.textViewOrderListName = textViewOrderListName;
        this.textViewOrderListNum = textViewOrderListNum;
        this.textViewPrice = textViewPrice;
    }

    /**
     * Returns the same NestedScrollView that was passed to bind. This is the view to set as
     * content or add to a parent so the bound views are shown.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so no parent LayoutParams are generated for the
     * root.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root gets LayoutParams that suit it. Attach is always
        // false, because inflating with attach true would return parent, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since with a null parent
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView and its descendants. If several views are absent, the earliest
     * in this order is the one reported. For example, with both layout_top and textView_price
     * missing, the search stops at layout_top and the exception names only that id.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it still holds the id that
            // was not found.
            id = R.id.course_info_layout;
            ConstraintLayout courseInfoLayout = rootView.findViewById(id);
            if (courseInfoLayout == null) {
                break missingId;
            }

            id = R.id.imageView_order_list;
            ImageView imageViewOrderList = rootView.findViewById(id);
            if (imageViewOrderList == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_upload_conten;
            LinearLayout layoutUploadConten = rootView.findViewById(id);
            if (layoutUploadConten == null) {
                break missingId;
            }

            id = R.id.layout_upload_pic;
            LinearLayout layoutUploadPic = rootView.findViewById(id);
            if (layoutUploadPic == null) {
                break missingId;
            }

            id = R.id.layout_white_top;
            // Looked up as a plain View and null-checked before wrapping, so a missing
            // layout_white_top is reported the same way as the other views.
            View layoutWhiteTop = rootView.findViewById(id);
            if (layoutWhiteTop == null) {
                break missingId;
            }
            // Runs before the remaining text-view lookups, so anything this call throws surfaces
            // ahead of a missing view further down.
            LayoutWhiteBackBinding binding_layoutWhiteTop = LayoutWhiteBackBinding.bind(layoutWhiteTop);

            id = R.id.textView_order_detail_commit;
            TextView textViewOrderDetailCommit = rootView.findViewById(id);
            if (textViewOrderDetailCommit == null) {
                break missingId;
            }

            id = R.id.textView_order_detail_count_down;
            TextView textViewOrderDetailCountDown = rootView.findViewById(id);
            if (textViewOrderDetailCountDown == null) {
                break missingId;
            }

            id = R.id.textView_order_detail_order_num;
            TextView textViewOrderDetailOrderNum = rootView.findViewById(id);
            if (textViewOrderDetailOrderNum == null) {
                break missingId;
            }

            id = R.id.textView_order_detail_order_time;
            TextView textViewOrderDetailOrderTime = rootView.findViewById(id);
            if (textViewOrderDetailOrderTime == null) {
                break missingId;
            }

            id = R.id.textView_order_detail_pay_type;
            TextView textViewOrderDetailPayType = rootView.findViewById(id);
            if (textViewOrderDetailPayType == null) {
                break missingId;
            }

            id = R.id.textView_order_detail_score;
            TextView textViewOrderDetailScore = rootView.findViewById(id);
            if (textViewOrderDetailScore == null) {
                break missingId;
            }

            id = R.id.textView_order_detail_state;
            TextView textViewOrderDetailState = rootView.findViewById(id);
            if (textViewOrderDetailState == null) {
                break missingId;
            }

            id = R.id.textView_order_discount_price;
            TextView textViewOrderDiscountPrice = rootView.findViewById(id);
            if (textViewOrderDiscountPrice == null) {
                break missingId;
            }

            id = R.id.textView_order_list_name;
            TextView textViewOrderListName = rootView.findViewById(id);
            if (textViewOrderListName == null) {
                break missingId;
            }

            id = R.id.textView_order_list_num;
            TextView textViewOrderListNum = rootView.findViewById(id);
            if (textViewOrderListNum == null) {
                break missingId;
            }

            id = R.id.textView_price;
            TextView textViewPrice = rootView.findViewById(id);
            if (textViewPrice == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The cast assumes the layout root is a
            // NestedScrollView; a root of another type throws ClassCastException here, after every
            // child has been found.
            return new ActivityOrderDetailBinding((NestedScrollView) rootView, courseInfoLayout,
                    imageViewOrderList, layoutTop, layoutUploadConten, layoutUploadPic,
                    binding_layoutWhiteTop, textViewOrderDetailCommit, textViewOrderDetailCountDown,
                    textViewOrderDetailOrderNum, textViewOrderDetailOrderTime,
                    textViewOrderDetailPayType, textViewOrderDetailScore, textViewOrderDetailState,
                    textViewOrderDiscountPrice, textViewOrderListName, textViewOrderListNum,
                    textViewPrice);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, so a
        // missing textView_price yields a message ending in :id/textView_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
