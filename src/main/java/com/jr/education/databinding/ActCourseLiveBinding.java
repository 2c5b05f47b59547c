/*
 * Inflates the act_course_live layout and resolves its views into final public fields. These
 * include an AliyunLiveShiftPlayerView, a MagicIndicator, a SmartRefreshLayout and two
 * RecyclerViews. As in the other bindings, both inflate overloads end in bind, and bind alone
 * reaches the private constructor. A binding therefore exists only when every listed view was
 * found and the root is a ConstraintLayout. The fields are final references into one view tree and
 * carry no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.ui.view.AliyunLiveShiftPlayerView;
import com.jr.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActCourseLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  /**
   * This binding only holds the reference to the player view; it never starts, stops or releases
   * it, so the player's lifecycle stays with the caller.
   */
  @NonNull
  public final AliyunLiveShiftPlayerView liveShiftView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCountdown;

  /**
   * A NestedScrollView here, unlike the LinearLayout of the same name in ActCourseDetailBinding,
   * so code that serves both screens cannot treat the two fields alike.
   */
  @NonNull
  public final NestedScrollView llIntroduce;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerviewContent;

  @NonNull
  public final RecyclerView recyclerviewTeacher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrderPerson;

  @NonNull
  public final TextView tvTimeD;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  /**
   * Only bind calls this. tvTimeD through tvTimeS are four adjacent TextView parameters, so a
   * swapped argument would compile yet wire the wrong view.
   */
  private ActCourseLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull ImageView imgDes, @NonNull ImageView imgSave,
      @NonNull ImageView imgShare, @NonNull AliyunLiveShiftPlayerView liveShiftView,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llCountdown,
      @NonNull NestedScrollView llIntroduce, @NonNull LinearLayout llRemind,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerviewContent,
      @NonNull RecyclerView recyclerviewTeacher, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvEndDate, @NonNull TextView tvOrderPerson,
      @NonNull TextView tvTimeD, @NonNull TextView tvTimeH, @NonNull TextView tvTimeM,
      @NonNull TextView tvTimeS) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgDes = imgDes;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.liveShiftView = liveShiftView;
    this.llBuy = llBuy;
    this.llCountdown = llCountdown;
    this.llIntroduce = llIntroduce;
    this.llRemind = llRemind;
    this.magicIndicator = magicIndicator;
    this.recyclerviewContent = recyclerviewContent;
    this.recyclerviewTeacher = recyclerviewTeacher;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvEndDate = tvEndDate;
    this.tvOrderPerson = tvOrderPerson;
    this.tvTimeD = tvTimeD;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's own layout attributes have no parent to resolve against; prefer
   * the three-argument form when one exists.
   */
  @NonNull
  public static ActCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_course_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All or nothing: either every view below is found in rootView's subtree and a binding is
   * returned, or a NullPointerException names the first missing id. For example, with ll_remind
   * absent, the lookups from img_bg through ll_introduce pass. The block is then left with id
   * equal to R.id.ll_remind, and nothing after it is looked up.
   */
  @NonNull
  public static ActCourseLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_des;
      ImageView imgDes = rootView.findViewById(id);
      if (imgDes == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // The lookup is typed to the concrete player class, so the view at live_shift_view must be
      // of exactly this type or a subclass. Otherwise the assignment fails with ClassCastException
      // rather than taking the missing-view path.
      id = R.id.live_shift_view;
      AliyunLiveShiftPlayerView liveShiftView = rootView.findViewById(id);
      if (liveShiftView == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      NestedScrollView llIntroduce = rootView.findViewById(id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = rootView.findViewById(id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerview_content;
      RecyclerView recyclerviewContent = rootView.findViewById(id);
      if (recyclerviewContent == null) {
        break missingId;
      }

      id = R.id.recyclerview_teacher;
      RecyclerView recyclerviewTeacher = rootView.findViewById(id);
      if (recyclerviewTeacher == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_order_person;
      TextView tvOrderPerson = rootView.findViewById(id);
      if (tvOrderPerson == null) {
        break missingId;
      }

      id = R.id.tv_time_d;
      TextView tvTimeD = rootView.findViewById(id);
      if (tvTimeD == null) {
        break missingId;
      }

      id = R.id.tv_time_h;
      TextView tvTimeH = rootView.findViewById(id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = rootView.findViewById(id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = rootView.findViewById(id);
      if (tvTimeS == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast still throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActCourseLiveBinding((ConstraintLayout) rootView, imgBg, imgClose, imgDes, imgSave,
          imgShare, liveShiftView, llBuy, llCountdown, llIntroduce, llRemind, magicIndicator,
          recyclerviewContent, recyclerviewTeacher, refreshLayout, rlTop, tvEndDate, tvOrderPerson,
          tvTimeD, tvTimeH, tvTimeM, tvTimeS);
    }
    // The message carries the qualified resource name, such as one ending in id/ll_remind, rather
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
