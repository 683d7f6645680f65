package com.misanex.android.nexusdaydream;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IRemoteCallback;
import android.os.Looper;
import android.service.dreams.DreamActivity;
import android.service.dreams.DreamService;
import android.service.dreams.IDreamManager;
import android.service.dreams.IDreamService;
import java.lang.reflect.Proxy;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for Android's dream manager, which Robolectric lacks: it binds NexusDream, attaches it
 * to a window token and starts the DreamActivity that the dream asks for, as the system does
 * when the daydream starts. Only startDreamActivity is answered; every other call does nothing.
 */
public final class DreamHost {

	private DreamHost() {
	}

	public static NexusDream startDream() throws Exception {
		NexusDream dream = Robolectric.buildService(NexusDream.class).get();
		Intent[] dreamActivity = new Intent[1];
		IDreamManager manager = (IDreamManager) Proxy.newProxyInstance(
				IDreamManager.class.getClassLoader(), new Class<?>[] { IDreamManager.class },
				(proxy, method, args) -> {
					if (method.getName().equals("startDreamActivity")) {
						dreamActivity[0] = (Intent) args[0];
					}
					return null;
				});
		ReflectionHelpers.setField(dream, "mDreamManager", manager);
		dream.onCreate();

		IDreamService service = IDreamService.Stub.asInterface(
				dream.onBind(new Intent(DreamService.SERVICE_INTERFACE)));
		service.attach(new Binder(), false, false, new IRemoteCallback.Stub() {
			@Override
			public void sendResult(Bundle data) {
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		Robolectric.buildActivity(DreamActivity.class, dreamActivity[0]).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return dream;
	}
}
