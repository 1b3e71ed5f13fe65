/*
 * Runs a darts scoring screen. The user picks a player count from 1 to 8 and enters names, then
 * keys in each throw on a digit pad. Each throw is taken off the running total of the side on the
 * board and written into a five-row history, and after every entry the board swaps to the other of
 * the two sides. When a total reaches 0 the leg is scored, the totals are reset to 301, and the
 * next opponent is chosen from the roster. The Android lifecycle methods forward to a BA runtime,
 * which raises the underscore-prefixed subs by name; the screen is built only after the first
 * layout pass, through WaitForLayout and afterFirstLayout. Game state lives in static fields,
 * while mostCurrent points at the live instance whose views the handlers read and write.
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
public class friends extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set. Every static event sub reaches its views through this field, so it must be non-null
	 * while they run.
	 */
	public static friends mostCurrent;
	/**
	 * Static so that WaitForLayout can read it. onCreate resets it to false, and WaitForLayout
	 * sets it once the root has a non-zero width, which stops further polling.
	 */
	static boolean afterFirstLayout;
    /**
     * True until the first activity_create of this process has been raised. It is passed to
     * activity_create as the first-time flag and cleared right after.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view installed by setContentView in onCreate. Its measured size is copied into its
	 * layout params once the first layout pass is done.
	 */
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and reused by later instances. All events
	 * and hooks in this class go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime, built in afterFirstLayout. It stays null before that, which is how
	 * onResume tells a fresh create apart from a real resume.
	 */
	BA activityBA;
    /**
     * Sender wrapper for activity events. It is null until afterFirstLayout, and onPause uses that
     * to skip instances that never finished creating.
     */
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that paused without finishing. The next onCreate
     * finishes it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    public static boolean _actionbarhomeclicked = false;
    public static RuntimePermissions _rp;

public static Class<?> getObject() {
		return friends.class;
	}
    @Override
	protected void onActivityResult(int requestCode,
		int resultCode,
		Intent data) {
          // The result goes to the runtime first. Hooks then see it under onactivityresult, with
          // only the request and result codes.
          processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
          
	}
/**
 * Caches whether an activity_keypress or activity_keyup sub exists. Null means not looked up yet,
 * so subExists runs at most once per instance for each flag.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
           // A hook that returns true consumes the key, and the activity_keypress sub is not
           // raised.
           if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		   {return true;}
           if (onKeySubExist == null)
			   onKeySubExist = processBA.subExists("activity_keypress");
		   if (onKeySubExist) {
               // On SDK 18 and above, Back is answered true at once and the event is raised later
               // from a posted HandleKeyDelayed, so the framework never handles Back itself here.
               // If the sub returns false, the deferred run finishes the activity.
               if (keyCode == KeyEvent.KEYCODE_BACK &&
            		   android.os.Build.VERSION.SDK_INT >= 18) {
            	   	HandleKeyDelayed hk = new HandleKeyDelayed();
            	   	hk.kc = keyCode;
            	   	BA.handler.post(hk);
            	   	return true;
               }
               else {
            	   // Keys other than the deferred Back are raised synchronously. The key falls
            	   // through to super only when runDirectly returns false.
            	   if (new HandleKeyDelayed().runDirectly(keyCode))
            		   return true;
               }
		   }
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either from the handler queue through run (using
	 * kc) or inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result counts as consumed, the same as true. Only an explicit false lets Back
			// finish the screen or another key reach the framework.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
            // The keyup path matches keydown except that nothing is deferred. Only an explicit
            // false from activity_keyup hands the key back to super.onKeyUp.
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
		// Replaces the stored intent so that later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Skips instances whose create never reached afterFirstLayout, and older instances that
        // are no longer current. Only the live screen raises activity_pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (friends) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (friends) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument, so true means the screen
        // is closing rather than going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marking the runtime paused and clearing mostCurrent makes a queued ResumeMessage for
        // this instance do nothing until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is paused but not finishing is remembered, so that a later
        // onCreate can finish it as a stale copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered instance so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before anything else, so that the posted ResumeMessage and the static subs see this
        // instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume returns
        	// and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
           processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. It holds its activity through a weak reference, so a queued message does
     * not keep a closed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Drops the message if this instance paused again, or if another one became current
			// before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (friends) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
       // Looked up on every focus change, unlike the cached key flags. The handler here re-applies
       // the system UI flags after focus returns.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Routes a menu item click to the sub named after the item's event name plus _click, with the
	 * item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar is reached through reflection. Any failure is printed, and menu
            // building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added keeps the options menu from showing.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On SDK 11 and above, items flagged addToBar get setShowAsAction through reflection
            // with a fixed int. A failure is printed, and the item stays in the overflow menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with the runtime culture so they match the lowercase sub
			// names used by the runtime.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) { 
        // Only the item with this fixed id raises activity_actionbarhomeclick. Items added in
        // onCreateOptionsMenu have their own click listeners, and anything else goes to the
        // framework.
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
    // Always returns true so the menu stays showable; hooks get the menu first and may change it.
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
     * Items must be added before onCreateOptionsMenu runs. On SDK 11 and above, afterFirstLayout
     * invalidates the menu so that items added during activity_create appear.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);

	}
	@Override
	 public void onRequestPermissionsResult(int requestCode,
	        String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult per permission, with its name and a boolean that is
		// true when its grant result equals 0. grantResults must be at least as long as
		// permissions.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // mostCurrent is set before the runtime exists, so WaitForLayout and afterFirstLayout know
        // which instance to build.
        mostCurrent = this;
		// Only the first create in a process builds processBA, loads this class's sub table and
		// records the display density used for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ditl.pub.darts", "ditl.pub.darts.friends");
			 processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (friends).");
				p.finish();
			}
		}
        // The runtime stays paused from here until afterFirstLayout has raised activity_create.
        // Clearing the shared activityBA stops code from reaching the previous instance's runtime
        // in the meantime.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the poll started below does its layout work again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Repeats every 5 ms until the root layout has a width, then pins that size and runs
	 * afterFirstLayout once. It stops quietly if the flag is already set or no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copying the measured height and width into the layout params fixes the root size
			// before any views are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and activity wrapper, runs the process and screen globals,
	 * raises activity_create, and then does the first resume. _globals must run before
	 * activity_create so that the view wrapper fields exist when the layout is loaded.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ditl.pub.darts", "ditl.pub.darts.friends");
        
        // Other code finds this screen's runtime through the shared weak reference, which onCreate
        // cleared until now.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the activity through SHELL (first create only)
        // and CREATE events, and the wrapper is set up again for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ditl.pub.darts.friends", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (friends) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is cleared only after activity_create returns, so the sub sees true exactly once
        // per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, the resume steps are
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (friends) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items registered during activity_create appear. This
        // goes through reflection, and a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

/**
 * Runs the main module's process globals by reflection, using the package name plus ".main". Any
 * failure, including a missing class or method, is rethrown unchecked and stops the create.
 */
