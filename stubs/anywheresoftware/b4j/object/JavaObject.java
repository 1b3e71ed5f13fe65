// Stand-in for the JavaObject library of the B4A runtime: calls methods, constructors and fields by
// name through reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The current activity where one is shown (so that its own methods can be called), else the context. */
	public void InitializeContext(BA ba) {
		BA a = ba.getActivityBA();
		setObject(a.activity != null ? a.activity : ba.context);
	}

	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
	}

	public void InitializeNewInstance(String className, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return;
			}
		}
		throw new NoSuchMethodException(className + " has no constructor for these arguments");
	}

	private Class<?> type() {
		Object o = getObject();
		return o instanceof Class ? (Class<?>) o : o.getClass();
	}

	public Object RunMethod(String method, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		Method best = null;
		int bestCost = Integer.MAX_VALUE;
		for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				int cost = m.getName().equals(method) ? cost(m.getParameterTypes(), args) : -1;
				if (cost >= 0 && cost < bestCost) {
					best = m;
					bestCost = cost;
				}
			}
		}
		if (best == null)
			throw new NoSuchMethodException(type().getName() + "." + method);
		best.setAccessible(true);
		try {
			return best.invoke(Modifier.isStatic(best.getModifiers()) ? null : getObject(), args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof Exception)
				throw (Exception) t;
			throw (Error) t;
		}
	}

	public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(method, params));
		return jo;
	}

	private Field field(String name) throws NoSuchFieldException {
		for (Class<?> c = type(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(type().getName() + "." + name);
	}

	public Object GetField(String name) throws Exception {
		Field f = field(name);
		return f.get(Modifier.isStatic(f.getModifiers()) ? null : getObject());
	}

	public void SetField(String name, Object value) throws Exception {
		Field f = field(name);
		f.set(Modifier.isStatic(f.getModifiers()) ? null : getObject(), value);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		return cost(types, args) >= 0;
	}

	/**
	 * -1 when an argument can't be passed to its parameter (primitives take their boxes); else the
	 * number of arguments that only fit a wider type, so that the closest overload wins.
	 */
	private static int cost(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return -1;
		int cost = 0;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = box(types[i]);
			if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
				return -1;
			if (args[i] != null && t != args[i].getClass())
				cost++;
		}
		return cost;
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive())
			return t;
		if (t == int.class)
			return Integer.class;
		if (t == boolean.class)
			return Boolean.class;
		if (t == long.class)
			return Long.class;
		if (t == float.class)
			return Float.class;
		if (t == double.class)
			return Double.class;
		if (t == short.class)
			return Short.class;
		if (t == byte.class)
			return Byte.class;
		return Character.class;
	}
}
