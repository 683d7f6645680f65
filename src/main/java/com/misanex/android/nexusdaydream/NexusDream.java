/*
 * Dream service that builds its view tree when dreaming starts. It reads "animStyle" and
 * "randomPos" from the "setts" preferences and picks the frame animation for the style. It then
 * configures a full-screen Dreamer with an ImageView child and makes the Dreamer the content.
 */
package com.misanex.android.nexusdaydream;

import android.content.SharedPreferences;
import android.service.dreams.DreamService;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NexusDream extends DreamService {

	@Override
	public void onDreamingStarted() {
		super.onDreamingStarted();
		Dreamer dreamer = new Dreamer(this);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dreamer.setLayoutParams(layoutParams);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

		ImageView image = new ImageView(this);

		SharedPreferences settings = getSharedPreferences("setts", MODE_PRIVATE);
		int animStyle = settings.getInt("animStyle", 0);

		// Only 0 and 1 set a background, and Dreamer.addView reads that background as an
		// AnimationDrawable.
		if (animStyle == 0) {
			image.setBackgroundResource(R.anim.x_anim);

		} else if (animStyle == 1) {
			image.setBackgroundResource(R.anim.f_anim);
		}

		dreamer.setAnimationStyle(animStyle);
		dreamer.setRandomPosition(settings.getBoolean("randomPos", true));

		// The child and both settings are in place before setContentView attaches the Dreamer, so
		// its onAttachedToWindow has them ready.
		dreamer.addView(image, params);
		setContentView(dreamer);
	}

	@Override
	public void onDreamingStopped() {
		super.onDreamingStopped();
	}
}