public static void initializeProcessGlobals() {
    
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Raises the globals sub, _globals below, which re-creates this instance's view wrappers and
 * resets the per-screen state.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

public anywheresoftware.b4a.keywords.Common __c = null;
public b4xdialog _dialog = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public static String _prevscoreh = "";
public static String _sgame = "";
public static String _col0 = "";
public static String _col1 = "";
public static String _col2 = "";
public static String _col3 = "";
public static String _playerschk = "";
public static String _chkpwinner = "";
public static String _chkploser = "";
/**
 * Ten flags indexed 0 to 9, created in _globals and filled by _btnnumenter_click: 0 below the
 * player count and 1 from the count upward.
 */
public static int[] _chkout = null;
public static int _chkpscore = 0;
public static int _chkcurr = 0;
public static int _chkscore = 0;
/**
 * The p1 and p2 strings hold each side's saved board: remaining total, the five thrown scores (s)
 * and the five totals left (l). _btnsendh_click saves the outgoing side into one set and loads the
 * other set into the labels.
 */
public static String _p1score = "";
public static String _p1s1 = "";
public static String _p1s2 = "";
public static String _p1s3 = "";
public static String _p1s4 = "";
public static String _p1s5 = "";
public static String _p1l1 = "";
public static String _p1l2 = "";
public static String _p1l3 = "";
public static String _p1l4 = "";
public static String _p1l5 = "";
public static String _p2score = "";
public static String _p2s1 = "";
public static String _p2s2 = "";
public static String _p2s3 = "";
public static String _p2s4 = "";
public static String _p2s5 = "";
public static String _p2l1 = "";
public static String _p2l2 = "";
public static String _p2l3 = "";
public static String _p2l4 = "";
public static String _p2l5 = "";
/**
 * Holds "Player1" or "Player2" once play starts, and picks which saved set the board belongs to in
 * _btnsendh_click.
 */
public static String _playerturn = "";
/**
 * Saved history-row counters for the two sides, swapped with _homescore along with the boards.
 */
public static int _p1homescore = 0;
public static int _p2homescore = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btn0h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn1h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn5h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn6h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn7h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn8h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn9h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclrh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncontinue = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendh = null;
/**
 * History rows 1 to 5: the s label holds the score thrown and the t label the total left after it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _h1s = null;
public anywheresoftware.b4a.objects.LabelWrapper _h1t = null;
public anywheresoftware.b4a.objects.LabelWrapper _h2s = null;
public anywheresoftware.b4a.objects.LabelWrapper _h2t = null;
public anywheresoftware.b4a.objects.LabelWrapper _h3s = null;
public anywheresoftware.b4a.objects.LabelWrapper _h3t = null;
public anywheresoftware.b4a.objects.LabelWrapper _h4s = null;
public anywheresoftware.b4a.objects.LabelWrapper _h4t = null;
public anywheresoftware.b4a.objects.LabelWrapper _h5s = null;
public anywheresoftware.b4a.objects.LabelWrapper _h5t = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
/**
 * lblcurrentscoreh is the total left for the side on the board, and lblscoreh is the entry being
 * typed on the digit pad.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrentscoreh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscoreh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitleh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwtext = null;
public anywheresoftware.b4a.objects.LabelWrapper _legsh = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgameover = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlhome = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _scorepnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _scorepnl2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _scorepnl3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _scorepnl4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _scorepnl5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscr1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscr2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscr3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscr4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscr5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscr6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscr7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpscr8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplayers = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnumenter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitles1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnumplayers = null;
/**
 * Player count taken from spinner1, from 1 to 8.
 */
public static int _numplayers = 0;
/**
 * Shared static counter. It is the loop index in several methods, and between _btnnumenter_click
 * and the last name it counts the names entered so far.
 */
public static int _i = 0;
public static int _activeplayer = 0;
public static int _lastout = 0;
public static int _loser = 0;
/**
 * Roster indexes from 1 to 8 for the next opponent and the last loser, set by _getwinnerandloser
 * and _getnextplayer.
 */
public static int _nxtplayer = 0;
public static int _prevplayer = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplayersname = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrent1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrent2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrtitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcurrplayers = null;
public static int _p1 = 0;
public static int _p2 = 0;
public static int _p3 = 0;
public static int _p4 = 0;
public static int _p5 = 0;
public static int _p6 = 0;
public static int _p7 = 0;
public static int _p8 = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmarker = null;
/**
 * History-row counter for the side on the board. Values 0 to 4 fill rows 1 to 5, 5 and 6 scroll
 * the rows, and 7 appears only as a skip marker inside _btnsendh_click.
 */
public static int _homescore = 0;
public static int _awayscore = 0;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public static int _currt = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrscore1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrscore2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _a1s = null;
public anywheresoftware.b4a.objects.LabelWrapper _a1t = null;
public anywheresoftware.b4a.objects.LabelWrapper _a2s = null;
public anywheresoftware.b4a.objects.LabelWrapper _a2t = null;
public anywheresoftware.b4a.objects.LabelWrapper _a3s = null;
public anywheresoftware.b4a.objects.LabelWrapper _a3t = null;
public anywheresoftware.b4a.objects.LabelWrapper _a4s = null;
public anywheresoftware.b4a.objects.LabelWrapper _a4t = null;
public anywheresoftware.b4a.objects.LabelWrapper _a5s = null;
public anywheresoftware.b4a.objects.LabelWrapper _a5t = null;
public anywheresoftware.b4a.objects.PanelWrapper _ascorepnl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ascorepnl2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ascorepnl3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ascorepnl4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ascorepnl5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlawayscr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblactiveplayer = null;
/**
 * A single SQL object opened again by both _populateplayers and _getsettings on dbfolder and
 * dbfilename.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public static int _qty = 0;
public static String _dbfolder = "";
public static String _dbfilename = "";
public static String _periods = "";
public static String _playernum = "";
/**
 * Nine name slots, created empty in _process_globals and filled by _btnplayer_click.
 */
public static String[] _play = null;
public b4a.example.dateutils _dateutils = null;
public ditl.pub.darts.main _main = null;
public ditl.pub.darts.cricket _cricket = null;
public ditl.pub.darts.darts _darts = null;
public ditl.pub.darts.darts27mod _darts27mod = null;
public ditl.pub.darts.halfit _halfit = null;
public ditl.pub.darts.settings _settings = null;
public ditl.pub.darts.starter _starter = null;
public ditl.pub.darts.headsetservice _headsetservice = null;
public ditl.pub.darts.b4xcollections _b4xcollections = null;
public ditl.pub.darts.dbutils _dbutils = null;
public ditl.pub.darts.xuiviewsutils _xuiviewsutils = null;
/**
 * Sizes the window to the full real display, loads the friends layout, then reads players and
 * settings from the database and shows the player-count step. _dbfolder must be set before
 * _populateplayers and _getsettings, which both open the database in that folder.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_p = new anywheresoftware.b4a.phone.Phone();
// On SDK 28 and above, the window's layoutInDisplayCutoutMode attribute is set to 1 through
// reflection before any sizing.
if (_p.getSdkVersion()>=28) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getAttributes",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).SetField("layoutInDisplayCutoutMode",(Object)(1));
 };
// The result of this first call is discarded; the value actually used is fetched again below.
_getrealsize();
// Runs the focus routine once at start, as if focus had been gained, so the system UI flags are
// applied without waiting for a real focus change.
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
_lv = _getrealsize();
// stretch the activity to the real display size
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), mostCurrent._activity.getObject()));
// setBottom and setRight, then setHeight and setWidth, make the root as large as _getrealsize
// reported, for example 1080 by 2340 pixels, before LoadLayout runs.
_jo.RunMethod("setBottom",new Object[]{(Object)(_lv.Height)});
_jo.RunMethod("setRight",new Object[]{(Object)(_lv.Width)});
mostCurrent._activity.setHeight(_lv.Height);
mostCurrent._activity.setWidth(_lv.Width);
mostCurrent._activity.LoadLayout("friends",mostCurrent.activityBA);
// The same root view, wrapped as a B4XView, is the parent handed to the dialog.
mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
// dbfolder becomes the app's external safe directory from RuntimePermissions, and dbfilename is
// already settings.db from _process_globals.
_dbfolder = _rp.GetSafeDirDefaultExternal("");
_populateplayers();
_getsettings();
_startscr();
return "";
}
/**
 * Pause and resume keep no state of their own here; the game state lives in static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the resumable focus routine with no parent instance. It returns at the first Sleep, and
 * the rest runs later on the message loop.
 */
public static void  _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
ResumableSub_Activity_WindowFocusChanged rsub = new ResumableSub_Activity_WindowFocusChanged(null,_hasfocus);
rsub.resume(processBA, null);
}
/**
 * Each case is one step. state picks the next step, and catchState picks the step to run if an
 * exception is thrown, where 0 means rethrow.
 */
