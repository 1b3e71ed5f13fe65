/*
 * Builds a switch from two panels: the base, drawn as a rounded track, and a white square thumb as
 * tall as the base. The value lives in _mvalue. SetValue and taps both go through _update, which
 * recolours the track and moves the thumb, but only a tap raises ValueChanged. Initialize stores
 * the callback and event name; DesignerCreateView builds the thumb, reads the Value property and
 * draws the first state.
 */
package ditl.pub.darts;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * An on/off switch drawn as a track with a thumb. A tap flips it and raises
 * <EventName>_ValueChanged (Value As Boolean).
 */
public class b4xswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * On the first call, builds the BA and loads the shared sub table; then runs class_globals,
	 * which resets the value to false and sets both colours.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "ditl.pub.darts.b4xswitch");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", ditl.pub.darts.b4xswitch.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	 }
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _thumb = null;
public boolean _mvalue = false;
public int _oncolor = 0;
public int _offcolor = 0;
public String  _base_resize(double _width,double _height) throws Exception{
_update();
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_thumb = new B4XViewWrapper();
_mvalue = false;
_oncolor = -16738680;
_offcolor = -6710887;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_thumb = _xui.CreatePanel(ba,"");
// The thumb is added with zero size; the _update call at the end sizes and places it.
_mbase.AddView((android.view.View)(_thumb.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// The thumb gets a 1 dip border and a corner radius of 10 dip.
_thumb.SetColorAndBorder(_xui.Color_White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_xui.Color_Gray,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
if (_props.ContainsKey((Object)("Value"))) { 
_mvalue = BA.ObjectToBoolean(_props.Get((Object)("Value")));
 };
((android.view.View)(_mbase.getObject())).setOnClickListener(new android.view.View.OnClickListener() {
public void onClick(android.view.View _v) {
try { _base_click(); } catch (Exception e) { throw new RuntimeException(e); }
}
});
_update();
return "";
}
public String  _base_click() throws Exception{
// The value flips before the event, so the handler reads the new value. The callback's sub must
// take exactly one parameter.
_setvalue(!_mvalue);
if (_xui.SubExists(ba,_mcallback,_meventname+"_ValueChanged",(int) (1))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_ValueChanged",(Object)(_mvalue));
 };
return "";
}
public boolean  _getvalue() throws Exception{
return _mvalue;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _setvalue(boolean _b) throws Exception{
_mvalue = _b;
_update();
return "";
}
/**
 * On: green track, thumb at the right. Off: grey track, thumb at the left.
 */
public String  _update() throws Exception{
int _h = 0;
// Before DesignerCreateView there is no base, so SetValue only stores the value, and it shows once
// the view is created.
if (_mbase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_h = _mbase.getHeight();
// A corner radius of half the height makes both ends of the track semicircles: a height of 40
// gives a radius of 20.
_mbase.SetColorAndBorder((_mvalue ? _oncolor : _offcolor),(int) (0),(int) (0),(float) (_h/(double)2));
if (_mvalue) { 
// Puts the thumb's right edge at the base's right edge: a width of 100 and a height of 40 give
// x=60.
_thumb.SetLayoutAnimated((int) (0),(int) (_mbase.getWidth()-_h),(int) (0),_h,_h);
 }else {
_thumb.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_h,_h);
 };
return "";
}
}
