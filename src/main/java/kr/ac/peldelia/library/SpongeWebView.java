/*
 * Activity that shows one library web page in an embedded WebView. onCreate reads the launching
 * Intent's "searchpoint" extra and the other extras, picks a screen title, and builds strLoadUrl,
 * usually the library host plus a path plus the stored user id and password. doWebViewLoadRead
 * then configures and loads the WebView. Its clients route downloads: .hwp files go to the system
 * download manager after a storage-permission check, office and pdf files go to an online viewer,
 * and anything else goes to an external app. The download fields are filled by the download
 * listener and read later by showFile, either at once or from onRequestPermissionsResult.
 */
package kr.ac.peldelia.library;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SpongeWebView extends Activity implements View.OnTouchListener {

	LCCommon LC = new LCCommon();
	SharedPreference share = new SharedPreference();
	String lancode;
	Button btnresearch;
	Button homeBtn;
	TextView webviewTitle;

	/**
	 * Written only for .hwp downloads and read by showFile, possibly after the permission dialog
	 * returns; a second .hwp link arriving before the answer replaces the first one's values.
	 */
	String downLink = "", downContent = "", downAgent = "", downMimetype = "";
	private final Handler handler = new Handler();
	private WebView wv;
	private ProgressBar progressBar;

	private String localStringSearchPoint = "";
	private String localStringTitle = "";
	private String localStringListId = "";
	private String localStringUserId = "";
	private String localStringUserPw = "";
	private String localStringImgId = "";
	private String localStringSearchKey = "";
	private String webviewURL = "";
	/**
	 * Kept in a field because the reload button passes it to doWebViewLoadRead again; stays empty
	 * when no branch below matches or a branch sets only the title.
	 */
	private String strLoadUrl = "";
	private String Library_domain ="";
	private String LibraryCode="";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both values come from the application object, so this activity requires the application
		// class to be LibtechGlobal; otherwise the cast throws ClassCastException.
		Library_domain = ((LibtechGlobal)getApplicationContext()).GLOBAL_STRING_USER_HOST;
		LibraryCode = ((LibtechGlobal)getApplication()).GLOBAL_STRING_LIBRARYCODE;
		LC.MenuSetting(this);
		Main.actList.add(this);
		LC.actLists = Main.actList;

		// 메뉴 생성
		btnresearch= (Button)findViewById(R.id.btnresearch); //Reload button
		homeBtn = (Button)findViewById(R.id.homeBtn); //Home button
		webviewTitle = (TextView)findViewById(R.id.webviewTitle); // Webview title
		progressBar = (ProgressBar)findViewById(R.id.pro); // Webview progress bar


		// getStringExtra returns null for a missing extra, and searchpoint is dereferenced by
		// every equals call below, so callers must always supply it.
		Intent intent = getIntent();
		localStringSearchPoint = intent.getStringExtra("searchpoint");
		webviewURL = intent.getStringExtra("jsonUrl");
		localStringListId = intent.getStringExtra("id");
		localStringTitle = intent.getStringExtra("title");

		// When the flag is true the stored id and password are used as read; otherwise they pass
		// through GetSpongeEncryptString and then Uri.encode so they can sit inside a query
		// string.
		if(((LibtechGlobal) getApplication()).g_user_login_parameter_encrypt)
		{
			localStringUserId = LC.GetUserRead(SpongeWebView.this, "userid");
			localStringUserPw = LC.GetUserRead(SpongeWebView.this, "userpassword");
		}
		else
		{
			localStringUserId = Uri.encode(LC.GetSpongeEncryptString(LC.GetUserRead(SpongeWebView.this, "userid")));
			localStringUserPw = Uri.encode(LC.GetSpongeEncryptString(LC.GetUserRead(SpongeWebView.this, "userpassword")));
		}



		localStringImgId = intent.getStringExtra("imgId");
		localStringSearchKey = intent.getStringExtra("searchKey");



		// 언어 설정
		lancode = share.getSharedPreference(SpongeWebView.this,"lancode");
		// A null preference would throw here; any value other than "en" selects Korean.
		if ( lancode.equals("en") ){
			LC.setLocale(this, "en");
		}else{
			LC.setLocale(this, "ko");
		}


		// The first matching constant wins. Most branches append "&userid=..&userpass=..", so
		// webviewURL there must already carry a '?', e.g. "/x?a=1" becomes host +
		// "/x?a=1&userid=..&userpass=..".
		if (localStringSearchPoint.equals(LC.TypeBoardDetail)) {
			webviewTitle.setText(R.string.detail);

			strLoadUrl= Library_domain + "/Board/Detail/" + localStringListId+"?n=notice"+"&userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if (localStringSearchPoint.equals(LC.TypeBoardMore)){


			webviewTitle.setText(localStringTitle);

			// Only the "bugs" library code takes the alternate notice path from the application
			// object.
			if(LibraryCode.equals("bugs"))
				strLoadUrl= Library_domain + ((LibtechGlobal)getApplicationContext()).GLOBAL_STRING_NOTICE_BUGS+"&userid="+localStringUserId+"&userpass="+localStringUserPw;
			else
				strLoadUrl= Library_domain + ((LibtechGlobal)getApplicationContext()).GLOBAL_STRING_NOTICE+"&userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if (localStringSearchPoint.equals(LC.TypeLendBookDetail)) {
			webviewTitle.setText(R.string.detail);

			strLoadUrl= Library_domain + "/Search/Detail/"+ localStringListId+"?userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if (localStringSearchPoint.equals(LC.TypeLendBookMore)) {
			webviewTitle.setText(R.string.lendList);

			strLoadUrl = Library_domain + "/MyLibrary?userid="+localStringUserId+"&userpass="+localStringUserPw;


		}else if (localStringSearchPoint.equals(LC.TypeNewBookDetail)) { // 신착 디테일
			webviewTitle.setText(R.string.detail);

			strLoadUrl = Library_domain + "/Search/Detail/" + localStringImgId+"?userid="+localStringUserId+"&userpass="+localStringUserPw;


		}else if (localStringSearchPoint.equals(LC.TypeNewBookMore)) { // 신착도서 더보기
			webviewTitle.setText(R.string.nBook);

			strLoadUrl = Library_domain + "/Search/New?userid="+localStringUserId+"&userpass="+localStringUserPw;


		}else if (localStringSearchPoint.equals(LC.BculNewBookMore)) {
			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL;
			// replace rewrites every occurrence, so "/New?from=@1&to=@2" becomes the path with the
			// month-ago date and today's date in place of the markers.
			strLoadUrl =strLoadUrl.replace("@1",LC.GetMonthAgoDate());
			strLoadUrl =strLoadUrl.replace("@2",LC.GetToday());


		}else if (localStringSearchPoint.equals(LC.TypeIntroLibrary)){
			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL;

		}else if (localStringSearchPoint.equals(LC.TypeGuide)){
			webviewTitle.setText(R.string.guide);

			strLoadUrl =Library_domain + webviewURL;


		}else if (localStringSearchPoint.equals(LC.TypeContact)){
			webviewTitle.setText(R.string.callInfo);

			strLoadUrl =Library_domain + webviewURL;


		}else if (localStringSearchPoint.equals(LC.TypeNotice)) {
			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if (localStringSearchPoint.equals(LC.TypeEvent)) {
			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;


		}else if (localStringSearchPoint.equals(LC.TypeFree)) { // 자유게시판
			webviewTitle.setText(R.string.free);

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if (localStringSearchPoint.equals(LC.TypeLost)) { // 분실물센터

			if(LibraryCode.equals("dscl"))
				webviewTitle.setText("분실물센터");
			else
				webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if (localStringSearchPoint.equals(LC.Review)) { // 도서관서평

			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if (localStringSearchPoint.equals(LC.TypeMissingBoard)) {
			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;


		}else if (localStringSearchPoint.equals(LC.ScheduleEdu)) { // 교육정보
			webviewTitle.setText(localStringTitle);

			// This branch starts its own query with '?' and capitalised UserId/UserPass, so the
			// supplied path must not already contain a query.
			strLoadUrl =Library_domain + webviewURL+"?UserId="+localStringUserId+"&UserPass="+localStringUserPw;


		}else if (localStringSearchPoint.equals(LC.TypeDataBoard)) { // 자료실 판별자
			webviewTitle.setText("자료실");

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if (localStringSearchPoint.equals(LC.TypeRecommend)) { // 도서 추천
			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL;


		}else if (localStringSearchPoint.equals(LC.TypeBookStatus)) {
			// 도서 대출상태
			if(LibraryCode.equals("baul")){
				webviewTitle.setText("대출/연장/예약");
			}else if(LibraryCode.equals("bugs")) {
				webviewTitle.setText("대출현황/연장/예약");
			}
			else
			  webviewTitle.setText(localStringTitle);

			// Here the credentials go wherever the supplied path puts the @1 and @2 markers
			// instead of being appended, e.g. "/Loan?u=@1&p=@2".
			webviewURL =webviewURL.replace("@1", localStringUserId);
			webviewURL =webviewURL.replace("@2", localStringUserPw);
			strLoadUrl =Library_domain + webviewURL;


		}else if (localStringSearchPoint.equals(LC.TypeWishBook)) {
			// 희망도서
			if(LibraryCode.equals("baul")||LibraryCode.equals("chimsin")){
				webviewTitle.setText("자료구입신청");
			}else if(LibraryCode.equals("bugs")) {
				webviewTitle.setText("희망도서신청/조회");
			}
			else
				webviewTitle.setText(localStringTitle);

			webviewURL =webviewURL.replace("@1", localStringUserId);
			webviewURL =webviewURL.replace("@2", localStringUserPw);

			strLoadUrl = Library_domain + webviewURL;

		}else if (localStringSearchPoint.equals(LC.TypeMsg)) { // 푸시메세지
			webviewTitle.setText(R.string.message);
			// Push messages need only the id; no password is sent.
			strLoadUrl = Library_domain + "/PushService/GetMyPushMessage?Userid="+localStringUserId;

		}else if  (localStringSearchPoint.equals(LC.TypeJeonal)) {// 전자저널
			webviewTitle.setText(R.string.eJeornal);
			if(LibraryCode.equals("jwul")){
				// The navititle value is already percent-encoded in the literal. Other library
				// codes treat webviewURL as a complete address with no host prefix.
				strLoadUrl = Library_domain + "/Common?html=/Users/jwul/Docs/eJournal.cshtml&navititle=%EC%A0%84%EC%9E%90%EC%A0%80%EB%84%90&userid="+localStringUserId+"&userpass="+localStringUserPw;
			}else{
				strLoadUrl = webviewURL;
			}

		}else if  (localStringSearchPoint.equals(LC.TypeDB)) {// 학술 DB
			webviewTitle.setText(R.string.db);


			// Overwrites the prepared credentials with Base64 of them, then percent-encodes.
			// Base64.DEFAULT ends with a newline, so "ab" becomes "YWI=\n" and then "YWI%3D%0A".
			localStringUserId=Uri.encode(Base64.encodeToString(localStringUserId.getBytes(), Base64.DEFAULT));
			localStringUserPw=Uri.encode(Base64.encodeToString(localStringUserPw.getBytes(), Base64.DEFAULT));

			// Encoding keeps the return path's own '?' and '&' inside the returnUrl parameter. The
			// '%' signs already in it become "%25".
			String returnUrl=Uri.encode("/Common?html=/Users/jwul/Docs/webDB.cshtml&navititle=%ED%95%99%EC%88%A0DB");
			strLoadUrl = Library_domain + "/Account/DirectLogon?UserId="+localStringUserId+"&UserPass="+localStringUserPw+"&returnUrl="+returnUrl;





		}else if  (localStringSearchPoint.equals(LC.TypeSearch)) {// 검색화면
			webviewTitle.setText(R.string.search);

			// The search key is inserted exactly as passed in the extra, so the caller must supply
			// it already fit for a query string.
			strLoadUrl = Library_domain + "/search/?q="+localStringSearchKey+"&userid="+localStringUserId+"&userpass="+localStringUserPw;


		}else if ( localStringSearchPoint.equals("webzine")) { // 웹진 바로가기
			// Only "hccl" sets a title and address; other codes reach the load with strLoadUrl
			// still empty.
			if(LibraryCode.equals("hccl")){
				webviewTitle.setText(R.string.webzine);
				strLoadUrl ="http://webzine.example/";
			}


		}else if ( localStringSearchPoint.equals(LC.TypeFAQ)) { // FAQ
			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if ( localStringSearchPoint.equals(LC.dataForm)) { // 자료원문신청
			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;

		}else if ( localStringSearchPoint.equals(LC.TypeQnA)) { // QnA
			// An empty title falls back to the string resource; a missing (null) title would throw
			// here.
			if(!localStringTitle.equals("")) {
				webviewTitle.setText(localStringTitle);
			}else{
				webviewTitle.setText(R.string.qna);
			}

			strLoadUrl =Library_domain + webviewURL+"&userid="+localStringUserId+"&userpass="+localStringUserPw;
		}else if (localStringSearchPoint.equals(LC.TypeKISS)) { // KISS
			// This branch and the three after it set only the title, leaving strLoadUrl at its
			// initial empty value.
			webviewTitle.setText(R.string.kiss);

		}else if (localStringSearchPoint.equals(LC.TypeStudyRoom)) { // 스터디룸 예약
			webviewTitle.setText(R.string.studyroom);



		}else if (localStringSearchPoint.equals(LC.TypeJisik)) { // 지식DB
			webviewTitle.setText(R.string.jisik);

		}else if (localStringSearchPoint.equals(LC.TypeInfo)) { // 정보서비스
			webviewTitle.setText(R.string.infomation);

		}else if (localStringSearchPoint.equals(LC.TypePaper)) { // 전자도서관 논문조회
			webviewTitle.setText(localStringTitle);

			webviewURL =webviewURL.replace("@1", localStringUserId);
			webviewURL =webviewURL.replace("@2", localStringUserPw);

			strLoadUrl = Library_domain + webviewURL;

		}else if (localStringSearchPoint.equals(LC.TypeMyFolder)) {
			webviewTitle.setText(localStringTitle);

			strLoadUrl = Library_domain + "/MyFolder?Userid="+localStringUserId+"&Userpass="+localStringUserPw;


		}else if(localStringSearchPoint.equals(LC.TypeMovieDVD)){
			webviewTitle.setText(localStringTitle);

			// Reads the stored credentials again and applies only Uri.encode, regardless of which
			// form the login flag chose above.
			strLoadUrl = Library_domain + webviewURL+"&userid="+Uri.encode(LC.GetUserRead(SpongeWebView.this, "userid"))+"&userpass="+Uri.encode(LC.GetUserRead(SpongeWebView.this, "userpassword"));

		}else if(localStringSearchPoint.equals(LC.SimpleUrl)){
			webviewTitle.setText(localStringTitle);

			strLoadUrl =Library_domain + webviewURL;


		}else if(localStringSearchPoint.equals(LC.Survey)){
			webviewTitle.setText(localStringTitle);

			strLoadUrl =webviewURL;

		}else if(localStringSearchPoint.equals(LC.MyDocument) || localStringSearchPoint.equals(LC.MorningBook)){ // MorningBook, MyDocument는 같은 방식으로...
			webviewTitle.setText(localStringTitle);
			strLoadUrl = Library_domain + webviewURL + "?Userid="+localStringUserId+"&Userpass="+localStringUserPw;

		}else if(localStringSearchPoint.equals(LC.OtherLibrary)){
			webviewTitle.setText(localStringTitle);


			// Base64 of the raw stored values, then percent-encoded so '+', '/', '=' and the
			// trailing newline survive the query string; webviewURL is appended as returnUrl
			// without encoding.
			String userId=Base64.encodeToString(LC.GetUserRead(SpongeWebView.this, "userid").getBytes(), Base64.DEFAULT);
			String userPw=Base64.encodeToString(LC.GetUserRead(SpongeWebView.this, "userpassword").getBytes(), Base64.DEFAULT);

			userId=Uri.encode(userId);
			userPw=Uri.encode(userPw);


			strLoadUrl = Library_domain + "/Account/DirectLogon?UserId="+userId+"&UserPass="+userPw+"&returnUrl="+webviewURL;


		}else if(localStringSearchPoint.equals(LC.Video)){
			webviewTitle.setText(localStringTitle);

            // For "daelim" only the path is encoded before the host is put in front, e.g. "/a?b=1"
            // becomes "%2Fa%3Fb%3D1".
            if(LibraryCode.equals("daelim")){

            	String userId=Uri.encode(Base64.encodeToString(LC.GetUserRead(SpongeWebView.this, "userid").getBytes(), Base64.DEFAULT));
			    String userPw=Uri.encode(Base64.encodeToString(LC.GetUserRead(SpongeWebView.this, "userpassword").getBytes(), Base64.DEFAULT));


			    String encodedUrl = Uri.encode(webviewURL);
			    String surl1 =Library_domain+"/Account/DirectLogon?UserId="+userId+"&UserPass="+userPw;
			    String surl2 =Library_domain+encodedUrl;


	        	strLoadUrl = surl1+"&returnUrl="+surl2;

			}else{
				strLoadUrl = Library_domain + webviewURL;
			}


		}else if(localStringSearchPoint.equals(LC.TypeIDcard)) {
			// 화면 캡처 방지, 밝기 최대
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
			// The brightness override belongs to this window's attributes and so lasts only while
			// this activity is shown; the URL is used as given, with no host or credentials.
			WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
			layoutParams.screenBrightness = 1F;
			getWindow().setAttributes(layoutParams);

			webviewTitle.setText(localStringTitle);
			strLoadUrl = webviewURL;

		}


		// onTouch returns false, so these touches still reach the buttons' normal handling.
		homeBtn.setOnTouchListener(this);
		btnresearch.setOnTouchListener(this);

		// Offline, the WebView is never set up and wv stays null, which onKeyDown, onBackPressed
		// and onDestroy check before using it.
		if (!LC.GetNetworkInfo(SpongeWebView.this)) {
			Toast.makeText(SpongeWebView.this, "WiFi 또는 LTE 연결상태를 확인해주세요.", Toast.LENGTH_LONG).show();
		} else {
			doWebViewLoadRead(strLoadUrl);
		}
	}




	/**
	 * Sets the chrome client, settings, cookies, download listener and page client, then loads
	 * url. It is called from onCreate and again by the reload button, so every step must tolerate
	 * repetition. It always returns true.
	 */
	private Boolean doWebViewLoadRead(String url)
	{
		final Activity myApp = this;
		wv = (WebView) findViewById(R.id.librarywebview);
		//JavaScript alert 창띄우기

		wv.setWebChromeClient(new WebChromeClient() {
			// The page's script waits until confirm is called; setCancelable(false) leaves the OK
			// button as the only way to release it.
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
			{

				new AlertDialog.Builder(myApp)
						.setTitle("알림")
						.setMessage(message)
						.setPositiveButton(android.R.string.ok,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										result.confirm();
									}
								})
						.setCancelable(false)
						.create()
						.show();

				return true;
			};

			// WebView reports progress from 0 to 100, which is passed straight to the bar.
			public void onProgressChanged(WebView view, int progress) {
				progressBar.setProgress(progress);
			}
		});


		// Enable javascript
		wv.getSettings().setJavaScriptEnabled(true);


		// webview zoomcontrol
		wv.getSettings().setSupportZoom(true);
		wv.getSettings().setBuiltInZoomControls(true);

		// const change OverView //
		wv.getSettings().setUseWideViewPort(true);
		wv.getSettings().setLoadsImagesAutomatically(true);

		// Disable cache
		wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);


		// On API 21 and later the session cookies are cleared before each load, so a reload does
		// not reuse the previous session; the callback's result is ignored.
		CookieManager cm = CookieManager.getInstance();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			cm.removeSessionCookies(new ValueCallback<Boolean>() {
				@Override
				public void onReceiveValue(Boolean b) {

				}
			});


			wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}


		String UserAgent = wv.getSettings().getUserAgentString();
		wv.getSettings().setUserAgentString(UserAgent + " spongeapp");
		wv.loadUrl(url);

		System.gc();

		wv.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String downLink, String downAgent, String downContent, String downMimetype, long contentLength) {

				// File is used only to take the last path segment; matching is case-sensitive and
				// includes any query, so ".PDF" or "a.pdf?x=1" falls to the last branch.
				File file = new File(downLink);
				if (file.getName().endsWith(".hwp")) {
					// The parameters shadow the fields of the same names, hence the qualified
					// assignments.
					SpongeWebView.this.downLink = downLink;
					SpongeWebView.this.downAgent = downAgent;
					SpongeWebView.this.downContent = downContent;
					SpongeWebView.this.downMimetype = downMimetype;


					// 1000 is the request code that onRequestPermissionsResult matches before
					// calling showFile.
					if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
					{
						// 저장공간 권한 요청
						requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
					}else
					{
						//권한을 허용했다면 이 메서드를 동작
						showFile();
					}
				}
				else if (file.getName().endsWith(".pdf") || file.getName().endsWith(".ppt") || file.getName().endsWith(".pptx") || file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx") || file.getName().endsWith(".tif") || file.getName().endsWith(".tiff") || file.getName().endsWith(".doc") || file.getName().endsWith(".docx"))
				{
					// Encoding the link keeps its own query inside the viewer's url parameter.
					String downUrl = "https://docs.google.com/gview?url=" + Uri.encode(downLink); // 구글 웹문서 뷰어로 열기
					Intent gv = new Intent(Intent.ACTION_VIEW, Uri.parse(downUrl));
					gv.addCategory(Intent.CATEGORY_BROWSABLE);
					startActivity(gv);
				}
				else
				{
					// Any other file type is handed to whatever external app handles the link.
					Intent brower = new Intent(Intent.ACTION_VIEW, Uri.parse(downLink));
					brower.addCategory(Intent.CATEGORY_BROWSABLE);
					startActivity(brower);
				}
			}
		});


		wv.setWebViewClient(new WebViewClient()
		{

			// Always returns true, so the WebView never navigates by itself. The order matters:
			// "intent:" first, then any URL containing "popup" goes out externally even if it is
			// http, then http(s) is loaded in place. URLs matching no branch, such as "mailto:",
			// are dropped.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				if(url.startsWith("intent:")) {
					try{
						Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
						// 페이지가 앱 안의 화면을 고르지 못하게 한다
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
						// If the named package has no launch intent, its store page opens instead;
						// any parse or start exception is printed and the URL is still consumed.
						Intent existPackage = getPackageManager().getLaunchIntentForPackage(intent.getPackage());

						if (existPackage != null) {
							startActivity(intent);
						}
						else{
							Intent marketIntent = new Intent(Intent.ACTION_VIEW);
							marketIntent.setData(Uri.parse("market://details?id="+intent.getPackage()));
							startActivity(marketIntent);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;
				}
				else if (url.contains("popup"))
				{
					Intent popup = new Intent(android.content.Intent.ACTION_VIEW,
							Uri.parse(url));
					startActivity(popup);
				}
				else if (url.startsWith("http:") || url.startsWith("https:")) {
					view.loadUrl(url);
				}

				else if (url.startsWith("tel:")) {
					Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					startActivity(call);
				}

				return true;
			}


			// The bar is shown for every page start and hidden at finish, including loads
			// triggered by links.
			public void onPageStarted(WebView view, String url, Bitmap facIcon) {
				super.onPageStarted(view, url, facIcon);
				// 프로그래스바 Start.
				progressBar.setVisibility(View.VISIBLE);

			}


			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				//프로그래스바 Kill
				progressBar.setVisibility(View.GONE);

			}

			/*
			* 웹뷰 에러체크 기능
			* */
			public void onReceivedError(WebView view, int ErrorCode, String description, String failingUrl){
				// Shows the error description from the framework after the fixed prefix; the page
				// itself is left as the WebView shows it.
				super.onReceivedError(view, ErrorCode, description, failingUrl);

				Toast.makeText(SpongeWebView.this,"인터넷 접속 에러"+description,Toast.LENGTH_SHORT).show();
			}


		});

		return true;
	}


	@Override
	//다운 로드 권한 요청
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults)
	{
		// Matches the code used in the download listener; other request codes are ignored.
		if (requestCode == 1000)
		{
			// check stays null for an empty permissions array, becomes true when grantResults[0]
			// is granted and the permission is held, and false otherwise; null and false both take
			// the refusal path.
			Boolean check = null;
			for (int i = 0; i < permissions.length; i++)
			{
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
					if (checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED)
					{
						if (check == null || check == false)
						{
							check = true;
							continue;
						}
					}else
					{
						check = false;
					}
				}else
				{
					check = false;
				}
			}

			// The library name fills in the settings path shown in the refusal message.
			String LibraryName = ((LibtechGlobal) getApplication()).GLOBAL_STRING_LIBRARYNAME;

			if (Boolean.TRUE.equals(check))
			{
				//권한 허용시
				showFile();
				Toast.makeText(this, "ok", Toast.LENGTH_SHORT).show();
			}else
			{
				//권한 거부시
				Toast.makeText(this,
						"해당 권한을 허용하지 않아 기능을 이용하실 수 없습니다.\n휴대폰 설정 → 애플리케이션 관리 → "+LibraryName+" → 권한 → 저장공간을 허용해주시기 바랍니다.",
						Toast.LENGTH_LONG).show();
			}
		}
	}




	/**
	 * Queues the saved .hwp link with the system DownloadManager into the public Downloads folder,
	 * using the same guessed name for title and file. downLink must be an http or https address,
	 * as DownloadManager.Request throws otherwise.
	 */
	public void showFile(){


		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLink));
		request.setMimeType(downMimetype);
		request.addRequestHeader("User-Agent", downAgent);
		request.setDescription("Downloading file...");
		request.setTitle(URLUtil.guessFileName(downLink, downContent, downMimetype));
		request.allowScanningByMediaScanner();
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
				URLUtil.guessFileName(downLink, downContent, downMimetype));


		DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		manager.enqueue(request);
		Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();


	}



	/**
	 * Synchronous HTTP fetch, so it must run off the main thread. Only a 200 response is written;
	 * all exceptions are swallowed and the connection is always disconnected in finally.
	 */
	public void downLoad(String strURL) {
		HttpURLConnection conn = null;
		try {
			URL url=new URL(strURL);
			//연결
			conn=(HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setUseCaches(false);
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// Fixed path and name: any earlier file there is deleted first, so each call
				// replaces the last result.
				File file = new File("/sdcard/","file.hwp");
				if(file.exists()) { file.delete(); }
				// 읽기나 쓰기가 실패해도 파일과 스트림을 닫는다
				try (FileOutputStream fos = new FileOutputStream(file); InputStream is = conn.getInputStream()) {
					// Copies in 1024-byte chunks until read returns -1 at end of stream.
					byte[] buf=new byte[1024];
					while(true) {
						int read = is.read(buf);
						if(read>0)
							fos.write(buf,0,read);
						else
							break;
					}
				}
			}
		} catch (Exception e) {
		} finally {
			if (conn != null) conn.disconnect();
		}
	}

	/**
	 * A null argument means the app cache directory. Files are deleted recursively, but
	 * directories themselves remain; if listFiles returns null, the resulting exception is
	 * absorbed by the empty catch.
	 */
	private void clearApplicationCache(java.io.File dir){

		if(dir==null)

			dir = getCacheDir();

		if(dir==null)

			return;

		java.io.File[] children = dir.listFiles();

		try{

			for(int i=0;i<children.length;i++)

				if(children[i].isDirectory())

					clearApplicationCache(children[i]);

				else children[i].delete();

		}
		catch(Exception e){}
	}

	/**
	 * Returning true consumes the back key while the page has history, so the activity stays open;
	 * otherwise normal handling, including onBackPressed, runs.
	 */
	public boolean onKeyDown(int keyCode,KeyEvent event){
		if ((keyCode==KeyEvent.KEYCODE_BACK) && wv != null && wv.canGoBack()) {
			wv.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onBackPressed()
	{
		if (wv != null && wv.canGoBack())
		{
			wv.goBack();
		}
		else
		{
			super.onBackPressed();
		}

	}


	/**
	 * Clears the cache directory, then, only if a WebView was set up, walks it again through
	 * clearCache.
	 */
	protected void onDestroy() {
		clearApplicationCache(null);
		if(wv!=null){
			wv.removeAllViews();
			wv=null;
			clearCache();
			System.gc();
		}
		super.onDestroy();
	}

	/**
	 * 캐시 디렉토리 파일 삭제
	 */
	private void clearCache() {
		File temp = getCacheDir();
		if(temp != null) {
			if(temp.isDirectory()) {
				clearSubCacheFiles(temp);
			}
		}
	}

	/**
	 * 하위 디렉토리까지 파일을 삭제
	 */
	private void clearSubCacheFiles(File file) {
		// Directories are descended into but not deleted, so the folder tree stays with its files
		// removed.
		if(file == null || file.isFile()) {
			return;
		}

		File[] files = file.listFiles();

		for(File f:files) {
			if(f.isFile()) {
				if(f.exists()) {
					f.delete();
				}
			} else {
				clearSubCacheFiles(f);
			}
		}
	}

	/**
	 * The home button finishes on the first touch event it receives, which is the press.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
			case R.id.homeBtn:
				finish();
				break;
			case R.id.btnresearch:
				// 손을 뗄 때 한 번만 다시 읽는다
				if (event.getAction() != MotionEvent.ACTION_UP) break;
				// The GONE check always passes right after this, and doWebViewLoadRead always
				// returns true, so the button is shown again once the synchronous setup returns.
				btnresearch.setVisibility(View.GONE);


				if (btnresearch.getVisibility() == View.GONE) {
					if (doWebViewLoadRead(strLoadUrl)) {
						btnresearch.setVisibility(View.VISIBLE);
					}
				}
				break;

		}
		return false;
	}


}
