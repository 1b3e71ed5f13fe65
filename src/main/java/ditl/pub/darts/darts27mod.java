/*
 * Runs a darts scoring screen for one to eight players inside the B4A activity framework. The
 * lifecycle methods build a BA context, wait for the first layout pass, then raise globals and
 * activity_create, which loads the darts27 layout, reads player names and colours from the SQLite
 * file settings.db and shows the player-count panel. btnnumenter_click and btnplayer_click set up
 * one score row per player, each starting at score 27 and target 1; the hit buttons put a multiple
 * of the current target into lblscore, and btnsendh_click applies it to the active player through
 * player1 to player9. Turn order and elimination rest on static state that must change together:
 * _activeplayer, the _chkout flags, the visibility of each row, _lastout and the digit string
 * _playerschk, whose last remaining digit names the winner.
 */
package ditl.pub.darts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class darts27mod extends Activity implements B4AActivity{
	/**
	 * The activity instance now in front. Static subs reach every view through it, so it is set in
	 * onCreate and onResume and cleared in onPause unless dontPause is set; code that runs while
	 * it is null, such as a posted runnable after a pause, must check it first.
	 */
	public static darts27mod mostCurrent;

	/**
	 * State machine for the window-focus sub. resume runs one case per loop pass until it returns,
	 * and Common.Sleep calls resume again with state 11 after 300 ms, so the UI call in case 11
	 * runs on a later pass than the one that started the machine. catchState 8 marks states 6 and
	 * 11 as a try region: an exception there is caught by the outer handler and the machine
	 * continues at state 8, which logs and then ends normally.
	 */
	public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
		public ResumableSub_Activity_WindowFocusChanged(darts27mod parent,boolean _hasfocus) {
			this.parent = parent;
			this._hasfocus = _hasfocus;
		}
		darts27mod parent;
		boolean _hasfocus;
		JavaObject _jo = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// Each pass runs the case for the current state; "if (true) break" leaves the switch
			// and loops to the next state, and only a return (state -1 or the Sleep) leaves
			// resume.
			while (true) {
				try {

					switch (state) {
						case -1:
							return;

						// State 0 logs the focus flag and moves on to the focus test in state 1.
						case 0:
							state = 1;
							Common.LogImpl("57733249",BA.ObjectToString(_hasfocus),0);
							if (true) break;

						// Without focus the machine jumps to state 10 and ends; with focus it goes
						// through 3 and 4 into the try region.
						case 1:
							this.state = 10;
							if (_hasfocus) { 
								this.state = 3;
							};
							if (true) break;

						case 3:
							this.state = 4;
							if (true) break;

						// Entering the try region: catchState 8 makes any exception thrown in
						// states 6 or 11 resume at state 8 instead of leaving resume.
						case 4:
							this.state = 9;
							this.catchState = 8;
							this.state = 6;
							if (true) break;

						// Wraps the activity's native view in a JavaObject so
						// setSystemUiVisibility can be called on it by reflection after the wait.
						case 6:
							this.state = 9;
							this.catchState = 8;
							_jo = new JavaObject();
							_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
							// wait before switching to immersive mode
							Common.Sleep(mostCurrent.activityBA,this,300);
							// Sleep will call resume again with state 11; returning here frees the
							// main thread for the 300 ms.
							this.state = 11;
							return;
						// Runs on the later pass; _jo is a field rather than a local so the
						// wrapped view survives the return at the Sleep.
						case 11:
							this.state = 9;
							_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)(5894)});
							if (true) break;

						// Catch path: catchState goes back to 0 first, so a failure while logging
						// is rethrown instead of looping back into state 8.
						case 8:
							this.state = 9;
							this.catchState = 0;
							Common.LogImpl("57733256","error",0);
							if (true) break;

						// End of the try region; catchState 0 means exceptions from here on leave
						// resume.
						case 9:
							this.state = 10;
							this.catchState = 0;
							if (true) break;

						case 10:
							this.state = -1;
							if (true) break;
					}
				} 
				catch (Exception e) {
					// Outside a try region the exception leaves resume; inside one the machine
					// jumps to the catch state and stores the exception on processBA as the last
					// exception.
					if (catchState == 0)
						throw e;
					else {
						state = catchState;
						processBA.setLastException(e);
					}
				}
			} 
		}
	}
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Instance that paused without finishing. The next onCreate finishes it if it is a different
     * object, so at most one instance of this screen remains; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Process-wide BA context, created by the first onCreate and reused by every later instance;
     * every lifecycle method below calls through it, so it must exist before any of them runs.
     */
    public static BA processBA;
    BALayout layout;
    private static boolean processGlobalsRun = false;
    /**
     * Per-instance BA bound to layout, built only in afterFirstLayout; onResume uses its null
     * state to tell a first creation, which raises resume itself, from a return to the screen.
     */
    BA activityBA;
    /**
     * Wrapper of this activity, passed as the sender for key and pause events; onPause treats null
     * as "creation not finished" and returns early.
     */
    ActivityWrapper _activity;
    /**
     * Items added through addMenuItem, held until onCreateOptionsMenu builds real menu entries
     * from them.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached subExists results for the key events; null means not yet looked up, and the lookup
     * happens on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Looks up the class named main in the app package by reflection and runs its static
     * initializeProcessGlobals. Any failure, including a missing class or method, becomes an
     * unchecked RuntimeException, which aborts afterFirstLayout before activity_create is raised.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Returns this class so it can be named as an activity target, in the same way getsettings passes
 * settings.getObject() to StartActivity.
 */
