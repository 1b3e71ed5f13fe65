// Stand-in for the B4A runtime library: the language's keywords (conversions, maths, toasts,
// activities, message boxes, Sleep and Wait For).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Pattern;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Density stays 1 in this stub, while in B4A it is the device's scale, such as 2 on a 320 dpi
	 * screen.
	 */
	public static float Density = 1;
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	private static final Random random = new Random();

	public static class Bit {
		public static int And(int a, int b) {
			return a & b;
		}

		public static int Or(int a, int b) {
			return a | b;
		}

		public static int ShiftLeft(int n, int shift) {
			return n << shift;
		}

		public static int UnsignedShiftRight(int n, int shift) {
			return n >>> shift;
		}

		public static int ParseInt(String value, int radix) {
			return Integer.parseInt(value, radix);
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return Pattern.compile(pattern).split(text);
		}
	}

	// ---- logging and conversions

	public static void LogImpl(String id, String message, int color) {
		// The id and the colour are ignored in this stub, while B4A shows LogColor's colour in the
		// IDE's logs.
		BA.LogInfo(message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text.trim());
			return !text.trim().isEmpty();
		} catch (RuntimeException e) {
			return false;
		}
	}

	/** The number with at least minInt integer digits, at most maxFrac fraction digits, grouped in thousands. */
	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		DecimalFormat f = new DecimalFormat();
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setGroupingUsed(true);
		// a half rounds up: 2.5 with no fraction digits is "3"
		f.setRoundingMode(java.math.RoundingMode.HALF_UP);
		return f.format(number);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.Initialize();
		for (Object o : items)
			l.Add(o);
		return l;
	}

	// ---- maths

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static double Sqrt(double d) {
		return Math.sqrt(d);
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static double SinD(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}

	public static double CosD(double degrees) {
		return Math.cos(Math.toRadians(degrees));
	}

	public static double ATan2D(double y, double x) {
		return Math.toDegrees(Math.atan2(y, x));
	}

	/** A random integer from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	// ---- screens, toasts, bitmaps

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static Bitmap LoadBitmapImpl(String dir, String fileName) throws IOException {
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.open(dir, fileName)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.setObject(LoadBitmapImpl(dir, fileName));
		return b;
	}

	/**
	 * Starts an activity given by its class, by an activity instance, or by the module's name (e.g.
	 * "Main"), as a new screen on top of the current one.
	 */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Class<?> cls;
		if (activity instanceof Class)
			cls = (Class<?>) activity;
		else if (activity instanceof String)
			cls = Class.forName(ba.packageName + "." + ((String) activity).toLowerCase(BA.cul));
		else
			cls = activity.getClass();
		BA a = ba.getActivityBA();
		Context context = a.activity != null ? a.activity : BA.applicationContext;
		Intent i = new Intent(context, cls);
		if (!(context instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

	/**
	 * Shows a message box without waiting; its answer (a DialogResponse value) is raised as
	 * Msgbox_Result, with the returned object as sender, so that Wait For can take it.
	 */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		final Object sender = new Object();
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ba.raiseEventFromUI(sender, "msgbox_result", which);
			}
		};
		// The icon is ignored in this stub, while B4A shows an initialized icon beside the title.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.getActivityBA().activity).setMessage(message).setTitle(title)
				.setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			b.setNegativeButton(negative, answer);
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				ba.raiseEventFromUI(sender, "msgbox_result", DialogResponse.CANCEL);
			}
		});
		b.show();
		return sender;
	}

	// ---- subs of other modules, Sleep and Wait For

	/** The BA whose subs run for a callback: a class module's own, or an activity module's process BA. */
	public static BA moduleBA(Object component) {
		if (component instanceof BA)
			return (BA) component;
		if (component instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) component).ba;
		if (component == null)
			return null;
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		try {
			return (BA) cls.getField("processBA").get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** The object whose event is being handled. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		BA target = moduleBA(component);
		return target == null ? null : target.raiseEvent(component, sub, arg1, arg2);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg1) {
		BA target = moduleBA(component);
		return target == null ? null : target.raiseEvent(component, sub, arg1);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		BA target = moduleBA(component);
		return target == null ? null : target.raiseEvent(component, sub);
	}

	public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
		rs.resumeLater(ba, null, Math.max(0, milliseconds));
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs, senderFilter);
	}

	/** Ends a resumable sub with its return value; a sub waiting for its Complete event resumes. */
	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
		rs.complete(value);
	}
}
