/*
 * Runs a two-team cricket game scored with darts on one Android screen, together with the activity
 * lifecycle code that passes Android callbacks to the BA event runtime. onCreate waits for the
 * first layout, and afterFirstLayout then initialises globals and raises activity_create. That
 * handler sizes the window, loads the "Cricket" layout, reads team names and colours from the
 * settings table of an SQLite file and starts a game. Play alternates between two panels: the
 * batting side types a dart total on a keypad and _btnsendh_click turns it into runs, then the
 * bowling side picks wickets and _btnsend_click removes them and redraws the batsman icons. Score
 * state lives in static fields shared by all handlers, and the handlers reach views through
 * mostCurrent, so they need a current instance. When a side has no wickets left,
 * _btncontinue_click switches innings or compares the run labels to announce a winner or a draw.
 */
package ditl.pub.darts;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity hosts the BA runtime. Android callbacks are forwarded to processBA as hooks or
 * named events, and the game logic lives in static methods named after the events raised, such as
 * _activity_create for the activity_create event.
 */
public class cricket extends Activity implements B4AActivity {
    /**
     * Wickets chosen against the away batting side in the current over. It is set by the btn1 to
     * btn6 handlers, then applied and zeroed by _btnsend_click.
     */
    public static int _abowled;
    public static boolean _actionbarhomeclicked;
    /**
     * Running away total, written back to _lblaruns after each entry.
     */
    public static int _acurrentruns;
    /**
     * Runs from the latest away entry in _btnsendh_click; _btncontinue_click reuses it to hold the
     * parsed away total.
     */
    public static int _aruns;
    /**
     * 1 while the away side bats and 0 otherwise. _hteam is the mirror flag, and the shown code
     * never sets both to 1.
     */
    public static int _ateam;
    /**
     * Starts at 10 in _startgame and drops by each over's wickets; at zero or below the away
     * innings ends.
     */
    public static int _awicketsleft;
    public static String _chkploser = "";
    public static String _chkpwinner = "";
    public static int _drawncount;
    public static String _col0 = "";
    public static String _col1 = "";
    public static String _col2 = "";
    public static String _col3 = "";
    /**
     * One cursor reused for both settings queries and closed after each read.
     */
    public static SQL.CursorWrapper _cursor1;
    public static String _dbfilename = "";
    public static String _dbfolder = "";
    public static int _gameended;
    /**
     * Home counterpart of _abowled.
     */
    public static int _hbowled;
    /**
     * Running home total, written back to _lblhruns.
     */
    public static int _hcurrentruns;
    public static int _hruns;
    public static int _hteam;
    /**
     * Home wickets remaining; starts at 10 in _startgame.
     */
    public static int _hwicketsleft;
    public static int _maxnum;
    public static int _minnum;
    public static int _targetindex;
    public static Map _nummap;
    public static String _periods = "";
    public static String[] _play;
    public static String _playernum = "";
    public static String _playerschk = "";
    public static String _prevscoreh = "";
    /**
     * Row count of the settings table; it decides whether names and colours are read and applied.
     */
    public static int _qty;
    public static RuntimePermissions _rp;
    public static String _sgame = "";
    public static SQL _sql1;
    public static B4XViewWrapper.XUI _xui;
    /**
     * True once WaitForLayout has run the one-time setup for the current onCreate; each onCreate
     * resets it.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises the pause event but keeps the activity marked running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Passed to activity_create as firstTime; it is true only for the first creation in this
     * process.
     */
    static boolean isFirst = true;
    /**
     * The instance in front. onCreate and onResume set it, onPause clears it unless dontPause is
     * set, and every static handler reads views through it.
     */
    public static cricket mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing, so a later onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime object, created on the first onCreate and kept afterwards; all events
     * are raised through it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of the activity_keypress lookup; null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Created in _globals and bound to _base in _activity_create.
     */
    public b4xdialog _dialog = null;
    public B4XViewWrapper _base = null;
    public PanelWrapper _awickets = null;
    public ButtonWrapper _btn0h = null;
    public ButtonWrapper _btn1 = null;
    public ButtonWrapper _btn1h = null;
    public ButtonWrapper _btn2 = null;
    public ButtonWrapper _btn2h = null;
    public ButtonWrapper _btn3 = null;
    public ButtonWrapper _btn3h = null;
    public ButtonWrapper _btn4 = null;
    public ButtonWrapper _btn4h = null;
    public ButtonWrapper _btn5 = null;
    public ButtonWrapper _btn5h = null;
    public ButtonWrapper _btn6 = null;
    public ButtonWrapper _btn6h = null;
    public ButtonWrapper _btn7h = null;
    public ButtonWrapper _btn8h = null;
    public ButtonWrapper _btn9h = null;
    public ButtonWrapper _btnclrh = null;
    public ButtonWrapper _btnsend = null;
    public ButtonWrapper _btnsendh = null;
    public PanelWrapper _hwickets = null;
    /**
     * Both sides type their dart total into this one label.
     */
    public LabelWrapper _lblscoreh = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _panel3 = null;
    public PanelWrapper _pnlscoreboard = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _lblaballs = null;
    public LabelWrapper _lblaruns = null;
    public LabelWrapper _lblawickets = null;
    public LabelWrapper _lblhballs = null;
    public LabelWrapper _lblhruns = null;
    public LabelWrapper _lblhwickets = null;
    public LabelWrapper _lblteam = null;
    public LabelWrapper _lblturn = null;
    public PanelWrapper _pnlascores = null;
    public PanelWrapper _pnlhscores = null;
    public PanelWrapper _pnlwhichteam = null;
    public LabelWrapper _lblbowled = null;
    public ButtonWrapper _btncontinue = null;
    public LabelWrapper _lblteamout = null;
    public PanelWrapper _pnlover = null;
    public LabelWrapper _label24 = null;
    public ImageViewWrapper _aw1 = null;
    public ImageViewWrapper _aw10 = null;
    public ImageViewWrapper _aw2 = null;
    public ImageViewWrapper _aw3 = null;
    public ImageViewWrapper _aw4 = null;
    public ImageViewWrapper _aw5 = null;
    public ImageViewWrapper _aw6 = null;
    public ImageViewWrapper _aw7 = null;
    public ImageViewWrapper _aw8 = null;
    public ImageViewWrapper _aw9 = null;
    public ImageViewWrapper _hw1 = null;
    public ImageViewWrapper _hw10 = null;
    public ImageViewWrapper _hw2 = null;
    public ImageViewWrapper _hw3 = null;
    public ImageViewWrapper _hw4 = null;
    public ImageViewWrapper _hw5 = null;
    public ImageViewWrapper _hw6 = null;
    public ImageViewWrapper _hw7 = null;
    public ImageViewWrapper _hw8 = null;
    public ImageViewWrapper _hw9 = null;
    public ButtonWrapper _btnexit = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public darts _darts = null;
    public darts27mod _darts27mod = null;
    public friends _friends = null;
    public halfit _halfit = null;
    public settings _settings = null;
    public starter _starter = null;
    public headsetservice _headsetservice = null;
    public b4xcollections _b4xcollections = null;
    public dbutils _dbutils = null;
    public xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle bundle) {
        // This instance becomes current first so that the layout poll and later handlers find it.
        // The first creation in the process builds processBA, registers the handlers and sets the
        // device scale. A later creation finishes any earlier instance still alive, leaving one
        // cricket screen.
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ditl.pub.darts", "ditl.pub.darts.cricket");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = cricket.previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (cricket).");
                    activity.finish();
                }
            }
        }
        // The activity stays marked paused until afterFirstLayout raises activity_resume. The
        // shared activityBA is cleared so nothing targets views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // WaitForLayout polls every 5 ms until the layout has a width, then runs afterFirstLayout
        // once; the poll is scheduled here only when startFromActivity returns true.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Runs once per creation after the layout has been measured, and only if no newer instance
        // replaced this one meanwhile. The activity BA and wrapper must exist before globals are
        // initialised, and the globals must exist before activity_create uses the view fields.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, cricket.processBA, "ditl.pub.darts", "ditl.pub.darts.cricket");
            cricket.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode, SHELL is raised on the first creation and CREATE with this instance's
            // objects, and then the activity wrapper is reinitialised.
            if (BA.isShellModeRuntimeCheck(cricket.processBA)) {
                if (isFirst) {
                    cricket.processBA.raiseEvent2(null, true, "SHELL", false);
                }
                cricket.processBA.raiseEvent2(null, true, "CREATE", true, "ditl.pub.darts.cricket", cricket.processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals come from main.initializeProcessGlobals, called by reflection. The
            // globals event, handled by _globals, then creates fresh view wrappers and resets the
            // per-activity strings.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (cricket) Create " + (isFirst ? "(first time)" : "") + " **");
            // firstTime is true only on the first creation in this process, and isFirst is cleared
            // right after.
            cricket.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because mostCurrent can change while activity_create runs. Only the
            // current instance is marked running and gets activity_resume here, since onResume
            // skipped the resume while activityBA was still null.
            if (this == mostCurrent) {
                cricket.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (cricket) Resume **");
                cricket.processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is looked up by reflection, only on API 11 and later, so
                // that the options menu is rebuilt after create; a failure is printed and ignored.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu", (Class<?>[]) null).invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use, keeps insertion order and is read on each
        // onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The action bar home button is enabled by reflection, and only when an
        // activity_actionbarhomeclick handler exists; errors are printed and the menu is still
        // built.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", (Class<?>[]) null).invoke(this, (Object[]) null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu entirely. With no items the method returns
        // false, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // Action 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so an addToBar item goes on
                        // the action bar when space allows.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Clicks raise the item's event name in lowercase with _click appended.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; every
        // other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook gets the menu but its result is ignored; returning true keeps the menu shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        // When the handler is found, each focus change starts the resumable sub in
        // _activity_windowfocuschanged.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        // Returns the class so other code can target this activity, as _getsettings does with
        // settings.getObject().
        return cricket.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key. Otherwise, if activity_keypress exists, Back on
        // API 18 and later is posted to run after this callback and reported as handled at once.
        // Other keys run the handler now and fall back to the default when it declines.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // Back key is handled asynchronously on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result from activity_keyup counts as handled, the same as true; only an
            // explicit false lets the superclass see the key.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it, then runs the hook.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped for instances that never finished setup or were already replaced. Open message
        // boxes are dismissed before activity_pause is raised with whether the activity is
        // finishing.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (cricket) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (cricket) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause the pause event is still raised, but the instance stays current and
        // running.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered weakly so that a later onCreate can
        // finish it if it is still alive.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference stops a later onCreate from finishing a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout has run, so the first resume is raised there
        // and only later resumes are posted here. Posting runs the resume after this callback, and
        // ResumeMessage drops it if another instance became current meanwhile.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results go to processBA first; the hook then gets the two codes but not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event synchronously; afterFirstLayout calls this before
        // activity_create.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, pairing each name with
        // whether its result equals 0, which is PackageManager.PERMISSION_GRANTED. Both arrays are
        // read in step by the same index.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static void initializeProcessGlobals() {
        // The main class is found by reflection under the application package. Any failure,
        // including a missing class or method, is wrapped in a RuntimeException, so creation
        // stops.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main")
                    .getMethod("initializeProcessGlobals", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        // Builds the screen and starts a fresh game on every creation. The database folder is set
        // first because _getsettings opens the settings file there. The window is sized to the
        // real display, system bars included, before the Cricket layout is loaded, and only after
        // that are settings and game state written to the views.
        _dbfolder = _rp.GetSafeDirDefaultExternal("");
        if (Phone.getSdkVersion() >= 28) {
            // Let the layout extend into the display cutout area
            JavaObject jo = new JavaObject();
            jo.InitializeContext(processBA);
            jo.RunMethodJO("getWindow", (Object[]) Common.Null).RunMethodJO("getAttributes", (Object[]) Common.Null)
                    .SetField("layoutInDisplayCutoutMode", 1);
        }
        _getrealsize();
        // Focus is treated as gained, so the resumable sub applies its delayed window flags now
        // rather than waiting for a focus change.
        _activity_windowfocuschanged(true);
        LayoutValues lv = _getrealsize();
        // The view's bottom and right edges and the wrapper's height and width are all set to the
        // real size, for example 1080 by 2340 pixels, so the layout fills the whole screen
        // including the bar areas.
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                mostCurrent._activity.getObject());
        jo.RunMethod("setBottom", new Object[]{lv.Height});
        jo.RunMethod("setRight", new Object[]{lv.Width});
        mostCurrent._activity.setHeight(lv.Height);
        mostCurrent._activity.setWidth(lv.Width);
        mostCurrent._activity.LoadLayout("Cricket", mostCurrent.activityBA);
        // _base wraps the same activity view so the dialog can be shown over it.
        mostCurrent._base = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                mostCurrent._activity.getObject());
        mostCurrent._dialog._initialize(mostCurrent.activityBA, mostCurrent._base);
        // _getsettings must run before _startgame, because _startgame copies the home name from
        // label1 into lblteam.
        _getsettings();
        _startgame();
        return "";
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        // Nothing is saved on pause; the score state is in static fields and lasts as long as the
        // process.
        return "";
    }

    /**
     * The game is started at create, so leaving and returning to the activity keeps the scores.
     */
    public static String _activity_resume() throws Exception {
        return "";
    }

    public static void _activity_windowfocuschanged(boolean hasFocus) throws Exception {
        // Each call starts a new resumable sub with no parent; the sub reaches the views through
        // mostCurrent instead.
        new ResumableSub_Activity_WindowFocusChanged(null, hasFocus).resume(processBA, null);
    }

    public static String _btn0h_click() throws Exception {
        // Each keypad button appends its digit to the typed score as text. After a clear, pressing
        // 0, 6 and 0 gives "0060", which _btnsendh_click parses as 60.
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "0"));
        return "";
    }

    public static String _btn1_click() throws Exception {
        // The numbered bowling buttons set, rather than add to, the wickets taken this over for
        // whichever side is batting, so pressing 2 and then 3 records 3. The count is applied only
        // when _btnsend_click runs.
        mostCurrent._lblbowled.setText(BA.ObjectToCharSequence("Wickets Bowled This Over : 1"));
        if (_hteam == 1) {
            _hbowled = 1;
        }
        if (_ateam == 1) {
            _abowled = 1;
        }
        return "";
    }

    public static String _btn1h_click() throws Exception {
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "1"));
        return "";
    }

    public static String _btn2_click() throws Exception {
        mostCurrent._lblbowled.setText(BA.ObjectToCharSequence("Wickets Bowled This Over : 2"));
        if (_hteam == 1) {
            _hbowled = 2;
        }
        if (_ateam == 1) {
            _abowled = 2;
        }
        return "";
    }

    public static String _btn2h_click() throws Exception {
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "2"));
        return "";
    }

    public static String _btn3_click() throws Exception {
        mostCurrent._lblbowled.setText(BA.ObjectToCharSequence("Wickets Bowled This Over : 3"));
        if (_hteam == 1) {
            _hbowled = 3;
        }
        if (_ateam == 1) {
            _abowled = 3;
        }
        return "";
    }

    public static String _btn3h_click() throws Exception {
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "3"));
        return "";
    }

    public static String _btn4_click() throws Exception {
        mostCurrent._lblbowled.setText(BA.ObjectToCharSequence("Wickets Bowled This Over : 4"));
        if (_hteam == 1) {
            _hbowled = 4;
        }
        if (_ateam == 1) {
            _abowled = 4;
        }
        return "";
    }

    public static String _btn4h_click() throws Exception {
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "4"));
        return "";
    }

    public static String _btn5_click() throws Exception {
        mostCurrent._lblbowled.setText(BA.ObjectToCharSequence("Wickets Bowled This Over : 5"));
        if (_hteam == 1) {
            _hbowled = 5;
        }
        if (_ateam == 1) {
            _abowled = 5;
        }
        return "";
    }

    public static String _btn5h_click() throws Exception {
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "5"));
        return "";
    }

    public static String _btn6_click() throws Exception {
        mostCurrent._lblbowled.setText(BA.ObjectToCharSequence("Wickets Bowled This Over : 6"));
        if (_hteam == 1) {
            _hbowled = 6;
        }
        if (_ateam == 1) {
            _abowled = 6;
        }
        return "";
    }

    public static String _btn6h_click() throws Exception {
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "6"));
        return "";
    }

    public static String _btn7h_click() throws Exception {
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "7"));
        return "";
    }

    public static String _btn8h_click() throws Exception {
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "8"));
        return "";
    }

    public static String _btn9h_click() throws Exception {
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(mostCurrent._lblscoreh.getText() + "9"));
        return "";
    }

    public static String _btnclrh_click() throws Exception {
        // Resets the typed score to 0; later digits are appended after this 0, which does not
        // change the parsed value.
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence(0));
        return "";
    }

    public static String _btncontinue_click() throws Exception {
        // Ends an innings. While the home side bats, it hands the bat to the away side, shows the
        // away name and hides the innings-over panel. The second check reads _ateam after that
        // change, so a press during the home innings also runs the result block in the same call.
        if (_hteam == 1) {
            _hteam = 0;
            _ateam = 1;
            mostCurrent._lblteam.setText(BA.ObjectToCharSequence(mostCurrent._label2.getText()));
            mostCurrent._lblhwickets.setText(BA.ObjectToCharSequence("0"));
            mostCurrent._pnlover.setVisible(false);
        }
        if (_ateam == 1) {
            _hruns = 0;
            _aruns = 0;
            // Totals are read back from the run labels, so those must hold numeric text. For
            // example, home 57 and away 43 put the home name in lblteamout and "Winners 57 to 43"
            // in label24.
            _hruns = (int) Double.parseDouble(mostCurrent._lblhruns.getText());
            _aruns = (int) Double.parseDouble(mostCurrent._lblaruns.getText());
            if (_hruns > _aruns) {
                mostCurrent._lblteamout.setText(BA.ObjectToCharSequence(mostCurrent._label1.getText()));
                mostCurrent._label24.setText(BA.ObjectToCharSequence("Winners " + BA.NumberToString(_hruns)
                        + " to " + BA.NumberToString(_aruns)));
            }
            if (_aruns > _hruns) {
                mostCurrent._lblteamout.setText(BA.ObjectToCharSequence(mostCurrent._label2.getText()));
                mostCurrent._label24.setText(BA.ObjectToCharSequence("Winners " + BA.NumberToString(_aruns)
                        + " to " + BA.NumberToString(_hruns)));
            }
            // With equal totals the message lists both names and totals, for example "Home 50 Away
            // 50" for teams named Home and Away.
            if (_hruns == _aruns) {
                mostCurrent._lblteamout.setText(BA.ObjectToCharSequence("Drawn Game"));
                mostCurrent._label24.setText(BA.ObjectToCharSequence(mostCurrent._label1.getText() + " "
                        + BA.NumberToString(_hruns) + " " + mostCurrent._label2.getText() + " "
                        + BA.NumberToString(_aruns)));
            }
            // Continue is replaced by exit, which then becomes the way back to the main screen.
            mostCurrent._btncontinue.setVisible(false);
            mostCurrent._btnexit.setVisible(true);
        }
        return "";
    }

    public static String _btnexit_click() throws Exception {
        // Starts the Main activity by name. This activity is not finished here, and the game state
        // stays in the static fields.
        Common.StartActivity(processBA, "Main");
        return "";
    }

    public static String _btnsend_click() throws Exception {
        // Applies the wickets chosen on the scoreboard to the batting side, redraws that side's
        // ten icons and returns to the keypad. All ten icons are first set to out.jpg, then icons
        // 1 up to the wickets left are set back to batting.jpg. So 10 wickets minus 3 bowled
        // leaves icons 1 to 7 batting and 8 to 10 out.
        if (_hteam == 1) {
            // With no wickets chosen, the home icons and counts are left unchanged.
            if (_hbowled > 0) {
                mostCurrent._hw1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                mostCurrent._hw2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                mostCurrent._hw3.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                mostCurrent._hw4.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                mostCurrent._hw5.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                mostCurrent._hw6.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                mostCurrent._hw7.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                mostCurrent._hw8.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                mostCurrent._hw9.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                mostCurrent._hw10.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
                // The count can drop below zero when more wickets are chosen than remain; for
                // example 4 left minus 5 bowled gives -1, which takes the else branch just as
                // exactly zero does.
                _hwicketsleft = _hwicketsleft - _hbowled;
                if (_hwicketsleft > 0) {
                    mostCurrent._lblhwickets.setText(BA.ObjectToCharSequence(_hwicketsleft));
                    // Show the remaining batsmen again
                    int limit = _hwicketsleft;
                    // Only icons 1 up to the wickets left are reset, and that is at most 10
                    // because the count starts at 10 and only falls.
                    for (int i = 1; i <= limit; i++) {
                        Common.LogImpl("51441810",
                                "i " + BA.NumberToString(i) + " wLeft " + BA.NumberToString(_hwicketsleft) + " Bowled "
                                + BA.NumberToString(_hbowled), 0);
                        if (i == 1) {
                            mostCurrent._hw1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                        if (i == 2) {
                            mostCurrent._hw2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                        if (i == 3) {
                            mostCurrent._hw3.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                        if (i == 4) {
                            mostCurrent._hw4.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                        if (i == 5) {
                            mostCurrent._hw5.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                        if (i == 6) {
                            mostCurrent._hw6.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                        if (i == 7) {
                            mostCurrent._hw7.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                        if (i == 8) {
                            mostCurrent._hw8.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                        if (i == 9) {
                            mostCurrent._hw9.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                        if (i == 10) {
                            mostCurrent._hw10.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                        }
                    }
                } else {
                    // With no wickets left the label shows 0 and the innings-over panel names the
                    // home side; the next step waits for the continue button.
                    mostCurrent._lblhwickets.setText(BA.ObjectToCharSequence("0"));
                    mostCurrent._pnlover.setVisible(true);
                    mostCurrent._lblteamout.setText(BA.ObjectToCharSequence(mostCurrent._label1.getText()));
                }
            }
            // Zeroed even when nothing was bowled, so the next over starts from none. The home
            // side keeps batting, so its name and In Batting are shown again.
            _hbowled = 0;
            mostCurrent._lblteam.setText(BA.ObjectToCharSequence(mostCurrent._label1.getText()));
            mostCurrent._lblturn.setText(BA.ObjectToCharSequence("In Batting"));
        }
        // Mirrors the home block for the away side. When the away side is all out, it calls
        // _btncontinue_click at once to show the result instead of waiting for a press.
        if (_ateam == 1 && _abowled > 0) {
            mostCurrent._aw1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw3.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw4.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw5.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw6.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw7.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw8.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw9.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            mostCurrent._aw10.setBitmap(Common.LoadBitmap(File.getDirAssets(), "out.jpg").getObject());
            _awicketsleft = _awicketsleft - _abowled;
            if (_awicketsleft > 0) {
                mostCurrent._lblawickets.setText(BA.ObjectToCharSequence(_awicketsleft));
                int limit = _awicketsleft;
                for (int i = 1; i <= limit; i++) {
                    if (i == 1) {
                        mostCurrent._aw1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                    if (i == 2) {
                        mostCurrent._aw2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                    if (i == 3) {
                        mostCurrent._aw3.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                    if (i == 4) {
                        mostCurrent._aw4.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                    if (i == 5) {
                        mostCurrent._aw5.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                    if (i == 6) {
                        mostCurrent._aw6.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                    if (i == 7) {
                        mostCurrent._aw7.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                    if (i == 8) {
                        mostCurrent._aw8.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                    if (i == 9) {
                        mostCurrent._aw9.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                    if (i == 10) {
                        mostCurrent._aw10.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
                    }
                }
            } else {
                mostCurrent._lblawickets.setText(BA.ObjectToCharSequence("0"));
                mostCurrent._pnlover.setVisible(true);
                mostCurrent._lblteamout.setText(BA.ObjectToCharSequence(mostCurrent._label2.getText()));
                _btncontinue_click();
            }
        }
        // Shows the away name as batting again; this also runs after the result has been shown,
        // because _ateam stays 1.
        if (_ateam == 1) {
            mostCurrent._lblteam.setText(BA.ObjectToCharSequence(mostCurrent._label2.getText()));
            mostCurrent._lblturn.setText(BA.ObjectToCharSequence("In Batting"));
        }
        // The wicket label is reset, and the keypad panel replaces the scoreboard for the next
        // batting entry.
        mostCurrent._lblbowled.setText(BA.ObjectToCharSequence("Wickets Bowled This over : 0"));
        _abowled = 0;
        mostCurrent._panel3.setVisible(true);
        mostCurrent._pnlscoreboard.setVisible(false);
        return "";
    }

    public static String _btnsendh_click() throws Exception {
        // Turns the typed dart total into runs for the batting side, adds three balls to its count
        // and hands the screen to the bowling side's scoreboard.
        if (_hteam == 1) {
            // Only the score above 40 counts as runs
            _hruns = (int) Double.parseDouble(mostCurrent._lblscoreh.getText());
            // A typed 60 gives 20 runs, 100 gives 60, and 40 or less gives none. With 15 runs
            // already on the label, a typed 60 brings it to 35.
            if (_hruns > 40) {
                _hruns = _hruns - 40;
            } else {
                _hruns = 0;
            }
            // The label holds the running total, so it is parsed, increased and written back; text
            // that does not parse as a number throws here.
            _hcurrentruns = (int) Double.parseDouble(mostCurrent._lblhruns.getText()) + _hruns;
            mostCurrent._lblhruns.setText(BA.ObjectToCharSequence(_hcurrentruns));
            // Each entry counts as three balls, so the ball label goes up by 3 per turn.
            mostCurrent._lblhballs.setText(BA.ObjectToCharSequence(
                    Double.parseDouble(mostCurrent._lblhballs.getText()) + 3.0));
            // The other team's name is shown with Bowling while the scoreboard panel is up for
            // choosing wickets.
            mostCurrent._lblteam.setText(BA.ObjectToCharSequence(mostCurrent._label2.getText()));
            mostCurrent._lblturn.setText(BA.ObjectToCharSequence("Bowling"));
        }
        // Applies the same rule to the away labels. Only one block runs per call, because _hteam
        // and _ateam are never both 1.
        if (_ateam == 1) {
            _aruns = (int) Double.parseDouble(mostCurrent._lblscoreh.getText());
            if (_aruns > 40) {
                _aruns = _aruns - 40;
            } else {
                _aruns = 0;
            }
            _acurrentruns = (int) Double.parseDouble(mostCurrent._lblaruns.getText()) + _aruns;
            mostCurrent._lblaruns.setText(BA.ObjectToCharSequence(_acurrentruns));
            mostCurrent._lblaballs.setText(BA.ObjectToCharSequence(
                    Double.parseDouble(mostCurrent._lblaballs.getText()) + 3.0));
            mostCurrent._lblteam.setText(BA.ObjectToCharSequence(mostCurrent._label1.getText()));
            mostCurrent._lblturn.setText(BA.ObjectToCharSequence("Bowling"));
        }
        // Setting the typed score back to "0" gives the next entry a value that parses.
        mostCurrent._lblscoreh.setText(BA.ObjectToCharSequence("0"));
        mostCurrent._panel3.setVisible(false);
        mostCurrent._pnlscoreboard.setVisible(true);
        return "";
    }

    // Reads the full physical display size, including system bars
    public static LayoutValues _getrealsize() throws Exception {
        // Asks the window service's default display for its real size through JavaObject
        // reflection and copies the resulting point into a LayoutValues.
        LayoutValues lv = new LayoutValues();
        JavaObject jo = new JavaObject();
        jo.InitializeContext(processBA);
        JavaObject windowManager = jo.RunMethodJO("getSystemService", new Object[]{"window"});
        JavaObject display = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                windowManager.RunMethod("getDefaultDisplay", (Object[]) Common.Null));
        JavaObject point = new JavaObject();
        point.InitializeNewInstance("android.graphics.Point", (Object[]) Common.Null);
        display.RunMethod("getRealSize", new Object[]{point.getObject()});
        lv.Width = (int) BA.ObjectToNumber(point.GetField("x"));
        lv.Height = (int) BA.ObjectToNumber(point.GetField("y"));
        Common.LogImpl("51310731", BA.NumberToString(lv.Height), 0);
        // Scale is pixels per dip: at a density of 2.0, 100 dip converts to 200 pixels, so the
        // scale is 2.0.
        lv.Scale = (float) (Common.DipToCurrent(100) / 100.0);
        return lv;
    }

    public static String _getsettings() throws Exception {
        // Opens the settings database in _dbfolder, creating the file if it is absent, counts the
        // rows, and reads team names and colours from the first row returned; any other rows are
        // not read.
        Common.LogImpl("51835009", "getsettings " + _dbfolder + " " + _dbfilename, 0);
        _sql1.Initialize(_dbfolder, _dbfilename, true);
        _cursor1 = new SQL.CursorWrapper();
        _cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                _sql1.ExecQuery("select count(ID) as Qty from settings"));
        // A count query returns exactly one row, so position 0 exists even when the table is
        // empty.
        _cursor1.setPosition(0);
        _qty = _cursor1.GetInt("Qty");
        _cursor1.Close();
        Common.LogImpl("51835018", "Qty " + BA.NumberToString(_qty), 0);
        // With no rows a toast is shown and the settings activity is started.
        if (_qty == 0) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Please complete Settings"), false);
            // The settings activity is started but this method carries on, so _startgame still
            // runs afterwards with whatever text label1 and label2 hold.
            Common.StartActivity(processBA, settings.getObject());
        } else {
            _cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    _sql1.ExecQuery("SELECT * FROM settings"));
            // Team names go to label1 and label2, which the rest of the game uses as the source of
            // the home and away names; the four colour strings are kept for _setcolors.
            _cursor1.setPosition(0);
            mostCurrent._label1.setText(BA.ObjectToCharSequence(_cursor1.GetString("hname")));
            mostCurrent._label2.setText(BA.ObjectToCharSequence(_cursor1.GetString("aname")));
            _col0 = _cursor1.GetString("BackCol");
            _col1 = _cursor1.GetString("ButtonsCol");
            _col2 = _cursor1.GetString("ScoresCol");
            _col3 = _cursor1.GetString("TitlesCol");
            _sgame = _cursor1.GetString("game");
            _cursor1.Close();
        }
        _targetindex = 0;
        // The colours are applied only when there are settings; with none the colour strings are
        // empty and cannot be parsed.
        if (_qty > 0) {
            _setcolors();
        }
        return "";
    }

    public static String _globals() throws Exception {
        // Replaces every view wrapper with a new, empty one and resets the per-activity strings
        // and both batting flags, so nothing from an earlier instance carries over; it runs on
        // each creation before activity_create.
        mostCurrent._dialog = new b4xdialog();
        _xui = new B4XViewWrapper.XUI();
        mostCurrent._base = new B4XViewWrapper();
        mostCurrent._awickets = new PanelWrapper();
        mostCurrent._btn0h = new ButtonWrapper();
        mostCurrent._btn1 = new ButtonWrapper();
        mostCurrent._btn1h = new ButtonWrapper();
        mostCurrent._btn2 = new ButtonWrapper();
        mostCurrent._btn2h = new ButtonWrapper();
        mostCurrent._btn3 = new ButtonWrapper();
        mostCurrent._btn3h = new ButtonWrapper();
        mostCurrent._btn4 = new ButtonWrapper();
        mostCurrent._btn4h = new ButtonWrapper();
        mostCurrent._btn5 = new ButtonWrapper();
        mostCurrent._btn5h = new ButtonWrapper();
        mostCurrent._btn6 = new ButtonWrapper();
        mostCurrent._btn6h = new ButtonWrapper();
        mostCurrent._btn7h = new ButtonWrapper();
        mostCurrent._btn8h = new ButtonWrapper();
        mostCurrent._btn9h = new ButtonWrapper();
        mostCurrent._btnclrh = new ButtonWrapper();
        mostCurrent._btnsend = new ButtonWrapper();
        mostCurrent._btnsendh = new ButtonWrapper();
        mostCurrent._hwickets = new PanelWrapper();
        mostCurrent._lblscoreh = new LabelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._panel3 = new PanelWrapper();
        mostCurrent._pnlscoreboard = new PanelWrapper();
        _prevscoreh = "";
        _sgame = "";
        _col0 = "";
        _col1 = "";
        _col2 = "";
        _col3 = "";
        _playerschk = "";
        _chkpwinner = "";
        _chkploser = "";
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._lblaballs = new LabelWrapper();
        mostCurrent._lblaruns = new LabelWrapper();
        mostCurrent._lblawickets = new LabelWrapper();
        mostCurrent._lblhballs = new LabelWrapper();
        mostCurrent._lblhruns = new LabelWrapper();
        mostCurrent._lblhwickets = new LabelWrapper();
        mostCurrent._lblteam = new LabelWrapper();
        mostCurrent._lblturn = new LabelWrapper();
        mostCurrent._pnlascores = new PanelWrapper();
        mostCurrent._pnlhscores = new PanelWrapper();
        mostCurrent._pnlwhichteam = new PanelWrapper();
        _hteam = 0;
        _ateam = 0;
        mostCurrent._lblbowled = new LabelWrapper();
        mostCurrent._btncontinue = new ButtonWrapper();
        mostCurrent._lblteamout = new LabelWrapper();
        mostCurrent._pnlover = new PanelWrapper();
        mostCurrent._label24 = new LabelWrapper();
        mostCurrent._aw1 = new ImageViewWrapper();
        mostCurrent._aw10 = new ImageViewWrapper();
        mostCurrent._aw2 = new ImageViewWrapper();
        mostCurrent._aw3 = new ImageViewWrapper();
        mostCurrent._aw4 = new ImageViewWrapper();
        mostCurrent._aw5 = new ImageViewWrapper();
        mostCurrent._aw6 = new ImageViewWrapper();
        mostCurrent._aw7 = new ImageViewWrapper();
        mostCurrent._aw8 = new ImageViewWrapper();
        mostCurrent._aw9 = new ImageViewWrapper();
        mostCurrent._hw1 = new ImageViewWrapper();
        mostCurrent._hw10 = new ImageViewWrapper();
        mostCurrent._hw2 = new ImageViewWrapper();
        mostCurrent._hw3 = new ImageViewWrapper();
        mostCurrent._hw4 = new ImageViewWrapper();
        mostCurrent._hw5 = new ImageViewWrapper();
        mostCurrent._hw6 = new ImageViewWrapper();
        mostCurrent._hw7 = new ImageViewWrapper();
        mostCurrent._hw8 = new ImageViewWrapper();
        mostCurrent._hw9 = new ImageViewWrapper();
        mostCurrent._btnexit = new ButtonWrapper();
        return "";
    }

    public static String _process_globals() throws Exception {
        // Sets the process-wide defaults, including the database file name. These fields keep
        // their values across activity instances until the process ends.
        _cursor1 = new SQL.CursorWrapper();
        _xui = new B4XViewWrapper.XUI();
        _sql1 = new SQL();
        _dbfolder = "";
        _dbfilename = "settings.db";
        _rp = new RuntimePermissions();
        _periods = "";
        _playernum = "";
        // Every one of the nine slots starts as an empty string rather than null.
        _play = new String[9];
        Arrays.fill(_play, "");
        _actionbarhomeclicked = false;
        _qty = 0;
        _nummap = new Map();
        _minnum = 0;
        _maxnum = 0;
        _drawncount = 0;
        _targetindex = 0;
        _gameended = 0;
        _hwicketsleft = 0;
        _awicketsleft = 0;
        _hcurrentruns = 0;
        _acurrentruns = 0;
        _hruns = 0;
        _aruns = 0;
        _hbowled = 0;
        _abowled = 0;
        return "";
    }

    public static String _setcolors() throws Exception {
        // Each colour is stored as text, parsed as a double and cast to an int, so the stored text
        // must be a number. _col0 colours the labels and panels, and _col1 colours the keypad
        // buttons.
        mostCurrent._label1.setColor((int) Double.parseDouble(_col0));
        mostCurrent._label2.setColor((int) Double.parseDouble(_col0));
        mostCurrent._panel1.setColor((int) Double.parseDouble(_col0));
        mostCurrent._panel3.setColor((int) Double.parseDouble(_col0));
        mostCurrent._hwickets.setColor((int) Double.parseDouble(_col0));
        mostCurrent._awickets.setColor((int) Double.parseDouble(_col0));
        mostCurrent._pnlscoreboard.setColor((int) Double.parseDouble(_col0));
        mostCurrent._pnlwhichteam.setColor((int) Double.parseDouble(_col0));
        mostCurrent._btn0h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn1h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn2h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn3h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn4h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn5h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn6h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn7h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn8h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn9h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btn0h.setColor((int) Double.parseDouble(_col1));
        mostCurrent._btnclrh.setColor((int) Double.parseDouble(_col1));
        return "";
    }

    public static String _startgame() throws Exception {
        // Resets the whole game: both sides get 10 wickets, zero runs and zero balls, and all
        // twenty icons show batting.jpg. The home side bats first on the keypad panel, with the
        // scoreboard and the innings-over panel hidden.
        mostCurrent._btnexit.setVisible(false);
        mostCurrent._btncontinue.setVisible(true);
        mostCurrent._pnlover.setVisible(false);
        mostCurrent._panel3.setVisible(true);
        mostCurrent._pnlscoreboard.setVisible(false);
        mostCurrent._lblteam.setText(BA.ObjectToCharSequence(mostCurrent._label1.getText()));
        mostCurrent._lblturn.setText(BA.ObjectToCharSequence("In Batting"));
        _hwicketsleft = 10;
        _awicketsleft = 10;
        mostCurrent._lblbowled.setText(BA.ObjectToCharSequence("Wickets Bowled This over : 0"));
        _hbowled = 0;
        _abowled = 0;
        mostCurrent._lblaballs.setText(BA.ObjectToCharSequence("0"));
        mostCurrent._lblaruns.setText(BA.ObjectToCharSequence("0"));
        mostCurrent._lblawickets.setText(BA.ObjectToCharSequence("10"));
        mostCurrent._lblhballs.setText(BA.ObjectToCharSequence("0"));
        mostCurrent._lblhruns.setText(BA.ObjectToCharSequence("0"));
        mostCurrent._lblhwickets.setText(BA.ObjectToCharSequence("10"));
        mostCurrent._hw1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._hw2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._hw3.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._hw4.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._hw5.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._hw6.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._hw7.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._hw8.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._hw9.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._hw10.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw1.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw2.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw3.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw4.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw5.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw6.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw7.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw8.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw9.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        mostCurrent._aw10.setBitmap(Common.LoadBitmap(File.getDirAssets(), "batting.jpg").getObject());
        // label24 gets a default message that _btncontinue_click replaces with the result.
        mostCurrent._label24.setText(BA.ObjectToCharSequence("All Bowled Out"));
        // The batting flags are set last; every game handler branches on them.
        _hteam = 1;
        _ateam = 0;
        return "";
    }

    /**
     * Polls every 5 ms until the layout has a nonzero width, and stops when setup has already run
     * or no instance is current. The measured height and width are written into the layout params
     * before the one-time setup runs.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (cricket.afterFirstLayout || cricket.mostCurrent == null) {
                return;
            }
            if (cricket.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            cricket.mostCurrent.layout.getLayoutParams().height = cricket.mostCurrent.layout.getHeight();
            cricket.mostCurrent.layout.getLayoutParams().width = cricket.mostCurrent.layout.getWidth();
            cricket.afterFirstLayout = true;
            cricket.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Raises the lowercase event name plus _click with the item title as the sender, and always
     * reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            cricket.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Runs activity_keypress either directly or, for Back, later from a posted message that
     * carries the key code in kc.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            // When posted, the return value is discarded, because onKeyDown already reported Back
            // as handled.
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null result counts as handled. Only an explicit false declines: Back then finishes
            // the activity and reports handled, while any other key reports unhandled so the
            // default handling runs.
            Boolean handled = (Boolean) cricket.processBA.raiseEvent2(cricket.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cricket.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the instance weakly so that a queued message does not keep a destroyed activity alive.
     * activity_resume is raised only if that same instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            cricket current = cricket.mostCurrent;
            if (current != null && current == activity.get()) {
                cricket.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (cricket) Resume **");
                if (current == cricket.mostCurrent) {
                    cricket.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    // Re-applies immersive mode shortly after the window regains focus
    public static class ResumableSub_Activity_WindowFocusChanged extends BA.ResumableSub {
        /**
         * The activity view, kept across the sleep so that state 11 can update it.
         */
        JavaObject _jo = null;
        /**
         * Null when the sub is started from _activity_windowfocuschanged; the states read
         * mostCurrent instead.
         */
        cricket parent;
        boolean _hasfocus;

        public ResumableSub_Activity_WindowFocusChanged(cricket parent, boolean hasFocus) {
            this.parent = parent;
            _hasfocus = hasFocus;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each call advances the state machine until it returns. The first run logs the focus
            // flag and ends at once when focus was lost; otherwise it wraps the activity view and
            // sleeps 300 ms. The runtime calls resume again after the sleep, and state 11 then
            // sets the window flags. While catchState is 8, a thrown exception moves to state 8,
            // which logs "error" and ends.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                Common.LogImpl("51376257", BA.ObjectToString(_hasfocus), 0);
                                continue;
                            case 1:
                                state = 10;
                                if (_hasfocus) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                continue;
                            case 4:
                                state = 9;
                                catchState = 8;
                                state = 6;
                                continue;
                            case 6:
                                state = 9;
                                catchState = 8;
                                _jo = new JavaObject();
                                _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                        cricket.mostCurrent._activity.getObject());
                                // Sleep schedules the next resume, so the method returns here and
                                // the rest runs after the delay.
                                Common.Sleep(cricket.mostCurrent.activityBA, this, 300);
                                state = 11;
                                return;
                            case 8:
                                state = 9;
                                catchState = 0;
                                Common.LogImpl("51376264", "error", 0);
                                continue;
                            case 9:
                                state = 10;
                                catchState = 0;
                                continue;
                            case 10:
                                state = -1;
                                continue;
                            case 11:
                                state = 9;
                                _jo.RunMethod("setSystemUiVisibility", new Object[]{5894});
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception propagates. Inside the guarded states it is
                    // recorded on processBA and the loop resumes at the catch state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    cricket.processBA.setLastException(e);
                }
            }
        }
    }
}
