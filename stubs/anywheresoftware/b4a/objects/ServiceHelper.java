// Stand-in for the B4A runtime library: starts the Starter service, once a process, before the
// first activity goes on with its create.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean started;

		/** Starts the starter service when it has not run yet; true: the activity may go on at once. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean reserved) {
			if (!started) {
				started = true;
				try {
					activity.startService(new Intent(activity, Class.forName(processBA.packageName + ".starter")));
				} catch (ClassNotFoundException e) {
					BA.LogInfo("No starter service.");
				}
			}
			// Always true, unlike B4A, which makes the activity wait for the starter service.
			return true;
		}
	}
}
