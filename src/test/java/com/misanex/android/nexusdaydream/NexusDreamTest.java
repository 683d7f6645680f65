/*
 * Starts the real dream through DreamHost and checks what its window shows. store() writes the two
 * settings the dream reads, and shownDreamer() finds the single Dreamer that fills the content
 * view. runningAnimation() checks that the Dreamer's one child runs the expected frame animation,
 * and assertCentred() checks where that child sits. The tests chain these in that order, then
 * drive the main looper by hand to watch the image move and to see scheduling stop once the window
 * goes.
 */
package com.misanex.android.nexusdaydream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NexusDreamTest {

	/**
	 * commit() writes synchronously, so the dream started next reads these values.
	 */
	private static void store(int animStyle, boolean randomPos) {
		RuntimeEnvironment.getApplication().getSharedPreferences("setts", Context.MODE_PRIVATE)
				.edit().putInt("animStyle", animStyle).putBoolean("randomPos", randomPos).commit();
	}

	static Dreamer shownDreamer(NexusDream dream) {
		ViewGroup content = dream.getWindow().findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		Dreamer dreamer = (Dreamer) content.getChildAt(0);
		assertEquals(content.getWidth(), dreamer.getWidth());
		assertEquals(content.getHeight(), dreamer.getHeight());
		assertEquals(1, dreamer.getChildCount());
		return dreamer;
	}

	static AnimationDrawable runningAnimation(Dreamer dreamer, int animation, int frames) {
		ImageView image = (ImageView) dreamer.getChildAt(0);
		AnimationDrawable background = (AnimationDrawable) image.getBackground();
		// Robolectric's shadow records the resource the drawable was inflated from, which tells
		// the two styles apart.
		assertEquals(animation, shadowOf(background).getCreatedFromResId());
		assertEquals(frames, background.getNumberOfFrames());
		assertTrue(background.isRunning());
		return background;
	}

	static void assertCentred(Dreamer dreamer) {
		View child = dreamer.getChildAt(0);
		// Compares the child's centre with the dreamer's centre, allowing up to 1 pixel of
		// difference.
		assertEquals(dreamer.getWidth() / 2f, child.getX() + child.getWidth() / 2f, 1f);
		assertEquals(dreamer.getHeight() / 2f, child.getY() + child.getHeight() / 2f, 1f);
	}

	@Test
	public void dreamPlaysTheStoredStyleCentred() throws Exception {
		store(0, false);
		Dreamer dreamer = shownDreamer(DreamHost.startDream());
		runningAnimation(dreamer, R.anim.x_anim, 110);
		assertCentred(dreamer);

		store(1, false);
		dreamer = shownDreamer(DreamHost.startDream());
		runningAnimation(dreamer, R.anim.f_anim, 61);
		assertCentred(dreamer);
	}

	@Test
	public void dreamMovesTheAnimationWhenItReachesItsLastFrameUntilItEnds() throws Exception {
		NexusDream dream = DreamHost.startDream();
		Dreamer dreamer = shownDreamer(dream);
		AnimationDrawable animation = runningAnimation(dreamer, R.anim.x_anim, 110);
		assertCentred(dreamer);
		View child = dreamer.getChildAt(0);
		float x = child.getX();
		float y = child.getY();

		int moves = 0;
		// One virtual millisecond per step, for at most 60 seconds, until the position has changed
		// twice.
		for (int step = 0; step < 60000 && moves < 2; step++) {
			// The frame that showed when the 300 ms check ran; the next frame may start in the same ms.
			Drawable shown = animation.getCurrent();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
			if (child.getX() != x || child.getY() != y) {
				moves++;
				// Each move must happen while the last frame, index 109 of 110, was showing.
				assertEquals(animation.getFrame(109), shown);
				x = child.getX();
				y = child.getY();
				// The new position must keep the whole image inside the dreamer.
				assertTrue(x >= 0 && x + child.getWidth() <= dreamer.getWidth());
				assertTrue(y >= 0 && y + child.getHeight() <= dreamer.getHeight());
			}
		}
		assertEquals(2, moves);

		// The dream ends: its window goes, and with it the 300 ms check.
		dream.getWindow().getWindowManager().removeViewImmediate(dream.getWindow().getDecorView());
		assertFalse(dreamer.isAttachedToWindow());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// ZERO means nothing is left queued on the main looper, so the repeating check stopped
		// once the view was detached.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
