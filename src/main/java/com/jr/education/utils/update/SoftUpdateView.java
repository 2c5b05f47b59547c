/*
 * A ProgressBar that draws its current progress as a red percentage string centred on the bar.
 * setProgress refreshes the string before passing the value on. After setTextVisibility(false),
 * later updates produce an empty string.
 */
package com.jr.education.utils.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SoftUpdateView extends ProgressBar{

    private Paint mPaint;

    private String text;

    private boolean isTextVisibility=true;

    public SoftUpdateView(Context context){
        super(context);
        initText();
    }

    public SoftUpdateView(Context context, AttributeSet attrs){
        super(context, attrs);
        initText();
    }

    public SoftUpdateView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initText();
    }

    @Override
    public void setProgress(int progress){
    	setText(progress);
        super.setProgress(progress);

    }

    @Override
    protected synchronized void onDraw(Canvas canvas){
        super.onDraw(canvas);

        Rect rect=new Rect();
        // The text's bounds are measured so their centre can be moved to the view's centre, both
        // across and down.
        this.mPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        int x=(getWidth() / 2) - rect.centerX();
        int y=(getHeight() / 2) - rect.centerY();
        canvas.drawText(this.text, x, y, this.mPaint);
    }

    private void initText(){
        this.mPaint=new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setTextSize(25);
        this.mPaint.setColor(0xFFFF0000);
    }

    private void setText(int progress)
    {
    	if (isTextVisibility)
    	{
        	// The percentage is progress divided by getMax. For example, 512 of 1024 formats as
        	// "50.00%".
        	this.text = String.format("%.2f%%", progress * 1.0f / this.getMax() * 100.0f);
		}else 
		{
			this.text = "";
		}
    }
    
    public void setTextVisibility(boolean isTextVisibility)
    {
    	this.isTextVisibility = isTextVisibility;
    }
}
