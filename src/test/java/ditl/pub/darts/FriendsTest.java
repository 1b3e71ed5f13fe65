/*
 * Robolectric tests of the Friends screen, a 301 game where two named players at a time stand at
 * the board. Each test seeds a settings row with ID 1 and the saved players Zoe and Bob, taps
 * btnfriends, enters names through App.players and keys throws on the home keypad. The checks show
 * the rules: a throw above 180, above the remaining score or leaving one is refused and passes the
 * turn, and a checkout wins the leg. After a leg the winner takes the first board slot, while the
 * next player in rotation takes the second slot and throws first.
 */
package ditl.pub.darts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
	/** The launcher with a settings row and the saved players Zoe and Bob, then the Friends screen. */
	private static App friends() {
		App app = App.launch();
		// INSERT OR REPLACE on ID 1 overwrites any settings row with that ID; only the game and
		// four colours are set.
		App.sql("INSERT OR REPLACE INTO settings (ID, game, BackCol, ButtonsCol, ScoresCol, TitlesCol) VALUES (1, ?, ?, ?, ?, ?)",
				"301", "-14800328", "-12566464", "-3355444", "-1");
		// Both players go in with one two-row statement.
		App.sql("INSERT INTO players (name) VALUES (?), (?)", "Zoe", "Bob");
		app.tap("btnfriends");
		return app;
	}

	/** The Friends screen with these players typed in, at the board. */
	private static App play(String... names) {
		// players returns the App, so the screen comes back ready at the board.
		return friends().players(names);
	}

	/** Keys in a throw and sends it. */
	private static void send(App app, String score) {
		// Digits are keyed in order, so "181" taps btn1h, btn8h and btn1h before send.
		for (char c : score.toCharArray())
			app.tap("btn" + c + "h");
		app.tap("btnsendh");
	}

	@Test
	public void opensOnTheCountPanelWithTheSavedPlayers() {
		App app = friends();
		assertEquals("friends", app.current().getClass().getSimpleName());
		assertTrue(app.shown("pnlnumplayers"));
		assertFalse(app.shown("pnlplayersname"));
		assertFalse(app.shown("panel2"));
		// The count list has eight entries, and saved names come back sorted with Bob before Zoe.
		assertEquals(8, ((Spinner) app.view("spinner1")).getCount());
		Spinner saved = (Spinner) app.view("spinner2");
		assertEquals(2, saved.getCount());
		assertEquals("Bob", saved.getItemAtPosition(0));
		assertEquals("Zoe", saved.getItemAtPosition(1));
	}

	@Test
	public void withoutSettingsItAsksForThemAndStartsSettings() {
		App app = App.launch();
		app.follow = false;
		app.tap("btnfriends");
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		friends f = Robolectric.buildActivity(friends.class, started).setup().get();
		// Idling the main looper 500 ms lets the delayed toast and the settings start run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("Please complete Settings", ShadowToast.getTextOfLatestToast());
		assertEquals("ditl.pub.darts.settings",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		// The count panel is still shown, so the screen stays open behind settings.
		assertTrue(((android.view.View) f._pnlnumplayers.getObject()).isShown());
	}

	@Test
	public void namesTypedOrPickedMakeTheListAndTheBoard() {
		App app = friends();
		app.pick("spinner1", "3");
		app.tap("btnnumenter");
		assertTrue(app.shown("pnlplayersname"));
		app.type("txtplayer", "Ann");
		app.tap("btnplayer");
		// The prompt moves to the next player number once a name is entered.
		assertEquals("Player 2  : ", app.text("label4"));
		app.pick("spinner2", "Zoe");
		assertEquals("Zoe", app.text("txtplayer"));
		app.tap("btnplayer");
		app.type("txtplayer", "Cat");
		app.tap("btnplayer");
		// The first two names take the board slots, and the first named throws.
		assertEquals("Ann", app.text("lblplayer1"));
		assertEquals("Zoe", app.text("lblplayer2"));
		assertEquals("Cat", app.text("lblplayer3"));
		assertTrue(app.shown("lblplayer3"));
		assertFalse(app.shown("lblplayer4"));
		assertEquals("Ann", app.text("lblcurrent1"));
		assertEquals("Zoe", app.text("lblcurrent2"));
		assertEquals("Ann", app.text("lbltitleh"));
		assertFalse(app.shown("pnlplayersname"));
		assertTrue(app.shown("panel2"));
		assertTrue(app.view("btnsendh").isEnabled());
	}

	@Test
	public void throwsCountDownAndTheTurnSwaps() {
		App app = play("Ann", "Zoe");
		// 9 then clear gives 0 pending.
		app.tap("btn9h");
		app.tap("btnclrh");
		assertEquals("0", app.text("lblscoreh"));
		// 181 is refused with Ann still on 301, and after continue the turn has passed to Zoe.
		send(app, "181");
		assertTrue(app.shown("pnlgameover"));
		assertEquals("Invalid Score", app.text("lblwtext"));
		app.tap("btncontinue");
		assertFalse(app.shown("pnlgameover"));
		assertEquals("301", app.text("lblcurrscore1"));
		assertEquals("Zoe", app.text("lbltitleh"));
		// Zoe's 180 leaves 121 in her slot, and the board shows Ann's 301 as she is next.
		send(app, "180");
		assertEquals("121", app.text("lblcurrscore2"));
		assertEquals("Ann", app.text("lbltitleh"));
		assertEquals("301", app.text("lblcurrentscoreh"));
		// Ann's 60 leaves 241, and the board shows Zoe's 121 with her 180 as the first history
		// row.
		send(app, "60");
		assertEquals("241", app.text("lblcurrscore1"));
		assertEquals("Zoe", app.text("lbltitleh"));
		assertEquals("121", app.text("lblcurrentscoreh"));
		assertEquals("180", app.text("h1s"));
		assertEquals("121", app.text("h1t"));
	}

	@Test
	public void aThrowMustNotPassTheScoreNorLeaveOne() {
		App app = play("Ann", "Zoe");
		// Both players are left on 121; Ann's 120 would leave 1 and Zoe's 122 passes 121, so both
		// are refused before Ann checks out with 121.
		send(app, "180");
		send(app, "180");
		send(app, "120");
		assertEquals("Invalid Score", app.text("lblwtext"));
		assertEquals("121", app.text("lblcurrscore1"));
		app.tap("btncontinue");
		send(app, "122");
		assertEquals("Invalid Score", app.text("lblwtext"));
		assertEquals("121", app.text("lblcurrscore2"));
		app.tap("btncontinue");
		send(app, "121");
		assertEquals("Leg Over, Ann Wins", app.text("lblwtext"));
	}

	@Test
	public void checkingOutWinsTheLegAndBringsTheNextPlayer() {
		App app = play("Ann", "Zoe", "Cat");
		// Ann's 180 and 121 make 301, and she gains one leg; Cat replaces Zoe in slot 2 and throws
		// first from 301.
		send(app, "180");
		send(app, "60");
		send(app, "121");
		assertEquals("Leg Over, Ann Wins", app.text("lblwtext"));
		assertEquals("Next Player, Cat", app.text("lblnplayer"));
		assertEquals("1", app.text("lblpscr1"));
		assertEquals("Ann", app.text("lblcurrent1"));
		assertEquals("Cat", app.text("lblcurrent2"));
		assertEquals("Cat", app.text("lbltitleh"));
		assertEquals("301", app.text("lblcurrentscoreh"));
		app.tap("btncontinue");
		assertFalse(app.shown("pnlgameover"));
		// After Cat's 100 and Ann's 50, the board is back on Cat, whose first row shows 100
		// leaving 201.
		send(app, "100");
		send(app, "50");
		assertEquals("100", app.text("h1s"));
		assertEquals("201", app.text("h1t"));
	}

	@Test
	public void theNextPlayerRotatesPastTheWinnerAndTheLoser() {
		App app = play("Ann", "Zoe", "Cat");
		// Cat checks out 180 + 121 in the second leg and moves to slot 1 with a leg of her own,
		// and Zoe is next after her.
		send(app, "180");
		send(app, "60");
		send(app, "121");
		app.tap("btncontinue");
		send(app, "180");
		send(app, "180");
		send(app, "121");
		assertEquals("Leg Over, Cat Wins", app.text("lblwtext"));
		assertEquals("Next Player, Zoe", app.text("lblnplayer"));
		assertEquals("1", app.text("lblpscr3"));
		assertEquals("Cat", app.text("lblcurrent1"));
	}

	@Test
	public void oneOrTwoPlayersPlayOnAfterALeg() {
		// With two players the loser comes straight back as the next player.
		App app = play("Ann", "Zoe");
		send(app, "180");
		send(app, "60");
		send(app, "121");
		assertEquals("Next Player, Zoe", app.text("lblnplayer"));
		assertEquals("Ann", app.text("lblcurrent1"));
		// With one player, Ann is her own next player.
		app = play("Ann");
		send(app, "180");
		send(app, "60");
		send(app, "121");
		assertEquals("Leg Over, Ann Wins", app.text("lblwtext"));
		assertEquals("Next Player, Ann", app.text("lblnplayer"));
	}

	@Test
	public void tappingANameBringsThatPlayerToTheBoard() {
		App app = play("Ann", "Zoe", "Cat");
		// Tapping the third name puts Cat into slot 2 and on throw.
		app.tap("lblplayer3");
		assertEquals("Cat", app.text("lblcurrent2"));
		assertEquals("Cat", app.text("lbltitleh"));
	}

	@Test
	public void cancelReturnsToTheLauncher() {
		App app = play("Ann", "Zoe");
		app.tap("btncancel");
		assertEquals("main", app.current().getClass().getSimpleName());
	}
}
