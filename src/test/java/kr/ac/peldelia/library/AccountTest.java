package kr.ac.peldelia.library;

import static kr.ac.peldelia.library.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {
	/**
	 * Key used to encrypt ids and deep-link values in these tests; deepLinkLogsInAnotherUser
	 * passes only if the app decrypts with this same key.
	 */
	static final String KEY = "YOUR_AES_KEY_16B";
	// 서랍을 열고 아이디와 비밀번호를 넣어 로그인 버튼을 누른다
	private void typeAndLogin(Main main, String id, String pw) {
		// The drawer button is clicked first so the login layout is shown when the fields are
		// filled and the login button is clicked.
		main.findViewById(R.id.settihgBtn).performClick();
		((EditText) main.findViewById(R.id.edit_id)).setText(id);
		((EditText) main.findViewById(R.id.edit_pw)).setText(pw);
		// Empty-field checks answer at once, but the server's answer comes later, so callers wait
		// only after a real attempt.
		main.findViewById(R.id.loginBtn).performClick();
	}

	private String toast() {
		// Returns null when no toast has been shown in this test.
		return ShadowToast.getTextOfLatestToast();
	}

	private Intent link(String id, String pw) {
		// Both values are URI-encoded so that reserved characters in plain or encrypted values
		// survive as query parameters.
		return new Intent(Intent.ACTION_VIEW, Uri.parse("spongelibrary://login?id=" + Uri.encode(id) + "&pw=" + Uri.encode(pw)));
	}

	@Test
	public void loginFromDrawer() throws Exception {
		Main main = launchMainLoaded(null);
		typeAndLogin(main, "hong", "pass1234");
		// A successful login finishes this Main and starts a fresh one, which follow opens below.
		assertTrue(waitFor(main::isFinishing));

		assertEquals("hong", savedUser());
		// Login also registers push with the server, and the stub records that as "new".
		assertEquals("new", server.pushSetting("hong"));
		Main again = follow(Main.class);
		assertEquals("홍길동 님", text(again, R.id.loginText));
		assertEquals(View.VISIBLE, again.findViewById(R.id.logoutBtn).getVisibility());
		assertEquals(View.GONE, again.findViewById(R.id.loginLayout).getVisibility());
		assertTrue(((CheckBox) again.findViewById(R.id.PushCheck)).isChecked());
		// 저장된 사용자(비밀번호 포함)는 백업으로 빠져나가지 않는다
		assertEquals(0, app().getApplicationInfo().flags & ApplicationInfo.FLAG_ALLOW_BACKUP);
	}

	// 암호화 로그인: 암호화한 아이디와 비밀번호로 묻고, 서버의 답을 알린다
	@Test
	public void encryptedLoginReportsTheServersAnswer() throws Exception {
		// Switches login to the encrypted request checked below; the server refuses this pair, so
		// the test checks the request's form and that the refusal is shown.
		app().LoginPassword = true;
		Main main = launchMainLoaded(null);
		typeAndLogin(main, "hong", "pass1234");
		assertTrue(waitFor(() -> "입력하신 아이디와 비밀번호가 불일치합니다.".equals(toast())));

		// Expected prefix: the id is AES-encrypted with KEY and then passed through
		// LCCommon.TxtEncodeer; only the prefix is compared, so the password part needs no
		// recomputing.
		String sent = "/Account/MobileLogin?userid=" + LCCommon.TxtEncodeer(AES256Cipher.AES_Encode("hong", KEY));
		assertTrue(server.requests.stream().anyMatch(r -> r.startsWith(sent)));
	}

	@Test
	public void loginChecksFieldsAndRefusesWrongPassword() throws Exception {
		Main main = launchMainLoaded(null);
		// A single space is refused the same way as an empty id.
		typeAndLogin(main, " ", "pass1234");
		// Read without waiting, so these field checks toast synchronously on click.
		assertEquals("아이디를 입력해주세요.", toast());
		typeAndLogin(main, "hong", "");
		assertEquals("비밀번호를 입력해주세요.", toast());
		typeAndLogin(main, "hong", "wrong");
		assertTrue(waitFor(() -> "입력하신 아이디와 비밀번호가 불일치합니다.".equals(toast())));

		// After a refused login nothing is saved, Main stays open and no push registration is
		// made.
		assertEquals("", savedUser());
		assertFalse(main.isFinishing());
		assertNull(server.pushSetting("hong"));
	}

	// 개인정보 동의를 받는 도서관: 동의하지 않은 사용자는 동의 화면으로
	@Test
	public void agreementLibrarySendsUserToPrivateInfoAgree() throws Exception {
		// With library code "tjul", login sends a user who has not agreed to the agreement screen
		// instead of back to Main.
		app().GLOBAL_STRING_LIBRARYCODE = "tjul";
		Main main = launchMainLoaded(null);
		typeAndLogin(main, "kim", "kim5678");
		assertTrue(waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null));

		assertEquals(PrivateInfoAgree.class.getName(), started().getComponent().getClassName());
		// No push registration is made before the user agrees.
		assertNull(server.pushSetting("kim"));
	}

	@Test
	public void logout() throws Exception {
		// loggedIn saves hong without opening any screen, so Main starts already logged in.
		loggedIn("hong", "pass1234");
		Main main = launchMainLoaded(null);
		main.findViewById(R.id.logoutBtn).performClick();

		assertEquals("[홍길동]님 로그아웃되었습니다", toast());
		assertEquals("", savedUser());
		// Logout restarts Main, and the new instance shows the login form again.
		Main again = follow(Main.class);
		assertEquals(View.VISIBLE, again.findViewById(R.id.loginLayout).getVisibility());
		assertEquals(View.GONE, again.findViewById(R.id.logoutBtn).getVisibility());
	}

	@Test
	public void pushOffAndOnIsKeptAcrossRestarts() throws Exception {
		loggedIn("hong", "pass1234");
		Main main = launchMainLoaded(null);
		CheckBox push = (CheckBox) main.findViewById(R.id.PushCheck);
		assertTrue(push.isChecked());
		push.performClick();
		// Unchecking sends "cancle" at once; the assert does not wait.
		assertEquals("cancle", server.pushSetting("hong"));

		// A new Main reads the setting back, which shows it persisted beyond the view.
		Main again = launchMainLoaded(null);
		push = (CheckBox) again.findViewById(R.id.PushCheck);
		assertFalse(push.isChecked());
		push.performClick();
		assertEquals("add", server.pushSetting("hong"));
		// A third launch confirms that turning push back on also persists.
		assertTrue(((CheckBox) launchMainLoaded(null).findViewById(R.id.PushCheck)).isChecked());
	}

	@Test
	public void deepLinkLogsInAnotherUser() throws Exception {
		loggedIn("hong", "pass1234");
		// kim differs from the saved hong, so Main logs kim in, finishes and restarts; launch is
		// used because Main finishes before it loads any data.
		Main main = launch(Main.class, link(AES256Cipher.AES_Encode("kim", KEY), AES256Cipher.AES_Encode("kim5678", KEY)));

		assertTrue(main.isFinishing());
		assertEquals("kim", savedUser());
		assertEquals("김철수 님", text(follow(Main.class), R.id.loginText));
	}

	@Test
	public void deepLinkWhoseLoginFailsStaysOnMain() throws Exception {
		loggedIn("hong", "pass1234");
		// launchMainLoaded works here because Main stays open and loads after the refused login.
		Main main = launchMainLoaded(link(AES256Cipher.AES_Encode("kim", KEY), AES256Cipher.AES_Encode("wrong", KEY)));

		assertFalse(main.isFinishing());
		assertEquals("로그인 후 이용하시기 바랍니다.", toast());
		// The failed link also clears hong: the saved user is empty, not the previous one.
		assertEquals("", savedUser());
	}

	@Test
	public void deepLinkForTheSavedUserJustLoads() throws Exception {
		loggedIn("hong", "pass1234");
		// Requests made before the link are set aside so only the ones it caused are checked.
		int before = server.requests.size();
		Main main = launchMainLoaded(link("hong", "pass1234"));

		assertFalse(main.isFinishing());
		// A link for the user already saved causes no login request; Main just loads.
		assertFalse(server.requests.subList(before, server.requests.size()).stream().anyMatch(r -> r.startsWith("/Account/MobileLogin")));
		assertEquals("홍길동 님", text(main, R.id.loginText));
	}

	// AES로 풀 수 없는 링크는 평문으로 받아 로그인한다
	@Test
	public void deepLinkThatIsNotAesIsTakenAsPlainText() throws Exception {
		// launch, not launchMainLoaded, because Main finishes after logging kim in.
		Main main = launch(Main.class, link("kim", "kim5678"));

		assertTrue(main.isFinishing());
		assertEquals("kim", savedUser());
	}

	@Test
	public void privateInfoAgreement() throws Exception {
		app().GLOBAL_STRING_LIBRARYCODE = "tjul";
		loggedIn("kim", "kim5678");
		PrivateInfoAgree agree = launch(PrivateInfoAgree.class, new Intent(app(), PrivateInfoAgree.class));

		Spanned header = (Spanned) ((TextView) agree.findViewById(R.id.header)).getText();
		ForegroundColorSpan[] spans = header.getSpans(0, header.length(), ForegroundColorSpan.class);
		// The header colors the library-operation phrase built from the library name; the first
		// color span covers that phrase with its quotes.
		assertEquals("\"예시도서관 운영 및 이용자 관리\"", header.subSequence(header.getSpanStart(spans[0]), header.getSpanEnd(spans[0])).toString());

		((RadioGroup) agree.findViewById(R.id.radioGroup)).getChildAt(0).performClick();
		// 서버에 닿지 않으면 알리고 화면에 남아, 다시 저장할 수 있다
		String host = app().GLOBAL_STRING_USER_HOST;
		// Saving with the host refusing connections gives the network-error toast and starts no
		// screen, so the user can save again.
		serverUnreachable();
		agree.findViewById(R.id.saveBtn).performClick();
		assertTrue(waitFor(() -> toast() != null));
		assertEquals(NETWORK_ERROR, toast());
		assertNull(started());
		// The toast history is cleared and the stub host restored so the next save's toast is the
		// only one seen.
		ShadowToast.reset();
		app().GLOBAL_STRING_USER_HOST = host;

		agree.findViewById(R.id.saveBtn).performClick();
		// 서버에 묻는 일은 화면 스레드 밖에서 하고, 답은 화면 스레드로 돌아와 알린다
		assertNull(toast());
		assertTrue(waitFor(() -> toast() != null));

		// The agreement value "1" is stored both on the server and in local user data.
		assertEquals("1", server.agreement("kim"));
		assertEquals("1", new LCCommon().GetContextUserRead(app(), "userInfoAgree"));
		assertEquals("개인정보 제공 동의를 하셨습니다.", toast());
		assertEquals(Main.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void refusingTheAgreementClearsTheUser() throws Exception {
		// "bul" is another library code that shows the agreement screen.
		app().GLOBAL_STRING_LIBRARYCODE = "bul";
		loggedIn("kim", "kim5678");
		PrivateInfoAgree agree = launch(PrivateInfoAgree.class, new Intent(app(), PrivateInfoAgree.class));
		((RadioGroup) agree.findViewById(R.id.radioGroup)).getChildAt(1).performClick();
		// The second radio button refuses the agreement.
		agree.findViewById(R.id.saveBtn).performClick();
		assertTrue(waitFor(() -> toast() != null));

		// Refusal sends nothing to the server and clears the saved user.
		assertNull(server.agreement("kim"));
		assertEquals("", savedUser());
		assertTrue(toast().startsWith("개인정보 제공 동의를 하지 않으셨습니다."));
		// The message is checked only by its opening sentence and is shown with LENGTH_LONG.
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertEquals(Main.class.getName(), started().getComponent().getClassName());
	}
}
