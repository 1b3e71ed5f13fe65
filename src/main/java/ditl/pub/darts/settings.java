/*
 * Drives a settings screen for a darts scoring app on Android, built on the B4A runtime. It reads
 * and writes one settings row (team names, match and leg counts, three on/off switches, six
 * colours stored as decimal strings) in a SQLite file. It also manages a players table through
 * add, delete and a spinner list. Lifecycle callbacks wait for the first layout, then raise the
 * globals, activity_create and activity_resume events, which load the layout and call
 * _getsettings. Each colour button opens a shared picker dialog as a resumable state machine. The
 * picked colour travels through the picker panel's tag into the matching _colN string and on to
 * the database.
 */
package ditl.pub.darts;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Activity for the settings screen; all event handlers are static and reach the live instance's
 * views through mostCurrent, so they only work while an instance is current.
 */
public class settings extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static handlers act on; set in onCreate and onResume, cleared in
	 * onPause unless dontPause is set.
	 */
	public static settings mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero layout width; stops further polling and reset
	 * to false on each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, so the create event
	 * receives firstTime = true exactly once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created on the first onCreate and reused by later instances;
	 * events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime context bound to the layout; stays null until afterFirstLayout runs,
	 * which onResume uses to tell a fresh create from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to the last instance paused without finishing, so the next onCreate can finish
     * it and keep a single live copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static int _homescore = 0;
public static int _awayscore = 0;
public static int _currt = 0;
public static int _qty = 0;
/**
 * Shared cursor reused by _getsettings and _populateplayers; each closes it before returning.
 */
public static SQL.CursorWrapper _cursor1 = null;
public static B4XViewWrapper.XUI _xui = null;
/**
 * Single shared database handle, re-initialised on the settings file before most queries.
 */
public static SQL _sql1 = null;
/**
 * Folder of the database file, filled in by _activity_create from the runtime-permissions helper;
 * queries need it set first.
 */
public static String _dbfolder = "";
/**
 * Database file name, set to "settings.db" in _process_globals.
 */
public static String _dbfilename = "";
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
    /**
     * Cached result of checking whether an activity_keypress handler exists; looked up once on the
     * first key press, then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
 
/**
 * State machine for the delete button: validate the name, look up the player, ask for confirmation
 * asynchronously, then delete by id. Each case sets the next state before breaking, and a wait
 * returns from resume so the runtime can call it again later with the dialog result.
 */
public static class ResumableSub_btnDelete_Click extends BA.ResumableSub {
public ResumableSub_btnDelete_Click(settings parent) {
this.parent = parent;
}
/**
 * Left as passed by _btndelete_click (null); the cases reach views through the static mostCurrent
 * rather than through this field.
 */
settings parent;
SQL.CursorWrapper _rs = null;
int _id = 0;
String _name = "";
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Trimmed only for this emptiness test; the lookup below uses the untrimmed text, so " Bob" and
// "Bob" are different names.
if (mostCurrent._txtplayername.getText().trim().equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please select a player to delete"), anywheresoftware.b4a.keywords.Common.False);
// Returns without reaching state -1; nothing waits on this sub, so it simply ends here.
if (true) return ;

case 4:
this.state = 5;
_rs = new SQL.CursorWrapper();
// Parameterised lookup by exact name; duplicate names are possible only if the table allows them,
// and only the first row is used below.
_rs = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), settings._sql1.ExecQuery2("SELECT id, name FROM players WHERE name = ?", new String[]{mostCurrent._txtplayername.getText()}));
if (true) break;

case 5:
this.state = 8;
// A row count of zero means no exact match, so the cursor is closed and the sub stops before any
// dialog is shown.
if (_rs.getRowCount()==0) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_rs.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Player not found"), anywheresoftware.b4a.keywords.Common.False);
if (true) return ;

case 8:
this.state = 9;
// Takes the first matching row's id so the delete targets one record by key rather than by name.
_rs.setPosition((int) (0));
_id = _rs.GetInt("id");
_name = _rs.GetString("name");
_rs.Close();
// Asynchronous confirm dialog whose positive button is "Yes"; the returned handle identifies which
// msgbox_result event resumes this sub.
_sf = anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Are you sure you want to delete "+_name+"?"), BA.ObjectToCharSequence("Confirm Delete"), "Yes", "", "No", (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)), processBA, false);
// Registers this sub to resume on the msgbox_result event that carries this dialog's handle; the
// state set next is where execution continues.
Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 13;
return;
case 13:
this.state = 9;
// On resume, result[0] holds the dialog response; state 9 compares it with the positive response.
_result = (Integer) result[0];
;
if (true) break;

