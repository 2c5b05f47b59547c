/*
 * Binds the views of the white back-bar layout: one ImageView and two TextViews under a
 * RelativeLayout root. Both inflate overloads build R.layout.layout_white_back and pass the root
 * to bind. bind finds imageView_white_back, textView_white_right and textView_white_title in that
 * order, and reports the first one missing by its resource name.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class LayoutWhiteBackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewWhiteBack;

    @NonNull
    public final TextView textViewWhiteRight;

    @NonNull
    public final TextView textViewWhiteTitle;

    /**
     * Private, so every instance comes from bind with three views already checked non-null.
     */
    private LayoutWhiteBackBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView imageViewWhiteBack, @NonNull TextView textViewWhiteRight,
                                   @NonNull TextView textViewWhiteTitle) {
        this.rootView = rootView;
        this.imageViewWhiteBack = imageViewWhiteBack;
        this.textViewWhiteRight = textViewWhiteRight;
        this.textViewWhiteTitle = textViewWhiteTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWhiteBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation without parent layout params; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWhiteBackBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive the root's LayoutParams from parent
        // without attaching it.
        View root = inflater.inflate(R.layout.layout_white_back, parent, false);
        // attachToParent true requires a non-null parent; a null one fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWhiteBackBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookups stop at the first absent view. If only textView_white_right is missing, id holds
        // its id when the block is left, and textView_white_title is never searched for.
        missingId:
        {
            id = R.id.imageView_white_back;
            ImageView imageViewWhiteBack = rootView.findViewById(id);
            if (imageViewWhiteBack == null) {
                break missingId;
            }

            id = R.id.textView_white_right;
            TextView textViewWhiteRight = rootView.findViewById(id);
            if (textViewWhiteRight == null) {
                break missingId;
            }

            id = R.id.textView_white_title;
            TextView textViewWhiteTitle = rootView.findViewById(id);
            if (textViewWhiteTitle == null) {
                break missingId;
            }

            // All three views were found. The cast fails with ClassCastException if the root is
            // not a RelativeLayout.
            return new LayoutWhiteBackBinding((RelativeLayout) rootView, imageViewWhiteBack,
                    textViewWhiteRight, textViewWhiteTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
