/*
 * Lays out items as a vertical stack of panels inside a ScrollView. Initialize must run first,
 * because it readies the item and value lists. DesignerCreateView must run before Add, because Add
 * sizes items from _sv and places them in _inner. Each Add wraps the caller's panel in an item
 * panel at the running _totalheight and stores the panel and its value at the same index of _items
 * and _values. Scrolling, and a posted task after each Add, both call _updatevisiblerange, which
 * walks the item heights to find which indexes are visible. A tap reaches the callback through
 * _item_click.
 */
package b4a.example3;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * A vertical list of panels in a scroll view. A tap on an item raises
 * <EventName>_ItemClick (Index As Int, Value As Object); when the visible items change, and when
 * the list is first shown, <EventName>_VisibleRangeChanged (FirstIndex As Int, LastIndex As Int)
 * is raised so that the caller can fill the visible panels.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Builds the BA and loads the static sub table once per class, then runs class_globals. That
	 * resets the lists and the visible range, so Initialize has to come before any Add.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", b4a.example3.customlistview.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender and reports SubNotFound for any sub name.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	 }
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _sv = null;
public B4XViewWrapper _inner = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.collections.List _values = null;
public int _totalheight = 0;
public int _firstvisible = 0;
public int _lastvisible = 0;
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
B4XViewWrapper _item = null;
// The index is read before the item is appended, so it equals the position the item and value get.
// Being final, it lets the click listener below keep this item's own position.
final int _index = _items.getSize();
_item = _xui.CreatePanel(ba,"");
// The caller's panel fills its wrapper at the scroll view's width, so the item's height is the
// panel's height.
_item.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_sv.getWidth(),_pnl.getHeight());
// Each item is stacked right below the previous one. For example, panels 100 and 60 high are
// placed at y=0 and y=100, and _totalheight ends at 160.
_inner.AddView((android.view.View)(_item.getObject()),(int) (0),_totalheight,_sv.getWidth(),_pnl.getHeight());
((android.view.View)(_item.getObject())).setOnClickListener(new android.view.View.OnClickListener() {
public void onClick(android.view.View _v) {
try { _item_click(_index); } catch (Exception e) { throw new RuntimeException(e); }
}
});
_items.Add((Object)(_item.getObject()));
_values.Add(_value);
_totalheight = (int) (_totalheight+_pnl.getHeight());
// The inner panel's height must equal the sum of item heights, or the ScrollView cannot scroll
// down to the last item.
_inner.setHeight(_totalheight);
// The visible range is checked once the list has been laid out.
anywheresoftware.b4a.BA.handler.post(new Runnable() {
public void run() {
try { _updatevisiblerange(); } catch (Exception e) { throw new RuntimeException(e); }
}
});
return "";
}
/**
 * Only the scroll view and the inner panel are resized here; items already added keep the widths
 * they were given in Add.
 */
public String  _base_resize(double _width,double _height) throws Exception{
_sv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
_inner.setWidth((int) (_width));
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_sv = new B4XViewWrapper();
_inner = new B4XViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_values = new anywheresoftware.b4a.objects.collections.List();
_totalheight = 0;
// -1 means no range has been raised yet. Any real range has a first index of 0 or more, so the
// first visible range always counts as a change and is raised.
_firstvisible = -1;
_lastvisible = -1;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
android.widget.ScrollView _scroll = null;
_mbase = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_scroll = new android.widget.ScrollView(ba.context);
_sv = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _scroll);
_mbase.AddView(_scroll,(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_inner = _xui.CreatePanel(ba,"");
// The inner panel starts 0 high; each Add grows it.
_scroll.addView((android.view.View)(_inner.getObject()),new anywheresoftware.b4a.BALayout.LayoutParams((int) (0),(int) (0),_mbase.getWidth(),(int) (0)));
_scroll.setOnScrollChangeListener(new android.view.View.OnScrollChangeListener() {
public void onScrollChange(android.view.View _v,int _x,int _y,int _oldx,int _oldy) {
try { _updatevisiblerange(); } catch (Exception e) { throw new RuntimeException(e); }
}
});
return "";
}
public B4XViewWrapper  _getpanel(int _index) throws Exception{
// _items holds the wrapper panels, and view 0 of each wrapper is the panel the caller passed to
// Add.
return ((B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _items.Get(_index))).GetView((int) (0));
}
public int  _getsize() throws Exception{
return _items.getSize();
}
public Object  _getvalue(int _index) throws Exception{
return _values.Get(_index);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcallback,String _veventname) throws Exception{
innerInitialize(_ba);
_meventname = _veventname;
_mcallback = _vcallback;
_items.Initialize();
_values.Initialize();
return "";
}
public String  _item_click(int _index) throws Exception{
// The event is raised only if the callback has a sub by that name taking two parameters; the value
// comes from the same index of _values.
if (_xui.SubExists(ba,_mcallback,_meventname+"_ItemClick",(int) (2))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",(Object)(_index),_values.Get(_index));
 };
return "";
}
/**
 * Finds the first and last items inside the scroll view's window and raises
 * VisibleRangeChanged when they differ from the last ones raised.
 */
public String  _updatevisiblerange() throws Exception{
int _top = 0;
int _bottom = 0;
int _first = 0;
int _last = 0;
int _y = 0;
int _i = 0;
int _h = 0;
// The visible window runs from the scroll offset to the offset plus the scroll view's height.
_top = ((android.view.View)(_sv.getObject())).getScrollY();
_bottom = (int) (_top+_sv.getHeight());
_first = (int) (-1);
_last = (int) (-1);
_y = (int) (0);
for (_i = 0; _i < _items.getSize(); _i++) {
_h = ((B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _items.Get(_i))).getHeight();
// An item spanning [y, y+h) is visible when it overlaps the window. For example, with top=150,
// bottom=450 and items 100 high: item 1 (100–200) and item 4 (400–500) count, item 5 (500–600)
// does not. That gives first=1 and last=4.
if (_y+_h>_top && _y<_bottom) { 
if (_first==-1) { 
_first = _i;};
_last = _i;
 };
_y = (int) (_y+_h);
 }
// Nothing is raised, and the stored range is kept, when no item overlaps (an empty list or a
// window of zero height) or when the range has not changed. So the event fires only on a change.
if (_first==-1 || (_first==_firstvisible && _last==_lastvisible)) { 
return "";};
_firstvisible = _first;
_lastvisible = _last;
if (_xui.SubExists(ba,_mcallback,_meventname+"_VisibleRangeChanged",(int) (2))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_VisibleRangeChanged",(Object)(_first),(Object)(_last));
 };
return "";
}
}