case 9:
this.state = 12;
// Any answer other than the positive one goes straight to state 12 and ends without deleting.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
// Deletes the single row whose id was read earlier; the name field is cleared and the spinner
// reloaded so the list matches the table.
settings._sql1.ExecNonQuery2("DELETE FROM players WHERE id = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Player deleted successfully"), anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtplayername.setText(BA.ObjectToCharSequence(""));
settings._populateplayers();
if (true) break;

case 12:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * State machine for the first colour button. It builds the colour list once, shows it in a custom
 * dialog that offers only a cancel button, and waits for the complete event. A positive result can
 * only come from _customlistview1_itemclick, which stores the picked colour in the panel's tag
 * before closing the dialog.
 */
public static class ResumableSub_SwiftButton0_Click extends BA.ResumableSub {
public ResumableSub_SwiftButton0_Click(settings parent) {
this.parent = parent;
}
settings parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// The colour panel is created on first use and reused afterwards, so colors.txt is read only once
// per activity instance.
if (!mostCurrent._listofcolorspanel.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_createlistofcolorslayout();
if (true) break;

case 6:
this.state = 7;
// Shows the panel in the dialog and waits for its complete event; the result is the dialog
// response.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(mostCurrent._listofcolorspanel, "", "", "CANCEL"));
// Resume point after the dialog closes; result[0] then holds the response.
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
// Cancelling leaves the colour unchanged; only a list pick closes with the positive response.
if (_result==settings._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The tag holds the picked colour as an opaque int, used for both arguments so the button shows
// one solid colour.
mostCurrent._swiftbutton0._setcolors((int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())), (int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())));
anywheresoftware.b4a.keywords.Common.LogImpl("516449541",BA.ObjectToString(mostCurrent._listofcolorspanel.getTag()),0);
// Keeps the pick as a decimal string in _col0; it reaches the database only when Save or Update is
// pressed.
mostCurrent._col0 = BA.ObjectToString(mostCurrent._listofcolorspanel.getTag());
if (true) break;

case 10:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * Same flow as the first colour button, applied to the second button and _col1.
 */
public static class ResumableSub_SwiftButton1_Click extends BA.ResumableSub {
public ResumableSub_SwiftButton1_Click(settings parent) {
this.parent = parent;
}
settings parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (!mostCurrent._listofcolorspanel.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_createlistofcolorslayout();
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(mostCurrent._listofcolorspanel, "", "", "CANCEL"));
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
if (_result==settings._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._swiftbutton1._setcolors((int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())), (int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())));
anywheresoftware.b4a.keywords.Common.LogImpl("516515077",BA.ObjectToString(mostCurrent._listofcolorspanel.getTag()),0);
mostCurrent._col1 = BA.ObjectToString(mostCurrent._listofcolorspanel.getTag());
if (true) break;

case 10:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * Same flow as the first colour button, applied to the third button and _col2.
 */
public static class ResumableSub_SwiftButton2_Click extends BA.ResumableSub {
public ResumableSub_SwiftButton2_Click(settings parent) {
this.parent = parent;
}
settings parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (!mostCurrent._listofcolorspanel.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_createlistofcolorslayout();
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(mostCurrent._listofcolorspanel, "", "", "CANCEL"));
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
if (_result==settings._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._swiftbutton2._setcolors((int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())), (int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())));
anywheresoftware.b4a.keywords.Common.LogImpl("516580613",BA.ObjectToString(mostCurrent._listofcolorspanel.getTag()),0);
mostCurrent._col2 = BA.ObjectToString(mostCurrent._listofcolorspanel.getTag());
if (true) break;

case 10:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * Same flow as the first colour button, applied to the fourth button and _col3.
 */
public static class ResumableSub_SwiftButton3_Click extends BA.ResumableSub {
public ResumableSub_SwiftButton3_Click(settings parent) {
this.parent = parent;
}
settings parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (!mostCurrent._listofcolorspanel.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_createlistofcolorslayout();
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(mostCurrent._listofcolorspanel, "", "", "CANCEL"));
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
if (_result==settings._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._swiftbutton3._setcolors((int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())), (int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())));
anywheresoftware.b4a.keywords.Common.LogImpl("516646149",BA.ObjectToString(mostCurrent._listofcolorspanel.getTag()),0);
mostCurrent._col3 = BA.ObjectToString(mostCurrent._listofcolorspanel.getTag());
if (true) break;

case 10:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * Same flow as the first colour button, applied to the fifth button and _col4.
 */
public static class ResumableSub_SwiftButton4_Click extends BA.ResumableSub {
public ResumableSub_SwiftButton4_Click(settings parent) {
this.parent = parent;
}
settings parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (!mostCurrent._listofcolorspanel.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_createlistofcolorslayout();
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(mostCurrent._listofcolorspanel, "", "", "CANCEL"));
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
if (_result==settings._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._swiftbutton4._setcolors((int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())), (int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())));
anywheresoftware.b4a.keywords.Common.LogImpl("516711685",BA.ObjectToString(mostCurrent._listofcolorspanel.getTag()),0);
mostCurrent._col4 = BA.ObjectToString(mostCurrent._listofcolorspanel.getTag());
if (true) break;

case 10:
this.state = -1;
;
if (true) break;
}
}
}
}

