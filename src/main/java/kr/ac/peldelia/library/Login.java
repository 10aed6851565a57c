/*
 * Sends logins, logouts and push choices to the library server named in LibtechGlobal.
 * LibtechLogin builds a GET URL and reads the JSON reply through JSONmethod. On success it saves
 * the user fields with LC.LocalFileSave; on failure it leaves a message in GLOBAL_LOGIN_FAIL_MSG.
 * PushCheck reads the saved userid back and records the push choice in SharedPreference.
 */
package kr.ac.peldelia.library;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

// 도서관 서버 로그인, 로그아웃, 푸시 설정
public class Login {
	LCCommon LC = new LCCommon();
	SharedPreference share = new SharedPreference();

	// 백그라운드에서 불린다 (화면을 건드리지 않는다)
	public boolean LibtechLogin(Activity act, String id, String pw, String gubun) {
		LibtechGlobal global = (LibtechGlobal) act.getApplication();
		String strUrl = global.GLOBAL_STRING_USER_HOST + "/Account/MobileLogin?userid=" + LCCommon.TxtEncodeer(id) + "&userpass="
				+ LCCommon.TxtEncodeer(pw) + "&gubun=" + gubun;
		JSONObject json = new JSONmethod().downloadUrl(strUrl, act);

		// A null reply means the request or the parsing failed, so a fixed message replaces the
		// server's.
		if (json == null) {
			global.GLOBAL_LOGIN_FAIL_MSG = "서버에 연결할 수 없습니다.";
			return false;
		}
		// optString gives "" for a missing field and turns a boolean true into "true", so string
		// and boolean replies both pass.
		if (!json.optString("success").equals("true")) {
			global.GLOBAL_LOGIN_FAIL_MSG = json.optString("message");
			return false;
		}

		LC.LocalFileSave(act, id, json.optString("kpclAudioBookID"), pw, json.optString("username"), json.optString("userphonenumber"),
				json.optString("userdepart"), json.optString("userdepartname"), json.optString("useraccounturl"), json.optString("usersystemlevel"),
				json.optString("usersystemstatuscode"), json.optString("strLoginUserLevel"), json.optString("useremail"),
				json.optString("userInfoAgree"));
		return true;
	}

	// 저장된 사용자 정보를 지운다
	public void LogOut(Activity act) {
		// Thirteen empty strings, in the same positions as LibtechLogin's save, overwrite every
		// saved user field.
		LC.LocalFileSave(act, "", "", "", "", "", "", "", "", "", "", "", "", "");
	}

	// 푸시 수신 설정을 서버에 알린다 (mode: new, add, cancle)
	public void PushCheck(Activity act, String mode) {
		String strUrl = ((LibtechGlobal) act.getApplication()).GLOBAL_STRING_USER_HOST + "/PushService/SetPushCheck?Userid="
				+ LCCommon.TxtEncodeer(LC.GetUserRead(act, "userid")) + "&type=" + mode;
		JSONObject json = new JSONmethod().downloadUrl(strUrl, act);

		if (json != null && json.optString("success").equals("true")) {
			// The stored flag changes only on a successful reply: "cancle" stores "false" and any
			// other mode stores "true".
			share.putSharedPreference(act, "push", mode.equals("cancle") ? "false" : "true");
		}

		// 새로 로그인한 경우 Main을 다시 띄워 로그인 상태를 보여준다
		if (mode.equals("new")) {
			Intent intent_Main = new Intent(act, Main.class);
			// Main is restarted for "new" even when the server call failed.
			act.finish();
			act.startActivity(intent_Main);
		}
	}
}
