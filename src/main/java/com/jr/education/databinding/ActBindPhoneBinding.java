/*
 * Binds the act_bind_phone layout's views, a ConstraintLayout root and nine required children, to
 * typed final fields. inflate creates the tree from R.layout.act_bind_phone and passes its root to
 * bind. bind searches for each child by id in field order and constructs the binding once all nine
 * are found. Otherwise it throws, naming the first id that came back null. Callers read the phone
 * and code inputs and attach listeners through the fields, and use getRoot as the screen's content
 * view.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

/**
 * <p>file: act_bind_phone.xml</p>
 */
public final class ActBindPhoneBinding implements ViewBinding {
    /**
     * The layout root; bind casts it to ConstraintLayout, so a root of any other type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editTextBindPhonePhone;

    @NonNull
    public final EditText editTextBindPhoneVercode;

    @NonNull
    public final ImageView imageViewBindPhoneDelete;

    @NonNull
    public final ImageView imageViewBindPhonePhoto;

    /**
     * Declared as a TextView despite its name. findViewById's generic result is cast to TextView
     * at assignment, so the view with this id must be a TextView or subclass.
     */
    @NonNull
    public final TextView imageViewBindPhoneSendCode;

    @NonNull
    public final LinearLayout layoutBindPhonePhone;

    @NonNull
    public final LinearLayout layoutBindPhoneVercode;

    @NonNull
    public final TextView textViewBindPhoneRemark;

    @NonNull
    public final TextView textViewBindPhoneSure;

    /**
     * Private so that only bind, after checking all nine views for null, can create an instance.
     */
    private ActBindPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editTextBindPhonePhone, @NonNull EditText editTextBindPhoneVercode,
            @NonNull ImageView imageViewBindPhoneDelete, @NonNull ImageView imageViewBindPhonePhoto,
            @NonNull TextView imageViewBindPhoneSendCode, @NonNull LinearLayout layoutBindPhonePhone,
            @NonNull LinearLayout layoutBindPhoneVercode, @NonNull TextView textViewBindPhoneRemark,
            @NonNull TextView textViewBindPhoneSure) {
        this.rootView = rootView;
        this.editTextBindPhonePhone = editTextBindPhonePhone;
        this.editTextBindPhoneVercode = editTextBindPhoneVercode;
        this.imageViewBindPhoneDelete = imageViewBindPhoneDelete;
        this.imageViewBindPhonePhoto = imageViewBindPhonePhoto;
        this.imageViewBindPhoneSendCode = imageViewBindPhoneSendCode;
        this.layoutBindPhonePhone = layoutBindPhonePhone;
        this.layoutBindPhoneVercode = layoutBindPhoneVercode;
        this.textViewBindPhoneRemark = textViewBindPhoneRemark;
        this.textViewBindPhoneSure = textViewBindPhoneSure;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false: no container
     * layout params, no attachment.
     */
    @NonNull
    public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so parent only supplies layout params. Attaching
        // is done by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActBindPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its id before searching, so a break leaves id naming the view that was
        // null. The fixed order decides what is reported: if both editText_bind_phone_phone and
        // textView_bind_phone_sure were absent, the message names only the first.
        missingId: {
            id = R.id.editText_bind_phone_phone;
            EditText editTextBindPhonePhone = rootView.findViewById(id);
            if (editTextBindPhonePhone == null) {
                break missingId;
            }

            id = R.id.editText_bind_phone_vercode;
            EditText editTextBindPhoneVercode = rootView.findViewById(id);
            if (editTextBindPhoneVercode == null) {
                break missingId;
            }

            id = R.id.imageView_bind_phone_delete;
            ImageView imageViewBindPhoneDelete = rootView.findViewById(id);
            if (imageViewBindPhoneDelete == null) {
                break missingId;
            }

            id = R.id.imageView_bind_phone_photo;
            ImageView imageViewBindPhonePhoto = rootView.findViewById(id);
            if (imageViewBindPhonePhoto == null) {
                break missingId;
            }

            id = R.id.imageView_bind_phone_send_code;
            // Stored under a TextView type, so a view of another class with this id throws
            // ClassCastException here, not the missing-view exception.
            TextView imageViewBindPhoneSendCode = rootView.findViewById(id);
            if (imageViewBindPhoneSendCode == null) {
                break missingId;
            }

            id = R.id.layout_bind_phone_phone;
            LinearLayout layoutBindPhonePhone = rootView.findViewById(id);
            if (layoutBindPhonePhone == null) {
                break missingId;
            }

            id = R.id.layout_bind_phone_vercode;
            LinearLayout layoutBindPhoneVercode = rootView.findViewById(id);
            if (layoutBindPhoneVercode == null) {
                break missingId;
            }

            id = R.id.textView_bind_phone_remark;
            TextView textViewBindPhoneRemark = rootView.findViewById(id);
            if (textViewBindPhoneRemark == null) {
                break missingId;
            }

            id = R.id.textView_bind_phone_sure;
            TextView textViewBindPhoneSure = rootView.findViewById(id);
            if (textViewBindPhoneSure == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views. The ConstraintLayout cast
            // requires the inflated or supplied root to be of that class.
            return new ActBindPhoneBinding((ConstraintLayout) rootView, editTextBindPhonePhone,
                    editTextBindPhoneVercode, imageViewBindPhoneDelete, imageViewBindPhonePhoto,
                    imageViewBindPhoneSendCode, layoutBindPhonePhone, layoutBindPhoneVercode,
                    textViewBindPhoneRemark, textViewBindPhoneSure);
        }
        // Entered only through a break. getResourceName converts the stored id into its
        // package:type/entry name, which is appended to the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
