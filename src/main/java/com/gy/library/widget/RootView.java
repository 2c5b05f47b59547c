/*
 * Screen root that stacks a title bar at the top and everything else below it in one
 * RelativeLayout: a content view, a full-area loading overlay, a smaller loading dialog view and a
 * reusable error panel. The title bar is inflated at construction, and helpers show, hide or
 * restyle its back, title and right-side controls. Later children anchor below the bar by its view
 * id, so addTitleBar gives any replacement the same id. Children added later draw over earlier
 * ones, which is how the loading views cover the content; showErrorView instead hides the content
 * and adds the error panel, and hideErrorView reverses that.
 */
package com.gy.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gy.library.R;
import com.gy.library.util.DpiHelper;

/**
 * root view. title , load error view, loading view.
 *
 */
public class RootView extends RelativeLayout {

    /**
     * Public so callers can restyle these title-bar views directly; they are found inside the
     * inflated title layout.
     */
    public RelativeLayout top;
    public RelativeLayout rlTitle;
    public View mTitleBar;
    public ImageView mBack;
    private TextView mTitle;
    private TextView mBackText;
    private TextView mRightTxt;
    private TextView mRightSecondTxt;
    private ImageView mRightImage;

    /**
     * The view last passed to or inflated by addContentView; showErrorView hides it and
     * hideErrorView shows it again.
     */
    private View mContentView;
    /**
     * A single error panel built in init and re-added, never rebuilt, by each showErrorView call.
     */
    private LoadErrorView errorView;
    private LoadingLayout loadingView;
    private SmallLoadingView mProgressDialog;
    /**
     * Set and cleared together with loadingView, so a second showLoadView while an overlay is up
     * does nothing.
     */
    private boolean isLoading;
    /**
     * Clicks on the error panel since the last forwarded one; a nonzero value means the one-second
     * pause after a forwarded click is still running.
     */
    private int errorViewClickCount;
    private View divider;
    private Context mContext;

    public RootView(Context context) {
        super(context);
        init(context);
    }


    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The title bar is built first so later children can anchor below its id; the error panel is
     * created here but only added by showErrorView.
     */
    private void init(Context context) {
        mContext = context;
        this.setBackgroundColor(getResources().getColor(R.color.white));
        initTitleBar();
        errorView = new LoadErrorView(mContext);
    }

    /**
     * int default title bar view.
     */
    private void initTitleBar() {
        // Inflated with no parent, so it can be added with the RelativeLayout params built below.
        mTitleBar = LayoutInflater.from(getContext()).inflate(R.layout.title_layout, null);
        RelativeLayout.LayoutParams titleBarParams = getTitleBarLayoutParams();
        mTitleBar.setVisibility(VISIBLE);
        addView(mTitleBar, titleBarParams);
        rlTitle = (RelativeLayout) mTitleBar.findViewById(R.id.rl_top);
        top = (RelativeLayout) mTitleBar.findViewById(R.id.top);
        mBack = (ImageView) mTitleBar.findViewById(R.id.back);
        mBackText = (TextView) mTitleBar.findViewById(R.id.back_text);
        mTitle = (TextView) mTitleBar.findViewById(R.id.title);
        mRightTxt = (TextView) mTitleBar.findViewById(R.id.right_text);
        mRightSecondTxt = (TextView) mTitleBar.findViewById(R.id.right_second_text);
        mRightImage = (ImageView) mTitleBar.findViewById(R.id.right_image);
        divider = mTitleBar.findViewById(R.id.divider);
    }

