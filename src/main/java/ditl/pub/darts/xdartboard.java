/*
 * Draws a dartboard into a square panel inside a designer-supplied base view and turns touches on
 * it into ring and sector events. The rings are painted into the bitmapcreator and copied onto the
 * canvas, and the sector numbers are then written on the canvas on top. Each redraw recomputes
 * every size from the base view, so DrawDartboard is called from each resize and, once the board
 * has a size, from the colour setters. Initialize must run first, because it fills the radius
 * table, sector order and colours that both drawing and touch handling read. Each touch is turned
 * into a radius and angle about the board centre, looked up in the same tables, and reported to
 * the callback as <event>_Changed(ring, sector).
 */
package ditl.pub.darts;

import android.graphics.Paint;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.bitmapcreator;
import b4a.example.dateutils;

public class xdartboard extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Shared by all instances: filled once from the class's methods on the first innerInitialize,
	 * then reused by each new BA.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	public Common __c = null;
	public String _meventname = "";
	public Object _mcallback = null;
	public B4XViewWrapper _mbase = null;
	public B4XViewWrapper.XUI _xui = null;
	public Object _tag = null;
	public B4XViewWrapper _pnlmain = null;
	public B4XCanvas _cvsmain = null;
	public bitmapcreator _bmcmain = null;
	public B4XViewWrapper.B4XFont _fontnumbers = null;
	/**
	 * Must stay ascending, because GetRingIndex picks the first pair of neighbours that brackets
	 * the touch radius.
	 */
	public float[] _radius0 = null;
	public float[] _radius = null;
	public float _radiusnumbers0 = 0f;
	public float _radiusnumbers = 0f;
	/**
	 * Set by pnlMain_Touch before GetRingIndex and GetSectorNumber read them; the angle is in
	 * degrees, 0 at the top of the board, growing clockwise and kept in 0..360.
	 */
	public float _currentradius = 0f;
	public float _currentangle = 0f;
	/**
	 * Board numbers in clockwise order from the top, so index i sits at i*18 degrees; filled by
	 * Initialize.
	 */
	public int[] _sectornumber = null;
	public int _boarddiameter = 0;
	public int _boardradius = 0;
	public int _ring = 0;
	public int _sector = 0;
	/**
	 * Last ring and sector seen on a down or move touch, so Changed is raised only when either one
	 * differs.
	 */
	public int _prevring = 0;
	public int _prevsector = 0;
	public int[] _colbw = null;
	public int[] _colrg = null;
	public int _colorframes = 0;
	public int _colornumbers = 0;
	/**
	 * Maps a board number to the colour its sector takes while _usecustomcolors is set; it needs
	 * Initialize before Put or Clear.
	 */
	public Map _customcolors = null;
	public boolean _usecustomcolors = false;
	public int _currentplayercolor = 0;
	public int _currentplayerkillercolor = 0;
	public int _otherplayercolor = 0;
	public int _otherplayerkillercolor = 0;
	public dateutils _dateutils = null;
	public main _main = null;
	public cricket _cricket = null;
	public darts _darts = null;
	public darts27mod _darts27mod = null;
	public friends _friends = null;
	public halfit _halfit = null;
	public settings _settings = null;
	public starter _starter = null;
	public headsetservice _headsetservice = null;
	public b4xcollections _b4xcollections = null;
	public dbutils _dbutils = null;
	public xuiviewsutils _xuiviewsutils = null;
	/**
	 * Creates this instance's BA once, then resets every field through Class_Globals, reflectively
	 * in shell mode and as an event otherwise. Because that reset zeroes the arrays, _initialize
	 * fills its tables only after this call.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "ditl.pub.darts.xdartboard");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", ditl.pub.darts.xdartboard.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	 /**
	  * Records the sender and returns SubNotFound for any name, leaving dispatch of the sub to BA
	  * itself.
	  */
	 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	 }
/**
 * The panel is created here if a resize arrives before DesignerCreateView has built it; after that
 * a resize only redraws, and DrawDartboard rereads the base size.
 */
