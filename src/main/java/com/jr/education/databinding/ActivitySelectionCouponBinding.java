/*
 * Binds the coupon-selection layout, R.layout.activity_selection_coupon, to seven typed fields
 * under a LinearLayout root: an EditText, a RecyclerView, a SmartRefreshLayout, a Button and three
 * TextViews. inflate builds the tree and calls bind, which looks each view up by id in a fixed
 * order and passes them to the private constructor. A missing view stops the sequence and raises
 * NullPointerException naming its id, so a returned binding always has every field set. Because
 * bind casts the root, the root must itself be a LinearLayout.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectionCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Typed as SmartRefreshLayout, so the layout must place that class or a subclass at this id,
     * or the lookup throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Declared as a Button, not a TextView, so the view at tv_exchange must be a Button or a
     * subclass of it.
     */
    @NonNull
    public final Button tvExchange;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSelectNumber;

    @NonNull
    public final TextView tvUse;

    /**
     * Private. bind supplies all seven views after checking each one for null.
     */
    private ActivitySelectionCouponBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
            @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Button tvExchange, @NonNull TextView tvPrice,
            @NonNull TextView tvSelectNumber, @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tvExchange = tvExchange;
        this.tvPrice = tvPrice;
        this.tvSelectNumber = tvSelectNumber;
        this.tvUse = tvUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the placement of getRoot() to the caller.
     */
    @NonNull
    public static ActivitySelectionCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectionCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that bind receives the layout root, not parent. parent
        // must be non-null whenever attachToParent is true, or addView below is called on null.
        View root = inflater.inflate(R.layout.activity_selection_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectionCouponBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        // The views are checked in this order, so with both et_code and tv_use missing, the error
        // names et_code.
        missingId: {
            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            // Unlike its neighbours, this id is camel-case, so renaming it in the layout means
            // changing R.id.refreshLayout here as well.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            Button tvExchange = rootView.findViewById(id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_select_number;
            TextView tvSelectNumber = rootView.findViewById(id);
            if (tvSelectNumber == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = rootView.findViewById(id);
            if (tvUse == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the root passed to bind is not a LinearLayout.
            return new ActivitySelectionCouponBinding((LinearLayout) rootView, etCode, recyclerview,
                    refreshLayout, tvExchange, tvPrice, tvSelectNumber, tvUse);
        }
        // Only a break reaches here. The name has the package:type/entry form, so a missing tv_use
        // gives a message ending in :id/tv_use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
