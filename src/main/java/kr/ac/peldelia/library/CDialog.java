/*
 * Keeps at most one untitled spinner dialog in a static field: showLoading replaces any current
 * one, and hideLoading removes it.
 */
package kr.ac.peldelia.library;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

// 도서관 정보나 로그인을 가져오는 동안 보이는 로딩 창
public class CDialog {
	private static Dialog loadingDialog;

	public static void showLoading(Activity act) {
		// Dismisses a spinner that is still showing, so a second call does not leave the earlier
		// dialog on screen.
		hideLoading();
		loadingDialog = new Dialog(act);
		loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loadingDialog.setContentView(new ProgressBar(act));
		// The user cannot cancel it, so each showLoading needs a matching hideLoading.
		loadingDialog.setCancelable(false);
		loadingDialog.show();
	}

	public static void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
	}
}
