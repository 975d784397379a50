// Stand-in for the B4A AdMob library: no network and no ad service; an ad loads at once and is blank.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
	private BA ba;
	private String eventName;
	public boolean paused;

	/** The banner: a blank view. */
	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new View(ba.context));
	}

	/** Raises eventName_receivead from the message loop. */
	public void LoadAd() {
		// Only receivead is ever raised; the B4A AdMob library raises failedtoreceivead when no ad
		// comes.
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(getObject(), eventName + "_receivead");
			}
		});
	}

	public void Pause() {
		paused = true;
	}

	public void Resume() {
		paused = false;
	}

	/** The interstitial: ready once loaded, and shown as nothing, there being no ad to show. */
	public static class InterstitialAdWrapper extends AdViewWrapper {
		private boolean ready;

		public void LoadAd(BA ba) {
			ready = true;
			LoadAd();
		}

		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			ready = false;
		}
	}
}
