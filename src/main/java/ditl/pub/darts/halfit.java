/*
 * Runs a darts scoring screen in which up to eight players throw at a sequence of twenty drawn
 * targets, and a player who scores nothing on a target has their running total halved. The Android
 * lifecycle methods keep one live instance in mostCurrent and pass create, resume, pause, key and
 * menu events through processBA to the underscore-prefixed handlers. On create and on every
 * resume, the handlers read colours from a settings database, draw the target sequence into
 * _selectedrnds and show the player-count panel. _btnnumenter_click and _btnplayer_click then
 * collect names, and each _btnsendh_click applies the score built by the hit buttons to the active
 * player. _nextactive then moves the highlight and, after the last player, the target, until
 * _gameend ranks the totals. Almost all game state lives in static fields and in the text of the
 * score labels, so these handlers only work when called in that order.
 */
package ditl.pub.darts;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class halfit extends Activity implements B4AActivity{
	/**
	 * The instance now in front. Every static handler reaches its views through this field, so it
	 * is set in onCreate and onResume and cleared in onPause when the activity really pauses.
	 */
	public static halfit mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a width. Cleared in onCreate so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to
	 * _activity_create as the first-time flag.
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
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    public static boolean _actionbarhomeclicked = false;
	public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
     /**
      * Cached result of looking up the keypress handler, so the lookup runs only on the first key
      * event. The key-up field below works the same way.
      */
     private Boolean onKeySubExist = null;
     private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public static String _dbfolder = "";
public static String _dbfilename = "";
public static String _periods = "";
public static String _playernum = "";
/**
 * Player names by slot, with name k stored at index k-1 by _btnplayer_click. It has nine slots,
 * one more than the eight name labels.
 */
public static String[] _play = null;
public static int _qty = 0;
public ditl.pub.darts.b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
/**
 * Pool of numbers not yet drawn, keyed and valued by the number itself. _rndcomplete removes each
 * number it draws, so no target repeats within one fill.
 */
public static anywheresoftware.b4a.objects.collections.Map _nummap = null;
/**
 * Inclusive bounds of the current draw pool. _getrandomnumbers uses 1 to 20 for the main targets
 * and 6 to 60 for the single larger target.
 */
public static int _minnum = 0;
public static int _maxnum = 0;
/**
 * Next free slot in _selectedrnds. It advances only on a successful draw.
 */
public static int _drawncount = 0;
/**
 * The twenty targets in play order, read by _nextactive at position _targetindex. Slot 12 is
 * overwritten by the 6 to 60 draw.
 */
public static int[] _selectedrnds = null;
/**
 * Position of the current target in _selectedrnds, from 0 to 19. _getsettings resets it to 0 and
 * _nextactive increments it after the last player of a round.
 */
public static int _targetindex = 0;
/**
 * Copies of the prefixed targets, kept for the log lines in _getrandomnumbers. _numberbull is
 * fixed at 50.
 */
public static int _number3 = 0;
public static int _number5 = 0;
public static int _number7 = 0;
public static int _number9 = 0;
public static int _number11 = 0;
public static int _number13 = 0;
public static int _number15 = 0;
public static int _number17 = 0;
public static int _numberbull = 0;
/**
 * 1 once the last target's round is over. While it is 1, _nextactive stops advancing and calls
 * _gameend instead.
 */
public static int _gameended = 0;
public static String _prevscoreh = "";
public static String _sgame = "";
/**
 * Colour values read as strings from the settings row: _col0 from BackCol, _col1 from ButtonsCol,
 * _col2 from ScoresCol and _col3 from TitlesCol. _setcolors and _setplayercol parse them into
 * ints.
 */
public static String _col0 = "";
public static String _col1 = "";
public static String _col2 = "";
public static String _col3 = "";
public static String _playerschk = "";
public static String _chkpwinner = "";
public static String _chkploser = "";
/**
 * Per-slot skip flags, where 1 means the slot takes no turn. _globals allocates ten entries and
 * _btnnumenter_click fills them.
 */
public static int[] _chkout = null;
/**
 * Scratch values for _player1 to _player8: the player's previous total and the score being added.
 */
public static int _chkpscore = 0;
public static int _chkcurr = 0;
public static int _chkscore = 0;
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
public static String _playerturn = "";
public ditl.pub.darts.headsetservice _headsetservice = null;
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
public anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnclrh = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnumenter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnplayer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendh = null;
public anywheresoftware.b4a.objects.LabelWrapper _currplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _currtarget = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label24 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _lbltitles1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwinner = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlexit = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinplay = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnumplayers = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplayers = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplayersname = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtplayer = null;
/**
 * Player count chosen on the count panel, from 1 to 8. It bounds the turn rotation and the
 * end-of-round test in _nextactive.
 */
public static int _numplayers = 0;
/**
 * Shared loop counter. Several loops overwrite it, and _btnplayer_click also uses it as the number
 * of names entered so far, so its value depends on which method ran last.
 */
public static int _i = 0;
public static int _activeplayer = 0;
public static int _lastout = 0;
public static int _loser = 0;
public static int _nxtplayer = 0;
public static int _prevplayer = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlscoreboard = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcurrent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblplayer = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnull = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexitgame = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl20 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public ditl.pub.darts.main _main = null;
public ditl.pub.darts.cricket _cricket = null;
public ditl.pub.darts.darts _darts = null;
public ditl.pub.darts.darts27mod _darts27mod = null;
public ditl.pub.darts.friends _friends = null;
public ditl.pub.darts.settings _settings = null;
public ditl.pub.darts.starter _starter = null;
public ditl.pub.darts.b4xcollections _b4xcollections = null;
public ditl.pub.darts.dbutils _dbutils = null;
public ditl.pub.darts.xuiviewsutils _xuiviewsutils = null;
	/**
	 * Creates the process-level BA on first use, or finishes a leftover paused instance. It then
	 * installs an empty BALayout and waits for its first layout before any script code runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and the static handlers target this instance even if an
        // older one is still alive.
        mostCurrent = this;
		// processBA is null only the first time this screen is created in the process. It then
		// loads the handler table for this class and records the screen density for BALayout
		// scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ditl.pub.darts", "ditl.pub.darts.halfit");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared. The identity check avoids finishing the
			// instance that is being created.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (halfit).");
				previous.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout or ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The activity-level BA of any earlier instance is dropped here. afterFirstLayout installs
		// a fresh one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout wait is scheduled here only when the helper returns true. wl is also
        // passed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
/**
 * Polls every 5 ms until the root layout has a non-zero width, pins the layout parameters to the
 * measured size, and then runs afterFirstLayout once. It stops at once if the flag is already set
 * or no instance is current.
 */
static class WaitForLayout implements Runnable {
		public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixing height and width to the measured values keeps the root size stable for the layout
		// that activity_create loads.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the activity-level BA and wrapper, initialises process and activity globals, and then
 * raises activity_create followed by activity_resume. An instance that is no longer mostCurrent
 * does nothing.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "ditl.pub.darts", "ditl.pub.darts.halfit");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts the view id counter for the views this instance creates.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, SHELL is raised only for the first instance, and the CREATE event hands over
    // all runtime objects before the wrapper is reinitialised.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "ditl.pub.darts.halfit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals run before activity globals. _globals creates the empty view wrappers that
    // LoadLayout in _activity_create later binds to real views.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (halfit) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while the create handler ran, resume is not raised
		// for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (halfit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection so that items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items in order, creating the list on first use. onCreateOptionsMenu turns them
	 * into Android menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when a home-click handler exists and lets a hook take
	 * over. It then adds each collected item with its icon, bar flag and a listener that raises
	 * the lower-cased event name plus "_click". With no items it returns false, so no menu is
	 * shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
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
		for (final B4AMenuItem bmi : menuItems) {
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * The action-bar home id is routed to activity_actionbarhomeclick; other ids go to the default
  * handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Because this class defines _activity_windowfocuschanged, each focus change restarts the delayed
 * system-bar hiding.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	/**
	 * Raises "<eventname>_click" with the item title as sender when a menu item is tapped. It
	 * always reports the click as handled.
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
	 /**
	  * Returns this class so other screens can start it, in the same way this class starts the
	  * settings screen through settings.getObject().
	  */
	 public static Class<?> getObject() {
		return halfit.class;
	}
	/**
	 * A hook gets the first chance at the key. When a keypress handler exists, BACK on API 18 and
	 * later is consumed at once and passed to the handler on a later message loop pass. Other keys
	 * are passed to it right away and consumed only if runHandleKey says so.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (runHandleKey(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code to the delayed runHandleKey call for the BACK key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runHandleKey(kc);
		}
	}
	/**
	 * A handler result of null or true consumes the key. A false result for BACK finishes the
	 * activity, and a false result for any other key returns false so the system handles it.
	 */
	private boolean runHandleKey(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
		
	}
	/**
	 * Same pattern as onKeyDown for key-up: a hook first, then the cached activity_keyup lookup,
	 * with null or true meaning consumed.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls see it rather than the one that first started
	 * the screen.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing if create never finished or another instance is current. A normal pause raises
     * activity_pause with isFinishing as the user-closed flag, marks processBA paused and clears
     * mostCurrent. A non-finishing instance is kept in previousOne so the next onCreate can finish
     * it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (halfit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        else {
            BA.LogInfo("** Activity (halfit) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Clears the leftover-instance reference so a later onCreate has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. If create has completed, the activity_resume event is
     * posted to run later rather than raised inside onResume.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, but only if the activity it was created for is still
     * mostCurrent. It holds only a weak reference so it does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			halfit mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (halfit) Resume **");
		    // Checked again after the flag and log update, in case another instance became current
		    // in between.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first, then to any hook with the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and creates fresh view wrappers and activity
	 * variables for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission. The granted flag is true when the
     * result equals 0, which is the platform's granted value.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls initializeProcessGlobals on the app's main class through reflection, found by appending
 * ".main" to the package name. Any failure is rethrown unchecked, so the activity's create fails
 * rather than running with uninitialised statics.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * Sizes the activity to the full physical screen, loads the "halfit" layout, sets up the dialog,
 * and then runs the same setup chain that _activity_resume runs, preceded by loading the player
 * list. afterFirstLayout raises resume right after create, so the first launch draws targets twice
 * and the second set is the one shown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
LayoutValues _lv = null;
// From API 28, the window's display-cutout mode attribute is set to 1 through reflection on the
// window attributes.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=28) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getAttributes",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).SetField("layoutInDisplayCutoutMode",(Object)(1));
 };
// The first call only writes the height to the log; its result is discarded.
_getrealsize();
// This returns at the resumable's first Sleep, so create continues while the bars are hidden about
// 300 ms later.
_activity_windowfocuschanged(anywheresoftware.b4a.keywords.Common.True);
_lv = _getrealsize();
// stretch the activity over the full physical screen size
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._activity.getObject()));
// Bottom and right are set on the underlying view, and the wrapper's height and width are also
// set, so the root covers the real display size including system bar areas.
_jo.RunMethod("setBottom",new Object[]{(Object)(_lv.Height)});
_jo.RunMethod("setRight",new Object[]{(Object)(_lv.Width)});
mostCurrent._activity.setHeight(_lv.Height);
mostCurrent._activity.setWidth(_lv.Width);
// LoadLayout binds the wrappers created by _globals to the views of the layout. Every later
// mostCurrent view access depends on this call.
mostCurrent._activity.LoadLayout("halfit",mostCurrent.activityBA);
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
// _base wraps the activity's root view, and the dialog is then initialised against it. The wrapper
// assigned on the line above is replaced straight away.
mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()));
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
// The database folder must be set before _populateplayers and _getsettings open the database file.
_dbfolder = _rp.GetSafeDirDefaultExternal("");
// Order matters: the player list is loaded, then settings and colours, then the targets, then the
// start panel. _getsettings overwrites the _qty value left by _populateplayers.
_populateplayers();
_getsettings();
_getrandomnumbers();
_startscr();
return "";
}
/**
 * Nothing is saved here. The next resume redraws the targets and resets the board through
 * _activity_resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Each resume starts a fresh game: it rereads settings, resets _targetindex, draws new targets and
 * shows the player-count panel again.
 */
public static String  _activity_resume() throws Exception{
_getsettings();
_getrandomnumbers();
_startscr();
return "";
}
/**
 * Starts a new resumable instance on every focus change and drives its first step straight away. A
 * null parent is passed because the steps use the static mostCurrent instead.
 */
public static void  _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
ResumableSub_Activity_WindowFocusChanged rsub = new ResumableSub_Activity_WindowFocusChanged(null,_hasfocus);
rsub.resume(processBA, null);
}
/**
 * State machine for one focus change. When focus is gained, it waits 300 ms and then sets the
 * activity's system UI visibility flags. Any error in that step is logged instead of thrown. The
 * fields keep the flag and the view wrapper alive across the Sleep.
 */
public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
public ResumableSub_Activity_WindowFocusChanged(ditl.pub.darts.halfit parent,boolean _hasfocus) {
this.parent = parent;
this._hasfocus = _hasfocus;
}
ditl.pub.darts.halfit parent;
boolean _hasfocus;
anywheresoftware.b4j.object.JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            // State -1 means finished, so a late resume call does nothing.
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("512648449",BA.ObjectToString(_hasfocus),0);
 // Breaking out of the switch lets the while loop dispatch the newly set state in the same call.
 if (true) break;

case 1:
this.state = 10;
// Without focus the machine goes straight to state 10 and ends, so no system UI change is made.
if (_hasfocus) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// catchState 8 marks the start of the guarded region. Exceptions in states 6 and 11 jump to the
// logging state instead of leaving resume.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._activity.getObject()));
// Sleep schedules this object to be resumed after 300 ms and resume returns here. The next call
// enters at state 11, which uses the _jo stored in the field.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 11;
return;
case 11:
this.state = 9;
// hide the navigation and status bars (immersive sticky mode)
_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)(5894)});
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
// The error path only logs. The catch state is reset, so later exceptions would be rethrown.
anywheresoftware.b4a.keywords.Common.LogImpl("512648456","error",0);
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
 if (true) break;