/**
 * Same flow as the first colour button, applied to the sixth button and _col5.
 */
public static class ResumableSub_SwiftButton5_Click extends BA.ResumableSub {
public ResumableSub_SwiftButton5_Click(settings parent) {
this.parent = parent;
}
settings parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (!mostCurrent._listofcolorspanel.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_createlistofcolorslayout();
if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(mostCurrent._listofcolorspanel, "", "", "CANCEL"));
this.state = 11;
return;
case 11:
this.state = 7;
_result = (Integer) result[0];
;
if (true) break;

case 7:
this.state = 10;
if (_result==settings._xui.DialogResponse_Positive) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._swiftbutton5._setcolors((int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())), (int)(BA.ObjectToNumber(mostCurrent._listofcolorspanel.getTag())));
anywheresoftware.b4a.keywords.Common.LogImpl("516777221",BA.ObjectToString(mostCurrent._listofcolorspanel.getTag()),0);
mostCurrent._col5 = BA.ObjectToString(mostCurrent._listofcolorspanel.getTag());
if (true) break;

case 10:
this.state = -1;
;
if (true) break;
}
}
}
}
/**
 * Gives the runtime the activity class it should start or look up.
 */
public static Class<?> getObject() {
		return settings.class;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process context is built only once; its event subs are indexed from this class and
		// the display density is recorded for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ditl.pub.darts", "ditl.pub.darts.settings");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (settings).");
				previous.finish();
			}
		}
        // Marks the process as paused until afterFirstLayout raises create and resume, so events
        // are not delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the previous instance's context so nothing uses it before the new one is built.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Starts layout polling only if the starter-service helper returns true; otherwise the
        // helper is given wl to run itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins the current size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the view is not yet measured, so the check is posted again 5 ms
			// later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the measured height and width into the layout params before views are loaded
			// into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context and raises the app's create and resume events in order:
	 * globals first, then activity_create, then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while polling, in which case this one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ditl.pub.darts", "ditl.pub.darts.settings");
        // Weak link from the process context to this instance's context, so the process context
        // does not keep it alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about creation through extra events and the activity
        // wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ditl.pub.darts.settings", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through the main module by reflection, then the per-screen
        // globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (settings) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises the app's create handler with the isFirst flag, which is cleared right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Create handlers can cause another instance to take over; in that case resume is not
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt by reflection so menu items added during
        // create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    // Value 1 passed to setShowAsAction places the item on the action bar when
                    // room allows.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Event names are lower-cased so that item clicks raise "<name>_click" in the same
			// form as other handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	} 
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick; other items fall through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
			}
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
        
    }
	@Override
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);
	}
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Window-focus changes reach app code only if a handler for them exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" from the UI thread with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Handler existence is looked up once and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up the back key is handled on a later message and reported as consumed
            // right away, so the default back action never runs here.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled at once; a false result falls through to the default
                // handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and interprets its result; run() is used for the posted back key,
     * runDirectly for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key, for example when no handler returns a value.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the release; false passes it to
			// the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so an early pause skips the pause
        // event entirely.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        // Logs whether the screen is closing for good or, with dontPause, only raising the event.
        if (!dontPause)
            BA.LogInfo("** Activity (settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (settings) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, so static
        // handlers cannot reach views until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing records this instance so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // While activityBA is still null, afterFirstLayout raises activity_resume itself, so
        // posting here would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume and raises activity_resume later, but only if the same instance is
     * still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            settings mc = mostCurrent;
			// Skips the event if another instance took over or this one was collected before the
			// message ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (settings) Resume **");
            // Rechecked after logging in case the current instance changed in between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh view wrappers and reset the
	 * screen's strings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event per permission, paired with whether its grant
     * result equals PERMISSION_GRANTED (0).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Assumes permissions and grantResults have the same length, as Android delivers them.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public Common __c = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public cricket _cricket = null;
public darts _darts = null;
public darts27mod _darts27mod = null;
public friends _friends = null;
public halfit _halfit = null;
public starter _starter = null;
public headsetservice _headsetservice = null;
public b4xcollections _b4xcollections = null;
public dbutils _dbutils = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndefaulcols = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsave = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnupdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbaname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsettings = null;
public b4xswitch _swgame = null;
public b4xcolortemplate _colortemplate = null;
public anywheresoftware.b4a.objects.LabelWrapper _colorlabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _colorpanel = null;
public b4a.example3.customlistview _customlistview1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _listofcolorspanel = null;
public swiftbutton _swiftbutton0 = null;
public swiftbutton _swiftbutton1 = null;
public swiftbutton _swiftbutton2 = null;
public swiftbutton _swiftbutton3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtaname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtgames = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txthname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtlegs = null;
public static String _sgame = "";
public static String _svoice = "";
public static String _sspeech = "";
public static String _col0 = "";
public static String _col1 = "";
public static String _col2 = "";
public static String _col3 = "";
public static String _col4 = "";
public static String _col5 = "";
public swiftbutton _swiftbutton4 = null;
public swiftbutton _swiftbutton5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhelp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplayers = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddplayer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtplayername = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnplayers = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplayers = null;
public static String _legs = "";
public b4xswitch _swspeech = null;
public b4xswitch _swvoice = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblspeech = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvoice = null;

/**
 * Runs main's process-global setup through reflection on the package name; any failure becomes an
 * unchecked exception that stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                // The reflected class name is the app's package name plus ".main".
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the "settings" layout, ties the dialog to the activity's root view, sets the database
 * folder and fills the form from the database.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("settings",mostCurrent.activityBA);
mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()));
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
// The folder must be set before _getsettings, which opens the database file in it.
_dbfolder = _rp.GetSafeDirDefaultExternal("");
anywheresoftware.b4a.keywords.Common.LogImpl("515532037","dbfolder "+_dbfolder,0);
// activity_resume runs right after this on first start, so settings are read twice on launch.
_getsettings();
// The colour template is initialised after settings are loaded.
mostCurrent._colortemplate._initialize(mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reloads the form from the database on every resume, so unsaved edits are replaced by stored
 * values after the screen pauses.
 */
public static String  _activity_resume() throws Exception{
_getsettings();
return "";
}
/**
 * Adds a player after rejecting an empty or whitespace-only name and an exact duplicate, then
 * clears the field and refreshes the spinner.
 */
public static String  _btnaddplayer_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
// The trim test rejects "   "; the name stored and checked below keeps its spaces.
if (mostCurrent._txtplayername.getText().trim().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter a name to add"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// COUNT(*) always returns one row, so position 0 is valid even when no player matches.
_rs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("SELECT COUNT(*) as cnt FROM players WHERE name = ?",new String[]{mostCurrent._txtplayername.getText()}));
_rs.setPosition((int) (0));
// Any match, for example cnt = 1, stops the insert; the cursor is closed on both paths.
if (_rs.GetInt("cnt")>0) { 
_rs.Close();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Player already exists"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_rs.Close();
// Inserts only the name; the query builds the values from the list so the name is bound as a
// parameter.
_sql1.ExecNonQuery2("INSERT INTO players (name) VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._txtplayername.getText())}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Player added successfully"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtplayername.setText(BA.ObjectToCharSequence(""));
_populateplayers();
return "";
}
/**
 * Resets all six colour strings and buttons to fixed RGB defaults, then recolours the screen; the
 * database is unchanged until Save or Update.
 */
public static String  _btndefaulcols_click() throws Exception{
_col0 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (250)));
mostCurrent._swiftbutton0._setcolors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (230),(int) (250)));
_col1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255)));
mostCurrent._swiftbutton1._setcolors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (191),(int) (255)));
_col2 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._swiftbutton2._setcolors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White);
_col3 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (124),(int) (252),(int) (0)));
mostCurrent._swiftbutton3._setcolors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (124),(int) (252),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (124),(int) (252),(int) (0)));
_col4 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)));
mostCurrent._swiftbutton4._setcolors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)));
_col5 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (215),(int) (0)));
mostCurrent._swiftbutton5._setcolors(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (215),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (215),(int) (0)));
// Must run after all six strings are set, since _setcolours parses _col0, _col1 and _col3.
_setcolours();
return "";
}
/**
 * Starts the delete state machine; it runs until the confirm dialog opens, and the click returns
 * while the dialog is open.
 */
