/*
 * Robolectric tests of the two-sided scoreboard. Each test opens the launcher, writes a settings
 * row of names, game, legs, match, colours and voice and speech flags, taps btndartscoreboard, and
 * keys throws on the home ('h') or away ('a') keypad by view name. A game setting of "true" starts
 * both sides on 301 and "false" on 501. A throw above 180, above the remaining score or leaving
 * one is refused with an Invalid Score panel. Checking out ends a leg, enough legs end a game and
 * enough games end the match, each shown after a delay the tests wait through with waitFor, while
 * voice input and spoken results are driven through App's permission, say and newSpeech.
 */
package ditl.pub.darts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DartsTest {
	/** The launcher, a settings row as the settings screen saves it, then the scoreboard. */
	private static App open(String game, String legs, String match, String voice, String speech) {
		App app = App.launch();
		// No ID column is given here, and the colours go in as decimal strings of signed ints,
		// which later checks compare against directly.
		App.sql("INSERT INTO settings (hname, aname, game, legs, match, BackCol, ButtonsCol, ScoresCol, TitlesCol, HomeCol, AwayCol, voice, speech) "
				+ "VALUES ('Ann', 'Bob', ?, ?, ?, '-1644806', '-16728065', '-1', '-8586240', '-1146130', '-10496', ?, ?)",
				game, legs, match, voice, speech);
		app.tap("btndartscoreboard");
		return app;
	}

	/** Keys in a throw on one side's keypad ('h' or 'a') and sends it. */
	private static void send(App app, char side, int score) {
		// Digits go in in order, so 60 taps btn6h then btn0h before send, and 0 taps only btn0h.
		for (char c : String.valueOf(score).toCharArray())
			app.tap("btn" + c + side);
		app.tap("btnsend" + side);
	}

	private static int number(App app, String name) {
		// Throws NumberFormatException if the label does not hold a plain integer.
		return Integer.parseInt(app.text(name));
	}

	private static int background(App app, String name) {
		return ((ColorDrawable) app.view(name).getBackground()).getColor();
	}

	@Test
	public void opensWithTheNamesColoursScoreAndLegsOfTheSettings() {
		App app = open("true", "5", "1", "false", "false");
		assertEquals("darts", app.current().getClass().getSimpleName());
		assertEquals("Ann", app.text("lbltitleh"));
		assertEquals("Bob", app.text("lbltitlea"));
		// The home title takes HomeCol and the home panel takes BackCol.
		assertEquals(-1146130, background(app, "lbltitleh"));
		assertEquals(-1644806, background(app, "pnlhome"));
		assertEquals("301", app.text("lblcurrentscoreh"));
		assertEquals("301", app.text("lblcurrentscorea"));
		assertEquals("Best of 5 legs", app.text("lblbestoflegs"));
		// With voice "false" the voice button is hidden.
		assertFalse(app.shown("btnvoiceh"));
	}

	@Test
	public void withoutASettingsRowItAsksForThemAndOpensSettings() {
		App app = App.launch();
		app.follow = false;
		app.tap("btndartscoreboard");
		// the scoreboard is opened by hand, so that the settings screen it starts is not followed
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The scoreboard is built by hand from the intent the launcher started.
		darts scoreboard = Robolectric.buildActivity(darts.class, i).setup().get();
		// The short wait lets the toast and the settings start happen.
		app.waitFor(100);
		assertEquals(Collections.singletonList("Please complete Settings"), app.newToasts());
		do // past the microphone permission request
			i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		while (i.getComponent() == null);
		assertEquals("ditl.pub.darts.settings", i.getComponent().getClassName());
		// The scoreboard stays open behind the settings screen.
		assertFalse(scoreboard.isFinishing());
	}

	@Test
	public void keypadsKeyInThrowsAndSwitch() {
		App app = open("true", "3", "1", "false", "false");
		// Digits append, so 4 then 5 give 45.
		app.tap("btn4h");
		app.tap("btn5h");
		assertEquals(45, number(app, "lblscoreh"));
		app.tap("btnclrh");
		assertEquals(0, number(app, "lblscoreh"));
		// The away button swaps keypads and hides the home one; the home button swaps back.
		app.tap("btnaway");
		assertFalse(app.shown("btn1h"));
		app.tap("btn1a");
		app.tap("btn0a");
		assertEquals(10, number(app, "lblscorea"));
		app.tap("btnclra");
		assertEquals(0, number(app, "lblscorea"));
		app.tap("btnhome");
		assertTrue(app.shown("btn1h"));
		assertFalse(app.shown("btn1a"));
	}

	@Test
	public void sendingAThrowScoresItAndHandsOverToTheOtherSide() {
		App app = open("true", "3", "1", "false", "false");
		// Sending 60 leaves 301 − 60 = 241, and the first history row shows the throw, the
		// remainder and the yellow highlight.
		send(app, 'h', 60);
		assertEquals("241", app.text("lblcurrentscoreh"));
		assertEquals("60", app.text("h1s"));
		assertEquals("241", app.text("h1t"));
		assertEquals(Color.YELLOW, background(app, "h1s"));
		assertTrue(app.shown("btnsenda"));
		// 181 is above 180, so it is refused with away still on 301, and continue closes the
		// panel.
		send(app, 'a', 181);
		assertTrue(app.shown("pnlgameover"));
		assertEquals("Invalid Score", app.text("lblwtext"));
		assertEquals("301", app.text("lblcurrentscorea"));
		app.tap("btncontinue");
		assertFalse(app.shown("pnlgameover"));
	}

	@Test
	public void aThrowOverTheRemainingScoreOrLeavingOneIsInvalid() {
		App app = open("true", "3", "1", "false", "false");
		// Home's 180 leaves 121, and each away 0 hands back to home. 122 is over 121 and 120 would
		// leave 1, so both are refused and 121 is kept, while 119 leaves 2 and is taken.
		send(app, 'h', 180);
		for (int invalid : new int[] {122, 120}) {
			send(app, 'a', 0);
			send(app, 'h', invalid);
			assertTrue(app.shown("pnlgameover"));
			assertEquals("Invalid Score", app.text("lblwtext"));
			assertEquals("121", app.text("lblcurrentscoreh"));
			app.tap("btncontinue");
		}
		send(app, 'a', 0);
		send(app, 'h', 119);
		assertEquals("2", app.text("lblcurrentscoreh"));
	}

	@Test
	public void undoTakesBackTheLastThrowOfThatSide() {
		App app = open("true", "3", "1", "false", "false");
		send(app, 'h', 60);
		send(app, 'a', 45);
		send(app, 'h', 100);
		// Home stood at 141 after 60 and 100; undo puts back the 100 to give 241, clears the
		// second row, returns the yellow to the first and hides the undo button.
		app.tap("btnminush");
		assertEquals("241", app.text("lblcurrentscoreh"));
		assertEquals("", app.text("h2s"));
		assertEquals(Color.YELLOW, background(app, "h1s"));
		assertFalse(app.shown("btnminush"));
		// Away's undo takes back its 45, returning to 301 with an empty history.
		app.tap("btnminusa");
		assertEquals("301", app.text("lblcurrentscorea"));
		assertEquals("", app.text("a1s"));
		assertFalse(app.shown("btnminusa"));
	}

	@Test
	public void newGameResetsBothBoardsTo501() {
		// Game "false" starts on 501, and new returns both boards there with their histories
		// cleared.
		App app = open("false", "3", "1", "false", "false");
		assertEquals("501", app.text("lblcurrentscoreh"));
		send(app, 'h', 60);
		send(app, 'a', 45);
		app.tap("btnnew");
		assertEquals("501", app.text("lblcurrentscoreh"));
		assertEquals("501", app.text("lblcurrentscorea"));
		assertEquals("", app.text("h1s"));
		assertEquals("", app.text("a1s"));
	}

	/** Home checks out from 301 in two throws, away in two; the other side throws 0. A leg starts on the home keypad. */
	private static void homeWinsALeg(App app) {
		app.tap("btnhome");
		send(app, 'h', 180);
		send(app, 'a', 0);
		send(app, 'h', 121);
	}

	private static void awayWinsALeg(App app) {
		app.tap("btnhome");
		send(app, 'h', 0);
		send(app, 'a', 180);
		send(app, 'h', 0);
		send(app, 'a', 121);
	}

	@Test
	public void checkingOutEndsTheLegThenTheGameThenTheMatch() {
		// Best of 1 with match 1: the first leg wins the game, and that game ends the match.
		App app = open("true", "1", "1", "false", "false");
		homeWinsALeg(app);
		assertEquals("Leg Over", app.text("lblgametype"));
		assertEquals("Ann Win", app.text("lblwtext"));
		// After 1400 ms the Game Over stage shows with home back on 301, and 600 ms more bring
		// Match Over with the game tally.
		app.waitFor(1400);
		assertEquals("Game Over", app.text("lblgametype"));
		assertEquals("301", app.text("lblcurrentscoreh"));
		app.waitFor(600);
		assertEquals("Match Over", app.text("lblgametype"));
		assertEquals("Home - 1 Away - 0", app.text("lblwtext"));
	}

	@Test
	public void aBlankBestOfPlaysAsBestOf3() {
		// With legs blank, one leg win still reads Leg Over after 1600 ms, and a second one gives
		// Game Over, as for best of 3.
		App app = open("true", "", "1", "false", "false");
		homeWinsALeg(app);
		app.waitFor(1600);
		assertEquals("Leg Over", app.text("lblgametype"));
		homeWinsALeg(app);
		app.waitFor(1400);
		assertEquals("Game Over", app.text("lblgametype"));
	}

	@Test
	public void legsCountToHalfTheBestOfAndGamesToTheMatch() {
		// Best of 5 needs three legs, so the third home leg gives Game Over; match "2" ends after
		// two games.
		App app = open("true", "5", "2", "false", "false");
		for (int leg = 1; leg <= 3; leg++) {
			homeWinsALeg(app);
			app.waitFor(1600);
			assertEquals(leg == 3 ? "Game Over" : "Leg Over", app.text("lblgametype"));
		}
		app.waitFor(600);
		// The finished game moves to home's game count and the leg count starts again from 0.
		assertEquals("1", app.text("lblmatchesh"));
		assertEquals("0", app.text("legsh"));
		for (int leg = 1; leg <= 3; leg++) {
			// Away then takes three legs, 400 ms apart, to win the second game, and the match ends
			// one game each.
			awayWinsALeg(app);
			app.waitFor(400);
		}
		assertEquals("Game Over", app.text("lblgametype"));
		app.waitFor(600);
		assertEquals("Match Over", app.text("lblgametype"));
		assertEquals("Home - 1 Away - 1", app.text("lblwtext"));
	}

	@Test
	public void voiceAsksForTheMicrophoneThenScoresWhatItHears() {
		App app = open("true", "3", "1", "true", "false");
		// Denying the microphone gives a toast, and tapping voice then gives another instead of
		// listening.
		app.permission(false);
		assertEquals(Collections.singletonList("Microphone permission is required for voice input"), app.newToasts());
		app.tap("btnvoiceh");
		assertEquals(Collections.singletonList("Please allow microphone access"), app.newToasts());
		app.permission(true);
		app.tap("btnvoiceh");
		app.waitFor(600);
		// Once access is granted, the phrase is scored straight into home's first row as 40.
		app.say("double top");
		assertEquals("40", app.text("h1s"));
		app.tap("btnvoicea");
		// An unknown phrase scores nothing, so away's first row stays empty; the toasts hold the
		// confirmation of 40 and the failure.
		app.say("banana");
		assertEquals(Arrays.asList("Score: 40", "Couldn't understand: banana"), app.newToasts());
		assertEquals("", app.text("a1s"));
	}

	@Test
	public void phrasesParseToScores() throws Exception {
		// Phrases and scores are parallel arrays, such as "treble twenty" as 3 × 20 = 60 and
		// "double nineteen" as 38; −1 marks the three phrases that give no score, and the phrase
		// is the failure message.
		String[] phrases = {"sixty", "treble twenty", "bullseye", "double top", "double nineteen", "i scored 45",
				"forty five", "outer bull", "maximum", "200", "double forty", "banana"};
		int[] scores = {60, 60, 50, 40, 38, 45, 45, 25, 180, -1, -1, -1};
		for (int i = 0; i < phrases.length; i++)
			assertEquals(phrases[i], scores[i], darts._parsedartsscore(phrases[i]));
	}

	@Test
	public void withSpeechOnScoresAndResultsAreSpoken() {
		// With speech on, granting the microphone is followed by spoken readiness, and a voiced 60
		// is read back.
		App app = open("true", "1", "1", "true", "true");
		app.permission(true);
		assertEquals(Collections.singletonList("TTS is ready"), app.newSpeech());
		app.tap("btnvoiceh");
		app.say("treble twenty");
		assertEquals(Collections.singletonList("60"), app.newSpeech());
		send(app, 'a', 0);
		// Home has 301 − 60 − 180 = 61 left, so 61 checks out and the leg result is spoken.
		send(app, 'h', 180);
		send(app, 'a', 0);
		send(app, 'h', 61);
		assertEquals(Collections.singletonList("Leg Over Ann Win"), app.newSpeech());
	}

	@Test
	public void withSpeechOffNothingIsSpoken() {
		App app = open("true", "1", "1", "true", "false");
		app.permission(true);
		// Draining earlier output first means the final check sees only what follows; the 2500 ms
		// wait covers the leg-end delays.
		app.newSpeech();
		app.tap("btnvoiceh");
		app.say("treble twenty");
		assertEquals("60", app.text("h1s"));
		send(app, 'a', 0);
		send(app, 'h', 180);
		send(app, 'a', 0);
		send(app, 'h', 61);
		app.waitFor(2500);
		assertEquals(Collections.emptyList(), app.newSpeech());
	}
}
