/*
 * Runs a two-sided darts scoreboard; the BA runtime dispatches its lifecycle events to the
 * underscore methods below, which reach views through the static mostCurrent. Keypad or voice
 * entries are checked, subtracted from a side's remaining score and written to five history rows;
 * reaching zero runs the leg, game and match end chain. Settings come from a local SQLite table at
 * create and at each new leg. Speech results from the platform SpeechRecognizer arrive as sr_*
 * events and join the same path. Routines with waits are ResumableSub state machines that return
 * at Sleep or WaitFor and resume at a stored state.
 */
package ditl.pub.darts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.objects.appcompat.ACMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Most game state sits in static fields, so it outlives a single activity instance. The view
 * wrappers are instance fields, and the static handlers reach them through mostCurrent.
 */
public class darts extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume, and cleared
	 * in onPause unless dontPause is set. Every static handler reads it to reach views, so those
	 * handlers need it to be non-null when they run.
	 */
	public static darts mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. It is reset in every onCreate, so a
	 * recreated activity waits for its own first layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event in this process has been raised. It is passed to
	 * that event as the first-time flag, which decides whether the TTS engine is set up.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built once by the first onCreate. It outlives activity
	 * instances and dispatches named events to the static methods of this class.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether the keypress and keyup handlers exist. Null means not yet looked
     * up; each is filled on the first matching key event.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
    /**
     * Created by initializeSpeechRecognizer and released by destroySpeechRecognition. It is null
     * whenever no recognizer is live, and the start and stop methods check for that.
     */
    private SpeechRecognizer mySpeechRecognizer;
	/**
	 * Number of home turns written into the history rows, from 0 to 6. Values 0 to 4 name the next
	 * row to fill, while 5 and 6 mean the rows scroll. The value 7 is used only briefly inside the
	 * send handler. _awayscore works the same way for the away side.
	 */
	public static int _homescore = 0;
	public static int _awayscore = 0;
	public static int _currt = 0;
	/**
	 * Row count of the settings table from the last getSettings read. A count of 0 sends the user
	 * to the settings screen.
	 */
	public static int _qty = 0;
	/**
	 * The cursor and database handle are shared by the getSettings reads, and the cursor is closed
	 * after each query.
	 */
	public static SQL.CursorWrapper _cursor1 = null;
	public static B4XViewWrapper.XUI _xui = null;
	public static SQL _sql1 = null;
	/**
	 * The folder is filled in at activity create from the app's external directory. The file name
	 * is set in _process_globals.
	 */
	public static String _dbfolder = "";
	public static String _dbfilename = "";
	public static boolean _actionbarhomeclicked = false;
	public static RuntimePermissions _rp = null;
	public static TTS _tts1 = null;
	/**
	 * Set only by _tts1_ready on success. _speak and getSettings check it before they use the
	 * engine.
	 */
	public static boolean _ttsready = false;
	/**
	 * Bound to the context in _activity_create. Its RunMethod calls by name, such as
	 * initializeSpeechRecognizer, match the public recognizer methods of this class.
	 */
	public static JavaObject _nativeme = null;
	public starter _starter = null;
	public headsetservice _headsetservice = null;
	public b4xcollections _b4xcollections = null;
	public dbutils _dbutils = null;
	public xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and loads the event subs of this
        // class. A later instance instead finishes an earlier one that paused without finishing.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "ditl.pub.darts", "ditl.pub.darts.darts");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (darts).");
                p.finish();
            }
        }
        // The runtime stays marked paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().setFlags(1024, 1024);
        // Drops the link to the previous activity runtime; afterFirstLayout sets it again for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
        // The root view into which the home layout is later loaded. Its size is unknown until the
        // first layout pass.
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Setup that needs the view size waits for layout. When startFromActivity returns true,
        // polling starts after 5 ms; otherwise this method schedules nothing.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured size
     * into the layout params and runs afterFirstLayout once. It stops without doing anything if
     * layout already ran or if no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the startup events in order: process globals, activity globals, activity_create with
     * the first-time flag, then activity_resume. An instance that is no longer current returns at
     * once.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "ditl.pub.darts", "ditl.pub.darts.darts");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so views created for this instance are numbered from the
        // start.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ditl.pub.darts.darts", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs main.initializeProcessGlobals by reflection. Any failure there is rethrown as an
        // unchecked exception and stops startup.
        initializeProcessGlobals();
        // Raises the globals event, which _globals handles by giving every view field a fresh
        // wrapper before the layout is loaded.
        initializeGlobals();

        BA.LogInfo("** Activity (darts) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the event, so later creates in the same process pass false.
        isFirst = false;
        // If handling the create event left a different instance current, this one skips its
        // resume step.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (darts) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection, so that menu items added during create
        // are built. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items in call order; onCreateOptionsMenu later turns them into real menu entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
     * A hook may then take over the whole menu. Otherwise each collected item is added with its
     * icon and click listener. With no items collected it returns false, so no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises the item's event name, lower-cased with the runtime culture, with
            // _click added. For example, an item with event Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is sent to the activity_actionbarhomeclick event. Every other item goes
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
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

    /**
     * Raises the stored event on the UI thread, with the item title as sender, and always reports
     * the click as consumed.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and up, the back key is handled after this callback returns, by posting
		// HandleKeyDelayed, and is reported as consumed at once. Other keys run the handler
		// directly and go to the default handling only if it returns false.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true reply from the keyup handler consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res.booleanValue())
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls see it instead of the launch intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Ignored for an instance that never finished startup or is no longer current, so a
        // replaced instance raises no pause event.
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause) {
        		BA.LogInfo("** Activity (darts) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
        		BA.LogInfo("** Activity (darts) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
        		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and drops mostCurrent. Static handlers that
        // run after this find mostCurrent null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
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
        // Reclaims mostCurrent before the resume message is posted, because the message checks
        // that it is still the current instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after the current message finishes, and only if the instance it was
     * built for is still current. A pause or a newer instance in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            darts current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (darts) Resume **");
		    if (current == mostCurrent)
	    		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Hands the full result to processBA first. Hooks then receive only the two codes, without
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event for each requested permission, carrying its
        // name and whether it was granted. The arrays are read by the same index, so they must
        // have equal length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    /**
     * Looks up the class named <package>.main and runs its static initializeProcessGlobals. Any
     * reflection failure, including a missing class or method, becomes a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public B4XViewWrapper _base = null;
public ButtonWrapper _btnvoicescore = null;
public PanelWrapper _pnllistening = null;
public LabelWrapper _lbllistening = null;
/**
 * The last announcement built by the leg, game and match end routines and passed to _speak.
 */
public static String _messtext = "";
/**
 * A value of 1 turns spoken output on. getSettings sets it from the speech setting, and
 * _tts1_ready forces it to 0 when the engine fails.
 */
public static int _speechonoff = 0;
public JavaObject _intent = null;
/**
 * True from StartListening until _stoplistening. The voice buttons toggle on it, and pause stops
 * recognition when it is set.
 */
public static boolean _islistening = false;
public ButtonWrapper _btn0a = null;
public ButtonWrapper _btn1a = null;
public ButtonWrapper _btn2a = null;
public ButtonWrapper _btn3a = null;
public ButtonWrapper _btn4a = null;
public ButtonWrapper _btn5a = null;
public ButtonWrapper _btn6a = null;
public ButtonWrapper _btn7a = null;
public ButtonWrapper _btn8a = null;
public ButtonWrapper _btn9a = null;
public ButtonWrapper _btn0h = null;
public ButtonWrapper _btn1h = null;
public ButtonWrapper _btn2h = null;
public ButtonWrapper _btn3h = null;
public ButtonWrapper _btn4h = null;
public ButtonWrapper _btn5h = null;
public ButtonWrapper _btn6h = null;
public ButtonWrapper _btn7h = null;
public ButtonWrapper _btn8h = null;
public ButtonWrapper _btn9h = null;
public ButtonWrapper _btnnew = null;
public LabelWrapper _lbltitleh = null;
public LabelWrapper _lbltitlea = null;
public ButtonWrapper _btnminush = null;
public ButtonWrapper _btnminusa = null;
/**
 * History rows one to five for the away side. Each s label holds a throw and its t label holds the
 * remaining score after that throw. The h1s to h5t labels below do the same for home.
 */
public LabelWrapper _a1s = null;
public LabelWrapper _a1t = null;
public LabelWrapper _a2s = null;
public LabelWrapper _a2t = null;
public LabelWrapper _a3s = null;
public LabelWrapper _a3t = null;
public LabelWrapper _a4s = null;
public LabelWrapper _a4t = null;
public LabelWrapper _a5s = null;
public LabelWrapper _a5t = null;
public ButtonWrapper _btnclra = null;
public ButtonWrapper _btnclrh = null;
public ButtonWrapper _btnsenda = null;
public LabelWrapper _h1s = null;
public LabelWrapper _h1t = null;
public LabelWrapper _h2s = null;
public LabelWrapper _h2t = null;
public LabelWrapper _h3s = null;
public LabelWrapper _h3t = null;
public LabelWrapper _h4s = null;
public LabelWrapper _h4t = null;
public LabelWrapper _h5s = null;
public LabelWrapper _h5t = null;
/**
 * Remaining score of each side, kept as text. The send handlers parse it and write it back.
 */
public LabelWrapper _lblcurrentscoreh = null;
public LabelWrapper _lblcurrentscorea = null;
/**
 * Legs won in the current game, kept as whole-number text.
 */
public LabelWrapper _legsa = null;
public LabelWrapper _legsh = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _pnltop = null;
public PanelWrapper _pnlscore = null;
public PanelWrapper _scorepnl1 = null;
public PanelWrapper _scorepnl2 = null;
public PanelWrapper _scorepnl3 = null;
public PanelWrapper _scorepnl4 = null;
public PanelWrapper _scorepnl5 = null;
/**
 * The throw being entered for each side, built up one digit at a time.
 */
public LabelWrapper _lblscorea = null;
public LabelWrapper _lblscoreh = null;
/**
 * The game setting as stored text. The string "true" means a 301 start; anything else means 501.
 */
public static String _sgame = "";
/**
 * A voice value of "true" shows the voice buttons. A speech value of "true" turns spoken output
 * on, but it is only checked when voice is on.
 */
public static String _svoice = "";
public static String _sspeech = "";
/**
 * Colours read from settings as numeric text. Every use parses the text as a double and casts it
 * to int before setting a view colour.
 */
public static String _col0 = "";
public static String _col1 = "";
public static String _col2 = "";
public static String _col3 = "";
public static String _col4 = "";
public static String _col5 = "";
/**
 * The legs setting, and the number of legs a side needs to win the game. getSettings derives the
 * second as legs / 2, formatted with no decimals.
 */
public static String _legs = "";
public static String _winlegs = "";
/**
 * Games per match, from the settings match column. When the two games-won counters add up to it,
 * the match ends.
 */
public static String _match = "";
public static String _wmatch = "";
public static String _numgames = "";
/**
 * The remaining score before the last valid throw. The minus button writes it back to undo that
 * throw.
 */
public static String _prevscoreh = "";
public static String _prevscorea = "";
public static String _colsel = "";
public ButtonWrapper _btnvoicea = null;
public ButtonWrapper _btnvoiceh = null;
/**
 * The side of the last voice button pressed, "H" or "A". It decides where a recognized score goes
 * and which button StartListening and _stoplistening restyle.
 */
public static String _buttused = "";
public LabelWrapper _lblbestoflegs = null;
public ButtonWrapper _btncontinue = null;
public ImageViewWrapper _imglogo = null;
public LabelWrapper _lblwtext = null;
/**
 * Overlay used both for invalid throws and for leg, game and match results; btnContinue hides it.
 */
public PanelWrapper _pnlgameover = null;
/**
 * Games won by each side in the current match, kept as text.
 */
public LabelWrapper _lblmatchesa = null;
public LabelWrapper _lblmatchesh = null;
public b4xcolortemplate _colortemplate = null;
public b4xdialog _dialog = null;
public PanelWrapper _pnlhome = null;
public ButtonWrapper _btnsendh = null;
public ButtonWrapper _btnaway = null;
public ButtonWrapper _btnhome = null;
public PanelWrapper _pnlhabtns = null;
public LabelWrapper _lblsidea = null;
public LabelWrapper _lblsideh = null;
public LabelWrapper _lblgame = null;
public LabelWrapper _lblgametype = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel5 = null;
public PanelWrapper _ascorepnl1 = null;
public PanelWrapper _ascorepnl2 = null;
public PanelWrapper _ascorepnl3 = null;
public PanelWrapper _ascorepnl4 = null;
public PanelWrapper _ascorepnl5 = null;
public PanelWrapper _hscorepnl1 = null;
public PanelWrapper _hscorepnl2 = null;
public PanelWrapper _hscorepnl3 = null;
public PanelWrapper _hscorepnl4 = null;
public PanelWrapper _hscorepnl5 = null;
public LabelWrapper _lblgames = null;
public LabelWrapper _lbln1 = null;
public LabelWrapper _lbln2 = null;
public LabelWrapper _lblnull1 = null;
public LabelWrapper _lblnull2 = null;
public LabelWrapper _lblnull3 = null;
public LabelWrapper _lblnull4 = null;
public LabelWrapper _lblnull5 = null;
public LabelWrapper _lblnull6 = null;
public PanelWrapper _pnlawayscr = null;
public PanelWrapper _pnlhomescr = null;
public ButtonWrapper _btncancel = null;
public ButtonWrapper _btnnumenter = null;
public ButtonWrapper _btnplayer = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _lblcurrent1 = null;
public LabelWrapper _lblcurrent2 = null;
public LabelWrapper _lblcurrscore1 = null;
public LabelWrapper _lblcurrscore2 = null;
public LabelWrapper _lblcurrtitle = null;
public LabelWrapper _lblnplayer = null;
public LabelWrapper _lblplayer1 = null;
public LabelWrapper _lblplayer2 = null;
public LabelWrapper _lblplayer3 = null;
public LabelWrapper _lblplayer4 = null;
public LabelWrapper _lblplayer5 = null;
public LabelWrapper _lblplayer6 = null;
public LabelWrapper _lblplayer7 = null;
public LabelWrapper _lblplayer8 = null;
public LabelWrapper _lblpscr1 = null;
public LabelWrapper _lblpscr2 = null;
public LabelWrapper _lblpscr3 = null;
public LabelWrapper _lblpscr4 = null;
public LabelWrapper _lblpscr5 = null;
public LabelWrapper _lblpscr6 = null;
public LabelWrapper _lblpscr7 = null;
public LabelWrapper _lblpscr8 = null;
public LabelWrapper _lbltitles1 = null;
public PanelWrapper _panel4 = null;
public PanelWrapper _pnlnumplayers = null;
public PanelWrapper _pnlplayers = null;
public PanelWrapper _pnlplayersname = null;
public SpinnerWrapper _spinner1 = null;
public SpinnerWrapper _spinner2 = null;
public EditTextWrapper _txtplayer = null;
public dateutils _dateutils = null;
public main _main = null;
public cricket _cricket = null;
public darts27mod _darts27mod = null;
public friends _friends = null;
public halfit _halfit = null;
public settings _settings = null;
/**
 * Builds the screen. It starts TTS on the first create only, stretches the activity to the full
 * physical display and loads the home layout. It then resets every counter and label to a fresh
 * game, reads settings, shows the home keypad and checks the microphone permission. The remaining
 * scores are set to 301 here, and getSettings then sets 301 or 501 from the game setting.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
JavaObject _jo = null;
JavaObject _window = null;
LayoutValues _lv = null;
if (_firsttime) { 
_ttsready = false;
Common.LogImpl("53276804","Initializing TTS...",0);
// TTS1 is the event prefix, so the engine reports back through _tts1_ready, which sets _ttsready.
_tts1.Initialize(processBA,"TTS1");
 };
// allow drawing into the display cutout area
if (Phone.getSdkVersion()>=28) { 
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_window = _jo.RunMethodJO("getWindow",(Object[])(Common.Null));
_window.RunMethodJO("getAttributes",(Object[])(Common.Null)).SetField("layoutInDisplayCutoutMode",(Object)(1));
 };
_getrealsize();
// Applies the full-screen flags without waiting for a focus change. The routine itself sets them
// after a 300 ms delay.
_activity_windowfocuschanged(true);
// getRealSize covers the whole display, including areas used by system bars. The activity bounds
// are stretched to that size before the layout loads.
_lv = _getrealsize();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
_jo.RunMethod("setBottom",new Object[]{(Object)(_lv.Height)});
_jo.RunMethod("setRight",new Object[]{(Object)(_lv.Width)});
mostCurrent._activity.setHeight(_lv.Height);
mostCurrent._activity.setWidth(_lv.Width);
// Loading the layout binds the empty wrappers made in _globals to the views of the home layout.
// Every view access below depends on this step.
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
mostCurrent._base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject());
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
mostCurrent._dialog._title = "DITL Scoreboard";
mostCurrent._pnlgameover.setVisible(false);
_getlayout1();
// The settings database is kept in the app's external folder, as returned by RuntimePermissions.
_dbfolder = _rp.GetSafeDirDefaultExternal("");
mostCurrent._colortemplate._initialize(mostCurrent.activityBA);
_homescore = (int) (0);
_awayscore = (int) (0);
mostCurrent._legsh.setText(BA.ObjectToCharSequence("0"));
mostCurrent._legsa.setText(BA.ObjectToCharSequence("0"));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence("0"));
mostCurrent._lblmatchesh.setText(BA.ObjectToCharSequence("0"));
mostCurrent._lblmatchesa.setText(BA.ObjectToCharSequence("0"));
_match = BA.NumberToString(0);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence("301"));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence("301"));
// Reads names, colours, game type and legs. It can open the settings screen and stop early when
// the table is empty.
_getsettings();
_btnhome_click();
_nativeme.InitializeContext(processBA);
mostCurrent._pnllistening.Initialize(mostCurrent.activityBA,"pnlListening");
// Asks for the microphone permission; speech recognition is set up once the permission is granted.
_checkpermissions();
_islistening = false;
return "";
}
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_menu.Clear();
return "";
}
/**
 * Stops any listening and speech, then destroys the recognizer so it does not outlive the screen;
 * _activity_resume builds a new one. A failure while destroying is logged, and the pause
 * continues.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_islistening) { 
_stoplistening();
 };
if (_tts1.IsInitialized()) { 
_tts1.Stop();
 };
try {
_nativeme.RunMethod("destroySpeechRecognition",(Object[])(Common.Null));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("54587534","Error destroying speech recognizer: "+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Rebuilds the recognizer released in pause, but only when the microphone permission is already
 * held.
 */
public static String  _activity_resume() throws Exception{
if (_rp.Check(_rp.PERMISSION_RECORD_AUDIO)){
_initializespeechrecognition();
 };
return "";
}
public static void  _activity_windowfocuschanged(boolean _hasfocus) throws Exception{
// Starts the routine below. It returns at its first Sleep and finishes later.
ResumableSub_Activity_WindowFocusChanged rsub = new ResumableSub_Activity_WindowFocusChanged(null,_hasfocus);
rsub.resume(processBA, null);
}
/**
 * After the window gains focus, waits 300 ms and then sets the full-screen flags on the activity
 * view. A focus loss is only logged. An exception inside the try states jumps to state 8 and is
 * logged as an error instead of escaping.
 */
public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
public ResumableSub_Activity_WindowFocusChanged(darts parent,boolean _hasfocus) {
this.parent = parent;
this._hasfocus = _hasfocus;
}
darts parent;
boolean _hasfocus;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one case. A case either sets the next state and breaks to loop again, or
    // returns to wait. State -1 ends the routine.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
Common.LogImpl("53473409",BA.ObjectToString(_hasfocus),0);
break;

case 1:
state = 10;
if (_hasfocus) { 
state = 3;
}
break;

case 3:
state = 4;
break;

case 4:
state = 9;
this.catchState = 8;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._activity.getObject());
// Sleep hands control back now and later calls resume again; the state set next picks the case
// that continues.
Common.Sleep(mostCurrent.activityBA,this,300);
this.state = 11;
return;
case 11:
this.state = 9;
// immersive sticky full screen flags
_jo.RunMethod("setSystemUiVisibility",new Object[]{(Object)(5894)});
break;