public static Class<?> getObject() {
		return darts27mod.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so static code sees this instance even while the first layout
        // pass is still pending.
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the table of subs it can
        // raise and sets the layout scale from the display density; later instances reuse all of
        // it.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ditl.pub.darts", "ditl.pub.darts.darts27mod");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (darts27mod).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the shared link to the previous activity context; afterFirstLayout installs the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		// The root BALayout that the B4A layout file is later loaded into.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The root has no size right after setContentView, so WaitForLayout polls for one; the
        // poll is only posted here when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static flag: reset by each onCreate and set by WaitForLayout once the measured layout has
	 * been handled, so later polls stop.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed to that event
	 * as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    /**
     * Polls on the main handler every 5 ms until the root layout has a non-zero width, then copies
     * the measured size into the layout params and calls afterFirstLayout for the current
     * instance.
     */
    static class WaitForLayout implements Runnable {
    	public void run() {
    		// Stops when the layout was already handled or no instance is current, for example
    		// after a pause cleared mostCurrent.
    		if (afterFirstLayout || mostCurrent == null)
    			return;
            // A width of 0 means the first layout pass has not happened yet; the poll is posted
            // again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured height and width become explicit layout params, so the root keeps the
            // size it had when the B4A layout is loaded.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
    	}
    }
	/**
	 * Builds the activity context and raises, in this order, globals, activity_create with the
	 * first-time flag, and activity_resume. Globals must come before activity_create, because
	 * activity_create uses the view wrappers and the dialog that _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending; this stale one
        // then does nothing.
        if (this != mostCurrent)
			return;
        // The activity context is bound to the measured layout and links back to the process
        // context.
        activityBA = new BA(this, layout, processBA, "ditl.pub.darts", "ditl.pub.darts.darts27mod");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ditl.pub.darts.darts27mod", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before activity globals, and both before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        // isFirst is read here and in the event below before it is cleared.
        BA.LogInfo("** Activity (darts27mod) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another screen that replaces this one as current; resume is
		// then not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (darts27mod) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calling invalidateOptionsMenu by reflection avoids a direct link to a method that only
        // exists from API 11, so older platforms skip it without failing.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items added during activity_create; they only become menu entries when
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is only enabled when the program defines
            // activity_actionbarhomeclick; the reflection keeps the call from linking on platforms
            // without an action bar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over the menu entirely and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no stored items the method returns false, so no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each stored item becomes one entry with its title and, when set, its icon.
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
			// The event name is lower-cased with the BA culture, so an item whose event name is
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // This item id is routed to activity_actionbarhomeclick and consumed; every other id goes to
     // the default handling.
     if (item.getItemId() == 16908332) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Hooks may change the menu before each display; their result is ignored and true is always
    // returned so the menu is shown.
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
    /**
     * The event is only raised when the program defines the sub; here it reaches
     * _activity_windowfocuschanged, which starts the focus state machine.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Listener for one stored menu item; it carries the lower-cased event name built in
     * onCreateOptionsMenu.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		/**
		 * Passes the item's title as the sender and always reports the click as handled.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    /**
     * Order: hooks first, then activity_keypress if the program defines it; returning false lets
     * onKeyDown fall back to the platform's handling.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is reported as handled at once and its event is raised on a
			// later handler pass; if the program's handler then returns false, HandleKeyDelayed
			// finishes the activity itself.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised at once, and the result decides whether the platform also
				// sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	/**
	 * Raises activity_keypress and applies its answer; used both directly and as a posted runnable
	 * for the back key, where kc holds the key code.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result counts as handled; false for the back key finishes the activity
		 * and still counts as handled, while false for any other key returns false so the platform
		 * handles it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern for key-up without the back-key case: hooks first, then activity_keyup, where
	 * null or true consumes the key.
	 */
	private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Looked up once, on the first key-up, and cached for later ones.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		if (onKeyUpHandler(keyCode, event))
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to do when creation never reached afterFirstLayout or a newer instance already
        // took over.
        if (_activity == null || this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        // The logged flag is whether the activity is finishing, which is also passed to
        // activity_pause as UserClosed.
        if (!dontPause)
            BA.LogInfo("** Activity (darts27mod) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (darts27mod) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Normally the process is marked paused and mostCurrent cleared, so static subs that run
        // afterwards find no current activity.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so a recreated instance can
        // finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate finds nothing left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Reclaims mostCurrent, which onPause cleared.
        mostCurrent = this;
		Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for the instance it was created for. It holds that instance weakly so
     * a pending message does not keep a closed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Gives up when nothing is current or a different instance took over between the post
			// and this run.
			darts27mod mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (darts27mod) Resume **");
		    // Checked again after unpausing, so a change of current instance between the two
		    // checks still stops the event.
		    if (mc != mostCurrent)
		    	return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, 
		      android.content.Intent data) {
		// The framework routes the result to whatever started the request; hooks receive the two
		// codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
	 /**
	  * Raises the globals event, handled by _globals below, which creates fresh view wrappers and
	  * resets the per-game values.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event with its name and
        // whether its grant code equals 0, PackageManager.PERMISSION_GRANTED; the two arrays are
        // read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static int _homescore = 0;
public static int _awayscore = 0;
public static int _currt = 0;
public static int _qty = 0;
/**
 * Shared by getsettings and populateplayers; each of them reopens the connection and replaces the
 * cursor.
 */
public static SQL.CursorWrapper _cursor1 = null;
public static B4XViewWrapper.XUI _xui = null;
public static SQL _sql1 = null;
/**
 * Folder and file of the database: the folder is filled in activity_create from
 * RuntimePermissions, the file name in _process_globals.
 */
public static String _dbfolder = "";
public static String _dbfilename = "";
public static boolean _actionbarhomeclicked = false;
public static RuntimePermissions _rp = null;
/**
 * Scratch values used by player1 to player9 to remove one digit from _playerschk when a player
 * goes out.
 */
public static String _periods = "";
public static String _playernum = "";
/**
 * Player names by slot: index k-1 holds the name entered for player k, and the winner's name is
 * read from here by digit.
 */
public static String[] _play = null;
public static String _nxtplayer = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Four colour strings read from the first settings row; an empty _col0 means no settings have been
 * loaded yet, and setcolors then does nothing.
 */
public static String _col0 = "";
public static String _col1 = "";
public static String _col2 = "";
public static String _col3 = "";
/**
 * Dialog initialised in activity_create on the activity's root view.
 */
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn0h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclrh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendh = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcurrent1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcurrent2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcurrent3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcurrent4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcurrent5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcurrent6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcurrent7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcurrent8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpcurrent9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscore1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscore2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscore3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscore4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscore5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscore6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscore7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscore8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscore9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcurrent = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnumplayers = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplayers = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplayersname = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscoreboard = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtplayer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnumenter = null;
/**
 * Chosen from spinner1, whose items are 1 to 8, so the count lies in that range.
 */
public static int _numplayers = 0;
/**
 * Shared static counter: loops in several subs reuse it, and from btnnumenter_click until the last
 * name is entered it counts entered names, so any loop that runs in between would change that
 * count.
 */
public static int _i = 0;
/**
 * The 1-based player whose turn the next btnsendh_click scores.
 */
public static int _activeplayer = 0;
/**
 * Starts at 9 minus the player count, so it reaches 8 exactly when one entered player remains: for
 * 3 players it starts at 6 and reaches 8 after two are out.
 */
public static int _lastout = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplayer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
/**
 * One digit per remaining player, for example 123 for three players; each elimination deletes its
 * digit, so the one digit left at the end is the winner's number.
 */
public static String _playerschk = "";
/**
 * This and the next three fields are scratch values shared by player1 to player9 and only
 * meaningful during one call.
 */
public static int _chkpscore = 0;
public static int _chkcurr = 0;
public static int _chkscore = 0;
public static int _uchk = 0;
/**
 * Slot k-1 is 1 when player k is out or was never entered; slots past the player count are set to
 * 1 by btnnumenter_click so the turn code passes over them.
 */
public static int[] _chkout = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlexit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwinner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nullbtn2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public dateutils _dateutils = null;
public ditl.pub.darts.main _main = null;
public ditl.pub.darts.cricket _cricket = null;
public ditl.pub.darts.darts _darts = null;
public ditl.pub.darts.friends _friends = null;
public ditl.pub.darts.halfit _halfit = null;
public ditl.pub.darts.settings _settings = null;
public ditl.pub.darts.starter _starter = null;
public ditl.pub.darts.headsetservice _headsetservice = null;
public b4xcollections _b4xcollections = null;
public dbutils _dbutils = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Sets the window up for the full screen, loads the darts27 layout, opens the database location
 * and starts a game at the player-count step. The window size is forced before LoadLayout so the
 * layout's views are placed against the full physical size.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
// make room for the display cutout
if (Phone.getSdkVersion()>=28) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getAttributes",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).SetField("layoutInDisplayCutoutMode",(Object)(1));
 };
_getrealsize();
// Runs the focus handling once with focus assumed, so the 300 ms wait and the UI change are
// scheduled during creation as well as on later focus events.
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
// getrealsize returns the whole display in pixels; those values become the activity's bounds and
// size below.
_lv = _getrealsize();
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.getObject()));
// stretch the activity to the full physical screen size
_jo.RunMethod("setBottom",new Object[]{(Object)(_lv.Height)});
_jo.RunMethod("setRight",new Object[]{(Object)(_lv.Width)});
mostCurrent._activity.setHeight(_lv.Height);
mostCurrent._activity.setWidth(_lv.Width);
// Loading after the resize places the layout's views against the full screen size.
mostCurrent._activity.LoadLayout("darts27",mostCurrent.activityBA);
// The dialog attaches to the activity root wrapped as a B4XView.
mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
// The folder comes from RuntimePermissions and is used by every later database open in
// populateplayers and getsettings.
_dbfolder = _rp.GetSafeDirDefaultExternal("");
anywheresoftware.b4a.keywords.Common.LogImpl("57602195","dbfolder "+_dbfolder,0);
// Turn state starts over before the name list, the colours and the start screen are set up.
_i = (int) (0);
_activeplayer = (int) (1);
_lastout = (int) (0);
// Order matters: names and colours load before startscr shows the player-count panel, and when the
// settings table is empty getsettings also opens the settings screen.
_populateplayers();
_getsettings();
_startscr();
return "";
}
/**
 * Starts the focus state machine; the call returns at the Sleep, and the remaining work runs 300
 * ms later on the main thread.
 */
