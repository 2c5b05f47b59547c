/*
 * Binds the alivc_dialog_more layout, whose ScrollView root holds eleven required views: a
 * RadioGroup, four RadioButtons, two AppCompatSeekBars and four TextViews. Both inflate overloads
 * inflate the layout and pass it to bind. bind checks each ID in field order, then casts the root
 * and builds the binding through the private constructor. The first absent ID ends the checks and
 * is reported in a NullPointerException, so a binding never holds a null view.
 */
package com.jr.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.jr.education.R;

public final class AlivcDialogMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup alivcRgSpeed;

  @NonNull
  public final RadioButton rbSpeedNormal;

  @NonNull
  public final RadioButton rbSpeedOnehalf;

  @NonNull
  public final RadioButton rbSpeedOnequartern;

  @NonNull
  public final RadioButton rbSpeedTwice;

  @NonNull
  public final AppCompatSeekBar seekLight;

  @NonNull
  public final AppCompatSeekBar seekVoice;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvBarrage;

  @NonNull
  public final TextView tvCastScreen;

  @NonNull
  public final TextView tvDownload;

  /**
   * Takes twelve parameters: the root first, then the eleven views in field order. bind must pass
   * them in exactly that order, because several share a type and a swap would still compile.
   */
  private AlivcDialogMoreBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup alivcRgSpeed, @NonNull RadioButton rbSpeedNormal,
      @NonNull RadioButton rbSpeedOnehalf, @NonNull RadioButton rbSpeedOnequartern,
      @NonNull RadioButton rbSpeedTwice, @NonNull AppCompatSeekBar seekLight,
      @NonNull AppCompatSeekBar seekVoice, @NonNull TextView tvActionTitle,
      @NonNull TextView tvBarrage, @NonNull TextView tvCastScreen, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.alivcRgSpeed = alivcRgSpeed;
    this.rbSpeedNormal = rbSpeedNormal;
    this.rbSpeedOnehalf = rbSpeedOnehalf;
    this.rbSpeedOnequartern = rbSpeedOnequartern;
    this.rbSpeedTwice = rbSpeedTwice;
    this.seekLight = seekLight;
    this.seekVoice = seekVoice;
    this.tvActionTitle = tvActionTitle;
    this.tvBarrage = tvBarrage;
    this.tvCastScreen = tvCastScreen;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so nothing is attached and no parent LayoutParams are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_dialog_more, parent, false);
    // The view is attached only here, never by the inflater, so attachToParent true needs a
    // non-null parent or this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogMoreBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // The radio group is checked before the buttons. findViewById on rootView finds each button
      // wherever it sits in the tree, not only directly under the group.
      RadioGroup alivcRgSpeed = rootView.findViewById(R.id.alivc_rg_speed);
      if (alivcRgSpeed == null) {
        id = R.id.alivc_rg_speed;
        break missingId;
      }

      RadioButton rbSpeedNormal = rootView.findViewById(R.id.rb_speed_normal);
      if (rbSpeedNormal == null) {
        id = R.id.rb_speed_normal;
        break missingId;
      }

      RadioButton rbSpeedOnehalf = rootView.findViewById(R.id.rb_speed_onehalf);
      if (rbSpeedOnehalf == null) {
        id = R.id.rb_speed_onehalf;
        break missingId;
      }

      RadioButton rbSpeedOnequartern = rootView.findViewById(R.id.rb_speed_onequartern);
      if (rbSpeedOnequartern == null) {
        id = R.id.rb_speed_onequartern;
        break missingId;
      }

      RadioButton rbSpeedTwice = rootView.findViewById(R.id.rb_speed_twice);
      if (rbSpeedTwice == null) {
        id = R.id.rb_speed_twice;
        break missingId;
      }

      // findViewById is generic, so this assignment casts implicitly. A view with ID seek_light
      // that is not an AppCompatSeekBar throws ClassCastException here rather than the
      // missing-view error.
      AppCompatSeekBar seekLight = rootView.findViewById(R.id.seek_light);
      if (seekLight == null) {
        id = R.id.seek_light;
        break missingId;
      }

      AppCompatSeekBar seekVoice = rootView.findViewById(R.id.seek_voice);
      if (seekVoice == null) {
        id = R.id.seek_voice;
        break missingId;
      }

      TextView tvActionTitle = rootView.findViewById(R.id.tv_action_title);
      if (tvActionTitle == null) {
        id = R.id.tv_action_title;
        break missingId;
      }

      TextView tvBarrage = rootView.findViewById(R.id.tv_barrage);
      if (tvBarrage == null) {
        id = R.id.tv_barrage;
        break missingId;
      }

      TextView tvCastScreen = rootView.findViewById(R.id.tv_cast_screen);
      if (tvCastScreen == null) {
        id = R.id.tv_cast_screen;
        break missingId;
      }

      // This is the last of the eleven checks; reaching the return below means every view was
      // found.
      TextView tvDownload = rootView.findViewById(R.id.tv_download);
      if (tvDownload == null) {
        id = R.id.tv_download;
        break missingId;
      }

      // The root cast runs after all lookups, so a wrong root type shows up as ClassCastException
      // only when every child is present.
      return new AlivcDialogMoreBinding((ScrollView) rootView, alivcRgSpeed, rbSpeedNormal,
          rbSpeedOnehalf, rbSpeedOnequartern, rbSpeedTwice, seekLight, seekVoice, tvActionTitle,
          tvBarrage, tvCastScreen, tvDownload);
    }
    // Example: if only tv_cast_screen is absent, the first nine checks pass and the tenth sets id
    // and breaks. tv_download is never looked up, and the message ends in id/tv_cast_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
