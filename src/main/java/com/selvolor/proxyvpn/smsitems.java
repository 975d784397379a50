/*
 * Shows a scrolling list of stored text messages read from a database table: either every row, or
 * only the rows of one category. The list has a bottom ad banner and an interstitial ad. After the
 * first layout pass, activity_create reads every matching row into _listall as maps and copies the
 * first page into _item_su1. It then gives the RecyclerView an adapter whose _lv_su1_* callbacks
 * read _item_su1, and _lv_su1_onscrolled appends further pages from _listall. Each row's send,
 * copy, share and favourite labels carry their data in their tags, and their click handlers share
 * one static counter that decides when an ad is loaded. The framework methods at the end turn
 * Android lifecycle, menu, key and permission callbacks into events raised on processBA.
 */
package com.selvolor.proxyvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The event subs below are static and reach views and per-instance fields through mostCurrent, so
 * they assume an instance is current while they run; onPause clears it on a real pause and
 * onResume sets it again.
 */
public class smsitems extends Activity implements B4AActivity{
	public static smsitems mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured layout; once true, any further
	 * posted layout checks return without repeating the create sequence.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * sub as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing; a later onCreate finishes
     * it if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created once per process, and this branch also sets the device scale for
		// layouts; later creations reuse it and instead close the leftover instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selvolor.proxyvpn", "com.selvolor.proxyvpn.smsitems");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (smsitems).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises activity_resume, so
        // events do not treat it as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Cleared here and set again in afterFirstLayout once the new activity BA exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout check is posted here, 5 ms later, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared by the copy, send, share and favourite handlers, so all four clicks count toward the same
 * ad turn. For example, a copy click followed by a share click makes the share click load the
 * interstitial instead of sharing.
 */
public static int _co = 0;
/**
 * Chooses the query in activity_create: true lists every row of sms, and false lists only rows
 * whose catid equals the id in _croot.
 */
public static boolean _allsms = false;
/**
 * Guard for _lv_su1_onscrolled. It is set while a page is appended and stays true once every row
 * is loaded, which stops any further paging.
 */
public static boolean _islast = false;
/**
 * The number of rows that _item_su1 should hold after the latest page. It is 10 after
 * activity_create and grows by 10 on each bottom reach, including after the last page.
 */
public static int _limit = 0;
public static boolean _isreqlimit = false;
/**
 * Every row of the query in id-descending order, each stored as a Map with id, catid, text and
 * emoji_name.
 */
public anywheresoftware.b4a.objects.collections.List _listall = null;
public anywheresoftware.b4a.objects.LabelWrapper _backbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public com.aghajari.rv.Amir_RecyclerView _lv_su1 = null;
/**
 * The rows currently given to the RecyclerView, always a leading part of _listall; the adapter
 * callbacks index into it by position.
 */
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _titlepanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _fav = null;
public anywheresoftware.b4a.objects.LabelWrapper _sendbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _copybtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharebtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _emoji_image = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * Category map whose name becomes the title and whose id filters the query in activity_create. It
 * is a process global, so it keeps its value between instances of this activity.
 */
public static anywheresoftware.b4a.objects.collections.Map _croot = null;
/**
 * Extra height in pixels that the most recently created row's text label needed; it is copied into
 * that label's tag for onbindviewholder.
 */
public static int _lastheight = 0;
public com.selvolor.proxyvpn.main _main = null;
public com.selvolor.proxyvpn.dashboard _dashboard = null;
public com.selvolor.proxyvpn.saveditemsac _saveditemsac = null;
public com.selvolor.proxyvpn.codes _codes = null;
public com.selvolor.proxyvpn.starter _starter = null;
public com.selvolor.proxyvpn.httputils2service _httputils2service = null;
/**
 * Every matching row is read into memory here, while the RecyclerView receives only the first
 * page; the rest is released page by page in _lv_su1_onscrolled.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _reqitem = null;
anywheresoftware.b4a.objects.collections.Map _itemdata = null;
com.aghajari.rv.Amir_RVAdapter _adp1 = null;
// _titlepanel's height is read further down to place the list, so the layout has to be loaded
// first.
mostCurrent._activity.LoadLayout("smsitems",mostCurrent.activityBA);
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// The ad panel is 50dip tall and full width, pinned to the bottom edge. Example: on a 1920 px
// screen at density 3, its top is 1920 - 150 = 1770 and its height is 150.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// The banner view is placed into _pnlad only when _ad_receivead fires.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
mostCurrent._adview1.LoadAd();
// The interstitial is only prepared here; the click handlers load it, and _iad_receivead shows it.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
// The event prefix LV_Su1 ties the list's callbacks to the _lv_su1_* subs below.
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
// The list starts under the title panel and ends 80dip above the screen bottom, leaving room for
// the 50dip ad panel. Example: a 1920 px screen with a 150 px title at density 3 gives a height of
// 1920 - 150 - 240 = 1530.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),mostCurrent._titlepanel.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._titlepanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(80)));
_limit = (int) (0);
mostCurrent._item_su1.Initialize();
mostCurrent._listall.Initialize();
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
// With _allsms set, the title is the app's label and all rows are listed newest id first;
// otherwise the title is the category name.
if (_allsms) { 
mostCurrent._titlelbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
_reqitem = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_reqitem = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_reqitem, mostCurrent._main._sql.ExecQuery("select * from sms order by id desc"));
 }else {
mostCurrent._titlelbl.setText(BA.ObjectToCharSequence(_croot.Get((Object)("name"))));
// Only this category's rows are read, newest id first; the id from _croot is placed into the SQL
// text as a string.
_reqitem = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sql.ExecQuery("select * from sms where catid="+BA.ObjectToString(_croot.Get((Object)("id")))+" ORDER BY id desc"));
anywheresoftware.b4a.keywords.Common.LogImpl("31572894","ok",0);
 };
{
final int step6 = 1;
// With zero rows, limit6 is -1, so the loop body never runs and _listall stays empty.
final int limit6 = (int) (_reqitem.getRowCount()-1);
for (int _i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
_reqitem.setPosition(_i);
_itemdata = new anywheresoftware.b4a.objects.collections.Map();
_itemdata.Initialize();
// Each cursor row is copied into a Map so the cursor can be closed right after the loop; all later
// code reads only these maps.
_itemdata.Put((Object)("id"),(Object)(_reqitem.GetInt("id")));
_itemdata.Put((Object)("catid"),(Object)(_reqitem.GetInt("catid")));
_itemdata.Put((Object)("text"),(Object)(_reqitem.GetString("text")));
_itemdata.Put((Object)("emoji_name"),(Object)(_reqitem.GetString("emoji_name")));
mostCurrent._listall.Add((Object)(_itemdata.getObject()));
 }
};
_reqitem.Close();
// the list shows the first 10 rows, more are added while scrolling
_limit = (int) (10);
// _islast starts false so that the first scroll to the bottom can load another page.
_islast = anywheresoftware.b4a.keywords.Common.False;
// Example: with 7 rows, all 7 are shown at once; with 23 rows, rows 0 to 9 are shown and rows 10
// to 22 wait in _listall.
if (mostCurrent._listall.getSize()<=_limit) { 
mostCurrent._item_su1.AddAll(mostCurrent._listall);
 }else if(mostCurrent._listall.getSize()>_limit) { 
{
final int step56 = 1;
final int limit56 = (int) (_limit-1);
for (int _i = (int) (0); (step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56); _i = ((int)(0 + _i + step56)) ) {
mostCurrent._item_su1.Add(mostCurrent._listall.Get(_i));
 }
};
 };
mostCurrent._lv_su1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_adp1 = new com.aghajari.rv.Amir_RVAdapter();
// The adapter raises its events under the same LV_Su1 prefix, so the _lv_su1_* subs supply its
// item count, view types and row views.
_adp1.Initialize(processBA,"LV_Su1",_adp1.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((RecyclerView.Adapter)(_adp1.getObject()));
return "";
}
/**
 * Pause and resume are passed on to the banner so that it stops and restarts together with the
 * activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._adview1.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._adview1.Resume();
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("32555905","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errorreason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("32424833","failed: "+_errorreason,0);
return "";
}
/**
 * The banner is added into the bottom panel only once an ad arrives, and it fills the panel;
 * earlier views are removed first so that repeated arrivals do not stack.
 */
public static String  _ad_receivead() throws Exception{
mostCurrent._pnlad.RemoveAllViews();
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
return "";
}
public static String  _backbutton_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Copies the text held in the clicked label's tag, which oncreateviewholder set to the row's
 * message.
 */
public static String  _copybtn_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
// every second click shows an interstitial ad instead of running the action
_co = (int) (_co+1);
if (_co==2) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please Wait..."));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int) (0);
 }else {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label of whichever row was clicked, so its tag gives that row's text.
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
BClipboard.setText(mostCurrent.activityBA,BA.ObjectToString(_lb.getTag()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Copied"),anywheresoftware.b4a.keywords.Common.False);
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// A short shake: a horizontal move between -1dip and +1dip lasting 50 ms, reversed 5 times.
_a.InitializeTranslate(mostCurrent.activityBA,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
_a.setRepeatCount((int) (5));
_a.setRepeatMode(_a.REPEAT_REVERSE);
_a.setDuration((long) (50));
_a.Start((android.view.View)(_lb.getObject()));
 };
return "";
}
/**
 * Toggles a row's favourite state in the saves table of main's second database; the clicked
 * label's tag holds the row's Map.
 */
public static String  _fav_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.collections.Map _rawdata = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _reqfav = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
_co = (int) (_co+1);
if (_co==2) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please Wait..."));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int) (0);
 }else {
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
try {
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_rawdata = new anywheresoftware.b4a.objects.collections.Map();
// The tag was set to the row Map in oncreateviewholder. An exception anywhere in this block is
// only logged, and the shake below still runs.
_rawdata = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(_rawdata, (java.util.Map)(_lb.getTag()));
_reqfav = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_reqfav = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_reqfav, mostCurrent._main._sql_saver.ExecQuery("select postid from saves where postid="+BA.ObjectToString(_rawdata.Get((Object)("id")))));
// A matching postid means the row is saved, so it is deleted and the label gets the glyph for an
// unsaved row. Otherwise the Map is stored as JSON under its id and the label gets the saved
// glyph. Both glyphs match the ones oncreateviewholder chooses with the same query.
if (_reqfav.getRowCount()>0) { 
_lb.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe867))));
mostCurrent._main._sql_saver.ExecNonQuery("delete from saves where postid="+BA.ObjectToString(_rawdata.Get((Object)("id"))));
 }else {
_lb.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe866))));
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(_rawdata);
// The JSON text is passed as a bound parameter, while the postid is written into the SQL text.
mostCurrent._main._sql_saver.ExecNonQuery2("insert into saves('postid','postdata') values("+BA.ObjectToString(_rawdata.Get((Object)("id")))+",?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_jg.ToString()}));
 };
