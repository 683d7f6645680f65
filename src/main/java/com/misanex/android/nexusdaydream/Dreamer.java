/*
 * FrameLayout that hosts one child whose background is an AnimationDrawable, and positions that
 * child. addView caches the child, its animation and its intrinsic size, and onSizeChanged centers
 * it. In random mode, attaching starts a Handler poll every 300 ms that moves the child to a
 * random place whenever the last frame is showing. NexusDream must call addView and
 * setRandomPosition before the view is attached, because onAttachedToWindow uses both, and
 * detaching stops the animation and ends the poll.
 */
package com.misanex.android.nexusdaydream;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Dreamer extends FrameLayout {
	private View animationView;
	AnimationDrawable animation;
	/**
	 * mWidth and mHeight are the layout's own size, taken from onSizeChanged.
	 */
	private int mWidth;
	private int mHeight;
	private int animStyle = 0;
	private Boolean randomPosition;
	/**
	 * vHeight and vWidth are the child's size, used to keep it inside the layout.
	 */
	private int vHeight;
	private int vWidth;
	/**
	 * A Handler built with no Looper posts to the thread that created this view.
	 */
	private final Handler handler = new Handler();

	public Dreamer(Context context) {
		this(context, null);
	}

	public Dreamer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		// animStyle still holds its initial 0 here, so the sa000 size is used. addView later
		// replaces both values.
		BitmapDrawable d = (BitmapDrawable) getResources()
				.getDrawable(R.drawable.sa000);
		if (animStyle == 0) {
			d = (BitmapDrawable) getResources().getDrawable(R.drawable.sa000);

		} else if (animStyle == 1) {
			d = (BitmapDrawable) getResources().getDrawable(R.drawable.n000);
		}
		vHeight = d.getBitmap().getHeight();
		vWidth = d.getBitmap().getWidth();

	}

	public Dreamer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow() {

		super.onAttachedToWindow();

		// The animation and randomPosition must be set before attach. NexusDream adds the child and
		// calls setRandomPosition before setContentView.
		animation.start();

		// In centered mode, only onSizeChanged positions the child.
		if (randomPosition) {
			randomizePosition();
			checkIfAnimationDone(animation);
		}

	}

	/**
	 * Polls every 300 ms and reschedules itself each time, until the view is detached.
	 */
	private void checkIfAnimationDone(final AnimationDrawable animation) {

		final int timeBetweenChecks = 300;

		handler.postDelayed(new Runnable() {
			public void run() {
				// A poll moves the child only if the current drawable is the last frame. The poll
				// reschedules itself either way.
				if (animation.getCurrent() == animation
						.getFrame(animation.getNumberOfFrames() - 1)) {
					randomizePosition();
				}
				checkIfAnimationDone(animation);
			}
		}, timeBetweenChecks);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		animation.stop();
		// Passing null removes every pending post, which ends the self-rescheduling poll.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void addView(View v, ViewGroup.LayoutParams lp) {
		super.addView(v, lp);
		animationView = v;
		// The cast requires the child's background to be an AnimationDrawable.
		animation = (AnimationDrawable) v.getBackground();
		// The constructor runs before setAnimationStyle, so take the size from the frames added.
		vHeight = animation.getIntrinsicHeight();
		vWidth = animation.getIntrinsicWidth();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Every size change re-centers the child, also in random mode, until the next random move.
		mWidth = w;
		mHeight = h;

		setupView();

	}

	private void setupView() {

		// Example: a 1080 by 1920 layout and a 400 by 300 child give x = 540 - 200 = 340 and y =
		// 960 - 150 = 810.
		animationView.setX((mWidth / 2) - vWidth / 2);
		animationView.setY((mHeight / 2) - vHeight / 2);

	}

	private void randomizePosition() {
		// Math.random() is in [0, 1), so x falls in [0, mWidth - vWidth) and the child stays
		// within the width.
		animationView.setX((float) Math.random() * (mWidth - vWidth));
		animationView.setY((float) Math.random() * (mHeight - vHeight));
	}

	public void setAnimationStyle(int style) {
		animStyle = style;
	}

	/**
	 * Must be called before attach, because onAttachedToWindow unboxes this value.
	 */
	public void setRandomPosition(Boolean random) {
		randomPosition = random;
	}

}