public static void  _btndelete_click() throws Exception{
ResumableSub_btnDelete_Click rsub = new ResumableSub_btnDelete_Click(null);
rsub.resume(processBA, null);
}
/**
 * Hides the players panel and clears the name field so an old selection is not reused by Delete.
 */
public static String  _btnexit_click() throws Exception{
mostCurrent._pnlplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtplayername.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Shows the players panel and reloads the spinner from the table.
 */
public static String  _btnplayers_click() throws Exception{
mostCurrent._pnlplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
_populateplayers();
return "";
}
/**
 * Creates the single settings row (id 1) only when the table is empty, then hides Save; with a row
 * already present it does nothing.
 */
public static String  _btnsave_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _inserts = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// Switch values are turned into strings such as "true" or "false" for storage.
_sgame = BA.ObjectToString(mostCurrent._swgame._getvalue());
_svoice = BA.ObjectToString(mostCurrent._swvoice._getvalue());
_sspeech = BA.ObjectToString(mostCurrent._swspeech._getvalue());
// Opens the settings file, creating it if needed, before counting rows.
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
// The count is parsed through a double so a numeric string becomes an int, e.g. "0" to 0.
_qty = (int)(Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT count(ID) FROM settings")));
// Only the empty case inserts; later edits go through _btnupdate_click.
if (_qty==0) { 
_inserts = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_inserts.Initialize();
_m.Initialize();
// The fixed id 1 is the key that _btnupdate_click uses to find the row.
_m.Put((Object)("id"),(Object)(1));
_m.Put((Object)("hname"),(Object)(mostCurrent._txthname.getText()));
_m.Put((Object)("aname"),(Object)(mostCurrent._txtaname.getText()));
_m.Put((Object)("game"),(Object)(_sgame));
_m.Put((Object)("legs"),(Object)(mostCurrent._txtlegs.getText()));
_m.Put((Object)("match"),(Object)(mostCurrent._txtgames.getText()));
_m.Put((Object)("BackCol"),(Object)(_col0));
_m.Put((Object)("ButtonsCol"),(Object)(_col1));
_m.Put((Object)("ScoresCol"),(Object)(_col2));
_m.Put((Object)("TitlesCol"),(Object)(_col3));
_m.Put((Object)("HomeCol"),(Object)(_col4));
_m.Put((Object)("AwayCol"),(Object)(_col5));
_m.Put((Object)("voice"),(Object)(_svoice));
_m.Put((Object)("speech"),(Object)(_sspeech));
_inserts.Add((Object)(_m.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,_sql1,"settings",_inserts);
// Save is hidden after inserting; Update is not shown until _getsettings runs again.
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Writes each form field and colour into the row with id 1, one column per call, then reloads the
 * form.
 */
public static String  _btnupdate_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _inserts = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// Reopens the database before the updates.
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
_sgame = BA.ObjectToString(mostCurrent._swgame._getvalue());
_svoice = BA.ObjectToString(mostCurrent._swvoice._getvalue());
_sspeech = BA.ObjectToString(mostCurrent._swspeech._getvalue());
_inserts = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_inserts.Initialize();
_m.Initialize();
// Match condition shared by all thirteen column updates: id equals 1.
_m.Put((Object)("id"),(Object)(1));
// Each call updates one column; with no row having id 1, nothing is changed.
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","hname",(Object)(mostCurrent._txthname.getText()),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","aname",(Object)(mostCurrent._txtaname.getText()),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","match",(Object)(mostCurrent._txtgames.getText()),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","legs",(Object)(mostCurrent._txtlegs.getText()),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","game",(Object)(_sgame),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","BackCol",(Object)(_col0),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","ButtonsCol",(Object)(_col1),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","ScoresCol",(Object)(_col2),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","TitlesCol",(Object)(_col3),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","HomeCol",(Object)(_col4),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","AwayCol",(Object)(_col5),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","voice",(Object)(_svoice),_m);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,_sql1,"settings","speech",(Object)(_sspeech),_m);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Entry Updated"),anywheresoftware.b4a.keywords.Common.True);
// Reloading refreshes switches, colours and button visibility from the stored row.
_getsettings();
return "";
}
/**
 * Builds the 300 by 300 dip panel used by the colour picker and fills its list with one empty 50
 * dip row per line of colors.txt; row views are created later by
 * _customlistview1_visiblerangechanged.
 */
public static String  _createlistofcolorslayout() throws Exception{
String _line = "";
String[] _parts = null;
String _colorname = "";
int _color = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
// Replaces the field with a new panel, so IsInitialized becomes true and later clicks reuse this
// one.
mostCurrent._listofcolorspanel = B4XViewWrapper.XUI.CreatePanel(processBA,"");
mostCurrent._listofcolorspanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
mostCurrent._listofcolorspanel.LoadLayout("ListTemplate",mostCurrent.activityBA);
// Clears the list's scroll view colour and border, all values 0.
mostCurrent._customlistview1._sv.SetColorAndBorder((int) (0),(int) (0),(int) (0),(int) (0));
// each line of colors.txt is "name:hexvalue"
{
// Reads all lines from the assets file at once; an empty file gives an empty list.
final anywheresoftware.b4a.BA.IterableList _lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colors.txt");
final int _linecount = _lines.getSize();
int _index = 0;
for (; _index < _linecount; _index++) {
_line = BA.ObjectToString(_lines.Get(_index));
// Split on the colon: part 0 is the name, part 1 the hex value, so each line needs one colon and
// valid hex after it.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_line);
_colorname = _parts[(int) (0)];
// Parses part 1 as base 16 and forces full alpha; for example "1A2B3C" gives 0x001A2B3C, ORed with
// 0xff000000 gives 0xFF1A2B3C.
_color = anywheresoftware.b4a.keywords.Common.Bit.Or(0xff000000,anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_parts[(int) (1)],(int) (16)));
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// Row width matches the picker panel and height is 50 dip.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._listofcolorspanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Each row's value is a two-element array of name and colour; the click and visible-range handlers
// read it back by index.
mostCurrent._customlistview1._add(_p,(Object)(new Object[]{(Object)(_colorname),(Object)(_color)}));
 }
};
return "";
}
/**
 * Handles a pick in the colour list: closes the dialog as positive and leaves the colour in the
 * picker panel's tag for the waiting button sub.
 */