public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
public ResumableSub_Activity_WindowFocusChanged(ditl.pub.darts.friends parent,boolean _hasfocus) {
this.parent = parent;
this._hasfocus = _hasfocus;
}
ditl.pub.darts.friends parent;
boolean _hasfocus;
anywheresoftware.b4j.object.JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("59961473",BA.ObjectToString(_hasfocus),0);
if (true) break;

case 1:
this.state = 10;
// Losing focus goes straight to step 10 and ends; only gaining focus reaches the timed step.
if (_hasfocus) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Steps 6 and 11 run with catchState 8, so an exception there logs "error" instead of escaping.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_jo = new anywheresoftware.b4j.object.JavaObject();
// The activity root is wrapped here and kept in _jo, because that field survives the return at the
// Sleep below.
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (android.view.View)(mostCurrent._activity.getObject())));
// wait before hiding the system bars again
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,300);
// Sleep schedules this object to resume about 300 ms later. Returning with state 11 makes that
// later resume continue at the step that sets the flags.
this.state = 11;
return;
case 11:
this.state = 9;
// The fixed flag value goes to setSystemUiVisibility on the root view wrapped at step 6.
_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)(5894)});
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("59961480","error",0);
 if (true) break;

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
            // Outside a try region the exception propagates. Inside one, the loop jumps to
            // catchState and records the exception with the runtime.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Each digit button appends its digit to the typed entry as text. For example, "0" then 6 then 0
 * gives "060", which _btnsendh_click later parses as 60.
 */
public static String  _btn0h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"0"));
return "";
}
public static String  _btn1h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"1"));
return "";
}
public static String  _btn2h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"2"));
return "";
}
public static String  _btn3h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"3"));
return "";
}
public static String  _btn4h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"4"));
return "";
}
public static String  _btn5h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"5"));
return "";
}
public static String  _btn6h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"6"));
return "";
}
public static String  _btn7h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"7"));
return "";
}
public static String  _btn8h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"8"));
return "";
}
public static String  _btn9h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"9"));
return "";
}
/**
 * Returns to the Main activity and leaves the static game state as it is.
 */
public static String  _btncancel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Main");
return "";
}
public static String  _btnclrh_click() throws Exception{
// Clear resets the entry to "0", converted from the int 0. _btndelh_click below does the same with
// the string "0".
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Only hides the game-over or invalid-score panel; the next opponent was already chosen when the
 * leg ended.
 */
public static String  _btncontinue_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("511862017","nxtPlayer "+BA.NumberToString(_nxtplayer),0);
mostCurrent._pnlgameover.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btndelh_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
return "";
}
public static String  _btnnumenter_click() throws Exception{
mostCurrent._playerschk = "";
// spinner1 holds the strings "1" to "8", so the parse gives 1 to 8, and the check below holds for
// every one of its items.
_numplayers = (int)(Double.parseDouble(mostCurrent._spinner1.getSelectedItem()));
if (_numplayers>0) { 
mostCurrent._pnlnumplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlplayersname.setVisible(anywheresoftware.b4a.keywords.Common.True);
_i = (int) (0);
// lastout is 9 minus the count, for example 6 for three players.
_lastout = (int) (9-_numplayers);
 };
{
// With three players, the first loop zeroes slots 0 to 3 and the second sets slots 3 to 9 to 1,
// leaving 0,0,0,1,1,1,1,1,1,1. Slot numplayers is written by both loops and ends at 1.
final int step4 = 1;
final int limit4 = _numplayers;
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_chkout[_i] = (int) (0);
 }
};
{
final int step8 = 1;
final int limit8 = (int) (9);
_i = _numplayers ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_chkout[_i] = (int) (1);
 }
};
{
// playerschk becomes the player numbers joined, for example "123" for three players, and each step
// is logged.
final int step12 = 1;
final int limit12 = _numplayers;
_i = (int) (1) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
mostCurrent._playerschk = mostCurrent._playerschk+BA.NumberToString(_i);
anywheresoftware.b4a.keywords.Common.LogImpl("512124177","playerschk "+mostCurrent._playerschk,0);
 }
};
// Resets the shared counter so that _btnplayer_click counts names from 1.
_i = (int) (0);
return "";
}
/**
 * Each press takes the name in txtplayer for the next roster row. _i counts the presses and picks
 * which of rows 1 to 8 is filled and which prompt comes next.
 */