case 10:
this.state = -1;
if (true) break;

        }
        } catch (Exception e) {
            // catchState 0 means no guarded region is active, so the exception propagates to the
            // caller.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Hit count zero: the entry shows 0 whatever the target is. When that "0" is sent, _player1 to
 * _player8 halve the player's total instead of adding to it.
 */
public static String  _btn0h_click() throws Exception{
int _currtext = 0;
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
/**
 * Narrows the hit keys to 0 and 1. _nextactive calls this only for target index 12, the single
 * target drawn from 6 to 60.
 */
public static String  _btn13() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("513303809","In 13 btns",0);
mostCurrent._btn0h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn1h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn2h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn3h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn4h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn5h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn6h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn7h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn8h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn9h.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The entered score is the target value times its ring factor times the number of hits. This
 * method is the one-hit case.
 */
public static String  _btn1h_click() throws Exception{
int _currtext = 0;
// The letter prefixes are stripped before parsing. For "D14" the result is "14". For "BULL",
// stripping L and B leaves "U", which becomes "50". The replacement of "BULL" itself never matches
// because those letters are already gone. "25" passes through unchanged.
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
// The checks run on the original text: a D prefix doubles and a T prefix triples. L, B and S
// prefixes are only stripped and do not change the value.
if (mostCurrent._currtarget.getText().contains("D")) { 
_currtext = _currtext*2;};
if (mostCurrent._currtarget.getText().contains("T")) { 
_currtext = _currtext*3;};
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_currtext));
return "";
}
/**
 * Two hits, so the multiplied value doubles again. For "D14": 14 becomes 28 and then 56.
 */
