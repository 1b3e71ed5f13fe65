package anywheresoftware.b4a.agraham.pageturnview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.Vector;

@BA.ShortName("PageTurnView")
@BA.Version(1.3f)
@BA.Author("Sample Developer")
public class CurlViewWrapper extends MyViewWrapper<CurlView> implements CurlView.BitmapProvider, CurlView.SizeChangedObserver {
	private int curls = 10;

	private static final double version = 1.3;

	@BA.ShortName("TextPaginator")
	public static class TextPaginator {
		private Vector<String> listOfPages = new Vector<>();
		private int width, height, leftmargin, topmargin;
		private float spacingmult = 1, spacingadd = 0;
		private Layout.Alignment alignment;
		private TextPaint txtpaint;

		// helper constants
		public final Layout.Alignment ALIGN_CENTER = Layout.Alignment.ALIGN_CENTER;
		public final Layout.Alignment ALIGN_NORMAL = Layout.Alignment.ALIGN_NORMAL;
		public final Layout.Alignment ALIGN_OPPOSITE = Layout.Alignment.ALIGN_OPPOSITE;

		public void SetPageParameters(Layout.Alignment alignment, int width, int leftmargin, int height, int topmargin, float spacingmult) {
			this.width = width;
			this.height = height;
			this.leftmargin = leftmargin;
			this.topmargin = topmargin;
			this.alignment = alignment;
			this.spacingmult = spacingmult;
		}

		public void SetPaintParameters(BA ba, Typeface Font, float Size, int Color, boolean AntiAlias) {
			txtpaint = new TextPaint();
			// Size is in scaled pixels, multiplied by scaledDensity so text follows the user's
			// font scale setting.
			txtpaint.setTextSize(Size * ba.context.getResources().getDisplayMetrics().scaledDensity);
			txtpaint.setTypeface(Font);
			txtpaint.setColor(Color);
			txtpaint.setAntiAlias(AntiAlias);
			txtpaint.setStrokeWidth(0.0f);
			txtpaint.setStyle(Paint.Style.FILL);
		}

		/**
		 * Pages are appended to the existing list, so calling this twice without a new paginator
		 * doubles the page count. SetPageParameters and SetPaintParameters must be called first,
		 * and an empty source throws on charAt.
		 */
		public void Paginate(String source) {
			int startoffset;
			int endoffset=0;
			if (source.charAt(source.length() - 1) != 10)
				source+="\n";
			// The layout width excludes the left margin on both sides, so pages are laid out for
			// width minus twice leftmargin; GetPageBitmap uses the same width so each page
			// re-wraps identically.
			StaticLayout s = new StaticLayout(source, txtpaint, width - leftmargin * 2, alignment, spacingmult, spacingadd, false);
			int totallines = s.getLineCount();
			// Lines that fit vertically: the page height minus the top margin on both sides. For a
			// height of 800, a topmargin of 20 and 40-pixel lines, the line at y=760 is index 19,
			// so 19 lines per page.
			int linesperpage = s.getLineForVertical(height - topmargin*2);
			int pages = 0;
			startoffset = 0;
			do {
				pages++;
				// The end of a page's last line is that page's end. It is
				// clamped to the final line so the last page may be short.
				endoffset = s.getLineEnd(Math.min(pages * linesperpage - 1, totallines - 1));
				listOfPages.add(source.substring(startoffset, endoffset));
				startoffset = endoffset;
			} while (endoffset < source.length() - 1);
		}

		
		public Bitmap GetPageBitmap(int page, int backgroundcolor) {
			Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			// The text is drawn into an inner bitmap sized to the page minus its margins, then
			// placed at the margin offset on the full page.
			Bitmap b = Bitmap.createBitmap(width - leftmargin * 2, height - topmargin * 2, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			StaticLayout s = new StaticLayout(listOfPages.elementAt(page), txtpaint, width - leftmargin * 2, alignment, spacingmult, spacingadd, false);
			
			s.draw(c);
			Canvas canvas = new Canvas(image);
			canvas.drawColor(backgroundcolor);
			canvas.drawBitmap(b, leftmargin, topmargin, txtpaint);
			return image;
		}

		public int getPageCount() {
			return listOfPages.size();
		}
	}