public static String  _btnplayer_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_i = (int) (_i+1);
if (_i==1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("512189700","i = 1",0);
mostCurrent._lblplayer1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer1.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
// play[i-1] gets the name and play[i] gets the number i as text. The next press overwrites play[i]
// with the next name, so after n names play[n] holds the text of n.
_play[(int) (0)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpscr1.setText(BA.ObjectToCharSequence("0"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 2 "+" : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
// Only rows 1 and 2 seed the two board sides: lblcurrent1 from the first name and lblcurrent2 from
// the second.
mostCurrent._lblcurrent1.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer1.getText()));
_play[(int) (1)] = BA.NumberToString(_i);
_p1 = _i;
 };
if (_i==2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("512189713","i = 2",0);
mostCurrent._lblplayer2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer2.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (1)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpscr2.setText(BA.ObjectToCharSequence("0"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 3 "+" : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
_p2 = (int) (1);
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer2.getText()));
_play[(int) (2)] = BA.NumberToString(_i);
 };
if (_i==3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("512189726","i = 3",0);
mostCurrent._lblplayer3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer3.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (2)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpscr3.setText(BA.ObjectToCharSequence("0"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 4 "+" : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
_p3 = (int) (0);
_play[(int) (3)] = BA.NumberToString(_i);
 };
if (_i==4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("512189738","i = 4",0);
mostCurrent._lblplayer4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer4.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (3)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpscr4.setText(BA.ObjectToCharSequence("0"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 5 "+" : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
_p4 = (int) (0);
_play[(int) (4)] = BA.NumberToString(_i);
 };
if (_i==5) { 
anywheresoftware.b4a.keywords.Common.LogImpl("512189750","i = 5",0);
mostCurrent._lblplayer5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer5.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (4)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpscr5.setText(BA.ObjectToCharSequence("0"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 6 "+" : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
_p5 = (int) (0);
_play[(int) (5)] = BA.NumberToString(_i);
 };
if (_i==6) { 
anywheresoftware.b4a.keywords.Common.LogImpl("512189762","i = 6",0);
mostCurrent._lblplayer6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer6.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (5)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpscr6.setText(BA.ObjectToCharSequence("0"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 7 "+" : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
_p6 = (int) (0);
_play[(int) (6)] = BA.NumberToString(_i);
 };
if (_i==7) { 
mostCurrent._lblplayer7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer7.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (6)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpscr7.setText(BA.ObjectToCharSequence("0"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 8 "+" : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
_p7 = (int) (0);
_play[(int) (7)] = BA.NumberToString(_i);
 };
if (_i==8) { 
mostCurrent._lblplayer8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer8.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (7)] = mostCurrent._txtplayer.getText();
mostCurrent._lblpscr8.setText(BA.ObjectToCharSequence("0"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 9 "+" : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
_p8 = (int) (0);
_play[(int) (8)] = BA.NumberToString(_i);
 };
// After the last name, play moves to the scoring panel with player 1 on the board. Further presses
// keep raising _i past the count, and no branch matches them.
if (_i==_numplayers) { 
mostCurrent._pnlplayersname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
_activeplayer = (int) (1);
mostCurrent._btnsendh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer1.getText()));
// This colour marks side 1; _btnsendh_click uses the same ARGB for side 1 and another one for side
// 2.
mostCurrent._lbltitleh.setColor(mostCurrent._xui.Color_ARGB((int) (255),(int) (135),(int) (206),(int) (235)));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Player 1 "+" : "));
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._playerturn = "Player1";
_homescore = (int) (0);
// Both saved sets are copied from the same labels, so both sides start with the same total and
// history.
mostCurrent._p1score = mostCurrent._lblcurrentscoreh.getText();
mostCurrent._p1s1 = mostCurrent._h1s.getText();
mostCurrent._p1s2 = mostCurrent._h2s.getText();
mostCurrent._p1s3 = mostCurrent._h3s.getText();
mostCurrent._p1s4 = mostCurrent._h4s.getText();
mostCurrent._p1s5 = mostCurrent._h5s.getText();
mostCurrent._p1l1 = mostCurrent._h1t.getText();
mostCurrent._p1l2 = mostCurrent._h2t.getText();
mostCurrent._p1l3 = mostCurrent._h3t.getText();
mostCurrent._p1l4 = mostCurrent._h4t.getText();
mostCurrent._p1l5 = mostCurrent._h5t.getText();
mostCurrent._p2score = mostCurrent._lblcurrentscoreh.getText();
mostCurrent._p2s1 = mostCurrent._h1s.getText();
mostCurrent._p2s2 = mostCurrent._h2s.getText();
mostCurrent._p2s3 = mostCurrent._h3s.getText();
mostCurrent._p2s4 = mostCurrent._h4s.getText();
mostCurrent._p2s5 = mostCurrent._h5s.getText();
mostCurrent._p2l1 = mostCurrent._h1t.getText();
mostCurrent._p2l2 = mostCurrent._h2t.getText();
mostCurrent._p2l3 = mostCurrent._h3t.getText();
mostCurrent._p2l4 = mostCurrent._h4t.getText();
mostCurrent._p2l5 = mostCurrent._h5t.getText();
 };
return "";
}
/**
 * Applies one typed throw to the side on the board, writes the history row, ends the leg at 0,
 * then saves this side and loads the other. The side switch sits outside the else branch, so it
 * also runs after a rejected entry.
 */
public static String  _btnsendh_click() throws Exception{
int _currscore = 0;
int _savedscore = 0;
int _minus = 0;
int _checkscore = 0;
// An empty entry counts as 0.
if ((mostCurrent._lblscoreh.getText()).equals("")) { 
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(0));
 };
// prevscoreh keeps the total from before this throw, and an empty total is read as 0.
if ((mostCurrent._lblcurrentscoreh.getText()).equals("")) { 
mostCurrent._prevscoreh = BA.NumberToString(0);
_currscore = (int) (0);
 }else {
mostCurrent._prevscoreh = mostCurrent._lblcurrentscoreh.getText();
_currscore = (int) (Double.parseDouble(mostCurrent._lblcurrentscoreh.getText()));
 };
_savedscore = (int) (0);
_minus = (int) (Double.parseDouble(mostCurrent._lblscoreh.getText()));
_checkscore = (int) (Double.parseDouble(mostCurrent._lblscoreh.getText()));
// An entry is rejected if it is more than 180, more than is left, or leaves exactly 1. With 50
// left, 49 gives 50 minus 49 equals 1 and is rejected, while 50 gives 0 and ends the leg.
if (_checkscore>180 || _checkscore>_currscore || _currscore-_checkscore==1) { 
mostCurrent._pnlgameover.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblwtext.setText(BA.ObjectToCharSequence("Invalid Score"));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(0));
 }else {
// a current score of 0 skips the history rows below; homescore is restored afterwards
if (_currscore==0) { 
_savedscore = _homescore;
_homescore = (int) (7);
 };
// Counter values 0 to 4 write the throw and the new total into rows 1 to 5 in turn. For example,
// 301 left and 60 entered on the first throw writes 60 and 241 into row 1.
if (_homescore==0) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence((_currscore-_minus)));
mostCurrent._h1s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==1) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence((_currscore-_minus)));
mostCurrent._h2s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==2) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence((_currscore-_minus)));
mostCurrent._h3s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==3) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence((_currscore-_minus)));
mostCurrent._h4s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==4) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence((_currscore-_minus)));
mostCurrent._h5s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
// With all five rows in use, each row moves up one, row 1 is dropped, and the new throw goes into
// row 5. Values 5 and 6 do the same.
if (_homescore==5) { 
mostCurrent._h1s.setText(BA.ObjectToCharSequence(mostCurrent._h2s.getText()));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(mostCurrent._h2t.getText()));
mostCurrent._h2s.setText(BA.ObjectToCharSequence(mostCurrent._h3s.getText()));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(mostCurrent._h3t.getText()));
mostCurrent._h3s.setText(BA.ObjectToCharSequence(mostCurrent._h4s.getText()));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(mostCurrent._h4t.getText()));
mostCurrent._h4s.setText(BA.ObjectToCharSequence(mostCurrent._h5s.getText()));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(mostCurrent._h5t.getText()));
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence((_currscore-_minus)));
mostCurrent._h5s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==6) { 
mostCurrent._h1s.setText(BA.ObjectToCharSequence(mostCurrent._h2s.getText()));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(mostCurrent._h2t.getText()));
mostCurrent._h2s.setText(BA.ObjectToCharSequence(mostCurrent._h3s.getText()));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(mostCurrent._h3t.getText()));
mostCurrent._h3s.setText(BA.ObjectToCharSequence(mostCurrent._h4s.getText()));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(mostCurrent._h4t.getText()));
mostCurrent._h4s.setText(BA.ObjectToCharSequence(mostCurrent._h5s.getText()));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(mostCurrent._h5t.getText()));
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence((_currscore-_minus)));
mostCurrent._h5s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
// The skip marker is undone here, before the increment, so the counter still moves on from its
// saved value; a saved 2 becomes 3.
if (_homescore==7) { 
_homescore = _savedscore;
 };
