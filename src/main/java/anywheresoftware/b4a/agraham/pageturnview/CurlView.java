// Stand-in for the library's page-curl renderer: a plain View that draws no curl. It asks its
// BitmapProvider for the page count and shows the provider's bitmap of the current page inside the
// margins (view mode 2: two pages side by side, the page before the current one on the left when
// the left page is rendered). The curl count and AllowLastPageCurl are kept for the curl it does
// not draw. While paused it draws no pages.
package anywheresoftware.b4a.agraham.pageturnview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws the provider's page bitmaps straight into the margin rectangle. The curl count and
 * AllowLastPageCurl are stored but never read here.
 */
public class CurlView extends View {
	public interface BitmapProvider {
		Bitmap getBitmap(int width, int height, int index);

		int getBitmapCount();
	}

	public interface SizeChangedObserver {
		void onSizeChanged(int width, int height);
	}

	public String eventname;
	private final int curls;
	private BitmapProvider provider;
	private SizeChangedObserver observer;
	private int currentIndex;
	private int viewMode = 1;
	private boolean allowLastPageCurl = true;
	private boolean renderLeftPage = true;
	private boolean paused;
	private float marginLeft, marginTop, marginRight, marginBottom;

	public CurlView(Context context, int curls) {
		super(context);
		this.curls = curls;
	}

	public void setBitmapProvider(BitmapProvider provider) {
		this.provider = provider;
		invalidate();
	}

	public void setSizeChangedObserver(SizeChangedObserver observer) {
		this.observer = observer;
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(int index) {
		currentIndex = index;
		invalidate();
	}

	public void setAllowLastPageCurl(boolean allow) {
		allowLastPageCurl = allow;
	}

	/** Margins as fractions of the view's width (left, right) and height (top, bottom). */
	public void setMargins(float left, float top, float right, float bottom) {
		marginLeft = left;
		marginTop = top;
		marginRight = right;
		marginBottom = bottom;
		invalidate();
	}

	public void setRenderLeftPage(boolean render) {
		renderLeftPage = render;
		invalidate();
	}

	public void setViewMode(int mode) {
		viewMode = mode;
		invalidate();
	}

	public void onPause() {
		paused = true;
		invalidate();
	}

	public void onResume() {
		paused = false;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only the new size is passed on. No call is made while no observer is set.
		if (observer != null)
			observer.onSizeChanged(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The zero-size check keeps the margin rectangle from being worked out before the view has
		// been laid out.
		if (paused || provider == null || getWidth() == 0 || getHeight() == 0)
			return;
		int count = provider.getBitmapCount();
		// Margins are fractions of the size. With a width of 1000, marginLeft 0.05 and marginRight
		// 0.1, the page spans x 50 to 900.
		Rect r = new Rect(Math.round(marginLeft * getWidth()), Math.round(marginTop * getHeight()),
				getWidth() - Math.round(marginRight * getWidth()), getHeight() - Math.round(marginBottom * getHeight()));
		if (viewMode == 2) {
			// The rectangle is split at its centre. The left half shows currentIndex - 1, so at
			// index 0 only the right page appears.
			int mid = r.centerX();
			if (renderLeftPage)
				drawPage(canvas, new Rect(r.left, r.top, mid, r.bottom), currentIndex - 1, count);
			drawPage(canvas, new Rect(mid, r.top, r.right, r.bottom), currentIndex, count);
		} else {
			drawPage(canvas, r, currentIndex, count);
		}
	}

	private void drawPage(Canvas canvas, Rect r, int index, int count) {
		// The provider is only asked for existing pages at a positive size. Any other index or an
		// empty rectangle draws nothing.
		if (index < 0 || index >= count || r.width() <= 0 || r.height() <= 0)
			return;
		Bitmap b = provider.getBitmap(r.width(), r.height(), index);
		// A null bitmap leaves the area blank. A null source rectangle scales the whole bitmap
		// into r.
		if (b != null)
			canvas.drawBitmap(b, null, r, null);
	}
}