public static String  _btn2h_click() throws Exception{
int _currtext = 0;
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
if (mostCurrent._currtarget.getText().contains("D")) { 
_currtext = _currtext*2;};
if (mostCurrent._currtarget.getText().contains("T")) { 
_currtext = _currtext*3;};
_currtext = _currtext*2;
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_currtext));
return "";
}
/**
 * Three hits. For "T7": 7 becomes 21 and then 63. This is the largest count offered on prefixed,
 * 25 and BULL targets.
 */
public static String  _btn3h_click() throws Exception{
int _currtext = 0;
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
if (mostCurrent._currtarget.getText().contains("D")) { 
_currtext = _currtext*2;};
if (mostCurrent._currtarget.getText().contains("T")) { 
_currtext = _currtext*3;};
_currtext = _currtext*3;
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_currtext));
return "";
}
/**
 * Four hits. _nextactive hides keys 4 to 9 on prefixed, 25 and BULL targets, so higher counts are
 * entered only on plain targets. For plain 12, the result is 48.
 */
public static String  _btn4h_click() throws Exception{
int _currtext = 0;
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
if (mostCurrent._currtarget.getText().contains("D")) { 
_currtext = _currtext*2;};
if (mostCurrent._currtarget.getText().contains("T")) { 
_currtext = _currtext*3;};
_currtext = _currtext*4;
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_currtext));
return "";
}
/**
 * Shows keys 0 to 3 and hides 4 to 9. _nextactive calls this for the prefixed targets at even
 * indices 2 to 16 other than 12, and for indices 18 and 19.
 */
public static String  _btn5and9() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("513238273","In 3,5,7,9,11,15,17",0);
mostCurrent._btn0h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn1h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn2h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn3h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn4h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn5h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn6h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn7h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn8h.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn9h.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Five hits on the current target value, with the D and T factors applied first. For plain 9, the
 * result is 45.
 */
public static String  _btn5h_click() throws Exception{
int _currtext = 0;
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
if (mostCurrent._currtarget.getText().contains("D")) { 
_currtext = _currtext*2;};
if (mostCurrent._currtarget.getText().contains("T")) { 
_currtext = _currtext*3;};
_currtext = _currtext*5;
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_currtext));
return "";
}
/**
 * Six hits, applied the same way. For plain 9, the result is 54.
 */
public static String  _btn6h_click() throws Exception{
int _currtext = 0;
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
if (mostCurrent._currtarget.getText().contains("D")) { 
_currtext = _currtext*2;};
if (mostCurrent._currtarget.getText().contains("T")) { 
_currtext = _currtext*3;};
_currtext = _currtext*6;
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_currtext));
return "";
}
/**
 * Seven hits. For plain 20, the result is 140.
 */
public static String  _btn7h_click() throws Exception{
int _currtext = 0;
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
if (mostCurrent._currtarget.getText().contains("D")) { 
_currtext = _currtext*2;};
if (mostCurrent._currtarget.getText().contains("T")) { 
_currtext = _currtext*3;};
_currtext = _currtext*7;
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_currtext));
return "";
}
/**
 * Eight hits. For plain 20, the result is 160.
 */
public static String  _btn8h_click() throws Exception{
int _currtext = 0;
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
if (mostCurrent._currtarget.getText().contains("D")) { 
_currtext = _currtext*2;};
if (mostCurrent._currtarget.getText().contains("T")) { 
_currtext = _currtext*3;};
_currtext = _currtext*8;
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_currtext));
return "";
}
/**
 * Nine hits, the largest count the keypad offers. For plain 20, the result is 180.
 */
public static String  _btn9h_click() throws Exception{
int _currtext = 0;
_currtext = (int) (Double.parseDouble(mostCurrent._currtarget.getText().replace("L","").replace("B","").replace("D","").replace("T","").replace("S","").replace("BULL","50").replace("U","50")));
if (mostCurrent._currtarget.getText().contains("D")) { 
_currtext = _currtext*2;};
if (mostCurrent._currtarget.getText().contains("T")) { 
_currtext = _currtext*3;};
_currtext = _currtext*9;
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(_currtext));
return "";
}
/**
 * Leaves for the Main screen. _btnexit_click and _btnexitgame_click do the same.
 */
public static String  _btncancel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
return "";
}
/**
 * Puts the entry back to 0. If sent like that, it counts as a miss and halves the total.
 */
public static String  _btnclrh_click() throws Exception{
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
return "";
}
public static String  _btnexit_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
return "";
}
public static String  _btnexitgame_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
return "";
}
/**
 * Reads the chosen player count, switches from the count panel to the name panel, and sets the
 * skip flags and the digit string of active slots. It ends with _i at 0, which _btnplayer_click
 * relies on as the names-entered counter.
 */
public static String  _btnnumenter_click() throws Exception{
int _players = 0;
mostCurrent._playerschk = "";
// The spinner holds the strings "1" to "8" from _startscr, so the parsed count is between 1 and 8.
_players = (int)(Double.parseDouble(mostCurrent._spinner1.getSelectedItem()));
_numplayers = _players;
if (_numplayers>0) { 
mostCurrent._pnlnumplayers.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlplayersname.setVisible(anywheresoftware.b4a.keywords.Common.True);
_i = (int) (0);
_lastout = (int) (9-_numplayers);
 };
{
final int step30 = 1;
final int limit30 = _numplayers;
_i = (int) (0) ;
for (;_i <= limit30 ;_i = _i + step30 ) {
_chkout[_i] = (int) (0);
 }
};
{
final int step32 = 1;
final int limit32 = (int) (9);
_i = _numplayers ;
for (;_i <= limit32 ;_i = _i + step32 ) {
_chkout[_i] = (int) (1);
 }
};
{
// Builds one digit per player. With 3 players, _playerschk becomes "123".
final int step36 = 1;
final int limit36 = _numplayers;
_i = (int) (1) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
mostCurrent._playerschk = mostCurrent._playerschk+BA.NumberToString(_i);
 }
};
// The loops above leave _i at 10. Resetting it here makes the first name press take slot 1.
_i = (int) (0);
return "";
}
/**
 * Each press stores the typed name in the next slot. It shows that slot's name and score labels
 * with a score of 0, clears the text box and updates the prompt to the next player number. When
 * the count reaches _numplayers, it closes the name panel and starts play with player 1.
 */
public static String  _btnplayer_click() throws Exception{
_i = (int) (_i+1);
if (_i==1) { 
mostCurrent._lblplayer1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr1.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblplayer1.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
mostCurrent._currplayer.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
// Naming player 1 also shows the first target, copied from label1, which holds slot 0 of the drawn
// sequence.
mostCurrent._currtarget.setText(BA.ObjectToCharSequence(mostCurrent._label1.getText()));
_play[(int) (0)] = mostCurrent._txtplayer.getText();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
mostCurrent._label21.setText(BA.ObjectToCharSequence("Player 2"));
 };
if (_i==2) { 
mostCurrent._lblplayer2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr2.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblplayer2.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (1)] = mostCurrent._txtplayer.getText();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
mostCurrent._label21.setText(BA.ObjectToCharSequence("Player 3"));
 };
if (_i==3) { 
mostCurrent._lblplayer3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr3.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblplayer3.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (2)] = mostCurrent._txtplayer.getText();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
mostCurrent._label21.setText(BA.ObjectToCharSequence("Player 4"));
 };
