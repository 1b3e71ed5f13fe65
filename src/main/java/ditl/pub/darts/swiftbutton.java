/*
 * Turns a designer base view into a tappable button. designercreateview wraps the base and its
 * label, centres the label text, adds the label over the whole base, hooks a click listener and
 * draws. draw sizes the label to the base and paints the primary fill with a 3 dip border in the
 * secondary colour and a 5 dip corner radius. Resizing and setcolors both redraw. initialize sets
 * the callback and event name that a tap uses.
 */
package ditl.pub.darts;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * A raised button: the face in the primary colour over a rim in the secondary colour, with the
 * designer label's text. A tap raises <EventName>_Click.
 */
public class swiftbutton extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "ditl.pub.darts.swiftbutton");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", ditl.pub.darts.swiftbutton.class).invoke(this, new Object[] {null});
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
public B4XViewWrapper _xlbl = null;
public int _primarycolor = 0;
public int _secondarycolor = 0;
public String  _base_resize(double _width,double _height) throws Exception{
_draw();
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_xlbl = new B4XViewWrapper();
// Packed ARGB ints; they are negative because the top bit of the alpha byte is set.
_primarycolor = -12627531;
_secondarycolor = -14142061;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_xlbl = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View)(_lbl.getObject()));
_lbl.setGravity(android.view.Gravity.CENTER);
// The label is added at the base's size at this moment; draw then repeats that layout, and
// base_resize keeps it in step.
_mbase.AddView((android.view.View)(_xlbl.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
((android.view.View)(_mbase.getObject())).setOnClickListener(new android.view.View.OnClickListener() {
public void onClick(android.view.View _v) {
// onClick cannot throw checked exceptions, so any exception from the sub is wrapped.
try { _base_click(); } catch (Exception e) { throw new RuntimeException(e); }
}
});
_draw();
return "";
}
public String  _base_click() throws Exception{
// With event name "Play", the callback's Play_Click is called, but only if it exists; otherwise
// the tap does nothing.
if (_xui.SubExists(ba,_mcallback,_meventname+"_Click",(int) (0))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_Click");
 };
return "";
}
public String  _draw() throws Exception{
// Until designercreateview sets _mbase, it holds an empty wrapper. Colours set before then are
// only stored, and the later draw paints them.
if (_mbase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_xlbl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_xlbl.SetColorAndBorder(_primarycolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_secondarycolor,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _setcolors(int _primary,int _secondary) throws Exception{
_primarycolor = _primary;
_secondarycolor = _secondary;
_draw();
return "";
}
}