// The counter stops at 6, so once the rows are full every later throw scrolls them.
if (_homescore<6) { 
_homescore = (int) (_homescore+1);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("511599962","Homescore "+BA.NumberToString(_homescore),0);
_currt = (int) (0);
 };
// The label reads "0" exactly when the throw equalled what was left. _gameendh then resets both
// boards before the swap below saves and loads them.
if ((mostCurrent._lblcurrentscoreh.getText()).equals("0")) { 
_gameendh();
 };
// Side 1 is saved into the p1 set with its counter, and side 2 is loaded from the p2 set with the
// name from lblcurrent2. The else branch is the mirror image and uses lblcurrent1.
if ((_playerturn).equals("Player1")) { 
_p1homescore = _homescore;
_p1score = mostCurrent._lblcurrentscoreh.getText();
mostCurrent._lblcurrscore1.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
_p1s1 = mostCurrent._h1s.getText();
_p1s2 = mostCurrent._h2s.getText();
_p1s3 = mostCurrent._h3s.getText();
_p1s4 = mostCurrent._h4s.getText();
_p1s5 = mostCurrent._h5s.getText();
_p1l1 = mostCurrent._h1t.getText();
_p1l2 = mostCurrent._h2t.getText();
_p1l3 = mostCurrent._h3t.getText();
_p1l4 = mostCurrent._h4t.getText();
_p1l5 = mostCurrent._h5t.getText();
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrent2.getText()));
mostCurrent._lbltitleh.setColor(mostCurrent._xui.Color_ARGB((int) (255),(int) (221),(int) (160),(int) (221)));
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_p2score));
mostCurrent._h1s.setText(BA.ObjectToCharSequence(_p2s1));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(_p2l1));
mostCurrent._h2s.setText(BA.ObjectToCharSequence(_p2s2));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(_p2l2));
mostCurrent._h3s.setText(BA.ObjectToCharSequence(_p2s3));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(_p2l3));
mostCurrent._h4s.setText(BA.ObjectToCharSequence(_p2s4));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(_p2l4));
mostCurrent._h5s.setText(BA.ObjectToCharSequence(_p2s5));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(_p2l5));
_playerturn = "Player2";
_homescore = _p2homescore;
 }else {
_p2homescore = _homescore;
_p2score = mostCurrent._lblcurrentscoreh.getText();
mostCurrent._lblcurrscore2.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
_p2s1 = mostCurrent._h1s.getText();
_p2s2 = mostCurrent._h2s.getText();
_p2s3 = mostCurrent._h3s.getText();
_p2s4 = mostCurrent._h4s.getText();
_p2s5 = mostCurrent._h5s.getText();
_p2l1 = mostCurrent._h1t.getText();
_p2l2 = mostCurrent._h2t.getText();
_p2l3 = mostCurrent._h3t.getText();
_p2l4 = mostCurrent._h4t.getText();
_p2l5 = mostCurrent._h5t.getText();
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrent1.getText()));
mostCurrent._lbltitleh.setColor(mostCurrent._xui.Color_ARGB((int) (255),(int) (135),(int) (206),(int) (235)));
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_p1score));
mostCurrent._h1s.setText(BA.ObjectToCharSequence(_p1s1));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(_p1l1));
mostCurrent._h2s.setText(BA.ObjectToCharSequence(_p1s2));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(_p1l2));
mostCurrent._h3s.setText(BA.ObjectToCharSequence(_p1s3));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(_p1l3));
mostCurrent._h4s.setText(BA.ObjectToCharSequence(_p1s4));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(_p1l4));
mostCurrent._h5s.setText(BA.ObjectToCharSequence(_p1s5));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(_p1l5));
_playerturn = "Player1";
_homescore = _p1homescore;
 };
return "";
}
/**
 * Resets both boards to 301, with every history cell at 0, then works out the winner from
 * lbltitleh. The stored p1/p2 copies and row counters are zeroed last, so the swap in _btnsendh
 * that follows loads fresh values.
 */
