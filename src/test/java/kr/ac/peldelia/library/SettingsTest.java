package kr.ac.peldelia.library;

import static kr.ac.peldelia.library.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTest {
	// 권한 안내 창을 띄우고 확인을 누른다
	private PermissionGuidePopup startAndTapOk() {
		PermissionGuidePopup popup = launch(PermissionGuidePopup.class, null);
		Dialog guide = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) guide.findViewById(R.id.subText)).getText().toString().contains("→ 예시도서관 → 권한"));
		guide.findViewById(R.id.okTextview).performClick();
		return popup;
	}

	@Test
	public void startAllowedGoesToMain() {
		PermissionGuidePopup popup = startAndTapOk();
		String[] asked = shadowOf(popup).getLastRequestedPermission().requestedPermissions;
		assertArrayEquals(new String[] { Manifest.permission.READ_PHONE_NUMBERS }, asked);

		shadowOf(app()).grantPermissions(asked);
		popup.onRequestPermissionsResult(1000, asked, new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals(Main.class.getName(), started().getComponent().getClassName());
		assertTrue(popup.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// 허용한 권한으로 읽는 휴대폰 번호: 열 자리보다 짧아도 읽힌다
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("12345678");
		assertEquals("012345678", new LCCommon().GetUsimRead(popup, "phoneNumber"));
	}

	@Test
	public void startRefusedCloses() {
		PermissionGuidePopup popup = startAndTapOk();
		String[] asked = shadowOf(popup).getLastRequestedPermission().requestedPermissions;
		popup.onRequestPermissionsResult(1000, asked, new int[] { PackageManager.PERMISSION_DENIED });

		assertEquals("필수 권한을 허용하지 않아 앱을 실행할 수 없습니다.", ShadowToast.getTextOfLatestToast());
		assertTrue(popup.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// 마지막으로 띄운 것은 권한 요청 창이다 (Main이 아니다)
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started().getAction());
	}

	@Test
	public void startAlreadyAllowedGoesStraightToMain() {
		shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		PermissionGuidePopup popup = startAndTapOk();

		assertNull(shadowOf(popup).getLastRequestedPermission());
		assertEquals(Main.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void randomNoticeIsRemembered() throws Exception {
		Main main = launchMainLoaded(null);
		assertEquals(View.GONE, main.findViewById(R.id.txtRandom).getVisibility());
		main.findViewById(R.id.randomCheck).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.txtRandom).getVisibility());
		assertTrue(Arrays.asList(main.getResources().getStringArray(R.array.array_notice)).contains(text(main, R.id.txtRandom)));

		Main again = launchMainLoaded(null);
		assertTrue(((CheckBox) again.findViewById(R.id.randomCheck)).isChecked());
		assertEquals(View.VISIBLE, again.findViewById(R.id.txtRandom).getVisibility());
		again.findViewById(R.id.randomCheck).performClick();
		assertEquals(View.GONE, again.findViewById(R.id.txtRandom).getVisibility());
	}

	// 언어 선택: 영어를 고르면 Main이 영어로, 한국어를 고르면 한국어로 돌아온다
	@Test
	public void languageSwitchesMain() throws Exception {
		Main main = launchMainLoaded(null);
		assertEquals("한국어", text(main, R.id.txtLanguageType));
		main.findViewById(R.id.selectLanguageLayout).performClick();
		Language language = follow(Language.class);
		language.findViewById(R.id.languageEnglish).performClick();
		assertTrue(main.isFinishing());

		Main english = launchMainLoaded(started());
		assertEquals("English", text(english, R.id.txtLanguageType));
		assertEquals("Notice", gridLabels(english).get(0));
		// 영어 이름이 따로 있는 칸은 제 이름을 단다
		GridView other = new GridView(english);
		new SharedPreference().putSharedPreference(english, "enterRow", "empty");
		ImageAdapter cells = new ImageAdapter(english, new String[] { "모닝북", "KOCW" }, new String[] { "morningbook_true", "kocw_true" }, "joongbu");
		assertEquals("Morning Book", ((TextView) cells.getView(0, null, other).findViewById(R.id.grid_item_label)).getText().toString());
		assertEquals("KOCW", ((TextView) cells.getView(1, null, other).findViewById(R.id.grid_item_label)).getText().toString());
		assertTrue(Arrays.asList("Please return your books on time.", "Please silence your phone in the reading room.",
				"You can request wish books in the app.").contains(text(english, R.id.txtRandom)));

		english.findViewById(R.id.selectLanguageLayout).performClick();
		follow(Language.class).findViewById(R.id.languageKorean).performClick();
		Main korean = launchMainLoaded(started());
		assertEquals("한국어", text(korean, R.id.txtLanguageType));
		assertEquals("공지사항", gridLabels(korean).get(0));
	}

	@Test
	public void versionRowErrorReportAndNoUpdatePrompt() throws Exception {
		Main main = launchMainLoaded(null);
		assertEquals("현재 버전 2026.08.01", text(main, R.id.txtVerNow));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		main.findViewById(R.id.upgradeLayout).performClick();
		assertEquals("https://market.android.com/details?id=kr.ac.peldelia.library", started().getDataString());
		main.findViewById(R.id.callLayout).performClick();
		Intent mail = started();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "feedback@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("예시도서관 App에 대한 개선사항입니다.", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void myPushMessages() throws Exception {
		loggedIn("hong", "pass1234");
		Main main = launchMainLoaded(null);
		GridView grid = (GridView) main.findViewById(R.id.iconGridView);
		int position = gridLabels(main).indexOf("알림메시지");
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		MyPushList messages = follow(MyPushList.class);
		ListView list = (ListView) messages.findViewById(android.R.id.list);
		assertTrue(waitFor(() -> list.getAdapter() != null));

		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("2026-12-01 09:30", ((TextView) first.findViewById(R.id.text_pushDate)).getText().toString());
		assertEquals("반납 예정 안내", ((TextView) first.findViewById(R.id.text_pushtitle)).getText().toString());
		assertEquals("대출하신 도서의 반납일이 3일 남았습니다.", ((TextView) first.findViewById(R.id.text_pushmessage)).getText().toString());
		messages.findViewById(R.id.homeBtn).performClick();
		assertTrue(messages.isFinishing());
	}

	@Test
	public void myPushMessagesWithoutMessagesOrNetwork() throws Exception {
		loggedIn("kim", "kim5678");
		MyPushList messages = launch(MyPushList.class, new Intent(app(), MyPushList.class));
		ListView list = (ListView) messages.findViewById(android.R.id.list);
		assertTrue(waitFor(() -> list.getAdapter() != null));
		assertEquals(0, list.getAdapter().getCount());
		// 중부 도서관의 알림 화면 머리는 그 도서관의 다른 화면과 같은 적갈색이다
		app().GLOBAL_STRING_LIBRARYCODE = "joongbu";
		MyPushList joongbu = launch(MyPushList.class, new Intent(app(), MyPushList.class));
		assertEquals(Color.rgb(146, 49, 40), ((ColorDrawable) joongbu.findViewById(R.id.pushTopView).getBackground()).getColor());

		// 서버에 닿지 않으면 빈 목록이 아니라 받지 못했다고 알린다
		serverUnreachable();
		launch(MyPushList.class, new Intent(app(), MyPushList.class));
		assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
		assertEquals(NETWORK_ERROR, ShadowToast.getTextOfLatestToast());

		int before = server.requests.size();
		noNetwork();
		launch(MyPushList.class, new Intent(app(), MyPushList.class));
		Thread.sleep(200);
		assertEquals("WiFi망 또는 3G, LTE 연결 상태를 확인해 주세요", ShadowToast.getTextOfLatestToast());
		assertEquals(before, server.requests.size());
	}

	// 푸시 서비스가 메시지를 넘기면 도서관 알림 채널에 알림이 뜨고, 누르면 내 알림메시지로 간다
	@Test
	public void pushMessageShowsANotification() {
		Map<String, String> data = new HashMap<String, String>();
		data.put("title", "예약 도서 도착");
		data.put("body", "예약하신 도서가 도착했습니다.");
		Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

		NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("예약 도서 도착", shadowOf(notification).getContentTitle().toString());
		assertEquals("예약하신 도서가 도착했습니다.", shadowOf(notification).getContentText().toString());
		assertEquals("도서관 알림메시지", manager.getNotificationChannel(notification.getChannelId()).getName().toString());
		assertEquals(MyPushList.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void ebookServicesOpenTheirAppOrStorePage() {
		EbookList ebooks = launch(EbookList.class, new Intent(app(), EbookList.class).putExtra("title", "전자책"));
		assertEquals("전자책", text(ebooks, R.id.topTitle));
		assertEquals("전자도서관", text(ebooks, R.id.Btn1));
		assertEquals(View.GONE, ebooks.findViewById(R.id.Btn3).getVisibility());

		ebooks.findViewById(R.id.Btn1).performClick();
		assertEquals("market://details?id=com.example.ebook", started().getDataString());

		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.ebook";
		shadowOf(app().getPackageManager()).installPackage(installed);
		ComponentName start = new ComponentName("com.example.ebook", "com.example.ebook.Start");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(start);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(start, launcher);
		ebooks.findViewById(R.id.Btn1).performClick();
		assertEquals(start, started().getComponent());

		// 로그인 정보를 넘기는 오디언 앱: 비밀번호의 &, #, %가 주소를 깨지 않는다
		app().GLOBAL_STRING_LIBRARYCODE = "jwul";
		new LCCommon().LocalFileSave(ebooks, "hong", "", "a&b#c%d", "홍길동", "", "", "", "", "", "", "", "", "1");
		PackageInfo audienApp = new PackageInfo();
		audienApp.packageName = "com.example.audien";
		shadowOf(app().getPackageManager()).installPackage(audienApp);
		Uri audien = new LCCommon().CheckPackage(ebooks, "com.example.audien", "오디언전자도서관").getData();
		assertEquals("a&b#c%d", audien.getQueryParameter("user_pwd"));
		assertEquals("YOUR_AUDIEN_PAID_JWUL", audien.getQueryParameter("paid"));
		// 암호화한 아이디와 비밀번호를 풀지 못하면 빈 주소가 아니라 로그인 정보 없이 그 앱을 연다
		app().GLOBAL_STRING_LIBRARYCODE = "bul";
		app().g_user_login_parameter_encrypt = true;
		ComponentName audienStart = new ComponentName("com.example.audien", "com.example.audien.Start");
		shadowOf(app().getPackageManager()).addActivityIfNotPresent(audienStart);
		shadowOf(app().getPackageManager()).addIntentFilterForActivity(audienStart, launcher);
		assertEquals(audienStart, new LCCommon().CheckPackage(ebooks, "com.example.audien", "오디언도서관").getComponent());

		ebooks.findViewById(R.id.homeBtn).performClick();
		assertTrue(ebooks.isFinishing());
	}
}