if (_i==4) { 
mostCurrent._lblplayer4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr4.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblplayer4.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (3)] = mostCurrent._txtplayer.getText();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
mostCurrent._label21.setText(BA.ObjectToCharSequence("Player 5"));
 };
if (_i==5) { 
mostCurrent._lblplayer5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr5.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblplayer5.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (4)] = mostCurrent._txtplayer.getText();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
mostCurrent._label21.setText(BA.ObjectToCharSequence("Player 6"));
 };
if (_i==6) { 
mostCurrent._lblplayer6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr6.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblplayer6.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (5)] = mostCurrent._txtplayer.getText();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
mostCurrent._label21.setText(BA.ObjectToCharSequence("Player 7"));
 };
if (_i==7) { 
mostCurrent._lblplayer7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr7.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblplayer7.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (6)] = mostCurrent._txtplayer.getText();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
mostCurrent._label21.setText(BA.ObjectToCharSequence("Player 8"));
 };
if (_i==8) { 
mostCurrent._lblplayer8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpscr8.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblplayer8.setText(BA.ObjectToCharSequence(mostCurrent._txtplayer.getText()));
_play[(int) (7)] = mostCurrent._txtplayer.getText();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
// After the eighth name, the prompt wraps back to "Player 1".
mostCurrent._label21.setText(BA.ObjectToCharSequence("Player 1"));
 };
if (_i==9) { 
_play[(int) (8)] = mostCurrent._txtplayer.getText();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
 };
// Once all names are in, player 1 is highlighted, sending is enabled and the keyboard is hidden.
// Without this, _btnsendh stays disabled from _startscr.
if (_i==_numplayers) { 
mostCurrent._pnlplayersname.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _activeplayer is the 1-based player whose turn it is.
_activeplayer = (int) (1);
mostCurrent._lblplayer1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._btnsendh.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(""));
new anywheresoftware.b4a.phone.Phone().HideKeyboard(mostCurrent._activity);
 };
return "";
}
/**
 * Applies the current score to the active player and moves the turn on. The first block of checks
 * skips slots marked out in _chkout. It advances _activeplayer past them but never beyond
 * _numplayers.
 */
public static String  _btnsendh_click() throws Exception{
// For example, if slot k-1 is marked out, _activeplayer moves from k to k+1, or to 1 when k is the
// last player. The checks run in ascending order, so a run of out slots is passed in one press.
if (_activeplayer==1) { 
if (_chkout[(int) (0)]==1) { 
if (_numplayers>1) { 
if (_activeplayer==_numplayers) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (2);
 };
 };
 };
 };
if (_activeplayer==2) { 
if (_chkout[(int) (1)]==1) { 
if (_numplayers>1) { 
if (_activeplayer==_numplayers ) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (3);
 };
 };
 };
 };
if (_activeplayer==3) { 
if (_chkout[(int) (2)]==1) { 
if (_numplayers>2) { 
if (_activeplayer==_numplayers ) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (4);
 };
 };
 };
 };
if (_activeplayer==4) { 
if (_chkout[(int) (3)]==1) { 
if (_numplayers>3) { 
if (_activeplayer==_numplayers ) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (5);
 };
 };
 };
 };
if (_activeplayer==5) { 
if (_chkout[(int) (4)]==1) { 
if (_numplayers>4) { 
if (_activeplayer==_numplayers ) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (6);
 };
 };
 };
 };
if (_activeplayer==6) { 
if (_chkout[(int) (5)]==1) { 
if (_numplayers>5) { 
if (_activeplayer==_numplayers ) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (7);
 };
 };
 };
 };
if (_activeplayer==7) { 
if (_chkout[(int) (6)]==1) { 
if (_numplayers>6) { 
if (_activeplayer==_numplayers ) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (8);
 };
 };
 };
 };
if (_activeplayer==8) { 
if (_chkout[(int) (7)]==1) { 
if (_numplayers>7) { 
if (_activeplayer==_numplayers ) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (9);
 };
 };
 };
 };
if (_activeplayer==9) { 
if (_chkout[(int) (8)]==1) { 
if (_numplayers>8) { 
if (_activeplayer==_numplayers ) { 
_activeplayer = (int) (1);
 }else {
_activeplayer = (int) (1);
 };
 };
 };
 };
// Scores the active player and asks _nextactive to highlight the following one. _activeplayer does
// not change inside these blocks, so at most one of them runs per press. _setplayercol runs first
// so only the next player stays yellow.
if (_activeplayer==1) { 
if (_chkout[(int) (0)]==0) { 
_player1();
_setplayercol();
_nextactive((int) (2));
 };
 };
if (_activeplayer==2) { 
if (_chkout[(int) (1)]==0) { 
_player2();
_setplayercol();
_nextactive((int) (3));
 };
 };
if (_activeplayer==3) { 
if (_chkout[(int) (2)]==0) { 
_player3();
_setplayercol();
_nextactive((int) (4));
 };
 };
if (_activeplayer==4) { 
if (_chkout[(int) (3)]==0) { 
_player4();
_setplayercol();
_nextactive((int) (5));
 };
 };
if (_activeplayer==5) { 
if (_chkout[(int) (4)]==0) { 
_player5();
_setplayercol();
_nextactive((int) (6));
 };
 };
if (_activeplayer==6) { 
if (_chkout[(int) (5)]==0) { 
_player6();
_setplayercol();
_nextactive((int) (7));
 };
 };
if (_activeplayer==7) { 
if (_chkout[(int) (6)]==0) { 
_player7();
_setplayercol();
_nextactive((int) (8));
 };
 };
if (_activeplayer==8) { 
if (_chkout[(int) (7)]==0) { 
_player8();
_setplayercol();
_nextactive((int) (9));
 };
 };
// _nextactive has already moved the highlight, and this brings the turn counter in line with it.
_activeplayer = (int) (_activeplayer+1);
// For example, with 3 players, _activeplayer becomes 4 after player 3's turn and is reset to 1
// here.
if (_activeplayer==10 || _activeplayer==_numplayers+1) { 
_activeplayer = (int) (1);
// After a wrap, _nextactive(k+1) for the last player has already advanced the target and
// highlighted player 1, but _setplayercol has just cleared that colour. Calling _nextactive(1)
// highlights player 1 again without advancing, because 1 is never above _numplayers.
_setplayercol();
_nextactive((int) (1));
 };
if (mostCurrent._currtarget.getText().equals("BULL") && _targetindex>20) { 
_gameend();
 };
return "";
}
/**
 * Ranks all eight name and score label pairs by score and announces the first one as the winner.
 * It then disables sending and shows the exit panel. Unused slots take part with the score of 0
 * that _startscr gave them, so a player with a positive total ranks above them.
 */
