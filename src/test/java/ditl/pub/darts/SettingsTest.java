/*
 * Robolectric tests of the settings screen, which is reached from the launcher's menu, sometimes
 * after a settings row has been written straight into the database. Helpers read rows back as
 * lists of strings, read the face colours of the colour buttons, read switch values through the
 * activity's public fields, and list the player spinner's items. Each test drives the screen
 * through App and then compares both the views and the stored rows. Colours are stored as the text
 * of signed 32-bit ARGB ints, so the expected values appear both as Color constants and as those
 * numbers.
 */
package ditl.pub.darts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * The order of these columns sets the order of the inserted values in open and of the values
	 * read by settingsRow. In a row read with ID first, the six colours sit at indices 6 to 11.
	 */
	static final String[] COLUMNS = {"hname", "aname", "game", "legs", "match", "BackCol", "ButtonsCol", "ScoresCol",
			"TitlesCol", "HomeCol", "AwayCol", "voice", "speech"};
	/** The colours that btndefaulcols sets, as stored. */
	static final String[] DEFAULTS = {"-1644806", "-16728065", "-1", "-8586240", "-1146130", "-10496"};

	/**
	 * Every column is read with getString, so numbers and booleans come back as their stored text,
	 * for example "-16777216" or "true".
	 */
	private static List<List<String>> rows(String query) {
		List<List<String>> out = new ArrayList<>();
		try (SQLiteDatabase d = App.database(); Cursor c = d.rawQuery(query, null)) {
			while (c.moveToNext()) {
				List<String> row = new ArrayList<>();
				for (int i = 0; i < c.getColumnCount(); i++)
					row.add(c.getString(i));
				out.add(row);
			}
		}
		return out;
	}

	/**
	 * Takes the first row only; this throws if the table is empty, so call it only after a row has
	 * been stored.
	 */
	private static List<String> settingsRow() {
		return rows("SELECT ID, " + String.join(", ", COLUMNS) + " FROM settings").get(0);
	}

	/** The launcher (which creates the tables), with this settings row stored, then Settings from its menu. */
	private static App open(String... row) {
		App app = App.launch();
		// With no arguments no row is stored, which leaves the screen in its first-run state.
		// Otherwise the statement is ID 1 plus one placeholder per column (13 in all), bound to
		// the arguments in COLUMNS order.
		if (row.length > 0)
			App.sql("INSERT INTO settings (ID, " + String.join(", ", COLUMNS) + ") VALUES (1" + ", ?".repeat(COLUMNS.length) + ")",
					(Object[]) row);
		app.menu("Settings");
		assertEquals("settings", app.current().getClass().getSimpleName());
		return app;
	}

	private static App openWithRow() {
		// The colour texts are the signed forms of Color.BLACK, RED, GREEN, BLUE, YELLOW and
		// MAGENTA; for example, 0xFF000000 is -16777216.
		return open("Ann", "Bob", "false", "3", "5", "-16777216", "-65536", "-16711936", "-16776961", "-256", "-65281",
				"true", "false");
	}

	/** The face colour of a colour button. */
	private static int color(App app, String swiftbutton) {
		// The button's first child carries the face. GradientDrawable.getColor returns a
		// ColorStateList, and its default colour is what is compared.
		View face = ((ViewGroup) app.view(swiftbutton)).getChildAt(0);
		return ((GradientDrawable) face.getBackground()).getColor().getDefaultColor();
	}

	private static boolean value(App app, String name) throws Exception {
		// getField finds only public fields, so the switch must be exposed as a public field named
		// with a leading underscore, for example _swgame.
		Object sw = app.current().getClass().getField("_" + name).get(app.current());
		return ((b4xswitch) sw)._getvalue();
	}

	private static List<String> spinner(App app) {
		Spinner s = (Spinner) app.view("spnplayers");
		List<String> out = new ArrayList<>();
		for (int i = 0; i < s.getCount(); i++)
			out.add(String.valueOf(s.getItemAtPosition(i)));
		return out;
	}

	@Test
	public void opensWithoutARowAskingForSettings() {
		App app = open();
		assertTrue(app.newToasts().contains("Please complete Settings"));
		assertTrue(app.shown("btnsave"));
		assertFalse(app.shown("btnupdate"));
	}

	@Test
	public void opensWithTheStoredRow() throws Exception {
		App app = openWithRow();
		assertEquals("Ann", app.text("txthname"));
		assertEquals("Bob", app.text("txtaname"));
		assertEquals("3", app.text("txtlegs"));
		assertEquals("5", app.text("txtgames"));
		assertFalse(value(app, "swgame"));
		assertTrue(value(app, "swvoice"));
		assertFalse(value(app, "swspeech"));
		int[] stored = {Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};
		for (int i = 0; i < 6; i++)
			assertEquals(stored[i], color(app, "swiftbutton" + i));
		assertEquals(Color.BLACK, ((ColorDrawable) app.view("pnlsettings").getBackground()).getColor());
		assertTrue(app.shown("btnupdate"));
		assertFalse(app.shown("btnsave"));
	}

	@Test
	public void eachColourButtonTakesTheColourPickedInTheDialog() throws Exception {
		App app = open();
		String[] picks = {"Red", "Green", "Blue", "Yellow", "Orange", "Purple"};
		int[] colors = {0xFFFF0000, 0xFF008000, 0xFF0000FF, 0xFFFFFF00, 0xFFFFA500, 0xFF800080};
		for (int i = 0; i < 6; i++) {
			app.tap("swiftbutton" + i);
			app.dialog(picks[i]);
			assertEquals(colors[i], color(app, "swiftbutton" + i));
			assertFalse("the dialog closes", app.shown("customlistview1"));
		}
		app.tap("swiftbutton0");
		settings s = (settings) app.current();
		String list = new String(RuntimeEnvironment.getApplication().getAssets().open("colors.txt").readAllBytes());
		// trim drops the file's final newline, so the line count equals the number of colours and
		// the list should hold one row per line.
		assertEquals(list.trim().split("\n").length, s._customlistview1._getsize());
		// The first row's first view is its swatch, and it must show red, the first colour in the
		// list.
		View swatch = (View) s._customlistview1._getpanel(0).GetView(0).getObject();
		assertEquals(0xFFFF0000, ((ColorDrawable) swatch.getBackground()).getColor());
		app.dialog("CANCEL");
		assertFalse(app.shown("customlistview1"));
		assertEquals(colors[0], color(app, "swiftbutton0"));
		// a row further down is filled once the list scrolls to it
		app.tap("swiftbutton5");
		((View) s._customlistview1._sv.getObject()).scrollTo(0, 100000);
		// settle lets the work posted by the scroll run, so the row for Violet has been filled
		// before the dialog looks for it.
		app.settle();
		app.dialog("Violet");
		assertEquals(0xFFEE82EE, color(app, "swiftbutton5"));
		// swiftbutton5 now holds Violet, not Purple. The stored texts are the signed ARGB values:
		// 0xFF008000 is -16744448, 0xFFFFA500 is -23296 and 0xFFEE82EE is -1146130.
		app.tap("btnsave");
		// subList(6, 12) skips ID and the five text and number columns, leaving BackCol through
		// AwayCol.
		assertEquals(Arrays.asList("-65536", "-16744448", "-16776961", "-256", "-23296", "-1146130"),
				settingsRow().subList(6, 12));
	}

	@Test
	public void defaultColoursSetAllSixAndRecolourTheScreen() {
		App app = openWithRow();
		app.tap("btndefaulcols");
		for (int i = 0; i < 6; i++)
			assertEquals((int) Long.parseLong(DEFAULTS[i]), color(app, "swiftbutton" + i));
		// The background, title and button colours match DEFAULTS[0], [3] and [1]. For example,
		// -16728065 is 0xFF00BFFF, that is rgb(0, 191, 255).
		assertEquals(Color.rgb(230, 230, 250), ((ColorDrawable) app.view("pnlsettings").getBackground()).getColor());
		assertEquals(Color.rgb(124, 252, 0), ((ColorDrawable) app.view("lbltitle").getBackground()).getColor());
		assertEquals(Color.rgb(0, 191, 255), ((ColorDrawable) app.view("btnupdate").getBackground()).getColor());
	}

	@Test
	public void saveStoresOneRowThatTheScreensRead() {
		App app = open();
		app.type("txthname", "Ann");
		app.type("txtaname", "Bob");
		app.type("txtlegs", "3");
		app.type("txtgames", "5");
		// On a new row the game switch starts off, so one tap stores "true".
		app.tap("swgame");
		app.tap("btndefaulcols");
		app.tap("btnsave");
		assertFalse(app.shown("btnsave"));
		List<String> expected = new ArrayList<>(Arrays.asList("1", "Ann", "Bob", "true", "3", "5"));
		expected.addAll(Arrays.asList(DEFAULTS));
		expected.addAll(Arrays.asList("false", "false"));
		// The outer single-item list proves that save inserted exactly one row, with ID 1.
		assertEquals(Arrays.asList(expected), rows("SELECT ID, " + String.join(", ", COLUMNS) + " FROM settings"));
		// Going back and reopening shows that the screen reads the saved row, because the update
		// button now replaces save.
		app.back();
		app.menu("Settings");
		assertEquals("Ann", app.text("txthname"));
		assertTrue(app.shown("btnupdate"));
	}

	@Test
	public void updateStoresEveryField() {
		App app = openWithRow();
		app.type("txthname", "Cid");
		app.type("txtaname", "Dee");
		app.type("txtlegs", "7");
		app.type("txtgames", "9");
		app.tap("swgame");
		// Each tap flips the stored value: game goes from false to true, voice from true to false
		// and speech from false to true, as the expected row says.
		app.tap("swvoice");
		app.tap("swspeech");
		app.tap("btndefaulcols");
		// This clears the toasts from opening, so only the update's toast is compared.
		app.newToasts();
		app.tap("btnupdate");
		assertEquals(Arrays.asList("Entry Updated"), app.newToasts());
		List<String> expected = new ArrayList<>(Arrays.asList("1", "Cid", "Dee", "true", "7", "9"));
		expected.addAll(Arrays.asList(DEFAULTS));
		expected.addAll(Arrays.asList("false", "true"));
		assertEquals(expected, settingsRow());
	}

	@Test
	public void playersAreAddedPickedAndDeletedAfterTheConfirm() {
		App app = openWithRow();
		// The player is inserted after the screen opened, yet the spinner lists it, so opening the
		// players panel reloads the list from the table.
		App.sql("INSERT INTO players (name) VALUES ('Amy')");
		assertFalse(app.shown("pnlplayers"));
		app.tap("btnplayers");
		assertTrue(app.shown("pnlplayers"));
		assertEquals(Arrays.asList("Amy"), spinner(app));
		app.newToasts();
		// The toasts come in order: an empty name, then a duplicate of Amy, then Zed being added.
		app.tap("btnaddplayer");
		app.type("txtplayername", "Amy");
		app.tap("btnaddplayer");
		app.type("txtplayername", "Zed");
		app.tap("btnaddplayer");
		assertEquals(Arrays.asList("Please enter a name to add", "Player already exists", "Player added successfully"),
				app.newToasts());
		assertEquals(Arrays.asList("Amy", "Zed"), spinner(app));
		// A successful add clears the name field.
		assertEquals("", app.text("txtplayername"));
		app.pick("spnplayers", "Zed");
		assertEquals("Zed", app.text("txtplayername"));
		app.tap("btndelete");
		// Answering No leaves both players stored.
		app.dialog("No");
		assertEquals(2, rows("SELECT name FROM players").size());
		app.tap("btndelete");
		app.dialog("Yes");
		assertEquals(Arrays.asList(Arrays.asList("Amy")), rows("SELECT name FROM players"));
		assertEquals(Arrays.asList("Amy"), spinner(app));
		app.tap("btnexit");
		assertFalse(app.shown("pnlplayers"));
	}

	@Test
	public void deleteNeedsTheNameOfAStoredPlayer() {
		App app = open();
		app.tap("btnplayers");
		// This drops the "Please complete Settings" toast that opening without a row shows.
		app.newToasts();
		app.tap("btndelete");
		app.type("txtplayername", "Nobody");
		app.tap("btndelete");
		assertEquals(Arrays.asList("Please select a player to delete", "Player not found"), app.newToasts());
	}
}
