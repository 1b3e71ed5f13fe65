/*
 * Keeps maps in a list and reorders them in place by the values under one key. Initialize must run
 * first: it creates the BA, lets class_globals put a fresh List in _items and then initializes it.
 * After that, add appends each map's raw java.util.Map and getfirst wraps element zero. Two values
 * compare as doubles only when both are Numbers; anything else compares by its string form.
 */
package ditl.pub.darts;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A minimal list of maps that can be sorted by one key; numbers compare as numbers, other values
 * as text.
 */
public class minimalist extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * The sub table is loaded once per class and shared through the static htSubs, while ba is
	 * built once per instance.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "ditl.pub.darts.minimalist");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", ditl.pub.darts.minimalist.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	 }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public String  _add(anywheresoftware.b4a.objects.collections.Map _item) throws Exception{
_items.Add((Object)(_item.getObject()));
return "";
}
public String  _class_globals() throws Exception{
_items = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * The first map after sorting.
 */
public anywheresoftware.b4a.objects.collections.Map  _getfirst() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Reads index zero, so at least one map must have been added first.
_m.setObject((java.util.Map<Object, Object>)(_items.Get((int) (0))));
return _m;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_items.Initialize();
return "";
}
public String  _sortbykey(final String _key,final boolean _ascending) throws Exception{
java.util.Collections.sort(_items.getObject(), new java.util.Comparator<Object>() {
public int compare(Object _a, Object _b) {
// A key missing from a map gives null here, and null is not a Number, so that pair takes the
// string branch.
int _c = _comparevalues(((java.util.Map<?, ?>) _a).get(_key), ((java.util.Map<?, ?>) _b).get(_key));
return _ascending ? _c : -_c;
}
});
return "";
}
public static int  _comparevalues(Object _a,Object _b) {
if (_a instanceof Number && _b instanceof Number) { 
return Double.compare(((Number) _a).doubleValue(),((Number) _b).doubleValue());
 };
// Example: the strings "10" and "9" compare as text, so "10" sorts before "9".
return BA.ObjectToString(_a).compareTo(BA.ObjectToString(_b));
}
}
