/*
 * Offers two buttons. Either one stores a language code under "lancode", closes the open screens
 * through LC.Exit and starts Main again.
 */
package kr.ac.peldelia.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// 언어 선택 (한국어 / English)
public class Language extends Activity implements View.OnClickListener {
	LCCommon LC = new LCCommon();
	SharedPreference share = new SharedPreference();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LC.MenuSetting(this);

		Main.actList.add(this);
		LC.actLists = Main.actList;

		findViewById(R.id.languageKorean).setOnClickListener(this);
		findViewById(R.id.languageEnglish).setOnClickListener(this);
	}

	public void onClick(View v) {
		// Any click other than the English button, the Korean one included, stores "ko".
		String lancode = (v.getId() == R.id.languageEnglish) ? "en" : "ko";
		// commit saves synchronously, so the value is written before Main is started below.
		share.putSharedPreference(this, "lancode", lancode);

		// 열린 화면을 모두 닫고 선택한 언어로 Main을 다시 시작
		LC.Exit();
		startActivity(new Intent(this, Main.class));
	}
}
