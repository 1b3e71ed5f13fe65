package b4a.example;

//Code module: every module declares it; none of its subs is called.
public class dateutils {
/**
 * Left null here; the class declares no other member.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
}