public static String  _gameend() throws Exception{
anywheresoftware.b4a.objects.collections.Map _pm1 = null;
anywheresoftware.b4a.objects.collections.Map _pm2 = null;
anywheresoftware.b4a.objects.collections.Map _pm3 = null;
anywheresoftware.b4a.objects.collections.Map _pm4 = null;
anywheresoftware.b4a.objects.collections.Map _pm5 = null;
anywheresoftware.b4a.objects.collections.Map _pm6 = null;
anywheresoftware.b4a.objects.collections.Map _pm7 = null;
anywheresoftware.b4a.objects.collections.Map _pm8 = null;
minimalist _minimalists = null;
_pm1 = new anywheresoftware.b4a.objects.collections.Map();
_pm2 = new anywheresoftware.b4a.objects.collections.Map();
_pm3 = new anywheresoftware.b4a.objects.collections.Map();
_pm4 = new anywheresoftware.b4a.objects.collections.Map();
_pm5 = new anywheresoftware.b4a.objects.collections.Map();
_pm6 = new anywheresoftware.b4a.objects.collections.Map();
_pm7 = new anywheresoftware.b4a.objects.collections.Map();
_pm8 = new anywheresoftware.b4a.objects.collections.Map();
// Each score label is parsed as a number. The labels always hold numeric text because _startscr
// and _player1 to _player8 only write numbers.
_pm1 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Name"),(Object)(mostCurrent._lblplayer1.getText()),(Object)("Score"),(Object)((int) (Double.parseDouble(mostCurrent._lblpscr1.getText())))});
_pm2 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Name"),(Object)(mostCurrent._lblplayer2.getText()),(Object)("Score"),(Object)((int) (Double.parseDouble(mostCurrent._lblpscr2.getText())))});
_pm3 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Name"),(Object)(mostCurrent._lblplayer3.getText()),(Object)("Score"),(Object)((int) (Double.parseDouble(mostCurrent._lblpscr3.getText())))});
_pm4 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Name"),(Object)(mostCurrent._lblplayer4.getText()),(Object)("Score"),(Object)((int) (Double.parseDouble(mostCurrent._lblpscr4.getText())))});
_pm5 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Name"),(Object)(mostCurrent._lblplayer5.getText()),(Object)("Score"),(Object)((int) (Double.parseDouble(mostCurrent._lblpscr5.getText())))});
_pm6 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Name"),(Object)(mostCurrent._lblplayer6.getText()),(Object)("Score"),(Object)((int) (Double.parseDouble(mostCurrent._lblpscr6.getText())))});
_pm7 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Name"),(Object)(mostCurrent._lblplayer7.getText()),(Object)("Score"),(Object)((int) (Double.parseDouble(mostCurrent._lblpscr7.getText())))});
_pm8 = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("Name"),(Object)(mostCurrent._lblplayer8.getText()),(Object)("Score"),(Object)((int) (Double.parseDouble(mostCurrent._lblpscr8.getText())))});
_minimalists = new minimalist();
_minimalists._initialize(processBA);
_minimalists._add(_pm1);
_minimalists._add(_pm2);
_minimalists._add(_pm3);
_minimalists._add(_pm4);
_minimalists._add(_pm5);
_minimalists._add(_pm6);
_minimalists._add(_pm7);
_minimalists._add(_pm8);
// highest score first
_minimalists._sortbykey("Score",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnexitgame.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The winner text uses the Name of the first map after sorting. Ties are left to the order
// produced by the sort.
mostCurrent._lblwinner.setText(BA.ObjectToCharSequence("Player "+BA.ObjectToString(_minimalists._getfirst().Get((Object)("Name")))+" wins"));
mostCurrent._pnlexit.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fills _selectedrnds with up to twenty distinct numbers from 1 to 20 and writes slots 0 to 17
 * onto the target labels, adding letter prefixes on even slots 2 to 16. It then replaces slot 12
 * with a single draw from 6 to 60. Slots 18 and 19 get no label here; _nextactive shows them as 25
 * and BULL.
 */
public static String  _getrandomnumbers() throws Exception{
anywheresoftware.b4a.objects.collections.List _r = null;
_r = new anywheresoftware.b4a.objects.collections.List();
_r.Initialize();
_minnum = (int) (1);
_maxnum = (int) (20);
// The pool is refilled before drawing, so a resume starts from all twenty numbers again.
_nummap.Initialize();
{
final int step12 = 1;
final int limit12 = _maxnum;
_i = _minnum ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_nummap.Put((Object)(_i),(Object)(_i));
 }
};
// Resetting the counter makes the first successful draw land in slot 0.
_drawncount = (int) (0);
{
final int step15 = 1;
final int limit15 = (int) (100);
_i = (int) (1) ;
// 100 draws over a 20-number pool. A draw that hits an already-removed number adds nothing. Any
// slot left unfilled keeps its earlier value. _drawncount can never exceed 20, which matches the
// size of _selectedrnds.
for (;_i <= limit15 ;_i = _i + step15 ) {
_rndcomplete();
 }
};
// Odd slots and slot 0 show the bare number. Even slots 2 to 16 get a letter and a copy in the
// matching _number field. The S label at slot 12 is rewritten below.
mostCurrent._label1.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (0)]));
mostCurrent._label2.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (1)]));
mostCurrent._label3.setText(BA.ObjectToCharSequence("L"+BA.NumberToString(_selectedrnds[(int) (2)])));
_number3 = _selectedrnds[(int) (2)];
mostCurrent._label4.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (3)]));
mostCurrent._label5.setText(BA.ObjectToCharSequence("D"+BA.NumberToString(_selectedrnds[(int) (4)])));
_number5 = _selectedrnds[(int) (4)];
mostCurrent._label6.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (5)]));
mostCurrent._label7.setText(BA.ObjectToCharSequence("B"+BA.NumberToString(_selectedrnds[(int) (6)])));
_number7 = _selectedrnds[(int) (6)];
mostCurrent._label8.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (7)]));
mostCurrent._label9.setText(BA.ObjectToCharSequence("T"+BA.NumberToString(_selectedrnds[(int) (8)])));
_number9 = _selectedrnds[(int) (8)];
mostCurrent._label10.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (9)]));
mostCurrent._label11.setText(BA.ObjectToCharSequence("L"+BA.NumberToString(_selectedrnds[(int) (10)])));
_number11 = _selectedrnds[(int) (10)];
mostCurrent._label12.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (11)]));
mostCurrent._label13.setText(BA.ObjectToCharSequence("S"+BA.NumberToString(_selectedrnds[(int) (12)])));
_number13 = _selectedrnds[(int) (12)];
mostCurrent._label14.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (13)]));
// _number15 is taken from slot 14, the same slot label15 shows with a D prefix.
_number15 = _selectedrnds[(int) (14)];
mostCurrent._label15.setText(BA.ObjectToCharSequence("D"+BA.NumberToString(_selectedrnds[(int) (14)])));
mostCurrent._lbl16.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (15)]));
mostCurrent._lbl17.setText(BA.ObjectToCharSequence("T"+BA.NumberToString(_selectedrnds[(int) (16)])));
_number17 = _selectedrnds[(int) (16)];
mostCurrent._lbl18.setText(BA.ObjectToCharSequence(_selectedrnds[(int) (17)]));
_numberbull = (int) (50);
// The pool is switched to 6 to 60 for the one larger target. The fresh fill guarantees that the
// single draw succeeds.
_nummap.Clear();
_minnum = (int) (6);
_maxnum = (int) (60);
_nummap.Initialize();
{
final int step46 = 1;
final int limit46 = _maxnum;
_i = _minnum ;
for (;_i <= limit46 ;_i = _i + step46 ) {
_nummap.Put((Object)(_i),(Object)(_i));
 }
};
// With the counter at 0, the draw overwrites slot 0, which is why slot 0 is restored from label1
// afterwards.
_drawncount = (int) (0);
// one draw from 6..60 for the score target, stored temporarily in slot 0
_rndcomplete();
mostCurrent._label13.setText(BA.ObjectToCharSequence("S"+BA.NumberToString(_selectedrnds[(int) (0)])));
_number13 = _selectedrnds[(int) (0)];
// label1 still shows the original slot 0 value, so parsing it restores that slot. Slot 12 then
// takes the 6 to 60 value so _nextactive shows it with the S prefix. For example, a draw of 37
// shows "S37" on label13 and at index 12.
_selectedrnds[(int) (0)] = (int) (Double.parseDouble(mostCurrent._label1.getText()));
_selectedrnds[(int) (12)] = _number13;
anywheresoftware.b4a.keywords.Common.LogImpl("513041723","Number 3 "+BA.NumberToString(_number3),0);
anywheresoftware.b4a.keywords.Common.LogImpl("513041724","Number 5 "+BA.NumberToString(_number5),0);
anywheresoftware.b4a.keywords.Common.LogImpl("513041725","Number 7 "+BA.NumberToString(_number7),0);
anywheresoftware.b4a.keywords.Common.LogImpl("513041726","Number 9 "+BA.NumberToString(_number9),0);
anywheresoftware.b4a.keywords.Common.LogImpl("513041727","Number 11 "+BA.NumberToString(_number11),0);
anywheresoftware.b4a.keywords.Common.LogImpl("513041728","Number 13 "+BA.NumberToString(_number13),0);
anywheresoftware.b4a.keywords.Common.LogImpl("513041729","Number 15 "+BA.NumberToString(_number15),0);
anywheresoftware.b4a.keywords.Common.LogImpl("513041730","Number 17 "+BA.NumberToString(_number17),0);
return "";
}
/**
 * Reads the physical display size from the window service through reflection, writing it into a
 * new Point with getRealSize. It also derives the scale from the density. The result includes
 * areas covered by system bars.
 */
