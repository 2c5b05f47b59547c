/*
 * Binds R.layout.activity_secret_set to two typed fields, an ImageView and a RelativeLayout, found
 * by id under a ConstraintLayout root. inflate creates the tree and calls bind. bind either
 * returns a complete instance or throws NullPointerException naming the first id it could not
 * find.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class ActivitySecretSetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewSecretSetIsopen;

    @NonNull
    public final RelativeLayout layoutSecretSet;

    /**
     * Private, so only bind creates instances, after both lookups have succeeded.
     */
    private ActivitySecretSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewSecretSetIsopen, @NonNull RelativeLayout layoutSecretSet) {
        this.rootView = rootView;
        this.imageViewSecretSetIsopen = imageViewSecretSetIsopen;
        this.layoutSecretSet = layoutSecretSet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecretSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySecretSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that bind receives the layout root rather than parent. Attaching
        // is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_secret_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySecretSetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        missingId: {
            // Looked up first, so if both views are absent the error names
            // imageView_secret_set_isopen.
            id = R.id.imageView_secret_set_isopen;
            ImageView imageViewSecretSetIsopen = rootView.findViewById(id);
            if (imageViewSecretSetIsopen == null) {
                break missingId;
            }

            id = R.id.layout_secret_set;
            RelativeLayout layoutSecretSet = rootView.findViewById(id);
            if (layoutSecretSet == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown instead of a missing-view error.
            return new ActivitySecretSetBinding((ConstraintLayout) rootView,
                    imageViewSecretSetIsopen, layoutSecretSet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
