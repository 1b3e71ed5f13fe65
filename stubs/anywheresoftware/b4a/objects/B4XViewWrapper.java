// Stand-in for the B4A runtime library: the cross-platform view wrapper (B4XView) over any view,
// with XUI (panels, colours, fonts, sub lookup) and B4XFont.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Wraps any view with only part of B4XView: the library's also has Enabled, Parent, Font and
 * TextSize, lets Left and Top be set and lets Color be read.
 */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private View view() {
		return (View) getObject();
	}

	private ViewWrapper<View> vw() {
		ViewWrapper<View> w = new ViewWrapper<View>();
		w.setObject(view());
		return w;
	}

	public int getLeft() {
		return vw().getLeft();
	}

	public int getTop() {
		return vw().getTop();
	}

	public int getWidth() {
		return vw().getWidth();
	}

	public void setWidth(int width) {
		vw().setWidth(width);
	}

	public int getHeight() {
		return vw().getHeight();
	}

	public void setHeight(int height) {
		vw().setHeight(height);
	}

	public boolean getVisible() {
		return vw().getVisible();
	}

	public void setVisible(boolean visible) {
		vw().setVisible(visible);
	}

	public Object getTag() {
		return view().getTag();
	}

	public void setTag(Object tag) {
		view().setTag(tag);
	}

	public void setColor(int color) {
		view().setBackgroundColor(color);
	}

	public String getText() {
		return ((TextView) view()).getText().toString();
	}

	public void setText(CharSequence text) {
		((TextView) view()).setText(text);
	}

	public void setTextColor(int color) {
		((TextView) view()).setTextColor(color);
	}

	/** Moves and resizes the view; the animation's duration is not played. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		view().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public void SetColorAndBorder(int backgroundColor, int borderWidth, int borderColor, float cornerRadius) {
		GradientDrawable g = new GradientDrawable();
		g.setColor(backgroundColor);
		g.setStroke(borderWidth, borderColor);
		g.setCornerRadius(cornerRadius);
		view().setBackground(g);
	}

	public void AddView(View child, int left, int top, int width, int height) {
		((ViewGroup) view()).addView(child, new BALayout.LayoutParams(left, top, width, height));
	}

	public int getNumberOfViews() {
		return ((ViewGroup) view()).getChildCount();
	}

	public B4XViewWrapper GetView(int index) {
		return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) view()).getChildAt(index));
	}

	public void RemoveAllViews() {
		((ViewGroup) view()).removeAllViews();
	}

	public void RemoveViewFromParent() {
		vw().RemoveView();
	}

	public void BringToFront() {
		view().bringToFront();
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) view(), getWidth(), getHeight());
	}

	public static class B4XFont {
		public Typeface typeface = Typeface.DEFAULT;
		public float size = 14;

		public float getSize() {
			return size;
		}
	}

	/**
	 * Only part of XUI; the library's also has members such as MsgboxAsync, LoadBitmap, IsB4A and
	 * DefaultFolder.
	 */
	public static class XUI {
		public final int Color_Black = Color.BLACK;
		public final int Color_White = Color.WHITE;
		public final int Color_Red = Color.RED;
		public final int Color_Green = Color.GREEN;
		public final int Color_Blue = Color.BLUE;
		public final int Color_Gray = Color.GRAY;
		public final int Color_Transparent = Color.TRANSPARENT;
		public final int DialogResponse_Positive = -1;
		public final int DialogResponse_Cancel = -3;
		public final int DialogResponse_Negative = -2;

		public int Color_ARGB(int alpha, int r, int g, int b) {
			return Color.argb(alpha, r, g, b);
		}

		public int Color_RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}

		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
		}

		public B4XFont CreateDefaultFont(float size) {
			B4XFont f = new B4XFont();
			f.size = size;
			return f;
		}

		public float getScale() {
			return BALayout.getDeviceScale();
		}

		public boolean SubExists(BA ba, Object component, String sub, int numberOfArguments) {
			BA target = Common.moduleBA(component);
			return target != null && target.subExists(sub);
		}
	}
}
