/*
 * Shows a dialog inside the parent view given to Initialize. ShowCustom is a resumable sub. Its
 * first pass builds the background, the dialog panel, the title, the content and the buttons, then
 * waits for dialog_closed. Close removes the views and raises that event with a result, and the
 * second pass returns the result to the caller. A button tap goes through btn_click and a tap on
 * the background through background_click; both end in Close.
 */
package ditl.pub.darts;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * A dialog drawn over the parent view: a dimmed background, the title, the custom content and up
 * to three buttons. ShowCustom completes with the DialogResponse of the button pressed, or with
 * the result given to Close.
 */
public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "ditl.pub.darts.b4xdialog");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", ditl.pub.darts.b4xdialog.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	 }
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _mparent = null;
public B4XViewWrapper _background = null;
public B4XViewWrapper _base = null;
public B4XViewWrapper _content = null;
public String _title = "";
/**
 * Empty text adds no button. The buttons share the dialog's width equally: with a width of 300 and
 * count 2, w=150, so slot 1 starts at x=150. The tag stores the response code so btn_click can
 * read it back.
 */
public String  _addbutton(Object _text,int _response,int _index,int _count,int _top) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
int _w = 0;
if ((BA.ObjectToString(_text)).equals("")) { 
return "";};
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(ba,"btn");
_b.setText(BA.ObjectToCharSequence(_text));
_b.setTag((Object)(_response));
_w = (int) (_base.getWidth()/(double)_count);
_base.AddView((android.view.View)(_b.getObject()),(int) (_index*_w),_top,_w,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
public String  _btn_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
// Sender is the button that raised the click; its tag holds the response that was set in
// _addbutton.
_b = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.keywords.Common.Sender(ba));
_close((int)(BA.ObjectToNumber(_b.getTag())));
return "";
}
public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_mparent = new B4XViewWrapper();
_background = new B4XViewWrapper();
_base = new B4XViewWrapper();
_content = new B4XViewWrapper();
_title = "";
return "";
}
/**
 * Removes the dialog and ends ShowCustom with the result.
 */
public String  _close(int _result) throws Exception{
// Close does nothing if the dialog was never built or has already been removed. A second Close, or
// a tap arriving after closing, therefore raises no second dialog_closed.
if (_background.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || ((android.view.View)(_background.getObject())).getParent()==null) { 
return "";};
// The content is detached from the dialog panel first, then the background is removed from the
// parent, taking the dialog panel with it.
_content.RemoveViewFromParent();
_background.RemoveViewFromParent();
// This event is what resumes the waiting ShowCustom, with the result as its only value.
ba.raiseEventFromUI(this,"dialog_closed",(Object)(_result));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_mparent = _parent;
return "";
}
public Object  _showcustom(B4XViewWrapper _content1,Object _yes,Object _no,Object _cancel) throws Exception{
ResumableSub_ShowCustom rsub = new ResumableSub_ShowCustom(this,_content1,_yes,_no,_cancel);
// The first resume runs state 0 at once, up to WaitFor. The returned object is what the caller
// waits on for the response.
rsub.resume(ba, null);
return rsub;
}
public static class ResumableSub_ShowCustom extends BA.ResumableSub {
public ResumableSub_ShowCustom(ditl.pub.darts.b4xdialog parent,B4XViewWrapper _content1,Object _yes,Object _no,Object _cancel) {
this.parent = parent;
this._content1 = _content1;
this._yes = _yes;
this._no = _no;
this._cancel = _cancel;
}
ditl.pub.darts.b4xdialog parent;
B4XViewWrapper _content1;
Object _yes;
Object _no;
Object _cancel;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _titleheight = 0;
int _count = 0;
int _w = 0;
int _h = 0;
int _result = 0;

/**
 * States: 0 builds the dialog and waits, 2 reads the result and returns it, -1 means finished and
 * does nothing.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The background dims the parent and takes the taps outside the dialog.
parent._background = parent._xui.CreatePanel(ba,"background");
parent._background.setColor(parent._xui.Color_ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
// raised above the parent's buttons, which Android draws over views without elevation
((android.view.View)(parent._background.getObject())).setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
parent._mparent.AddView((android.view.View)(parent._background.getObject()),(int) (0),(int) (0),parent._mparent.getWidth(),parent._mparent.getHeight());
// A title row of 40 dip appears only when a title has been set; otherwise it is 0 high.
_titleheight = (int) (((parent._title).equals("") ? 0 : anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
_w = _content1.getWidth();
// The height is the title row, plus the content, plus a 50 dip button row. For example, with no
// title and content 200 high, h = 200 + 50 dip.
_h = (int) (_titleheight+_content1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent._base = parent._xui.CreatePanel(ba,"");
parent._base.setColor(parent._xui.Color_White);
// taps on the dialog itself stay there and do not reach the background
((android.view.View)(parent._base.getObject())).setClickable(true);
// Centres the dialog in the parent. For example, a parent 1080 wide and a dialog 600 wide give
// x=240.
parent._background.AddView((android.view.View)(parent._base.getObject()),(int) ((parent._mparent.getWidth()-_w)/(double)2),(int) ((parent._mparent.getHeight()-_h)/(double)2),_w,_h);
if (_titleheight>0) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(parent._title));
_lbl.setGravity(android.view.Gravity.CENTER);
parent._base.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_w,_titleheight);
 };
// An Android view can have only one parent, so the content is detached from wherever it was before
// being added here.
_content1.RemoveViewFromParent();
parent._content = _content1;
parent._base.AddView((android.view.View)(_content1.getObject()),(int) (0),_titleheight,_w,_content1.getHeight());
// Counts the non-empty captions, from 0 to 3. With 0, every _addbutton call returns before it
// divides by the count.
_count = (int) (((BA.ObjectToString(_yes)).equals("") ? 0 : 1)+((BA.ObjectToString(_no)).equals("") ? 0 : 1)+((BA.ObjectToString(_cancel)).equals("") ? 0 : 1));
parent._addbutton(_yes,parent._xui.DialogResponse_Positive,(int) (0),_count,(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// No takes the slot after Yes: slot 1 when Yes has text, otherwise slot 0.
parent._addbutton(_no,parent._xui.DialogResponse_Negative,(int) (((BA.ObjectToString(_yes)).equals("") ? 0 : 1)),_count,(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
// Cancel always takes the last slot. For example, Yes "OK", No "", Cancel "Cancel" gives count 2,
// with OK in slot 0 and Cancel in slot 1.
parent._addbutton(_cancel,parent._xui.DialogResponse_Cancel,(int) (_count-1),_count,(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_closed", ba, this, null);
// The state is set to 2 after WaitFor is registered, so the resume that dialog_closed triggers
// jumps to reading the result.
this.state = 2;
return;
case 2:
this.state = -1;
// result[0] is the value that Close raised with dialog_closed.
_result = (int)(BA.ObjectToNumber(result[0]));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_result));
return;
}
}
}
}
/**
 * A tap outside the dialog ends it with the Cancel response.
 */
public String  _background_click() throws Exception{
_close(_xui.DialogResponse_Cancel);
return "";
}
}
