/*
 * Tests DreamView's drawing thread without a real screen. ShownDreamView records each onDraw call
 * and redraws it onto a new 320×470 bitmap. show() drives the surface callbacks so the thread
 * starts and later stops, and shown() finds where the last frame landed. cycle() gives the
 * expected order of drawable ids, against which the tests compare the frames drawn and the
 * position flags after the wrap.
 */
package com.misanex.android.nexusdaydream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;

@RunWith(RobolectricTestRunner.class)
public class DreamViewTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Robolectric's surface gives no canvas, so each frame goes onto a screen of its own. */
	static class ShownDreamView extends DreamView {
		/**
		 * Written by the drawing thread and read by the test thread, hence volatile; the lists are
		 * copy-on-write for the same reason.
		 */
		volatile Bitmap screen;
		final List<Integer> frames = new CopyOnWriteArrayList<>();
		final List<Boolean> moves = new CopyOnWriteArrayList<>();
		final List<Boolean> centred = new CopyOnWriteArrayList<>();

		ShownDreamView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas, Integer imID, boolean changePosition,
				boolean centered) {
			frames.add(imID);
			moves.add(changePosition);
			centred.add(centered);
			// A new bitmap for each frame, so shown() sees only the last frame and no marks left
			// by earlier ones.
			screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
			super.onDraw(new Canvas(screen), imID, changePosition, centered);
		}

		/** Creates the surface, lets the thread draw until count frames are drawn, destroys it. */
		void show(int count) throws Exception {
			FakeSurfaceHolder holder = shadowOf(this).getFakeSurfaceHolder();
			for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
				callback.surfaceCreated(holder);
			}
			// Waits at most 10 seconds, so a thread that never draws makes the later assertions
			// fail instead of hanging the test.
			long end = System.currentTimeMillis() + 10000;
			while (frames.size() < count && System.currentTimeMillis() < end) {
				Thread.sleep(10);
			}
			for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
				callback.surfaceDestroyed(holder);
			}
		}

		/** Where the last frame shows: the part of its screen that is neither black nor empty. */
		Rect shown() {
			// Starts inverted, which Rect treats as empty, so the first union takes that pixel's
			// bounds; if no pixel was drawn, the result keeps a width of -320.
			Rect r = new Rect(screen.getWidth(), screen.getHeight(), 0, 0);
			for (int x = 0; x < screen.getWidth(); x++) {
				for (int y = 0; y < screen.getHeight(); y++) {
					int pixel = screen.getPixel(x, y);
					if (pixel != Color.BLACK && pixel != 0) {
						r.union(x, y, x + 1, y + 1);
					}
				}
			}
			return r;
		}
	}

	/**
	 * 20 sa, 80 sc and 10 se drawables, named like sa000, in that order: 110 ids, one full cycle.
	 */
	private List<Integer> cycle() {
		List<Integer> ids = new ArrayList<>();
		String[] names = { "sa", "sc", "se" };
		int[] counts = { 20, 80, 10 };
		for (int n = 0; n < names.length; n++) {
			for (int i = 0; i < counts[n]; i++) {
				ids.add(context.getResources().getIdentifier(String.format("%s%03d", names[n], i),
						"drawable", context.getPackageName()));
			}
		}
		return ids;
	}

	@Test
	public void threadDrawsEveryFrameInOrderThenMovesWhenTheListWraps() throws Exception {
		ShownDreamView view = new ShownDreamView(context);
		view.show(111);
		int drawn = view.frames.size();
		// The count must not grow after surfaceDestroyed, which shows that the thread stopped
		// drawing.
		Thread.sleep(100);
		assertEquals(drawn, view.frames.size());

		assertEquals(cycle(), view.frames.subList(0, 110));
		// Frame 110 wraps back to sa000, and only that frame asks to change position.
		assertEquals(Integer.valueOf(R.drawable.sa000), view.frames.get(110));
		assertFalse(view.moves.subList(0, 110).contains(true));
		assertTrue(view.moves.get(110));

		Rect shown = view.shown();
		assertEquals(96, shown.width());
		assertEquals(96, shown.height());
		assertTrue(new Rect(0, 0, 320, 470).contains(shown));
	}

	@Test
	public void centredWhenRandomPositionIsOff() throws Exception {
		context.getSharedPreferences("setts", Context.MODE_PRIVATE).edit()
				.putBoolean("randomPos", false).commit();
		ShownDreamView view = new ShownDreamView(context);
		view.show(111);

		assertFalse(view.centred.contains(false));
		assertFalse(view.moves.contains(true));
		// A 96-pixel frame centred on 320×470: left (320-96)/2 = 112, top (470-96)/2 = 187, right
		// and bottom 96 further.
		assertEquals(new Rect(112, 187, 208, 283), view.shown());
	}

	@Test
	public void threadDrawsAgainWhenTheSurfaceIsCreatedAgain() throws Exception {
		ShownDreamView view = new ShownDreamView(context);
		view.show(1);
		int drawn = view.frames.size();
		// A second create on the same view; more frames prove that the thread starts again after
		// being stopped.
		view.show(drawn + 1);
		assertTrue(view.frames.size() > drawn);
	}
}
