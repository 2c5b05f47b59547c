// Stand-in for jaydenxiao ExpandableTextView (not served by any registry): a text cut to a few lines with a 展开/收起 toggle, its state kept per list position.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private final TextView mContent;
    private final TextView mToggle;
    private final SparseBooleanArray mExpandedStates = new SparseBooleanArray();
    private int mPosition;
    private boolean mExpanded;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContent = new TextView(context);
        mToggle = new TextView(context);
        mToggle.setGravity(Gravity.END);
        mToggle.setOnClickListener(v -> {
            mExpanded = !mExpanded;
            mExpandedStates.put(mPosition, mExpanded);
            apply();
            if (mListener != null) {
                mListener.onExpandStateChanged(mContent, mExpanded);
            }
        });
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        apply();
    }

    public void setText(CharSequence text, int position) {
        mPosition = position;
        mExpanded = mExpandedStates.get(position, false);
        mContent.setText(text);
        apply();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    private void apply() {
        // The toggle stays shown even when the text fits in three lines; the library hides it
        // then.
        mContent.setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mToggle.setText(mExpanded ? "收起" : "展开");
    }
}
