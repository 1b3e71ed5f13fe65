/*
 * Launches the app, empties the launcher's root panel and fills it with a page-turn view whose
 * event prefix is "ptv". The view gets its page count and each page's bitmap by calling this
 * class's two static subs, which read the static _tp. For that reason _tp is paginated from TEXT
 * at the panel's size before the view is added. The run then opens page index 1, the second page,
 * and waits for the app to settle. Finally it prints the page count and current page and saves the
 * screen to the file named by the png property.
 */
package anywheresoftware.b4a.agraham.pageturnview;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import ditl.pub.darts.App;

/**
 * Example of the page-turn library (not a test): a TextPaginator splits a few paragraphs into pages,
 * a PageTurnView shows them in place of the launcher's buttons (its events go to this class's _ptv_ subs),
 * turns to the second page, and the screen is saved as a PNG (-Dpng, default target/pageturn.png).
 * Run: mvn -q -o test -Dtest=PageTurnExample
 */
@RunWith(RobolectricTestRunner.class)
public class PageTurnExample {
	static final String TEXT = "The board hangs with the bull at 173 cm above the floor, and the oche is 237 cm from "
			+ "the face of the board. Each player throws three darts a turn, and the score of the turn is taken from "
			+ "the total left.\n"
			+ "In 501 both players start at 501 and race to zero. The last dart must land in a double or in the bull, "
			+ "and a turn that would leave one, or go below zero, is a bust: the score goes back to what it was "
			+ "before the turn.\n"
			+ "Cricket uses the numbers fifteen to twenty and the bull. Three marks close a number; a player who has "
			+ "closed a number scores on it until the other player closes it too. A single counts one mark, a "
			+ "double two and a treble three.\n"
			+ "Half-It gives each round a target. A player who misses the target with all three darts loses half "
			+ "of the score, so the last rounds can turn the game around.\n"
			+ "In 27 Doubles a player starts with 27 points and throws at each double in turn, from one to twenty "
			+ "and then the bull. Each hit adds the double's value; a turn with no hit takes it away.";
	/**
	 * Static because the subs that read it are static and are found through the sub table loaded
	 * from this class.
	 */
	public static CurlViewWrapper.TextPaginator _tp;

	public static int _ptv_getpages() throws Exception {
		return _tp.getPageCount();
	}

	public static CanvasWrapper.BitmapWrapper _ptv_getbitmap(int _width, int _height, int _index) throws Exception {
		// The width and height passed in are not used; pages come at the paginator's size, on a
		// background of RGB 255, 250, 235.
		return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _tp.GetPageBitmap(_index, Colors.RGB(255, 250, 235)));
	}

	@Test
	public void run() throws Exception {
		App app = App.launch();
		Activity activity = app.current();
		BA ba = new BA(activity, null, null, "ditl.pub.darts", "pageturnexample");
		// The subs of this class become the module's subs, which is where the view's ptv events
		// go.
		ba.loadHtSubs(PageTurnExample.class);
		PanelWrapper root = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
				((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		root.getObject().removeAllViews();
		int w = root.getObject().getWidth(), h = root.getObject().getHeight();
		_tp = new CurlViewWrapper.TextPaginator();
		_tp.SetPageParameters(_tp.ALIGN_NORMAL, w, 20, h, 20, 1.1f);
		_tp.SetPaintParameters(ba, Typeface.SERIF, 20, Colors.Black, true);
		_tp.Paginate(TEXT);
		CurlViewWrapper ptv = new CurlViewWrapper();
		ptv.Initialize(ba, "ptv", 10);
		root.AddView(ptv.getObject(), 0, 0, w, h);
		ptv.setCurrentPage(1);
		app.settle();
		System.out.println("pages: " + _tp.getPageCount() + ", current page: " + ptv.getCurrentPage());
		// -Dpng overrides the path, and the default path is relative to the working directory.
		File png = new File(System.getProperty("png", "target/pageturn.png"));
		app.png(png);
		System.out.println("saved " + png.getAbsolutePath());
	}
}
