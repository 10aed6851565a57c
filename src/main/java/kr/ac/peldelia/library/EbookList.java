/*
 * Fills up to twelve fixed buttons from the ebook_names array and hides the rest. A tap passes the
 * matching ebook_packages entry and name to LC.CheckPackage and starts the Intent it returns. The
 * screen title comes from the "title" extra of the launching Intent.
 */
package kr.ac.peldelia.library;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

// 전자책 화면: 도서관의 전자책 서비스 앱을 연다 (없으면 스토어 페이지)
public class EbookList extends Activity implements View.OnClickListener {
	LCCommon LC = new LCCommon();
	String[] ebookNames, ebookPackages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LC.MenuSetting(this);

		// Adds this screen to the list shared through Main.actList, which LC.actLists then points
		// at.
		Main.actList.add(this);
		LC.actLists = Main.actList;

		((TextView) findViewById(R.id.topTitle)).setText(getIntent().getStringExtra("title"));
		findViewById(R.id.homeBtn).setOnClickListener(this);

		ebookNames = getResources().getStringArray(R.array.ebook_names);
		ebookPackages = getResources().getStringArray(R.array.ebook_packages);

		int[] btnIds = new int[] { R.id.Btn1, R.id.Btn2, R.id.Btn3, R.id.Btn4, R.id.Btn5, R.id.Btn6, R.id.Btn7, R.id.Btn8, R.id.Btn9, R.id.Btn10,
				R.id.Btn11, R.id.Btn12 };
		for (int i = 0; i < btnIds.length; i++) {
			Button btn = (Button) findViewById(btnIds[i]);
			// Names past the twelfth get no button. Button i keeps its index as its tag, so
			// ebook_packages needs an entry at every shown index.
			if (i < ebookNames.length) {
				btn.setText(ebookNames[i]);
				btn.setTag(i);
				btn.setOnClickListener(this);
			} else {
				btn.setVisibility(View.GONE);
			}
		}
	}

	public void onClick(View v) {
		if (v.getId() == R.id.homeBtn) {
			finish();
		} else {
			// The home button is the only listened view without a tag, and it is handled above, so
			// this cast always sees an Integer.
			int i = (Integer) v.getTag();
			startActivity(LC.CheckPackage(this, ebookPackages[i], ebookNames[i]));
		}
	}
}
