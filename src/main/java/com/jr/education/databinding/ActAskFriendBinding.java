/*
 * Binds the act_ask_friend layout's views, a ScrollView root and thirteen required children, to
 * typed final fields. inflate builds the tree from R.layout.act_ask_friend and passes the root to
 * bind. bind searches for each child by id in a fixed order and constructs the binding only when
 * all are found. Otherwise it throws with the resource name of the first id that was missing.
 * Callers then use the fields for content and click targets, and getRoot for the scrolling
 * container.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;
import com.jr.education.view.NiceImageView;
import com.jr.education.view.iamge.CircleImageView;

/**
 * <p>file: act_ask_friend.xml</p>
 */
public final class ActAskFriendBinding implements ViewBinding {
    /**
     * The layout root, typed as ScrollView because bind casts it that way before the constructor
     * runs.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NiceImageView imgBg;

    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final CircleImageView imgHeader;

    @NonNull
    public final LinearLayout llCircle;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView textViewInviteText;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so every instance goes through bind's null checks. Each parameter maps directly onto
     * the same-named field.
     */
    private ActAskFriendBinding(@NonNull ScrollView rootView, @NonNull NiceImageView imgBg,
            @NonNull ImageView imgCode, @NonNull CircleImageView imgHeader,
            @NonNull LinearLayout llCircle, @NonNull LinearLayout llInfo,
            @NonNull LinearLayout llQq, @NonNull LinearLayout llSave, @NonNull LinearLayout llWx,
            @NonNull RelativeLayout rlContent, @NonNull TextView textViewInviteText,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.imgCode = imgCode;
        this.imgHeader = imgHeader;
        this.llCircle = llCircle;
        this.llInfo = llInfo;
        this.llQq = llQq;
        this.llSave = llSave;
        this.llWx = llWx;
        this.rlContent = rlContent;
        this.textViewInviteText = textViewInviteText;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return to ScrollView, so callers can use scroll methods without a
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the ScrollView root carries no container
     * layout params.
     */
    @NonNull
    public static ActAskFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAskFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches the root itself. The parent only
        // shapes layout params, and attaching is left to addView, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.act_ask_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAskFriendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A labeled block lets one shared exit handle any of the thirteen failures. Because id is
        // reassigned before each search, a break leaves it holding the id of the view that was
        // null. With several views absent, only the earliest in this order, for example img_bg
        // before tv_title, is reported.
        missingId: {
            id = R.id.img_bg;
            // NiceImageView is an app class, so the view with this id must be of that class or a
            // subclass, or the generic findViewById result fails its cast at this assignment.
            NiceImageView imgBg = rootView.findViewById(id);
            if (imgBg == null) {
                break missingId;
            }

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

            id = R.id.ll_circle;
            LinearLayout llCircle = rootView.findViewById(id);
            if (llCircle == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_qq;
            LinearLayout llQq = rootView.findViewById(id);
            if (llQq == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = rootView.findViewById(id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = rootView.findViewById(id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.textView_invite_text;
            TextView textViewInviteText = rootView.findViewById(id);
            if (textViewInviteText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast needs a ScrollView root,
            // otherwise ClassCastException is thrown rather than the missing-view error.
            return new ActAskFriendBinding((ScrollView) rootView, imgBg, imgCode, imgHeader,
                    llCircle, llInfo, llQq, llSave, llWx, rlContent, textViewInviteText, tvContent,
                    tvName, tvTitle);
        }
        // Only reachable through a break. getResourceName expands the stored id into its
        // package:type/entry name so the exception message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