case 8:
this.state = 9;
this.catchState = 0;
Common.LogImpl("53473416","error",0);
break;

case 9:
this.state = 10;
this.catchState = 0;
break;

case 10:
this.state = -1;
break;

            }
        }
        catch (Exception e) {
            // With no catch target armed, the exception escapes. Inside the try it jumps to the
            // handler state and is stored as the last exception.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}

/**
 * Lets other modules start this activity by its class, in the same way getSettings starts settings
 * through settings.getObject().
 */
public static Class<?> getObject() {
    return darts.class;
}
	@SuppressWarnings("deprecation")
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
       // Forwards every focus change to activity_windowfocuschanged when that handler exists, so
       // the full-screen flags are applied again each time focus returns.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

/**
 * Raises activity_keypress with the key code. A null or true reply consumes the key. Otherwise the
 * back key finishes the activity, and other keys are left to the default handling.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(darts.this._activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
		else if (keyCode == KeyEvent.KEYCODE_BACK) {
			darts.this.finish();
			return true;
		}
		return false;
	}
	
}
/**
 * Does nothing with the result; ResumableSub_CheckPermissions receives the same event through
 * WaitFor.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Each digit button appends its digit to the side's entry as text, and the send handler parses the
 * whole string. So "0" followed by 6 gives "06", read as 6, and 6 followed by 0 gives "60". Length
 * is not limited here; values above 180 are refused on send.
 */
public static String  _btn0a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"0"));
return "";
}
public static String  _btn0h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"0"));
return "";
}
public static String  _btn1a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"1"));
return "";
}
public static String  _btn1h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"1"));
return "";
}
public static String  _btn2a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"2"));
return "";
}
public static String  _btn2h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"2"));
return "";
}
public static String  _btn3a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"3"));
return "";
}
public static String  _btn3h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"3"));
return "";
}
public static String  _btn4a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"4"));
return "";
}
public static String  _btn4h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"4"));
return "";
}
public static String  _btn5a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"5"));
return "";
}
public static String  _btn5h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"5"));
return "";
}
public static String  _btn6a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"6"));
return "";
}
public static String  _btn6h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"6"));
return "";
}
public static String  _btn7a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"7"));
return "";
}
public static String  _btn7h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"7"));
return "";
}
public static String  _btn8a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"8"));
return "";
}
public static String  _btn8h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"8"));
return "";
}
public static String  _btn9a_click() throws Exception{
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(mostCurrent._lblscorea.getText()+"9"));
return "";
}
public static String  _btn9h_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText()+"9"));
return "";
}
/**
 * Shows the away keypad in panel3 and hides the home keypad in panel2; btnHome does the reverse.
 * Both make the two minus buttons visible.
 */
