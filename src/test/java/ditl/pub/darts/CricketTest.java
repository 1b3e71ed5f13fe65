/*
 * Tests the cricket darts screen through App, which taps views by layout name and settles the
 * looper after each action. Each game test starts a fresh process, writes a settings row naming
 * the two teams and opens cricket from the launcher. The batting side enters a visit total on its
 * keypad and sends it, then the bowling side picks a wicket count and sends that. Wicket markers
 * are checked by sampling image colours, so the tests depend on the marker pictures rather than on
 * any view flag.
 */
package ditl.pub.darts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CricketTest {
	/** The launcher, a settings row for Ann (home) and Bob (away), then the cricket screen. */
	private static App cricket() {
		App app = App.launch();
		// The row is written after launch but before the tap, so cricket reads it when it starts;
		// every column is passed as a string to match the placeholders.
		App.sql("INSERT INTO settings (hname, aname, game, legs, match, BackCol, ButtonsCol, ScoresCol, TitlesCol,"
				+ " HomeCol, AwayCol, voice, speech) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				"Ann", "Bob", "501", "3", "3", "-16777216", "-3355444", "-1", "-256", "-16711936", "-65536", "false", "false");
		app.tap("btncricket");
		assertEquals("cricket", app.current().getClass().getSimpleName());
		return app;
	}

	private static void taps(App app, String names) {
		// Names are split on single spaces, and each tap settles the app before the next, so a
		// sequence behaves like separate user taps.
		for (String n : names.split(" "))
			app.tap(n);
	}

	/** A marker shows out.jpg (red) rather than batting.jpg (green). */
	private static boolean out(App app, String marker) {
		// The marker must hold a BitmapDrawable, and only its centre pixel is compared, red
		// against green.
		Bitmap b = ((BitmapDrawable) ((ImageView) app.view(marker)).getDrawable()).getBitmap();
		int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
		return Color.red(c) > Color.green(c);
	}

	/** The markers side1..side10 that are out, as 0/1 from marker 1 up. */
	private static String outs(App app, String side) {
		StringBuilder s = new StringBuilder();
		// Marker 1 comes first, so wickets lost show as 1s growing from the right, e.g. four
		// wickets give 0000001111.
		for (int i = 1; i <= 10; i++)
			s.append(out(app, side + i) ? 1 : 0);
		return s.toString();
	}

	@Test
	public void opensANewGameWithTheSettingsNames() {
		App app = cricket();
		assertEquals("Ann", app.text("label1"));
		assertEquals("Bob", app.text("label2"));
		for (String side : new String[] {"h", "a"}) {
			assertEquals("10", app.text("lbl" + side + "wickets"));
			assertEquals("0", app.text("lbl" + side + "runs"));
			assertEquals("0", app.text("lbl" + side + "balls"));
			assertEquals("0000000000", outs(app, side + "w"));
		}
		assertEquals("Ann", app.text("lblteam"));
		assertEquals("In Batting", app.text("lblturn"));
		assertTrue(app.shown("btnsendh"));
		assertFalse(app.shown("btnsend"));
		assertFalse(app.shown("pnlover"));
	}

	@Test
	public void withNoSettingsRowAsksForSettingsWithoutACrash() {
		App app = App.launch();
		// With follow off, the cricket start stays queued, so the test builds that activity itself
		// and keeps a reference to check after the missing-settings path has run.
		app.follow = false;
		app.tap("btncricket");
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Activity c = Robolectric.buildActivity(cricket.class, i).setup().get();
		// The half second lets delayed work on the main looper post the toast and start the
		// settings screen.
		app.waitFor(500);
		assertEquals(Collections.singletonList("Please complete Settings"), app.newToasts());
		Intent s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("ditl.pub.darts.settings", s.getComponent().getClassName());
		// The screen must stay open, still showing ten wickets, while settings is requested.
		assertFalse(c.isFinishing());
		assertEquals("10", ((cricket) c)._lblhwickets.getText());
	}

	@Test
	public void aVisitScoresTheRunsOver40AndThreeBalls() {
		App app = cricket();
		// btnclrh resets the entry and later digits append, so the display reads 045; sending it
		// scores 45 minus 40 = 5 runs and three balls.
		taps(app, "btn9h btnclrh btn4h btn5h");
		assertEquals("045", app.text("lblscoreh"));
		app.tap("btnsendh");
		assertEquals("5", app.text("lblhruns"));
		assertEquals("3", app.text("lblhballs"));
		assertEquals("Bowling", app.text("lblturn"));
		assertTrue(app.shown("btnsend"));
		assertFalse(app.shown("btnsendh"));
		assertEquals("0", app.text("lblscoreh"));
	}

	@Test
	public void aVisitOf40OrLessScoresNoRunsButItsBalls() {
		App app = cricket();
		// 85 gives 45 runs; btnsend with no wicket chosen hands back to batting; 40 adds no runs
		// but three more balls, six in all.
		taps(app, "btn8h btn5h btnsendh btnsend btn4h btn0h btnsendh");
		assertEquals("45", app.text("lblhruns"));
		assertEquals("6", app.text("lblhballs"));
	}

	@Test
	public void theWicketsOfTheOverTurnMarkersOutUntilTheTeamIsOut() {
		App app = cricket();
		// Sending an empty visit passes to bowling; pressing 6 then 4 shows 4, so the last wicket
		// button replaces the choice rather than adding to it.
		taps(app, "btnsendh btn6 btn4");
		assertEquals("Wickets Bowled This Over : 4", app.text("lblbowled"));
		app.tap("btnsend");
		// 10 minus 4 leaves 6 and the same team bats again; markers go out from marker 10
		// downward.
		assertEquals("6", app.text("lblhwickets"));
		assertEquals("Ann In Batting", app.text("lblteam") + " " + app.text("lblturn"));
		assertEquals("0000001111", outs(app, "hw"));
		assertEquals("0000000000", outs(app, "aw"));
		// the screen going off and on keeps the game
		app.away();
		assertEquals("6", app.text("lblhwickets"));
		assertEquals("0000001111", outs(app, "hw"));
		assertTrue(app.shown("btnsendh"));
		assertFalse(app.shown("pnlover"));
		taps(app, "btnsendh btn5 btnsend");
		// 6 minus 5 leaves 1.
		assertEquals("1", app.text("lblhwickets"));
		assertEquals("0111111111", outs(app, "hw"));
		// more wickets than are left: the team is out
		taps(app, "btnsendh btn2 btnsend");
		// Two wickets with one left stop at zero with all ten markers out, and the over panel
		// names the team.
		assertEquals("1111111111", outs(app, "hw"));
		assertEquals("0", app.text("lblhwickets"));
		assertTrue(app.shown("pnlover"));
		assertEquals("Ann", app.text("lblteamout"));
		assertEquals("All Bowled Out", app.text("label24"));
	}

	@Test
	public void sendingNoWicketsLeavesTheMarkers() {
		App app = cricket();
		// The second over sends no wicket button and seven remain, so the earlier 3 is not carried
		// into the next over.
		taps(app, "btnsendh btn3 btnsend btnsendh btnsend");
		assertEquals("7", app.text("lblhwickets"));
		assertEquals("0000000111", outs(app, "hw"));
	}

	/** Home scores a visit, loses all ten wickets; continue; away scores a visit. */
	private static App toAwayOver(String homeVisit, String awayVisit) {
		App app = cricket();
		// The home visit is sent first, then 6 and 4 wickets take all ten; btncontinue hands the
		// innings to Bob, whose visit is then sent, leaving the screen waiting for the wicket
		// count against him.
		taps(app, homeVisit + " btnsendh btn6 btnsend btnsendh btn4 btnsend btncontinue");
		assertFalse(app.shown("pnlover"));
		assertEquals("Bob", app.text("lblteam"));
		taps(app, awayVisit + " btnsendh");
		return app;
	}

	@Test
	public void afterBothInningsTheWinnerIsShownAndExitReturnsToTheLauncher() {
		// Ann's 60 gives 20 runs and Bob's 50 gives 10.
		App app = toAwayOver("btn6h btn0h", "btn5h btn0h");
		assertEquals("10", app.text("lblaruns"));
		assertEquals("3", app.text("lblaballs"));
		taps(app, "btn6 btnsend");
		assertEquals("4", app.text("lblawickets"));
		assertEquals("Bob In Batting", app.text("lblteam") + " " + app.text("lblturn"));
		assertEquals("0000111111", outs(app, "aw"));
		assertFalse(app.shown("pnlover"));
		// An empty visit and then 4 wickets end Bob's innings; with both innings done the panel
		// shows the higher scorer and hides btncontinue.
		taps(app, "btnsendh btn4 btnsend");
		assertTrue(app.shown("pnlover"));
		assertEquals("Ann", app.text("lblteamout"));
		assertEquals("Winners 20 to 10", app.text("label24"));
		assertEquals("0", app.text("lblawickets"));
		assertFalse(app.shown("btncontinue"));
		// btnexit must finish cricket so that App's settle pops back to main.
		app.tap("btnexit");
		assertEquals("main", app.current().getClass().getSimpleName());
	}

	@Test
	public void theAwayWinAndTheDrawAreShown() {
		// Visits of 45 and 99 give 5 and 59 runs, so Bob wins; in the second game both visits of
		// 45 give 5 each and a draw.
		App app = toAwayOver("btn4h btn5h", "btn9h btn9h");
		taps(app, "btn6 btnsend btnsendh btn6 btnsend");
		assertEquals(Arrays.asList("Bob", "Winners 59 to 5"), Arrays.asList(app.text("lblteamout"), app.text("label24")));
		// App.launch inside cricket() starts a new process and clears module static state, so the
		// second game begins from scratch.
		app = toAwayOver("btn4h btn5h", "btn4h btn5h");
		taps(app, "btn6 btnsend btnsendh btn6 btnsend");
		assertEquals(Arrays.asList("Drawn Game", "Ann 5 Bob 5"), Arrays.asList(app.text("lblteamout"), app.text("label24")));
	}
}
