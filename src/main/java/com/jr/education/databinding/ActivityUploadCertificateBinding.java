/*
 * Binds a certificate-upload form whose root is a NestedScrollView, exposing sixteen child views
 * as final fields. One of them, layoutWhiteTop, is not the raw view but a LayoutWhiteBackBinding
 * built by passing the found view to that class's own bind. inflate creates the tree and forwards
 * its root to bind. bind then walks the ids in order, throws on the first one absent, and only
 * then runs the private constructor. Every field of a returned instance is therefore set. The
 * three viewCertificate fields are typed only as View, so callers get no widget-specific methods
 * from them.
 */
package com.jr.education.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

@SuppressLint("NonConstantResourceId")
@SuppressWarnings("Common")
public final class ActivityUploadCertificateBinding implements ViewBinding {
  /**
   * The scrolling root; bind casts its argument to NestedScrollView, so the layout must have one
   * at the top.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutCertificate0;

  @NonNull
  public final LinearLayout layoutCertificate1;

  @NonNull
  public final LinearLayout layoutCertificate2;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutUploadCertificate;

  @NonNull
  public final LinearLayout layoutUploadPic;

  /**
   * Holds a nested binding for an included layout rather than a View; its own fields are reached
   * through this object.
   */
  @NonNull
  public final LayoutWhiteBackBinding layoutWhiteTop;

  @NonNull
  public final EditText textCertificationName;

  @NonNull
  public final EditText textLevel;

  @NonNull
  public final TextView textViewCertificateCommit;

  @NonNull
  public final TextView textViewCertificateTime;

  @NonNull
  public final TextView textViewText;

  /**
   * Typed as plain View, so the layout may use any view class under these three ids without a cast
   * failing.
   */
  @NonNull
  public final View viewCertificate0;

  @NonNull
  public final View viewCertificate1;

  @NonNull
  public final View viewCertificate2;

  /**
   * Found under R.id.wushuai and must be an ImageView for the cast in bind to succeed.
   */
  @NonNull
  public final ImageView wushuai;

  private ActivityUploadCertificateBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutCertificate0, @NonNull LinearLayout layoutCertificate1,
      @NonNull LinearLayout layoutCertificate2, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutUploadCertificate, @NonNull LinearLayout layoutUploadPic,
      @NonNull LayoutWhiteBackBinding layoutWhiteTop, @NonNull EditText textCertificationName,
      @NonNull EditText textLevel, @NonNull TextView textViewCertificateCommit,
      @NonNull TextView textViewCertificateTime, @NonNull TextView textViewText,
      @NonNull View viewCertificate0, @NonNull View viewCertificate1, @NonNull View viewCertificate2,
      @NonNull ImageView wushuai) {
    this.rootView = rootView;
    this.layoutCertificate0 = layoutCertificate0;
    this.layoutCertificate1 = layoutCertificate1;
    this.layoutCertificate2 = layoutCertificate2;
    this.layoutTop = layoutTop;
    this.layoutUploadCertificate = layoutUploadCertificate;
    this.layoutUploadPic = layoutUploadPic;
    this.layoutWhiteTop = layoutWhiteTop;
    this.textCertificationName = textCertificationName;
    this.textLevel = textLevel;
    this.textViewCertificateCommit = textViewCertificateCommit;
    this.textViewCertificateTime = textViewCertificateTime;
    this.textViewText = textViewText;
    this.viewCertificate0 = viewCertificate0;
    this.viewCertificate1 = viewCertificate1;
    this.viewCertificate2 = viewCertificate2;
    this.wushuai = wushuai;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the NestedScrollView root is returned for bind; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.activity_upload_certificate, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCertificateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Seventeen steps follow in field order; each failure breaks out with id naming that view, so
    // later views are not checked.
    missingId: {
      id = R.id.layout_certificate_0;
      LinearLayout layoutCertificate0 = rootView.findViewById(id);
      if (layoutCertificate0 == null) {
        break missingId;
      }

      id = R.id.layout_certificate_1;
      LinearLayout layoutCertificate1 = rootView.findViewById(id);
      if (layoutCertificate1 == null) {
        break missingId;
      }

      id = R.id.layout_certificate_2;
      LinearLayout layoutCertificate2 = rootView.findViewById(id);
      if (layoutCertificate2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_upload_certificate;
      LinearLayout layoutUploadCertificate = rootView.findViewById(id);
      if (layoutUploadCertificate == null) {
        break missingId;
      }

      id = R.id.layout_upload_pic;
      LinearLayout layoutUploadPic = rootView.findViewById(id);
      if (layoutUploadPic == null) {
        break missingId;
      }

      id = R.id.layout_white_top;
      // Looked up as a plain View because it serves as the root of the included layout, which the
      // nested bind then searches.
      View layoutWhiteTop = rootView.findViewById(id);
      if (layoutWhiteTop == null) {
        break missingId;
      }
      // The nested bind searches only inside layoutWhiteTop. It runs before the remaining lookups,
      // so any exception it throws stops this method before the later ids are checked.
      LayoutWhiteBackBinding binding_layoutWhiteTop = LayoutWhiteBackBinding.bind(layoutWhiteTop);

      id = R.id.text_certification_name;
      EditText textCertificationName = rootView.findViewById(id);
      if (textCertificationName == null) {
        break missingId;
      }

      id = R.id.text_level;
      EditText textLevel = rootView.findViewById(id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.textView_certificate_commit;
      TextView textViewCertificateCommit = rootView.findViewById(id);
      if (textViewCertificateCommit == null) {
        break missingId;
      }

      id = R.id.textView_certificate_time;
      TextView textViewCertificateTime = rootView.findViewById(id);
      if (textViewCertificateTime == null) {
        break missingId;
      }

      id = R.id.textView_text;
      TextView textViewText = rootView.findViewById(id);
      if (textViewText == null) {
        break missingId;
      }

      id = R.id.view_certificate_0;
      View viewCertificate0 = rootView.findViewById(id);
      if (viewCertificate0 == null) {
        break missingId;
      }

      id = R.id.view_certificate_1;
      View viewCertificate1 = rootView.findViewById(id);
      if (viewCertificate1 == null) {
        break missingId;
      }

      id = R.id.view_certificate_2;
      View viewCertificate2 = rootView.findViewById(id);
      if (viewCertificate2 == null) {
        break missingId;
      }

      id = R.id.wushuai;
      ImageView wushuai = rootView.findViewById(id);
      if (wushuai == null) {
        break missingId;
      }

      // All lookups succeeded, so the root is cast and every found view, together with the nested
      // binding in place of the raw included view, is passed to the constructor.
      return new ActivityUploadCertificateBinding((NestedScrollView) rootView, layoutCertificate0,
          layoutCertificate1, layoutCertificate2, layoutTop, layoutUploadCertificate,
          layoutUploadPic, binding_layoutWhiteTop, textCertificationName, textLevel,
          textViewCertificateCommit, textViewCertificateTime, textViewText, viewCertificate0,
          viewCertificate1, viewCertificate2, wushuai);
    }
    // Example: if R.id.text_level is absent, the lookups before it pass, id equals
    // R.id.text_level, and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
