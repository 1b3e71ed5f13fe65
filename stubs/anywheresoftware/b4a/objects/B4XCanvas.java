// Stand-in for the B4A runtime library: a canvas that draws into a bitmap shown as a view's
// background; Invalidate shows what was drawn.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

/**
 * Draws into a bitmap behind the view, with only some of B4XCanvas's methods: the library's also
 * draws lines, rectangles, circles and paths, and has Release and CreateBitmap.
 */
public class B4XCanvas {
	private View view;
	private Bitmap bitmap;
	private Canvas canvas;
	private final B4XRect targetRect = new B4XRect();

	public void Initialize(B4XViewWrapper view) {
		this.view = (View) view.getObject();
		Resize(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
	}

	public void Resize(float width, float height) {
		bitmap = Bitmap.createBitmap(Math.max(1, (int) width), Math.max(1, (int) height), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		targetRect.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	public B4XRect getTargetRect() {
		return targetRect;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void ClearRect(B4XRect rect) {
		canvas.save();
		canvas.clipRect(rect.rect);
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		canvas.restore();
	}

	public void DrawBitmap(Bitmap b, B4XRect destination) {
		canvas.drawBitmap(b, null, destination.rect, new Paint(Paint.FILTER_BITMAP_FLAG));
	}

	private static Paint textPaint(B4XViewWrapper.B4XFont font) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(font.typeface);
		p.setTextSize(font.size * anywheresoftware.b4a.BALayout.getDeviceScale());
		return p;
	}

	/** The text's bounds, measured from its start on the baseline. */
	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		Rect r = new Rect();
		textPaint(font).getTextBounds(text, 0, text.length(), r);
		B4XRect b = new B4XRect();
		b.Initialize(r.left, r.top, r.right, r.bottom);
		return b;
	}

	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
		Paint p = textPaint(font);
		p.setColor(color);
		p.setTextAlign(align);
		canvas.drawText(text, x, y, p);
	}

	public void Invalidate() {
		view.invalidate();
	}

	/**
	 * Readable only, after Initialize; the library's B4XRect also lets Left, Top, Right and Bottom
	 * be set.
	 */
	public static class B4XRect {
		final RectF rect = new RectF();

		public void Initialize(float left, float top, float right, float bottom) {
			rect.set(left, top, right, bottom);
		}

		public float getLeft() {
			return rect.left;
		}

		public float getTop() {
			return rect.top;
		}

		public float getRight() {
			return rect.right;
		}

		public float getBottom() {
			return rect.bottom;
		}

		public float getWidth() {
			return rect.width();
		}

		public float getHeight() {
			return rect.height();
		}

		public float getCenterX() {
			return rect.centerX();
		}

		public float getCenterY() {
			return rect.centerY();
		}
	}
}