public static String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
Object[] _data = null;
// The sub waiting on this dialog resumes through its complete event, at which point it reads the
// tag set on the next line.
mostCurrent._dialog._close(_xui.DialogResponse_Positive);
_data = (Object[])(_value);
// Index 1 of the row value is the colour int built from colors.txt.
mostCurrent._listofcolorspanel.setTag(_data[(int) (1)]);
return "";
}
/**
 * Loads row views lazily for the visible rows plus five on each side, so only rows near the
 * viewport get views.
 */
public static String  _customlistview1_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _start = 0;
int _stop = 0;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
Object[] _data = null;
// Margin below, clamped at 0: first index 3 gives start max(0, -2) = 0.
_start = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-5));
// Margin above, clamped to the last row: last index 10 with 40 rows gives min(39, 15) = 15; an
// empty list gives -1 and the loop does not run.
_stop = (int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._customlistview1._getsize()-1,_lastindex+5));
{
final int step13 = 1;
final int limit13 = _stop;
_i = _start ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = mostCurrent._customlistview1._getpanel(_i);
// A row with no child views has not been filled yet; rows already loaded are left as they are.
if (_p.getNumberOfViews()==0) { 
_p.LoadLayout("ListOfColors",mostCurrent.activityBA);
_data = (Object[])(mostCurrent._customlistview1._getvalue(_i));
mostCurrent._colorlabel.setText(BA.ObjectToCharSequence(_data[(int) (0)]));
mostCurrent._colorpanel.setColor((int)(BA.ObjectToNumber(_data[(int) (1)])));
 };
 }
};
return "";
}
/**
 * Fills the form from the settings table. With no row, it prompts the user and shows Save;
 * otherwise it loads the first row's text, switches and colours, then shows Update.
 */
