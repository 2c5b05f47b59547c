/*
 * Loading dialog view that RootView adds over the area below the title bar: it inflates its layout
 * into itself, consumes touches, and spins an image with a constant-speed rotation. startLoading
 * shows the view, hides the soft keyboard for its window and starts the spin, while stopLoading
 * hides it and cancels the spin. setLoadProgressText changes the text at any time.
 */
package com.gy.library.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gy.library.R;

/**
 * 弹出框进度条
 */
public class SmallLoadingView extends RelativeLayout {
	
	private ImageView mLoadingProgressView = null;
	private TextView mLoadingProgressText;
	private Animation mLoadingAnimation;
	private AnimationDrawable animationDrawable;
	
	public SmallLoadingView(Context context) {
		super(context);
		init();
	}

	public SmallLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SmallLoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Being clickable makes the view consume touches, so the views beneath it cannot be tapped
		// while it is shown.
		setClickable(true);
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, the returned view is this view itself, so the focus request and
		// the lookups below apply to it.
		View content = inflater.inflate(R.layout.small_loading_view, this, true);
		content.requestFocus();

		mLoadingProgressView = (ImageView) content.findViewById(R.id.loading_image);
		mLoadingProgressText = (TextView) content.findViewById(R.id.loading_txt);
		mLoadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
		mLoadingAnimation.setInterpolator(new LinearInterpolator());
		// Attached once here; startLoading and stopLoading only start and cancel this animation
		// and never attach it again.
		mLoadingProgressView.setAnimation(mLoadingAnimation);
	}
	
	public void setLoadProgressText(String text){
		if(mLoadingProgressText!=null){
			mLoadingProgressText.setText(text);
		}
		
	}
	
	public void startLoading() {
		setVisibility(View.VISIBLE);
		// Asks the input method to hide any soft keyboard shown for this view's window token.
		InputMethodManager inputMethodManager= (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(getWindowToken(),0);
		if (mLoadingProgressView.getVisibility() != View.VISIBLE) {
			mLoadingProgressView.setVisibility(View.VISIBLE);
		}
		// The start, like the cancel in stopLoading, is posted, so it runs after the current call
		// returns, in the order the calls were posted.
		mLoadingProgressView.post(new Runnable() {

			@Override
			public void run() {
				mLoadingAnimation.start();
			}
		});
		
	}

	public void stopLoading() {
		setVisibility(View.GONE);
		mLoadingProgressView.post(new Runnable() {

			@Override
			public void run() {
				mLoadingAnimation.cancel();
			}
		});
		
	}

}