_reqfav.Close();
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);anywheresoftware.b4a.keywords.Common.LogImpl("32097179",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
_ani.InitializeTranslate(mostCurrent.activityBA,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
_ani.setRepeatCount((int) (5));
_ani.setRepeatMode(_ani.REPEAT_REVERSE);
_ani.setDuration((long) (50));
_ani.Start((android.view.View)(_lb.getObject()));
 };
return "";
}
/**
 * Runs from afterFirstLayout for each new instance and resets the per-instance fields. _croot and
 * _allsms are not reset here, so their values carry over.
 */
public static String  _globals() throws Exception{
_islast = false;
_limit = 0;
_isreqlimit = false;
mostCurrent._listall = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._backbutton = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lv_su1 = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._item_su1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._titlepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fav = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sendbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._copybtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharebtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_lastheight = 0;
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._emoji_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_co = 0;
return "";
}
/**
 * Hides the wait dialog shown by a click handler, so a failed load does not leave the dialog on
 * screen.
 */
public static String  _iad_failedtoreceivead(String _errorreason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("32621441","failed: "+_errorreason,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _iad_presentscreen() throws Exception{
return "";
}
/**
 * The wait dialog is hidden and the ad is shown only when the interstitial reports that it is
 * ready.
 */
public static String  _iad_receivead() throws Exception{
if (mostCurrent._iad.getReady()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._iad.Show(mostCurrent.activityBA);
 };
return "";
}
/**
 * The count follows _item_su1, so rows appended by onscrolled appear once NotifyDataSetChanged is
 * called.
 */
public static int  _lv_su1_getitemcount() throws Exception{
return mostCurrent._item_su1.getSize();
}
/**
 * Each position is its own view type, so RecyclerView reuses a holder only for the same position.
 * This lets oncreateviewholder fill a row once, while onbindviewholder only sizes and animates it.
 */
public static int  _lv_su1_getitemviewtype(int _position) throws Exception{
return _position;
}
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
int _viewheight = 0;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Relies on the row layout: the holder's first child is a panel whose second child is the text
// label carrying the extra height in its tag.
_pnl.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.setObject((android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
// the label tag holds the extra text height stored when the row was created
_viewheight = (int) (BA.ObjectToNumber(_lbl2.getTag()));
// The row height is the stored extra plus 47% of the width. Example: 60 px extra on a 1080 px wide
// screen gives 60 + 486 + 21.6 = 567.6, stored as 567.
_holder.setHeight((int) (_viewheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
// Slides the row in from one screen width to the left over 230 ms each time it is bound.
_ani.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_ani.setDuration((long) (230));
_ani.Start((android.view.View)(_holder.getObject()));
return "";
}
/**
 * After LoadLayout into the holder, the activity's _lbltext, _fav, _sendbtn, _copybtn, _sharebtn,
 * _emoji_image, _panelcontent and _line2 fields are used for this row's views, so the code below
 * configures the row being created.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _curitem = null;
ir.aghajari.retrofitglide.Amir_Glide _gl = null;
JavaObject _rj = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _reqfav = null;
anywheresoftware.b4a.objects.StringUtils _s = null;
int _txtheight = 0;
_curitem = new anywheresoftware.b4a.objects.collections.Map();
_curitem = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(_curitem, (java.util.Map)(mostCurrent._item_su1.Get(_position)));
_holder.LoadLayout("lyre",mostCurrent.activityBA);
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_curitem.Get((Object)("text"))));
try {
_gl = new ir.aghajari.retrofitglide.Amir_Glide();
_gl.Initializer(processBA).Default();
// Any earlier image is cleared before the asset named by emoji_name is loaded. A failure while
// loading it is only logged, which leaves the row without an image.
mostCurrent._emoji_image.setTag(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._emoji_image.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_gl.Load((Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_curitem.Get((Object)("emoji_name")))).getObject())).Into(mostCurrent._emoji_image.getObject());
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);anywheresoftware.b4a.keywords.Common.LogImpl("31769484",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);};
_rj = new JavaObject();
_rj = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_rj, mostCurrent._lbltext.getObject());
// setTextIsSelectable is called by reflection so that the message text can be selected.
_rj.RunMethod("setTextIsSelectable",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
// The three action labels carry the text and the favourite label carries the whole Map; the click
// handlers read these tags.
mostCurrent._sendbtn.setTag(mostCurrent._lbltext.getText());
mostCurrent._copybtn.setTag(mostCurrent._lbltext.getText());
mostCurrent._sharebtn.setTag(mostCurrent._lbltext.getText());
mostCurrent._fav.setTag(_curitem.getObject());
_reqfav = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Picks the favourite glyph with the same saves lookup that _fav_click uses, so both show the same
// state for a row.
_reqfav = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_reqfav, mostCurrent._main._sql_saver.ExecQuery("select postid from saves where postid="+BA.ObjectToString(_curitem.Get((Object)("id")))));
if (_reqfav.getRowCount()>0) { 
mostCurrent._fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe866))));
 }else {
mostCurrent._fav.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe867))));
 };
_reqfav.Close();
// grow the text label and move the views below it when the text needs more room
_s = new anywheresoftware.b4a.objects.StringUtils();
_txtheight = mostCurrent._lbltext.getHeight();
// Example: a 100 px label whose text measures 160 px grows to 160, the panel grows by 60 and
// _lastheight becomes 60. The divider then moves to 4dip below the label, and all three buttons
// move up to 2%x above the panel's new bottom edge, using _sendbtn's height for each.
if (_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_txtheight) { 
mostCurrent._lbltext.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_txtheight));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_txtheight);
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getHeight()+mostCurrent._lbltext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._sendbtn.setTop((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._panelcontent.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._sendbtn.getHeight()));
mostCurrent._copybtn.setTop((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._panelcontent.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._sendbtn.getHeight()));
mostCurrent._sharebtn.setTop((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._panelcontent.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)-mostCurrent._sendbtn.getHeight()));
 }else {
// The text fits, so there is no extra height and onbindviewholder sizes the row from the fixed
// part only.
_lastheight = (int) (0);
 };
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
/**
 * Paging starts only when the position from GetVisibleItemPosition equals the last index of
 * _item_su1 while _islast is false. Each page appends rows _limit - 10 to _limit - 1 of _listall,
 * stopping at its end.
 */
public static String  _lv_su1_onscrolled(int _dx,int _dy) throws Exception{
int _i = 0;
// when the last loaded row is visible, add the next 10 rows
if (mostCurrent._lv_su1.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==mostCurrent._item_su1.getSize()-1 && _islast==anywheresoftware.b4a.keywords.Common.False) { 
_isreqlimit = anywheresoftware.b4a.keywords.Common.True;
_islast = anywheresoftware.b4a.keywords.Common.True;
_limit = (int) (_limit+10);
// Trace with 25 rows: the first page is 0 to 9. At row 9, _limit becomes 20 and rows 10 to 19 are
// added. At row 19, _limit is 30 and 25 <= 30, so rows 20 to 24 are added. At row 24 the sizes
// match, nothing is added and _islast stays true.
if (mostCurrent._item_su1.getSize()!=mostCurrent._listall.getSize()) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Loading..."),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._listall.getSize()<=_limit) { 
{
final int step9 = 1;
final int limit9 = (int) (mostCurrent._listall.getSize()-1);
// Starts at the first index of the new page, which is _limit - 10.
_i = (int) (_limit-10) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
mostCurrent._item_su1.Add(mostCurrent._listall.Get(_i));
 }
};
 }else if(mostCurrent._listall.getSize()>_limit) { 
{
final int step14 = 1;
final int limit14 = (int) (_limit-1);
_i = (int) (_limit-10) ;
for (;_i <= limit14 ;_i = _i + step14 ) {
mostCurrent._item_su1.Add(mostCurrent._listall.Get(_i));
 }
};
 };
// A full refresh, so the adapter reads the new count and binds the appended rows.
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
_islast = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Runs once per process, so _croot and _allsms keep their values across instances of this
 * activity.
 */
public static String  _process_globals() throws Exception{
_croot = new anywheresoftware.b4a.objects.collections.Map();
_allsms = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Hands the clicked row's text from the label tag to codes._sms, with an empty string as the other
 * text argument.
 */
public static String  _sendbtn_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_co = (int) (_co+1);
if (_co==2) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please Wait..."));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int) (0);
 }else {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._codes._sms(mostCurrent.activityBA,"",BA.ObjectToString(_lb.getTag()));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeTranslate(mostCurrent.activityBA,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
_a.setRepeatCount((int) (5));
_a.setRepeatMode(_a.REPEAT_REVERSE);
_a.setDuration((long) (50));
_a.Start((android.view.View)(_lb.getObject()));
 };
return "";
}
/**
 * Hands the clicked row's text from the label tag to codes._sharetext.
 */
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_co = (int) (_co+1);
if (_co==2) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Please Wait..."));
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
_co = (int) (0);
 }else {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._codes._sharetext(mostCurrent.activityBA,BA.ObjectToString(_lb.getTag()));
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
_a.InitializeTranslate(mostCurrent.activityBA,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (0));
_a.setRepeatCount((int) (5));
_a.setRepeatMode(_a.REPEAT_REVERSE);
_a.setDuration((long) (50));
_a.Start((android.view.View)(_lb.getObject()));
 };
return "";
}

/**
 * Delegates by reflection to main's initializeProcessGlobals; any failure is rethrown as an
 * unchecked RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and resets the per-instance fields before
		// activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		// A pause before the first layout, when _activity is still null, or a pause of an instance
		// that is no longer current raises nothing.
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (smsitems) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (smsitems) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which _activity_pause gets as
        // its userclosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause clears mostCurrent, so the static subs must not run until onResume sets it
        // again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so that onCreate can finish it if a new
        // instance appears.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public static Class<?> getObject() {
		return smsitems.class;
	}
	@Override
    public void onDestroy() {
        super.onDestroy();
		// Clearing the reference on destroy stops a later onCreate from finishing an instance that
		// is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Before the first layout, activityBA is null and afterFirstLayout raises activity_resume
        // itself; afterwards the resume event is posted to run after onResume returns.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when the matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Raises the item's event with a _click suffix, passing the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
	/**
	 * Polls every 5 ms until the layout has a width, then fixes the layout params to the measured
	 * size and runs afterFirstLayout once. It stops early if the layout was already handled or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence in a fixed order: a new activity BA, the globals of main and of
	 * this class, activity_create with isFirst, and then, if this instance is still current, the
	 * unpaused state and activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        this.activityBA = new BA(this, layout, processBA, "com.selvolor.proxyvpn", "com.selvolor.proxyvpn.smsitems");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Resets the view id counter before this instance's views are created.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the instance is announced through the SHELL and CREATE events, and the
        // activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.selvolor.proxyvpn.smsitems", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (smsitems) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left another instance current, the activity stays marked paused and
		// no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (smsitems) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so that menu items added during
        // activity_create are built by onCreateOptionsMenu.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collected items become real menu entries only in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; a reflection failure is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
			
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		if (menuItems == null)
			return false;
		// Each collected item becomes a menu entry with its icon, and on newer platforms it goes
		// into the action bar when addToBar is set and there is room.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul so that they match the sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
		 // The home button raises activity_actionbarhomeclick and is consumed; any other item goes
		 // to the default handling.
		 if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	} 
	protected void onStart() {
        super.onStart();
		processBA.runHook("onstart", this, null);
	}
	protected void onStop() {
        super.onStop();
		processBA.runHook("onstop", this, null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
    // The subExists result is cached on the first key press and reused for later presses.
    if (onKeySubExist == null)
    	onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
        // Back on API 18 and later is consumed at once and handled on the next handler pass; other
        // keys are handled directly and fall through to the default handling when not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
	    	hk.kc = keyCode;
	    	BA.handler.post(hk);
	    	return true;
        }
        else {
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		// A null or true result from activity_keyup consumes the key.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
            return true;
        }
		return super.onKeyUp(keyCode, event);
	}
private class HandleKeyDelayed implements Runnable { 
	int kc; 
	public void run() { 
		runDirectly(kc); 
	} 
	/**
	 * A null or true result consumes the key. Back with a false result finishes the activity, and
	 * any other key with false falls through to the default handling.
	 */
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode); 
		if (res == null || res == true) {
            return true;
		}
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
		
	}
}
/**
 * Raises activity_resume for the instance it was created for, and only if that instance is still
 * mostCurrent when the message runs.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
        
    }
	public void run() {
        smsitems mc = mostCurrent;
        if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (smsitems) Resume **");
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Passed to processBA first; the hook then receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
}
