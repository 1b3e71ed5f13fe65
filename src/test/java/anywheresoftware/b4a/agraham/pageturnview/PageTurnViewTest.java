/*
 * Checks the page-turn library under Robolectric in two groups. Paginator tests build a
 * TextPaginator on a BA tied to the application. They look at its page bitmaps, whether glyphs are
 * filled, and, through the private listOfPages field, whether the pages rejoin to the input. View
 * tests place a 200 x 100 view in the launched app's screen with this class as its module, so the
 * static subs supply three pages of one colour each and receive RunOnGuiThread calls. said keeps
 * the last word _hello got.
 */
package anywheresoftware.b4a.agraham.pageturnview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import ditl.pub.darts.App;

@RunWith(RobolectricTestRunner.class)
public class PageTurnViewTest {
	/**
	 * The page index selects the colour, so one pixel tells which page is drawn: index 2 is blue.
	 */
	static final int[] PAGES = {Color.RED, Color.GREEN, Color.BLUE};
	public static String said;

	// the subs of the module that the view's events and RunOnGuiThread reach
	public static int _ptv_getpages() {
		return PAGES.length;
	}

	public static CanvasWrapper.BitmapWrapper _ptv_getbitmap(int width, int height, int index) {
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		b.eraseColor(PAGES[index]);
		return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
	}

	public static void _hello(String word) {
		said = word;
	}