public static String  _btnaway_click() throws Exception{
mostCurrent._panel2.setVisible(false);
mostCurrent._panel3.setVisible(true);
mostCurrent._btnminush.setVisible(true);
mostCurrent._btnminusa.setVisible(true);
return "";
}
public static String  _btnclra_click() throws Exception{
// Resets the entry to 0, so the next digit starts a new number.
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(0));
return "";
}
public static String  _btnclrh_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(0));
return "";
}
public static String  _btncontinue_click() throws Exception{
mostCurrent._pnlgameover.setVisible(false);
return "";
}
public static String  _btndelh_click() throws Exception{
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
return "";
}
public static String  _btnhome_click() throws Exception{
mostCurrent._panel2.setVisible(true);
mostCurrent._panel3.setVisible(false);
mostCurrent._btnminush.setVisible(true);
mostCurrent._btnminusa.setVisible(true);
return "";
}
/**
 * Undoes the last away throw. It switches to the away keypad, clears the newest history row,
 * restores the score saved before that throw, lowers the count and hides the minus button, so one
 * undo follows each throw. The checks run in rising order and each only lowers the count, so at
 * most one block runs.
 */
public static String  _btnminusa_click() throws Exception{
_btnaway_click();
// With one turn recorded there is no earlier row, so the remaining score goes back to the start
// value for the game setting and row 1 gets its plain colour again.
if (_awayscore==1) { 
mostCurrent._a1s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a1t.setText(BA.ObjectToCharSequence(""));
if (_sgame.equals(BA.ObjectToString(false))) { 
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence("501"));
 };
if (_sgame.equals(BA.ObjectToString(true))) { 
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence("301"));
 };
mostCurrent._btnminusa.setVisible(false);
mostCurrent._a1s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a1t.setColor((int)(Double.parseDouble(_col2)));
_awayscore = (int) (0);
 };
if (_awayscore==2) { 
mostCurrent._a2s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a2t.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_prevscorea));
mostCurrent._btnminusa.setVisible(false);
// Highlights the row before the one removed. For a count of 3, row a3 is cleared, index 1
// highlights row a2 and the count becomes 2.
_highlightsa((int) (_awayscore-2));
_awayscore = (int) (_awayscore-1);
 };
if (_awayscore==3) { 
mostCurrent._a3s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a3t.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_prevscorea));
mostCurrent._btnminusa.setVisible(false);
_highlightsa((int) (_awayscore-2));
_awayscore = (int) (_awayscore-1);
 };
if (_awayscore==4) { 
mostCurrent._a4s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a4t.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_prevscorea));
mostCurrent._btnminusa.setVisible(false);
_highlightsa((int) (_awayscore-2));
_awayscore = (int) (_awayscore-1);
 };
// Counts of 5 and 6 mean the rows have scrolled, so the newest throw sits in row 5. That row is
// cleared, row 4 is highlighted, and the count goes from 6 to 5 or from 5 to 4.
if (_awayscore>4) { 
mostCurrent._a5s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a5t.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_prevscorea));
mostCurrent._btnminusa.setVisible(false);
_awayscore = (int) (_awayscore-1);
_highlightsa((int) (3));
 };
return "";
}
/**
 * Undoes the last home throw in the same way, using the h rows, _homescore and _prevscoreh.
 */
public static String  _btnminush_click() throws Exception{
Common.LogImpl("56946817","homescore "+BA.NumberToString(_homescore),0);
_btnhome_click();
if (_homescore==1) { 
mostCurrent._h1s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(""));
if (_sgame.equals(BA.ObjectToString(false))) { 
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence("501"));
 };
if (_sgame.equals(BA.ObjectToString(true))) { 
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence("301"));
 };
mostCurrent._btnminush.setVisible(false);
mostCurrent._h1s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h1t.setColor((int)(Double.parseDouble(_col2)));
_homescore = (int) (0);
 };
if (_homescore==2) { 
mostCurrent._h2s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_prevscoreh));
mostCurrent._btnminush.setVisible(false);
_highlightsh((int) (_homescore-2));
_homescore = (int) (_homescore-1);
 };
if (_homescore==3) { 
mostCurrent._h3s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_prevscoreh));
mostCurrent._btnminush.setVisible(false);
_highlightsh((int) (_homescore-2));
_homescore = (int) (_homescore-1);
 };
if (_homescore==4) { 
mostCurrent._h4s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_prevscoreh));
mostCurrent._btnminush.setVisible(false);
_highlightsh((int) (_homescore-2));
_homescore = (int) (_homescore-1);
 };
if (_homescore>4) { 
mostCurrent._h5s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_prevscoreh));
mostCurrent._btnminush.setVisible(false);
_homescore = (int) (_homescore-1);
_highlightsh((int) (3));
 };
return "";
}
/**
 * Starts a new leg. It zeroes both turn counts, blanks every history row and entry, sets both
 * remaining scores from the game setting and reads the settings again. Legs and games won are left
 * unchanged.
 */
public static String  _btnnew_click() throws Exception{
_homescore = (int) (0);
_awayscore = (int) (0);
mostCurrent._h1s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(""));
mostCurrent._h2s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(""));
mostCurrent._h3s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(""));
mostCurrent._h4s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(""));
mostCurrent._h5s.setText(BA.ObjectToCharSequence(""));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(""));
mostCurrent._a1s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a1t.setText(BA.ObjectToCharSequence(""));
mostCurrent._a2s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a2t.setText(BA.ObjectToCharSequence(""));
mostCurrent._a3s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a3t.setText(BA.ObjectToCharSequence(""));
mostCurrent._a4s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a4t.setText(BA.ObjectToCharSequence(""));
mostCurrent._a5s.setText(BA.ObjectToCharSequence(""));
mostCurrent._a5t.setText(BA.ObjectToCharSequence(""));
if (_sgame.equals(BA.ObjectToString(true))) { 
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence("301"));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence("301"));
 }else {
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence("501"));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence("501"));
 };
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(0));
// 7 clears every highlight
_highlightsh((int) (7));
_highlightsa((int) (7));
// Reading settings again sets both remaining scores from the game type once more and refreshes
// colours and names.
_getsettings();
return "";
}
/**
 * Applies the away entry to the away remaining score. A throw is accepted only if it is at most
 * 180, no more than the remaining score, and does not leave exactly 1. Otherwise the overlay shows
 * Invalid Score and the entry resets. With 501 remaining and 60 entered, the remaining score
 * becomes 441, row a1 shows 60 and 441, and the count goes from 0 to 1. Entering 500 would leave 1
 * and is refused.
 */
public static String  _btnsenda_click() throws Exception{
int _nxtscore = 0;
int _minus = 0;
int _before = 0;
int _savedscore = 0;
// An empty remaining label counts as 0. The text before the throw is saved in _prevscorea for the
// minus button.
if (mostCurrent._lblcurrentscorea.getText().equals("")) { 
_prevscorea = BA.NumberToString(0);
_before = (int) (0);
 }else {
_prevscorea = mostCurrent._lblcurrentscorea.getText();
_before = (int)(Double.parseDouble(mostCurrent._lblcurrentscorea.getText()));
 };
// Both values come from the same parse of the entry label; text that is not numeric makes
// parseDouble throw.
_minus = (int)(Double.parseDouble(mostCurrent._lblscorea.getText()));
_nxtscore = (int)(Double.parseDouble(mostCurrent._lblscorea.getText()));
if (_nxtscore<=180 && _nxtscore<=_before && (_before-_nxtscore)!=1) { 
mostCurrent._btnminusa.setVisible(true);
// 7 skips every row below; the saved count is put back afterwards
if (_before==0) { 
// This is reached only when the remaining score is already 0 and 0 is entered, because any other
// throw fails the checks above. The count then goes up by one without any row being written.
_savedscore = _awayscore;
_awayscore = (int) (7);
 };
// Counts 0 to 4 write into rows 1 to 5 and highlight that same row, so the newest throw shows in
// yellow. None of these blocks changes the count, so only one of them matches.
if (_awayscore==0) { 
_highlightsa(_awayscore);
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._a1s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._a1t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscorea.getText()));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence("0"));
 };
if (_awayscore==1) { 
_highlightsa(_awayscore);
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._a2s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._a2t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscorea.getText()));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence("0"));
 };
if (_awayscore==2) { 
_highlightsa(_awayscore);
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._a3s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._a3t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscorea.getText()));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence("0"));
 };
if (_awayscore==3) { 
_highlightsa(_awayscore);
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._a4s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._a4t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscorea.getText()));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence("0"));
 };
if (_awayscore==4) { 
_highlightsa(_awayscore);
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._a5s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._a5t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscorea.getText()));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence("0"));
 };
// all rows used: scroll the history up one row
if (_awayscore==5) { 
mostCurrent._a1s.setText(BA.ObjectToCharSequence(mostCurrent._a2s.getText()));
mostCurrent._a1t.setText(BA.ObjectToCharSequence(mostCurrent._a2t.getText()));
mostCurrent._a2s.setText(BA.ObjectToCharSequence(mostCurrent._a3s.getText()));
mostCurrent._a2t.setText(BA.ObjectToCharSequence(mostCurrent._a3t.getText()));
mostCurrent._a3s.setText(BA.ObjectToCharSequence(mostCurrent._a4s.getText()));
mostCurrent._a3t.setText(BA.ObjectToCharSequence(mostCurrent._a4t.getText()));
mostCurrent._a4s.setText(BA.ObjectToCharSequence(mostCurrent._a5s.getText()));
mostCurrent._a4t.setText(BA.ObjectToCharSequence(mostCurrent._a5t.getText()));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._a5s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._a5t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscorea.getText()));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence("0"));
 };
// A count of 6 scrolls exactly like 5.
if (_awayscore==6) { 
mostCurrent._a1s.setText(BA.ObjectToCharSequence(mostCurrent._a2s.getText()));
mostCurrent._a1t.setText(BA.ObjectToCharSequence(mostCurrent._a2t.getText()));
mostCurrent._a2s.setText(BA.ObjectToCharSequence(mostCurrent._a3s.getText()));
mostCurrent._a2t.setText(BA.ObjectToCharSequence(mostCurrent._a3t.getText()));
mostCurrent._a3s.setText(BA.ObjectToCharSequence(mostCurrent._a4s.getText()));
mostCurrent._a3t.setText(BA.ObjectToCharSequence(mostCurrent._a4t.getText()));
mostCurrent._a4s.setText(BA.ObjectToCharSequence(mostCurrent._a5s.getText()));
mostCurrent._a4t.setText(BA.ObjectToCharSequence(mostCurrent._a5t.getText()));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._a5s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._a5t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscorea.getText()));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence("0"));
 };
if (_awayscore==7) { 
_awayscore = _savedscore;
 };
