// Stand-in for the B4A runtime library: loads a layout. A layout is the JSON file
// assets/<name lower-case>.json, an array with one entry a view: name, type (Label, Button, Panel,
// EditText, ImageView, Spinner, or a custom view's class module), parent, event, left, top, width
// and height in dip, and the properties text, textSize, textColor, color, visible, enabled,
// gravity and (for custom views) props. Each view is bound to its module's field _<name>, its
// events go to the module's <event>_ subs, and then the designer script LS_<name> places the views.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** The layouts were drawn for a 320 x 430 dip screen; AutoScale grows them by a share of the difference. */
	private static double scaleRate = 0.3;
	private static double screenRatio = 1;

	public static class ViewWrapperAndAnchor {
		@SuppressWarnings("rawtypes")
		public ViewWrapper vw;
		/** The custom view's class module, or null. */
		Object customView;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's place, size and text size by the AutoScale factor of this screen. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double f = 1 + scaleRate * (screenRatio - 1);
		for (ViewWrapperAndAnchor va : views.values()) {
			ViewWrapper<?> vw = va.vw;
			vw.setLeft((int) (vw.getLeft() * f));
			vw.setTop((int) (vw.getTop() * f));
			vw.setWidth((int) (vw.getWidth() * f));
			vw.setHeight((int) (vw.getHeight() * f));
			if (vw.getObject() instanceof TextView) {
				TextView t = (TextView) vw.getObject();
				t.setTextSize(0, (float) (t.getTextSize() * f));
			}
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		float d = BALayout.getDeviceScale();
		// This stub reads a JSON asset, while B4A reads the designer's binary .bal layout file.
		JSONArray entries = new JSONArray(readAsset(ba, name.toLowerCase(BA.cul) + ".json"));
		Object module = ba.moduleObject();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		HashMap<String, int[]> customSizes = new HashMap<String, int[]>();
		for (int i = 0; i < entries.length(); i++) {
			JSONObject e = entries.getJSONObject(i);
			String vname = e.getString("name").toLowerCase(BA.cul);
			String type = e.getString("type");
			String event = e.optString("event", vname).toLowerCase(BA.cul);
			ViewGroup p = e.has("parent") ? (ViewGroup) views.get(e.getString("parent").toLowerCase(BA.cul)).vw.getObject() : parent;
			ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
			ViewWrapper<?> vw = standardWrapper(type);
			if (vw == null) {
				va.customView = createCustomView(ba, module, type, event, e);
				vw = new PanelWrapper();
				vw.innerInitialize(ba, "", false);
			} else {
				vw.innerInitialize(ba, event, false);
			}
			va.vw = vw;
			View v = vw.getObject();
			p.addView(v, new BALayout.LayoutParams(Math.round(e.optInt("left") * d), Math.round(e.optInt("top") * d),
					Math.round(e.optInt("width") * d), Math.round(e.optInt("height") * d)));
			setProperties(vw, e);
			views.put(vname, va);
			if (va.customView != null) {
				Method m = va.customView.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class,
						anywheresoftware.b4a.objects.collections.Map.class);
				m.invoke(va.customView, v, label(ba, e), props(e));
				customSizes.put(vname, new int[] {vw.getWidth(), vw.getHeight()});
			}
			bind(module, vname, va.customView != null ? va.customView : vw);
		}
		try {
			Class<?> script = Class.forName(ba.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
			LayoutValues lv = new LayoutValues();
			lv.Width = width;
			lv.Height = height;
			lv.Scale = d;
			screenRatio = (width + height) / (d * (320.0 + 430.0));
			script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class,
					int.class, float.class).invoke(null, ba, parent, lv, new HashMap<Object, Object>(), views, width, height, d);
		} catch (ClassNotFoundException e) {
			// a layout without a designer script
		}
		for (Map.Entry<String, int[]> c : customSizes.entrySet()) {
			ViewWrapperAndAnchor va = views.get(c.getKey());
			int w = va.vw.getWidth(), h = va.vw.getHeight();
			if (w != c.getValue()[0] || h != c.getValue()[1]) {
				try {
					va.customView.getClass().getMethod("_base_resize", double.class, double.class).invoke(va.customView, (double) w, (double) h);
				} catch (NoSuchMethodException e) {
					// a custom view that does not follow its base's size
				}
			}
		}
	}

	private static ViewWrapper<?> standardWrapper(String type) {
		switch (type) {
		case "Label":
			return new LabelWrapper();
		case "Button":
			return new ButtonWrapper();
		case "EditText":
			return new EditTextWrapper();
		case "ImageView":
			return new ImageViewWrapper();
		case "Panel":
			return new PanelWrapper();
		case "Spinner":
			return new SpinnerWrapper();
		default:
			return null;
		}
	}

	private static Object createCustomView(BA ba, Object module, String type, String event, JSONObject e) throws Exception {
		String cls = type.contains(".") ? type : ba.packageName + "." + type.toLowerCase(BA.cul);
		Object cv = Class.forName(cls).getConstructor().newInstance();
		cv.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba, module, event);
		return cv;
	}

	private static LabelWrapper label(BA ba, JSONObject e) {
		LabelWrapper l = new LabelWrapper();
		l.innerInitialize(ba, "", false);
		setProperties(l, e);
		l.setVisible(true);
		return l;
	}

	private static anywheresoftware.b4a.objects.collections.Map props(JSONObject e) throws Exception {
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		JSONObject p = e.optJSONObject("props");
		if (p != null) {
			for (Iterator<String> it = p.keys(); it.hasNext();) {
				String k = it.next();
				m.Put(k, p.get(k));
			}
		}
		return m;
	}

	private static void setProperties(ViewWrapper<?> vw, JSONObject e) {
		View v = vw.getObject();
		if (v instanceof TextView) {
			TextView tv = (TextView) v;
			if (e.has("text"))
				tv.setText(e.optString("text"));
			if (e.has("textSize"))
				tv.setTextSize((float) e.optDouble("textSize"));
			if (e.has("textColor"))
				tv.setTextColor(color(e, "textColor"));
			if (e.has("gravity"))
				tv.setGravity(gravity(e.optString("gravity")));
		}
		if (e.has("color"))
			v.setBackgroundColor(color(e, "color"));
		if (e.has("visible"))
			vw.setVisible(e.optBoolean("visible"));
		if (e.has("enabled"))
			vw.setEnabled(e.optBoolean("enabled"));
		// the padding in dip, on all four sides
		if (e.has("padding")) {
			int p = Math.round(e.optInt("padding") * BALayout.getDeviceScale());
			v.setPadding(p, p, p, p);
		}
	}

	private static int color(JSONObject e, String key) {
		Object c = e.opt(key);
		return c instanceof Number ? ((Number) c).intValue() : Color.parseColor(String.valueOf(c));
	}

	private static int gravity(String g) {
		switch (g) {
		case "center":
			return Gravity.CENTER;
		case "left":
			return Gravity.START | Gravity.CENTER_VERTICAL;
		case "right":
			return Gravity.END | Gravity.CENTER_VERTICAL;
		case "top":
			return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		default:
			return Gravity.NO_GRAVITY;
		}
	}

	/** Puts the view (or the custom view's module) into the module's field _<name>, when it has one. */
	private static void bind(Object module, String name, Object value) throws IllegalAccessException {
		Field f;
		try {
			f = module.getClass().getField("_" + name);
		} catch (NoSuchFieldException e) {
			return;
		}
		if (f.getType() == B4XViewWrapper.class && value instanceof ViewWrapper)
			value = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewWrapper<?>) value).getObject());
		f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : module, value);
	}

	private static String readAsset(BA ba, String file) throws IOException {
		try (InputStream in = ba.context.getAssets().open(file)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}
}
