package ditl.pub.darts;

//Code module: every module declares it; none of its subs is called.
public class xuiviewsutils {
/**
 * Stays null. Nothing in this module reads it.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
}