	/** A 200 x 100 PageTurnView in the launcher's screen, its events going to this class's subs. */
	private static CurlViewWrapper show(App app) {
		Activity a = app.current();
		BA ba = new BA(a, null, null, "ditl.pub.darts", "pageturnviewtest");
		ba.loadHtSubs(PageTurnViewTest.class);
		CurlViewWrapper ptv = new CurlViewWrapper();
		ptv.Initialize(ba, "ptv", 10);
		PanelWrapper root = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
				((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
		root.AddView(ptv.getObject(), 0, 0, 200, 100);
		app.settle();
		return ptv;
	}

	private static Bitmap drawn(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	private static BA ba() {
		return new BA(RuntimeEnvironment.getApplication(), null, null, "ditl.pub.darts", "pageturnviewtest");
	}

	private static CurlViewWrapper.TextPaginator paginator(int width, int height) {
		CurlViewWrapper.TextPaginator tp = new CurlViewWrapper.TextPaginator();
		tp.SetPageParameters(tp.ALIGN_NORMAL, width, 10, height, 10, 1);
		tp.SetPaintParameters(ba(), Typeface.DEFAULT, 16, Color.BLACK, true);
		return tp;
	}

	@SuppressWarnings("unchecked")
	private static String joined(CurlViewWrapper.TextPaginator tp) throws Exception {
		// Reads the private page list by reflection.
		Field f = tp.getClass().getDeclaredField("listOfPages");
		f.setAccessible(true);
		return String.join("", (List<String>) f.get(tp));
	}

	/**
	 * Scans rows from top up to bottom minus one across the full width and returns at the first
	 * pixel that is not white.
	 */
	private static boolean inked(Bitmap b, int top, int bottom) {
		for (int y = top; y < bottom; y++)
			for (int x = 0; x < b.getWidth(); x++)
				if (b.getPixel(x, y) != Color.WHITE)
					return true;
		return false;
	}

	@Test
	public void paginatesTextIntoPageBitmaps() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 30; i++)
			text.append("Line ").append(i).append(" of the text.\n");
		CurlViewWrapper.TextPaginator tp = paginator(300, 200);
		tp.Paginate(text.toString());
		assertTrue(tp.getPageCount() > 2);
		for (int p = 0; p < tp.getPageCount(); p++) {
			Bitmap b = tp.GetPageBitmap(p, Color.WHITE);
			assertEquals(300, b.getWidth());
			assertEquals(200, b.getHeight());
			// each page's first line is drawn at its top, so its last line is not pushed off the page
			assertTrue("page " + p, inked(b, 10, 22));
			assertFalse(inked(b, 0, 10));
		}
	}

	@Test
	public void pageTextIsFilledNotOutlined() {
		CurlViewWrapper.TextPaginator tp = paginator(300, 200);
		tp.SetPaintParameters(ba(), Typeface.DEFAULT_BOLD, 60, Color.BLACK, false);
		tp.Paginate("HI");
		Bitmap b = tp.GetPageBitmap(0, Color.WHITE);
		// pixels inked with all four neighbours inked lie inside a glyph's strokes
		int inside = 0;
		// Skips the one-pixel border so every neighbour exists, and needs more than 100 such
		// pixels to pass.
		for (int y = 1; y < b.getHeight() - 1; y++)
			for (int x = 1; x < b.getWidth() - 1; x++)
				if (b.getPixel(x, y) == Color.BLACK && b.getPixel(x - 1, y) == Color.BLACK && b.getPixel(x + 1, y) == Color.BLACK
						&& b.getPixel(x, y - 1) == Color.BLACK && b.getPixel(x, y + 1) == Color.BLACK)
					inside++;
		assertTrue("inside " + inside, inside > 100);
	}

	@Test
	public void everyCharacterLandsOnExactlyOnePage() throws Exception {
		String words = "Three darts a turn, and the score of the turn is taken from the total left. ";
		String[] texts = {words + words + words + words + words + words + words + words, "Banana",
				"One line.\nTwo is a banana"};
		for (String text : texts) {
			CurlViewWrapper.TextPaginator tp = paginator(200, 120);
			tp.Paginate(text);
			// Each character lands on exactly one page and in order, and the joined pages end with
			// one added newline.
			assertEquals(text + "\n", joined(tp));
			// Only "Banana" (6 characters) and the two-line text (25) are short enough that they
			// must fit on one page.
			if (text.length() < 30)
				assertEquals(text, 1, tp.getPageCount());
		}
	}

	@Test
	public void showsTheCallersPagesAndTurnsThem() {
		App app = App.launch();
		CurlViewWrapper ptv = show(app);
		View v = ptv.getObject();
		// (100, 50) is the centre of the 200 x 100 view, and page 0 shows first.
		assertEquals(Color.RED, drawn(v).getPixel(100, 50));
		ptv.setCurrentPage(2);
		assertEquals(2, ptv.getCurrentPage());
		assertEquals(Color.BLUE, drawn(v).getPixel(100, 50));
		ptv.setColor(Color.YELLOW);
		// The asserts read these as fractions with left and top first: 0.1 × 200 = 20 px and 0.2 ×
		// 100 = 20 px. So x 15 and y 15 fall in the yellow margin, and x 25 falls on the page.
		ptv.SetMargins(0.1f, 0.2f, 0.1f, 0.2f);
		Bitmap b = drawn(v);
		assertEquals(Color.YELLOW, b.getPixel(15, 50));
		assertEquals(Color.YELLOW, b.getPixel(100, 15));
		assertEquals(Color.BLUE, b.getPixel(25, 50));
		// A 40 px left margin puts x 35 in the border and x 45 on the page; y 5 being on the page
		// shows the top margin is now zero.
		ptv.SetMarginPixels(40, 0, 0, 0);
		b = drawn(v);
		assertEquals(Color.YELLOW, b.getPixel(35, 50));
		assertEquals(Color.BLUE, b.getPixel(45, 5));
		// Two pages side by side: page 1 (green) on the left half and the current page 2 (blue) on
		// the right.
		ptv.setTwoPages(true);
		b = drawn(v);
		assertEquals(Color.GREEN, b.getPixel(60, 50));
		assertEquals(Color.BLUE, b.getPixel(180, 50));
		ptv.OnPause();
		// At (180, 50) the paused view shows yellow instead of the page, and resuming brings the
		// page back.
		assertEquals(Color.YELLOW, drawn(v).getPixel(180, 50));
		ptv.OnResume();
		assertEquals(Color.BLUE, drawn(v).getPixel(180, 50));
	}

	@Test
	public void runOnGuiThreadRunsAnExistingSub() {
		App app = App.launch();
		CurlViewWrapper ptv = show(app);
		// said is static and shared between tests, so it is cleared first.
		said = null;
		assertTrue(ptv.RunOnGuiThread("Hello", new Object[] {"hi"}));
		// The true result only says the sub exists; said is checked after the app settles.
		app.settle();
		assertEquals("hi", said);
		// A name with no matching sub gives false.
		assertFalse(ptv.RunOnGuiThread("nosuchsub", null));
	}
}
