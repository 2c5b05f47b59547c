/*
 * Full-area loading overlay that inflates its layout into itself and spins an image with a
 * constant-speed rotate animation. startLoading shows the view and restarts the spin, and
 * stopLoading hides it and clears the animation. RootView builds a new one on each showLoadView
 * call and removes it on hideLoadView.
 */
package com.gy.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gy.library.R;

public class LoadingLayout extends RelativeLayout {
	
	private ImageView mLoadingProgressView = null;
	private TextView mLoadingTextView = null;
	private Animation mLoadingAnimation;

	public LoadingLayout(Context context) {
		super(context);
		init();
	}

	public LoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Being clickable makes the overlay consume touches, so the content beneath it cannot be
		// tapped while it is shown.
		setClickable(true);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, the layout's views are added to this view and the call returns
		// this view itself, so the lookups below search it.
		ViewGroup content = (ViewGroup) inflater.inflate(R.layout.loading_layout, this, true);
		mLoadingProgressView = (ImageView) content.findViewById(R.id.loading_image);
		mLoadingTextView = (TextView) content.findViewById(R.id.loading_msg);
		mLoadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
		// Linear interpolation keeps the rotation speed even instead of easing at the ends of each
		// cycle.
		mLoadingAnimation.setInterpolator(new LinearInterpolator());
	}

	public void setLoadingText(String text) {//设置加载的内容
		mLoadingTextView.setText(text);
	}

	public void setLoadingTextVisable(int visable) {
		mLoadingTextView.setVisibility(visable);
	}

	public void startLoading() {
		setVisibility(View.VISIBLE);
		if (mLoadingProgressView.getVisibility() != View.VISIBLE) {
			mLoadingProgressView.setVisibility(View.VISIBLE);
		}
		// Clearing first drops any animation still attached from an earlier start before the same
		// animation is attached again.
		mLoadingProgressView.clearAnimation();
		mLoadingProgressView.setAnimation(mLoadingAnimation);
		// The start is posted to the view's queue, so it runs after the current call returns;
		// RootView adds the overlay to the hierarchy right after calling startLoading.
		mLoadingProgressView.post(new Runnable() {

			@Override
			public void run() {
				mLoadingAnimation.start();
			}
		});
	}

	public void stopLoading() {
		setVisibility(View.GONE);
		mLoadingProgressView.clearAnimation();
	}

}