public static void  _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
ResumableSub_Activity_WindowFocusChanged rsub = new ResumableSub_Activity_WindowFocusChanged(null,_hasfocus);
rsub.resume(processBA, null);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sets the turn score to 0, which player1 to player9 treat as a miss that subtracts the target.
 */
public static String  _btn0h_click() throws Exception{
double _target = 0;
_target = Double.parseDouble(mostCurrent._lblcurrent.getText());
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * The turn score becomes twice the current target: target 7 shows 14.
 */
public static String  _btn1h_click() throws Exception{
int _target = 0;
_target = (int) (Double.parseDouble(mostCurrent._lblcurrent.getText()));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_target*2));
return "";
}
/**
 * Four times the current target: target 20 shows 80.
 */
public static String  _btn2h_click() throws Exception{
int _target = 0;
_target = (int) (Double.parseDouble(mostCurrent._lblcurrent.getText()));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_target*4));
return "";
}
/**
 * Six times the current target: target 25 shows 150, target 50 shows 300.
 */
public static String  _btn3h_click() throws Exception{
int _target = 0;
_target = (int) (Double.parseDouble(mostCurrent._lblcurrent.getText()));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_target*6));
return "";
}
/**
 * Opens Main; this screen is not finished here.
 */
public static String  _btncancel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
return "";
}
public static String  _btnclrh_click() throws Exception{
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * The exit panel's button starts a new game exactly as btnnew does.
 */
public static String  _btnexit_click() throws Exception{
_btnnew_click();
return "";
}
/**
 * Starts a new game: clears the out flags for slots 0 to 8, reloads colours and shows the
 * player-count panel; names in _play stay until new ones are entered over them.
 */
public static String  _btnnew_click() throws Exception{
_activeplayer = (int) (1);
_lastout = (int) (0);
{
final int step6 = 1;
final int limit6 = (int) (8);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_chkout[_i] = (int) (0);
 }
};
// Colours are reloaded from the database before the rows are hidden again by startscr.
_getsettings();
_startscr();
return "";
}
/**
 * Turns the spinner choice into the starting state for name entry: the slot flags, the starting
 * value of _lastout and the digit string.
 */
public static String  _btnnumenter_click() throws Exception{
_playerschk = "";
// The spinner item text, for example "3", is parsed through a double and cast to an int.
_numplayers = (int)(Double.parseDouble(mostCurrent._spinner1.getSelectedItem()));
if (_numplayers>0) { 
mostCurrent._pnlnumplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlplayersname.setVisible(anywheresoftware.b4a.keywords.Common.True);
_i = (int) (0);
// With 4 players _lastout starts at 5, so three eliminations bring it to 8 and leave one winner.
_lastout = (int) (9-_numplayers);
 };
{
// This loop also zeroes slot _numplayers, but the next loop sets it back to 1; for 3 players the
// flags end as 0,0,0 in slots 0 to 2 and 1 in slots 3 to 9.
final int step11 = 1;
final int limit11 = _numplayers;
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_chkout[_i] = (int) (0);
 }
};
// slots past the chosen number of players count as already out
{
final int step14 = 1;
final int limit14 = (int) (9);
// Starting at _numplayers writes slots up to index 9, which the ten-slot array from _globals
// holds.
for (_i = (int) (_numplayers); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
_chkout[_i] = (int) (1);
 }
};
// one digit per player still in the game
{
final int step18 = 1;
final int limit18 = _numplayers;
for (_i = (int) (1); (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
// For 3 players the string grows 1, 12, 123; one character per player works because the count is
// at most 8.
_playerschk = _playerschk+BA.NumberToString(_i);
anywheresoftware.b4a.keywords.Common.LogImpl("59175057","playerschk "+_playerschk,0);
 }
};
// The loops left _i past the count; it must be 0 so btnplayer_click numbers the entered names from
// 1.
_i = (int) (0);
return "";
}
/**
 * Each press fills the next row: _i becomes the row number, the typed name goes to that row's
 * label and to _play, the row starts at target 1 and score 27, and the prompt moves to the next
 * player. Only the block whose number equals _i runs.
 */
