package kr.ac.peldelia.library;

import android.app.Application;

// 앱 전역 설정 (hccl 도서관)
public class LibtechGlobal extends Application {
	// 도서관 서버 주소 (실행이나 테스트는 이 값을 이 기기의 서버로 바꾼다)
	public String GLOBAL_STRING_USER_HOST = "https://hccl.library.example";
	public String GLOBAL_STRING_LIBRARYCODE = "hccl";
	public String GLOBAL_STRING_LIBRARYNAME = "예시도서관";
	// 공지사항 목록 주소 (뒤에 &userid= 가 붙는다)
	public String GLOBAL_STRING_NOTICE = "/Board?n=notice";
	public String GLOBAL_STRING_NOTICE_BUGS = "/Board?n=bugs_notice";
	public String GLOBAL_USERID = "";
	public String GLOBAL_LOGIN_FAIL_MSG = "";
	public String PlayStoreVersion = "";

	public boolean AppFirstStart = true;
	public boolean g_user_login_parameter_encrypt = false;
	public boolean LoginPassword = false;
}
