/*
 * The launcher activity. onCreate builds the process BA once, sets a BALayout as the content, then
 * polls with WaitForLayout every 5 ms until the layout has a size. afterFirstLayout then builds
 * the activity BA, runs process and activity globals, and raises activity_create and then
 * activity_resume. The other Android callbacks become events or hooks on processBA, and
 * mostCurrent tracks the live instance so that stale callbacks are dropped. The app's own subs
 * open the SQLite database, create its tables, and start the game and settings activities from the
 * buttons and the menu.
 */
package ditl.pub.darts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;

import java.lang.ref.WeakReference;

//Activity module
@SuppressWarnings("ConstantConditions")
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that receives events; onPause sets it to null unless dontPause is set.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
    /**
     * True until the first activity_create has run; it is passed on as the FirstTime argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    /**
     * When set, the Pause event is still raised, but the process is not marked paused and
     * mostCurrent is kept.
     */
    public static boolean dontPause;
    public static boolean _actionbarhomeclicked = false;
    public static RuntimePermissions _rp;

public static Class<?> getObject() {
		return main.class;
	}
    @Override
	protected void onActivityResult(int requestCode,
		int resultCode,
		Intent data) {
          // The result goes to processBA first and then to any hooks.
          processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
          
	}
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
           // A hook that returns true consumes the key.
           if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		   {return true;}
           // The lookup is cached; null means it has not been checked yet.
           if (onKeySubExist == null)
			   onKeySubExist = processBA.subExists("activity_keypress");
		   if (onKeySubExist) {
               // On API 18 and later, Back is reported as handled at once and the sub runs later
               // from the handler; it may then finish the activity.
               if (keyCode == KeyEvent.KEYCODE_BACK &&
            		   android.os.Build.VERSION.SDK_INT >= 18) {
            	   	HandleKeyDelayed hk = new HandleKeyDelayed();
            	   	hk.kc = keyCode;
            	   	BA.handler.post(hk);
            	   	return true;
               }
               else {
            	   if (new HandleKeyDelayed().runDirectly(keyCode))
            		   return true;
               }
		   }
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// The key counts as handled when the sub returns true or nothing. A false for Back
			// finishes the activity; a false for any other key falls through to super.onKeyDown.
			if (res == null || res == true)
				return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    public boolean onKeyUp(int keyCode, KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;

  		   if (onKeyUpSubExist == null)
  			   onKeyUpSubExist = processBA.subExists("activity_keyup");
  		   if (onKeyUpSubExist) {
  			   Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
  				if (res == null || res == true) {
                      return true;
                  }
  		   }
  		return super.onKeyUp(keyCode, event);
  	}
	@Override
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped until afterFirstLayout has built _activity, and for an instance that is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
           processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// The message does nothing if another instance took over, or the activity paused
			// again, after it was posted. The weak reference does not keep the activity alive.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raises <eventname>_click with the item's title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The home button is enabled through reflection, and only when the app has a sub
                // to handle the home click.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased to match the lower-case sub names in processBA.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) { 
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);

	}
	@Override
	 public void onRequestPermissionsResult(int requestCode,
	        String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// Each permission raises its own event, with a flag that is true when its grant result
			// is 0.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is built once per process. On later creates, the earlier instance still held
		// in previousOne is finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ditl.pub.darts", "ditl.pub.darts.main");
			 processBA.loadHtSubs(this.getClass());
	        // The screen density is stored so that BALayout can scale dip values.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is also handed to startFromActivity, and it is posted here only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so it polls again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout's params at its measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance replaced before its layout finished does not build a BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ditl.pub.darts", "ditl.pub.darts.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ditl.pub.darts.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity; if a different instance became current
		// meanwhile, the resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection so that menu items added in activity_create appear.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

/**
 * Runs the process globals of every module, once per process. The other activities reach this
 * through reflection before their own globals.
 */
public static void initializeProcessGlobals() {
    // processGlobalsRun makes this run once per process. Any failure is rethrown unchecked, and
    // the flag stays set.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
headsetservice._process_globals();
cricket._process_globals();
darts._process_globals();
darts27mod._process_globals();
friends._process_globals();
halfit._process_globals();
settings._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
private static void initializeGlobals() {
    // Raises globals, which runs _globals and sets up this activity's view wrappers.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static String _dbfolder = "";
public static String _dbfilename = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndartscoreboard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn27doubles = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfriends = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhalfit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncricket = null;
public b4a.example.dateutils _dateutils = null;
public ditl.pub.darts.cricket _cricket = null;
public ditl.pub.darts.darts _darts = null;
public ditl.pub.darts.darts27mod _darts27mod = null;
public ditl.pub.darts.friends _friends = null;
public ditl.pub.darts.halfit _halfit = null;
public ditl.pub.darts.settings _settings = null;
public ditl.pub.darts.starter _starter = null;
public ditl.pub.darts.headsetservice _headsetservice = null;
public ditl.pub.darts.b4xcollections _b4xcollections = null;
public ditl.pub.darts.dbutils _dbutils = null;
public ditl.pub.darts.xuiviewsutils _xuiviewsutils = null;
/**
 * The tables that every screen reads are created here, before any screen opens; Settings is
 * reached from the menu.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainpage",mostCurrent.activityBA);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Settings"),"mnuSettings");
// The database folder comes from RuntimePermissions. The SQL object was only created in
// _process_globals and is opened here.
_dbfolder = _rp.GetSafeDirDefaultExternal("");
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
// CREATE TABLE IF NOT EXISTS keeps existing rows across restarts; every setting is stored as TEXT.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS settings (ID INTEGER PRIMARY KEY, hname TEXT, aname TEXT, game TEXT, legs TEXT, match TEXT, BackCol TEXT, ButtonsCol TEXT, ScoresCol TEXT, TitlesCol TEXT, HomeCol TEXT, AwayCol TEXT, voice TEXT, speech TEXT)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS players (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btn27doubles_click() throws Exception{
// Each button starts its activity by class, through the module's getObject.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._darts27mod.getObject()));
return "";
}
public static String  _btncricket_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._cricket.getObject()));
return "";
}
public static String  _btndartscoreboard_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._darts.getObject()));
return "";
}
public static String  _btnfriends_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._friends.getObject()));
return "";
}
public static String  _btnhalfit_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._halfit.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btndartscoreboard = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn27doubles = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnfriends = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhalfit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncricket = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _mnusettings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._settings.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
// The SQL object is opened only in activity_create, so it cannot be used before the first create.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_dbfolder = "";
_dbfilename = "settings.db";
_rp = new RuntimePermissions();
return "";
}
}