public static String  _btnplayer_click() throws Exception{
_i = (int) (_i+1);
// The block for row k shows all three labels of the row, which is also what makes nextactive treat
// the player as in the game.
if (_i==1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("59240579","i = 1",0);
mostCurrent._lblplayer1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpcurrent1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscore1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer1.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (0)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpcurrent1.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblpscore1.setText(BA.ObjectToCharSequence(27));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 2 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
// Row 2 follows the same steps as row 1, with slot 1 of _play.
if (_i==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("59240591","i = 2",0);
mostCurrent._lblplayer2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpcurrent2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscore2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer2.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (1)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpcurrent2.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblpscore2.setText(BA.ObjectToCharSequence(27));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 3 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
if (_i==3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("59240603","i = 3",0);
mostCurrent._lblplayer3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpcurrent3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscore3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer3.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (2)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpcurrent3.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblpscore3.setText(BA.ObjectToCharSequence(27));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 4 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
if (_i==4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("59240615","i = 4",0);
mostCurrent._lblplayer4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpcurrent4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscore4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer4.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (3)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpcurrent4.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblpscore4.setText(BA.ObjectToCharSequence(27));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 5 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
if (_i==5) { 
anywheresoftware.b4a.keywords.Common.LogImpl("59240627","i = 5",0);
mostCurrent._lblplayer5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpcurrent5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscore5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer5.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (4)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpcurrent5.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblpscore5.setText(BA.ObjectToCharSequence(27));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 6 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
if (_i==6) { 
anywheresoftware.b4a.keywords.Common.LogImpl("59240639","i = 6",0);
mostCurrent._lblplayer6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpcurrent6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscore6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer6.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (5)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpcurrent6.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblpscore6.setText(BA.ObjectToCharSequence(27));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 7 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
// Rows 7 to 9 follow the same steps without the log line.
if (_i==7) { 
mostCurrent._lblplayer7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpcurrent7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscore7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer7.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (6)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpcurrent7.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblpscore7.setText(BA.ObjectToCharSequence(27));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 8 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
if (_i==8) { 
mostCurrent._lblplayer8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpcurrent8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscore8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer8.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (7)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpcurrent8.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblpscore8.setText(BA.ObjectToCharSequence(27));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 9 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
if (_i==9) { 
mostCurrent._lblplayer9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpcurrent9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscore9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer9.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (8)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpcurrent9.setText(BA.ObjectToCharSequence(1));
mostCurrent._lblpscore9.setText(BA.ObjectToCharSequence(27));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 1 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
// all names entered: start the game with player 1
if (_i==_numplayers) { 
// Hiding the panel ends name entry; player 1 is highlighted and copied into the turn labels here,
// the turn score is set to 0 and the send button enabled, so the first turn can be scored.
mostCurrent._pnlplayersname.setVisible(anywheresoftware.b4a.keywords.Common.False);
_activeplayer = (int) (1);
mostCurrent._lblplayer1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer1.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent1.getText()));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
mostCurrent._btnsendh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 1 : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
Phone.HideKeyboard(mostCurrent._activity);
 };
return "";
}
public static String  _btnsend_click() throws Exception{
return "";
}
/**
 * Scores one turn. Steps: move _activeplayer past players already out, score that player, highlight the
 * next player, and wrap after the last player.
 */
public static String  _btnsendh_click() throws Exception{
// Logs the active player, slot 0's flag and the player count before any skipping.
anywheresoftware.b4a.keywords.Common.LogImpl("58847361","strChk & chkout(0) & num players "+BA.NumberToString(_activeplayer)+" "+BA.NumberToString(_chkout[(int) (0)])+" "+BA.NumberToString(_numplayers),0);
// skip over players who are already out
if (_activeplayer==1 && _chkout[(int) (0)]==1) { 
// Each check moves to the next slot, or to 1 when the out player is the last one; since the checks
// run in slot order, a run of out players is passed in one call: with 4 players and players 2 and
// 3 out, 2 becomes 3 and then 4.
if (_numplayers>1) { 
if (_activeplayer==_numplayers) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (2);
 };
 };
 };
if (_activeplayer==2 && _chkout[(int) (1)]==1) { 
if (_numplayers>1) { 
if (_activeplayer==_numplayers) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (3);
 };
 };
 };
if (_activeplayer==3 && _chkout[(int) (2)]==1) { 
if (_numplayers>2) { 
if (_activeplayer==_numplayers) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (4);
 };
 };
 };
if (_activeplayer==4 && _chkout[(int) (3)]==1) { 
if (_numplayers>3) { 
if (_activeplayer==_numplayers) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (5);
 };
 };
 };
if (_activeplayer==5 && _chkout[(int) (4)]==1) { 
if (_numplayers>4) { 
if (_activeplayer==_numplayers) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (6);
 };
 };
 };
if (_activeplayer==6 && _chkout[(int) (5)]==1) { 
if (_numplayers>5) { 
if (_activeplayer==_numplayers) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (7);
 };
 };
 };
if (_activeplayer==7 && _chkout[(int) (6)]==1) { 
if (_numplayers>6) { 
if (_activeplayer==_numplayers) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (8);
 };
 };
 };
if (_activeplayer==8 && _chkout[(int) (7)]==1) { 
if (_numplayers>7) { 
if (_activeplayer==_numplayers) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (9);
 };
 };
 };
// Slot 9 only wraps when more than 8 players are set.
if (_activeplayer==9 && _chkout[(int) (8)]==1) { 
if (_numplayers>8) { 
_activeplayer = (int) (1);
 };
 };
// a wrap to slot 1 comes after its check, so the checks run again from there
if (_activeplayer==1 && _chkout[(int) (0)]==1 && _numplayers>1) { 
// The recursive call scores the turn and returns; this call then stops before its own scoring, so
// one press scores one turn.
return _btnsendh_click();
 };
// score the current player and highlight the next one
if (_activeplayer==1) { 
// Only one of these blocks runs, since _activeplayer does not change inside them. setcolors
// repaints every row in the score colour, which clears the previous highlight before nextactive
// marks the next player.
if (_chkout[(int) (0)]==0) { 
_player1();
_setcolors();
_nextactive((int) (2));
 };
 };
if (_activeplayer==2) { 
if (_chkout[(int) (1)]==0) { 
_player2();
_setcolors();
_nextactive((int) (3));
 };
 };
if (_activeplayer==3) { 
if (_chkout[(int) (2)]==0) { 
_player3();
_setcolors();
_nextactive((int) (4));
 };
 };
if (_activeplayer==4) { 
if (_chkout[(int) (3)]==0) { 
_player4();
_setcolors();
_nextactive((int) (5));
 };
 };
if (_activeplayer==5) { 
if (_chkout[(int) (4)]==0) { 
_player5();
_setcolors();
_nextactive((int) (6));
 };
 };
if (_activeplayer==6) { 
if (_chkout[(int) (5)]==0) { 
_player6();
_setcolors();
_nextactive((int) (7));
 };
 };
if (_activeplayer==7) { 
if (_chkout[(int) (6)]==0) { 
_player7();
_setcolors();
_nextactive((int) (8));
 };
 };
if (_activeplayer==8) { 
if (_chkout[(int) (7)]==0) { 
_player8();
_setcolors();
_nextactive((int) (9));
 };
 };
