// Stand-in for the B4A runtime's Msgbox: holds the progress dialog of Common.ProgressDialogShow.
package anywheresoftware.b4a;

import android.app.ProgressDialog;

public class Msgbox {
	public static boolean isDismissing;
	public static ProgressDialog progressDialog;

	public static void dismiss(boolean includeProgress) {
		if (includeProgress && progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
