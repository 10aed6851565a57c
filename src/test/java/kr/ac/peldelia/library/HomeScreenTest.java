/*
 * Checks that Main's home screen is built from the stub server's data: top tabs, the menu grid,
 * notices and new-book covers. It also covers a start with no network and a modified data set with
 * one missing cover. Each test starts its own LibraryServer and the @After method stops it, so
 * every test must assign server.
 */
package kr.ac.peldelia.library;

import static kr.ac.peldelia.library.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import libraryserver.LibraryServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	LibraryServer server;

	@After
	public void stop() {
		server.stop();
	}

	// 홈 화면: 상단 탭, 메뉴 그리드, 공지 네 개, 신착도서 표지 네 개가 서버의 데이터에서 온다
	@Test
	public void homeScreenFromServer() throws Exception {
		server = startServer(DATA);
		connectNetwork();
		Main main = launchMainLoaded(null);
		// Covers load after the board list, so their count is awaited separately.
		assertTrue(waitFor(() -> covers(main) == 4));

		assertEquals(Arrays.asList("홈", "인기도서", "내서재", "모바일 이용증"), Arrays.asList(text(main, R.id.txtMainTab1), text(main, R.id.txtMainTab2),
				text(main, R.id.txtMainTab3), text(main, R.id.txtMainTab4)));
		assertEquals(View.VISIBLE, main.findViewById(R.id.mainTab4).getVisibility());
		// The stub data yields 17 visible menu labels.
		assertEquals(17, gridLabels(main).size());
		assertEquals("공지사항", gridLabels(main).get(0));
		assertEquals(Arrays.asList("12월 휴관일 안내", "겨울방학 대출 기간 연장", "전자도서관 점검 안내", "독서 토론회 참가자 모집"), notices(main));

		// 스크롤로 다른 칸의 뷰를 다시 쓰라고 넘겨받아도 그 칸의 메뉴와 책을 그린다
		GridView menu = (GridView) main.findViewById(R.id.iconGridView);
		// Position 1 is given the view built for position 0, as a scrolling grid does; the label
		// must be rebound to position 1.
		View recycled = menu.getAdapter().getView(1, menu.getAdapter().getView(0, null, menu), menu);
		assertEquals("문화행사", ((TextView) recycled.findViewById(R.id.grid_item_label)).getText().toString());
		GridView books = (GridView) main.findViewById(R.id.newBookGridview);
		recycled = books.getAdapter().getView(1, books.getAdapter().getView(0, null, books), books);
		assertEquals("M0002", ((TextView) recycled.findViewById(R.id.mastId)).getText().toString());
	}

	// 네트워크가 없으면 알림만 띄우고 서버에 아무것도 묻지 않는다
	@Test
	public void noNetworkShowsToastAndSendsNothing() throws Exception {
		server = startServer(DATA);
		noNetwork();
		launch(Main.class, new Intent(app(), Main.class));
		// There is no condition to wait on, so a short sleep gives any background request time to
		// reach the server before the log is checked.
		Thread.sleep(200);

		assertEquals("WiFi 또는 LTE 연결 상태를 확인해주세요", ShadowToast.getTextOfLatestToast());
		assertTrue(server.requests.isEmpty());
	}

	// 다른 데이터: 서버에 없는 표지 하나는 빠지고 나머지는 보이며, 이용증 주소가 없으면 그 탭은 숨는다
	@Test
	public void missingCoverAndMissingTab() throws Exception {
		Path dir = Files.createTempDirectory("library");
		// Files.copy on a directory creates only an empty directory, so three of the four cover
		// images are copied into it one at a time.
		Files.copy(new File("stubs/server/data/images").toPath(), dir.resolve("images"));
		for (String image : new String[] { "book1.png", "book3.png", "book4.png" }) {
			Files.copy(new File("stubs/server/data/images", image).toPath(), dir.resolve("images").resolve(image));
		}
		String data = new String(Files.readAllBytes(new File(DATA).toPath()), StandardCharsets.UTF_8);
		// Cover 2 now points to an image the server lacks, and the mobile card address is changed,
		// which hides the fourth tab.
		data = data.replace("/sponge/images/book2.png", "/sponge/images/missing.png").replace("/MobileBarcode", "/Mobile");
		Files.write(dir.resolve("library.json"), data.getBytes(StandardCharsets.UTF_8));

		server = startServer(dir.resolve("library.json").toString());
		connectNetwork();
		Main main = launchMainLoaded(null);
		// All four image requests, including the missing one, must reach the server before the
		// covers are counted.
		assertTrue(waitFor(() -> server.requests.stream().filter(r -> r.startsWith("/sponge/images/")).count() == 4));
		// The result is ignored here; the assert below reports the real count.
		waitFor(() -> covers(main) == 3);

		assertEquals(3, covers(main));
		// 없는 표지는 제 칸(둘째)만 비우고, 뒤의 표지는 제 칸에 남는다
		GridView books = (GridView) main.findViewById(R.id.newBookGridview);
		// Only position 1 is empty, and position 3 still shows its own book, so the missing image
		// does not shift the later covers.
		assertNull(((ImageView) books.getAdapter().getView(1, null, books).findViewById(R.id.newbookimg)).getDrawable());
		View fourth = books.getAdapter().getView(3, null, books);
		assertNotNull(((ImageView) fourth.findViewById(R.id.newbookimg)).getDrawable());
		assertEquals("M0004", ((TextView) fourth.findViewById(R.id.mastId)).getText().toString());
		assertEquals(View.GONE, main.findViewById(R.id.mainTab4).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.mainTab3).getVisibility());
	}
}
