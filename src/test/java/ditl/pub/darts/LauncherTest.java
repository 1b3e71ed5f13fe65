/*
 * Robolectric tests of the launcher screen. Each test starts the app with App.launch, then checks
 * the launcher's five buttons, the activity class that each button and the Settings menu item
 * start, and that launching creates the settings and players tables. The started helpers turn off
 * app.follow before tapping, so the next screen is only recorded as a started intent, and then
 * read that intent's component class name from the shadow application.
 */
package ditl.pub.darts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	/** The screen that the last tap started (the screen itself is not followed). */
	private static String started(App app) {
		// Each call takes one intent off the shadow's queue of started activities, so every tap
		// must be followed by exactly one read. After a tap that starts nothing, the queue gives
		// null and the next line fails.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return i.getComponent().getClassName();
	}

	/**
	 * Turning follow off before the tap keeps the launcher as the current screen, so the next
	 * button can be tapped on it straight away.
	 */
	private static String started(App app, String button) {
		app.follow = false;
		app.tap(button);
		return started(app);
	}

	@Test
	public void opensWithItsFiveButtons() {
		App app = App.launch();
		assertEquals("main", app.current().getClass().getSimpleName());
		assertEquals("Dart Scoreboard", app.text("btndartscoreboard"));
		for (String b : new String[] {"btndartscoreboard", "btn27doubles", "btnfriends", "btnhalfit", "btncricket"})
			assertTrue(b, app.shown(b));
	}

	@Test
	public void eachButtonStartsItsScreen() {
		App app = App.launch();
		assertEquals("ditl.pub.darts.darts", started(app, "btndartscoreboard"));
		assertEquals("ditl.pub.darts.darts27mod", started(app, "btn27doubles"));
		assertEquals("ditl.pub.darts.friends", started(app, "btnfriends"));
		assertEquals("ditl.pub.darts.halfit", started(app, "btnhalfit"));
		assertEquals("ditl.pub.darts.cricket", started(app, "btncricket"));
	}

	@Test
	public void settingsMenuItemOpensSettings() {
		App app = App.launch();
		app.follow = false;
		app.menu("Settings");
		assertEquals("ditl.pub.darts.settings", started(app));
	}

	@Test
	public void createsTheTablesThatTheScreensRead() {
		App.launch();
		try (SQLiteDatabase d = App.database();
				Cursor c = d.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN ('settings', 'players')", null)) {
			// The query names exactly two tables, so a count of 2 means both exist; any other
			// tables in sqlite_master cannot change the count.
			assertEquals(2, c.getCount());
		}
	}
}