// Counts below 6 move to the next row; for example, 4 becomes 5 after row 5 is written. A count of
// 6 stays at 6, so every later throw takes the scroll path.
if (_awayscore<6) { 
_awayscore = (int) (_awayscore+1);
 };
Common.LogImpl("57274585","AwayScore "+BA.NumberToString(_awayscore),0);
 }else {
mostCurrent._pnlgameover.setVisible(true);
mostCurrent._lblwtext.setText(BA.ObjectToCharSequence("Invalid Score"));
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(0));
 };
mostCurrent._btnminusa.setVisible(true);
// A remaining score of exactly 0 ends the leg for the away side.
if (mostCurrent._lblcurrentscorea.getText().equals("0")) { 
_gameenda();
 };
// After every send, valid or not, the home keypad is shown and the home side marker is painted in
// the home colour.
mostCurrent._panel2.setVisible(true);
mostCurrent._panel3.setVisible(false);
mostCurrent._lblsideh.setColor((int)(Double.parseDouble(_col4)));
return "";
}
/**
 * Home counterpart of _btnsenda. It uses the h rows and _homescore, zeroes _currt on a valid
 * throw, and hands the keypad to the away side afterwards.
 */
public static String  _btnsendh_click() throws Exception{
int _nxtscore = 0;
int _minus = 0;
int _before = 0;
int _savedscore = 0;
if (mostCurrent._lblcurrentscoreh.getText().equals("")) { 
_prevscoreh = BA.NumberToString(0);
_before = (int) (0);
 }else {
_prevscoreh = mostCurrent._lblcurrentscoreh.getText();
_before = (int)(Double.parseDouble(mostCurrent._lblcurrentscoreh.getText()));
 };
_minus = (int)(Double.parseDouble(mostCurrent._lblscoreh.getText()));
_nxtscore = (int)(Double.parseDouble(mostCurrent._lblscoreh.getText()));
if (_nxtscore<=180 && _nxtscore<=_before && (_before-_nxtscore)!=1) { 
mostCurrent._btnminush.setVisible(true);
// 7 skips every row below; the saved count is put back afterwards
if (_before==0) { 
_savedscore = _homescore;
_homescore = (int) (7);
 };
if (_homescore==0) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._h1s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==1) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._h2s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==2) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._h3s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==3) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._h4s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==4) { 
_highlightsh(_homescore);
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._h5s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
// all rows used: scroll the history up one row
if (_homescore==5) { 
mostCurrent._h1s.setText(BA.ObjectToCharSequence(mostCurrent._h2s.getText()));
mostCurrent._h1t.setText(BA.ObjectToCharSequence(mostCurrent._h2t.getText()));
mostCurrent._h2s.setText(BA.ObjectToCharSequence(mostCurrent._h3s.getText()));
mostCurrent._h2t.setText(BA.ObjectToCharSequence(mostCurrent._h3t.getText()));
mostCurrent._h3s.setText(BA.ObjectToCharSequence(mostCurrent._h4s.getText()));
mostCurrent._h3t.setText(BA.ObjectToCharSequence(mostCurrent._h4t.getText()));
mostCurrent._h4s.setText(BA.ObjectToCharSequence(mostCurrent._h5s.getText()));
mostCurrent._h4t.setText(BA.ObjectToCharSequence(mostCurrent._h5t.getText()));
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_before-_minus));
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
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence(_before-_minus));
mostCurrent._h5s.setText(BA.ObjectToCharSequence(_minus));
mostCurrent._h5t.setText(BA.ObjectToCharSequence(mostCurrent._lblcurrentscoreh.getText()));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
 };
if (_homescore==7) { 
_homescore = _savedscore;
 };
if (_homescore<6) { 
_homescore = (int) (_homescore+1);
 };
Common.LogImpl("57209049","Homescore "+BA.NumberToString(_homescore),0);
_currt = (int) (0);
 }else {
mostCurrent._pnlgameover.setVisible(true);
mostCurrent._lblwtext.setText(BA.ObjectToCharSequence("Invalid Score"));
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(0));
 };
mostCurrent._btnminush.setVisible(true);
// A remaining score of exactly 0 runs the home leg end.
if (mostCurrent._lblcurrentscoreh.getText().equals("0")) { 
_gameendh();
 };
mostCurrent._panel2.setVisible(false);
mostCurrent._panel3.setVisible(true);
mostCurrent._lblsidea.setColor((int)(Double.parseDouble(_col5)));
return "";
}
/**
 * Records which side the voice input is for, then toggles: a press while listening stops it,
 * otherwise listening starts.
 */
public static String  _btnvoicea_click() throws Exception{
_buttused = "A";
Common.LogImpl("53604482","In voiceH Touch",0);
if (_islistening) { 
_stoplistening();
 }else {
_startlistening();
 };
return "";
}
public static String  _btnvoiceh_click() throws Exception{
_buttused = "H";
Common.LogImpl("53538946","In voiceH Touch",0);
if (_islistening) { 
_stoplistening();
 }else {
_startlistening();
 };
return "";
}
public static void  _checkpermissions() throws Exception{
// Starts the permission routine. It returns at the WaitFor and finishes when the permission result
// event arrives.
ResumableSub_CheckPermissions rsub = new ResumableSub_CheckPermissions(null);
rsub.resume(processBA, null);
}
/**
 * Requests the microphone permission and waits for activity_permissionresult. A grant sets up
 * speech recognition. A refusal shows a toast and tries to speak a notice, which is heard only if
 * speech is on and TTS is ready.
 */
public static class ResumableSub_CheckPermissions extends BA.ResumableSub {
public ResumableSub_CheckPermissions(darts parent) {
this.parent = parent;
}
darts parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_rp.CheckAndRequest(processBA,_rp.PERMISSION_RECORD_AUDIO);
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
// The event arguments arrive in result: the permission name first, then the granted flag.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 6;
if (_result) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
Common.LogImpl("53342342","Audio permission granted",0);
_initializespeechrecognition();
break;

case 5:
this.state = 6;
Common.LogImpl("53342346","Audio permission denied",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Microphone permission is required for voice input"),true);
_speak("Microphone permission required");
break;

case 6:
this.state = -1;
break;

            }
        }
    }
}
public static void  _gamecomplete() throws Exception{
ResumableSub_GameComplete rsub = new ResumableSub_GameComplete(null);
rsub.resume(processBA, null);
}
/**
 * Shows the match result with the games won by each side and announces it. After 500 ms it zeroes
 * both legs counters and both games-won counters for a new match.
 */
public static class ResumableSub_GameComplete extends BA.ResumableSub {
public ResumableSub_GameComplete(darts parent) {
this.parent = parent;
}
darts parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._pnlgameover.setVisible(true);
mostCurrent._lblgametype.setText(BA.ObjectToCharSequence("Match Over"));
mostCurrent._lblwtext.setText(BA.ObjectToCharSequence("Home - "+mostCurrent._lblmatchesh.getText()+" Away - "+mostCurrent._lblmatchesa.getText()));
_messtext = "Match Over. Home "+mostCurrent._lblmatchesh.getText()+" Away "+mostCurrent._lblmatchesa.getText();
_speak(_messtext);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 1;
return;
case 1:
this.state = -1;
mostCurrent._legsa.setText(BA.ObjectToCharSequence(0));
mostCurrent._legsh.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblmatchesa.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblmatchesh.setText(BA.ObjectToCharSequence(0));
break;
}
}
}
}
public static void  _gameenda() throws Exception{
ResumableSub_GameEndA rsub = new ResumableSub_GameEndA(null);
rsub.resume(processBA, null);
}
/**
 * Ends a leg won by the away side. It shows and announces the winner, waits 500 ms, adds one to
 * the away legs and starts a new leg through _btnnew_click. When the away legs equal _winlegs, it
 * runs the away game end. With legs set to 3, _winlegs is "2", so the second leg won ends the
 * game.
 */
public static class ResumableSub_GameEndA extends BA.ResumableSub {
public ResumableSub_GameEndA(darts parent) {
this.parent = parent;
}
darts parent;
int _chkleg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._pnlgameover.setVisible(true);
mostCurrent._lblgametype.setText(BA.ObjectToCharSequence("Leg Over"));
mostCurrent._lblwtext.setText(BA.ObjectToCharSequence(mostCurrent._lbltitlea.getText()+" Win"));
_messtext = "Leg Over "+mostCurrent._lbltitlea.getText()+" Win";
_speak(_messtext);
Common.LogImpl("55177351","Mess Text "+_messtext,0);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 7;
return;
case 7:
this.state = 1;
// NumberFormat with no decimals turns the sum back into whole-number text, so "1" becomes "2"
// rather than "2.0".
mostCurrent._legsa.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent._legsa.getText())+1,1,0)));
_chkleg = (int)(Double.parseDouble(mostCurrent._legsa.getText()));
_btnnew_click();
break;

case 1:
this.state = 6;
// A numeric comparison, made after the new leg has already been set up.
if (_chkleg==Double.parseDouble(_winlegs)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
_matchovera();
break;

case 6:
this.state = -1;
break;
}
}
}
}
public static void  _gameendh() throws Exception{
ResumableSub_GameEndH rsub = new ResumableSub_GameEndH(null);
rsub.resume(processBA, null);
}
/**
 * Home counterpart of the away leg end; it waits 1500 ms instead of 500 before the counters
 * change.
 */
public static class ResumableSub_GameEndH extends BA.ResumableSub {
public ResumableSub_GameEndH(darts parent) {
this.parent = parent;
}
darts parent;
int _chkleg = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._pnlgameover.setVisible(true);
mostCurrent._lblgametype.setText(BA.ObjectToCharSequence("Leg Over"));
mostCurrent._lblwtext.setText(BA.ObjectToCharSequence(mostCurrent._lbltitleh.getText()+" Win"));
_messtext = "Leg Over "+mostCurrent._lbltitleh.getText()+" Win";
Common.LogImpl("55111813","GameEndH - About to speak: "+_messtext,0);
Common.LogImpl("55111814","SPeechONOFF = "+BA.NumberToString(_speechonoff),0);
_speak(_messtext);
Common.LogImpl("55111816","Mess Text "+_messtext,0);
Common.Sleep(mostCurrent.activityBA,this,1500);
this.state = 7;
return;
case 7:
this.state = 1;
mostCurrent._legsh.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent._legsh.getText())+1,1,0)));
_chkleg = (int)(Double.parseDouble(mostCurrent._legsh.getText()));
_btnnew_click();
break;

case 1:
this.state = 6;
if (_chkleg==Double.parseDouble(_winlegs)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
_matchoverh();
break;

case 6:
this.state = -1;
break;
}
}
}
}
public static String  _getlayout1() throws Exception{
return "";
}
/**
 * Asks the window service for the default display and fills a Point through getRealSize, which
 * gives the full pixel size. Scale is the density factor; for example, where 100 dip is 200
 * pixels, 200 / 100 gives 2.0.
 */
