/*
 * An Android Service that passes its create, start and destroy callbacks on as service_create,
 * service_start and service_destroy events on a process-wide BA; the handlers here return at once.
 * onCreate builds that BA once per process and runs every module's process globals through main
 * before raising the first event.
 */
package ditl.pub.darts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

//Service module
public class headsetservice extends Service {
	static headsetservice mostCurrent;
	public static BA processBA;

	public static Class<?> getObject() {
		return headsetservice.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			// The BA is built only once per process; a service created again reuses it and its sub
			// table.
			processBA = new BA(this, null, null, "ditl.pub.darts", "ditl.pub.darts.headsetservice");
			processBA.loadHtSubs(this.getClass());
		}
		main.initializeProcessGlobals();
		BA.LogInfo("** Service (headsetservice) Create **");
		processBA.raiseEvent(null, "service_create");
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (headsetservice) Start **");
		processBA.raiseEvent(null, "service_start");
		// START_NOT_STICKY: if the system kills the process, the service is not recreated until it
		// is started again.
		return Service.START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (headsetservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
	}
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
