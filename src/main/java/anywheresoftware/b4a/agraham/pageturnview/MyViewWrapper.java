// The page-turn library's view wrapper, built on the runtime stand-in's ViewWrapper: ba,
// Initialize(BA, String) calling the overridable innerInitialize(BA, String, boolean),
// setObject/getObject, setColor and getWidth/getHeight all come from there.
package anywheresoftware.b4a.agraham.pageturnview;

import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Adds nothing of its own; every member comes from ViewWrapper.
 */
public class MyViewWrapper<T extends View> extends ViewWrapper<T> {
}