public String  _base_resize(double _width,double _height) throws Exception{
if (_pnlmain.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_setupdartboard();};
_drawdartboard();
return "";
}
/**
 * Resets every field to a fresh, uninitialized object or zero; the four player colours are set
 * only here, not in Initialize.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_tag = new Object();
_pnlmain = new B4XViewWrapper();
_cvsmain = new anywheresoftware.b4a.objects.B4XCanvas();
_bmcmain = new b4a.example.bitmapcreator();
_fontnumbers = new B4XViewWrapper.B4XFont();
// relative radii of the rings, scaled to absolute radii in Radius
_radius0 = new float[(int) (8)];
;
_radius = new float[(int) (8)];
;
_radiusnumbers0 = 0f;
_radiusnumbers = 0f;
_currentradius = 0f;
_currentangle = 0f;
_sectornumber = new int[(int) (20)];
;
_boarddiameter = 0;
_boardradius = 0;
_ring = 0;
_sector = 0;
_prevring = 0;
_prevsector = 0;
_colbw = new int[(int) (2)];
;
_colrg = new int[(int) (2)];
;
_colorframes = 0;
_colornumbers = 0;
_customcolors = new anywheresoftware.b4a.objects.collections.Map();
_usecustomcolors = false;
_currentplayercolor = -10496;
_currentplayerkillercolor = -29696;
_otherplayercolor = -7876885;
_otherplayerkillercolor = -12490271;
return "";
}
/**
 * Drops all sector overrides, so DrawDartboard falls back to the red/green and black/white
 * pattern.
 */
public String  _clearcustomcolors() throws Exception{
_customcolors.Clear();
_usecustomcolors = anywheresoftware.b4a.keywords.Common.False;
// As in SetSectorColors, the board is redrawn only once the panel exists and has a size.
if (_pnlmain.IsInitialized() && _boarddiameter>0) { 
_drawdartboard();
 };
return "";
}
public void  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
ResumableSub_DesignerCreateView rsub = new ResumableSub_DesignerCreateView(this,_base,_lbl,_props);
rsub.resume(ba, null);
}
/**
 * Runs DesignerCreateView as a state machine: state 0 adopts the base view and suspends in
 * Sleep(0), state 2 resumes on a later message to build and draw the board, and -1 marks it
 * finished.
 */
public static class ResumableSub_DesignerCreateView extends BA.ResumableSub {
public ResumableSub_DesignerCreateView(ditl.pub.darts.xdartboard parent,Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) {
this.parent = parent;
this._base = _base;
this._lbl = _lbl;
this._props = _props;
}
ditl.pub.darts.xdartboard parent;
Object _base;
anywheresoftware.b4a.objects.LabelWrapper _lbl;
anywheresoftware.b4a.objects.collections.Map _props;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._mbase = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base));
// The base view's own tag is kept in _tag before the base tag is pointed at this instance.
parent._tag = parent._mbase.getTag();
parent._mbase.setTag((Object)(parent));
// let the layout settle before the board is built
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
;
parent._setupdartboard();
parent._drawdartboard();

            }
        }
    }
}
/**
 * Repaints the whole board from scratch: sizes, bitmap, wedges, bull, dividers and frames into the
 * bitmap, then the bitmap and the numbers onto the canvas.
 */
