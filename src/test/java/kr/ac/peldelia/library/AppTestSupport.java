/*
 * Shared helpers for the Robolectric tests: they point the Application's host at a local stub
 * LibraryServer or at a port with no listener, fake the network state, start activities and read
 * back what they show. Activities are built with ActivityController.setup. Screens a click started
 * are taken from the application shadow's queue of started intents, and each read removes one
 * entry. waitFor is the tests' single way to wait: it idles the main looper and polls for up to
 * about ten seconds.
 */
package kr.ac.peldelia.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import libraryserver.LibraryServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

// 테스트와 StartApp이 함께 쓰는 도움 코드: 대체 서버, 연결된 네트워크, 화면 읽기
class AppTestSupport {
	/**
	 * Path of the stub data, relative to the test's working directory.
	 */
	static final String DATA = "stubs/server/data/library.json";
	// 서버에서 답을 받지 못했을 때의 알림 (LCCommon.ShowNetworkError)
	static final String NETWORK_ERROR = "모바일 또는 서버 네트워크의 연결상태가 좋지 않습니다.";

	static LibtechGlobal app() {
		// The Application for the current test; every helper reads and writes the host settings on
		// it.
		return (LibtechGlobal) RuntimeEnvironment.getApplication();
	}

	// 대체 서버를 빈 포트에 띄우고 앱이 그 서버를 보게 한다
	static LibraryServer startServer(String dataFile) throws Exception {
		// Port 0 starts the stub on a free port, and url() gives the address the app should use.
		LibraryServer server = new LibraryServer(new File(dataFile), 0);
		// Must be set before a screen is launched so that screen builds its requests against this
		// host.
		app().GLOBAL_STRING_USER_HOST = server.url();
		return server;
	}

	// 서버가 꺼진 것처럼: 아무도 듣지 않는 루프백 포트를 보게 한다
	static void serverUnreachable() throws IOException {
		// The socket only reserves a free port and is closed on leaving try, so nothing listens
		// there and connections are refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			app().GLOBAL_STRING_USER_HOST = "http://127.0.0.1:" + socket.getLocalPort();
		}
	}

	// Wi-Fi가 연결된 휴대폰처럼
	static void connectNetwork() {
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED));
	}

	// 연결된 네트워크가 없는 휴대폰처럼
	static void noNetwork() {
		// A null active network means the device reports no connection.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	// 메인 루퍼를 돌리며 조건을 기다린다 (백그라운드 스레드와 AsyncTask의 결과)
	static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		// 500 rounds of idling plus a 20 ms sleep is about 10 s; each round runs the main-thread
		// tasks that worker threads or AsyncTask posted, then tests the condition.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	// 앱의 Login으로 로그인해 둔다 (저장된 사용자)
	static void loggedIn(String id, String pw) {
		// A bare Activity serves as the context so no app screen starts; a refused login throws,
		// so a mismatch with the stub data fails at setup.
		if (!new Login().LibtechLogin(Robolectric.buildActivity(Activity.class).create().get(), id, pw, "1")) {
			throw new AssertionError("login refused: " + id);
		}
	}

	static String savedUser() {
		// Empty string when no user is saved, which is what the tests compare with.
		return new LCCommon().GetContextUserRead(app(), "userid");
	}

	static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent);
		// setup runs create, start and resume before returning the activity.
		return controller.setup().get();
	}

	// 마지막으로 띄운 화면의 Intent
	static Intent started() {
		// getNextStartedActivity removes the intent it returns, so repeated calls step through the
		// queue and return null when it is empty.
		return shadowOf(app()).getNextStartedActivity();
	}

	// 앞의 화면이 띄운 화면을 이어서 연다
	static <T extends Activity> T follow(Class<T> activityClass) {
		Intent next = started();
		// Fails, showing the intent, when nothing or some other screen was started.
		if (next == null || !next.getComponent().getClassName().equals(activityClass.getName())) {
			throw new AssertionError("started: " + next);
		}
		return launch(activityClass, next);
	}

	// Main이 서버의 도서관 정보를 다 받을 때까지 (게시판까지 그려짐)
	static Main launchMainLoaded(Intent intent) throws InterruptedException {
		Main main = launch(Main.class, intent == null ? new Intent(app(), Main.class) : intent);
		// The board list gets its adapter only after Main has drawn the notices from the server
		// data.
		if (!waitFor(() -> ((ListView) main.findViewById(R.id.boardList)).getAdapter() != null)) {
			throw new AssertionError("Main did not load the library data");
		}
		return main;
	}

	static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	// 메뉴 그리드의 보이는 이름들
	static List<String> gridLabels(Main main) {
		GridView grid = (GridView) main.findViewById(R.id.iconGridView);
		List<String> labels = new ArrayList<String>();
		// Each getView call with a null convertView builds a fresh item; hidden labels are
		// skipped, so a name's index in the result may differ from its adapter position.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			TextView label = (TextView) item.findViewById(R.id.grid_item_label);
			if (label.getVisibility() == View.VISIBLE) {
				labels.add(label.getText().toString());
			}
		}
		return labels;
	}

	// 공지사항 목록의 제목들
	static List<String> notices(Main main) {
		ListView list = (ListView) main.findViewById(R.id.boardList);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.listItem)).getText().toString());
		}
		return titles;
	}

	// 신착도서 그리드에서 표지 그림이 들어간 칸의 수
	static int covers(Main main) {
		GridView grid = (GridView) main.findViewById(R.id.newBookGridview);
		int count = 0;
		// With no adapter yet this returns 0, so waitFor can poll it before the new-book grid is
		// filled.
		if (grid.getAdapter() != null) {
			for (int i = 0; i < grid.getAdapter().getCount(); i++) {
				ImageView img = (ImageView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.newbookimg);
				if (img.getDrawable() != null) {
					count++;
				}
			}
		}
		return count;
	}
}
