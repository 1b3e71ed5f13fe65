/*
 * Wraps an ARGB_8888 bitmap and a Canvas that paints into it. Initialize must run before any draw
 * call, because every draw method writes through _cvs, which class_globals leaves null. Each draw
 * call gets a new Paint from _paint, built from its colour, fill flag and stroke width, and paints
 * straight into the bitmap. GetBitmap wraps that same bitmap, so later draws still show in a
 * bitmap that was already returned.
 */
package b4a.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Draws rectangles, circles, arcs and lines into a bitmap of a given size. Angles are in degrees,
 * 0 at three o'clock, growing clockwise. A filled arc is a slice from the centre. A colour that is
 * not opaque replaces the pixels under it instead of blending with them.
 */
public class bitmapcreator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA only on the first call. The table of subs is loaded once per class and shared
	 * through the static htSubs. Then class_globals runs: by reflection in shell mode, otherwise
	 * as an event. Because this resets every field, _initialize sets its fields only after calling
	 * here.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "b4a.example.bitmapcreator");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", b4a.example.bitmapcreator.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender and answers SubNotFound for whatever sub name is asked.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	 }
public anywheresoftware.b4a.keywords.Common __c = null;
public int _mwidth = 0;
public int _mheight = 0;
public B4XCanvas.B4XRect _targetrect = null;
public Bitmap _bmp = null;
public Canvas _cvs = null;
public String  _class_globals() throws Exception{
_mwidth = 0;
_mheight = 0;
_targetrect = new B4XCanvas.B4XRect();
_bmp = null;
_cvs = null;
return "";
}
/**
 * The arc's bounding box is the square centred on (x, y) with a side of 2 × radius. For example,
 * x=50, y=50, radius=20 gives RectF(30, 30, 70, 70). Passing the filled flag as useCenter closes a
 * filled arc through the centre, which makes the slice.
 */
public String  _drawarc(float _x,float _y,float _radius,int _color,boolean _filled,int _strokewidth,float _startangle,float _sweepangle) throws Exception{
_cvs.drawArc(new RectF(_x-_radius,_y-_radius,_x+_radius,_y+_radius),_startangle,_sweepangle,_filled,_paint(_color,_filled,_strokewidth));
return "";
}
public String  _drawcircle(float _x,float _y,float _radius,int _color,boolean _filled,int _strokewidth) throws Exception{
_cvs.drawCircle(_x,_y,_radius,_paint(_color,_filled,_strokewidth));
return "";
}
public String  _drawline(float _x0,float _y0,float _x1,float _y1,int _color,int _strokewidth) throws Exception{
// A line is always stroked, because a line has no area to fill.
_cvs.drawLine(_x0,_y0,_x1,_y1,_paint(_color,anywheresoftware.b4a.keywords.Common.False,_strokewidth));
return "";
}
public String  _drawrect(B4XCanvas.B4XRect _rect,int _color,boolean _filled,int _strokewidth) throws Exception{
_cvs.drawRect(_rect.getLeft(),_rect.getTop(),_rect.getRight(),_rect.getBottom(),_paint(_color,_filled,_strokewidth));
return "";
}
public CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
CanvasWrapper.BitmapWrapper _b = null;
_b = new CanvasWrapper.BitmapWrapper();
_b.setObject(_bmp);
return _b;
}
/**
 * Each size is raised to at least 1, so a width of 0 becomes a 1-pixel bitmap; Bitmap.createBitmap
 * throws for sizes below 1.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _width,int _height) throws Exception{
innerInitialize(_ba);
_mwidth = (int) (anywheresoftware.b4a.keywords.Common.Max(1,_width));
_mheight = (int) (anywheresoftware.b4a.keywords.Common.Max(1,_height));
_bmp = Bitmap.createBitmap(_mwidth,_mheight,Bitmap.Config.ARGB_8888);
_cvs = new Canvas(_bmp);
// The target rect covers the whole bitmap, from (0, 0) to (width, height).
_targetrect.Initialize((float) (0),(float) (0),(float) (_mwidth),(float) (_mheight));
return "";
}
public Paint  _paint(int _color,boolean _filled,int _strokewidth) throws Exception{
Paint _p = null;
_p = new Paint(Paint.ANTI_ALIAS_FLAG);
_p.setColor(_color);
// Filled shapes use FILL; all others use STROKE at the given width. On Android a stroke width of 0
// draws a one-pixel hairline.
_p.setStyle(_filled ? Paint.Style.FILL : Paint.Style.STROKE);
_p.setStrokeWidth((float) (_strokewidth));
// The unsigned shift by 24 leaves the alpha byte, 0–255. For 0x80FF0000 it gives 128, which is
// below 255, so SRC mode writes the colour and its alpha over the pixels. An opaque colour gives
// 255 and draws with normal blending.
if (anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(_color,(int) (24))<255) { 
_p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));};
return _p;
}
}
