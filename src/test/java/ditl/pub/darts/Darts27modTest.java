/*
 * Robolectric tests drive the 27 doubles screen through the shared App helper. Each test launches
 * the launcher, writes a settings row and saved players into its database, taps btn27doubles, and
 * then works the screen by view name. Turns are played with the send button, and each check reads
 * a player's row of name, target and score. From those rows the rules show: everyone starts on 27
 * at target 1, a hit adds twice the target per double, a miss takes the target off and keeps the
 * target, and a score below one puts the player out until only one is left.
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The 27 doubles screen, opened from the launcher's btn27doubles. */
@RunWith(RobolectricTestRunner.class)
public class Darts27modTest {
	/**
	 * Written as ScoresCol; a player's name is expected in this colour whenever it is not that
	 * player's turn, while the player on turn shows yellow.
	 */
	private static final int SCORES = Color.WHITE;

	/** The launcher has made the tables; a settings row (scores colour white) and the saved players go in. */
	private static void seed(boolean settings, String... players) {
		// The row takes ID 1 and stores each colour as the decimal string of a signed ARGB int,
		// the same form String.valueOf gives for SCORES.
		if (settings)
			App.sql("INSERT INTO settings (ID, hname, aname, game, legs, match, BackCol, ButtonsCol, ScoresCol, TitlesCol, HomeCol, AwayCol, voice, speech)"
					+ " VALUES (1, 'Home', 'Away', 'true', '3', '1', ?, ?, ?, ?, ?, ?, 'false', 'false')",
					"-16744448", "-16727809", String.valueOf(SCORES), "-8586240", "-1146130", "-10496");
		// One row per name in the order given; the screen lists them sorted, as the first test
		// shows with Zoe inserted before Ann.
		for (String p : players)
			App.sql("INSERT INTO players (name) VALUES (?)", p);
	}

	/** The launcher with a settings row, then the 27 doubles screen. */
	private static App open(String... players) {
		App app = App.launch();
		// Settings go in after launch and before the tap, so the game screen finds them when it
		// opens.
		seed(true, players);
		app.tap("btn27doubles");
		return app;
	}

	private static List<String> items(App app, String spinner) {
		// Every entry is read in adapter order as text, so a whole list compares in one
		// assertEquals.
		Spinner s = (Spinner) app.view(spinner);
		List<String> out = new ArrayList<>();
		for (int i = 0; i < s.getCount(); i++)
			out.add(String.valueOf(s.getItemAtPosition(i)));
		return out;
	}

	private static int color(App app, String name) {
		// The cast holds only where the background is a ColorDrawable; any other background throws
		// here.
		return ((ColorDrawable) app.view(name).getBackground()).getColor();
	}

	/** Scores the current player: a hit button (or none for a miss), then send. */
	private static void turn(App app, String button) {
		// A null button sends with no hit, which is how a miss is played.
		if (button != null)
			app.tap(button);
		app.tap("btnsendh");
	}

	private static String row(App app, int n) {
		// Gives name, current target and score of player n, such as "Ann 2 29" after Ann hits one
		// double of 1 from 27.
		return app.text("lblplayer" + n) + " " + app.text("lblpcurrent" + n) + " " + app.text("lblpscore" + n);
	}

	@Test
	public void opensOnThePlayerCountWithTheSavedNames() {
		App app = open("Zoe", "Ann");
		assertEquals("darts27mod", app.current().getClass().getSimpleName());
		assertTrue(app.shown("pnlnumplayers"));
		assertFalse(app.shown("pnlplayersname"));
		// The player count offers one to eight.
		assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"), items(app, "spinner1"));
		assertEquals(Arrays.asList("Ann", "Zoe"), items(app, "spinner2"));
		assertEquals(Collections.emptyList(), app.newToasts());
		// Send stays off until the names are in.
		assertFalse(app.view("btnsendh").isEnabled());
		app.tap("btnnumenter");
		// Picking a saved name copies it into the name box.
		app.pick("spinner2", "Zoe");
		assertEquals("Zoe", app.text("txtplayer"));
	}