	public void Initialize(BA ba, String eventname, int curls) {
		// The curl count must be stored before super.Initialize, because innerInitialize passes it
		// to the CurlView constructor.
		this.curls = curls;
		super.Initialize(ba, eventname);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName,
			boolean keepOldObject) {
		// A new CurlView is created only when the old object is not kept; the event name is
		// refreshed in either case.
		if (keepOldObject == false) {
			setObject(new CurlView(ba.context, curls));
			getObject().setBitmapProvider(this);
			getObject().setSizeChangedObserver(this);
			getObject().setCurrentIndex(0);
			getObject().setBackgroundColor(Color.WHITE);
		}
		getObject().eventname = eventName;
		super.innerInitialize(ba, eventName, true);
	}

	@Override
	public void onSizeChanged(int w, int h) {
	}

	@Override
	public Bitmap getBitmap(int width, int height, int index) {
		// The handler for _getbitmap must return a Bitmap wrapper; the cast fails on any other
		// type.
		CanvasWrapper.BitmapWrapper bw = (CanvasWrapper.BitmapWrapper) ba.raiseEvent(this, getObject().eventname + "_getbitmap", width, height, index);
		return bw.getObject();
	}

	@Override
	public int getBitmapCount() {
		// The page count comes from the _getpages event, whose handler must return an Integer.
		return (Integer) ba.raiseEvent(this, getObject().eventname + "_getpages", (Object[]) null);
	}

	public void setAllowLastPageCurl(boolean allowCurl) {
		getObject().setAllowLastPageCurl(allowCurl);
	}

	@Override
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public int getCurrentPage() {
		return getObject().getCurrentIndex();
	}

	public void setCurrentPage(int PageNo) {
		getObject().setCurrentIndex(PageNo);
	}

	public void SetMargins(float left, float top, float right, float bottom) {
		getObject().setMargins(left, top, right, bottom);
	}

	/**
	 * Sets the margins in pixels for left, top, right and bottom
	 * 
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void SetMarginPixels(int left, int top, int right, int bottom) {
		float w = getWidth();
		float h = getHeight();
		// Margins are handed to the view as fractions of its size, so this is only meaningful once
		// the view has a non-zero width and height.
		getObject().setMargins(left / w, top / h, right / w, bottom / h);
	}

	/**
	 * Use the recover memory method on page flip to recover memory
	 */
	public void RecoverMemory() {
		System.gc();
	}

	/**
	 * Recycles old bitmaps as they are no longer needed and their memory is huge Call in GetBitmap event with one preceding page
	 * 
	 * @param b
	 */
	public void RecycleBitmap(Bitmap b) {
		b.recycle();
	}

	public void setRenderLeftPage(boolean renderLeft) {
		getObject().setRenderLeftPage(renderLeft);
	}

	// view mode 2 shows two pages, view mode 1 shows one page
	public void setTwoPages(boolean enable) {
		if (enable)
			getObject().setViewMode(2);
		else
			getObject().setViewMode(1);

	}

	/**
	 * This view should be called in the activity pause
	 */
	public void OnPause() {
		getObject().onPause();
	}

	/**
	 * This view should be called in the activity resume
	 */
	public void OnResume() {
		getObject().onResume();
	}


	public boolean RunOnGuiThread(String subName, Object[] args) {
		// Sub names are looked up in lower case; a null args array becomes empty.
		subName = subName.toLowerCase();
		if (args == null) {
			args = new Object[0];
		}
		if (ba.subExists(subName) == false) {
			return false;
		}
		ba.raiseEventFromDifferentThread(this,this,0,subName,true,args);
	  	return true;}

	public void LIBRARY_DOC() {
	}

	public double getVersion() {
		return version;
	}
}
