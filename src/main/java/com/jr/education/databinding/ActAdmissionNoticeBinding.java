/*
 * Binds the act_admission_notice layout's views to typed final fields. inflate creates the view
 * tree and hands the root to bind. bind looks up ten children by id, takes parentLayout from the
 * root itself, and builds the binding only when every lookup succeeds. Otherwise it throws, naming
 * the first id that returned null. rootView and parentLayout end up as the same RelativeLayout, so
 * either can be used for the whole screen.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.iamge.CircleImageView;

/**
 * <p>file: act_admission_notice.xml</p>
 */
public final class ActAdmissionNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final CircleImageView imgHeader;

    @NonNull
    public final LinearLayout layoutCourseName;

    @NonNull
    public final LinearLayout layoutJoinDate;

    /**
     * Same object as rootView: bind assigns it from the root rather than from a search, so it
     * never fails the null check.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvJoinDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final LinearLayout tvNameLayout;

    @NonNull
    public final TextView tvReceive;

    /**
     * Private, reached only from bind after all ten looked-up views are known non-null.
     */
    private ActAdmissionNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCode,
            @NonNull CircleImageView imgHeader, @NonNull LinearLayout layoutCourseName,
            @NonNull LinearLayout layoutJoinDate, @NonNull RelativeLayout parentLayout,
            @NonNull TextView text, @NonNull TextView tvCourseName, @NonNull TextView tvJoinDate,
            @NonNull TextView tvName, @NonNull LinearLayout tvNameLayout,
            @NonNull TextView tvReceive) {
        this.rootView = rootView;
        this.imgCode = imgCode;
        this.imgHeader = imgHeader;
        this.layoutCourseName = layoutCourseName;
        this.layoutJoinDate = layoutJoinDate;
        this.parentLayout = parentLayout;
        this.text = text;
        this.tvCourseName = tvCourseName;
        this.tvJoinDate = tvJoinDate;
        this.tvName = tvName;
        this.tvNameLayout = tvNameLayout;
        this.tvReceive = tvReceive;
    }

    /**
     * Returns the root cast to RelativeLayout in bind, the object parentLayout also refers to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActAdmissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAdmissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater only uses parent for layout params.
        // Attaching happens through addView, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_admission_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAdmissionNoticeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so on a break it names the view that was null. Lookups run
        // in field order, so if img_code and tv_receive were both absent, only img_code appears in
        // the message.
        missingId: {
            id = R.id.img_code;
            ImageView imgCode = rootView.findViewById(id);
            if (imgCode == null) {
                break missingId;
            }

            id = R.id.img_header;
            CircleImageView imgHeader = rootView.findViewById(id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.layout_course_name;
            LinearLayout layoutCourseName = rootView.findViewById(id);
            if (layoutCourseName == null) {
                break missingId;
            }

            id = R.id.layout_join_date;
            LinearLayout layoutJoinDate = rootView.findViewById(id);
            if (layoutJoinDate == null) {
                break missingId;
            }

            // Taken from the root with no lookup or null check, so it cannot be the reported
            // missing view. This cast and the one in the constructor call both require a
            // RelativeLayout root, or ClassCastException is thrown.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = rootView.findViewById(id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_join_date;
            TextView tvJoinDate = rootView.findViewById(id);
            if (tvJoinDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_layout;
            LinearLayout tvNameLayout = rootView.findViewById(id);
            if (tvNameLayout == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            TextView tvReceive = rootView.findViewById(id);
            if (tvReceive == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new ActAdmissionNoticeBinding((RelativeLayout) rootView, imgCode, imgHeader,
                    layoutCourseName, layoutJoinDate, parentLayout, text, tvCourseName, tvJoinDate,
                    tvName, tvNameLayout, tvReceive);
        }
        // Entered only through a break. getResourceName turns the id that failed into its
        // package:type/entry name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
