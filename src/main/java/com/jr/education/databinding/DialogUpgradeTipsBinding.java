/*
 * Gives typed access to the three TextViews of the dialog_upgrade_tips layout, under a
 * LinearLayout root. The two inflate overloads inflate the layout, optionally attach it to a
 * parent and pass the root to bind; bind can also be called directly on a tree the caller
 * inflated. It returns a fully populated binding or throws NullPointerException naming the first
 * required ID it could not find.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class DialogUpgradeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewUpgradeClose;

  @NonNull
  public final TextView textViewUpgradeContent;

  @NonNull
  public final TextView textViewUpgradeDownload;

  /**
   * Private: bind is the only caller, and it passes the views only after all null checks have
   * passed.
   */
  private DialogUpgradeTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewUpgradeClose, @NonNull TextView textViewUpgradeContent,
      @NonNull TextView textViewUpgradeDownload) {
    this.rootView = rootView;
    this.textViewUpgradeClose = textViewUpgradeClose;
    this.textViewUpgradeContent = textViewUpgradeContent;
    this.textViewUpgradeDownload = textViewUpgradeDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_upgrade_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textView_upgrade_close;
      TextView textViewUpgradeClose = rootView.findViewById(id);
      if (textViewUpgradeClose == null) {
        break missingId;
      }

      id = R.id.textView_upgrade_content;
      TextView textViewUpgradeContent = rootView.findViewById(id);
      if (textViewUpgradeContent == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all three IDs resolved in
      // rootView's subtree.
      id = R.id.textView_upgrade_download;
      TextView textViewUpgradeDownload = rootView.findViewById(id);
      if (textViewUpgradeDownload == null) {
        break missingId;
      }

      return new DialogUpgradeTipsBinding((LinearLayout) rootView, textViewUpgradeClose,
          textViewUpgradeContent, textViewUpgradeDownload);
    }
    // Runs only after a break, and converts the int in id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
