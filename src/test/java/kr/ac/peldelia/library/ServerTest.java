package kr.ac.peldelia.library;

import static kr.ac.peldelia.library.AppTestSupport.*;

import libraryserver.LibraryServer;

import org.junit.After;
import org.junit.Before;

// 대체 서버를 띄우고 네트워크가 연결된 휴대폰에서 도는 테스트
public abstract class ServerTest {
	LibraryServer server;

	@Before
	public void startStandIn() throws Exception {
		server = startServer(DATA);
		connectNetwork();
	}

	@After
	public void stopStandIn() {
		server.stop();
	}
}