public static String  _gameendh() throws Exception{
_setcolors();
mostCurrent._pnlgameover.setVisible(anywheresoftware.b4a.keywords.Common.True);
_homescore = (int) (0);
mostCurrent._h1s.setText(BA.ObjectToCharSequence(0));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(0));
mostCurrent._h2s.setText(BA.ObjectToCharSequence(0));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(0));
mostCurrent._h3s.setText(BA.ObjectToCharSequence(0));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(0));
mostCurrent._h4s.setText(BA.ObjectToCharSequence(0));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(0));
mostCurrent._h5s.setText(BA.ObjectToCharSequence(0));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(0));
mostCurrent._a1s.setText(BA.ObjectToCharSequence(0));
mostCurrent._a1t.setText(BA.ObjectToCharSequence(0));
mostCurrent._a2s.setText(BA.ObjectToCharSequence(0));
mostCurrent._a2t.setText(BA.ObjectToCharSequence(0));
mostCurrent._a3s.setText(BA.ObjectToCharSequence(0));
mostCurrent._a3t.setText(BA.ObjectToCharSequence(0));
mostCurrent._a4s.setText(BA.ObjectToCharSequence(0));
mostCurrent._a4t.setText(BA.ObjectToCharSequence(0));
mostCurrent._a5s.setText(BA.ObjectToCharSequence(0));
mostCurrent._a5t.setText(BA.ObjectToCharSequence(0));
// 301 is the starting total; the same value is written to the labels here and to the stored
// strings further down.
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(301));
mostCurrent._lblcurrscore1.setText(BA.ObjectToCharSequence(301));
mostCurrent._lblcurrscore2.setText(BA.ObjectToCharSequence(301));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
// lbltitleh still names the side that threw to 0, because the caller's swap has not run yet, so
// the winner comes from it.
_getwinnerandloser();
mostCurrent._lblwtext.setText(BA.ObjectToCharSequence("Leg Over, "+mostCurrent._lbltitleh.getText()+" Wins"));
// By this point _getnextplayer has put the next opponent's name in lblcurrent2.
mostCurrent._lblnplayer.setText(BA.ObjectToCharSequence("Next Player, "+mostCurrent._lblcurrent2.getText()));
_p1s1 = BA.NumberToString(0);
_p1s2 = BA.NumberToString(0);
_p1s3 = BA.NumberToString(0);
_p1s4 = BA.NumberToString(0);
_p1s5 = BA.NumberToString(0);
_p2s1 = BA.NumberToString(0);
_p2s2 = BA.NumberToString(0);
_p2s3 = BA.NumberToString(0);
_p2s4 = BA.NumberToString(0);
_p2s5 = BA.NumberToString(0);
_p1l1 = BA.NumberToString(0);
_p1l2 = BA.NumberToString(0);
_p1l3 = BA.NumberToString(0);
_p1l4 = BA.NumberToString(0);
_p1l5 = BA.NumberToString(0);
_p2l1 = BA.NumberToString(0);
_p2l2 = BA.NumberToString(0);
_p2l3 = BA.NumberToString(0);
_p2l4 = BA.NumberToString(0);
_p2l5 = BA.NumberToString(0);
_p1score = BA.NumberToString(301);
_p2score = BA.NumberToString(301);
_p1homescore = (int) (0);
_p2homescore = (int) (0);
// _highlightsh ignores its argument, so 7 simply repaints every history cell with col2.
_highlightsh((int) (7));
return "";
}
/**
 * Picks the opponent for the next leg. The index wraps to 1 past _numplayers, and the method calls
 * itself again when the pick equals the current player (with two or more players) or the player
 * who just lost (with three or more).
 */
public static String  _getnextplayer() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("511730945","nxtPlayer "+BA.NumberToString(_nxtplayer)+" Previous Player "+BA.NumberToString(_prevplayer),0);
// Indexes past the player count wrap to 1; with three players, 4 becomes 1.
if (_nxtplayer>_numplayers) { 
_nxtplayer = (int) (1);
 };
// lblcurrent2 shows the name at the candidate index. The checks below compare names, so two
// players with the same name count as one.
if (_nxtplayer==1) { 
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer1.getText()));
 };
if (_nxtplayer==2) { 
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer2.getText()));
 };
if (_nxtplayer==3) { 
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer3.getText()));
 };
if (_nxtplayer==4) { 
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer4.getText()));
 };
if (_nxtplayer==5) { 
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer5.getText()));
 };
if (_nxtplayer==6) { 
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer6.getText()));
 };
if (_nxtplayer==7) { 
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer7.getText()));
 };
if (_nxtplayer==8) { 
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer8.getText()));
 };
// The recursion ends at an index whose name differs from lblcurrent1 and, with three or more
// players, whose index differs from _prevplayer; one player plays on alone, two play on.
if ((mostCurrent._lblcurrent1.getText()).equals(mostCurrent._lblcurrent2.getText()) && _numplayers>1) { 
_nxtplayer = (int) (_nxtplayer+1);
_getnextplayer();
 };
// With three players where 3 beats 1, the search starts at 3. That is the winner, so it moves to 4
// and wraps to 1; 1 is the loser, so it moves to 2, and player 2 is next. With two players, the
// loser is chosen again.
if (_prevplayer==_nxtplayer && _numplayers>2) { 
_nxtplayer = (int) (_nxtplayer+1);
anywheresoftware.b4a.keywords.Common.LogImpl("511730961","In prev player",0);
_getnextplayer();
 };
return "";
}
/**
 * Reads the real size of the window service's default display through reflection and returns it as
 * layout values that size the activity root.
 */
public static anywheresoftware.b4a.keywords.LayoutValues  _getrealsize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _result = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _wm = null;
anywheresoftware.b4j.object.JavaObject _display = null;
anywheresoftware.b4j.object.JavaObject _point = null;
_result = new anywheresoftware.b4a.keywords.LayoutValues();
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_wm = new anywheresoftware.b4j.object.JavaObject();
_wm = _context.RunMethodJO("getSystemService",new Object[]{(Object)("window")});
_display = new anywheresoftware.b4j.object.JavaObject();
_display = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_wm.RunMethod("getDefaultDisplay",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
_point = new anywheresoftware.b4j.object.JavaObject();
_point.InitializeNewInstance("android.graphics.Point",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_display.RunMethod("getRealSize",new Object[]{_point.getObject()});
_result.Width = (int) (BA.ObjectToNumber(_point.GetField("x")));
_result.Height = (int) (BA.ObjectToNumber(_point.GetField("y")));
anywheresoftware.b4a.keywords.Common.LogImpl("59895947",BA.NumberToString(_result.Height),0);
// Scale is DipToCurrent(100) divided by 100, for example 200 / 100 = 2.0 at density 2.
_result.Scale = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(100)/(double)100);
return _result;
}
/**
 * Uses row 0 of the settings table. When the table is empty, a toast is shown and the settings
 * activity is started; the colours are set only from a settings row.
 */
public static String  _getsettings() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("511993089","getsettings "+_dbfolder+" "+_dbfilename,0);
// Opens the database file in dbfolder; the true argument asks for it to be created if it is
// missing.
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("select count(ID) as Qty from settings")));
// A count query returns one row even on an empty table, so moving to row 0 is valid.
_cursor1.setPosition((int) (0));
_qty = _cursor1.GetInt("Qty");
_cursor1.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("511993098","Qty "+BA.NumberToString(_qty),0);
if (_qty==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete Settings"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._settings.getObject()));
 }else {
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM settings")));
_cursor1.setPosition((int) (0));
// Colours are stored as numeric text and parsed later by _setcolors and _highlightsh; the game
// column goes into sgame.
_col0 = _cursor1.GetString("BackCol");
_col1 = _cursor1.GetString("ButtonsCol");
_col2 = _cursor1.GetString("ScoresCol");
_col3 = _cursor1.GetString("TitlesCol");
_sgame = _cursor1.GetString("game");
_cursor1.Close();
_setcolors();
 };
return "";
}
/**
 * Splits the two board sides into winner, the one named in lbltitleh, and loser. It maps both
 * names to roster indexes 1 to 8, adds a leg to the winner's tally, and makes the winner side 1
 * before choosing the next opponent.
 */
