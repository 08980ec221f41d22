package com.talririx.ScooterdiceLiteEdition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Drives the screens as a user does: touches, the options menu's panel, the settings list. */
final class Screens {

	static SharedPreferences settings() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static void settingsOff(String... keys) {
		SharedPreferences.Editor editor = settings().edit();
		for (String key : keys) {
			editor.putBoolean(key, false);
		}
		editor.commit();
	}

	/** Sends one touch event; a view target gets it directly, an activity through its window. */
	static void send(Object target, int action) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
		if (target instanceof View) {
			((View) target).dispatchTouchEvent(event);
		} else {
			((Activity) target).dispatchTouchEvent(event);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(Object target) {
		send(target, MotionEvent.ACTION_DOWN);
		send(target, MotionEvent.ACTION_UP);
	}

	/** Opens the options menu with the menu key. */
	static void pressMenuKey(Activity activity) {
		pressKey(activity, KeyEvent.KEYCODE_MENU);
	}

	/** Presses and releases a key on the screen's window. */
	static void pressKey(Activity activity, int keyCode) {
		View window = activity.getWindow().getDecorView();
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks an item by title in the options menu's panel, which must be open. */
	static void chooseMenuItem(Activity activity, int title) {
		String wanted = activity.getString(title);
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(WindowManager.class));
		for (View window : windows.getViews()) {
			AdapterView<?> menu = find(window, AdapterView.class);
			if (menu != null && click(menu, item -> wanted.equals(String.valueOf(item)))) {
				return;
			}
		}
		fail("no open menu offers " + wanted);
	}

	/** Clicks the settings screen's row for the preference with this key. */
	static void clickPreference(PreferenceActivity settings, String key) {
		assertTrue(key, click(settings.getListView(),
				item -> item instanceof android.preference.Preference
						&& key.equals(((android.preference.Preference) item).getKey())));
	}

	private static boolean click(AdapterView<?> list, Predicate<Object> which) {
		for (int position = 0; position < list.getCount(); position++) {
			if (which.test(list.getItemAtPosition(position))) {
				View row = list.getChildAt(position - list.getFirstVisiblePosition());
				list.performItemClick(row, position, list.getItemIdAtPosition(position));
				shadowOf(Looper.getMainLooper()).idle();
				return true;
			}
		}
		return false;
	}

	private static <T> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Runs the main looper, as real time passes, until the condition holds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void assertStarted(Activity from, Class<?> screen) {
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	/** Checks that the screen sent the web page at this address to a browser. */
	static void assertOpensPage(Activity from, String url) {
		Intent page = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(url, page.getDataString());
	}
}