public static LayoutValues  _getrealsize() throws Exception{
LayoutValues _lv = new LayoutValues();
JavaObject _ctxt = new JavaObject();
JavaObject _display = null;
JavaObject _point = new JavaObject();
_ctxt.InitializeContext(processBA);
_display = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethodJO("getSystemService",new Object[]{"window"}).RunMethod("getDefaultDisplay",(Object[])(Common.Null)));
_point.InitializeNewInstance("android.graphics.Point",(Object[])(Common.Null));
_display.RunMethod("getRealSize",new Object[]{_point.getObject()});
_lv.Width = (int)(BA.ObjectToNumber(_point.GetField("x")));
_lv.Height = (int)(BA.ObjectToNumber(_point.GetField("y")));
Common.LogImpl("53407883",BA.NumberToString(_lv.Height),0);
_lv.Scale = (float)(Common.DipToCurrent(100)/(double)100);
return _lv;
}
public static void  _getsettings() throws Exception{
ResumableSub_getSettings rsub = new ResumableSub_getSettings(null);
rsub.resume(processBA, null);
}
/**
 * Reads the first row of the settings table and applies it: side names, game type, voice and
 * speech options, legs, colours and games per match. It then sets both remaining scores from the
 * game type and shows or hides the voice buttons. When speech is on it waits up to about 2 seconds
 * for TTS. Last, it derives _winlegs from the legs value.
 */
public static class ResumableSub_getSettings extends BA.ResumableSub {
public ResumableSub_getSettings(darts parent) {
this.parent = parent;
}
darts parent;
String _mysql = "";
int _waitcount = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("54784129","getsettings"+" "+_dbfolder+" "+_dbfilename,0);
// Opens the database before each read, and creates the file if it does not exist.
_sql1.Initialize(_dbfolder,_dbfilename,true);
_cursor1 = new SQL.CursorWrapper();
_mysql = "select count(ID) as Qty from settings";
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_mysql));
_cursor1.setPosition((int) (0));
_qty = _cursor1.GetInt("Qty");
_cursor1.Close();
Common.LogImpl("54784138","Qty "+BA.NumberToString(_qty),0);
break;

case 1:
this.state = 6;
// An empty settings table sends the user to the settings screen, and the settings read ends there.
if (_qty==0) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete Settings"),false);
Common.StartActivity(processBA,settings.getObject());
// The return ends the routine, so the scores, voice options and _winlegs below keep their previous
// values.
if (true) return ;
break;

case 5:
this.state = 6;
_mysql = "SELECT * FROM settings";
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery(_mysql));
_cursor1.setPosition((int) (0));
Common.LogImpl("54784146","MSQL "+_mysql+"  "+_cursor1.GetString("hname"),0);
mostCurrent._lbltitleh.setText(BA.ObjectToCharSequence(_cursor1.GetString("hname")));
mostCurrent._lbltitlea.setText(BA.ObjectToCharSequence(_cursor1.GetString("aname")));
_sgame = _cursor1.GetString("game");
_svoice = _cursor1.GetString("voice");
_sspeech = _cursor1.GetString("speech");
Common.LogImpl("54784152","sGame "+_sgame,0);
_legs = _cursor1.GetString("legs");
_col0 = _cursor1.GetString("BackCol");
_col1 = _cursor1.GetString("ButtonsCol");
_col2 = _cursor1.GetString("ScoresCol");
_col3 = _cursor1.GetString("TitlesCol");
_col4 = _cursor1.GetString("HomeCol");
_col5 = _cursor1.GetString("AwayCol");
// Colours are applied right after the colour fields are read, while the cursor is still open.
_setcolours();
mostCurrent._lblbestoflegs.setText(BA.ObjectToCharSequence("Best of "+_legs+" legs"));
_numgames = _cursor1.GetString("match");
_cursor1.Close();
break;

case 6:
this.state = 11;
// Runs after a successful read; with an empty table the routine has already returned.
if (_sgame.equals(BA.ObjectToString(true))) { 
this.state = 8;
}else {
this.state = 10;
}
break;

case 8:
this.state = 11;
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence("301"));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence("301"));
break;

case 10:
this.state = 11;
mostCurrent._lblcurrentscoreh.setText(BA.ObjectToCharSequence("501"));
mostCurrent._lblcurrentscorea.setText(BA.ObjectToCharSequence("501"));
break;

case 11:
this.state = 35;
if (_svoice.equals(BA.ObjectToString(true))) { 
this.state = 13;
}else {
this.state = 34;
}
break;

case 13:
this.state = 14;
mostCurrent._btnvoicea.setVisible(true);
mostCurrent._btnvoiceh.setVisible(true);
break;

case 14:
this.state = 32;
if (_sspeech.equals(BA.ObjectToString(true))) { 
this.state = 16;
}else {
this.state = 31;
}
break;

case 16:
this.state = 17;
_speechonoff = (int) (1);
break;

case 17:
this.state = 29;
// When speech is on but TTS has not reported ready, polls every 100 ms for up to 20 rounds, about
// 2 seconds, and then logs whether it became ready. Speech stays on either way, and _speak skips
// messages while TTS is not ready.
if (!_ttsready) { 
this.state = 19;
}
break;

case 19:
this.state = 20;
Common.LogImpl("54784179","Waiting for TTS to initialize...",0);
_waitcount = (int) (0);
break;

case 20:
this.state = 23;
if (!_ttsready && _waitcount<20) { 
this.state = 22;
}
break;

case 22:
this.state = 20;
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 41;
return;
case 41:
this.state = 20;
_waitcount = (int) (_waitcount+1);
break;

case 23:
this.state = 28;
if (_ttsready) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
Common.LogImpl("54784186","TTS ready after waiting",0);
break;

case 27:
this.state = 28;
Common.LogImpl("54784188","TTS still not ready - speech may not work",0);
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 32;
break;

case 31:
this.state = 32;
_speechonoff = (int) (0);
break;

case 32:
this.state = 35;
break;

case 34:
this.state = 35;
mostCurrent._btnvoicea.setVisible(false);
mostCurrent._btnvoiceh.setVisible(false);
_speechonoff = (int) (0);
break;

case 35:
this.state = 40;
// A stored legs value of 0, or none, is replaced with 3, so the win count below is never derived from zero.
if (_legs.equals(BA.NumberToString(0)) || _legs.equals("0") || _legs.equals("")) { 
this.state = 37;
}
break;

case 37:
this.state = 40;
_legs = BA.NumberToString(3);
break;

case 40:
this.state = -1;
// For legs of 3, 3 / 2 = 1.5, which formats with no decimals to "2", the number of legs a side
// needs.
_winlegs = Common.NumberFormat(Double.parseDouble(_legs)/(double)2,1,0);
break;
}
}
}
}
/**
 * Gives every view field of the current instance a new, empty wrapper and resets the per-screen
 * strings. Because it runs before activity_create, the fields are non-null when LoadLayout binds
 * them. Settings strings such as _sgame are cleared too, and getSettings fills them again.
 */
public static String  _globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
mostCurrent._base = new B4XViewWrapper();
mostCurrent._btnvoicescore = new ButtonWrapper();
mostCurrent._pnllistening = new PanelWrapper();
mostCurrent._lbllistening = new LabelWrapper();
_messtext = "";
_speechonoff = 0;
mostCurrent._intent = new JavaObject();
_islistening = false;
mostCurrent._btn0a = new ButtonWrapper();
mostCurrent._btn1a = new ButtonWrapper();
mostCurrent._btn2a = new ButtonWrapper();
mostCurrent._btn3a = new ButtonWrapper();
mostCurrent._btn4a = new ButtonWrapper();
mostCurrent._btn5a = new ButtonWrapper();
mostCurrent._btn6a = new ButtonWrapper();
mostCurrent._btn7a = new ButtonWrapper();
mostCurrent._btn8a = new ButtonWrapper();
mostCurrent._btn9a = new ButtonWrapper();
mostCurrent._btn0h = new ButtonWrapper();
mostCurrent._btn1h = new ButtonWrapper();
mostCurrent._btn2h = new ButtonWrapper();
mostCurrent._btn3h = new ButtonWrapper();
mostCurrent._btn4h = new ButtonWrapper();
mostCurrent._btn5h = new ButtonWrapper();
mostCurrent._btn6h = new ButtonWrapper();
mostCurrent._btn7h = new ButtonWrapper();
mostCurrent._btn8h = new ButtonWrapper();
mostCurrent._btn9h = new ButtonWrapper();
mostCurrent._btnnew = new ButtonWrapper();
mostCurrent._lbltitleh = new LabelWrapper();
mostCurrent._lbltitlea = new LabelWrapper();
mostCurrent._btnminush = new ButtonWrapper();
mostCurrent._btnminusa = new ButtonWrapper();
mostCurrent._a1s = new LabelWrapper();
mostCurrent._a1t = new LabelWrapper();
mostCurrent._a2s = new LabelWrapper();
mostCurrent._a2t = new LabelWrapper();
mostCurrent._a3s = new LabelWrapper();
mostCurrent._a3t = new LabelWrapper();
mostCurrent._a4s = new LabelWrapper();
mostCurrent._a4t = new LabelWrapper();
mostCurrent._a5s = new LabelWrapper();
mostCurrent._a5t = new LabelWrapper();
mostCurrent._btnclra = new ButtonWrapper();
mostCurrent._btnclrh = new ButtonWrapper();
mostCurrent._btnsenda = new ButtonWrapper();
mostCurrent._h1s = new LabelWrapper();
mostCurrent._h1t = new LabelWrapper();
mostCurrent._h2s = new LabelWrapper();
mostCurrent._h2t = new LabelWrapper();
mostCurrent._h3s = new LabelWrapper();
mostCurrent._h3t = new LabelWrapper();
mostCurrent._h4s = new LabelWrapper();
mostCurrent._h4t = new LabelWrapper();
mostCurrent._h5s = new LabelWrapper();
mostCurrent._h5t = new LabelWrapper();
mostCurrent._lblcurrentscoreh = new LabelWrapper();
mostCurrent._lblcurrentscorea = new LabelWrapper();
mostCurrent._legsa = new LabelWrapper();
mostCurrent._legsh = new LabelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._pnltop = new PanelWrapper();
mostCurrent._pnlscore = new PanelWrapper();
mostCurrent._scorepnl1 = new PanelWrapper();
mostCurrent._scorepnl2 = new PanelWrapper();
mostCurrent._scorepnl3 = new PanelWrapper();
mostCurrent._scorepnl4 = new PanelWrapper();
mostCurrent._scorepnl5 = new PanelWrapper();
mostCurrent._lblscorea = new LabelWrapper();
mostCurrent._lblscoreh = new LabelWrapper();
_sgame = "";
_svoice = "";
_sspeech = "";
_col0 = "";
_col1 = "";
_col2 = "";
_col3 = "";
_col4 = "";
_col5 = "";
_legs = "";
_winlegs = "";
_match = "";
_wmatch = "";
_numgames = "";
_prevscoreh = "";
_prevscorea = "";
_colsel = "";
mostCurrent._btnvoicea = new ButtonWrapper();
mostCurrent._btnvoiceh = new ButtonWrapper();
mostCurrent._lblbestoflegs = new LabelWrapper();
mostCurrent._btncontinue = new ButtonWrapper();
_buttused = "";
mostCurrent._imglogo = new ImageViewWrapper();
mostCurrent._lblwtext = new LabelWrapper();
mostCurrent._pnlgameover = new PanelWrapper();
mostCurrent._lblmatchesa = new LabelWrapper();
mostCurrent._lblmatchesh = new LabelWrapper();
mostCurrent._colortemplate = new b4xcolortemplate();
mostCurrent._dialog = new b4xdialog();
mostCurrent._pnlhome = new PanelWrapper();
mostCurrent._btnsendh = new ButtonWrapper();
mostCurrent._btnaway = new ButtonWrapper();
mostCurrent._btnhome = new ButtonWrapper();
mostCurrent._pnlhabtns = new PanelWrapper();
mostCurrent._lblsidea = new LabelWrapper();
mostCurrent._lblsideh = new LabelWrapper();
mostCurrent._lblgame = new LabelWrapper();
mostCurrent._lblgametype = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel5 = new PanelWrapper();
mostCurrent._ascorepnl1 = new PanelWrapper();
mostCurrent._ascorepnl2 = new PanelWrapper();
mostCurrent._ascorepnl3 = new PanelWrapper();
mostCurrent._ascorepnl4 = new PanelWrapper();
mostCurrent._ascorepnl5 = new PanelWrapper();
mostCurrent._hscorepnl1 = new PanelWrapper();
mostCurrent._hscorepnl2 = new PanelWrapper();
mostCurrent._hscorepnl3 = new PanelWrapper();
mostCurrent._hscorepnl4 = new PanelWrapper();
mostCurrent._hscorepnl5 = new PanelWrapper();
mostCurrent._lblgames = new LabelWrapper();
mostCurrent._lbln1 = new LabelWrapper();
mostCurrent._lbln2 = new LabelWrapper();
mostCurrent._lblnull1 = new LabelWrapper();
mostCurrent._lblnull2 = new LabelWrapper();
mostCurrent._lblnull3 = new LabelWrapper();
mostCurrent._lblnull4 = new LabelWrapper();
mostCurrent._lblnull5 = new LabelWrapper();
mostCurrent._lblnull6 = new LabelWrapper();
mostCurrent._pnlawayscr = new PanelWrapper();
mostCurrent._pnlhomescr = new PanelWrapper();
mostCurrent._btncancel = new ButtonWrapper();
mostCurrent._btnnumenter = new ButtonWrapper();
mostCurrent._btnplayer = new ButtonWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._lblcurrent1 = new LabelWrapper();
mostCurrent._lblcurrent2 = new LabelWrapper();
mostCurrent._lblcurrscore1 = new LabelWrapper();
mostCurrent._lblcurrscore2 = new LabelWrapper();
mostCurrent._lblcurrtitle = new LabelWrapper();
mostCurrent._lblnplayer = new LabelWrapper();
mostCurrent._lblplayer1 = new LabelWrapper();
mostCurrent._lblplayer2 = new LabelWrapper();
mostCurrent._lblplayer3 = new LabelWrapper();
mostCurrent._lblplayer4 = new LabelWrapper();
mostCurrent._lblplayer5 = new LabelWrapper();
mostCurrent._lblplayer6 = new LabelWrapper();
mostCurrent._lblplayer7 = new LabelWrapper();
mostCurrent._lblplayer8 = new LabelWrapper();
mostCurrent._lblpscr1 = new LabelWrapper();
mostCurrent._lblpscr2 = new LabelWrapper();
mostCurrent._lblpscr3 = new LabelWrapper();
mostCurrent._lblpscr4 = new LabelWrapper();
mostCurrent._lblpscr5 = new LabelWrapper();
mostCurrent._lblpscr6 = new LabelWrapper();
mostCurrent._lblpscr7 = new LabelWrapper();
mostCurrent._lblpscr8 = new LabelWrapper();
mostCurrent._lbltitles1 = new LabelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._pnlnumplayers = new PanelWrapper();
mostCurrent._pnlplayers = new PanelWrapper();
mostCurrent._pnlplayersname = new PanelWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
mostCurrent._spinner2 = new SpinnerWrapper();
mostCurrent._txtplayer = new EditTextWrapper();
return "";
}
/**
 * Paints all ten away row labels with the plain score colour, then paints row number + 1 yellow
 * for values 0 to 4. Any other value, such as 7 from _btnnew_click, leaves every row plain.
 */