public static String  _getsettings() throws Exception{
// Needs _dbfolder already set by _activity_create.
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
// The count query always returns one row, so position 0 is valid.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select count(ID) as Qty from settings"));
_cursor1.setPosition((int) (0));
_qty = _cursor1.GetInt("Qty");
_cursor1.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("516121865","Qty "+BA.NumberToString(_qty),0);
// An empty table leaves the _colN strings as they are and does not call _setcolours.
if (_qty==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete Settings"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnupdate.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Only the first row is read; Save creates just one, with id 1.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM settings"));
_cursor1.setPosition((int) (0));
mostCurrent._txtaname.setText(BA.ObjectToCharSequence(_cursor1.GetString("aname")));
mostCurrent._txthname.setText(BA.ObjectToCharSequence(_cursor1.GetString("hname")));
mostCurrent._txtgames.setText(BA.ObjectToCharSequence(_cursor1.GetString("match")));
mostCurrent._txtlegs.setText(BA.ObjectToCharSequence(_cursor1.GetString("legs")));
_sgame = _cursor1.GetString("game");
_svoice = _cursor1.GetString("voice");
_sspeech = _cursor1.GetString("speech");
// Switch states come from the stored strings, such as "true", via the runtime's boolean
// conversion.
mostCurrent._swgame._setvalue(BA.ObjectToBoolean(_sgame));
mostCurrent._swvoice._setvalue(BA.ObjectToBoolean(_svoice));
mostCurrent._swspeech._setvalue(BA.ObjectToBoolean(_sspeech));
_legs = _cursor1.GetString("legs");
// Colours are stored as decimal strings of signed ints; opaque colours are negative, e.g. "-1"
// parses to -1.0 and casts back to -1.
mostCurrent._swiftbutton0._setcolors((int)(Double.parseDouble(_cursor1.GetString("BackCol"))),(int)(Double.parseDouble(_cursor1.GetString("BackCol"))));
mostCurrent._swiftbutton1._setcolors((int)(Double.parseDouble(_cursor1.GetString("ButtonsCol"))),(int)(Double.parseDouble(_cursor1.GetString("ButtonsCol"))));
mostCurrent._swiftbutton2._setcolors((int)(Double.parseDouble(_cursor1.GetString("ScoresCol"))),(int)(Double.parseDouble(_cursor1.GetString("ScoresCol"))));
mostCurrent._swiftbutton3._setcolors((int)(Double.parseDouble(_cursor1.GetString("TitlesCol"))),(int)(Double.parseDouble(_cursor1.GetString("TitlesCol"))));
mostCurrent._swiftbutton4._setcolors((int)(Double.parseDouble(_cursor1.GetString("HomeCol"))),(int)(Double.parseDouble(_cursor1.GetString("HomeCol"))));
mostCurrent._swiftbutton5._setcolors((int)(Double.parseDouble(_cursor1.GetString("AwayCol"))),(int)(Double.parseDouble(_cursor1.GetString("AwayCol"))));
// The strings are also kept in _colN so a later Save or Update writes them back unchanged unless a
// colour is picked.
_col0 = _cursor1.GetString("BackCol");
_col1 = _cursor1.GetString("ButtonsCol");
_col2 = _cursor1.GetString("ScoresCol");
_col3 = _cursor1.GetString("TitlesCol");
_col4 = _cursor1.GetString("HomeCol");
_col5 = _cursor1.GetString("AwayCol");
_svoice = _cursor1.GetString("voice");
_sspeech = _cursor1.GetString("speech");
// Recolours the screen only after all six strings have been loaded.
_setcolours();
mostCurrent._btnsave.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnupdate.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cursor1.Close();
 };
