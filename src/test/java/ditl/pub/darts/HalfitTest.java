/*
 * Robolectric tests of the Half-It screen. Each test opens the launcher, writes a settings row of
 * game and four colours plus any saved players, taps btnhalfit, and enters names through
 * App.players. The board holds twenty targets dealt at random on open, with letter-prefixed
 * targets among plain numbers and 25 and BULL fixed at the end, and the target moves on once every
 * player has thrown at it. A send with hits adds the target per hit, with a D target doubling and
 * a T target trebling. A send with zero or with no hit halves the total, and after the bull the
 * screen names a winner and ends play.
 */
package ditl.pub.darts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HalfitTest {
	/** The launcher, a settings row and the saved players, then the Half-It screen. */
	private static App open(String... players) {
		App app = App.launch();
		// No ID column is given; the colours go in through String.valueOf, and LTGRAY as ScoresCol
		// is what the other players' names show.
		App.sql("INSERT INTO settings (game, BackCol, ButtonsCol, ScoresCol, TitlesCol) VALUES (?, ?, ?, ?, ?)", "501",
				String.valueOf(Color.BLACK), String.valueOf(Color.BLUE), String.valueOf(Color.LTGRAY), String.valueOf(Color.DKGRAY));
		for (String p : players)
			App.sql("INSERT INTO players (name) VALUES (?)", p);
		app.tap("btnhalfit");
		assertEquals("halfit", app.current().getClass().getSimpleName());
		return app;
	}

	/** Chooses the number of players and enters each name in the text box. */
	private static App play(String... names) {
		// No saved players are written, so the names are typed.
		return open().players(names);
	}

	private static int color(App app, String name) {
		return ((ColorDrawable) app.view(name).getBackground()).getColor();
	}

	private static int num(App app, String name) {
		return Integer.parseInt(app.text(name));
	}

	/** Sends the current target for each player: hits 0 to 9, or -1 to send without a hit button. */
	private static void turn(App app, int... hits) {
		// Each value is one player's send in turn order, and −1 sends without tapping a hit
		// button.
		for (int h : hits) {
			if (h >= 0)
				app.tap("btn" + h + "h");
			app.tap("btnsendh");
		}
	}

	@Test
	public void opensWithRandomTargetsTheCountPanelAndTheSavedNames() {
		App app = open("Zoe", "Ann", "Bob");
		// Each entry is the prefix for the target at that position, and blank ones are plain
		// numbers.
		String[] prefix = {"", "", "L", "", "D", "", "B", "", "T", "", "L", "", "S", "", "D", "", "T", ""};
		Set<Integer> seen = new HashSet<>();
		for (int i = 0; i < 18; i++) {
			// The first fifteen targets are label1 to label15 and the rest lbl16 to lbl18.
			String t = app.text(i < 15 ? "label" + (i + 1) : "lbl" + (i + 1));
			assertTrue(t, t.startsWith(prefix[i]));
			int n = Integer.parseInt(t.substring(prefix[i].length()));
			// The S target ranges 6 to 60; every other number lies in 1 to 20, and seen.add fails
			// on a repeat, so all seventeen are distinct.
			if (i == 12)
				assertTrue(t, n >= 6 && n <= 60);
			else
				assertTrue(t, n >= 1 && n <= 20 && seen.add(n));
		}
		assertEquals("25", app.text("lbl19"));
		assertEquals("BULL", app.text("lbl20"));
		assertTrue(app.shown("pnlnumplayers"));
		assertFalse(app.shown("pnlplayersname"));
		Spinner s = (Spinner) app.view("spinner2");
		// Saved names come back sorted, with Ann first and Zoe last.
		assertEquals(3, s.getCount());
		assertEquals("Ann", s.getItemAtPosition(0));
		assertEquals("Zoe", s.getItemAtPosition(2));
	}

	@Test
	public void withoutSettingsItAsksForThemAndStartsSettings() {
		App app = App.launch();
		app.follow = false;
		app.tap("btnhalfit");
		Robolectric.buildActivity(halfit.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		app.settle();
		assertEquals("ditl.pub.darts.settings", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		assertTrue(app.newToasts().contains("Please complete Settings"));
	}

	@Test
	public void entersTheNamesTypedOrPickedAndHighlightsTheFirst() {
		App app = open("Ann", "Bob");
		app.pick("spinner1", "2");
		app.tap("btnnumenter");
		assertFalse(app.shown("pnlnumplayers"));
		// label21 prompts by player number.
		assertEquals("Player 1", app.text("label21"));
		app.type("txtplayer", "Cy");
		app.tap("btnplayer");
		assertEquals("Player 2", app.text("label21"));
		app.pick("spinner2", "Bob");
		assertEquals("Bob", app.text("txtplayer"));
		app.tap("btnplayer");
		assertFalse(app.shown("pnlplayersname"));
		assertEquals("Cy", app.text("lblplayer1"));
		assertEquals("Bob", app.text("lblplayer2"));
		assertTrue(app.shown("lblplayer2") && !app.shown("lblplayer3"));
		// The first player is yellow, and the board shows that player and the first target.
		assertEquals(Color.YELLOW, color(app, "lblplayer1"));
		assertEquals("Cy", app.text("currplayer"));
		assertEquals(app.text("label1"), app.text("currtarget"));
		assertTrue(app.view("btnsendh").isEnabled());
	}

	@Test
	public void aHitAddsAZeroHalvesAndTheTurnPasses() {
		App app = play("Ann", "Bob");
		// n is the first target; two hits give 2n pending, and send adds 2n to Ann.
		int n = num(app, "label1");
		app.tap("btn2h");
		assertEquals(2 * n, num(app, "lblscore"));
		app.tap("btnsendh");
		assertEquals(2 * n, num(app, "lblpscr1"));
		assertEquals("Bob", app.text("currplayer"));
		assertEquals(Color.YELLOW, color(app, "lblplayer2"));
		// Ann's name falls back to the LTGRAY ScoresCol once the turn passes.
		assertEquals(Color.LTGRAY, color(app, "lblplayer1"));
		// Bob's zero halves his 0 total, which stays 0.
		turn(app, 0);
		assertEquals(0, num(app, "lblpscr2"));
		assertEquals("Ann", app.text("currplayer"));
		assertEquals(app.text("label2"), app.text("currtarget"));
		// Ann is now on the second target, and sending with no hit halves her 2n to n.
		turn(app, -1);
		assertEquals(n, num(app, "lblpscr1"));
	}

	@Test
	public void ringTargetsMultiplyAndOfferOnlyTheirHits() {
		App app = play("Ann");
		// A single player means each send moves to the next target; one hit on a plain target adds
		// that number.
		turn(app, 1);
		int total = num(app, "label1");
		// Halving rounds up, so a first target of 7 halves to 4, while a 1 falls to 0.
		turn(app, 0);
		total = total == 1 ? 0 : (total + 1) / 2; // halved, half up
		assertEquals(total, num(app, "lblpscr1"));
		// Two blank sends reach label5, a D target, which offers at most three hits; three hits on
		// D7 would give 7 × 2 × 3 = 42.
		turn(app, -1, -1);
		assertEquals(app.text("label5"), app.text("currtarget"));
		assertTrue(app.shown("btn3h"));
		assertFalse(app.shown("btn4h"));
		app.tap("btn3h");
		assertEquals(Integer.parseInt(app.text("label5").substring(1)) * 2 * 3, num(app, "lblscore"));
		// Four more sends reach label9, a T target, where two hits score the number × 3 × 2.
		turn(app, -1, -1, -1, -1);
		assertEquals(app.text("label9"), app.text("currtarget"));
		app.tap("btn2h");
		assertEquals(Integer.parseInt(app.text("label9").substring(1)) * 3 * 2, num(app, "lblscore"));
		// At label13, the S target offers only one hit button.
		turn(app, -1, -1, -1, -1);
		assertEquals(app.text("label13"), app.text("currtarget"));
		assertTrue(app.shown("btn1h"));
		assertFalse(app.shown("btn2h"));
		// Seven sends pass label13 through lbl19 to BULL, where one hit scores 50.
		turn(app, -1, -1, -1, -1, -1, -1, -1);
		assertEquals("BULL", app.text("currtarget"));
		app.tap("btn1h");
		assertEquals(50, num(app, "lblscore"));
	}

	@Test
	public void afterTheBullTheHighestTotalWinsAndExitGoesHome() {
		App app = play("Ann", "Bob");
		// Ann scores zero on each of the nineteen targets before BULL while Bob hits each once,
		// then both hit BULL once.
		for (int t = 0; t < 19; t++)
			turn(app, 0, 1);
		// Ann's 50 beats Bob's total (over 100) only when the totals compare as text
		turn(app, 1, 1);
		assertEquals(50, num(app, "lblpscr1"));
		assertTrue(num(app, "lblpscr2") >= 100);
		assertTrue(app.shown("pnlexit"));
		assertEquals("Player Bob wins", app.text("lblwinner"));
		// Send is off once the winner is named, and the exit button returns to the launcher.
		assertFalse(app.view("btnsendh").isEnabled());
		app.tap("btnexitgame");
		assertEquals("main", app.current().getClass().getSimpleName());
	}

	@Test
	public void cancelGoesBackToTheLauncher() {
		App app = open();
		app.tap("btncancel");
		assertEquals("main", app.current().getClass().getSimpleName());
	}
}