public static String  _highlightsa(int _awaynumber) throws Exception{
mostCurrent._a1s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a1t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a2s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a2t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a3s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a3t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a4s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a4t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a5s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a5t.setColor((int)(Double.parseDouble(_col2)));
if (_awaynumber==0) { 
mostCurrent._a1s.setColor(Colors.Yellow);
mostCurrent._a1t.setColor(Colors.Yellow);
 };
if (_awaynumber==1) { 
mostCurrent._a2s.setColor(Colors.Yellow);
mostCurrent._a2t.setColor(Colors.Yellow);
 };
if (_awaynumber==2) { 
mostCurrent._a3s.setColor(Colors.Yellow);
mostCurrent._a3t.setColor(Colors.Yellow);
 };
if (_awaynumber==3) { 
mostCurrent._a4s.setColor(Colors.Yellow);
mostCurrent._a4t.setColor(Colors.Yellow);
 };
if (_awaynumber==4) { 
mostCurrent._a5s.setColor(Colors.Yellow);
mostCurrent._a5t.setColor(Colors.Yellow);
 };
return "";
}
/**
 * Same highlighting for the ten home row labels.
 */
public static String  _highlightsh(int _homenumber) throws Exception{
mostCurrent._h1s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h1t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h2s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h2t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h3s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h3t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h4s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h4t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h5s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h5t.setColor((int)(Double.parseDouble(_col2)));
if (_homenumber==0) { 
mostCurrent._h1s.setColor(Colors.Yellow);
mostCurrent._h1t.setColor(Colors.Yellow);
 };
if (_homenumber==1) { 
mostCurrent._h2s.setColor(Colors.Yellow);
mostCurrent._h2t.setColor(Colors.Yellow);
 };
if (_homenumber==2) { 
mostCurrent._h3s.setColor(Colors.Yellow);
mostCurrent._h3t.setColor(Colors.Yellow);
 };
if (_homenumber==3) { 
mostCurrent._h4s.setColor(Colors.Yellow);
mostCurrent._h4t.setColor(Colors.Yellow);
 };
if (_homenumber==4) { 
mostCurrent._h5s.setColor(Colors.Yellow);
mostCurrent._h5t.setColor(Colors.Yellow);
 };
return "";
}
/**
 * Creates the recognizer through the activity method and builds the recognition intent: free-form
 * English, no partial results, up to 5 results, silence lengths of 2000 ms and a minimum input of
 * 3000 ms. Any failure is logged, shown and spoken, and the intent can then stay uninitialized,
 * which StartListening checks.
 */
public static String  _initializespeechrecognition() throws Exception{
JavaObject _recognizerintent = null;
try {
// Runs initializeSpeechRecognizer on this activity through _nativeme.
_nativeme.RunMethod("initializeSpeechRecognizer",(Object[])(Common.Null));
_recognizerintent = new JavaObject();
_recognizerintent.InitializeStatic("android.speech.RecognizerIntent");
// The intent field is kept between calls and passed to startSpeechRecognition each time listening
// starts.
mostCurrent._intent.InitializeNewInstance("android.content.Intent",new Object[]{_recognizerintent.GetField("ACTION_RECOGNIZE_SPEECH")});
mostCurrent._intent.RunMethod("putExtra",new Object[]{_recognizerintent.GetField("EXTRA_LANGUAGE_MODEL"),_recognizerintent.GetField("LANGUAGE_MODEL_FREE_FORM")});
mostCurrent._intent.RunMethod("putExtra",new Object[]{_recognizerintent.GetField("EXTRA_LANGUAGE"),(Object)("en-US")});
mostCurrent._intent.RunMethod("putExtra",new Object[]{_recognizerintent.GetField("EXTRA_PARTIAL_RESULTS"),(Object)(false)});
mostCurrent._intent.RunMethod("putExtra",new Object[]{_recognizerintent.GetField("EXTRA_MAX_RESULTS"),(Object)(5)});
mostCurrent._intent.RunMethod("putExtra",new Object[]{(Object)("android.speech.extra.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS"),(Object)(2000)});
mostCurrent._intent.RunMethod("putExtra",new Object[]{(Object)("android.speech.extra.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS"),(Object)(2000)});
mostCurrent._intent.RunMethod("putExtra",new Object[]{(Object)("android.speech.extra.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS"),(Object)(3000)});
Common.LogImpl("57405601","Speech recognition initialized successfully",0);
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
Common.LogImpl("57405603","Error initializing speech recognition: "+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error setting up voice recognition"),true);
_speak("Error setting up voice recognition");
 };
return "";
}
public static void  _matchovera() throws Exception{
ResumableSub_MatchOverA rsub = new ResumableSub_MatchOverA(null);
rsub.resume(processBA, null);
}
/**
 * Ends a game won by the away side. It shows and announces the result, waits 500 ms, zeroes both
 * legs counters and adds one to the away games won. When both games-won counts add up to
 * _numgames, the match is over; for example, 2 and 1 with a match of 3.
 */
public static class ResumableSub_MatchOverA extends BA.ResumableSub {
public ResumableSub_MatchOverA(darts parent) {
this.parent = parent;
}
darts parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._pnlgameover.setVisible(true);
mostCurrent._lblgametype.setText(BA.ObjectToCharSequence("Game Over"));
mostCurrent._lblwtext.setText(BA.ObjectToCharSequence(mostCurrent._lbltitlea.getText()+" Win"));
_messtext = "Game Over "+mostCurrent._lbltitlea.getText()+" Win";
_speak(_messtext);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 5;
return;
case 5:
this.state = 1;
mostCurrent._legsa.setText(BA.ObjectToCharSequence(0));
mostCurrent._legsh.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblmatchesa.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent._lblmatchesa.getText())+1,1,0)));
Common.LogImpl("55308428","numGames "+_numgames,0);
Common.LogImpl("55308429","HGames & Agames "+mostCurrent._lblmatchesh.getText()+" "+mostCurrent._lblmatchesa.getText(),0);
break;

case 1:
this.state = 4;
if ((Double.parseDouble(mostCurrent._lblmatchesa.getText())+Double.parseDouble(mostCurrent._lblmatchesh.getText()))==Double.parseDouble(_numgames)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_gamecomplete();
break;

case 4:
this.state = -1;
break;
}
}
}
}
public static void  _matchoverh() throws Exception{
ResumableSub_MatchOverH rsub = new ResumableSub_MatchOverH(null);
rsub.resume(processBA, null);
}
/**
 * Home counterpart of the away game end, adding one to the home games won.
 */
public static class ResumableSub_MatchOverH extends BA.ResumableSub {
public ResumableSub_MatchOverH(darts parent) {
this.parent = parent;
}
darts parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._pnlgameover.setVisible(true);
mostCurrent._lblgametype.setText(BA.ObjectToCharSequence("Game Over"));
mostCurrent._lblwtext.setText(BA.ObjectToCharSequence(mostCurrent._lbltitleh.getText()+" Win"));
_messtext = "Game Over "+mostCurrent._lbltitleh.getText()+" Win";
_speak(_messtext);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 5;
return;
case 5:
this.state = 1;
mostCurrent._legsa.setText(BA.ObjectToCharSequence(0));
mostCurrent._legsh.setText(BA.ObjectToCharSequence(0));
mostCurrent._lblmatchesh.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent._lblmatchesh.getText())+1,1,0)));
Common.LogImpl("55242892","numGames "+_numgames,0);
Common.LogImpl("55242893","HGames & Agames "+mostCurrent._lblmatchesh.getText()+" "+mostCurrent._lblmatchesa.getText(),0);
break;