public static String  _getwinnerandloser() throws Exception{
if ((mostCurrent._lblcurrent1.getText()).equals(mostCurrent._lbltitleh.getText())) { 
_chkpwinner = mostCurrent._lblcurrent1.getText();
_chkploser = mostCurrent._lblcurrent2.getText();
 }else {
_chkpwinner = mostCurrent._lblcurrent2.getText();
_chkploser = mostCurrent._lblcurrent1.getText();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("511796489","Winner - "+_chkpwinner+" Loser - "+_chkploser,0);
// The lookups compare against all eight roster labels. A name that matches none leaves the index
// from earlier legs in place.
if ((_chkploser).equals(mostCurrent._lblplayer1.getText())) { 
_prevplayer = (int) (1);
 };
if ((_chkploser).equals(mostCurrent._lblplayer2.getText())) { 
_prevplayer = (int) (2);
 };
if ((_chkploser).equals(mostCurrent._lblplayer3.getText())) { 
_prevplayer = (int) (3);
 };
if ((_chkploser).equals(mostCurrent._lblplayer4.getText())) { 
_prevplayer = (int) (4);
 };
if ((_chkploser).equals(mostCurrent._lblplayer5.getText())) { 
_prevplayer = (int) (5);
 };
if ((_chkploser).equals(mostCurrent._lblplayer6.getText())) { 
_prevplayer = (int) (6);
 };
if ((_chkploser).equals(mostCurrent._lblplayer7.getText())) { 
_prevplayer = (int) (7);
 };
if ((_chkploser).equals(mostCurrent._lblplayer8.getText())) { 
_prevplayer = (int) (8);
 };
if ((_chkpwinner).equals(mostCurrent._lblplayer1.getText())) { 
_nxtplayer = (int) (1);
 };
if ((_chkpwinner).equals(mostCurrent._lblplayer2.getText())) { 
_nxtplayer = (int) (2);
 };
if ((_chkpwinner).equals(mostCurrent._lblplayer3.getText())) { 
_nxtplayer = (int) (3);
 };
if ((_chkpwinner).equals(mostCurrent._lblplayer4.getText())) { 
_nxtplayer = (int) (4);
 };
if ((_chkpwinner).equals(mostCurrent._lblplayer5.getText())) { 
_nxtplayer = (int) (5);
 };
if ((_chkpwinner).equals(mostCurrent._lblplayer6.getText())) { 
_nxtplayer = (int) (6);
 };
if ((_chkpwinner).equals(mostCurrent._lblplayer7.getText())) { 
_nxtplayer = (int) (7);
 };
if ((_chkpwinner).equals(mostCurrent._lblplayer8.getText())) { 
_nxtplayer = (int) (8);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("511796508","prev "+BA.NumberToString(_prevplayer)+" nxt "+BA.NumberToString(_nxtplayer),0);
// The opponent search starts at the higher of the two indexes. For example, winner 1 and loser 2
// start it at 2, which _getnextplayer then steps past as the loser.
if (_prevplayer>_nxtplayer) { 
_nxtplayer = _prevplayer;
 }else {
_nxtplayer = _nxtplayer;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("511796515","Chkloser "+_chkploser+" prevplayer "+BA.NumberToString(_prevplayer),0);
if ((mostCurrent._lbltitleh.getText()).equals(mostCurrent._lblplayer1.getText())) { 
// The winner's tally label is parsed and raised by one, so "2" becomes 3, and the row turns
// yellow.
mostCurrent._lblpscr1.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._lblpscr1.getText())+1)));
mostCurrent._lblplayer1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblcurrent1.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer1.getText()));
// lblcurrent2 is blanked so that _getnextplayer fills it fresh.
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(""));
_getnextplayer();
 };
if ((mostCurrent._lbltitleh.getText()).equals(mostCurrent._lblplayer2.getText())) { 
mostCurrent._lblpscr2.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._lblpscr2.getText())+1)));
mostCurrent._lblplayer2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblcurrent1.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer2.getText()));
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(""));
_getnextplayer();
 };
if ((mostCurrent._lbltitleh.getText()).equals(mostCurrent._lblplayer3.getText())) { 
mostCurrent._lblpscr3.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._lblpscr3.getText())+1)));
mostCurrent._lblplayer3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblcurrent1.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer3.getText()));
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(""));
_getnextplayer();
 };
if ((mostCurrent._lbltitleh.getText()).equals(mostCurrent._lblplayer4.getText())) { 
mostCurrent._lblpscr4.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._lblpscr4.getText())+1)));
mostCurrent._lblplayer4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblcurrent1.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer4.getText()));
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(""));
_getnextplayer();
 };
if ((mostCurrent._lbltitleh.getText()).equals(mostCurrent._lblplayer5.getText())) { 
mostCurrent._lblpscr5.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._lblpscr5.getText())+1)));
mostCurrent._lblplayer5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblcurrent1.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer5.getText()));
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(""));
_getnextplayer();
 };
if ((mostCurrent._lbltitleh.getText()).equals(mostCurrent._lblplayer6.getText())) { 
mostCurrent._lblpscr6.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._lblpscr6.getText())+1)));
mostCurrent._lblplayer6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblcurrent1.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer6.getText()));
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(""));
_getnextplayer();
 };
if ((mostCurrent._lbltitleh.getText()).equals(mostCurrent._lblplayer7.getText())) { 
mostCurrent._lblpscr7.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._lblpscr7.getText())+1)));
mostCurrent._lblplayer7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblcurrent1.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer7.getText()));
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(""));
_getnextplayer();
 };
if ((mostCurrent._lbltitleh.getText()).equals(mostCurrent._lblplayer8.getText())) { 
mostCurrent._lblpscr8.setText(BA.ObjectToCharSequence((int) (Double.parseDouble(mostCurrent._lblpscr8.getText())+1)));
mostCurrent._lblplayer8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblcurrent1.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer8.getText()));
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(""));
_getnextplayer();
 };
return "";
}
/**
 * Runs on each create through the globals event, before activity_create. It makes new wrappers for
 * every view field, a new dialog, empty strings, a new ten-slot chkout of zeros, and resets static
 * counters such as _numplayers and _i.
 */
