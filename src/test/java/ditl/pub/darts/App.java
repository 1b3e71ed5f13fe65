package ditl.pub.darts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;

/**
 * Drives the app as Android and a user would: starts the launcher, follows every activity and
 * service that the app starts, finishes and resumes screens, and taps, types and picks on the
 * views by their layout names. Used by the start command and by the tests.
 */
public class App {
	/**
	 * Class names under ditl.pub.darts whose static fields resetProcess clears. Every name must
	 * resolve, or launch throws.
	 */
	static final String[] MODULES = {"main", "cricket", "darts", "darts27mod", "friends", "halfit", "settings",
			"starter", "headsetservice"};
	/**
	 * The back stack, where the last controller is the visible screen. open pushes onto it and
	 * settle pops finished screens.
	 */
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/** False: started activities are left in the queue, for a test to read. */
	public boolean follow = true;
	/**
	 * How many toasts newToasts has already returned, so each call gives only later ones.
	 */
	private int toastsSeen;
	/**
	 * The same count for spoken texts in newSpeech.
	 */
	private int spokenSeen;

	/** The launcher's database, settings.db in the app's external files folder. */
	public static SQLiteDatabase database() {
		// OPEN_READWRITE does not create the file, so the launcher must have made settings.db
		// first.
		File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "settings.db");
		return SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	/** Runs SQL on the launcher's database, e.g. a settings row or saved players. */
	public static void sql(String statement, Object... args) {
		// Opened and closed for each statement, so nothing stays open between calls.
		try (SQLiteDatabase d = database()) {
			d.execSQL(statement, args);
		}
	}

	/** A new process: the modules' static state is cleared and the launcher starts. */
	public static App launch() {
		return start(main.class);
	}