if (_activeplayer==9) { 
if (_chkout[(int) (8)]==0) { 
_player9();
_setcolors();
_nextactive((int) (1));
 };
 };
// The turn passes to the next slot even when that player is out; the skip checks at the start of
// the next press move past it.
_activeplayer = (int) (_activeplayer+1);
// Past the last player the turn wraps to 1: for 3 players, scoring player 3 leaves _activeplayer
// at 4, which becomes 1, and the highlight goes to player 1 or the next player still in.
if (_activeplayer==10 || _activeplayer==_numplayers+1) { 
_activeplayer = (int) (1);
_setcolors();
_nextactive((int) (1));
 };
// only one player left: show the winner
if (_lastout==8) { 
// Send is disabled so no more turns can be scored, and the exit panel offers a new game.
mostCurrent._btnsendh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlexit.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The one digit left in _playerschk picks the name: "2" parses to 2.0, minus 1.0 gives index 1, so
// _play[1] is shown.
mostCurrent._lblwinner.setText(BA.ObjectToCharSequence("Player "+_play[(int) (Double.parseDouble(_playerschk)-1.0)]+" wins"));
 };
return "";
}
/**
 * Reads the physical display size by reflection: the window service, its default display, then
 * getRealSize into a new android.graphics.Point, whose x and y become width and height.
 */
public static anywheresoftware.b4a.keywords.LayoutValues  _getrealsize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _wm = null;
anywheresoftware.b4j.object.JavaObject _display = null;
anywheresoftware.b4j.object.JavaObject _realsize = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
// "window" is the system service name for the WindowManager.
_wm = _jo.RunMethodJO("getSystemService",new Object[]{(Object)("window")});
_display = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _wm.RunMethod("getDefaultDisplay",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_realsize = new anywheresoftware.b4j.object.JavaObject();
_realsize.InitializeNewInstance("android.graphics.Point",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// getRealSize fills the Point passed to it rather than returning one.
_display.RunMethod("getRealSize",new Object[]{_realsize.getObject()});
_lv.Width = (int) (BA.ObjectToNumber(_realsize.GetField("x")));
_lv.Height = (int) (BA.ObjectToNumber(_realsize.GetField("y")));
anywheresoftware.b4a.keywords.Common.LogImpl("57667723",BA.NumberToString(_lv.Height),0);
// Scale is the pixel size of 100 dip divided by 100: a density of 2.75 gives 275 / 100 = 2.75.
_lv.Scale = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
return _lv;
}
/**
 * Counts the rows in the settings table first. With none it shows a toast and opens the settings
 * screen; otherwise it reads the four colour columns from the first row and applies them.
 */
public static String  _getsettings() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("59437185","getsettings "+_dbfolder+" "+_dbfilename,0);
// The connection is reopened on every call, and the third argument creates the file if it does not
// exist.
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select count(ID) as Qty from settings")));
// A COUNT query always returns exactly one row, so position 0 is valid even for an empty table.
_cursor1.setPosition((int) (0));
_qty = _cursor1.GetInt("Qty");
_cursor1.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("59437194","Qty "+BA.NumberToString(_qty),0);
// With no settings row the colour strings stay as they were, so a first run keeps the layout's own
// colours.
if (_qty==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete Settings"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(settings.getObject()));
 }else {
// Only the first row is read; further rows have no effect on the colours.
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM settings")));
_cursor1.setPosition((int) (0));
_col0 = _cursor1.GetString("BackCol");
_col1 = _cursor1.GetString("ButtonsCol");
_col2 = _cursor1.GetString("ScoresCol");
_col3 = _cursor1.GetString("TitlesCol");
_cursor1.Close();
// colors are only known once settings exist
_setcolors();
 };
return "";
}
/**
 * Creates an unbound wrapper for each view field and resets the per-game values; LoadLayout in
 * activity_create later binds the wrappers to the layout's views, so this must run before it.
 */
public static String  _globals() throws Exception{
mostCurrent._dialog = new b4xdialog();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._btn0h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn1h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclrh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcurrent = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpcurrent1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpcurrent2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpcurrent3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpcurrent4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpcurrent5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpcurrent6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpcurrent7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpcurrent8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpcurrent9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscore1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscore2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscore3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscore4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscore5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscore6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscore7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscore8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscore9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcurrent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlnumplayers = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlplayers = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlplayersname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlscoreboard = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtplayer = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnnumenter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnplayer = new anywheresoftware.b4a.objects.ButtonWrapper();
_numplayers = 0;
_i = 0;
_activeplayer = 0;
_lastout = 0;
_col0 = "";
_col1 = "";
_col2 = "";
_col3 = "";
_playerschk = "";
// Ten flags for slots 0 to 9; btnnumenter_click writes up to index 9, one past the last player
// slot.
_chkout = new int[(int) (10)];
_chkpscore = 0;
_chkcurr = 0;
_chkscore = 0;
_uchk = 0;
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlexit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblwinner = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nullbtn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Highlights player _j and copies their name and target into the current-turn labels. A hidden row
 * means the player is out. Hidden rows from 1 to 8 are skipped, moving forward one at a time; past
 * the last player the search starts again at player 1.
 */
public static String  _nextactive(int _j) throws Exception{
// skip players that are already out
if (mostCurrent._lblplayer1.getVisible()==anywheresoftware.b4a.keywords.Common.False && _j==1) { 
_j = (int) (2);
 };
if (mostCurrent._lblplayer2.getVisible()==anywheresoftware.b4a.keywords.Common.False && _j==2) { 
_j = (int) (3);
 };
if (mostCurrent._lblplayer3.getVisible()==anywheresoftware.b4a.keywords.Common.False && _j==3) { 
_j = (int) (4);
 };
if (mostCurrent._lblplayer4.getVisible()==anywheresoftware.b4a.keywords.Common.False && _j==4) { 
_j = (int) (5);
 };
if (mostCurrent._lblplayer5.getVisible()==anywheresoftware.b4a.keywords.Common.False && _j==5) { 
_j = (int) (6);
 };
if (mostCurrent._lblplayer6.getVisible()==anywheresoftware.b4a.keywords.Common.False && _j==6) { 
_j = (int) (7);
 };
if (mostCurrent._lblplayer7.getVisible()==anywheresoftware.b4a.keywords.Common.False && _j==7) { 
_j = (int) (8);
 };
if (mostCurrent._lblplayer8.getVisible()==anywheresoftware.b4a.keywords.Common.False && _j==8) { 
// Slot 8 moves to 9 here; slot 9 has no such step, so a hidden row 9 reaches the count check still
// as 9.
_j = (int) (_j+1);
 };
// A number past the chosen player count wraps to player 1, and players out from there are skipped.
if (_j>_numplayers) { 
return _nextactive((int) (1));
 };
// Logs the slot actually chosen after the skips.
anywheresoftware.b4a.keywords.Common.LogImpl("58912923","Next Player "+BA.NumberToString(_j),0);
// Only the block matching _j runs, and only for a shown row: it paints the row yellow and copies
// the name and target into lblplayer and lblcurrent, which the hit buttons read to compute the
// turn score.
if (_j==1 && mostCurrent._lblplayer1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer1.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent1.getText()));
 };