case 1:
this.state = 4;
if ((Double.parseDouble(mostCurrent._lblmatchesh.getText())+Double.parseDouble(mostCurrent._lblmatchesa.getText()))==Double.parseDouble(_numgames)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_gamecomplete();
break;

case 4:
this.state = -1;
break;
}
}
}
}
/**
 * Turns recognized speech into a score from 0 to 180, or -1 when nothing fits. The checks run in
 * order: a plain number in range, fixed phrases, then double or treble forms whose base is read by
 * _wordtonumber.
 */
public static int  _parsedartsscore(String _input) throws Exception{
String _cleaned = "";
int _basescore = 0;
int _multiplier = 0;
int _num = 0;
// Lower-casing and trimming first lets every later match use lower-case literals.
_cleaned = _input.trim().toLowerCase();
Common.LogImpl("54325379","===== ParseDartsScore START =====",0);
Common.LogImpl("54325380","Original input: '"+_cleaned+"'",0);
// Longer phrases are removed before their shorter tails; removing "scored " first would leave "i
// 60" from "i scored 60".
_cleaned = _cleaned.replace("i scored ","");
_cleaned = _cleaned.replace("scored ","");
_cleaned = _cleaned.replace("i got ","");
_cleaned = _cleaned.replace("got ","");
_cleaned = _cleaned.trim();
Common.LogImpl("54325389","After cleanup: '"+_cleaned+"'",0);
Common.LogImpl("54325390","IsNumber check: "+BA.ObjectToString(Common.IsNumber(_cleaned)),0);
// A number outside 0 to 180, such as 200, falls through to the word checks and ends as -1.
if (Common.IsNumber(_cleaned)) { 
_num = (int)(Double.parseDouble(_cleaned));
Common.LogImpl("54325395","Converted to number: "+BA.NumberToString(_num),0);
if (_num>=0 && _num<=180) { 
Common.LogImpl("54325397","Valid score, returning: "+BA.NumberToString(_num),0);
return _num;
 };
 };
// Only an exact match of the whole cleaned text counts. "bull", "bullseye" and "bulls eye" give
// 50, "single bull" and "outer bull" give 25, and "ton" or "hundred" give 100.
switch (BA.switchObjectToInt(_cleaned,"miss","missed","nothing","zero","0","bullseye","bull","bulls eye","single bull","outer bull","ton","hundred","one hundred","one hundred and eighty","180","maximum")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
Common.LogImpl("54325405","Recognized as zero/miss",0);
return 0;
case 5: 
case 6: 
case 7: 
return 50;
case 8: 
case 9: 
return 25;
case 10: 
case 11: 
case 12: 
return 100;
case 13: 
case 14: 
case 15: 
return 180;
}
;
_basescore = (int) (0);
_multiplier = (int) (1);
// Double is checked before treble, and "double top" or "double tops" returns 40 at once.
if (_cleaned.contains("double")) { 
_cleaned = _cleaned.replace("double ","").replace("doubles ","");
Common.LogImpl("54325425","Double detected, text now: '"+_cleaned+"'",0);
if (_cleaned.trim().equals("top") || _cleaned.trim().equals("tops")) { 
return 40;
 };
_multiplier = (int) (2);
 }else if(_cleaned.contains("treble") || _cleaned.contains("triple")) { 
_cleaned = _cleaned.replace("treble ","").replace("triple ","");
Common.LogImpl("54325434","Triple detected, text now: '"+_cleaned+"'",0);
_multiplier = (int) (3);
 };
// For "treble nineteen" the text is now "nineteen", which gives a base of 19 and a result of 57.
_basescore = _wordtonumber(_cleaned.trim());
Common.LogImpl("54325440","WordToNumber returned: "+BA.NumberToString(_basescore),0);
Common.LogImpl("54325441","Multiplier: "+BA.NumberToString(_multiplier),0);
// With a multiplier the base is limited to 0 to 20, so that it can never produce more than a treble
// twenty, which is 60. For example, "double nineteen" gives 19 × 2 = 38. A number said on its own,
// such as "sixty" or the compound "forty five", is the score itself.
if (_basescore>=0 && (_basescore<=20 || _multiplier==1)) { 
_num = (int)(_basescore*_multiplier);
Common.LogImpl("54325445","Final result: "+BA.NumberToString(_num),0);
return _num;
 }else if(_basescore==25) { 
return (int) (_basescore*_multiplier);
 };
Common.LogImpl("54325451","Could not parse - returning -1",0);
Common.LogImpl("54325452","===== ParseDartsScore END =====",0);
return -1;
}
/**
 * Creates the process-wide objects: the SQL handle, cursor, permissions helper, TTS engine and
 * native object. It also sets the database file name; the folder is filled in at activity create.
 */
public static String  _process_globals() throws Exception{
_homescore = (int) (0);
_awayscore = (int) (0);
_currt = (int) (0);
_qty = (int) (0);
_cursor1 = new SQL.CursorWrapper();
_xui = new B4XViewWrapper.XUI();
_sql1 = new SQL();
_dbfolder = "";
_dbfilename = "settings.db";
_actionbarhomeclicked = false;
_rp = new RuntimePermissions();
_actionbarhomeclicked = false;
_tts1 = new TTS();
_ttsready = false;
_nativeme = new JavaObject();
return "";
}
/**
 * Puts a recognized score into the entry of the side whose voice button was pressed last and runs
 * that side's send handler, so voice input gets the same checks as typed input. With no side
 * recorded, only the toast shows.
 */
public static String  _processscore(int _score) throws Exception{
Common.LogImpl("54456449","In Processing score",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Score: "+BA.NumberToString(_score)),true);
if (_buttused.equals("A")) { 
mostCurrent._lblscorea.setText(BA.ObjectToCharSequence(_score));
_btnsenda_click();
 };
if (_buttused.equals("H")) { 
mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(_score));
_btnsendh_click();
 };
return "";
}
/**
 * Parses each colour text for each view and applies it. A colour that is not numeric text makes
 * parseDouble throw and stops the remaining assignments.
 */
public static String  _setcolours() throws Exception{
mostCurrent._pnlawayscr.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._pnlhomescr.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._pnlhome.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._pnltop.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._pnlscore.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._panel1.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._panel2.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._panel3.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._panel5.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._pnlhabtns.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._hscorepnl1.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._hscorepnl2.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._hscorepnl3.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._hscorepnl4.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._hscorepnl5.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._ascorepnl1.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._ascorepnl2.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._ascorepnl3.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._ascorepnl4.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._ascorepnl5.setColor((int)(Double.parseDouble(_col0)));
mostCurrent._btn0a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn0h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn1a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn1h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn2a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn2h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn3a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn3h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn4a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn4h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn5a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn5h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn5h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn6a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn6h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn7a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn7h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn8a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn8h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn9a.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btn9h.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btnclra.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btnclrh.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btncontinue.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btnnew.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btnhome.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btnaway.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btnsenda.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._btnsendh.setColor((int)(Double.parseDouble(_col1)));
mostCurrent._h1s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h1t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h2s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h2t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h3s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h3t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h4s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h4t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h5s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._h5t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a1s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a1t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a2s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a2t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a3s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a3t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a4s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a4t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a5s.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._a5t.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._lbltitleh.setColor((int)(Double.parseDouble(_col4)));
mostCurrent._lbltitlea.setColor((int)(Double.parseDouble(_col5)));
mostCurrent._lblmatchesh.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._lblmatchesa.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._lblscoreh.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._lblscorea.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._legsh.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._legsa.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._lblcurrentscorea.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._lblcurrentscoreh.setColor((int)(Double.parseDouble(_col2)));
mostCurrent._lblsideh.setColor((int)(Double.parseDouble(_col4)));
mostCurrent._lblsidea.setColor((int)(Double.parseDouble(_col5)));
return "";
}
/**
 * Speaks only when spoken output is on and the engine has reported ready. Otherwise the message is
 * dropped with a log line and not kept for later. Engine errors are logged and not rethrown.
 */
public static String  _speak(String _message) throws Exception{
if (_speechonoff!=1) { 
return "";};
if (_ttsready && _tts1.IsInitialized()) { 
try {
_tts1.Speak(_message,false);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
Common.LogImpl("53866639","ERROR speaking: "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 }else {
Common.LogImpl("53866632","TTS not ready yet - skipping speech: "+_message,0);
 };
return "";
}
/**
 * Announces a recognized throw, using words for 0, 25, 50 and 180 and the plain number otherwise;
 * for example, 60 is spoken as "60".
 */
public static String  _speakscore(int _score) throws Exception{
String _text = "";
switch (_score) {
case 0: 
_text = "Miss";
 break;
case 25: 
_text = "Twenty five";
 break;
case 50: 
_text = "Bullseye!";
 break;
case 180: 
_text = "One hundred and eighty!";
 break;
default: 
_text = BA.NumberToString(_score);
 break;
}
;
_speak(_text);
return "";
}
public static String  _sr_beginningofspeech() throws Exception{
Common.LogImpl("53997697","Speech began",0);
return "";
}
/**
 * Resets the listening state and the button as soon as the speaker stops.
 */
public static String  _sr_endofspeech() throws Exception{
Common.LogImpl("54063233","Speech ended",0);
_stoplistening();
return "";
}
/**
 * Maps the recognizer's error code to a message, and always stops listening. Codes 6 and 7 show no
 * toast. Other codes show the message, and speak "Error" only when marked. For example, code 2
 * shows Network error and speaks Error, while code 3 shows No audio silently.
 */
public static String  _sr_error(int _error) throws Exception{
String _errortext = "";
int _shouldspeak = 0;
switch (_error) {
case 1: 
_errortext = "Network timeout";
_shouldspeak = (int) (1);
 break;
case 2: 
_errortext = "Network error";
_shouldspeak = (int) (1);
 break;
case 3: 
_errortext = "No audio";
_shouldspeak = (int) (0);
 break;
case 4: 
_errortext = "Server error";
_shouldspeak = (int) (1);
 break;
case 5: 
_errortext = "Client error";
_shouldspeak = (int) (1);
 break;
case 6: 
_errortext = "No speech detected";
_shouldspeak = (int) (0);
 break;
case 7: 
_speak("Didn't understand");
_errortext = "No match found";
_shouldspeak = (int) (0);
 break;
case 8: 
_errortext = "Recognition busy";
_shouldspeak = (int) (1);
 break;
case 9: 
_speak("Microphone permission needed");
_errortext = "Insufficient permissions";
_shouldspeak = (int) (0);
 break;
default: 
_errortext = "Unknown error: "+BA.NumberToString(_error);
_shouldspeak = (int) (0);
 break;
}
;
Common.LogImpl("54128807","Recognition error: "+_errortext,0);
// no toast for "no speech" and "no match"
if (_error!=6 && _error!=7) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_errortext),false);
if (_shouldspeak==1) { 
_speak("Error");};
 };
_stoplistening();
return "";
}
public static String  _sr_readyforspeech() throws Exception{
Common.LogImpl("53932161","Ready for speech",0);
return "";
}
/**
 * Receives the best match from onResults and parses it. A score from 0 to 180 is sent and read
 * back. A result of -1, or anything else outside that range, is reported as not understood. Errors
 * from the send path are caught here, logged and spoken as Error.
 */
