/*
 * Settings screen that stores two choices in the private "setts" preferences: the int "animStyle"
 * (0 or 1) and the boolean "randomPos". Each of the four radio buttons has a listener that writes
 * its own value when it becomes checked. After the listeners are attached, onCreate reads the
 * stored values, with defaults of 0 and true, and checks the matching buttons. Dreamer, DreamView
 * and NexusDream read the same file and keys, so the names must stay in step across them.
 */
package com.misanex.android.nexusdaydream;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class DreamSettings extends Activity {

	RadioButton nexus4BootAnim;
	RadioButton nexus5BootAnim;
	RadioButton centerPos;
	RadioButton randomPos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_activity);

		nexus4BootAnim = findViewById(R.id.radioButton);
		nexus5BootAnim = findViewById(R.id.radioButton2);
		centerPos = findViewById(R.id.centerPosition);
		randomPos = findViewById(R.id.randomPosition);

		// Each listener opens an editor and commits right away, so a choice is saved the moment it
		// is made.
		nexus4BootAnim
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						SharedPreferences settings = getSharedPreferences(
								"setts", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						// A call with isChecked false puts nothing, so the commit writes no change
						// and only the newly checked button's value is stored.
						if (isChecked) {
							editor.putInt("animStyle", 0);
						}
						editor.commit();

					}
				});

		nexus5BootAnim
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						SharedPreferences settings = getSharedPreferences(
								"setts", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						if (isChecked) {
							editor.putInt("animStyle", 1);
						}
						editor.commit();
					}
				});

		centerPos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				SharedPreferences settings = getSharedPreferences("setts", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				if (isChecked) {
					editor.putBoolean("randomPos", false);
				}
				editor.commit();
			}
		});

		randomPos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

				SharedPreferences settings = getSharedPreferences("setts", MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();

				if (isChecked) {
					editor.putBoolean("randomPos", true);
				}
				editor.commit();
			}
		});

		// Retrieve data from preferences.

		SharedPreferences settings = getSharedPreferences("setts", MODE_PRIVATE);
		// The defaults here (style 0, random position true) must match the ones NexusDream and
		// DreamView use.
		int animationStyle = settings.getInt("animStyle", 0);
		Boolean randomPosition = settings.getBoolean("randomPos", true);

		// These setChecked calls come after the listeners are set, so a state change here fires a
		// listener and commits the same stored value again.
		randomPos.setChecked(randomPosition);
		centerPos.setChecked(!randomPosition);

		// A stored style other than 0 or 1 leaves both style buttons unchecked.
		if (animationStyle == 0) {
			nexus4BootAnim.setChecked(true);
		} else if (animationStyle == 1) {
			nexus5BootAnim.setChecked(true);
		}

	}
}
