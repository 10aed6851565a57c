/*
 * Two checks that need no stub server: an AES round trip with the app's cipher helper, and Main
 * starting while the host refuses connections. Main is launched directly rather than through
 * launchMainLoaded because its board list never loads in that case.
 */
package kr.ac.peldelia.library;

import static kr.ac.peldelia.library.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

	// 딥링크 로그인이 기대는 AES: 암호문은 원문과 다르고, 같은 키로 되돌아온다
	@Test
	public void aesRoundTrip() throws Exception {
		String encoded = AES256Cipher.AES_Encode("홍길동 pass1234", "YOUR_AES_KEY_16B");
		assertNotEquals("홍길동 pass1234", encoded);
		assertEquals("홍길동 pass1234", AES256Cipher.AES_Decode(encoded, "YOUR_AES_KEY_16B"));
	}

	// 서버에 닿지 않아도 Main은 뜨고 서랍의 로그인 양식을 보여주며, 받지 못했다고 알린다
	@Test
	public void mainStartsWithServerUnreachable() throws Exception {
		serverUnreachable();
		connectNetwork();

		Main main = launch(Main.class, new Intent(app(), Main.class));
		// The latest dialog being dismissed marks the end of the failed load attempt.
		assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));

		assertFalse(main.isFinishing());
		assertEquals(NETWORK_ERROR, ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, main.findViewById(R.id.logoutBtn).getVisibility());
		// With no saved user, the drawer shows the login form and the default title.
		main.findViewById(R.id.settihgBtn).performClick();
		assertTrue(main.findViewById(R.id.loginLayout).isShown());
		assertEquals("로그인", text(main, R.id.loginText));
	}
}
