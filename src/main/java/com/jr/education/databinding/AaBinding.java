/*
 * Binds the views of the aa layout to typed final fields so callers reach them without their own
 * lookups. Either inflate overload builds the tree from R.layout.aa and passes its root to bind.
 * bind finds each required child by id and builds the binding only when all eight are present.
 * Otherwise it throws, naming the first id it could not find. getRoot returns the RelativeLayout
 * root to use as a content view or to add to a container.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.MyFragmentTabHost;

/**
 * <p>file: aa.xml</p>
 */
public final class AaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llRule;

    @NonNull
    public final FrameLayout realtabcontent;

    @NonNull
    public final MyFragmentTabHost tabhost;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNoagree;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private AaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llRule,
            @NonNull FrameLayout realtabcontent, @NonNull MyFragmentTabHost tabhost,
            @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvNoagree,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.llRule = llRule;
        this.realtabcontent = realtabcontent;
        this.tabhost = tabhost;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvNoagree = tvNoagree;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the root gets no container-derived
     * layout params and is attached nowhere.
     */
    @NonNull
    public static AaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed but attachment is always false here, so the parent only supplies
        // layout params and attaching is done by addView below. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.aa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching, so a break leaves id pointing at exactly the
        // view that was null. Lookups run in field order, so if both ll_rule and tv_title were
        // missing only ll_rule would be reported.
        missingId: {
            id = R.id.ll_rule;
            LinearLayout llRule = rootView.findViewById(id);
            if (llRule == null) {
                break missingId;
            }

            id = R.id.realtabcontent;
            FrameLayout realtabcontent = rootView.findViewById(id);
            if (realtabcontent == null) {
                break missingId;
            }

            id = R.id.tabhost;
            MyFragmentTabHost tabhost = rootView.findViewById(id);
            if (tabhost == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_noagree;
            TextView tvNoagree = rootView.findViewById(id);
            if (tvNoagree == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new AaBinding((RelativeLayout) rootView, llRule, realtabcontent, tabhost,
                    tvAgree, tvContent, tvNoagree, tvTitle, viewLine);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