if (_j==2 && mostCurrent._lblplayer2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer2.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent2.getText()));
 };
if (_j==3 && mostCurrent._lblplayer3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer3.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent3.getText()));
 };
if (_j==4 && mostCurrent._lblplayer4.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer4.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent4.getText()));
 };
if (_j==5 && mostCurrent._lblplayer5.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer5.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent5.getText()));
 };
if (_j==6 && mostCurrent._lblplayer6.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer6.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent6.getText()));
 };
if (_j==7 && mostCurrent._lblplayer7.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer7.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent7.getText()));
 };
if (_j==8 && mostCurrent._lblplayer8.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer8.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent8.getText()));
 };
if (_j==9 && mostCurrent._lblplayer9.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpcurrent9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscore9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer9.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._lblpcurrent9.getText()));
 };
return "";
}
/**
 * Applies lblscore to player 1: a hit adds the score and advances the target, a zero subtracts the
 * target and keeps it. The zero test compares the label text, so only the exact text 0 counts as a
 * miss. Example: score 27, target 1 and a turn score of 2 give 29 and target 2; a zero at target 2
 * then gives 27.
 */
public static String  _player1() throws Exception{
// a score of 0 means a miss: the current target is subtracted
if ((mostCurrent._lblscore.getText()).equals("0")) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore1.getText()));
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent1.getText()));
mostCurrent._lblpscore1.setText(BA.ObjectToCharSequence(_chkpscore-_chkcurr));
_chkscore = (int) (0);
_uchk = _chkpscore;
 }else {
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent1.getText()));
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore1.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscore1.setText(BA.ObjectToCharSequence(_chkpscore+_chkscore));
_uchk = _chkpscore+_chkscore;
// Targets step 1 to 20 one at a time; 20 becomes 21 and is moved to 25, 25 becomes 26 and is moved
// to 50, and 50 stays 50 since 51 is also above 25.
_chkcurr = (int) (_chkcurr+1);
if (_chkcurr>25) { 
_chkcurr = (int) (50);
 };
// after 20 the next target is the bull
if (_chkcurr>20 && _chkcurr<25) { 
_chkcurr = (int) (25);
 };
mostCurrent._lblpcurrent1.setText(BA.ObjectToCharSequence(_chkcurr));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("58257554","Uchk "+BA.NumberToString(_uchk),0);
anywheresoftware.b4a.keywords.Common.LogImpl("58257556","lblpscore1 "+mostCurrent._lblpscore1.getText(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("58257559","AUChk "+BA.NumberToString((_uchk-_chkscore)),0);
// The total is read back from the label so both branches are tested by the same value.
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore1.getText()));
anywheresoftware.b4a.keywords.Common.LogImpl("58257561","chkpScore "+BA.NumberToString(_chkpscore),0);
// player is out once the score drops below 1
if (_chkpscore<1) { 
// Four changes mark the player out and must stay together: the hidden row makes nextactive skip
// it, chkout[0] makes btnsendh_click skip it, _lastout counts toward the winner test, and digit 1
// leaves _playerschk.
mostCurrent._lblplayer1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkout[(int) (0)] = (int) (1);
_lastout = (int) (_lastout+1);
_periods = _playerschk;
_playernum = "1";
// With 123 and player 1 out, the string becomes 23.
_playerschk = _periods.replace(_playernum,"");
 };
// The turn score returns to 0, so the next turn counts as a miss unless a hit button is pressed.
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Same steps as player1 for row 2, using slot 1 and digit 2.
 */
public static String  _player2() throws Exception{
if ((mostCurrent._lblscore.getText()).equals("0")) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore2.getText()));
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent2.getText()));
mostCurrent._lblpscore2.setText(BA.ObjectToCharSequence(_chkpscore-_chkcurr));
_chkscore = (int) (0);
_uchk = _chkpscore;
 }else {
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent2.getText()));
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore2.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscore2.setText(BA.ObjectToCharSequence(_chkpscore+_chkscore));
_uchk = _chkpscore+_chkscore;
_chkcurr = (int) (_chkcurr+1);
if (_chkcurr>25) { 
_chkcurr = (int) (50);
 };
if (_chkcurr>20 && _chkcurr<25) { 
_chkcurr = (int) (25);
 };
mostCurrent._lblpcurrent2.setText(BA.ObjectToCharSequence(_chkcurr));
 };
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore2.getText()));
if (_chkpscore<1) { 
mostCurrent._lblplayer2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkout[(int) (1)] = (int) (1);
_lastout = (int) (_lastout+1);
_periods = _playerschk;
_playernum = "2";
_playerschk = _periods.replace(_playernum,"");
 };
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Same steps as player1 for row 3, using slot 2 and digit 3.
 */
public static String  _player3() throws Exception{
if ((mostCurrent._lblscore.getText()).equals("0")) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore3.getText()));
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent3.getText()));
mostCurrent._lblpscore3.setText(BA.ObjectToCharSequence(_chkpscore-_chkcurr));
_chkscore = (int) (0);
_uchk = _chkpscore;
 }else {
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent3.getText()));
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore3.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscore3.setText(BA.ObjectToCharSequence(_chkpscore+_chkscore));
_uchk = _chkpscore+_chkscore;
_chkcurr = (int) (_chkcurr+1);
if (_chkcurr>25) { 
_chkcurr = (int) (50);
 };
if (_chkcurr>20 && _chkcurr<25) { 
_chkcurr = (int) (25);
 };
mostCurrent._lblpcurrent3.setText(BA.ObjectToCharSequence(_chkcurr));
 };
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore3.getText()));
if (_chkpscore<1) { 
mostCurrent._lblplayer3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkout[(int) (2)] = (int) (1);
_lastout = (int) (_lastout+1);
_periods = _playerschk;
_playernum = "3";
_playerschk = _periods.replace(_playernum,"");
anywheresoftware.b4a.keywords.Common.LogImpl("58388636","lblScore "+mostCurrent._lblscore.getText()+"lastout"+BA.NumberToString(_lastout)+" chkout(i) "+BA.NumberToString(_chkout[_i]),0);
 };
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Same steps as player1 for row 4, using slot 3 and digit 4.
 */
public static String  _player4() throws Exception{
if ((mostCurrent._lblscore.getText()).equals("0")) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore4.getText()));
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent4.getText()));
mostCurrent._lblpscore4.setText(BA.ObjectToCharSequence(_chkpscore-_chkcurr));
_chkscore = (int) (0);
_uchk = _chkpscore;
 }else {
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent4.getText()));
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore4.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscore4.setText(BA.ObjectToCharSequence(_chkpscore+_chkscore));
_uchk = _chkpscore+_chkscore;
_chkcurr = (int) (_chkcurr+1);
if (_chkcurr>25) { 
_chkcurr = (int) (50);
 };