return "";
}
/**
 * Creates fresh wrappers for every view field and resets the screen's strings to empty before the
 * layout binds real views to them.
 */
public static String  _globals() throws Exception{
mostCurrent._dialog = new b4xdialog();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._btndefaulcols = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnupdate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbaname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgame = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlsettings = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._swgame = new b4xswitch();
mostCurrent._colortemplate = new b4xcolortemplate();
mostCurrent._colorlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._colorpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._customlistview1 = new b4a.example3.customlistview();
mostCurrent._listofcolorspanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._dialog = new b4xdialog();
mostCurrent._swiftbutton0 = new swiftbutton();
mostCurrent._swiftbutton1 = new swiftbutton();
mostCurrent._swiftbutton2 = new swiftbutton();
mostCurrent._swiftbutton3 = new swiftbutton();
mostCurrent._txtaname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtgames = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txthname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtlegs = new anywheresoftware.b4a.objects.EditTextWrapper();
// These strings are static, so resetting them here also clears values left from an earlier
// instance until _getsettings reloads them.
mostCurrent._sgame = "";
mostCurrent._svoice = "";
mostCurrent._sspeech = "";
mostCurrent._col0 = "";
mostCurrent._col1 = "";
mostCurrent._col2 = "";
mostCurrent._col3 = "";
mostCurrent._col4 = "";
mostCurrent._col5 = "";
mostCurrent._swiftbutton4 = new swiftbutton();
mostCurrent._swiftbutton5 = new swiftbutton();
mostCurrent._btnhelp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnplayers = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaddplayer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtplayername = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._spnplayers = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._pnlplayers = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._legs = "";
mostCurrent._swspeech = new b4xswitch();
mostCurrent._swvoice = new b4xswitch();
mostCurrent._lblspeech = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvoice = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Refills the player spinner from the players table in name order and selects the first entry when
 * any exist.
 */
public static String  _populateplayers() throws Exception{
int _i = 0;
String _playername = "";
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
// Reuses the shared cursor, which is closed after the loop.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM players ORDER BY name"));
// Clears the spinner first so repeated calls do not duplicate names.
mostCurrent._spnplayers.Clear();
{
final int step3 = 1;
// With zero rows the limit is -1 and the loop does not run.
final int limit3 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cursor1.setPosition(_i);
_playername = _cursor1.GetString("name");
mostCurrent._spnplayers.Add(_playername);
anywheresoftware.b4a.keywords.Common.LogImpl("515794193","Playername: "+_playername,0);
 }
};
// The player count overwrites _qty, which _getsettings also uses for the settings row count.
_qty = _cursor1.getRowCount();
_cursor1.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("515794199","Number of players in database = "+BA.NumberToString(_qty),0);
// Selecting index 0 is skipped for an empty list, which has no such item.
if (_qty>0) { 
mostCurrent._spnplayers.setSelectedIndex((int) (0));
 };
return "";
}
/**
 * Sets process-wide defaults once per process, before any screen state; this is where the database
 * file name is fixed.
 */
