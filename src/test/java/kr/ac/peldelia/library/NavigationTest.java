/*
 * Follows the paths out of Main and SpongeWebView against the inherited stub server: search, menu
 * items, notices, covers, top tabs, links inside pages, downloads and the back key. Assertions
 * read the intent a click started and the URL a WebView was last told to load, through Robolectric
 * shadows. Most targets are then opened from that intent with launch. Logged out, pages carry
 * empty userid and userpass parameters; after loggedIn the same pages carry the saved user.
 */
package kr.ac.peldelia.library;

import static kr.ac.peldelia.library.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends ServerTest {
	static final String LOGIN_FIRST = "로그인을 먼저 하시기 바랍니다.";
	private String url(Activity act, int webViewId) {
		// getLastLoadedUrl is what loadUrl was last given; history entries pushed by the tests do
		// not change it.
		return shadowOf((WebView) act.findViewById(webViewId)).getLastLoadedUrl();
	}

	private SpongeWebView open(Intent intent) {
		return launch(SpongeWebView.class, intent);
	}

	private Intent tapGridItem(Main main, String label) {
		GridView grid = (GridView) main.findViewById(R.id.iconGridView);
		// The index among visible labels is used as the adapter position.
		int position = gridLabels(main).indexOf(label);
		// Goes through the grid's item-click listener and returns the started intent, or null when
		// the click started nothing.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		return started();
	}

	private void press(View v) {
		// Only ACTION_DOWN, so a test can check that a press alone does nothing.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	// 누르고 뗀다
	private void touch(View v) {
		press(v);
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	private void back(Activity act) {
		// Calls onKeyDown directly, so the activity's own key handling is what is tested.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void searchOpensTheSearchPage() throws Exception {
		Main main = launchMainLoaded(null);
		((EditText) main.findViewById(R.id.findTxt)).setText("자바");
		main.findViewById(R.id.findBtn).performClick();
		SpongeWebView web = open(started());

		assertEquals("검색", text(web, R.id.webviewTitle));
		// The query goes into the address as typed, followed by empty user parameters for a
		// logged-out user.
		assertEquals(server.url() + "/search/?q=자바&userid=&userpass=", url(web, R.id.librarywebview));

		// The keyboard's search action starts the same screen with searchpoint "18" and the term
		// in searchKey.
		main.onEditorAction((TextView) main.findViewById(R.id.findTxt), EditorInfo.IME_ACTION_SEARCH, null);
		Intent keyboard = started();
		assertEquals("18", keyboard.getStringExtra("searchpoint"));
		assertEquals("자바", keyboard.getStringExtra("searchKey"));
	}

	// 메뉴마다 Main.onItemClick이 정한 화면, 종류, 주소, 제목
	@Test
	public void gridItemsOpenTheirScreens() throws Exception {
		Main main = launchMainLoaded(null);
		// Each row holds label, searchpoint, jsonUrl and title, where null means the extra is
		// absent; the webzine item has a non-numeric searchpoint and no jsonUrl.
		String[][] expected = { { "공지사항", "8", "/Board?n=notice", "공지사항" }, { "문화행사", "20", "/Board?n=event", "문화행사" },
				{ "도서관 소개", "7", "/Intro", "도서관 소개" }, { "이용안내", "22", "/Guide", null }, { "연락처", "23", "/Contact", null },
				{ "추천도서", "17", "/Search/Recommend", "추천도서" }, { "FAQ", "21", "/Board?n=faq", "FAQ" }, { "교육정보", "43", "/Education", "교육정보" },
				{ "대출 베스트", "37", "/Search/BestLoan", "대출 베스트" }, { "신착 비도서", "37", "/Search/NewNonBook", "신착 비도서" },
				{ "웹진", "webzine", null, "웹진" } };
		for (String[] item : expected) {
			Intent intent = tapGridItem(main, item[0]);
			assertEquals(item[0], SpongeWebView.class.getName(), intent.getComponent().getClassName());
			assertEquals(item[0], item[1], intent.getStringExtra("searchpoint"));
			assertEquals(item[0], item[2], intent.getStringExtra("jsonUrl"));
			assertEquals(item[0], item[3], intent.getStringExtra("title"));
		}
		Intent ebook = tapGridItem(main, "전자책");
		assertEquals(EbookList.class.getName(), ebook.getComponent().getClassName());
		assertEquals("전자책", ebook.getStringExtra("title"));
		// The webzine title carries through to the web screen it opens.
		assertEquals("웹진", text(open(tapGridItem(main, "웹진")), R.id.webviewTitle));
	}

	@Test
	public void loginOnlyItemsAskForALogin() throws Exception {
		Main main = launchMainLoaded(null);
		// Each login-only item starts nothing, toasts and opens the login form; back closes the
		// form before the next item.
		for (String label : new String[] { "대출현황", "내 폴더", "희망도서", "알림메시지", "내 자료" }) {
			assertNull(label, tapGridItem(main, label));
			assertEquals(LOGIN_FIRST, ShadowToast.getTextOfLatestToast());
			assertTrue(label, main.findViewById(R.id.loginLayout).isShown());
			back(main);
			assertFalse(main.findViewById(R.id.loginLayout).isShown());
		}
	}

	@Test
	public void loginOnlyItemsOpenWithTheUser() throws Exception {
		loggedIn("hong", "pass1234");
		Main main = launchMainLoaded(null);
		SpongeWebView status = open(tapGridItem(main, "대출현황"));
		assertEquals("대출현황", text(status, R.id.webviewTitle));
		String loan = url(status, R.id.librarywebview);
		// Logged in, the loan page's id and password both start with the SpongeEncryptIdStart
		// marker instead of appearing plain.
		assertTrue(loan, loan.startsWith(server.url() + "/MyLibrary/Loan?userid=" + LCCommon.SpongeEncryptIdStart));
		assertTrue(loan, loan.contains("&userpass=" + LCCommon.SpongeEncryptIdStart));

		assertEquals(MyPushList.class.getName(), tapGridItem(main, "알림메시지").getComponent().getClassName());
		Intent document = tapGridItem(main, "내 자료");
		assertEquals("40", document.getStringExtra("searchpoint"));
		// The plain user id travels as an extra for this item.
		assertEquals("hong", document.getStringExtra("userid"));
		assertEquals("32", tapGridItem(main, "내 폴더").getStringExtra("searchpoint"));
		assertEquals("10", tapGridItem(main, "희망도서").getStringExtra("searchpoint"));
	}

	@Test
	public void noticesAndCoversOpenTheirDetails() throws Exception {
		Main main = launchMainLoaded(null);
		assertTrue(waitFor(() -> covers(main) == 4));
		ListView board = (ListView) main.findViewById(R.id.boardList);
		// The first notice opens its detail page by board number, 105 in the stub data.
		board.performItemClick(board.getAdapter().getView(0, null, board), 0, 0);
		SpongeWebView notice = open(started());
		assertEquals("상세정보", text(notice, R.id.webviewTitle));
		assertEquals(server.url() + "/Board/Detail/105?n=notice&userid=&userpass=", url(notice, R.id.librarywebview));

		GridView newBooks = (GridView) main.findViewById(R.id.newBookGridview);
		// The second cover opens the detail page of its book, M0002.
		newBooks.performItemClick(newBooks.getAdapter().getView(1, null, newBooks), 1, 1);
		assertEquals(server.url() + "/Search/Detail/M0002?userid=&userpass=", url(open(started()), R.id.librarywebview));

		// The "more" links open the full notice list and the new-books search.
		main.findViewById(R.id.boardMoreGoTxt).performClick();
		SpongeWebView allNotices = open(started());
		assertEquals("공지사항", text(allNotices, R.id.webviewTitle));
		assertEquals(server.url() + "/Board?n=notice&userid=&userpass=", url(allNotices, R.id.librarywebview));
		main.findViewById(R.id.newMoreGoTxt).performClick();
		assertEquals(server.url() + "/Search/New?userid=&userpass=", url(open(started()), R.id.librarywebview));
	}

	@Test
	public void topTabs() throws Exception {
		Main main = launchMainLoaded(null);
		main.findViewById(R.id.mainTab2).performClick();
		// Tab 2 loads the best-books page into Main's own webview rather than starting a screen.
		assertEquals(server.url() + "/Search/BestBook50?userid=&userpass=", url(main, R.id.webview));

		main.findViewById(R.id.mainTab3).performClick();
		assertEquals(LOGIN_FIRST, ShadowToast.getTextOfLatestToast());
		assertTrue(main.findViewById(R.id.loginLayout).isShown());
		back(main);
		main.findViewById(R.id.mainTab4).performClick();
		// Logged out, tabs 3 and 4 each toast and start nothing, giving two toasts in all.
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(started());

		main.findViewById(R.id.mainTab1).performClick();
		// Tab 1 starts a new Main and finishes the current one.
		assertEquals(Main.class.getName(), started().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void topTabsWithTheUser() throws Exception {
		loggedIn("hong", "pass1234");
		Main main = launchMainLoaded(null);
		main.findViewById(R.id.mainTab3).performClick();
		// Here Main's webview receives the saved id and password as they were stored.
		assertEquals(server.url() + "/MyLibrary?userid=hong&userpass=pass1234", url(main, R.id.webview));

		main.findViewById(R.id.mainTab4).performClick();
		Intent card = started();
		// The mobile card opens a web screen with searchpoint "33", and its address carries only
		// the user id.
		assertEquals("33", card.getStringExtra("searchpoint"));
		SpongeWebView web = open(card);
		assertEquals("모바일 이용증", text(web, R.id.webviewTitle));
		assertEquals(server.url() + "/MobileBarcode?userid=hong", url(web, R.id.librarywebview));
	}

	@Test
	public void webViewScreenLinksReloadBackAndHome() throws Exception {
		// Opened directly with the extras a menu click would set.
		SpongeWebView web = open(new Intent(app(), SpongeWebView.class).putExtra("searchpoint", "20").putExtra("jsonUrl", "/Board?n=event")
				.putExtra("title", "문화행사"));
		WebView wv = (WebView) web.findViewById(R.id.librarywebview);
		String page = server.url() + "/Board?n=event&userid=&userpass=";
		assertEquals("문화행사", text(web, R.id.webviewTitle));
		assertEquals(page, shadowOf(wv).getLastLoadedUrl());

		WebViewClient client = shadowOf(wv).getWebViewClient();
		// tel: links are handed to the dialer instead of being loaded.
		client.shouldOverrideUrlLoading(wv, "tel:0212345678");
		Intent dial = started();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0212345678", dial.getDataString());
		client.shouldOverrideUrlLoading(wv, "intent://open#Intent;scheme=ebook;package=com.example.ebook;end");
		assertEquals("market://details?id=com.example.ebook", started().getDataString());
		// 페이지가 고른 앱 안의 화면은 열지 않고, 브라우저로 열 수 있는 화면으로만 보낸다
		client.shouldOverrideUrlLoading(wv, "intent:#Intent;component=kr.ac.peldelia.library/.PrivateInfoAgree;package=kr.ac.peldelia.library;end");
		Intent link = started();
		assertNull(link.getComponent());
		assertTrue(link.hasCategory(Intent.CATEGORY_BROWSABLE));
		// Pages outside the library server are handed to another app by their URL.
		client.shouldOverrideUrlLoading(wv, "http://notice.example/popup.html");
		assertEquals("http://notice.example/popup.html", started().getDataString());
		// Library-server addresses stay in the WebView: no intent is started and the page loads in
		// place.
		client.shouldOverrideUrlLoading(wv, server.url() + "/Guide");
		assertNull(started());
		assertEquals(server.url() + "/Guide", shadowOf(wv).getLastLoadedUrl());

		// 새로고침은 누를 때가 아니라 뗄 때 한 번 다시 읽는다
		press(web.findViewById(R.id.btnresearch));
		assertEquals(server.url() + "/Guide", shadowOf(wv).getLastLoadedUrl());
		touch(web.findViewById(R.id.btnresearch));
		// Reload goes to the screen's starting page, not to the last page loaded.
		assertEquals(page, shadowOf(wv).getLastLoadedUrl());
		// 페이지의 알림은 앱의 알림 창으로 뜨고, 진행 막대는 읽는 정도를 따른다
		WebChromeClient chrome = shadowOf(wv).getWebChromeClient();
		// Returning true means the app showed the alert itself.
		assertTrue(chrome.onJsAlert(wv, page, "신청되었습니다.", null));
		assertEquals("신청되었습니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		chrome.onProgressChanged(wv, 60);
		assertEquals(60, ((ProgressBar) web.findViewById(R.id.pro)).getProgress());
		// 두 페이지를 본 뒤의 웹뷰 기록
		shadowOf(wv).pushEntryToHistory(page);
		shadowOf(wv).pushEntryToHistory(server.url() + "/Guide");
		// With history present, back steps back in the WebView and keeps the screen open.
		web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(web.isFinishing());
		assertEquals(1, shadowOf(wv).getGoBackInvocations());
		// The home button finishes the screen on release.
		touch(web.findViewById(R.id.homeBtn));
		assertTrue(web.isFinishing());
	}

	// 네트워크 없이 열린 웹뷰 화면도 뒤로 키로 닫힌다
	@Test
	public void webViewScreenWithoutNetworkGoesBack() {
		noNetwork();
		SpongeWebView web = open(new Intent(app(), SpongeWebView.class).putExtra("searchpoint", "4"));
		// Both back paths are exercised, and the screen must end up finishing.
		back(web);
		web.onBackPressed();
		assertTrue(web.isFinishing());
	}

	// 아이디와 비밀번호가 주소 안에서 깨지지 않고 서버에 그대로 간다
	@Test
	public void webViewAddressesCarryTheUserIntact() {
		// A password full of URL-reserved characters, used to check encoding.
		String pw = "a&b+c/d=#%";
		// Saves hong with this password straight into local user data, without a server login.
		new LCCommon().LocalFileSave(launch(Activity.class, null), "hong", "", pw, "홍길동", "", "", "", "", "", "", "", "", "1");
		Uri db = Uri.parse(url(open(new Intent(app(), SpongeWebView.class).putExtra("searchpoint", "13")), R.id.librarywebview));
		// No raw newline may appear; a line-wrapped Base64 value would split the address.
		assertFalse(db.toString().contains("\n"));
		String dbPw = new String(Base64.decode(db.getQueryParameter("UserPass"), Base64.DEFAULT));
		// Searchpoint "13" sends the password wrapped in the start and stop markers, then
		// Base64-encoded in UserPass.
		assertTrue(dbPw, dbPw.startsWith(LCCommon.SpongeEncryptIdStart) && dbPw.endsWith(LCCommon.SpongeEncryptIdStop));

		Uri dvd = Uri.parse(url(open(new Intent(app(), SpongeWebView.class).putExtra("searchpoint", "36").putExtra("jsonUrl", "/Movie?n=dvd")),
				R.id.librarywebview));
		// The DVD page gets the plain password, encoded so getQueryParameter returns it unchanged.
		assertEquals(pw, dvd.getQueryParameter("userpass"));

		// With library code "daelim", the video page sends the plain id and password
		// Base64-encoded as UserId and UserPass.
		app().GLOBAL_STRING_LIBRARYCODE = "daelim";
		Uri video = Uri.parse(url(open(new Intent(app(), SpongeWebView.class).putExtra("searchpoint", "39").putExtra("jsonUrl", "/Video")),
				R.id.librarywebview));
		assertEquals(pw, new String(Base64.decode(video.getQueryParameter("UserPass"), Base64.DEFAULT)));
		assertEquals("hong", new String(Base64.decode(video.getQueryParameter("UserId"), Base64.DEFAULT)));
	}

	@Test
	public void downloads() throws Exception {
		SpongeWebView web = open(new Intent(app(), SpongeWebView.class).putExtra("searchpoint", "4"));
		DownloadListener download = shadowOf((WebView) web.findViewById(R.id.librarywebview)).getDownloadListener();
		String hwp = server.url() + "/files/form.hwp";
		// An .hwp attachment goes to DownloadManager, which first asks for storage permission.
		download.onDownloadStart(hwp, "spongeapp", "attachment; filename=form.hwp", "application/x-hwp", 100);
		String[] asked = shadowOf(web).getLastRequestedPermission().requestedPermissions;
		assertArrayEquals(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, asked);

		// The result comes back with request code 1000; on denial the app toasts the settings path
		// and queues nothing.
		web.onRequestPermissionsResult(1000, asked, new int[] { PackageManager.PERMISSION_DENIED });
		assertTrue(ShadowToast.getTextOfLatestToast().contains("→ 예시도서관 → 권한 → 저장공간"));
		DownloadManager manager = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(0, shadowOf(manager).getRequestCount());

		shadowOf(app()).grantPermissions(asked);
		// Once permission is granted, exactly one request is queued, for the original URL.
		web.onRequestPermissionsResult(1000, asked, new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals(1, shadowOf(manager).getRequestCount());
		assertEquals(hwp, shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());

		// 문서 뷰어에는 링크를 온전히 넘긴다 (&에서 끊기지 않는다)
		String pdf = server.url() + "/FileDown?no=12&name=guide.pdf";
		// A PDF opens in the Google Docs viewer, with the whole file URL as a single encoded url
		// parameter.
		download.onDownloadStart(pdf, "spongeapp", "", "application/pdf", 100);
		Uri viewer = started().getData();
		assertEquals("https://docs.google.com/gview", viewer.getScheme() + "://" + viewer.getHost() + viewer.getPath());
		assertEquals(pdf, viewer.getQueryParameter("url"));
		// Other types are handed to an app by the file URL itself.
		download.onDownloadStart(server.url() + "/files/photos.zip", "spongeapp", "", "application/zip", 100);
		assertEquals(server.url() + "/files/photos.zip", started().getDataString());
	}

	// Main의 뒤로 키: 서랍을 닫고, 탭 페이지에서 뒤로 가고, 2초 안에 두 번 눌러야 나간다
	@Test
	public void mainBackKey() throws Exception {
		loggedIn("hong", "pass1234");
		Main main = launchMainLoaded(null);
		// The first back only closes the open drawer.
		main.findViewById(R.id.settihgBtn).performClick();
		back(main);
		assertFalse(main.findViewById(R.id.settting_top).isShown());

		main.findViewById(R.id.mainTab3).performClick();
		WebView wv = (WebView) main.findViewById(R.id.webview);
		// History now holds the my-library page and then Loan; the Loan click stays inside the
		// WebView.
		shadowOf(wv).pushEntryToHistory(shadowOf(wv).getLastLoadedUrl());
		shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, server.url() + "/MyLibrary/Loan");
		shadowOf(wv).pushEntryToHistory(server.url() + "/MyLibrary/Loan");
		// Back with WebView history steps back there and shows no toast.
		back(main);
		assertEquals(1, shadowOf(wv).getGoBackInvocations());
		assertEquals(0, ShadowToast.shownToastCount());

		// The first back at the root only shows the exit hint.
		back(main);
		assertEquals("'뒤로' 버튼 한번 더 누르면 종료됩니다.", ShadowToast.getTextOfLatestToast());
		// Moving the clock 2.1 s ahead closes the 2 s window, so the next back only toasts again.
		ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
		back(main);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(main.isFinishing());
		// A second back within the window finishes Main.
		back(main);
		assertTrue(main.isFinishing());
	}
}
