package kr.ac.peldelia.library;

import static kr.ac.peldelia.library.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import libraryserver.LibraryServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// 앱 실행: 대체 서버를 띄우고 런처(PermissionGuidePopup)부터 사용자처럼 Main까지 간 뒤 Main의 화면을 출력한다.
// mvn -q test -Dtest=StartApp [-Dlibrary.data=다른 데이터 파일]
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		LibraryServer server = startServer(System.getProperty("library.data", DATA));
		try {
			connectNetwork();

			PermissionGuidePopup popup = launch(PermissionGuidePopup.class, null);
			Dialog guide = ShadowDialog.getLatestDialog();
			System.out.println("[권한 안내] " + ((android.widget.TextView) guide.findViewById(R.id.subText)).getText());
			guide.findViewById(R.id.okTextview).performClick();

			// 권한 요청 창에서 '허용'
			String[] asked = shadowOf(popup).getLastRequestedPermission().requestedPermissions;
			shadowOf(app()).grantPermissions(asked);
			popup.onRequestPermissionsResult(1000, asked, new int[] { PackageManager.PERMISSION_GRANTED });

			Main main = launchMainLoaded(started());
			waitFor(() -> covers(main) == 4);

			System.out.println("[상단 탭]");
			int[] tabs = { R.id.mainTab1, R.id.mainTab2, R.id.mainTab3, R.id.mainTab4 };
			int[] tabTexts = { R.id.txtMainTab1, R.id.txtMainTab2, R.id.txtMainTab3, R.id.txtMainTab4 };
			for (int i = 0; i < tabs.length; i++) {
				if (main.findViewById(tabs[i]).getVisibility() == View.VISIBLE) {
					System.out.println("  " + text(main, tabTexts[i]));
				}
			}
			System.out.println("[메뉴] " + String.join(", ", gridLabels(main)));
			System.out.println("[공지사항]");
			for (String notice : notices(main)) {
				System.out.println("  " + notice);
			}
			System.out.println("[신착도서 표지] " + covers(main));
			System.out.println("[알림 문구] " + text(main, R.id.txtRandom));
			System.out.println("[로그인] " + text(main, R.id.loginText));
		} finally {
			server.stop();
		}
	}
}
