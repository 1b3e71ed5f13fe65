/*
 * Checks the xdartboard view that DartboardExample places on the launcher, by rendering its main
 * panel to a bitmap and sampling pixels at polar positions, and by dispatching touches and
 * recording the ring and sector the board reports. The test object itself is the event target, so
 * each Board_Changed event the board raises lands in _board_changed and is appended to events in
 * order.
 */
package ditl.pub.darts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The dartboard custom view on a panel of the running launcher (see DartboardExample). */
@RunWith(RobolectricTestRunner.class)
public class DartboardTest {
	/**
	 * Each entry is "ring,sector" in the order reported; the tests compare the whole list, so a
	 * missing or extra event fails.
	 */
	private final List<String> events = new ArrayList<>();

	public void _board_changed(int ring, int sector) {
		events.add(ring + "," + sector);
	}

	private static Bitmap drawn(xdartboard board) {
		View v = (View) board._pnlmain.getObject();
		// The bitmap takes the panel's laid-out size, so the board must already have been settled
		// and laid out.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/** The pixel at a fraction of the radius, at degrees clockwise from the top. */
	private static int at(Bitmap b, xdartboard board, double radius, double degrees) {
		double r = board._boardradius;
		// The board centre is taken as (r, r) in the panel, and y grows downward, hence the minus
		// cosine; e.g. radius 0.5 at 90 degrees gives (1.5r, r).
		return b.getPixel((int) Math.round(r + radius * r * Math.sin(Math.toRadians(degrees))),
				(int) Math.round(r - radius * r * Math.cos(Math.toRadians(degrees))));
	}

	/** How many pixels of the square (2 half + 1 wide) around that point have a red channel from low to high. */
	private static int count(Bitmap b, xdartboard board, double radius, double degrees, int half, int low, int high) {
		double r = board._boardradius;
		int x = (int) Math.round(r + radius * r * Math.sin(Math.toRadians(degrees)));
		int y = (int) Math.round(r - radius * r * Math.cos(Math.toRadians(degrees)));
		// With half 2 the square holds 25 pixels, and with half 8 it holds 289.
		int n = 0;
		for (int dx = -half; dx <= half; dx++)
			for (int dy = -half; dy <= half; dy++)
				n += Color.red(b.getPixel(x + dx, y + dy)) >= low && Color.red(b.getPixel(x + dx, y + dy)) <= high ? 1 : 0;
		return n;
	}

	@Test
	public void drawsBullsRingsDividersAndTwentyNumbers() throws Exception {
		App app = App.launch();
		xdartboard board = DartboardExample.show(app, this);
		Bitmap b = drawn(board);
		assertEquals(Color.RED, at(b, board, 0, 0));
		// The centre pixel is the red bull, and a point 0.05 out is the green ring around it.
		assertEquals(Color.GREEN, at(b, board, 0.05, 45));
		int dividers = 0;
		for (int k = 0; k < 20; k++) {
			// Sector k is centred at k * 18 degrees from the top; 0.25 and 0.6 sample the inner
			// and outer singles, 0.457 the treble and 0.736 the double.
			int d = k * 18, treble = at(b, board, 0.457, d), single = at(b, board, 0.25, d);
			assertTrue("treble " + k, treble == Color.RED || treble == Color.GREEN);
			assertNotEquals("trebles alternate " + k, treble, at(b, board, 0.457, d + 18));
			assertEquals("double " + k, treble, at(b, board, 0.736, d));
			assertEquals("single " + k, treble == Color.RED ? Color.BLACK : Color.WHITE, single);
			assertEquals("outer single " + k, single, at(b, board, 0.6, d));
			// A divider lies on the boundary 9 degrees past the centre; if at least 12 of the 75
			// pixels sampled across three radii have a red value from 126 to 174, that boundary
			// counts as a divider.
			if (count(b, board, 0.2, d + 9, 2, 126, 174) + count(b, board, 0.35, d + 9, 2, 126, 174)
					+ count(b, board, 0.6, d + 9, 2, 126, 174) >= 12)
				dividers++;
			// The number ring at 0.9 must hold more than five bright pixels in a 17 by 17 square.
			assertTrue("number " + k, count(b, board, 0.9, d, 8, 181, 255) > 5);
		}
		// the last sector's arc half covers the divider drawn first
		assertTrue("dividers " + dividers, dividers >= 19);
	}

	@Test
	public void touchReportsRingAndSectorAndLiftReportsMinusOne() throws Exception {
		App app = App.launch();
		xdartboard board = DartboardExample.show(app, this);
		DartboardExample.touch(app, board, MotionEvent.ACTION_DOWN, 0.457, 0);
		DartboardExample.touch(app, board, MotionEvent.ACTION_MOVE, 0.01, 0);
		DartboardExample.touch(app, board, MotionEvent.ACTION_UP, 0.01, 0);
		// 0.457 at the top is ring 3 of sector 20, 0.01 is ring 0, and lifting reports -1 for
		// both.
		assertEquals(Arrays.asList("3,20", "0,20", "-1,-1"), events);
	}

	@Test
	public void ringsAreBandsAndSectorsAreCentredOnTheirNumbers() throws Exception {
		App app = App.launch();
		xdartboard board = DartboardExample.show(app, this);
		// Ten moves give nine events: 0.31 at 10 degrees is in the same ring 2 of sector 1 as the
		// move before it, so no change is reported. Sector edges lie 9 degrees either side of a
		// number, so 8.5 is still 20 and 9.5 is 1, 350.5 is 5 and 351.5 is 20; 1.05 is off the
		// board at ring -1 yet still names sector 2.
		double[][] touches = {{0.05, 0}, {0.3, 8.5}, {0.3, 9.5}, {0.31, 10}, {0.6, 350.5}, {0.6, 351.5},
				{0.736, 180}, {0.9, 90}, {1.05, 135}, {0.46, 216}};
		for (double[] t : touches)
			DartboardExample.touch(app, board, MotionEvent.ACTION_MOVE, t[0], t[1]);
		assertEquals(Arrays.asList("1,20", "2,20", "2,1", "4,5", "4,20", "5,3", "6,6", "-1,2", "3,7"), events);
	}

	@Test
	public void sectorColorsMarkThePlayersAndClearRestoresTheBoard() throws Exception {
		App app = App.launch();
		// load skips the settle, so ClearCustomColors runs before the board's delayed setup; the
		// settle then draws the plain board used as the reference.
		xdartboard board = DartboardExample.load(app, this);
		// cleared before the board is set up: the first draw comes later
		board._clearcustomcolors();
		app.settle();
		Bitmap before = drawn(board);
		// Sector 20's treble and inner single, sector 1's double at 18 degrees and sector 5's
		// treble at 342 degrees take new colours, while sector 18 at 36 degrees is unchanged.
		board._setsectorcolors(20, false, DartboardExample.list(1, 5), DartboardExample.list(false, true));
		Bitmap b = drawn(board);
		assertEquals(0xFFFFD700, at(b, board, 0.457, 0));
		assertEquals(0xFFFFE34C, at(b, board, 0.25, 0));
		assertEquals(0xFF87CEEB, at(b, board, 0.736, 18));
		assertEquals(0xFF4169E1, at(b, board, 0.457, 342));
		assertEquals(at(before, board, 0.457, 36), at(b, board, 0.457, 36));
		// Marking sector 18 alone gives its treble a new colour and returns sector 20 to its plain
		// colour, so each call replaces the earlier marks.
		board._setsectorcolors(18, true, DartboardExample.list(), DartboardExample.list());
		b = drawn(board);
		assertEquals(0xFFFF8C00, at(b, board, 0.457, 36));
		assertEquals(at(before, board, 0.457, 0), at(b, board, 0.457, 0));
		// After clearing, every sector's treble matches the plain board again.
		board._clearcustomcolors();
		b = drawn(board);
		for (int d = 0; d < 360; d += 18)
			assertEquals(at(before, board, 0.457, d), at(b, board, 0.457, d));
	}
}
