// Stand-in for the B4A runtime library: a module's context. It finds the module's subs (its _name
// methods), raises events to them by name, and resumes the resumable subs that wait for events.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final String packageName;
	public final String className;
	/** The process BA of an activity BA; null for a process BA or a class module's BA. */
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	/** The instance whose subs run: null for an activity's static subs. */
	private final Object eventsTarget;
	private final ArrayList<Waiter> waiters = new ArrayList<Waiter>();
	private boolean activityPaused = true;
	private Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		if (context != null)
			applicationContext = context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.packageName = notUsed;
		this.className = className;
		this.eventsTarget = null;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA != null)
			this.htSubs = processBA.htSubs;
	}

	public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = null;
		this.packageName = parent.packageName;
		this.className = className;
		this.eventsTarget = target;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.htSubs = htSubs;
		this.activityPaused = false;
	}

	/** The BA that owns the subs and the waiting resumable subs. */
	private BA module() {
		return processBA != null ? processBA : this;
	}

	/** The BA of the activity now shown, where one exists; else this one. */
	public BA getActivityBA() {
		if (activity != null)
			return this;
		WeakReference<BA> ref = sharedProcessBA.activityBA;
		BA a = ref == null ? null : ref.get();
		return a != null ? a : this;
	}

	/** The object whose fields hold the module's views: a class module's instance, or the activity. */
	public Object moduleObject() {
		BA m = module();
		return m.eventsTarget != null ? m.eventsTarget : getActivityBA().activity;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		HashMap<String, Method> subs = module().htSubs;
		return subs != null && subs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * allowDuringPause is ignored here, so this stub raises events even while the activity is
	 * paused. B4A drops such events unless the flag is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		BA m = module();
		event = event.toLowerCase(cul);
		if (m.resumeWaiter(event, sender, params))
			return null;
		Method sub = m.htSubs == null ? null : m.htSubs.get(event);
		if (sub == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		senderHolder.set(sender);
		try {
			return sub.invoke(Modifier.isStatic(sub.getModifiers()) ? null : m.eventsTarget,
					coerce(sub.getParameterTypes(), params));
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Arguments converted to the sub's parameter types, as B4A's numbers and strings convert. */
	static Object[] coerce(Class<?>[] types, Object[] params) {
		if (params == null)
			params = new Object[0];
		if (types.length != params.length)
			throw new RuntimeException("Sub expects " + types.length + " arguments, got " + params.length);
		Object[] out = new Object[params.length];
		for (int i = 0; i < params.length; i++)
			out[i] = coerceOne(types[i], params[i]);
		return out;
	}

	static Object coerceOne(Class<?> t, Object o) {
		if (t == String.class && o != null && !(o instanceof String))
			return ObjectToString(o);
		if (t == int.class || t == Integer.class)
			return (int) ObjectToNumber(o);
		if (t == long.class || t == Long.class)
			return (long) ObjectToNumber(o);
		if (t == float.class || t == Float.class)
			return (float) ObjectToNumber(o);
		if (t == double.class || t == Double.class)
			return ObjectToNumber(o);
		if (t == boolean.class || t == Boolean.class)
			return ObjectToBoolean(o);
		return o;
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** The one library hook here: AppCompat hands the options menu to the module's Activity_CreateMenu. */
	public boolean runHook(String hook, Object target, Object[] args) {
		if (!hook.equals("oncreateoptionsmenu") || !subExists("activity_createmenu"))
			return false;
		de.amberhome.objects.appcompat.ACMenuWrapper menu = new de.amberhome.objects.appcompat.ACMenuWrapper();
		menu.setObject((android.view.Menu) args[0]);
		raiseEvent(null, "activity_createmenu", menu);
		return true;
	}

	/**
	 * This is an empty body in this stub, so results are never passed on. B4A hands them to the
	 * callback registered for the request.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
	}

	public boolean isActivityPaused() {
		return activityPaused;
	}

	public void setLastException(Exception e) {
		module().lastException = e;
	}

	public Exception getLastException() {
		return module().lastException;
	}

	/**
	 * This is fixed at false in this stub, whereas B4A reports true when the app runs in its
	 * debugger's shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	// ---- resumable subs

	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		boolean completed;
		Object completeValue;
		BA waitingBA;
		ResumableSub waiting;

		public abstract void resume(BA ba, Object[] result) throws Exception;

		/** Resumes this sub later on the main thread; what it throws is not swallowed. */
		public void resumeLater(final BA ba, final Object[] result, long delay) {
			handler.postDelayed(new Runnable() {
				public void run() {
					try {
						resume(ba, result);
					} catch (RuntimeException e) {
						throw e;
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}, delay);
		}

		/** Called when the sub returns: a sub that waits for its completion resumes with the value. */
		public void complete(Object value) {
			completed = true;
			completeValue = value;
			if (waiting != null) {
				waiting.resumeLater(waitingBA, new Object[] {value}, 0);
				waiting = null;
			}
		}
	}

	private static class Waiter {
		String event;
		Object senderFilter;
		BA ba;
		ResumableSub rs;
	}

	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		event = event.toLowerCase(cul);
		if (event.equals("complete") && senderFilter instanceof ResumableSub) {
			ResumableSub awaited = (ResumableSub) senderFilter;
			if (awaited.completed) {
				rs.resumeLater(this, new Object[] {awaited.completeValue}, 0);
			} else {
				awaited.waiting = rs;
				awaited.waitingBA = this;
			}
			return;
		}
		Waiter w = new Waiter();
		w.event = event;
		w.senderFilter = senderFilter;
		w.ba = this;
		w.rs = rs;
		module().waiters.add(w);
	}

	private boolean resumeWaiter(String event, Object sender, Object[] params) {
		for (Iterator<Waiter> it = waiters.iterator(); it.hasNext();) {
			Waiter w = it.next();
			if (w.event.equals(event) && (w.senderFilter == null || w.senderFilter == sender)) {
				it.remove();
				try {
					w.rs.resume(w.ba, params);
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				return true;
			}
		}
		return false;
	}

	// ---- conversions

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return new BigDecimal(value).round(new MathContext(15)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float value) {
		return NumberToString(Double.parseDouble(Float.toString(value)));
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	/** The index of the first value equal to the test value (numbers by value), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (test == null ? v == null : test.equals(v)) {
				return i;
			}
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	// ---- library annotations and interfaces

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Version {
		float value();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}
}