if (_chkcurr>20 && _chkcurr<25) { 
_chkcurr = (int) (25);
 };
mostCurrent._lblpcurrent4.setText(BA.ObjectToCharSequence(_chkcurr));
 };
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore4.getText()));
if (_chkpscore<1) { 
mostCurrent._lblplayer4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkout[(int) (3)] = (int) (1);
_lastout = (int) (_lastout+1);
_periods = _playerschk;
_playernum = "4";
_playerschk = _periods.replace(_playernum,"");
anywheresoftware.b4a.keywords.Common.LogImpl("58454172","lblScore "+mostCurrent._lblscore.getText()+"lastout"+BA.NumberToString(_lastout)+" chkout(i) "+BA.NumberToString(_chkout[_i]),0);
 };
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Same steps as player1 for row 5, using slot 4 and digit 5.
 */
public static String  _player5() throws Exception{
if ((mostCurrent._lblscore.getText()).equals("0")) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore5.getText()));
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent5.getText()));
mostCurrent._lblpscore5.setText(BA.ObjectToCharSequence(_chkpscore-_chkcurr));
_chkscore = (int) (0);
_uchk = _chkpscore;
 }else {
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent5.getText()));
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore5.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscore5.setText(BA.ObjectToCharSequence(_chkpscore+_chkscore));
_uchk = _chkpscore+_chkscore;
_chkcurr = (int) (_chkcurr+1);
if (_chkcurr>25) { 
_chkcurr = (int) (50);
 };
if (_chkcurr>20 && _chkcurr<25) { 
_chkcurr = (int) (25);
 };
mostCurrent._lblpcurrent5.setText(BA.ObjectToCharSequence(_chkcurr));
 };
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore5.getText()));
if (_chkpscore<1) { 
mostCurrent._lblplayer5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkout[(int) (4)] = (int) (1);
_lastout = (int) (_lastout+1);
_periods = _playerschk;
_playernum = "5";
_playerschk = _periods.replace(_playernum,"");
anywheresoftware.b4a.keywords.Common.LogImpl("58519708","lblScore "+mostCurrent._lblscore.getText()+"lastout"+BA.NumberToString(_lastout)+" chkout(i) "+BA.NumberToString(_chkout[_i]),0);
 };
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Same steps as player1 for row 6, using slot 5 and digit 6.
 */
public static String  _player6() throws Exception{
if ((mostCurrent._lblscore.getText()).equals("0")) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore6.getText()));
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent6.getText()));
mostCurrent._lblpscore6.setText(BA.ObjectToCharSequence(_chkpscore-_chkcurr));
_chkscore = (int) (0);
_uchk = _chkpscore;
 }else {
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent6.getText()));
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore6.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscore6.setText(BA.ObjectToCharSequence(_chkpscore+_chkscore));
_uchk = _chkpscore+_chkscore;
_chkcurr = (int) (_chkcurr+1);
if (_chkcurr>25) { 
_chkcurr = (int) (50);
 };
if (_chkcurr>20 && _chkcurr<25) { 
_chkcurr = (int) (25);
 };
mostCurrent._lblpcurrent6.setText(BA.ObjectToCharSequence(_chkcurr));
 };
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore6.getText()));
if (_chkpscore<1) { 
mostCurrent._lblplayer6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore6.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkout[(int) (5)] = (int) (1);
_lastout = (int) (_lastout+1);
_periods = _playerschk;
_playernum = "6";
_playerschk = _periods.replace(_playernum,"");
anywheresoftware.b4a.keywords.Common.LogImpl("58585244","lblScore "+mostCurrent._lblscore.getText()+"lastout"+BA.NumberToString(_lastout)+" chkout(i) "+BA.NumberToString(_chkout[_i]),0);
 };
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Same steps as player1 for row 7, using slot 6 and digit 7.
 */
public static String  _player7() throws Exception{
if ((mostCurrent._lblscore.getText()).equals("0")) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore7.getText()));
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent7.getText()));
mostCurrent._lblpscore7.setText(BA.ObjectToCharSequence(_chkpscore-_chkcurr));
_chkscore = (int) (0);
_uchk = _chkpscore;
 }else {
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent7.getText()));
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore7.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscore7.setText(BA.ObjectToCharSequence(_chkpscore+_chkscore));
_uchk = _chkpscore+_chkscore;
_chkcurr = (int) (_chkcurr+1);
if (_chkcurr>25) { 
_chkcurr = (int) (50);
 };
if (_chkcurr>20 && _chkcurr<25) { 
_chkcurr = (int) (25);
 };
mostCurrent._lblpcurrent7.setText(BA.ObjectToCharSequence(_chkcurr));
 };
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore7.getText()));
if (_chkpscore<1) { 
mostCurrent._lblplayer7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore7.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkout[(int) (6)] = (int) (1);
_lastout = (int) (_lastout+1);
_periods = _playerschk;
_playernum = "7";
_playerschk = _periods.replace(_playernum,"");
anywheresoftware.b4a.keywords.Common.LogImpl("58650780","lblScore "+mostCurrent._lblscore.getText()+"lastout"+BA.NumberToString(_lastout)+" chkout(i) "+BA.NumberToString(_chkout[_i]),0);
 };
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Same steps as player1 for row 8, using slot 7 and digit 8.
 */
public static String  _player8() throws Exception{
if ((mostCurrent._lblscore.getText()).equals("0")) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore8.getText()));
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent8.getText()));
mostCurrent._lblpscore8.setText(BA.ObjectToCharSequence(_chkpscore-_chkcurr));
_chkscore = (int) (0);
_uchk = _chkpscore;
 }else {
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent8.getText()));
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore8.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscore8.setText(BA.ObjectToCharSequence(_chkpscore+_chkscore));
_uchk = _chkpscore+_chkscore;
_chkcurr = (int) (_chkcurr+1);
if (_chkcurr>25) { 
_chkcurr = (int) (50);
 };
if (_chkcurr>20 && _chkcurr<25) { 
_chkcurr = (int) (25);
 };
mostCurrent._lblpcurrent8.setText(BA.ObjectToCharSequence(_chkcurr));
 };
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore8.getText()));
if (_chkpscore<1) { 
mostCurrent._lblplayer8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore8.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkout[(int) (7)] = (int) (1);
_lastout = (int) (_lastout+1);
_periods = _playerschk;
_playernum = "8";
_playerschk = _periods.replace(_playernum,"");
anywheresoftware.b4a.keywords.Common.LogImpl("58716316","lblScore "+mostCurrent._lblscore.getText()+"lastout"+BA.NumberToString(_lastout)+" chkout(i) "+BA.NumberToString(_chkout[_i])+"lastout "+BA.NumberToString(_lastout),0);
 };
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Same steps as player1 for row 9, using slot 8 and digit 9.
 */