	/** A new process that starts with the given activity, as a launcher shortcut would. */
	public static App start(Class<? extends Activity> activity) {
		// Cleared before the activity is built, so it starts as in a fresh process and not with an
		// earlier test's static state.
		resetProcess();
		App app = new App();
		app.open(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
		// Lets the launcher's first posts, services and started activities run before the caller
		// looks.
		app.settle();
		return app;
	}

	/**
	 * Puts each module's static fields back to their first-start values. Fields a module lacks are
	 * skipped in set.
	 */
	private static void resetProcess() {
		for (String m : MODULES) {
			try {
				Class<?> c = Class.forName("ditl.pub.darts." + m);
				set(c, "processBA", null);
				set(c, "mostCurrent", null);
				set(c, "previousOne", null);
				set(c, "isFirst", true);
				set(c, "afterFirstLayout", false);
				set(c, "processGlobalsRun", false);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sets a static field, since the target is null. A missing field is ignored.
	 */
	private static void set(Class<?> c, String field, Object value) {
		try {
			Field f = c.getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, value);
		} catch (NoSuchFieldException e) {
			// not every module has every field
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Order as on a device: the old top pauses, the new screen is created and resumed, then the
	 * old top stops.
	 */
	private void open(Class<? extends Activity> cls, Intent intent) {
		if (!stack.isEmpty())
			top().pause();
		ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
		if (!stack.isEmpty())
			top().stop();
		stack.add(c);
	}

	/**
	 * The intent must name a component. settle leaves out intents that don't.
	 */
	private void open(Intent started) {
		try {
			open(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throws when the stack is empty.
	 */
	private ActivityController<? extends Activity> top() {
		return stack.get(stack.size() - 1);
	}

	public Activity current() {
		// Null once the last screen has finished.
		return stack.isEmpty() ? null : top().get();
	}

	/** Runs the main looper until the app is idle, following started activities and finished ones. */
	public void settle() {
		Application a = RuntimeEnvironment.getApplication();
		// Each round advances the main looper's clock by 50 ms. One call covers at most 50 × 50 =
		// 2500 ms and returns no earlier than round 3, after 200 ms.
		for (int round = 0; round < 50; round++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			// Bringing up a new speech engine counts as a change and keeps the loop going.
			boolean changed = ttsEngineUp();
			Intent service;
			// Every queued service start is run in this round.
			while ((service = shadowOf(a).getNextStartedService()) != null) {
				startService(service);
				changed = true;
			}
			// With follow off, started activities stay queued for the test to read.
			Intent started = follow ? shadowOf(a).getNextStartedActivity() : null;
			// the system's permission request (no component) is answered with permission()
			if (started != null && started.getComponent() != null) {
				open(started);
				changed = true;
			}
			// Walked from the top down, so remove(i) does not shift entries not yet visited.
			for (int i = stack.size() - 1; i >= 0; i--) {
				ActivityController<? extends Activity> c = stack.get(i);
				if (c.get().isFinishing() && !c.get().isDestroyed()) {
					// Only the top is still resumed. Screens below were paused and stopped when
					// covered.
					boolean wasTop = i == stack.size() - 1;
					if (wasTop)
						c.pause().stop();
					c.destroy();
					stack.remove(i);
					// The screen below was stopped in open, so it comes back through restart.
					if (wasTop && !stack.isEmpty())
						top().restart().start().resume();
					changed = true;
				}
			}
			// Stops only after a quiet round with an idle looper, and never before round 3, so
			// delayed posts get time to run.
			if (!changed && round > 2 && shadowOf(Looper.getMainLooper()).isIdle())
				return;
		}
	}

	@SuppressWarnings("unchecked")
	private static void startService(Intent intent) {
		try {
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			// Every start intent builds and creates a new service instance with start id 1.
			// Nothing carries over from an earlier start.
			Robolectric.buildService(cls, intent).create().startCommand(0, 1);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	// ---- finding views by their layout names

	/** The object that holds the current screen's views: the activity module itself. */
	private Object module() {
		// The activity class itself declares the layout's view fields.
		return current();
	}

	/** The view bound to the module's field _<name>, or null. */
	public View view(String name) {
		try {
			// Views live in public fields named _ plus the lowercase layout name, e.g. btnCricket
			// is read from _btncricket.
			Object o = module().getClass().getField("_" + name.toLowerCase()).get(module());
			return viewOf(o);
		} catch (NoSuchFieldException e) {
			return null;
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unwraps a wrapper holding a View, or a custom view class through its _mbase field,
	 * recursively. Anything else gives null.
	 */
	private static View viewOf(Object o) throws IllegalAccessException {
		if (o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).getObject() instanceof View)
			return (View) ((AbsObjectWrapper<?>) o).getObject();
		if (o instanceof B4AClass.ImplB4AClass) {
			try {
				return viewOf(o.getClass().getField("_mbase").get(o));
			} catch (NoSuchFieldException e) {
				return null;
			}
		}
		return null;
	}

	private View need(String name) {
		View v = view(name);
		if (v == null)
			throw new IllegalArgumentException("no view named " + name + " on " + current().getClass().getSimpleName());
		return v;
	}

	public String text(String name) {
		View v = need(name);
		// Anything that is not a TextView is taken to be a Spinner, and its selected item is
		// returned as text.
		return v instanceof TextView ? ((TextView) v).getText().toString() : String.valueOf(((android.widget.Spinner) v).getSelectedItem());
	}

	public boolean shown(String name) {
		View v = view(name);
		return v != null && v.isShown();
	}

	// ---- what a user does

	public void tap(String name) {
		View v = need(name);
		// Refuses what a user could not tap: hidden or disabled views.
		if (!v.isShown() || !v.isEnabled())
			throw new IllegalStateException(name + " is not shown or not enabled");
		v.performClick();
		settle();
	}

	public void type(String name, String text) {
		View v = need(name);
		if (!v.isShown())
			throw new IllegalStateException(name + " is not shown");
		((TextView) v).setText(text);
		settle();
	}

	/** Picks the number of players on spinner1 and enters each name in txtplayer (Half-It, Friends, 27 Doubles). */
	public App players(String... names) {
		// The spinner item is the count as text, e.g. "3" for three names.
		pick("spinner1", String.valueOf(names.length));
		tap("btnnumenter");
		for (String n : names) {
			type("txtplayer", n);
			tap("btnplayer");
		}
		return this;
	}

	/** Chooses the spinner's item with this text. */
	public void pick(String name, String item) {
		AdapterView<?> s = (AdapterView<?>) need(name);
		// The first item whose String.valueOf equals the text wins.
		for (int i = 0; i < s.getCount(); i++) {
			if (String.valueOf(s.getItemAtPosition(i)).equals(item)) {
				s.setSelection(i);
				settle();
				return;
			}
		}
		throw new IllegalArgumentException(name + " has no item " + item);
	}

	/** Taps the button (or list row) with this text in the dialog on top: a message box, or a dialog drawn in the screen. */
	public void dialog(String button) {
		Dialog d = ShadowDialog.getLatestDialog();
		// A message box's own buttons are tried first. A closed or non-alert dialog falls through
		// to the screen's views.
		if (d instanceof AlertDialog && d.isShowing()) {
			for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
				Button b = ((AlertDialog) d).getButton(which);
				if (b != null && b.isShown() && b.getText().toString().equals(button)) {
					b.performClick();
					settle();
					return;
				}
			}
		}
		// Buttons are searched before clickable rows, over the whole window, so a dialog drawn
		// inside the screen is found too.
		View b = find(current().getWindow().getDecorView(), button);
		if (b == null)
			b = findItem(current().getWindow().getDecorView(), button);
		if (b == null)
			throw new IllegalArgumentException("no dialog button " + button);
		b.performClick();
		settle();
	}

	private static View find(View v, String text) {
		if (v instanceof Button && v.isShown() && ((Button) v).getText().toString().equals(text))
			return v;
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			// Children are searched last to first, so the view drawn on top wins when texts
			// repeat.
			for (int i = g.getChildCount() - 1; i >= 0; i--) {
				View f = find(g.getChildAt(i), text);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	/** Chooses the options-menu item with this title. */
	public void menu(String title) {
		Menu m = shadowOf(current()).getOptionsMenu();
		// The menu may not be built yet. Invalidating and settling makes the activity create it.
		if (m == null) {
			current().invalidateOptionsMenu();
			settle();
			m = shadowOf(current()).getOptionsMenu();
		}
		for (int i = 0; m != null && i < m.size(); i++) {
			MenuItem item = m.getItem(i);
			if (item.getTitle().toString().equals(title)) {
				// The activity's handler runs first. A hidden item then fails; otherwise the
				// item's own click listener runs as well.
				current().onOptionsItemSelected(item);
				if (!item.isVisible())
					throw new IllegalStateException(title + " is hidden");
				invokeMenuClick(item);
				settle();
				return;
			}
		}
		throw new IllegalArgumentException("no menu item " + title);
	}

	/**
	 * Reads the listener from the menu item's private mClickListener field. A class without that
	 * field throws.
	 */
	private static void invokeMenuClick(MenuItem item) {
		try {
			Field f = item.getClass().getDeclaredField("mClickListener");
			f.setAccessible(true);
			Object l = f.get(item);
			if (l instanceof MenuItem.OnMenuItemClickListener)
				((MenuItem.OnMenuItemClickListener) l).onMenuItemClick(item);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void back() {
		Activity a = current();
		// A full press, down then up, as a key press arrives on a device.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		settle();
	}

	/** The screen turns off, or the user switches apps, and comes back. */
	public void away() {
		// Only the top screen leaves and returns, since the screens below are already stopped.
		top().pause().stop();
		top().restart().start().resume();
		settle();
	}

	public void waitFor(long ms) {
		// Advances the clock by ms, then settle adds at least 200 ms more.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		settle();
	}

	/** Answers the screen's last permission request. */
	public void permission(boolean grant) {
		Activity a = current();
		org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
		if (r == null)
			throw new IllegalStateException("no permission was requested");
		// PERMISSION_GRANTED is 0, so the zeroed array grants everything. A denial fills -1,
		// PERMISSION_DENIED.
		int[] results = new int[r.requestedPermissions.length];
		// Granted in the application too, so later permission checks agree with the result.
		if (grant)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
		else
			java.util.Arrays.fill(results, -1);
		a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
		settle();
	}

	/** The speech recogniser hears the phrase. */
	public void say(String phrase) {
		// Only the most recently created recogniser hears the phrase.
		SpeechRecognizer r = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
		if (r == null)
			throw new IllegalStateException("no speech recognizer");
		Bundle b = new Bundle();
		ArrayList<String> heard = new ArrayList<>();
		heard.add(phrase);
		b.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
		// End of speech comes before the results, in the order a recogniser reports them.
		shadowOf(r).triggerOnEndOfSpeech();
		shadowOf(r).triggerOnResults(b);
		settle();
	}

	// ---- what the app shows

	/** The toasts shown since the last call. */
	public List<String> newToasts() {
		// Texts are taken from index toastsSeen on. With nothing new the list is empty.
		List<Toast> all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		List<String> out = new ArrayList<>();
		for (int i = toastsSeen; i < all.size(); i++)
			out.add(textOf(all.get(i)));
		toastsSeen = all.size();
		return out;
	}

	private static String textOf(Toast t) {
		try {
			ShadowToast s = shadowOf(t);
			// The text is read from the shadow's private text field.
			Field f = ShadowToast.class.getDeclaredField("text");
			f.setAccessible(true);
			return String.valueOf(f.get(s));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** What text to speech said since the last call. */
	public List<String> newSpeech() {
		// Only the most recent engine is read. With none, the list is empty.
		TextToSpeech t = ShadowTextToSpeech.getLastTextToSpeechInstance();
		List<String> out = new ArrayList<>();
		if (t == null)
			return out;
		List<String> all = shadowOf(t).getSpokenTextList();
		for (int i = spokenSeen; i < all.size(); i++)
			out.add(all.get(i));
		spokenSeen = all.size();
		return out;
	}

	/** The texts of the screen's named views that are shown, by name. */
	public Map<String, String> texts() {
		Map<String, String> out = new LinkedHashMap<>();
		// getFields gives public fields only, inherited ones included. Static ones are read with a
		// null target.
		for (Field f : module().getClass().getFields()) {
			if (!f.getName().startsWith("_"))
				continue;
			try {
				View v = viewOf(f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : module()));
				// Hidden views and empty texts are left out.
				if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
					out.put(f.getName().substring(1), ((TextView) v).getText().toString());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return out;
	}

	public void png(File file) throws Exception {
		View root = current().getWindow().getDecorView();
		// Needs a laid-out window, because createBitmap throws on a zero width or height.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The quality value is ignored for PNG, which is lossless.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The clickable view that holds a shown text with this text, e.g. a list row of a dialog. */
	private static View findItem(View v, String text) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
			// Walks up from the matching text to its first clickable ancestor. With none, the
			// search goes on elsewhere.
			for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
				if (p.isClickable())
					return p;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = g.getChildCount() - 1; i >= 0; i--) {
				View f = findItem(g.getChildAt(i), text);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	/** Opens the next activity that the app started and left unfollowed (follow = false); what that one starts stays unfollowed. */
	public void openStarted() {
		// Throws when no started activity is queued.
		open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		settle();
	}

	/**
	 * Static, so each engine hears SUCCESS only once, even across App instances.
	 */
	private static TextToSpeech ttsStarted;

	/** A new text to speech engine comes up as on a device: its listener hears SUCCESS once. */
	private static boolean ttsEngineUp() {
		TextToSpeech t = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Only the last created engine is checked.
		if (t == null || t == ttsStarted)
			return false;
		ttsStarted = t;
		shadowOf(t).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		return true;
	}
}
