/*
 * Hands text to other Android apps through intents. One method shares plain text via a chooser.
 * The other opens an SMS compose screen and, if starting it throws, offers the message through the
 * same chooser instead. Both start the activity on the process-level BA when there is one, and
 * both return an empty string.
 */
package com.selvolor.proxyvpn;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;

public class codes 
{
private static codes mostCurrent = new codes();
public static Object getObject() {
    // Every call throws, so callers use the static methods rather than an instance.
    throw new RuntimeException("Code module does not support this method.");}
 public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public dashboard _dashboard = null;
public smsitems _smsitems = null;
public saveditemsac _saveditemsac = null;
public starter _starter = null;
public httputils2service _httputils2service = null;
public static String  _sharetext(anywheresoftware.b4a.BA ba,String _text) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",(Object)(_text));
// Wrapping in a chooser shows the app picker titled Share... each time.
_intent.WrapAsIntentChooser("Share...");
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : ba.processBA,_intent.getObject());
return "";
}
public static String  _sms(anywheresoftware.b4a.BA ba,String _number,String _message) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
try {
// Opens the messaging app with the text as the body; an empty number lets the user pick one.
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// The number is appended as-is, so 555 gives smsto:555.
_intent.Initialize("android.intent.action.SENDTO","smsto:"+_number);
_intent.PutExtra("sms_body",(Object)(_message));
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : ba.processBA,_intent.getObject());
 } 
       catch (Exception e8) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e8);
// no app could compose the message, offer it through the share chooser instead
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.SEND","");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",(Object)(_message));
_intent.WrapAsIntentChooser("Share...");
anywheresoftware.b4a.keywords.Common.StartActivity(ba.processBA == null ? ba : ba.processBA,_intent.getObject());
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
