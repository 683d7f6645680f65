/*
 * Checks the dream's settings screen end to end. open() finds the screen through the NexusDream
 * service's meta-data and launches it, and checked() reads one radio button. The tests click
 * choices and read the "setts" preferences back, then reopen the screen to see the choices
 * restored. Last, the dream is started through DreamHost to see that it takes them.
 */
package com.misanex.android.nexusdaydream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.service.dreams.DreamService;
import android.widget.RadioButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DreamSettingsTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The same preference file and keys the screen writes, so the tests check the stored value and
	 * not only the button state.
	 */
	private final SharedPreferences setts = context.getSharedPreferences("setts", Context.MODE_PRIVATE);

	/** Opens the settings activity that the dream's meta-data names, as the system's dream settings do. */
	private DreamSettings open() throws Exception {
		ServiceInfo dream = context.getPackageManager().getServiceInfo(
				new ComponentName(context, NexusDream.class), PackageManager.GET_META_DATA);
		ComponentName settings = DreamService.getDreamMetadata(context, dream).settingsActivity;
		// Fails if the dream's meta-data names any other activity, so the screen under test is the
		// one the system would open.
		assertEquals(new ComponentName(context, DreamSettings.class), settings);
		return Robolectric.buildActivity(DreamSettings.class, new Intent().setComponent(settings))
				.setup().get();
	}

	private static boolean checked(DreamSettings screen, int id) {
		return ((RadioButton) screen.findViewById(id)).isChecked();
	}

	@Test
	public void choicesAreStoredAndTakenByTheDream() throws Exception {
		DreamSettings screen = open();
		// Before any click, the first style and random position are the checked choices.
		assertTrue(checked(screen, R.id.radioButton));
		assertFalse(checked(screen, R.id.radioButton2));
		assertTrue(checked(screen, R.id.randomPosition));
		assertFalse(checked(screen, R.id.centerPosition));

		screen.findViewById(R.id.radioButton2).performClick();
		screen.findViewById(R.id.centerPosition).performClick();
		assertEquals(1, setts.getInt("animStyle", -1));
		assertFalse(setts.getBoolean("randomPos", true));

		// Reopening builds a new activity, so these checks pass only if the screen reads the
		// stored choices back.
		screen = open();
		assertTrue(checked(screen, R.id.radioButton2));
		assertFalse(checked(screen, R.id.radioButton));
		assertTrue(checked(screen, R.id.centerPosition));
		assertFalse(checked(screen, R.id.randomPosition));

		// Style 1 is the 61-frame f_anim, and with random position off the dream must show it
		// centred.
		Dreamer dreamer = NexusDreamTest.shownDreamer(DreamHost.startDream());
		NexusDreamTest.runningAnimation(dreamer, R.anim.f_anim, 61);
		NexusDreamTest.assertCentred(dreamer);
	}

	@Test
	public void anUnknownStoredStyleChecksNeitherStyle() throws Exception {
		// A stored 2 matches neither button, so neither may be checked.
		setts.edit().putInt("animStyle", 2).commit();
		DreamSettings screen = open();
		assertFalse(checked(screen, R.id.radioButton));
		assertFalse(checked(screen, R.id.radioButton2));
	}
}
