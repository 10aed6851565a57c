/*
 * Reads and writes string settings in one private preferences file named by PREF_NAME.
 */
package kr.ac.peldelia.library;

import android.content.Context;
import android.content.SharedPreferences;

// 앱 설정값 저장 (lancode, random, push, enterRow)
public class SharedPreference {
	static final String PREF_NAME = "LibtechPreference";

	// 저장된 값이 없으면 "" 를 돌려준다
	public String getSharedPreference(Context context, String key) {
		SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		return pref.getString(key, "");
	}

	public void putSharedPreference(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes synchronously, so a get right after it sees the new value; its boolean
		// result is ignored.
		editor.commit();
	}
}
