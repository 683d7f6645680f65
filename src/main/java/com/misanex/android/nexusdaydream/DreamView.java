/*
 * SurfaceView that draws a fixed sequence of bitmaps on a background thread. The constructor reads
 * "randomPos", and the SurfaceHolder callbacks tie a DreamThread's life to the surface: each
 * created surface starts a new thread, and a destroyed one stops and joins it. The thread loop
 * locks the canvas, calls the four-argument onDraw with the next resource id, and posts the frame.
 * posX and posY carry the drawing position from one frame to the next, so a frame keeps its place
 * unless onDraw is told to move it.
 */
package com.misanex.android.nexusdaydream;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class DreamView extends SurfaceView {

	/**
	 * Replaced in surfaceCreated, and surfaceDestroyed joins whichever thread this holds at that
	 * moment.
	 */
	private DreamThread mThread;
	private int posX = 0;
	private int posY = 0;
	/**
	 * The ids are drawn in array order: 20 "sa" ids, then 80 "sc" ids, then 10 "se" ids.
	 */
	private Integer[] imIds = { R.drawable.sa000, R.drawable.sa001,
			R.drawable.sa002, R.drawable.sa003, R.drawable.sa004,
			R.drawable.sa005, R.drawable.sa006, R.drawable.sa007,
			R.drawable.sa008, R.drawable.sa009, R.drawable.sa010,
			R.drawable.sa011, R.drawable.sa012, R.drawable.sa013,
			R.drawable.sa014, R.drawable.sa015, R.drawable.sa016,
			R.drawable.sa017, R.drawable.sa018, R.drawable.sa019,
			R.drawable.sc000, R.drawable.sc001, R.drawable.sc002,
			R.drawable.sc003, R.drawable.sc004, R.drawable.sc005,
			R.drawable.sc006, R.drawable.sc007, R.drawable.sc008,
			R.drawable.sc009, R.drawable.sc010, R.drawable.sc011,
			R.drawable.sc012, R.drawable.sc013, R.drawable.sc014,
			R.drawable.sc015, R.drawable.sc016, R.drawable.sc017,
			R.drawable.sc018, R.drawable.sc019, R.drawable.sc020,
			R.drawable.sc021, R.drawable.sc022, R.drawable.sc023,
			R.drawable.sc024, R.drawable.sc025, R.drawable.sc026,
			R.drawable.sc027, R.drawable.sc028, R.drawable.sc029,
			R.drawable.sc030, R.drawable.sc031, R.drawable.sc032,
			R.drawable.sc033, R.drawable.sc034, R.drawable.sc035,
			R.drawable.sc036, R.drawable.sc037, R.drawable.sc038,
			R.drawable.sc039, R.drawable.sc040, R.drawable.sc041,
			R.drawable.sc042, R.drawable.sc043, R.drawable.sc044,
			R.drawable.sc045, R.drawable.sc046, R.drawable.sc047,
			R.drawable.sc048, R.drawable.sc049, R.drawable.sc050,
			R.drawable.sc051, R.drawable.sc052, R.drawable.sc053,
			R.drawable.sc054, R.drawable.sc055, R.drawable.sc056,
			R.drawable.sc057, R.drawable.sc058, R.drawable.sc059,
			R.drawable.sc060, R.drawable.sc061, R.drawable.sc062,
			R.drawable.sc063, R.drawable.sc064, R.drawable.sc065,
			R.drawable.sc066, R.drawable.sc067, R.drawable.sc068,
			R.drawable.sc069, R.drawable.sc070, R.drawable.sc071,
			R.drawable.sc072, R.drawable.sc073, R.drawable.sc074,
			R.drawable.sc075, R.drawable.sc076, R.drawable.sc077,
			R.drawable.sc078, R.drawable.sc079, R.drawable.se000,
			R.drawable.se001, R.drawable.se002, R.drawable.se003,
			R.drawable.se004, R.drawable.se005, R.drawable.se006,
			R.drawable.se007, R.drawable.se008, R.drawable.se009 };
	/**
	 * The loop flag lives on the view, not on the thread. setRunning on any DreamThread instance
	 * therefore sets the flag read by every one of them.
	 */
	private boolean running = false;
	/**
	 * Read once in the constructor, so a changed setting only applies to a newly built view.
	 */
	boolean settingsRandomPosition;

	public DreamView(final Context context) {
		super(context);

		SharedPreferences settings = context.getSharedPreferences("setts", Context.MODE_PRIVATE);
		settingsRandomPosition = settings.getBoolean("randomPos", true);

		mThread = new DreamThread(this);

		getHolder().addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {

				// join is retried after each interruption, so this callback returns only once the
				// thread has left its loop and released the canvas.
				boolean retry = true;
				mThread.setRunning(false);
				while (retry) {
					try {
						mThread.join();
						retry = false;
					} catch (InterruptedException ex) {
					}
				}

			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {

				// A thread runs only once, so each new surface gets a new one.
				mThread = new DreamThread(DreamView.this);
				mThread.setRunning(true);
				mThread.start();
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format,
					int width, int height) {

			}
		});

	}

	/**
	 * Overload called from DreamThread, not View.onDraw(Canvas). The bitmap is decoded from
	 * resources again on every frame. With neither flag set, the previous posX and posY are
	 * reused, starting at 0,0.
	 */
	protected void onDraw(Canvas canvas, Integer imID, boolean changePosition,
			boolean centered) {
		canvas.drawColor(Color.BLACK);

		Paint paint = new Paint();

		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imID);

		paint.setColor(Color.RED);

		if (changePosition) {
			Random generator = new Random();
			// The random top-left corner keeps the bitmap inside the canvas. For example, a
			// 1080-wide canvas and a 400-wide bitmap give nextInt(680), so posX falls in 0 to 679.
			posX = generator.nextInt(canvas.getWidth()
					- bitmap.getWidth());
			posY = generator.nextInt(canvas.getHeight()
					- bitmap.getHeight());
		} else if (centered) {
			// Centered example: a 1080 by 1920 canvas and a 400 by 300 bitmap give 540 - 200 = 340
			// and 960 - 150 = 810.
			posX = canvas.getWidth() / 2
					- bitmap.getWidth() / 2;
			posY = canvas.getHeight() / 2
					- bitmap.getHeight() / 2;
		}

		canvas.drawBitmap(bitmap, posX, posY, paint); // x , y ,paint

	}

	public class DreamThread extends Thread {

		private DreamView view;

		/*
		 * Constructor of class
		 */
		public DreamThread(DreamView dreamView) {

			view = dreamView;

		}

		public void setRunning(boolean run) {

			running = run;

		}

		/**
		 * There is no delay between frames, so the loop draws as fast as decoding and posting
		 * allow. The only pause is the 2 s wait at each wrap.
		 */
		@Override
		public void run() {

			Canvas canvas;
			// Starting at -1 makes the first increment select index 0.
			int i = -1;
			while (running) {
				canvas = null;

				boolean changePosition = false;
				// In centered mode, centered is true on every frame, so the position is recomputed
				// each time. In random mode, only a wrap sets changePosition, so the first pass
				// keeps the initial 0,0 position.
				boolean centered = !settingsRandomPosition;

				try {

					// With 110 ids, the drawn index runs from 0 to 109. After 109 it resets,
					// pauses 2 s, and resumes at index 0.
					if (i == imIds.length - 1) {
						i = -1;
						if (!settingsRandomPosition) {
							centered = true;
						} else {
							changePosition = true;
						}

						try {
							// An interrupt during the wait is ignored, and the loop goes on to
							// draw index 0.
							Thread.sleep(2000);
						} catch (InterruptedException e) {

						}
					}

					i++;
					// If lockCanvas returns null, the draw throws inside the try. The catch
					// swallows it, and the finally skips unlocking because canvas is still null.
					canvas = view.getHolder().lockCanvas();
					synchronized (view.getHolder()) {
						onDraw(canvas, imIds[i],changePosition, centered);
					}
				} catch (Exception e) {

				} finally {

					// Only a canvas that was actually locked is unlocked and posted.
					if (canvas != null) {
						view.getHolder().unlockCanvasAndPost(canvas);
					}

				}

			}
		}
	}
}