public static String  _process_globals() throws Exception{
_homescore = (int) (0);
_awayscore = (int) (0);
_currt = (int) (0);
_qty = (int) (0);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_dbfolder = "";
// The database file name used by every Initialize call on _sql1.
_dbfilename = "settings.db";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Colours the panel, buttons and labels from the _colN strings: _col0 for the background, _col1
 * for most buttons, _col3 for titles and labels. Every string it reads must hold a number, or
 * parseDouble throws.
 */
public static String  _setcolours() throws Exception{
mostCurrent._pnlsettings.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._btnupdate.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._lbaname.setColor((int)(Double.parseDouble(_col3)));
mostCurrent._lblhname.setColor((int)(Double.parseDouble(_col3)));
mostCurrent._lblvoice.setColor((int)(Double.parseDouble(_col3)));
mostCurrent._lblspeech.setColor((int)(Double.parseDouble(_col3)));
mostCurrent._lbltitle.setColor((int)(Double.parseDouble(_col3)));
mostCurrent._btndefaulcols.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._label1.setColor((int)(Double.parseDouble(_col3)));
mostCurrent._label4.setColor((int)(Double.parseDouble(_col3)));
mostCurrent._label7.setColor((int)(Double.parseDouble(_col3)));
mostCurrent._lblgame.setColor((int)(Double.parseDouble(_col3)));
mostCurrent._btnplayers.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btnaddplayer.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._btndelete.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btnexit.setColor((int)(Double.parseDouble(_col0)));
return "";
}
/**
 * Selecting a spinner entry copies its name into the text field, which is what Delete and Add
 * read.
 */
public static String  _spnplayers_itemclick(int _position,Object _value) throws Exception{
String _selected = "";
// Sets the index explicitly so getSelectedItem returns the entry at the clicked position.
mostCurrent._spnplayers.setSelectedIndex(_position);
_selected = mostCurrent._spnplayers.getSelectedItem();
mostCurrent._txtplayername.setText(BA.ObjectToCharSequence(_selected));
anywheresoftware.b4a.keywords.Common.LogImpl("515859717","selected "+_selected,0);
return "";
}
/**
 * Starts the first colour button's picker sub; the click returns while the dialog is open.
 */
public static void  _swiftbutton0_click() throws Exception{
ResumableSub_SwiftButton0_Click rsub = new ResumableSub_SwiftButton0_Click(null);
rsub.resume(processBA, null);
}
public static void  _swiftbutton1_click() throws Exception{
ResumableSub_SwiftButton1_Click rsub = new ResumableSub_SwiftButton1_Click(null);
rsub.resume(processBA, null);
}
public static void  _swiftbutton2_click() throws Exception{
ResumableSub_SwiftButton2_Click rsub = new ResumableSub_SwiftButton2_Click(null);
rsub.resume(processBA, null);
}
public static void  _swiftbutton3_click() throws Exception{
ResumableSub_SwiftButton3_Click rsub = new ResumableSub_SwiftButton3_Click(null);
rsub.resume(processBA, null);
}
public static void  _swiftbutton4_click() throws Exception{
ResumableSub_SwiftButton4_Click rsub = new ResumableSub_SwiftButton4_Click(null);
rsub.resume(processBA, null);
}
public static void  _swiftbutton5_click() throws Exception{
ResumableSub_SwiftButton5_Click rsub = new ResumableSub_SwiftButton5_Click(null);
rsub.resume(processBA, null);
}
/**
 * Named after the complete event that the colour-button subs wait for through the dialog; the
 * waiting sub receives the result, so this body is empty.
 */
public static void  _complete(int _result) throws Exception{
}
/**
 * Named after the msgbox_result event the delete sub waits for; the result goes to that sub, so
 * this body is empty.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
