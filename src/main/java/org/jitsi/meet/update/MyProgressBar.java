/*
 * A ProgressBar that paints its progress as a percentage label centered over the bar. setProgress
 * stores the label text before passing the value to the superclass. onDraw draws that stored text
 * with the Paint that every constructor builds through initText.
 */
package org.jitsi.meet.update;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 自定义进度条,可以显示百分比
 */
public class MyProgressBar extends ProgressBar {

	/**
	 * Created by initText in every constructor; onDraw reuses it and enlarges its text size.
	 */
	Paint mPaint;
	/**
	 * Percentage label, assigned only when setProgress runs.
	 */
	String text;
	public MyProgressBar(Context context) {
		super(context);

		System.out.println("1");
		initText();
	}

	public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		System.out.println("2");
		initText();
	}

	public MyProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		System.out.println("3");
		initText();
	}

	@Override
	public synchronized void setProgress(int progress) {
		// The label is refreshed before super.setProgress, which triggers the redraw that paints
		// it.
		setText(progress);

		//置于子类重写方法的最后一行代码
		super.setProgress(progress);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect rect = new Rect();
		// Size 45 overrides the 22 set in initText, on every draw.
		mPaint.setTextSize(45);//增大字体

		//调用此方法用来测量字符串的宽度和高度
		mPaint.getTextBounds(text, 0, text.length(), rect);
		// Subtracting the bounds' center, not half the text width, also allows for the text's
		// offset from its baseline, so the label is centered both ways.
		int x = (getWidth() / 2) - rect.centerX();
		int y = (getHeight() / 2) - rect.centerY();
		canvas.drawText(text, x, y, mPaint);
	}

	//初始化，画笔
	private void initText(){
		this.mPaint = new Paint();
		mPaint.setTextSize(22);
		mPaint.setColor(Color.RED);  //字体颜色
	}

	//设置文字内容
	private void setText(){
		this.setText(this.getProgress());
	}

	//设置文字内容
	private void setText(int progress) {
		// Integer math truncates: progress 30 with max 200 gives 3000 / 200 = 15, so "15%", and 1
		// of 3 gives "33%".
		this.text = String.valueOf(progress*100 / getMax() ) + "%";
	}

}