public static LayoutValues  _getrealsize() throws Exception{
LayoutValues _lv = null;
anywheresoftware.b4j.object.JavaObject _ctxtjo = null;
anywheresoftware.b4j.object.JavaObject _wmjo = null;
anywheresoftware.b4j.object.JavaObject _displayjo = null;
anywheresoftware.b4j.object.JavaObject _sizejo = null;
_lv = new LayoutValues();
_ctxtjo = new anywheresoftware.b4j.object.JavaObject();
_ctxtjo.InitializeContext(processBA);
// physical display size, including system decorations
_wmjo = new anywheresoftware.b4j.object.JavaObject();
_wmjo = _ctxtjo.RunMethodJO("getSystemService",new Object[]{(Object)("window")});
_displayjo = new anywheresoftware.b4j.object.JavaObject();
_displayjo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _wmjo.RunMethod("getDefaultDisplay",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_sizejo = new anywheresoftware.b4j.object.JavaObject();
_sizejo.InitializeNewInstance("android.graphics.Point",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_displayjo.RunMethod("getRealSize",new Object[]{_sizejo.getObject()});
_lv.Width = (int) (BA.ObjectToNumber(_sizejo.GetField("x")));
_lv.Height = (int) (BA.ObjectToNumber(_sizejo.GetField("y")));
anywheresoftware.b4a.keywords.Common.LogImpl("512582923",BA.NumberToString(_lv.Height),0);
// DipToCurrent returns an int, so the scale keeps two decimals. At density 2.625, 100 dip becomes
// 262 and the scale is 2.62.
_lv.Scale = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
return _lv;
}
/**
 * Opens the settings database and counts the rows in the settings table. If there are none, it
 * shows a message and opens the settings screen. Otherwise it reads the colours and game name from
 * the first row. In both cases it resets the entry to 0 and the target index to 0.
 */
public static String  _getsettings() throws Exception{
// The final True lets SQL create the database file if it does not exist yet.
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select count(ID) as Qty from settings"));
_cursor1.setPosition((int) (0));
_qty = (int) (_cursor1.GetInt("Qty"));
_cursor1.Close();
// With no settings row, the colour strings are not read, and the colour step below is skipped as
// well.
if (_qty==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete Settings"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(settings.getObject()));
 }else {
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM settings"));
_cursor1.setPosition((int) (0));
_col0 = _cursor1.GetString("BackCol");
_col1 = _cursor1.GetString("ButtonsCol");
_col2 = _cursor1.GetString("ScoresCol");
_col3 = _cursor1.GetString("TitlesCol");
_sgame = _cursor1.GetString("game");
_cursor1.Close();
 };
mostCurrent._lblscore.setText(BA.ObjectToCharSequence(0));
_targetindex = (int) (0);
// Colours are applied only when a settings row was read.
if (_qty>0) { 
_setcolors();
 };
return "";
}
/**
 * Runs through the "globals" event before activity_create. It creates new wrappers for every view
 * that LoadLayout later binds, and resets the activity-level strings and counters.
 */
public static String  _globals() throws Exception{
mostCurrent._dialog = new ditl.pub.darts.b4xdialog();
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
// Ten entries cover slots 0 to 9, which _btnnumenter_click writes.
mostCurrent._chkout = new int[(int) (10)];
;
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
mostCurrent._btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnclrh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnumenter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnplayer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._currplayer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._currtarget = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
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
mostCurrent._lbltitles1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwinner = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlexit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlinplay = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlnumplayers = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlplayers = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlplayersname = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtplayer = new anywheresoftware.b4a.objects.EditTextWrapper();
// Turn and player counters are reset here. Play state set up before a new instance is created does
// not carry over.
_numplayers = 0;
_i = 0;
_activeplayer = 0;
_lastout = 0;
_loser = 0;
_nxtplayer = 0;
_prevplayer = 0;
mostCurrent._pnlscoreboard = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcurrent = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblplayer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnnull = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexitgame = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Puts a red background with 5 dip rounded corners on one of label1 to label4, chosen by _hlt.
 * label1 always receives it first.
 */
public static String  _highlights(int _hlt) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _the_highlight_border = null;
_the_highlight_border = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_the_highlight_border.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._label1.setBackground(_the_highlight_border.getObject());
if (_hlt==1) { 
mostCurrent._label1.setBackground(_the_highlight_border.getObject());};
if (_hlt==2) { 
mostCurrent._label2.setBackground(_the_highlight_border.getObject());};
if (_hlt==3) { 
mostCurrent._label3.setBackground(_the_highlight_border.getObject());};
if (_hlt==4) { 
mostCurrent._label4.setBackground(_the_highlight_border.getObject());};
return "";
}
/**
 * _ca is the 1-based player to highlight next. A value above _numplayers means the round is over:
 * the target advances, the hit keys are narrowed for the new target, and _ca becomes 1. The
 * highlight step then colours that player's labels yellow and mirrors the target into lblcurrent.
 */
public static String  _nextactive(int _ca) throws Exception{
// The round on target 19, the last slot, ends the game. The flag is set before the advance check
// so no twentieth increment happens.
if (_targetindex==19 && _ca>_numplayers) { 
_gameended = (int) (1);
 };
if (_gameended==0) { 
// all players have thrown: advance to the next target
if (_ca>_numplayers) { 
// All keys are shown first; the prefix checks below then hide the ones that do not apply.
_resetbtns();
_targetindex = (int) (_targetindex+1);
anywheresoftware.b4a.keywords.Common.LogImpl("513434888","nextcheckOut "+BA.NumberToString(_targetindex),0);
// The bare number is written first, and the prefixed cases override it. For example, index 4 shows
// "D" plus slot 4, index 18 shows "25" and index 19 shows "BULL", which the hit keys score as 50.
mostCurrent._currtarget.setText(BA.ObjectToCharSequence(_selectedrnds[_targetindex]));
if (_targetindex==2) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("L"+BA.NumberToString(_selectedrnds[_targetindex])));};
if (_targetindex==4) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("D"+BA.NumberToString(_selectedrnds[_targetindex])));};
if (_targetindex==6) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("B"+BA.NumberToString(_selectedrnds[_targetindex])));};
if (_targetindex==8) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("T"+BA.NumberToString(_selectedrnds[_targetindex])));};
if (_targetindex==10) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("L"+BA.NumberToString(_selectedrnds[_targetindex])));};
if (_targetindex==12) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("S"+BA.NumberToString(_selectedrnds[_targetindex])));};
if (_targetindex==14) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("D"+BA.NumberToString(_selectedrnds[_targetindex])));};
if (_targetindex==16) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("T"+BA.NumberToString(_selectedrnds[_targetindex])));};
if (_targetindex==18) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("25"));};
if (_targetindex==19) { 
mostCurrent._currtarget.setText(BA.ObjectToCharSequence("BULL"));};
// Index 12 is not in this list; it gets _btn13 below and its 0 or 1 key set instead.
if (_targetindex==2 || _targetindex==4 || _targetindex==6 || _targetindex==8 || _targetindex==10 || _targetindex==14 || _targetindex==16 || _targetindex==18 || _targetindex==19) { 
anywheresoftware.b4a.keywords.Common.LogImpl("513434922","In 5",0);
_btn5and9();
 };