public static String  _sr_results(String _text) throws Exception{
int _score = 0;
try {
Common.LogImpl("54194306","Recognized: "+_text,0);
_score = _parsedartsscore(_text);
if (_score>=0 && _score<=180) { 
_processscore(_score);
_speakscore(_score);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Couldn't understand: "+_text),false);
_speak("Didn't catch that");
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
Common.LogImpl("54194321","Error handling results: "+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_speak("Error");
 };
return "";
}
public static void  _startlistening() throws Exception{
ResumableSub_StartListening rsub = new ResumableSub_StartListening(null);
rsub.resume(processBA, null);
}
/**
 * Starts voice input for the side in _buttused. Without the microphone permission it requests it
 * and ends, so the user must press again once it is granted. If the intent is not built yet, it
 * builds it and waits 500 ms. It then marks listening, shows the panel, restyles the pressed
 * button and starts the recognizer. Any exception goes to state 18, which reports it and resets
 * through _stoplistening.
 */
public static class ResumableSub_StartListening extends BA.ResumableSub {
public ResumableSub_StartListening(darts parent) {
this.parent = parent;
}
darts parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 19;
this.catchState = 18;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 18;
break;

case 4:
this.state = 7;
if (!_rp.Check(_rp.PERMISSION_RECORD_AUDIO)) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("53670020","Microphone permission not granted!",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Please allow microphone access"),true);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_RECORD_AUDIO);
// Ends the routine without setting a final state; nothing resumes it afterwards.
return;

case 7:
this.state = 10;
if (!mostCurrent._intent.IsInitialized()) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.LogImpl("53670027","Intent not initialized, initializing now...",0);
_initializespeechrecognition();
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 20;
return;
case 20:
this.state = 10;
break;

case 10:
this.state = 11;
_islistening = true;
mostCurrent._pnllistening.setVisible(true);
break;

case 11:
this.state = 16;
// Only the button for the recorded side changes; an empty _buttused leaves both buttons as they
// are.
if (_buttused.equals("H")) { 
this.state = 13;
}else if (_buttused.equals("A")) { 
this.state = 15;
}
break;

case 13:
this.state = 16;
mostCurrent._btnvoiceh.setColor(Colors.Red);
mostCurrent._btnvoiceh.setText(BA.ObjectToCharSequence("⏹"));
break;

case 15:
this.state = 16;
mostCurrent._btnvoicea.setColor(Colors.Red);
mostCurrent._btnvoicea.setText(BA.ObjectToCharSequence("⏹"));
break;

case 16:
this.state = 19;
_nativeme.RunMethod("startSpeechRecognition",new Object[]{(Object)(mostCurrent._intent.getObject())});
Common.LogImpl("53670047","Started listening",0);
break;

case 18:
this.state = 19;
this.catchState = 0;
Common.LogImpl("53670049","Error starting listening: "+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Error starting voice recognition"),false);
_speak("Error starting voice");
_stoplistening();
break;

case 19:
this.state = -1;
this.catchState = 0;
break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
    
    /**
     * Creates a recognizer on the process context and forwards its callbacks as sr_* events on the
     * UI thread. Volume, buffer, partial result and custom events are ignored. Each call makes a
     * new recognizer and replaces the field.
     */
    public void initializeSpeechRecognizer() {
        final BA ba = processBA;
        mySpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(ba.context);
        
        mySpeechRecognizer.setRecognitionListener(new RecognitionListener() {
            public void onReadyForSpeech(Bundle params) {
                ba.raiseEventFromUI(null, "sr_readyforspeech");
            }
            public void onBeginningOfSpeech() {
                ba.raiseEventFromUI(null, "sr_beginningofspeech");
            }
            public void onRmsChanged(float rmsdB) {
            }
            public void onBufferReceived(byte[] buffer) {
            }
            public void onEndOfSpeech() {
                ba.raiseEventFromUI(null, "sr_endofspeech");
            }
            public void onError(int error) {
                ba.raiseEventFromUI(null, "sr_error", error);
            }
            // Only the first entry of the result list is passed on; an empty or missing list
            // raises no event.
            public void onResults(Bundle results) {
                ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (matches != null && matches.size() > 0) {
                    ba.raiseEventFromUI(null, "sr_results", matches.get(0));
                }
            }
            public void onPartialResults(Bundle partialResults) {
            }
            public void onEvent(int eventType, Bundle params) {
            }
        });
    }
    
    /**
     * Does nothing when no recognizer exists, for example after pause has destroyed it and before
     * resume has rebuilt it.
     */
    public void startSpeechRecognition(Intent intent) {
        if (mySpeechRecognizer != null) {
            mySpeechRecognizer.startListening(intent);
        }
    }
    
    public void stopSpeechRecognition() {
        if (mySpeechRecognizer != null) {
            mySpeechRecognizer.stopListening();
        }
    }
    
    /**
     * Setting the field to null turns the start and stop methods into no-ops until a new
     * recognizer is created.
     */
    public void destroySpeechRecognition() {
        if (mySpeechRecognizer != null) {
            mySpeechRecognizer.destroy();
            mySpeechRecognizer = null;
        }
    }
/**
 * Stops the recognizer only when listening was marked, but always clears the flag and hides the
 * listening panel. It also restores the grey microphone button for the last used side, so error
 * paths can call it even when listening never started.
 */
public static String  _stoplistening() throws Exception{
try {
if (_islistening) { 
_nativeme.RunMethod("stopSpeechRecognition",(Object[])(Common.Null));
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("53735558","Error stopping listening: "+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
_islistening = false;
mostCurrent._pnllistening.setVisible(false);
if (_buttused.equals("H")) { 
mostCurrent._btnvoiceh.setColor(Colors.RGB((int) (100),(int) (100),(int) (100)));
mostCurrent._btnvoiceh.setText(BA.ObjectToCharSequence("🎤"));
 }else if(_buttused.equals("A")) { 
mostCurrent._btnvoicea.setColor(Colors.RGB((int) (100),(int) (100),(int) (100)));
mostCurrent._btnvoicea.setText(BA.ObjectToCharSequence("🎤"));
 };
return "";
}
/**
 * Engine callback for the TTS1 prefix set at create. Success marks TTS ready and speaks a test
 * phrase. Failure turns spoken output off; a later getSettings may set it back to 1, but _speak
 * still skips while TTS is not ready.
 */
public static String  _tts1_ready(boolean _success) throws Exception{
Common.LogImpl("53801089","TTS1_Ready called - Success: "+BA.ObjectToString(_success),0);
if (_success) { 
Common.LogImpl("53801091","TTS initialized successfully",0);
_ttsready = true;
try {
_tts1.Speak("TTS is ready",true);
Common.LogImpl("53801097","Test speech sent",0);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("53801099","Test speech failed: "+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 }else {
Common.LogImpl("53801102","TTS initialization failed - setting speech to OFF",0);
_ttsready = false;
_speechonoff = (int) (0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Text-to-speech not available on this device"),false);
 };
return "";
}
/**
 * Reads a number from 0 to 20 given as a word, as digit text or as a listed sound-alike, such as
 * "to" or "too" for 2, "for" for 4 and "ate" for 8. It also reads compound tens for twenty,
 * thirty, forty, fifty, sixty and eighty, and returns -1 for anything else.
 */
public static int  _wordtonumber(String _word) throws Exception{
int _num = 0;
String _remainder = "";
int _units = 0;
_word = _word.trim().toLowerCase();
Common.LogImpl("54390915","WordToNumber input: '"+_word+"', length: "+BA.NumberToString(_word.length()),0);
// A single digit character returns directly. Longer digit text such as "19" is matched in the
// switch, which covers text up to "20".
if (_word.length()==1 && Common.IsNumber(_word)) { 
_num = (int)(Double.parseDouble(_word));
Common.LogImpl("54390920","Single digit number detected: "+BA.NumberToString(_num),0);
return _num;
 };
switch (BA.switchObjectToInt(_word,"zero","nothing","0","one","1","two","to","too","2","three","3","four","for","4","five","5","six","6","seven","7","eight","ate","8","nine","9","ten","10","eleven","11","twelve","12","thirteen","13","fourteen","14","fifteen","15","sixteen","16","seventeen","17","eighteen","18","nineteen","19","twenty","20")) {
case 0: 
case 1: 
case 2: 
return 0;
case 3: 
case 4: 
return 1;
case 5: 
case 6: 
case 7: 
case 8: 
return 2;
case 9: 
case 10: 
return 3;
case 11: 
case 12: 
case 13: 
return 4;
case 14: 
case 15: 
return 5;
case 16: 
case 17: 
return 6;
case 18: 
case 19: 
return 7;
case 20: 
case 21: 
case 22: 
return 8;
case 23: 
case 24: 
return 9;
case 25: 
case 26: 
return 10;
case 27: 
case 28: 
return 11;
case 29: 
case 30: 
return 12;
case 31: 
case 32: 
return 13;
case 33: 
case 34: 
return 14;
case 35: 
case 36: 
return 15;
case 37: 
case 38: 
return 16;
case 39: 
case 40: 
return 17;
case 41: 
case 42: 
return 18;
case 43: 
case 44: 
return 19;
case 45: 
case 46: 
return 20;
default: 
// compound tens such as "twenty five" or "forty-two"
if (_word.contains("twenty")) { 
// The tens word, hyphens and spaces are removed, and what is left is read by a recursive call.
// "twenty-five" leaves "five", which gives 20 + 5 = 25. A remainder outside 0 to 9 lets the next
// tens check try.
_remainder = _word.replace("twenty","").replace("-","").replace(" ","").trim();
if (_remainder.equals("")) { 
return 20;};
_units = _wordtonumber(_remainder);
if (_units>=0 && _units<=9) { 
return (int) (20+_units);};
 };
if (_word.contains("thirty")) { 
_remainder = _word.replace("thirty","").replace("-","").replace(" ","").trim();
if (_remainder.equals("")) { 
return 30;};
_units = _wordtonumber(_remainder);
if (_units>=0 && _units<=9) { 
return (int) (30+_units);};
 };
if (_word.contains("forty")) { 
_remainder = _word.replace("forty","").replace("-","").replace(" ","").trim();
if (_remainder.equals("")) { 
return 40;};
_units = _wordtonumber(_remainder);
if (_units>=0 && _units<=9) { 
return (int) (40+_units);};
 };
if (_word.contains("fifty")) { 
_remainder = _word.replace("fifty","").replace("-","").replace(" ","").trim();
if (_remainder.equals("")) { 
return 50;};
_units = _wordtonumber(_remainder);
if (_units>=0 && _units<=9) { 
return (int) (50+_units);};
 };
if (_word.contains("sixty")) { 
_remainder = _word.replace("sixty","").replace("-","").replace(" ","").trim();
if (_remainder.equals("")) { 
return 60;};
_units = _wordtonumber(_remainder);
if (_units>=0 && _units<=9) { 
return (int) (60+_units);};
 };
if (_word.contains("eighty")) { 
_remainder = _word.replace("eighty","").replace("-","").replace(" ","").trim();
if (_remainder.equals("")) { 
return 80;};
_units = _wordtonumber(_remainder);
if (_units>=0 && _units<=9) { 
return (int) (80+_units);};
 };
Common.LogImpl("54391013","WordToNumber could not parse: '"+_word+"'",0);
return -1;
}
}
}