public String  _drawdartboard() throws Exception{
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
int _sectorindex = 0;
int _sectorcolor = 0;
int _starta = 0;
int _lightenedcolor = 0;
int _x0 = 0;
int _y0 = 0;
int _x1 = 0;
int _y1 = 0;
int _numberoffsety = 0;
int _number = 0;
_r = new anywheresoftware.b4a.objects.B4XCanvas.B4XRect();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (19);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_m.Put((Object)(_sectornumber[_i]),(Object)(_i));
 }
};
// The board is the largest square that fits; for example, a 400x300 base gives diameter 300 and
// radius 150, with the panel shrunk to 300x300.
_boarddiameter = (int) (anywheresoftware.b4a.keywords.Common.Min(_mbase.getWidth(),_mbase.getHeight()));
_boardradius = (int) (_boarddiameter/(double)2);
_pnlmain.setWidth((int) (anywheresoftware.b4a.keywords.Common.Min(_boarddiameter,_boarddiameter)));
_pnlmain.setHeight(_pnlmain.getWidth());
_cvsmain.Resize((float) (_boarddiameter),(float) (_boarddiameter));
// The bitmap is re-created at the current diameter on every draw, replacing the one sized in
// SetupDartboard.
_bmcmain._initialize(ba,_boarddiameter,_boarddiameter);
{
final int step23 = 1;
final int limit23 = (int) (_radius0.length-1);
for (_i = (int) (0); (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23))) {
_radius[_i] = (float) (_boardradius*_radius0[_i]);
 }
};
_radiusnumbers = (float) (_boardradius*_radiusnumbers0);
// The number size is 7% of the diameter divided by the scale; for example, diameter 600 at scale 2
// gives 21.
_fontnumbers = _xui.CreateDefaultFont((float) (_boarddiameter*0.07/_xui.getScale()));
_cvsmain.ClearRect(_cvsmain.getTargetRect());
// The bitmap is reset to transparent, so the corners outside the round board stay see-through.
_bmcmain._drawrect(_bmcmain._targetrect,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Black disc of full radius: the band beyond _radius[6] stays black and carries the numbers.
_bmcmain._drawcircle((float) (_boardradius),(float) (_boardradius),_radius[(int) (7)],anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
{
final int step40 = 1;
final int limit40 = (int) (20-1);
for (_i = (int) (0); (step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40); _i = ((int)(0 + _i + step40))) {
// arcs are drawn from a different zero angle than the numbers, hence the shift by 5 sectors
_sectorindex = (int) ((_i+5)%20);
// Each sector spans 18 degrees centred on i*18, so sector 0 runs from -9 to 9, and with the
// CosD/SinD used below, angle 0 points right. For example, i = 0 is the right-hand wedge, and
// (0+5)%20 = 5 picks _sectornumber[5], the number drawn 90 degrees from the top.
_starta = (int) (_i*(double)(18)-(double)(18)/(double)2);
if (_usecustomcolors && _customcolors.ContainsKey((Object)(_sectornumber[_sectorindex]))) { 
// custom sector: outer bands in the player colour, double and triple rings lightened
_sectorcolor = (int)(BA.ObjectToNumber(_customcolors.Get((Object)(_sectornumber[_sectorindex]))));
_lightenedcolor = _lightencolor(_sectorcolor,(float) (0.3));
// Wedges are filled from the centre, largest first, so each smaller one covers the inside of the
// one before. The band between _radius[5] and _radius[6] keeps the colour drawn at _radius[6], and
// so on inward.
_bmcmain._drawarc((float) (_boardradius),(float) (_boardradius),_radius[(int) (6)],_sectorcolor,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (_starta),(float) (18));
_bmcmain._drawarc((float) (_boardradius),(float) (_boardradius),_radius[(int) (5)],_lightenedcolor,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (_starta),(float) (18));
_bmcmain._drawarc((float) (_boardradius),(float) (_boardradius),_radius[(int) (4)],_sectorcolor,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (_starta),(float) (18));
_bmcmain._drawarc((float) (_boardradius),(float) (_boardradius),_radius[(int) (3)],_lightenedcolor,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (_starta),(float) (18));
 }else {
// The default pattern alternates with i, and since 20 is even, sectors 19 and 0 still differ. The
// narrow bands (radii 3-4 and 5-6) take red/green and the wide ones black/white.
_sectorcolor = _colrg[(int) (_i%2)];
_bmcmain._drawarc((float) (_boardradius),(float) (_boardradius),_radius[(int) (6)],_sectorcolor,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (_starta),(float) (18));
_bmcmain._drawarc((float) (_boardradius),(float) (_boardradius),_radius[(int) (5)],_colbw[(int) (_i%2)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (_starta),(float) (18));
_bmcmain._drawarc((float) (_boardradius),(float) (_boardradius),_radius[(int) (4)],_colrg[(int) (_i%2)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (_starta),(float) (18));
_bmcmain._drawarc((float) (_boardradius),(float) (_boardradius),_radius[(int) (3)],_colbw[(int) (_i%2)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (_starta),(float) (18));
 };
// The bull discs are painted after each sector's wedges and cover the wedge tips at the centre:
// green out to _radius[2], red out to _radius[1].
_bmcmain._drawcircle((float) (_boardradius),(float) (_boardradius),_radius[(int) (2)],_colrg[(int) (1)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_bmcmain._drawcircle((float) (_boardradius),(float) (_boardradius),_radius[(int) (1)],_colrg[(int) (0)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// sector divider from the outer bull to the outer double ring
_x1 = (int) (_boardradius+_radius[(int) (2)]*anywheresoftware.b4a.keywords.Common.CosD(_starta));
_y1 = (int) (_boardradius+_radius[(int) (2)]*anywheresoftware.b4a.keywords.Common.SinD(_starta));
_x0 = (int) (_boardradius+_radius[(int) (6)]*anywheresoftware.b4a.keywords.Common.CosD(_starta));
_y0 = (int) (_boardradius+_radius[(int) (6)]*anywheresoftware.b4a.keywords.Common.SinD(_starta));
_bmcmain._drawline(_x1,_y1,_x0,_y0,_colorframes,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }
};
// The frame circles are drawn unfilled after the loop, so they sit on top of every sector.
_bmcmain._drawcircle((float) (_boardradius),(float) (_boardradius),_radius[(int) (7)],_colorframes,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bmcmain._drawcircle((float) (_boardradius),(float) (_boardradius),_radius[(int) (6)],_colorframes,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bmcmain._drawcircle((float) (_boardradius),(float) (_boardradius),_radius[(int) (5)],_colorframes,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bmcmain._drawcircle((float) (_boardradius),(float) (_boardradius),_radius[(int) (4)],_colorframes,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bmcmain._drawcircle((float) (_boardradius),(float) (_boardradius),_radius[(int) (3)],_colorframes,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_bmcmain._drawcircle((float) (_boardradius),(float) (_boardradius),_radius[(int) (2)],_colorframes,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The bitmap goes onto the canvas before the numbers, since the text is drawn with the canvas and
// not into the bitmap.
_cvsmain.DrawBitmap((android.graphics.Bitmap)(_bmcmain._getbitmap().getObject()),_cvsmain.getTargetRect());
// vertical offset to centre the numbers on their radius
_numberoffsety = (int) (_cvsmain.MeasureText("8",_fontnumbers).getCenterY());
{
final int step75 = 1;
final int limit75 = (int) (20-1);
// The numbers use angle 0 at the top, growing clockwise (x by sine, y minus cosine), so
// _sectornumber[0] lands at the top. Their radius is 0.9 of the board, inside the black outer
// band.
for (_i = (int) (0); (step75 > 0 && _i <= limit75) || (step75 < 0 && _i >= limit75); _i = ((int)(0 + _i + step75))) {
_number = _sectornumber[_i];
_cvsmain.DrawText(ba,BA.NumberToString(_number),(int) (_boardradius+_radiusnumbers*anywheresoftware.b4a.keywords.Common.SinD(_i*(double)(18))),(int) (_boardradius-_radiusnumbers*anywheresoftware.b4a.keywords.Common.CosD(_i*(double)(18))-_numberoffsety),_fontnumbers,_colornumbers,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 }
};
// Makes the panel show the new canvas content.
_cvsmain.Invalidate();
return "";
}
/**
 * Returns the k with _radius[k] <= touch radius < _radius[k+1] for k = 0..6, else -1 when the
 * touch is on or beyond the outer edge. With board radius 200 the bounds are 0, 5.6, 14.2, 87.8,
 * 95, 143.6, 150.8 and 200, so a touch 90 pixels out gives ring 3.
 */
public int  _getringindex() throws Exception{
int _ring = 0;
{
final int step1 = 1;
final int limit1 = (int) (_radius.length-2);
for (_ring = (int) (0); (step1 > 0 && _ring <= limit1) || (step1 < 0 && _ring >= limit1); _ring = ((int)(0 + _ring + step1))) {
if (_currentradius>=_radius[_ring] && _currentradius<_radius[(int) (_ring+1)]) { 
return _ring;
 };
 }
};
return (int) (-1);
}
/**
 * Rounds the angle to the nearest multiple of 18, so index i covers [i*18-9, i*18+9). For example,
 * 90 degrees gives floor(5.5) = 5 and number 6, while 355 gives floor(20.22) = 20, which wraps to
 * index 0 and number 20.
 */
public int  _getsectornumber() throws Exception{
int _sectorindex = 0;
_sectorindex = (int) (anywheresoftware.b4a.keywords.Common.Floor(_currentangle/(double)18+0.5));
if (_sectorindex==20) { 
_sectorindex = (int) (0);};
return _sectornumber[_sectorindex];
}
/**
 * Runs Class_Globals through innerInitialize, then fills the tables that drawing and touch
 * handling depend on; calling it again also resets the custom and player colours.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
// The map must be initialized here before SetSectorColors or ClearCustomColors call Put or Clear
// on it.
_customcolors.Initialize();
_radius0 = new float[]{(float) (0),(float) (0.028),(float) (0.071),(float) (0.439),(float) (0.475),(float) (0.718),(float) (0.754),(float) (1)};
_radiusnumbers0 = (float) (0.9);
// Clockwise from the top; GetSectorNumber and the number labels both index this array directly.
_sectornumber[(int) (0)] = (int) (20);
_sectornumber[(int) (1)] = (int) (1);
_sectornumber[(int) (2)] = (int) (18);
_sectornumber[(int) (3)] = (int) (4);
_sectornumber[(int) (4)] = (int) (13);
_sectornumber[(int) (5)] = (int) (6);
_sectornumber[(int) (6)] = (int) (10);
_sectornumber[(int) (7)] = (int) (15);
_sectornumber[(int) (8)] = (int) (2);
_sectornumber[(int) (9)] = (int) (17);
_sectornumber[(int) (10)] = (int) (3);
_sectornumber[(int) (11)] = (int) (19);
_sectornumber[(int) (12)] = (int) (7);
_sectornumber[(int) (13)] = (int) (16);
_sectornumber[(int) (14)] = (int) (8);
_sectornumber[(int) (15)] = (int) (11);
_sectornumber[(int) (16)] = (int) (14);
_sectornumber[(int) (17)] = (int) (9);
_sectornumber[(int) (18)] = (int) (12);
_sectornumber[(int) (19)] = (int) (5);
_colbw = new int[]{_xui.Color_Black,_xui.Color_White};
_colrg = new int[]{_xui.Color_Red,_xui.Color_Green};
_colorframes = _xui.Color_RGB((int) (150),(int) (150),(int) (150));
_colornumbers = _xui.Color_RGB((int) (220),(int) (220),(int) (220));
return "";
}
/**
 * Moves each RGB channel toward 255 by the factor as c + f*(255-c); for example, channel 100 with
 * factor 0.3 becomes 146.5, truncated to 146. Min caps a channel at 255 for factors above 1, and
 * the result is forced fully opaque, dropping the input alpha.
 */
public int  _lightencolor(int _color,float _lightenfactor1) throws Exception{
float _r = 0f;
float _g = 0f;
float _b = 0f;
// blend each channel toward white by the given factor
_r = (float) (anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(_color,(int) (16)),(int) (255)));
_g = (float) (anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(_color,(int) (8)),(int) (255)));
_b = (float) (anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (255)));
_r = (float) (anywheresoftware.b4a.keywords.Common.Min(255,_r+_lightenfactor1*(255-_r)));
_g = (float) (anywheresoftware.b4a.keywords.Common.Min(255,_g+_lightenfactor1*(255-_g)));
_b = (float) (anywheresoftware.b4a.keywords.Common.Min(255,_b+_lightenfactor1*(255-_b)));
return anywheresoftware.b4a.keywords.Common.Bit.Or((int) (0xff000000),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft((int) (_r),(int) (16)),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft((int) (_g),(int) (8)),(int) (_b))));
}
public String  _pnlmain_touch(int _action,float _x,float _y) throws Exception{
// actions: 0 = down, 2 = move, 1 = up
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 0:
case 1: {
// ATan2D(dx, -dy) measures from the top, clockwise: a touch straight right of centre gives 90, and
// one straight left gives -90, which becomes 270.
_currentradius = (float) (anywheresoftware.b4a.keywords.Common.Sqrt((_x-_boardradius)*(_x-_boardradius)+(_y-_boardradius)*(_y-_boardradius)));
_currentangle = (float) (anywheresoftware.b4a.keywords.Common.ATan2D(_x-_boardradius,_boardradius-_y));
if (_currentangle<0) { 
_currentangle = (float) (_currentangle+360);
 };
_ring = _getringindex();
_sector = _getsectornumber();
// Changed is raised only if the callback has a two-argument sub of that name and the ring or
// sector differs from the last down or move. A touch outside the board reports ring -1 with
// whatever sector its angle gives.
if (_xui.SubExists(ba,_mcallback,_meventname+"_Changed",(int) (2)) && (_ring!=_prevring || _sector!=_prevsector)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_Changed",(Object)(_ring),(Object)(_sector));
 };
// Stored even when no event was raised; they are not reset on up, so a later down on the same ring
// and sector raises nothing.
_prevring = _ring;
_prevsector = _sector;
 break; }
case 2: {
// Lifting the finger reports ring -1 and sector -1 to the callback.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_Changed",(Object)(-1),(Object)(-1));
 break; }
}
;
return "";
}
/**
 * Replaces all overrides: the given sector gets the current player's colour (the killer variant if
 * flagged), then each dart number gets the other player's colour, chosen by the matching entry of
 * _dartiskiller, which needs at least as many entries. Later Puts win, so a dart number equal to
 * _sectornumber1 ends up in the other player's colour.
 */
public String  _setsectorcolors(int _sectornumber1,boolean _iskiller,anywheresoftware.b4a.objects.collections.List _dartnumbers,anywheresoftware.b4a.objects.collections.List _dartiskiller) throws Exception{
int _i = 0;
int _num = 0;
boolean _isdartkiller = false;
_customcolors.Clear();
_usecustomcolors = anywheresoftware.b4a.keywords.Common.True;
if (_iskiller) { 
_customcolors.Put((Object)(_sectornumber1),(Object)(_currentplayerkillercolor));
 }else {
_customcolors.Put((Object)(_sectornumber1),(Object)(_currentplayercolor));
 };
{
final int step8 = 1;
final int limit8 = (int) (_dartnumbers.getSize()-1);
_i = (int) (0) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8);_i = ((int)(0 + _i + step8)) ) {
_num = (int) (BA.ObjectToNumber(_dartnumbers.Get(_i)));
_isdartkiller = BA.ObjectToBoolean(_dartiskiller.Get(_i));
if (_isdartkiller) { 
_customcolors.Put((Object)(_num),(Object)(_otherplayerkillercolor));
 }else {
_customcolors.Put((Object)(_num),(Object)(_otherplayercolor));
 };
 }
};
// Redraws only once the panel exists and has been sized; a failure while drawing is logged with
// its message and not rethrown.
try { if (_pnlmain.IsInitialized() && _boarddiameter>0) { 
_drawdartboard();
 };
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("517956893","SetSectorColors: Dartboard not ready yet - "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Makes the base transparent and adds the panel pnlMain, whose touch events reach pnlMain_Touch,
 * at the base's full size; DrawDartboard later shrinks it to the square board at the top-left.
 */
public String  _setupdartboard() throws Exception{
_mbase.SetColorAndBorder(_xui.Color_Transparent,(int) (0),(int) (0),(float) (0));
_pnlmain = _xui.CreatePanel(ba,"pnlMain");
_mbase.AddView((android.view.View)(_pnlmain.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_cvsmain.Initialize(_pnlmain);
_bmcmain._initialize(ba,_mbase.getWidth(),_mbase.getWidth());
return "";
}
}