if (_targetindex==12) { 
_btn13();};
_ca = (int) (1);
 };
 }else {
// Once the end flag is set, every call goes here, so the final ranking is shown.
_gameend();
 };
// Each block only acts if that player's label is visible, so a number above the count highlights
// no one. Players 4 to 8 also copy their name into lblplayer.
if (_ca==1) { 
if (mostCurrent._lblplayer1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._currplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer1.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._currtarget.getText()));
 };
 };
if (_ca==2) { 
if (mostCurrent._lblplayer2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblplayer2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._currplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer2.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._currtarget.getText()));
 };
 };
if (_ca==3) { 
if (mostCurrent._lblplayer3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._currplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer3.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._currtarget.getText()));
 };
 };
if (_ca==4) { 
if (mostCurrent._lblplayer4.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._currplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer4.getText()));
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer4.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._currtarget.getText()));
 };
 };
if (_ca==5) { 
if (mostCurrent._lblplayer5.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._currplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer5.getText()));
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer5.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._currtarget.getText()));
 };
 };
if (_ca==6) { 
if (mostCurrent._lblplayer6.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._currplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer6.getText()));
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer6.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._currtarget.getText()));
 };
 };
if (_ca==7) { 
if (mostCurrent._lblplayer7.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._currplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer7.getText()));
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer7.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._currtarget.getText()));
 };
 };
if (_ca==8) { 
if (mostCurrent._lblplayer8.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblplayer8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lblpscr8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._currplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer8.getText()));
mostCurrent._lblplayer.setText(BA.ObjectToCharSequence(mostCurrent._lblplayer8.getText()));
mostCurrent._lblcurrent.setText(BA.ObjectToCharSequence(mostCurrent._currtarget.getText()));
 };
 };
return "";
}
/**
 * Applies the entry to player 1's total. An entry of exactly "0" halves the total, while any other
 * entry is added. The result is clamped at 0 and the entry is reset to "0". Because of that reset,
 * sending again without pressing a key counts as a miss.
 */
public static String  _player1() throws Exception{
// a zero score halves the player's total
if ((mostCurrent._lblscore.getText()).equals(BA.NumberToString(0))) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr1.getText()));
// Round sends halves upward. A total of 7 becomes 4, and a total of 1 would stay 1, which is why
// the next check forces it to 0.
mostCurrent._lblpscr1.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_chkpscore/(double)2)));
if (_chkpscore==1) { 
mostCurrent._lblpscr1.setText(BA.ObjectToCharSequence(0));};
 }else {
// Adding example: a total of 10 with an entry of 21 becomes 31.
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr1.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscr1.setText(BA.ObjectToCharSequence((_chkpscore+_chkscore)));
 };
// This keeps the displayed total from going below 0.
if ((double)(Double.parseDouble(mostCurrent._lblpscr1.getText()))<1) { 
mostCurrent._lblpscr1.setText(BA.ObjectToCharSequence(0));};
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Same rules as _player1, applied to the second score label.
 */
public static String  _player2() throws Exception{
if ((mostCurrent._lblscore.getText()).equals(BA.NumberToString(0))) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr2.getText()));
mostCurrent._lblpscr2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_chkpscore/(double)2)));
if (_chkpscore==1) { 
mostCurrent._lblpscr2.setText(BA.ObjectToCharSequence(0));};
 }else {
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr2.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscr2.setText(BA.ObjectToCharSequence((_chkpscore+_chkscore)));
 };
if ((double)(Double.parseDouble(mostCurrent._lblpscr2.getText()))<1) { 
mostCurrent._lblpscr2.setText(BA.ObjectToCharSequence(0));};
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Same rules as _player1, applied to the third score label.
 */
public static String  _player3() throws Exception{
if ((mostCurrent._lblscore.getText()).equals(BA.NumberToString(0))) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr3.getText()));
mostCurrent._lblpscr3.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_chkpscore/(double)2)));
if (_chkpscore==1) { 
mostCurrent._lblpscr3.setText(BA.ObjectToCharSequence(0));};
 }else {
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr3.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscr3.setText(BA.ObjectToCharSequence((_chkpscore+_chkscore)));
 };
if ((double)(Double.parseDouble(mostCurrent._lblpscr3.getText()))<1) { 
mostCurrent._lblpscr3.setText(BA.ObjectToCharSequence(0));};
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Same rules as _player1, applied to the fourth score label.
 */
public static String  _player4() throws Exception{
if ((mostCurrent._lblscore.getText()).equals(BA.NumberToString(0))) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr4.getText()));
mostCurrent._lblpscr4.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_chkpscore/(double)2)));
if (_chkpscore==1) { 
mostCurrent._lblpscr4.setText(BA.ObjectToCharSequence(0));};
 }else {
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr4.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscr4.setText(BA.ObjectToCharSequence((_chkpscore+_chkscore)));
 };
if ((double)(Double.parseDouble(mostCurrent._lblpscr4.getText()))<1) { 
mostCurrent._lblpscr4.setText(BA.ObjectToCharSequence(0));};
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Same rules as _player1, applied to the fifth score label.
 */
public static String  _player5() throws Exception{
if ((mostCurrent._lblscore.getText()).equals(BA.NumberToString(0))) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr5.getText()));
mostCurrent._lblpscr5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_chkpscore/(double)2)));
if (_chkpscore==1) { 
mostCurrent._lblpscr5.setText(BA.ObjectToCharSequence(0));};
 }else {
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr5.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscr5.setText(BA.ObjectToCharSequence((_chkpscore+_chkscore)));
 };
if ((double)(Double.parseDouble(mostCurrent._lblpscr5.getText()))<1) { 
mostCurrent._lblpscr5.setText(BA.ObjectToCharSequence(0));};
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Same rules as _player1, applied to the sixth score label.
 */
public static String  _player6() throws Exception{
if ((mostCurrent._lblscore.getText()).equals(BA.NumberToString(0))) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr6.getText()));
mostCurrent._lblpscr6.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_chkpscore/(double)2)));
if (_chkpscore==1) { 
mostCurrent._lblpscr6.setText(BA.ObjectToCharSequence(0));};
 }else {
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr6.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscr6.setText(BA.ObjectToCharSequence((_chkpscore+_chkscore)));
 };
if ((double)(Double.parseDouble(mostCurrent._lblpscr6.getText()))<1) { 
mostCurrent._lblpscr6.setText(BA.ObjectToCharSequence(0));};
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Same rules as _player1, applied to the seventh score label.
 */
public static String  _player7() throws Exception{
if ((mostCurrent._lblscore.getText()).equals(BA.NumberToString(0))) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr7.getText()));
mostCurrent._lblpscr7.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_chkpscore/(double)2)));
if (_chkpscore==1) { 
mostCurrent._lblpscr7.setText(BA.ObjectToCharSequence(0));};
 }else {
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr7.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscr7.setText(BA.ObjectToCharSequence((_chkpscore+_chkscore)));
 };