public static String  _player9() throws Exception{
if ((mostCurrent._lblscore.getText()).equals("0")) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore9.getText()));
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent9.getText()));
mostCurrent._lblpscore9.setText(BA.ObjectToCharSequence(_chkpscore-_chkcurr));
_chkscore = (int) (0);
_uchk = _chkpscore;
 }else {
_chkcurr = (int) (Double.parseDouble(mostCurrent._lblpcurrent9.getText()));
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore9.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscore9.setText(BA.ObjectToCharSequence(_chkpscore+_chkscore));
_uchk = _chkpscore+_chkscore;
_chkcurr = (int) (_chkcurr+1);
if (_chkcurr>25) { 
_chkcurr = (int) (50);
 };
if (_chkcurr>20 && _chkcurr<25) { 
_chkcurr = (int) (25);
 };
mostCurrent._lblpcurrent9.setText(BA.ObjectToCharSequence(_chkcurr));
 };
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscore9.getText()));
if (_chkpscore<1) { 
mostCurrent._lblplayer9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore9.setVisible(anywheresoftware.b4a.keywords.Common.False);
_chkout[(int) (8)] = (int) (1);
_lastout = (int) (_lastout+1);
_periods = _playerschk;
_playernum = "9";
_playerschk = _periods.replace(_playernum,"");
anywheresoftware.b4a.keywords.Common.LogImpl("58781852","lblScore "+mostCurrent._lblscore.getText()+"lastout"+BA.NumberToString(_lastout)+" chkout(i) "+BA.NumberToString(_chkout[_i]),0);
 };
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Fills spinner2 with names from the players table in name order and selects the first; choosing
 * one copies it into txtplayer through spinner2_itemclick.
 */
public static String  _populateplayers() throws Exception{
String _playername = "";
// Opens the same database file as getsettings, creating it if needed.
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM players ORDER BY name")));
mostCurrent._spinner2.Clear();
{
final int step4 = 1;
final int limit4 = (int) (_cursor1.getRowCount()-1);
// With no rows the limit is -1 and the loop body never runs; the loop also leaves _i at the row
// count.
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_cursor1.setPosition(_i);
_playername = _cursor1.GetString("name");
mostCurrent._spinner2.Add(_playername);
anywheresoftware.b4a.keywords.Common.LogImpl("57864337","Playername: "+_playername,0);
 }
};
// _qty is reused here for the number of names; getsettings overwrites it with the settings count.
_qty = _cursor1.getRowCount();
_cursor1.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("57864343","Number of players in database = "+BA.NumberToString(_qty),0);
// A selection is only set when the list has at least one name.
if (_qty>0) { 
mostCurrent._spinner2.setSelectedIndex((int) (0));};
return "";
}
/**
 * Sets the process-wide values: the database file name, new SQL, cursor and RuntimePermissions
 * objects, and empty name slots.
 */
public static String  _process_globals() throws Exception{
_homescore = 0;
_awayscore = 0;
_currt = 0;
_qty = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_dbfolder = "";
// The file name used by both database opens; the folder is only known after activity_create sets
// it.
_dbfilename = "settings.db";
_actionbarhomeclicked = false;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_periods = "";
_playernum = "";
// Nine name slots, one per score row, each starting as an empty string.
_play = new String[(int) (9)];
Arrays.fill(_play,"");
_nxtplayer = "";
return "";
}
/**
 * Each colour string is parsed as a number and cast to an int colour. Until getsettings has loaded
 * the four strings (no settings row yet) the layout's colours are kept.
 */
public static String  _setcolors() throws Exception{
// Only _col0 is tested; the other three strings are assumed to be loaded with it by getsettings.
if ((_col0).equals("")) { 
if (true) return "";};
// col0 = background, col1 = buttons, col2 = scores, col3 = titles
mostCurrent._panel1.setColor((int) (Double.parseDouble(_col0)));
// Double.parseDouble accepts the signed values that colours with a high alpha byte have as ints; a
// value beyond the int range is clamped by the cast, and text that is not a number throws
// NumberFormatException.
mostCurrent._pnltop.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlscoreboard.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlcurrent.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlplayersname.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlnumplayers.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlplayers.setColor((int) (Double.parseDouble(_col0)));
// Labels 1, 2 and 5 take the title colour.
mostCurrent._label1.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label2.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label5.setColor((int) (Double.parseDouble(_col3)));
// Every player row, shown or hidden, goes back to the score colour, which removes the yellow
// highlight of the previous turn.
mostCurrent._lblplayer1.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpcurrent1.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscore1.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer2.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpcurrent2.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscore2.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer3.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpcurrent3.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscore3.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer4.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpcurrent4.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscore4.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer5.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpcurrent5.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscore5.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer6.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpcurrent6.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscore6.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer7.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpcurrent7.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscore7.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer8.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpcurrent8.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscore8.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer9.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpcurrent9.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscore9.setColor((int) (Double.parseDouble(_col2)));
// Buttons take the button colour.
mostCurrent._btn0h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn1h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn2h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn3h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn0h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btnclrh.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btnnumenter.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btncancel.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btnplayer.setColor((int) (Double.parseDouble(_col1)));
return "";
}
/**
 * Moves the selection and copies the chosen name into txtplayer, where btnplayer_click reads it
 * for the next row.
 */
public static String  _spinner2_itemclick(int _position,Object _data) throws Exception{
String _selected = "";
mostCurrent._spinner2.setSelectedIndex(_position);
_selected = mostCurrent._spinner2.getSelectedItem();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(_selected));
anywheresoftware.b4a.keywords.Common.LogImpl("57929862","selected "+_selected,0);
return "";
}
/**
 * Returns the screen to the player-count step: spinner1 offers 1 to 8, every score row is hidden
 * and send is disabled until all names are entered.
 */
public static String  _startscr() throws Exception{
mostCurrent._spinner1.Clear();
{
final int step2 = 1;
final int limit2 = (int) (8);
// The items are the text 1 to 8, which btnnumenter_click parses back into the player count.
for (_i = (int) (1); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
mostCurrent._spinner1.Add(BA.NumberToString(_i));
 }
};
// The first item, 1, is preselected.
mostCurrent._spinner1.setSelectedIndex((int) (0));
mostCurrent._pnlexit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlplayersname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlnumplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Hiding all nine rows matters beyond looks: nextactive treats a hidden row as a player who is
// out, and btnplayer_click shows only the rows it fills.
mostCurrent._lblplayer1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpcurrent9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscore9.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Send stays off until btnplayer_click has taken the last name.
mostCurrent._btnsendh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