    /**
     * Also stamps R.id.title_bar_layout onto whatever mTitleBar holds at call time, so callers
     * must assign mTitleBar first; the BELOW rules of the content, loading and dialog views read
     * that id.
     */
    private RelativeLayout.LayoutParams getTitleBarLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        //View 添加id，防止找不到
        mTitleBar.setId(R.id.title_bar_layout);
        return layoutParams;
    }

    public void showWhiteTitle() {
        mTitleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        mBackText.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        mBack.setImageResource(R.drawable.btn_back_gray);
    }

    public void showGreenTitle() {
        mTitleBar.setBackgroundResource(R.color.color_2ABD9C);
        mBackText.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mBack.setImageResource(R.drawable.icon_back_white);
    }

    /**
     * Shows the back image and sets its click handler; does nothing if the title layout had no
     * back view.
     */
    public void showBackImg(OnClickListener onClickListener) {
        if(mBack!=null) {
            showBackImg();
            mBack.setOnClickListener(onClickListener);
        }
    }

    /**
     * show title
     *
     * @param title str
     */
    public void showTitle(String title) {
        showTitleBar();
        showTitleTv();
        mTitle.setText(title);
    }

    public void showTitle(int titleId) {
        showTitleBar();
        showTitleTv();
        mTitle.setText(titleId);
    }

    /**
     * show right button
     */
    public void showRightTxt(String txt, OnClickListener onTitleClickListener) {
        // The right text and the right image share the bar's right side: showing one hides the
        // other as INVISIBLE, which keeps its space. A null listener keeps any handler set
        // earlier.
        showTitleBar();
        showRightTxt();
        mRightTxt.setText(txt);
        if (onTitleClickListener != null)
            mRightTxt.setOnClickListener(onTitleClickListener);
        hideRightImg();
    }

    public TextView getRightTextView(){
        return mRightTxt;
    }

    /**
     * Unlike the other right-side helpers, this one neither shows the title bar nor hides
     * anything, and it sets the listener even when it is null.
     */
    public void showRightSecondTxt(String txt, OnClickListener onTitleClickListener) {
        mRightSecondTxt.setVisibility(View.VISIBLE);
        mRightSecondTxt.setText(txt);
        mRightSecondTxt.setOnClickListener(onTitleClickListener);
    }




    /**
     * A resId of zero or less leaves the right image and its handler unchanged, yet the right text
     * is still hidden.
     */
    public void showRightImg(int resId, OnClickListener onTitleClickListener) {
        showTitleBar();
        if (resId > 0) {
            mRightImage.setImageResource(resId);
            if (onTitleClickListener != null)
                mRightImage.setOnClickListener(onTitleClickListener);
            showRightImg();
        }
        hideRightTxt();
    }

    /**
     * show title bar
     */
    public void showTitleBar() {
        mTitleBar.setVisibility(View.VISIBLE);
    }

    public void hideTitleBar() {
        mTitleBar.setVisibility(View.GONE);
    }

    public void showBackImg() {
        if (mBack != null) {
            mBack.setVisibility(VISIBLE);
        }
    }

    public void showBackImg(int res) {
        if (mBack != null) {
            mBack.setVisibility(VISIBLE);
            mBack.setImageResource(res);
        }
    }

    public void setBackImg(int res) {
        if (mBack != null) {
            mBack.setImageResource(res);
        }
    }

    /**
     * INVISIBLE rather than GONE, so the back image keeps its space in the title layout.
     */
    public void hideBackImg() {
        if (mBack != null) {
            mBack.setVisibility(INVISIBLE);
        }
    }

    /**
     * Sets only the left padding, from the given amount through DpiHelper.dip2px, and zeroes the
     * other three sides.
     */
    public void showBackPaddingLeft(int dp10) {
        if (mBack != null) {
            mBack.setPadding(DpiHelper.dip2px(dp10), 0, 0, 0);
        }
    }

    public void showTitleTv() {
        if (mTitle != null) {
            mTitle.setVisibility(VISIBLE);
        }
    }

    public void hideTitleTv() {
        if (mTitle != null) {
            mTitle.setVisibility(INVISIBLE);
        }
    }

    public void showRightTxt() {
        if (mRightTxt != null) {
            mRightTxt.setVisibility(VISIBLE);
        }
    }

    public void setRightTxtColor(int color) {
        mRightTxt.setTextColor(color);
    }

    public void hideRightTxt() {
        if (mRightTxt != null) {
            mRightTxt.setVisibility(INVISIBLE);
        }
    }

    public void showBackTxt(String str) {
        if (mBackText != null) {
            mBackText.setVisibility(VISIBLE);
            mBackText.setText(str);
        }
    }

    public void setBackTxtColor(int color) {
        if (mBackText != null) {
            mBackText.setTextColor(color);
        }
    }

    public TextView getmRightTxt() {
        return mRightTxt;
    }

    public TextView getmRightSecondTxt() {
        return mRightSecondTxt;
    }

    /**
     * A null listener keeps any earlier handler on the back text.
     */
    public void showBackTxt(String str, OnClickListener onClickListener) {
        if (mBackText != null) {
            mBackText.setVisibility(VISIBLE);
            mBackText.setText(str);
        }
        if (onClickListener != null) {
            mBackText.setOnClickListener(onClickListener);
        }
    }

    public void hideBackTxt() {
        if (mBackText != null) {
            mBackText.setVisibility(INVISIBLE);
        }
    }

    public void showRightImg() {
        if (mRightImage != null) {
            mRightImage.setVisibility(VISIBLE);
        }
    }

    public void hideRightImg() {
        if (mRightImage != null) {
            mRightImage.setVisibility(INVISIBLE);
        }
    }

    /**
     * custom title bar
     */
    public void addTitleBar(View title) {
        // The old bar is removed and the new view takes its id and top alignment, so views already
        // anchored below the id stay below the new bar. The child fields found in initTitleBar
        // still point at the old bar's views.
        removeView(mTitleBar);
        mTitleBar = title;
        RelativeLayout.LayoutParams titleBarParams = getTitleBarLayoutParams();
        addView(mTitleBar, titleBarParams);
    }

    public void showDivider() {
        if (divider != null) {
            divider.setVisibility(VISIBLE);
        }
    }

    /**
     * set back ground color
     *
     * @param color , int
     */
    public void setTitleBarBackgroundColor(int color) {
        mTitleBar.setBackgroundColor(color);
    }

    public View getTitleBar() {
        return mTitleBar;
    }

    /**
     * add content view ,when title ready and before loading and error view
     *
     * @param mContentViewRes , layout res , will addContentView to root view
     */
    public void addContentView(int mContentViewRes) {
        // Inflated without a parent, so the layout root's own layout params are dropped in favor
        // of the ones built below.
        mContentView = LayoutInflater.from(getContext()).inflate(mContentViewRes, null);
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Fills the space from below the title bar down to the bottom; -1 is RelativeLayout.TRUE
        // for the verb-only bottom rule.
        lParams.addRule(RelativeLayout.BELOW, mTitleBar.getId());
        lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        addView(mContentView, lParams);
    }

    /**
     * add content view ,when title ready and before loading and error view
     *
     * @param mContentViewRes , content view , will add to root view
     */
    public void addContentView(View mContentViewRes) {
        // The caller's view must not already have a parent, because addView rejects such a view.
        this.mContentView = mContentViewRes;
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lParams.addRule(RelativeLayout.BELOW, mTitleBar.getId());
        lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        addView(mContentView, lParams);
    }

    /**
     * show load data view when loading view not add yet.
     */
    public void showLoadView() {
        showLoadView("数据加载中...");
    }

    /**
     * Builds a new LoadingLayout each time, starts its spin, then adds it last so it draws over
     * the content below the title bar. It is ignored while already loading, so the text of a
     * second call is not shown.
     */
    public void showLoadView(String text) {
        if (!isLoading) {
            isLoading = true;
            loadingView = new LoadingLayout(mContext);
            RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lParams.addRule(RelativeLayout.BELOW, mTitleBar.getId());
            lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            loadingView.setLoadingText(text);
            loadingView.startLoading();
            addView(loadingView, lParams);
        }
    }

    /**
     * Stops, removes and drops the overlay, so the next showLoadView builds a new one.
     */
    public void hideLoadView() {
        if (isLoading) {
            isLoading = false;
            if (loadingView != null) {
                loadingView.stopLoading();
                removeView(loadingView);
                loadingView = null;
            }
        }
    }

    /**
     * @return true is we are loading now,or return false.
     */
    public boolean isLoading() {
        // Reads the overlay reference rather than the flag; the two change together in
        // showLoadView and hideLoadView.
        return loadingView != null;
    }

    public void showLoadDialog() {
        showLoadDialog("Loading...");
    }

    /**
     * Reuses one SmallLoadingView until hideLoadDialog drops it. Removing it before adding avoids
     * adding a view that already has a parent, which addView rejects, and moves the dialog to the
     * top of the drawing order.
     */
    public void showLoadDialog(String text) {
        if (mProgressDialog == null) {
            mProgressDialog = new SmallLoadingView(mContext);
        }
        removeView(mProgressDialog);
        mProgressDialog.setLoadProgressText(text);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.BELOW, mTitleBar.getId());
        mProgressDialog.startLoading();
        addView(mProgressDialog, lp);
    }


    public void updateLoadDialogMsg(String msg) {
        // Does nothing when no dialog exists or it is hidden, for example after hideLoadDialog,
        // which nulls the field.
        if (mProgressDialog != null && mProgressDialog.getVisibility() == View.VISIBLE) {
            mProgressDialog.setLoadProgressText(msg);
        }
    }

    public void hideLoadDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.stopLoading();
            removeView(mProgressDialog);
            mProgressDialog = null;
        }
    }

    /**
     * Removing first lets the single panel be re-added without the already-has-a-parent error. The
     * panel wraps its content and is centered in the root, and setStatus runs after it is added.
     */
    public void showErrorView(LoadErrorView.Status status) {
        removeView(errorView);
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lParams.addRule(RelativeLayout.BELOW, R.id.rl_top);
        lParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(errorView, lParams);
        errorView.setStatus(status);
    }


    public void showErrorView(LoadErrorView.Status status, String txt) {
        showErrorView(status,0,txt);
    }

    public void showErrorView(LoadErrorView.Status status,int iconid, String txt) {
        showErrorView(status,iconid,txt,null,null);
    }

    /**
     * Routes by its arguments. An iconid of 0 uses the two-argument setStatus (default icon,
     * custom text, button untouched, handText and listener ignored). A nonzero iconid with a null
     * listener uses the three-argument form, which hides the button; otherwise the five-argument
     * form relabels and wires the button. Example: showErrorView(NO_NETWORK, "x") passes iconid 0
     * and ends in setStatus(NO_NETWORK, "x").
     */
    public void showErrorView(LoadErrorView.Status status,int iconid, String text,String handText,OnClickListener onClickListener){
        removeView(errorView);
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lParams.addRule(RelativeLayout.BELOW, R.id.rl_top);
        lParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(errorView,lParams);
        if (iconid == 0){
            errorView.setStatus(status,text);
        }else if (onClickListener == null){
            errorView.setStatus(status,iconid,text);
        }else {
            errorView.setStatus(status,iconid,text,handText,onClickListener);
        }
    }

    /**
     * Restores the content and detaches the panel; removing a view that is not attached has no
     * effect.
     */
    public void hideErrorView() {
        if (mContentView != null) {
            mContentView.setVisibility(View.VISIBLE);
        }
        removeView(errorView);
    }

    /**
     * Throttles retries: a click is forwarded only when the count is zero, and each forwarded
     * click schedules a reset one second later, while clicks in between only raise the count.
     * Example: taps at 0 ms, 300 ms and 1200 ms forward the first and the third. With a null
     * listener nothing is forwarded and the count is never reset. Clicks reach this listener only
     * while setStatus has left the panel enabled.
     */
    public void setLoadErrorViewListener(final OnClickListener onClickListener) {
        if (errorView != null) {
            errorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null && errorViewClickCount == 0) {
                        onClickListener.onClick(view);
                        checkErrorViewClickCount();
                    }
                    errorViewClickCount++;
                }
            });
        }

    }

    /**
     * Posted on the error panel, so the reset runs on the UI thread, the same thread that updates
     * the counter in onClick.
     */
    private void checkErrorViewClickCount() {
        errorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                errorViewClickCount = 0;
            }
        }, 1000);
    }

}