if ((double)(Double.parseDouble(mostCurrent._lblpscr7.getText()))<1) { 
mostCurrent._lblpscr7.setText(BA.ObjectToCharSequence(0));};
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Same rules as _player1, applied to the eighth score label.
 */
public static String  _player8() throws Exception{
if ((mostCurrent._lblscore.getText()).equals(BA.NumberToString(0))) { 
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr8.getText()));
mostCurrent._lblpscr8.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_chkpscore/(double)2)));
if (_chkpscore==1) { 
mostCurrent._lblpscr8.setText(BA.ObjectToCharSequence(0));};
 }else {
_chkpscore = (int) (Double.parseDouble(mostCurrent._lblpscr8.getText()));
_chkscore = (int) (Double.parseDouble(mostCurrent._lblscore.getText()));
mostCurrent._lblpscr8.setText(BA.ObjectToCharSequence((_chkpscore+_chkscore)));
 };
if ((double)(Double.parseDouble(mostCurrent._lblpscr8.getText()))<1) { 
mostCurrent._lblpscr8.setText(BA.ObjectToCharSequence(0));};
mostCurrent._lblscore.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Loads the stored player names, sorted by name, into the name picker and selects the first one if
 * any exist. It leaves _qty set to the number of players, which _getsettings overwrites next.
 */
public static String  _populateplayers() throws Exception{
String _playername = "";
_sql1.Initialize(_dbfolder,_dbfilename,anywheresoftware.b4a.keywords.Common.True);
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM players ORDER BY name"));
mostCurrent._spinner2.Clear();
{
final int step4 = 1;
// With an empty table the limit is -1, so the loop body never runs.
final int limit4 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_cursor1.setPosition(_i);
_playername = _cursor1.GetString("name");
mostCurrent._spinner2.Add(_playername);
anywheresoftware.b4a.keywords.Common.LogImpl("512714001","Playername: "+_playername,0);
 }
};
_qty = _cursor1.getRowCount();
_cursor1.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("512714007","Number of players in database = "+BA.NumberToString(_qty),0);
if (_qty>0) { 
mostCurrent._spinner2.setSelectedIndex((int) (0));};
return "";
}
/**
 * Sets up process-wide defaults: the database file name, a fresh SQL object and cursor, the
 * nine-slot name array filled with empty strings, the twenty-slot target array and an empty number
 * pool. The draw bounds and end flag are cleared.
 */
public static String  _process_globals() throws Exception{
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_sql1 = new anywheresoftware.b4a.sql.SQL();
_dbfolder = "";
// _getsettings and _populateplayers both open this file in _dbfolder.
_dbfilename = "settings.db";
_actionbarhomeclicked = anywheresoftware.b4a.keywords.Common.False;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_periods = "";
_playernum = "";
_play = new String[(int) (9)];
java.util.Arrays.fill(_play,"");
_qty = 0;
_nummap = new anywheresoftware.b4a.objects.collections.Map();
_minnum = 0;
_maxnum = 0;
_drawncount = 0;
_selectedrnds = new int[(int) (20)];
;
_targetindex = (int) (0);
_number3 = 0;
_number5 = 0;
_number7 = 0;
_number9 = 0;
_number11 = 0;
_number13 = 0;
_number15 = 0;
_number17 = 0;
_numberbull = 0;
_gameended = (int) (0);
return "";
}
/**
 * Shows all ten hit keys. _nextactive calls this before narrowing them for prefixed targets.
 */
public static String  _resetbtns() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("513369345","In reset btns",0);
mostCurrent._btn0h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn1h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn2h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn3h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn4h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn5h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn6h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn7h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn8h.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn9h.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Draws one number from _minnum to _maxnum. Rnd excludes its upper bound, so adding 1 makes
 * _maxnum reachable. A number still in the pool goes into the next slot of _selectedrnds.
 */
public static String  _rndcomplete() throws Exception{
int _rnum = 0;
Object _drawn = null;
_rnum = 0;
_drawn = new Object();
// draw a number and remove it from the pool so it is not picked twice
_rnum = anywheresoftware.b4a.keywords.Common.Rnd(_minnum,_maxnum+1);
// Remove returns null when the number was already drawn. In that case the draw is discarded and
// _drawncount is not advanced.
_drawn = _nummap.Remove((Object)(_rnum));
if (_drawn!= null) { 
_selectedrnds[_drawncount] = (int) (BA.ObjectToNumber(_drawn));
_drawncount = (int) (_drawncount+1);
 };
return "";
}
/**
 * Parses the four settings colours into ints: _col0 for the panels, _col3 for the target labels,
 * _col2 for the player name and score labels, and _col1 for the buttons.
 */
public static String  _setcolors() throws Exception{
mostCurrent._panel1.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnltop.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlinplay.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlplayersname.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlscoreboard.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlnumplayers.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._pnlplayers.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._panel3.setColor((int) (Double.parseDouble(_col0)));
mostCurrent._label1.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label2.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label3.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label4.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label5.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label6.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label7.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label8.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label9.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label10.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label11.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label12.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label13.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label14.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._label15.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._lbl16.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._lbl17.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._lbl18.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._lbl19.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._lbl20.setColor((int) (Double.parseDouble(_col3)));
mostCurrent._lblplayer1.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer2.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer3.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer4.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer5.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer6.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer7.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer8.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr1.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr2.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr3.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr4.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr5.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr6.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr7.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr8.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr1.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._btn0h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn1h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn2h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn3h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn4h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn5h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn6h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn7h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn8h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn9h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btn0h.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btnclrh.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btnnumenter.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btncancel.setColor((int) (Double.parseDouble(_col1)));
mostCurrent._btnplayer.setColor((int) (Double.parseDouble(_col1)));
return "";
}
/**
 * Gives every player name and score label the score colour again, which removes the yellow turn
 * highlight before _nextactive sets a new one.
 */
public static String  _setplayercol() throws Exception{
mostCurrent._lblplayer1.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer2.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer3.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer4.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer5.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer6.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer7.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblplayer8.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr1.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr2.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr3.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr4.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr5.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr6.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr7.setColor((int) (Double.parseDouble(_col2)));
mostCurrent._lblpscr8.setColor((int) (Double.parseDouble(_col2)));
return "";
}
/**
 * Copies the picked stored name into the text box, so the next _btnplayer_click press uses it.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
String _selected = "";
mostCurrent._spinner2.setSelectedIndex(_position);
_selected = mostCurrent._spinner2.getSelectedItem();
mostCurrent._txtplayer.setText(BA.ObjectToCharSequence(_selected));
anywheresoftware.b4a.keywords.Common.LogImpl("512779526","selected "+_selected,0);
return "";
}
/**
 * Resets the board for a new game. It fills the count picker with 1 to 8, shows only the count
 * panel, hides and zeroes all eight player rows, disables sending and clears the end flag.
 */
public static String  _startscr() throws Exception{
mostCurrent._spinner1.Clear();
{
final int step2 = 1;
final int limit2 = (int) (8);
_i = (int) (1) ;
// The loop leaves _i at 9. _btnnumenter_click sets it back to 0 before names are entered.
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._spinner1.Add(BA.NumberToString(_i));
 }
};
mostCurrent._spinner1.setSelectedIndex((int) (0));
mostCurrent._pnlexit.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlplayersname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlnumplayers.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblplayer1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblplayer8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblpscr8.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The scores are set to 0 so the player methods and _gameend can always parse them, including for
// slots that never get a player.
mostCurrent._lblpscr1.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblpscr2.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblpscr3.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblpscr4.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblpscr5.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblpscr6.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblpscr7.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblpscr8.setText(BA.ObjectToCharSequence(0));
mostCurrent._btnsendh.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Clearing the flag lets _nextactive advance targets again in the new game.
_gameended = (int) (0);
return "";
}
}
