// Stand-in for the AppCompat library for B4A: the options menu handed to Activity_CreateMenu.
package de.amberhome.objects.appcompat;

import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {
	public void Clear() {
		getObject().clear();
	}
}