public static String  _globals() throws Exception{
mostCurrent._dialog = new b4xdialog();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._prevscoreh = "";
mostCurrent._sgame = "";
mostCurrent._col0 = "";
mostCurrent._col1 = "";
mostCurrent._col2 = "";
mostCurrent._col3 = "";
mostCurrent._playerschk = "";
mostCurrent._chkpwinner = "";
mostCurrent._chkploser = "";
mostCurrent._chkout = new int[(int) (10)];
mostCurrent._chkpscore = 0;
mostCurrent._chkcurr = 0;
mostCurrent._chkscore = 0;
mostCurrent._p1score = "";
mostCurrent._p1s1 = "";
mostCurrent._p1s2 = "";
mostCurrent._p1s3 = "";
mostCurrent._p1s4 = "";
mostCurrent._p1s5 = "";
mostCurrent._p1l1 = "";
mostCurrent._p1l2 = "";
mostCurrent._p1l3 = "";
mostCurrent._p1l4 = "";
mostCurrent._p1l5 = "";
mostCurrent._p2score = "";
mostCurrent._p2s1 = "";
mostCurrent._p2s2 = "";
mostCurrent._p2s3 = "";
mostCurrent._p2s4 = "";
mostCurrent._p2s5 = "";
mostCurrent._p2l1 = "";
mostCurrent._p2l2 = "";
mostCurrent._p2l3 = "";
mostCurrent._p2l4 = "";
mostCurrent._p2l5 = "";
mostCurrent._playerturn = "";
mostCurrent._p1homescore = 0;
mostCurrent._p2homescore = 0;
mostCurrent._btn0h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn1h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn4h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn5h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn6h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn7h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn8h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn9h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclrh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncontinue = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._h1s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h1t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h2s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h2t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h3s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h3t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h4s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h4t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h5s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h5t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcurrentscoreh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscoreh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitleh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._legsh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlgameover = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlhome = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scorepnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scorepnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scorepnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scorepnl4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scorepnl5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblplayer1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscr3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscr4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscr5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscr6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscr7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpscr8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlplayers = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnumenter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnplayer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitles1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlnumplayers = new anywheresoftware.b4a.objects.PanelWrapper();
_numplayers = 0;
_i = 0;
_activeplayer = 0;
_lastout = 0;
_loser = 0;
_nxtplayer = 0;
_prevplayer = 0;
mostCurrent._pnlplayersname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtplayer = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblcurrent1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcurrent2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcurrtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlcurrplayers = new anywheresoftware.b4a.objects.PanelWrapper();
_p1 = 0;
_p2 = 0;
_p3 = 0;
_p4 = 0;
_p5 = 0;
_p6 = 0;
_p7 = 0;
_p8 = 0;
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblnplayer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmarker = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lblcurrscore1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcurrscore2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a1s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a1t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a2s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a2t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a3s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a3t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a4s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a4t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a5s = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._a5t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ascorepnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ascorepnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ascorepnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ascorepnl4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ascorepnl5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlawayscr = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblactiveplayer = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Every history cell gets the colour from col2, whatever _homenumber is.
 */
public static String  _highlightsh(int _homenumber) throws Exception{
// col2 must hold numeric text, so _getsettings must have loaded a settings row first; with the
// empty default, Double.parseDouble throws NumberFormatException.
mostCurrent._h1s.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._h1t.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._h2s.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._h2t.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._h3s.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._h3t.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._h4s.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._h4t.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._h5s.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._h5t.setColor((int) (Double.parseDouble(mostCurrent._col2)));
return "";
}
/**
 * Tapping roster row 1 writes that name into both lblcurrent2 and the board title; rows 2 to 8
 * below do the same with their own labels. The totals and history on the board are not changed.
 */
public static String  _lblplayer1_click() throws Exception{
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer1.getText()));
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer1.getText()));
return "";
}
public static String  _lblplayer2_click() throws Exception{
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer2.getText()));
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer2.getText()));
return "";
}
public static String  _lblplayer3_click() throws Exception{
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer3.getText()));
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer3.getText()));
return "";
}
public static String  _lblplayer4_click() throws Exception{
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer4.getText()));
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer4.getText()));
return "";
}
public static String  _lblplayer5_click() throws Exception{
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer5.getText()));
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer5.getText()));
return "";
}
public static String  _lblplayer6_click() throws Exception{
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer6.getText()));
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer6.getText()));
return "";
}
public static String  _lblplayer7_click() throws Exception{
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer7.getText()));
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer7.getText()));
return "";
}
public static String  _lblplayer8_click() throws Exception{
mostCurrent._lblcurrent2.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer8.getText()));
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer8.getText()));
return "";
}
/**
 * Refills spinner2 with the players table in name order and selects the first entry when there is
 * one.
 */
public static String  _populateplayers() throws Exception{
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM players ORDER BY name")));
mostCurrent._spinner2.Clear();
{
final int step3 = 1;
// For an empty table the limit is -1, so the loop body never runs.
final int limit3 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cursor1.setPosition(_i);
final String _playername = _cursor1.GetString("name");
mostCurrent._spinner2.Add(_playername);
anywheresoftware.b4a.keywords.Common.LogImpl("510027023","Playername: "+_playername,0);
 }
};
// qty holds the player count here; _getsettings later overwrites it with the settings row count.
_qty = _cursor1.getRowCount();
_cursor1.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("510027027","Number of players in database = "+BA.NumberToString(_qty),0);
if (_qty>0) { 
mostCurrent._spinner2.setSelectedIndex((int) (0));
 };
return "";
}
/**
 * Sets the process-wide statics: counters to 0, a new SQL object and cursor, and settings.db as
 * the file name, with an empty folder until activity_create fills it in. It also creates the nine
 * empty name slots.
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
_dbfilename = "settings.db";
_actionbarhomeclicked = false;
_rp = new RuntimePermissions();
_periods = "";
_playernum = "";
_play = new String[(int) (9)];
java.util.Arrays.fill(_play,"");
return "";
}
/**
 * col0 colours the panels, col1 the digit and clear buttons, and col2 the roster labels. Each
 * value is parsed as a double and cast to int, so a stored "-256" becomes -256; empty text throws,
 * so settings must be loaded first.
 */
public static String  _setcolors() throws Exception{
mostCurrent._pnltop.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._panel2.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._panel4.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._pnlawayscr.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._pnlplayers.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._pnlgameover.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._pnlhome.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._ascorepnl1.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._ascorepnl2.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._ascorepnl3.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._ascorepnl4.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._ascorepnl5.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._scorepnl1.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._scorepnl2.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._scorepnl3.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._scorepnl4.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._scorepnl5.setColor((int) (Double.parseDouble(mostCurrent._col0)));
mostCurrent._btn0h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn1h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn2h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn3h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn4h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn5h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn6h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn7h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn8h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn9h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btn0h.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._btnclrh.setColor((int) (Double.parseDouble(mostCurrent._col1)));
mostCurrent._lblplayer1.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblplayer2.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblplayer3.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblplayer4.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblplayer5.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblplayer6.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblplayer7.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblplayer8.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblpscr1.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblpscr2.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblpscr3.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblpscr4.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblpscr5.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblpscr6.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblpscr7.setColor((int) (Double.parseDouble(mostCurrent._col2)));
mostCurrent._lblpscr8.setColor((int) (Double.parseDouble(mostCurrent._col2)));
return "";
}
/**
 * Copies the chosen saved name into txtplayer, where the next press of the player button picks it
 * up.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._spinner2.setSelectedIndex(_position);
final String _selected = mostCurrent._spinner2.getSelectedItem();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(_selected));
anywheresoftware.b4a.keywords.Common.LogImpl("510092550","selected "+_selected,0);
return "";
}
/**
 * Resets to the player-count step. spinner1 gets "1" to "8" with "1" selected, the scoring, name
 * and game-over panels are hidden, all eight roster rows are hidden, and send is disabled until
 * every name is in.
 */
public static String  _startscr() throws Exception{
mostCurrent._spinner1.Clear();
{
final int step2 = 1;
final int limit2 = (int) (8);
_i = (int) (1) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._spinner1.Add(BA.NumberToString(_i));
 }
};
mostCurrent._spinner1.setSelectedIndex((int) (0));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlplayersname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlnumplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlgameover.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
