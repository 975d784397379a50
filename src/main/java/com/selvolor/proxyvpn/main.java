/*
 * Each create ties a new activity BA to one process-wide BA, runs the process globals of main,
 * smsitems and codes once per process, then raises activity_create, which the BA finds in its sub
 * index as _activity_create. That sub opens sms.db and saves.db in the internal files folder,
 * starts smsitems flagged to list every text and finishes main, so main never stays on screen.
 */
package com.selvolor.proxyvpn;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

import java.lang.ref.WeakReference;

/** The launcher: opens the databases, then the list of all texts. */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	/**
	 * True until the first create of the process has raised activity_create, which receives it as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	public static BA processBA;
	BA activityBA;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selvolor.proxyvpn", "com.selvolor.proxyvpn.main");
			processBA.loadHtSubs(this.getClass());
		}
        this.activityBA = new BA(this, null, processBA, "com.selvolor.proxyvpn", "com.selvolor.proxyvpn.main");
        // Set before the event, because StartActivity starts smsitems from the activity this names
        // rather than from the application with a new-task flag.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Must precede the event: _activity_create calls Initialize on the SQL objects that
        // _process_globals creates, and they are null before it runs.
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static anywheresoftware.b4a.sql.SQL _sql_saver = null;
public com.selvolor.proxyvpn.smsitems _smsitems = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The tables are created when the databases are new.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sms.db",anywheresoftware.b4a.keywords.Common.True);
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS sms (id INTEGER PRIMARY KEY, catid INTEGER, text TEXT, emoji_name TEXT)");
_sql_saver.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"saves.db",anywheresoftware.b4a.keywords.Common.True);
_sql_saver.ExecNonQuery("CREATE TABLE IF NOT EXISTS saves (postid INTEGER, postdata TEXT)");
mostCurrent._smsitems._allsms = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._smsitems.getObject()));
mostCurrent.finish();
return "";
}
public static String  _process_globals() throws Exception{
_sql = new anywheresoftware.b4a.sql.SQL();
_sql_saver = new anywheresoftware.b4a.sql.SQL();
return "";
}

public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
smsitems._process_globals();
codes._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}
