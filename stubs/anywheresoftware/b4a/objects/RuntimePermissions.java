// Stand-in for the B4A runtime library: dangerous permissions and the app's own storage folder.
// CheckAndRequest ends in the activity's Activity_PermissionResult(permission, result) event.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public final String PERMISSION_RECORD_AUDIO = "android.permission.RECORD_AUDIO";

	public boolean Check(String permission) {
		return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public void CheckAndRequest(BA ba, String permission) {
		if (Check(permission)) {
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
			return;
		}
		BA activityBA = ba.getActivityBA();
		if (activityBA.activity == null) {
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, false);
			return;
		}
		activityBA.activity.requestPermissions(new String[] {permission}, 1);
	}

	public String GetSafeDirDefaultExternal(String subFolder) {
		File dir = BA.applicationContext.getExternalFilesDir(null);
		if (dir == null)
			dir = BA.applicationContext.getFilesDir();
		File f = new File(dir, subFolder);
		f.mkdirs();
		return f.getAbsolutePath();
	}
}
