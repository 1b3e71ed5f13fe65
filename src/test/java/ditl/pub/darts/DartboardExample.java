package ditl.pub.darts;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The dartboard example (not a test): puts an xdartboard on a panel of the running launcher
 * (in place of its buttons),
 * touches it at a few points, prints the Board_Changed events, and saves the screen as a PNG
 * (-Dpng, default target/dartboard.png), then once more with sector colours set (same name with
 * "-colors").
 */
@RunWith(RobolectricTestRunner.class)
public class DartboardExample {
	/**
	 * Found by loadHtSubs on the target's class. The name pairs with the event name Board given to
	 * _initialize.
	 */
	public void _board_changed(int ring, int sector) {
		System.out.println("  Board_Changed(" + ring + ", " + sector + ")");
	}

	/** An xdartboard 320 x 320 dip on a panel in place of the launcher's page; its events go to the target's subs. */
	static xdartboard show(App app, Object target) throws Exception {
		xdartboard board = load(app, target);
		// Runs the board's delayed setup.
		app.settle();
		return board;
	}

	/** The board as its layout loads it, before its delayed setup has run. */
	static xdartboard load(App app, Object target) throws Exception {
		main m = (main) app.current();
		// Events go to the target object, not the activity.
		BA callback = new BA(m.activityBA, target, null, target.getClass().getName());
		callback.loadHtSubs(target.getClass());
		B4XViewWrapper page = B4XViewWrapper.XUI.CreatePanel(m.activityBA, "");
		page.setColor(0xFF1E3A2E);
		B4XViewWrapper base = B4XViewWrapper.XUI.CreatePanel(m.activityBA, "");
		// The base is 320 × 320 dip at (20, 100) dip on a 360 × 640 dip page.
		page.AddView((View) base.getObject(), dip(20), dip(100), dip(320), dip(320));
		B4XViewWrapper activity = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), m._activity.getObject());
		// The launcher's own views are removed so only the page shows.
		activity.RemoveAllViews();
		activity.AddView((View) page.getObject(), 0, 0, dip(360), dip(640));
		xdartboard board = new xdartboard();
		board._initialize(m.activityBA, callback, "Board");
		Map props = new Map();
		props.Initialize();
		board._designercreateview(base.getObject(), new LabelWrapper(), props);
		return board;
	}

	private static int dip(int d) {
		return anywheresoftware.b4a.keywords.Common.DipToCurrent(d);
	}

	/** A touch (MotionEvent action) at a fraction of the board's radius, at degrees clockwise from the top. */
	static void touch(App app, xdartboard board, int action, double radius, double degrees) {
		// Coordinates are in the board panel, with the centre at (r, r). E.g. r = 100, radius 0.5
		// at 90° gives (150, 100).
		double r = board._boardradius;
		float x = (float) (r + radius * r * Math.sin(Math.toRadians(degrees)));
		float y = (float) (r - radius * r * Math.cos(Math.toRadians(degrees)));
		// Down time and event time are 0 and there is no meta state. The event is recycled after
		// dispatch.
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		((View) board._pnlmain.getObject()).dispatchTouchEvent(e);
		e.recycle();
		app.settle();
	}

	static List list(Object... items) {
		List l = new List();
		l.Initialize();
		for (Object o : items)
			l.Add(o);
		return l;
	}

	private static void step(App app, xdartboard board, String what, int action, double radius, double degrees) {
		System.out.println(what);
		touch(app, board, action, radius, degrees);
	}

	@Test
	public void run() throws Exception {
		App app = App.launch();
		xdartboard board = show(app, this);
		System.out.println("board: diameter " + board._boarddiameter + " px");
		step(app, board, "finger down on the treble 20", MotionEvent.ACTION_DOWN, 0.457, 0);
		step(app, board, "moves to the double 6", MotionEvent.ACTION_MOVE, 0.736, 90);
		step(app, board, "moves to the bull", MotionEvent.ACTION_MOVE, 0.01, 90);
		step(app, board, "lifts", MotionEvent.ACTION_UP, 0.01, 90);
		step(app, board, "finger down on the outer single 3", MotionEvent.ACTION_DOWN, 0.6, 180);
		step(app, board, "moves to the outer bull", MotionEvent.ACTION_MOVE, 0.05, 180);
		step(app, board, "lifts", MotionEvent.ACTION_UP, 0.05, 180);
		File png = new File(System.getProperty("png", "target/dartboard.png"));
		app.png(png);
		System.out.println("saved " + png.getAbsolutePath());
		System.out.println("SetSectorColors(20, False, [1, 5], [False, True])");
		board._setsectorcolors(20, false, list(1, 5), list(false, true));
		app.settle();
		// target/dartboard.png becomes target/dartboard-colors.png. A name without .png gets
		// -colors.png appended.
		File colors = new File(png.getPath().replaceFirst("(\\.png)?$", "-colors.png"));
		app.png(colors);
		System.out.println("saved " + colors.getAbsolutePath());
	}
}