	@Test
	public void withoutSettingsItAsksForThemAndStillPlaysOnTheLayoutColours() {
		App app = App.launch();
		app.follow = false;
		app.tap("btn27doubles");
		app.openStarted();
		// The toast comes first; the settings activity it starts is then read from the
		// application's queue of started activities.
		assertEquals(Arrays.asList("Please complete Settings"), app.newToasts());
		assertEquals("ditl.pub.darts.settings",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		// the settings screen is left unfollowed, as if done; the game goes on here
		app.players("Ann", "Bob");
		turn(app, "btn1h");
		turn(app, null);
		// Play works without a settings row: Ann has 27 + 2 × 1 = 29 and moves to target 2, and
		// Bob has 27 − 1 = 26 and stays on 1.
		assertEquals("Ann 2 29", row(app, 1));
		assertEquals("Bob 1 26", row(app, 2));
	}

	@Test
	public void eachNameEnteredStartsOn27AtTarget1AndTheFirstIsHighlighted() {
		App app = open();
		app.pick("spinner1", "3");
		app.tap("btnnumenter");
		assertFalse(app.shown("pnlnumplayers"));
		assertEquals("Player 1 : ", app.text("label4"));
		app.type("txtplayer", "Ann");
		app.tap("btnplayer");
		assertEquals("Player 2 : ", app.text("label4"));
		// The box clears after each name, and a player's row shows only once that name is in.
		assertEquals("", app.text("txtplayer"));
		assertTrue(app.shown("lblplayer1"));
		assertFalse(app.shown("lblplayer2"));
		app.type("txtplayer", "Bob");
		app.tap("btnplayer");
		app.type("txtplayer", "Cid");
		app.tap("btnplayer");
		assertFalse(app.shown("pnlplayersname"));
		// Three names fill three rows, each at target 1 with 27, and the fourth row stays hidden.
		assertEquals("Ann 1 27", row(app, 1));
		assertEquals("Bob 1 27", row(app, 2));
		assertEquals("Cid 1 27", row(app, 3));
		assertFalse(app.shown("lblplayer4"));
		assertEquals("Ann", app.text("lblplayer"));
		assertEquals("1", app.text("lblcurrent"));
		assertEquals(Color.YELLOW, color(app, "lblplayer1"));
		assertEquals(SCORES, color(app, "lblplayer2"));
		assertTrue(app.view("btnsendh").isEnabled());
	}

	@Test
	public void hitsScoreTwiceTheTargetPerDoubleAndAMissTakesTheTargetOff() {
		App app = open();
		app.players("Ann", "Bob");
		// On target 1 three doubles give 3 × 2 × 1 = 6 pending; the clear button resets it, then
		// two doubles give 4.
		app.tap("btn3h");
		assertEquals("6", app.text("lblscore"));
		app.tap("btnclrh");
		assertEquals("0", app.text("lblscore"));
		app.tap("btn2h");
		assertEquals("4", app.text("lblscore"));
		// Sending adds the pending 4 to 27 and moves Ann to target 2; the turn and the yellow pass
		// to Bob.
		app.tap("btnsendh");
		assertEquals("Ann 2 31", row(app, 1));
		assertEquals("Bob", app.text("lblplayer"));
		assertEquals(Color.YELLOW, color(app, "lblplayer2"));
		assertEquals(SCORES, color(app, "lblplayer1"));
		app.tap("btn1h");
		assertEquals("2", app.text("lblscore"));
		// Zero replaces the pending 2 rather than adding to it, so Bob sends a miss: 27 − 1 = 26
		// with his target still 1.
		app.tap("btn0h");
		assertEquals("0", app.text("lblscore"));
		app.tap("btnsendh");
		assertEquals("Bob 1 26", row(app, 2));
		assertEquals("Ann", app.text("lblplayer"));
		assertEquals("2", app.text("lblcurrent"));
		// Ann on target 2 hits three doubles: 3 × 2 × 2 = 12, so 31 + 12 = 43 at target 3.
		turn(app, "btn3h");
		assertEquals("Ann 3 43", row(app, 1));
	}

	@Test
	public void playersBelowOneGoOutAndTheLastOneLeftWins() {
		App app = open();
		app.players("Ann", "Bob", "Cid");
		// Ann always misses; Bob hits once, then misses on 2 and is out in round 16; Cid always hits
		String[] cidTarget = {"20", "25", "50", "50"};
		// Ann loses 1 a round from 27 and reaches 0 in round 27. Bob is on 29 at target 2 after
		// round 1; fifteen misses of 2 leave 1 after round 15 and −1 in round 16.
		for (int round = 1; round <= 27; round++) {
			turn(app, null);
			if (round <= 16)
				turn(app, round == 1 ? "btn1h" : null);
			if (round < 27)
				turn(app, "btn1h");
			// With Bob out, his row hides and the turn goes from Cid back to Ann.
			if (round == 16) {
				assertFalse(app.shown("lblplayer2"));
				assertFalse(app.shown("lblpscore2"));
				assertEquals("Ann", app.text("lblplayer"));
			}
			if (round >= 19 && round <= 22)
				assertEquals(cidTarget[round - 19], app.text("lblpcurrent3"));
			if (round < 27)
				assertFalse(app.shown("pnlexit"));
		}
		assertFalse(app.shown("lblplayer1"));
		assertTrue(app.shown("pnlexit"));
		assertEquals("Player Cid wins", app.text("lblwinner"));
		// Send is off once a winner is named.
		assertFalse(app.view("btnsendh").isEnabled());
		// Exit returns to the player count with the board cleared, and a new game starts again
		// from 27 at target 1.
		app.tap("btnexit");
		assertFalse(app.shown("pnlexit"));
		assertTrue(app.shown("pnlnumplayers"));
		assertFalse(app.shown("lblplayer3"));
		app.players("Dan");
		assertEquals("Dan 1 27", row(app, 1));
	}

	@Test
	public void theTurnSkipsPlayersWhoAreOutWhenItWrapsToPlayer1() {
		App app = open();
		app.players("Ann", "Bob", "Cid", "Dan");
		// Ann and Dan hit once, then miss on 2 and are out in round 16; Bob and Cid always hit
		for (int round = 1; round <= 16; round++) {
			// Ann and Dan fall from 29 by 2 a round to −1 in round 16; Bob and Cid reach 27 + 2 ×
			// (1 + … + 16) = 299 at target 17.
			turn(app, round == 1 ? "btn1h" : null);
			turn(app, "btn1h");
			turn(app, "btn1h");
			turn(app, round == 1 ? "btn1h" : null);
		}
		assertFalse(app.shown("lblplayer1"));
		assertFalse(app.shown("lblplayer4"));
		// Dan's turn ended round 16, so the turn wraps past Ann to Bob, who hits 17 for 333; after
		// Cid it wraps past Dan and Ann to Bob again.
		turn(app, "btn1h");
		turn(app, "btn1h");
		assertEquals("Bob", app.text("lblplayer"));
		assertEquals(Color.YELLOW, color(app, "lblplayer2"));
		assertEquals("Bob 18 333", row(app, 2));
		// Bob hits target 18: 333 + 36 = 369, and the turn moves on to Cid.
		turn(app, "btn1h");
		assertEquals("Bob 19 369", row(app, 2));
		assertEquals("Cid", app.text("lblplayer"));
	}

	@Test
	public void cancelReturnsToTheLauncher() {
		App app = open();
		app.tap("btncancel");
		assertEquals("main", app.current().getClass().getSimpleName());
	}
}
