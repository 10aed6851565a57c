/*
 * Drives the home screen of a library app. It restores the stored login, can log in from an
 * ACTION_VIEW link carrying id and pw query values, and builds its menus from a JSON index
 * document fetched from the library host. LibraryDataSetting parses that document on a worker
 * thread through ReturnLibraryInformation, which fills the URL and title fields, the static menu
 * arrays, the board rows and the new-book slots, and starts one LoadBitmap per cover. Only then
 * does handler, on the main thread, turn those fields into tabs, grids and lists. Manual login
 * uses the same split: ShowLoginProcess works off-thread and loginHandler reports the result. Top
 * tabs render pages through doWebViewLoadRead, and onKeyDown combines that WebView's history, the
 * drawer state and a two-second double-press exit window driven by exitHandler.
 */
package kr.ac.peldelia.library;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.navdrawer.SimpleSideDrawer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click and editor-action listener. onClick switches on the clicked view's
 * id, and onEditorAction handles the keyboard search action of the search box. Tab listeners
 * registered with this in onCreate fall to onClick's default case, which does nothing, until
 * handler installs dedicated listeners.
 */
public class Main extends Activity implements View.OnClickListener, TextView.OnEditorActionListener {
	private GridView newbookGrid;
	private ListViewAdapter boardAdapter;
	private SimpleSideDrawer mSlidingMenu;
	private EditText id, pw, findItem;
	private Button setting, loginBtn, logoutBtn;
	private TextView user, randomTxt, useLancode, versionNow;
	private LinearLayout loginLayout, tab1, tab2, tab3, tab4, addViewLayout, errorCall;
	private RelativeLayout verCheck, languageCheck;
	private CheckBox randomPushBtn, pushcheckbox;
	/**
	 * ReturnLibraryInformation clears boardArray and refills it with at most four maps holding
	 * l_id and l_title. The same list instance is handed to ListViewAdapter, so the adapter reads
	 * these maps directly.
	 */
	private ArrayList<HashMap<String, Object>> CenterMenuArray = new ArrayList<HashMap<String, Object>>(), lendArray, boardArray = new ArrayList<HashMap<String, Object>>();
	/**
	 * LoadBitmap.onPostExecute appends cover bitmaps here in the order it runs, including null for
	 * a failed download. NewBookImageAdapter maps slot number "1" to index 0, "2" to index 1, and
	 * so on.
	 */
	private ArrayList<Bitmap> NEW_BOOK_LIST_IMAGE;
	/**
	 * Four fixed slots for new books. A filled slot holds its 1-based number as text ("1" to "4"),
	 * and unfilled slots keep "". The length of 4 also sets NewBookImageAdapter's cell count.
	 */
	private String[] NEW_BOOK_LIST_No = new String[] { "", "", "", "" };
	/**
	 * Raw l_image_url values per slot, before any host prefix is added.
	 */
	private String[] NEW_BOOK_LIST_URL = new String[] { "", "", "", "" };
	/**
	 * The l_mast_id per slot, shown in each cell's hidden mastId view and sent as imgId when a
	 * cover is tapped.
	 */
	private String[] NEW_BOOK_LIST_MAST = new String[] { "", "", "", "" };
	/**
	 * The WebView created by the most recent doWebViewLoadRead call. It stays null until a tab has
	 * loaded a page, which onKeyDown checks before using its history.
	 */
	private WebView otherView_wv;

	/**
	 * Indicator views under the four tabs. Each inline tab click makes one indicator visible and
	 * the other three invisible.
	 */
	private View tabView1, tabView2, tabView3, tabView4;

	/**
	 * Menu paths copied from the JSON menus. The top-tab paths are prefixed with Library_domain
	 * before loading, while grid entries pass theirs unchanged as jsonUrl. A field with no
	 * matching menu entry stays null.
	 */
	private String bookingURL, wishListURL, noticeURL, lostURL, msgURL, eLearningURL, eventURL, scheduleURL, reviewURL, recommendURL, faqURL,
			qnaURL, kyoboEbookURL, eBookURL, eJournalURL, dbURL, domesticDbURL, foreignDbURL, idCardURL, idCardType, domesticInfoURL,
			foreignInfoURL, summaryURL, studyRoomURL, kissURL, krpiaURL, audioBookURL, movieDvdURL, ioneisURL, readingURL, onlineEduURL, videoURL,
			paperURL, dvdQustionURL, guideURL, introURL, nanetURL, scholarURL, helpURL, mediaUrl, rissURL, morningBookURL, infoURL, lendBestURL,
			bestBookURL, pcURL, mediaStatusURL, staffURL, locationURL, mapURL, lectureURL, insungURL, newNonBookURL, contactURL,
			visitURL, documentURL, myCollectionURL, cyberEduURL, jisikURL, formURL;

	/**
	 * The education pair starts as "" rather than null, so the education grid entry sends empty
	 * extras when the JSON has no such menu.
	 */
	private String pollURL, pollTitle, educationURL = "", educationTitle = "";

	private String bookStatusTitle, homeTitle, noticeTitle, lostTitle, wishBookTitle, eLearningTitle, eventTitle, recommendTitle, qnaTitle,
			faqTitle, ioneisTitle, pcTitle, mapTitle, lendBestTitle, kyoboEbookTitle, eBookTitle, mediaStatusTitle, staffTitle, locationTitle,
			myCollectionTitle, idCardTitle, eJournalTitle, morningBookTitle, domesticDbTitle, foreignDbTitle, studyRoomTitle, dbTitle,
			domesticInfoTitle, kissTitle, movieDvdTitle, readingTitle, foreignInfoTitle, krpiaTitle, audioBookTitle, bestBookTitle, infoTitle,
			onlineEduTitle, videoTitle, paperTitle, cyberEduTitle, helpTitle, lectureTitle, reviewTitle, scheduleTitle, dvdQustionTitle, jisikTitle,
			formTitle, documentTitle, newNonBookTitle, summaryTitle, myfolderTitle, rissTitle, visitTitle, mediaTitle, introTitle;

	int iconGridview_height = 0;

	private GridView iconGridview;
	// 홈 메뉴 버튼 갯수
	static final String[] MENU_TITLES = new String[30];
	/**
	 * Parallel l_note values for the same slots. Slot 4 is passed to resizeGridView as the value
	 * it may store under enterRow.
	 */
	static final String[] MENU_NOTES = new String[30];
	/**
	 * Columns per icon-grid row, used to turn the entry count into a row count.
	 */
	int columnCount = 4;
	// ---------------------------------------------------------------------------------

	private int newBookCount = 0;
	/**
	 * The tab whose content is currently shown. The tab listeners compare against it so that a
	 * second tap on the active tab does not reload it.
	 */
	private int TabFlag = 1; // 선택된 상단 탭 (1~4)
	/**
	 * True only during the two seconds after a first back press. A second press inside that window
	 * exits, and exitHandler's delayed message 0 clears the flag.
	 */
	private boolean exitFlag = false;
	/**
	 * Static list of Main instances. Each instance adds itself in onCreate, and the list is passed
	 * on to LC.actLists.
	 */
	public static ArrayList<Activity> actList = new ArrayList<Activity>();
	TextView[] tvArray = new TextView[4];
	String lancode;
	SharedPreference share = new SharedPreference();
	LCCommon LC = new LCCommon();
	Login login = new Login();
	/**
	 * onCreate fills userID and userPW from stored values. An empty string means nobody is logged
	 * in, which the tab and grid listeners test before opening member pages.
	 */
	String userID = "", userPW = "", userName = "", Tag = "CHECK", strLoadUrl = "", Library_domain = "", LibraryCode = "", strUserID = "",
			strUserPassword = "";
	/**
	 * strRadioButtonGubun is "1" by default and "2" when the other radio label is chosen; it is
	 * sent to login.LibtechLogin. clickerMsg is filled from l_clicker_message.
	 */
	String clickerMsg = "", strRadioButtonGubun = "1";
	/**
	 * Written by the login worker thread and read by loginHandler after that thread posts its
	 * message.
	 */
	Boolean LoginOK = false;

	/**
	 * Number of center menu entries counted during parsing; it stays zero until parsing runs.
	 */
	int columnNum = 0;
	/**
	 * False while this code has opened the settings drawer. The next back press closes the drawer
	 * and sets this back to true instead of leaving the screen.
	 */
	boolean settingFlag = true;

	/**
	 * Sets the locale, restores the stored login, starts data loading or the deep-link login, then
	 * wires every view and restores checkbox states. handleMessage cannot run before onCreate
	 * returns, because both run on the main thread, so every view set up below exists before
	 * handler touches it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// AsyncTask 네트워크 예외처리
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			// Permits every operation on this thread under StrictMode, so network calls made
			// directly from onCreate, such as the deep-link login, are not stopped by the thread
			// policy.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		// -----------------------------------------------------------

		lancode = share.getSharedPreference(this, "lancode");
		// Only the stored value "en" selects English; any other value, an empty one included,
		// falls back to Korean. It is applied here so that resource lookups later in this method
		// use the chosen language.
		if (lancode.equals("en")) {
			LC.setLocale(this, "en");
		} else {
			LC.setLocale(this, "ko");
		}

		// ***** 포스 클로즈 종료 위해 Activity ArrayList 선언
		LC.MenuSetting(this);

		// Created on the main thread, so its messages are handled there. Message 0 arrives two
		// seconds after a first back press and closes the double-press window.
		exitHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					exitFlag = false;
					break;
				}
			}

		};

		// Every new Main adds itself, and the shared list is then given to LC.
		actList.add(this); // 하나의 ArrayList에 데이터를 담아둔다.
		LC.actLists = actList;

		// Library_domain is the host prefix for every relative path loaded below. LibraryCode
		// drives the per-library branches for colours, hints and messages.
		Library_domain = ((LibtechGlobal) getApplicationContext()).GLOBAL_STRING_USER_HOST;
		LibraryCode = ((LibtechGlobal) getApplicationContext()).GLOBAL_STRING_LIBRARYCODE;

		// 아이디 & 패스워드 & 이름
		userID = LC.GetUserRead(Main.this, "userid");
		userPW = LC.GetUserRead(Main.this, "userpassword");
		userName = LC.GetUserRead(Main.this, "username");

		// With no connection only a toast is shown. LibraryDataSetting never runs, so handler
		// never builds the tabs, grids or lists.
		if (LC.GetNetworkInfo(this) == false) {
			Toast.makeText(this, "WiFi 또는 LTE 연결 상태를 확인해주세요", Toast.LENGTH_LONG).show();
		} else {
			// ******GET ANDROID VERSION && APP VERSION
			AndroidVersionCheck();

			Intent intent = getIntent();
			// An ACTION_VIEW launch may carry id and pw query values. When the intent has no data
			// Uri, nothing in this branch starts loading the home data.
			if (Intent.ACTION_VIEW.equals(intent.getAction())) {
				Uri uri = intent.getData();
				String userid = null;
				String userpass = null;

				if (uri != null) {
					userid = uri.getQueryParameter("id");
					userpass = uri.getQueryParameter("pw");
					// Both values must be present; a link missing either is treated as a normal
					// launch. The raw query values, before any decoding, are compared with the
					// stored userid and userpassword. A match just loads the home data, while a
					// mismatch logs out the current user and logs in with the link values.
					if ((userid != null) && (userpass != null)) {
						// 기존 로그인 아이디와 딥링크 아이디가 동일한 경우 예전 방식으로 처리
						if (userID.equals(userid) && userPW.equals(userpass)) {

							LibraryDataSetting();

						} else {
							// 딥링크 아이디가 기존 로그인 아이디와 다른 경우 기존 로그인 로그아웃 처리
							login.LogOut(Main.this);
							// The link values are first treated as AES256Cipher-encoded. If
							// decoding throws, the trimmed raw values are used instead, so plain
							// values also work.
							try {
								userid = AES256Cipher.AES_Decode(userid.trim(), "YOUR_AES_KEY_16B");
								userpass = AES256Cipher.AES_Decode(userpass.trim(), "YOUR_AES_KEY_16B");
							} catch (Exception E) {
								userid = userid.trim();
								userpass = userpass.trim();

							}

							// 딥링크 아이디로 로그인
							if (login.LibtechLogin(Main.this, userid, userpass, strRadioButtonGubun) == true) {
								// The login above ran synchronously on this thread. On success
								// this instance finishes and a new Main starts, whose onCreate
								// rereads the stored user values. On failure the home data loads
								// and a toast asks the user to log in.
								Intent intent_Main = new Intent(Main.this, Main.class);
								finish();
								startActivity(intent_Main);
							} else { // 로그인 실행 실패한 경우 메인
								LibraryDataSetting();
								Toast.makeText(this, "로그인 후 이용하시기 바랍니다.", Toast.LENGTH_SHORT).show();
							}
						}
					} else {
						// 일반 실행인 경우, 잘못된 url로 실행하는 경우 처리가 된다.
						LibraryDataSetting();
					}
				}
			} else {
				LibraryDataSetting();
			}
			// -----------------------------------------------------------
		}

		// ***** SETTING 관련...
		mSlidingMenu = new SimpleSideDrawer(this);
		// The right-hand settings drawer. toggleRightDrawer opens or closes it, and callers that
		// open it set settingFlag to false.
		mSlidingMenu.setRightBehindContentView(R.layout.setting_menu);
		// ************************************************************************

		// **** TOP MENU ******************************************
		tab1 = (LinearLayout) findViewById(R.id.mainTab1);
		tab2 = (LinearLayout) findViewById(R.id.mainTab2);
		tab3 = (LinearLayout) findViewById(R.id.mainTab3);
		tab4 = (LinearLayout) findViewById(R.id.mainTab4);

		// The fourth tab starts hidden. handler shows it only when an ID-card menu path was
		// parsed.
		tab4.setVisibility(View.GONE);
		// Until handler runs, these clicks reach onClick's default case and do nothing. handler
		// replaces the listener of each tab it shows.
		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		tab3.setOnClickListener(this);
		tab4.setOnClickListener(this);
		tabView1 = findViewById(R.id.mainTabView1);
		tabView2 = findViewById(R.id.mainTabView2);
		tabView3 = findViewById(R.id.mainTabView3);
		tabView4 = findViewById(R.id.mainTabView4);
		// ************************************************************************

		// ****중앙 메뉴 시작********************//
		languageCheck = (RelativeLayout) findViewById(R.id.selectLanguageLayout);
		verCheck = (RelativeLayout) findViewById(R.id.upgradeLayout);
		errorCall = (LinearLayout) findViewById(R.id.callLayout);
		languageCheck.setOnClickListener(this);
		verCheck.setOnClickListener(this);
		errorCall.setOnClickListener(this);
		// ****중앙 메뉴 끝********************//

		setting = (Button) findViewById(R.id.settihgBtn);
		loginBtn = (Button) findViewById(R.id.loginBtn);
		logoutBtn = (Button) findViewById(R.id.logoutBtn);
		setting.setOnClickListener(this);
		loginBtn.setOnClickListener(this);
		logoutBtn.setOnClickListener(this);

		// 로그인 구분 라디오 버튼 (stul)
		RadioGroup radioGubun = (RadioGroup) findViewById(R.id.radioGubun);

		// The login-type radio group is shown for only one library code. Elsewhere
		// strRadioButtonGubun keeps its default "1".
		if (LibraryCode.equals("stul")) {
			radioGubun.setVisibility(View.VISIBLE);
		}

		// Maps the checked button's label to the login type: the school-ID label gives "1" and any
		// other label gives "2". The isChecked test skips calls where the button found is not
		// checked.
		radioGubun.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// 라디오 버튼 중 하나 선택
				RadioButton selectedRadioButton = (RadioButton) radioGubun.findViewById(checkedId);
				// 선택 된 RadioButton의 Text
				if (selectedRadioButton.isChecked()) {
					if (selectedRadioButton.getText().toString().equals("학교 ID")) {
						strRadioButtonGubun = "1";
					} else {
						strRadioButtonGubun = "2";
					}
				}

			}
		});

		// The drawer header colour follows the library code, and for some codes so does the login
		// button background. Unlisted codes get the default blue.
		RelativeLayout top = (RelativeLayout) findViewById(R.id.settting_top);
		if (LibraryCode.equals("yongin")) {
			top.setBackgroundColor(Color.rgb(53, 89, 135));// 네이비
			loginBtn.setBackgroundResource(R.drawable.round_background_loginbtn_navy1);
		} else if (LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla") || LibraryCode.equals("djcl")) {
			top.setBackgroundColor(Color.rgb(53, 89, 135));// 네이비
			loginBtn.setBackgroundResource(R.drawable.round_background_loginbtn_navy1);
		} else if (LibraryCode.equals("baul")) {
			top.setBackgroundColor(Color.rgb(0, 71, 157));// 파랑

		} else if (LibraryCode.equals("kpcl")) {
			top.setBackgroundColor(Color.rgb(141, 28, 35));// 빨강
		} else if (LibraryCode.equals("stul")) {
			top.setBackgroundColor(Color.rgb(46, 108, 154));// 파랑
		} else if (LibraryCode.equals("dacl")) {
			top.setBackgroundColor(Color.rgb(205, 62, 116));// 핑크
		} else if (LibraryCode.equals("kkot") || LibraryCode.equals("chimsin")) {
			top.setBackgroundColor(Color.rgb(60, 80, 137));// 남색
		} else if (LibraryCode.equals("siul")) {
			top.setBackgroundColor(Color.rgb(60, 80, 137));// 남색
		} else if (LibraryCode.equals("dwcl")) {
			top.setBackgroundColor(Color.rgb(10, 39, 105));// 남색
		} else if (LibraryCode.equals("joongbu")) {
			top.setBackgroundColor(Color.rgb(146, 49, 40));// 적갈색
		} else {
			top.setBackgroundColor(Color.rgb(61, 133, 214));// 블루
		}

		loginLayout = (LinearLayout) findViewById(R.id.loginLayout);
		id = (EditText) findViewById(R.id.edit_id);
		pw = (EditText) findViewById(R.id.edit_pw);
		/* yscl: 학번 + 핸드폰번호 로그인 */
		if (LibraryCode.equals("yscl")) {
			// For this library code the two login fields take a student number and a phone number.
			// loginHandler and the login click show matching messages for it.
			id.setHint("학번");
			pw.setHint("핸드폰번호");
			TextView hpInfo = (TextView) findViewById(R.id.guidHpInfo);
			hpInfo.setVisibility(View.VISIBLE);
		}
		user = (TextView) findViewById(R.id.loginText);
		// This is the same view as loginBtn, looked up again by the same id, so these branches set
		// that same button's background.
		Button loginButton = (Button) findViewById(R.id.loginBtn);
		if (LibraryCode.equals("bcul")) {
			loginButton.setBackgroundResource(R.drawable.round_background_loginbtn_navy);

		} else if (LibraryCode.equals("baul")) {
			loginButton.setBackgroundResource(R.drawable.round_background_loginbtn_deepblue);

		}

		lendArray = new ArrayList<HashMap<String, Object>>();

		findItem = (EditText) findViewById(R.id.findTxt);
		findItem.setOnEditorActionListener(this);

		NEW_BOOK_LIST_IMAGE = new ArrayList<Bitmap>();

		// ******** RANDOM 알림...
		randomTxt = (TextView) findViewById(R.id.txtRandom);
		// Picks one entry uniformly at random. The resource array must not be empty, because
		// nextInt(0) throws IllegalArgumentException.
		String[] notice_data = getResources().getStringArray(R.array.array_notice);
		int index = new Random().nextInt(notice_data.length);
		String data = notice_data[index];
		randomTxt.setText(data);
		// **********************************************************

		// **** 언어설정 관련 *******
		useLancode = (TextView) findViewById(R.id.txtLanguageType);
		// The label shows the current language and follows the same rule as the locale choice
		// above.
		if (lancode.equals("en")) {
			useLancode.setText(R.string.english);
		} else {
			useLancode.setText(R.string.korean);
		}
		// ************************

		// ******* 버전 명 출력
		versionNow = (TextView) findViewById(R.id.txtVerNow);
		String ver = LC.GetMyPhoneVersion(this);
		String strPhoneVersion = "";

		// 8자리 버전은 0000.00.00 형식으로 표시
		if (ver.length() == 8) {
			// An 8-character version such as "12345678" is shown as "1234.56.78". A version of any
			// other length is shown exactly as returned.
			strPhoneVersion = ver.substring(0, 4) + "." + ver.substring(4, 6) + "." + ver.substring(6, 8);
		} else {
			strPhoneVersion = ver;
		}
		// ---------------------------------//

		versionNow.append(" " + strPhoneVersion);
		// *********************

		// *********RANDOM 알림 체크박스 START
		randomPushBtn = (CheckBox) findViewById(R.id.randomCheck);
		// Saves the choice under random as "yes" or "no" and shows or hides the notice line to
		// match.
		randomPushBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				switch (buttonView.getId()) {

				case R.id.randomCheck:

					if (buttonView.isChecked()) {
						randomTxt.setVisibility(View.VISIBLE);
						share.putSharedPreference(Main.this, "random", "yes");
					} else {
						randomTxt.setVisibility(View.GONE);
						share.putSharedPreference(Main.this, "random", "no");
					}

					break;
				}
			}
		});

		// 체크박스 유지..
		String check = share.getSharedPreference(this, "random");

		// The listener is already registered, so setChecked calls it whenever the state changes.
		// Visibility is still set here because setChecked with an unchanged state does not call
		// the listener. Anything but "yes", including a missing value, keeps the notice hidden.
		if (check.equals("yes")) {
			randomPushBtn.setChecked(true);
			randomTxt.setVisibility(View.VISIBLE);
		} else {
			randomPushBtn.setChecked(false);
			randomTxt.setVisibility(View.GONE);
		}
		// *********RANDOM 알림 체크박스 END

		// ******** PUSH 알림 체크박스 START
		pushcheckbox = (CheckBox) findViewById(R.id.PushCheck);
		// A logged-in user sees push checked unless "false" was stored; with no stored user the
		// box is disabled. The listener is attached only after this, so restoring the state does
		// not trigger a push registration change.
		if (!LC.GetUserRead(Main.this, "userid").equals("")) {
			if (share.getSharedPreference(this, "push").equals("false")) {
				pushcheckbox.setChecked(false);
			} else {
				pushcheckbox.setChecked(true);
			}
		} else {
			pushcheckbox.setEnabled(false);
		}

		// Checking registers for push by calling login.PushCheck with "add"; unchecking calls it
		// with "cancle".
		pushcheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				switch (buttonView.getId()) {
				case R.id.PushCheck:
					if (buttonView.isChecked()) {
						login.PushCheck(Main.this, "add");
					} else {
						login.PushCheck(Main.this, "cancle");
					}
					break;
				}
			}
		});
		// ********************************

		if (LC.GetUserRead(Main.this, "userid").equals("") == false) {
			((LibtechGlobal) getApplicationContext()).GLOBAL_USERID = LC.GetUserRead(Main.this, "userid");
		}

		addViewLayout = (LinearLayout) findViewById(R.id.otherLayout);
		LinearLayout pushLayout = (LinearLayout) findViewById(R.id.pushLayout);

		// Logged out (either value empty) hides the push options and leaves the login form as laid
		// out. Logged in hides the form, greets the user by name and shows the logout button. Just
		// above, the stored user id was copied into the application object only when one exists.
		if (userID.equals("") || userPW.equals("")) {
			pushLayout.setVisibility(View.GONE);
		} else {
			pushLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
			user.setText(userName + " 님");
			logoutBtn.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows the loading dialog and parses the index document on a new thread. Message 0 is sent
	 * only after parsing returns, so handler never builds the screen from partly filled fields.
	 * ReturnLibraryInformation catches its own exceptions, so the message is sent on failure too.
	 */
	private void LibraryDataSetting() {
		CDialog.showLoading(Main.this);
		Thread t = new Thread(new Runnable() {
			public void run() {
				GetLibraryInformation();
				handler.sendEmptyMessage(0);
			}
		});

		t.start();
	}

	/**
	 * Created when Main is constructed on the main thread, so handleMessage runs there and may
	 * touch views. It hides the loading dialog and builds the screen from the parsed fields. Any
	 * exception stops the remaining setup, hides the dialog again and is logged.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			CDialog.hideLoading();
			try {
				TextView guideMsg = (TextView) findViewById(R.id.clickerGuideTxt);
				/* 서비스 가이드 문구 (dscl) */
				if (LibraryCode.equals("dscl")) {
					// The guide text under the header appears only for one library code, and only
					// when l_clicker_message was non-empty.
					if (LC.isNullOrEmpty(clickerMsg)) {
						guideMsg.setVisibility(View.GONE);
					} else {
						guideMsg.setVisibility(View.VISIBLE);
						guideMsg.setText(clickerMsg);
					}
				} else {
					guideMsg.setVisibility(View.GONE);
				}

				int[] tvArrayId = new int[] { R.id.txtMainTab1, R.id.txtMainTab2, R.id.txtMainTab3, R.id.txtMainTab4 };

				// Tab labels in tab order. A title whose top-menu entry was missing stays null.
				String[] titleArray = new String[] { homeTitle, bestBookTitle, myCollectionTitle, idCardTitle };

				for (int i = 0; i < tvArray.length; i++) {
					tvArray[i] = (TextView) findViewById(tvArrayId[i]);// 각 요소를 불러온다;
				}

				for (int i = 0; i < 4; i++) {
					tvArray[i] = (TextView) findViewById(tvArrayId[i]);
					tvArray[i].setText(titleArray[i]);
				}

				// -- 상단 탭 이벤트 설정 ---//
				tab1.setVisibility(View.VISIBLE);
				// Tapping the first tab while another is active restarts Main to show the home
				// content, after resetting AppFirstStart. The new instance starts with TabFlag at
				// its default of 1.
				tab1.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						if (TabFlag != 1) {
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	//세로 전환
							tabView1.setVisibility(View.VISIBLE);
							tabView2.setVisibility(View.INVISIBLE);
							tabView3.setVisibility(View.INVISIBLE);
							tabView4.setVisibility(View.INVISIBLE);
							((LibtechGlobal) getApplication()).AppFirstStart = false;
							Intent intent = new Intent(Main.this, Main.class);
							startActivity(intent);
							finish();
							TabFlag = 1;
						}
					}
				});

				// The second tab appears only when a non-empty best-book path was parsed.
				if (bestBookURL != null && !bestBookURL.equals("")) {
					tab2.setVisibility(View.VISIBLE);
					tab2.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
							if (TabFlag != 2) {
								setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	//세로 전환
								// A label without "Book", "도서" or "베스트" marks this tab as a
								// personal-collection tab. That case needs a login, fills the @1
								// and @2 placeholders of myCollectionURL and lights the third
								// indicator. Otherwise the tab loads the best-book page with
								// userid and userpass appended as query values.
								if (((tvArray[1].getText().toString()).contains("Book") == false)
										&& ((tvArray[1].getText().toString()).contains("도서") == false)
										&& ((tvArray[1].getText().toString()).contains("베스트") == false)) {
									if (!userID.equals("") && !userPW.equals("")) {
										tabView1.setVisibility(View.INVISIBLE);
										tabView2.setVisibility(View.INVISIBLE);
										tabView3.setVisibility(View.VISIBLE);
										tabView4.setVisibility(View.INVISIBLE);

										// With parameter encryption on, the stored values are
										// inserted unchanged. Otherwise they are percent-encoded
										// with Uri.encode, so an id of "a b" becomes "a%20b".
										// replace rewrites the field itself, so once the
										// placeholders are gone, later taps reuse the same URL.
										if (((LibtechGlobal) getApplication()).g_user_login_parameter_encrypt) {
											myCollectionURL = myCollectionURL.replace("@1", LC.GetUserRead(Main.this, "userid"));
											myCollectionURL = myCollectionURL.replace("@2", LC.GetUserRead(Main.this, "userpassword"));
										} else {
											myCollectionURL = myCollectionURL.replace("@1", Uri.encode(LC.GetUserRead(Main.this, "userid")));
											myCollectionURL = myCollectionURL.replace("@2",
													Uri.encode(LC.GetUserRead(Main.this, "userpassword")));
										}

										strLoadUrl = Library_domain + myCollectionURL;

										doWebViewLoadRead(strLoadUrl);
									} else {
										Toast.makeText(Main.this, "로그인을 먼저 하시기 바랍니다.", Toast.LENGTH_SHORT).show();
										mSlidingMenu.toggleRightDrawer();
										settingFlag = false;
									}
								} else {
									tabView1.setVisibility(View.INVISIBLE);
									tabView2.setVisibility(View.VISIBLE);
									tabView3.setVisibility(View.INVISIBLE);
									tabView4.setVisibility(View.INVISIBLE);

									if (((LibtechGlobal) getApplication()).g_user_login_parameter_encrypt) {
										// The result has the form domain + path +
										// "?userid=...&userpass=...". The path must carry no query
										// string of its own, because a "?" is always added here.
										strLoadUrl = Library_domain + bestBookURL + "?" + "userid" + "=" + userID + "&userpass" + "=" + userPW;
									} else {
										strLoadUrl = Library_domain + bestBookURL + "?" + "userid" + "=" + Uri.encode(userID) + "&userpass"
												+ "=" + Uri.encode(userPW);
									}

									doWebViewLoadRead(strLoadUrl);
								}
								TabFlag = 2;
							}
						}
					});
				} else {
					tab2.setVisibility(View.GONE);
				}

				// The third tab appears when a personal-collection path was parsed. Its listener
				// checks only userID, rebuilds strLoadUrl on every tap, and loads it only when the
				// tab is not already active.
				if (!LC.isNullOrEmpty(myCollectionURL)) {
					tab3.setVisibility(View.VISIBLE);
					tab3.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {

							if (!userID.equals("")) {

								if (((LibtechGlobal) getApplication()).g_user_login_parameter_encrypt) {
									myCollectionURL = myCollectionURL.replace("@1", userID);
									myCollectionURL = myCollectionURL.replace("@2", userPW);
								} else {
									myCollectionURL = myCollectionURL.replace("@1", Uri.encode(LC.GetUserRead(Main.this, "userid")));
									myCollectionURL = myCollectionURL.replace("@2", Uri.encode(LC.GetUserRead(Main.this, "userpassword")));
								}

								strLoadUrl = Library_domain + myCollectionURL;

								if (TabFlag != 3) {
									setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	//세로 전환
									tabView1.setVisibility(View.INVISIBLE);
									tabView2.setVisibility(View.INVISIBLE);
									tabView3.setVisibility(View.VISIBLE);
									tabView4.setVisibility(View.INVISIBLE);
									doWebViewLoadRead(strLoadUrl);
									TabFlag = 3;
								}

							} else {
								Toast.makeText(Main.this, "로그인을 먼저 하시기 바랍니다.", Toast.LENGTH_SHORT).show();
								mSlidingMenu.toggleRightDrawer();
								settingFlag = false;
							}
						}
					});
				} else {
					tab3.setVisibility(View.GONE);
				}

				// The fourth tab opens the ID-card page in SpongeWebView rather than inline,
				// filling only the @1 placeholder with the user id. TabFlag becomes 4 even though
				// this screen's inline content does not change.
				if (idCardURL != null && !idCardURL.equals("")) {
					tab4.setVisibility(View.VISIBLE);
					tab4.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {

							if (!userID.equals("") && !userPW.equals("")) {
								if (((LibtechGlobal) getApplication()).g_user_login_parameter_encrypt) {
									idCardURL = idCardURL.replace("@1", LC.GetUserRead(Main.this, "userid"));
								} else {
									idCardURL = idCardURL.replace("@1", Uri.encode(LC.GetUserRead(Main.this, "userid")));
								}

								strLoadUrl = Library_domain + idCardURL;

								Intent intent = new Intent(Main.this, SpongeWebView.class);
								intent.putExtra("searchpoint", LC.TypeIDcard);
								intent.putExtra("title", idCardTitle);
								intent.putExtra("jsonUrl", strLoadUrl);
								startActivity(intent);
								TabFlag = 4;
							} else {
								Toast.makeText(Main.this, "로그인을 먼저 하시기 바랍니다.", Toast.LENGTH_SHORT).show();
								mSlidingMenu.toggleRightDrawer();
								settingFlag = false;
							}
						}
					});
				} else {
					tab4.setVisibility(View.GONE);
				}

				// The search button and field get this activity's listeners here; the field was
				// already wired once in onCreate.
				Button find = (Button) findViewById(R.id.findBtn);
				// 검색 버튼 배경 (yongin, cnue)
				if (LibraryCode.equals("yongin") || LibraryCode.equals("cnue")) {
					find.setBackgroundResource(R.drawable.find_deep_navy);
				}

				findItem = (EditText) findViewById(R.id.findTxt);
				find.setOnClickListener(Main.this);
				findItem.setOnEditorActionListener(Main.this);

				LinearLayout newBookLayout = (LinearLayout) findViewById(R.id.newBookLayout);
				// newBookCount is the number of new-book slots filled during parsing, from 0 to 4.
				if (newBookCount > 0) {
					newBookLayout.setVisibility(View.VISIBLE);
				} else {
					newBookLayout.setVisibility(View.GONE);
				}

				// **** NEW BOOK *****
				newbookGrid = (GridView) findViewById(R.id.newBookGridview);
				newbookGrid.setVerticalScrollBarEnabled(false);
				// Reads the cover's l_mast_id from the hidden mastId view that NewBookImageAdapter
				// fills. A cell bound without an image leaves that view empty.
				newbookGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						TextView mastId = (TextView) view.findViewById(R.id.mastId);
						Intent intent = new Intent(Main.this, SpongeWebView.class);
						intent.putExtra("searchpoint", LC.TypeNewBookDetail);
						intent.putExtra("imgId", mastId.getText().toString());
						startActivity(intent);
					}
				});
				// ---------------------------------------------------------------------------------

				TextView newMoreGoTxt = (TextView) findViewById(R.id.newMoreGoTxt);
				newMoreGoTxt.setOnClickListener(Main.this);
				// *** 신착도서 END ***************

				// **** BOARD MENU *********
				ListView boardList = (ListView) findViewById(R.id.boardList);
				// With no board rows, the whole board section is hidden instead of showing an
				// empty list.
				if (boardArray.size() > 0) {
					boardAdapter = new ListViewAdapter(Main.this, boardArray);
					boardAdapter.notifyDataSetChanged();
					boardList.setAdapter(boardAdapter);
					// 스크롤뷰의 높이가 계산되었기에 리스트뷰도 강제설정하기 위함
					listViewHeightSet(boardAdapter, boardList);

					boardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							// The board row id comes from the hidden listId view, which
							// ListViewAdapter fills with l_id.
							TextView idView = (TextView) view.findViewById(R.id.listId);
							Intent intent = new Intent(Main.this, SpongeWebView.class);
							intent.putExtra("searchpoint", LC.TypeBoardDetail);
							intent.putExtra("id", idView.getText().toString());
							startActivity(intent);

						}
					});
				} else {
					LinearLayout boardLayout = (LinearLayout) findViewById(R.id.boardLayout);
					boardLayout.setVisibility(View.GONE);
				}

				/*
				 * 공지사항 더보기
				 */
				TextView boardMoreGoTxt = (TextView) findViewById(R.id.boardMoreGoTxt);
				boardMoreGoTxt.setOnClickListener(Main.this);
				// *** 공지사항, 자료실, 문화행사 END ***************

				// **** kmcl 전용 정보 영역
				if (LibraryCode.equals("kmcl")) {
					// For one library code, the phone and blog views become visible and their
					// clicks are routed to onClick's matching cases.
					RelativeLayout ment = (RelativeLayout) findViewById(R.id.kmcl_info);
					ment.setVisibility(View.VISIBLE);

					TextView phone = (TextView) findViewById(R.id.kmcl_phone);
					phone.setOnClickListener(Main.this);

					ImageView blog = (ImageView) findViewById(R.id.kmcl_blog);
					blog.setOnClickListener(Main.this);
				}
				// ---------------------------------------------------------------------------------

				// 홈 메뉴 gridview
				iconGridview = (GridView) findViewById(R.id.iconGridView);

				// MENU_TITLES[0] is null only before any parse has filled the static array,
				// because parsing sets every slot to "false" or a title. enterRow is reset to
				// "empty" before resizeGridView may store slot 4's note. gridViewResized is
				// cleared so the layout listener resizes once for this adapter.
				if (MENU_TITLES[0] != null) {

					share.putSharedPreference(Main.this, "enterRow", "empty");
					ImageAdapter imgAdt = new ImageAdapter(Main.this, MENU_TITLES, MENU_NOTES, LibraryCode);

					iconGridview.setAdapter(imgAdt);
					gridViewResized = false;

				}

				// Scroll 이동제한
				iconGridview.setOnTouchListener(new View.OnTouchListener() {

					// 드래그 이벤트를 소비해 그리드가 스크롤되지 않게 한다
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_MOVE) {
							return true;
						} else {
							return false;
						}
					}
				});

				// Runs after each layout pass. The flag limits resizing to the first pass, when
				// the grid's height is one row, and stops the layout triggered by setLayoutParams
				// from resizing again. The flag also starts false when no menu was parsed;
				// columnNum is then 0 and the grid height becomes 0.
				iconGridview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						if (!gridViewResized) {
							gridViewResized = true;
							resizeGridView(iconGridview, columnNum, columnCount, MENU_NOTES[4]);
						}

					}
				});

				// Dispatches on the hidden note text of the tapped cell, matched case-sensitively
				// even though parsing compared lowercased notes; notes with no branch here do
				// nothing. The member entries (book status, my folder, wish book, messages,
				// documents) open the drawer with a prompt when userID or userPW is empty.
				iconGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View convertView, final int position, long id) {

						TextView title_gone_1 = (TextView) convertView.findViewById(R.id.grid_item_title_gone);

						Intent intent = new Intent(Main.this, SpongeWebView.class);

						if (title_gone_1.getText().equals("intro_true")) {
							intent.putExtra("searchpoint", LC.TypeIntroLibrary);
							intent.putExtra("jsonUrl", introURL);
							intent.putExtra("title", introTitle);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("guide_true")) {
							intent.putExtra("searchpoint", LC.TypeGuide);
							intent.putExtra("jsonUrl", guideURL);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("contact_true")) {
							intent.putExtra("searchpoint", LC.TypeContact);
							intent.putExtra("jsonUrl", contactURL);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("notice_true")) {
							intent.putExtra("searchpoint", LC.TypeNotice);
							intent.putExtra("jsonUrl", noticeURL);
							intent.putExtra("title", noticeTitle);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("event_true")) {
							intent.putExtra("searchpoint", LC.TypeEvent);
							intent.putExtra("jsonUrl", eventURL);
							intent.putExtra("title", eventTitle);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("free_true")) {
							// Free-board entries reuse eventURL, because parsing stores both
							// event_true and free_true menus into that field.
							intent.putExtra("searchpoint", LC.TypeFree);
							intent.putExtra("jsonUrl", eventURL);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("reconmmend_true")) {
							intent.putExtra("searchpoint", LC.TypeRecommend);
							intent.putExtra("jsonUrl", recommendURL);
							intent.putExtra("title", recommendTitle);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("bookStatus_true")) {
							if (userID.equals("") || userPW.equals("")) {
								Toast.makeText(Main.this, "로그인을 먼저 하시기 바랍니다.", Toast.LENGTH_SHORT).show();
								mSlidingMenu.toggleRightDrawer();
								settingFlag = false;
								return;
							}
							intent.putExtra("searchpoint", LC.TypeBookStatus);
							intent.putExtra("jsonUrl", bookingURL);
							intent.putExtra("title", bookStatusTitle);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("myfolder_true")) {
							if (userID.equals("") || userPW.equals("")) {
								Toast.makeText(Main.this, "로그인을 먼저 하시기 바랍니다.", Toast.LENGTH_SHORT).show();
								mSlidingMenu.toggleRightDrawer();
								settingFlag = false;
								return;
							}
							intent.putExtra("searchpoint", LC.TypeMyFolder);
							intent.putExtra("title", myfolderTitle);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("wishBook_true")) {
							if (userID.equals("") || userPW.equals("")) {
								Toast.makeText(Main.this, "로그인을 먼저 하시기 바랍니다.", Toast.LENGTH_SHORT).show();
								mSlidingMenu.toggleRightDrawer();
								settingFlag = false;
								return;
							}
							intent.putExtra("searchpoint", LC.TypeWishBook);
							intent.putExtra("jsonUrl", wishListURL);
							intent.putExtra("title", wishBookTitle);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("msg_true")) {
							if (userID.equals("") || userPW.equals("")) {
								Toast.makeText(Main.this, "로그인을 먼저 하시기 바랍니다.", Toast.LENGTH_SHORT).show();
								mSlidingMenu.toggleRightDrawer();
								settingFlag = false;
								return;
							}
							Intent intent_msgList = new Intent(Main.this, MyPushList.class);
							intent_msgList.putExtra("jsonUrl", msgURL);
							startActivity(intent_msgList);

						} else if (title_gone_1.getText().equals("document_true")) {
							if (userID.equals("") || userPW.equals("")) {
								Toast.makeText(Main.this, "로그인을 먼저 하시기 바랍니다.", Toast.LENGTH_SHORT).show();
								mSlidingMenu.toggleRightDrawer();
								settingFlag = false;
								return;
							}
							intent.putExtra("searchpoint", LC.MyDocument);
							intent.putExtra("title", documentTitle);
							intent.putExtra("jsonUrl", documentURL);
							intent.putExtra("userid", userID);
							intent.putExtra("userpw", userPW);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("journal_true")) {
							// Journal entries pass the literal "webzine" as the search point and
							// send no URL.
							intent.putExtra("searchpoint", "webzine");
							intent.putExtra("title", eJournalTitle);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("newnonbook_true")) {

							Intent intent_newnon = new Intent(Main.this, SpongeWebView.class);
							intent_newnon.putExtra("jsonUrl", newNonBookURL);
							intent_newnon.putExtra("title", newNonBookTitle);
							intent_newnon.putExtra("searchpoint", LC.SimpleUrl);
							startActivity(intent_newnon);

						} else if (title_gone_1.getText().equals("faq_true")) {
							intent.putExtra("jsonUrl", faqURL);
							intent.putExtra("title", faqTitle);
							intent.putExtra("searchpoint", LC.TypeFAQ);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("education_true")) {
							intent.putExtra("jsonUrl", educationURL);
							intent.putExtra("title", educationTitle);
							intent.putExtra("searchpoint", LC.ScheduleEdu);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("bestbook_true")) {
							intent.putExtra("searchpoint", LC.SimpleUrl);
							intent.putExtra("title", lendBestTitle);
							intent.putExtra("jsonUrl", lendBestURL);
							intent.putExtra("userid", userID);
							intent.putExtra("userpw", userPW);
							startActivity(intent);
						} else if (title_gone_1.getText().equals("ebook_true")) {

							Intent intent_ebook = new Intent(Main.this, EbookList.class);
							intent_ebook.putExtra("title", eBookTitle);
							startActivity(intent_ebook);

						}
					}
				});
			} catch (Exception e1) {
				CDialog.hideLoading();
				e1.printStackTrace();
				Log.e("error", e1.toString());
			}
		}
	};

	/**
	 * Returning to this screen empties a non-empty search box and restores its hint, so the last
	 * query is not left in place after a search.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (findItem != null) {
			if (!LC.isNullOrEmpty(findItem.getText().toString().trim())) {
				findItem.setText("");
				findItem.setHint("검색어를 입력하세요");
			}
		}

	}

	/**
	 * Removes the dots and compares the versions as integers. For example, "1.2.3" becomes 123 and
	 * "1.3.0" becomes 130, and since 123 < 130 the update dialog opens. A value holding anything
	 * other than digits and dots makes Integer.parseInt throw NumberFormatException.
	 */
	private void AndroidVersionCheck() {
		String VersionNumber = LC.GetMyPhoneVersion(Main.this);
		String TempAppVersion = LC.GetAndroidVersion(Main.this);

		int VersionMyPhone = Integer.parseInt(VersionNumber.replace(".", ""));
		int VersionPlayStore = Integer.parseInt(TempAppVersion.replace(".", ""));

		if (VersionMyPhone < VersionPlayStore) {
			ShowUpdatePopup();
		}
	}

	/**
	 * The index document is fetched from "/M/indexMobile" on the library host.
	 */
	private void GetLibraryInformation() {
		String strIndexURL = Library_domain + "/M/indexMobile";
		ReturnLibraryInformation(strIndexURL);
	}

	/**
	 * Fills every menu field from one JSON document, and a null download shows the network error.
	 * org.json's getJSONObject and getJSONArray throw JSONException for a missing key. So an index
	 * without _ModelMobileMenu, TopMenu, CenterMenu, BoardDatas or NewBooks stops parsing at that
	 * point, and the catch shows the network error while keeping the fields set so far.
	 */
	private void ReturnLibraryInformation(String strJsonUrl) {
		try {
			JSONObject json = new JSONmethod().downloadUrl(strJsonUrl, this);
			if (json != null) {
				if (json.isNull("l_android_app_version") == false) {
					((LibtechGlobal) getApplication()).PlayStoreVersion = json.getString("l_android_app_version");
				}
				// Only the exact value "예" turns parameter encryption on; a missing, null, empty
				// or other value turns it off. The tab listeners read this flag to decide whether
				// to percent-encode the user values.
				if(json.isNull("userLoginParamEncrypt") == false ){
					String g_user_login = json.get("userLoginParamEncrypt").toString();
					if(LC.isNullOrEmpty(g_user_login) == true){
						((LibtechGlobal) getApplication()).g_user_login_parameter_encrypt = false;
					}else if(g_user_login.equals("예")){
						((LibtechGlobal) getApplication()).g_user_login_parameter_encrypt = true;
					}else{
						((LibtechGlobal) getApplication()).g_user_login_parameter_encrypt = false;
					}
				}else{
					((LibtechGlobal) getApplication()).g_user_login_parameter_encrypt = false;
				}
				
				//크리커 메세지
				if(json.isNull("l_clicker_message") == false){
					clickerMsg = json.get("l_clicker_message").toString();	
				}				
				
				JSONObject MainMenu = json.getJSONObject("_ModelMobileMenu");

				// 상단 메뉴
				JSONArray topMenu = MainMenu.getJSONArray("TopMenu");
				// Classifies each top menu entry by a substring of its lowercased URL, and the
				// first matching test wins. For example, "/M/indexMobile" names the home tab, and
				// paths containing myfolder or mylibrary fill the collection tab. A later entry of
				// the same kind overwrites an earlier one.
				if (topMenu != null) {
					for (int i = 0; i < topMenu.length(); i++) {
						JSONObject obj = topMenu.getJSONObject(i);
						if (obj.getString("l_menuurl").toLowerCase().contains("m/indexmobile")) {
							homeTitle = obj.getString("l_menutitle");
						} else if (obj.getString("l_menuurl").toLowerCase().contains("search/bestbook50")
								|| obj.getString("l_menuurl").toLowerCase().contains("recommendation")) {
							bestBookURL = obj.getString("l_menuurl");
							bestBookTitle = obj.getString("l_menutitle");
						} else if (obj.getString("l_menuurl").toLowerCase().contains("myfolder")
								|| obj.getString("l_menuurl").toLowerCase().contains("mylibrary")) {
							myCollectionURL = obj.getString("l_menuurl");
							myCollectionTitle = obj.getString("l_menutitle");
						} else if (obj.getString("l_menuurl").toLowerCase().contains("native")
								|| obj.getString("l_menuurl").toLowerCase().contains("mobilebarcode")) {
							idCardURL = obj.getString("l_menuurl");
							// idCardType holds the entry's l_note rather than a URL.
							idCardType = obj.getString("l_note");
							idCardTitle = obj.getString("l_menutitle");
						}
					}
				}

				// 중앙 메뉴
				JSONArray centerMenu = MainMenu.getJSONArray("CenterMenu");

				// Setting all 30 slots to "false" first means that slots past the last entry read
				// as unused.
				if (centerMenu != null) {
					for (int i = 0; i < MENU_TITLES.length; i++) {
						MENU_TITLES[i] = "false";
						MENU_NOTES[i] = "false";
					}

					HashMap<String, Object> item1 = new HashMap<String, Object>();
					int k = 0;
					// k runs in step with i, so entry i lands in slot i.
					for (int i = 0; i < centerMenu.length(); i++) {
						JSONObject obj = centerMenu.getJSONObject(i);

						MENU_TITLES[k] = obj.getString("l_menutitle");
						MENU_NOTES[k] = obj.getString("l_note");
						k++;

						// columnNum advances while the slot at its index holds a title taken from
						// the JSON rather than the "false" set above. After the loop it equals the
						// number of entries.
						if (MENU_TITLES[columnNum] != "false") {
							columnNum++;
						}

						item1.put("l_menutitle", obj.getString("l_menutitle"));
						item1.put("l_menuurl", obj.getString("l_menuurl"));

						// Notes are lowercased before matching, so "Notice_TRUE" and "notice_true"
						// fill the same fields. Several notes share a field pair, such as event
						// and free, and a later entry with the same note replaces an earlier one.
						String l_note = obj.getString("l_note").toLowerCase();

						CenterMenuArray.add(item1);

						if (l_note.equals("intro_true")) {
							introURL = obj.getString("l_menuurl");
							introTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("newnonbook_true")) {
							newNonBookURL = obj.getString("l_menuurl");
							newNonBookTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("location_true")) {
							locationURL = obj.getString("l_menuurl");
							locationTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("document_true")) {
							documentURL = obj.getString("l_menuurl");
							documentTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("guide_true")) {
							guideURL = obj.getString("l_menuurl");
						} else if (l_note.equals("contact_true")) {
							contactURL = obj.getString("l_menuurl");
						} else if (l_note.equals("notice_true") || l_note.equals("bugs_notice_true")) {
							noticeURL = obj.getString("l_menuurl");
							noticeTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("visit_true")) {
							visitURL = obj.getString("l_menuurl");
							visitTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("morningbook_true")) {
							morningBookURL = obj.getString("l_menuurl");
							morningBookTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("event_true") || l_note.equals("free_true")) {
							eventURL = obj.getString("l_menuurl");
							eventTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("lost_true")) {
							lostURL = obj.getString("l_menuurl");
							lostTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("review_true")) {
							reviewURL = obj.getString("l_menuurl");
							reviewTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("schedule_true")) {
							scheduleURL = obj.getString("l_menuurl");
							scheduleTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("faq_true")) {
							faqURL = obj.getString("l_menuurl");
							faqTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("form_true")) {
							formURL = obj.getString("l_menuurl");
							formTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("qna_true")) {
							qnaTitle = obj.getString("l_menutitle");
							qnaURL = obj.getString("l_menuurl");
						} else if (l_note.equals("bookstatus_true") || l_note.equals("bugs_bookstatus_true")) {
							bookingURL = obj.getString("l_menuurl");
							bookStatusTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("wishbook_true") || l_note.equals("bugs_wishbook_true")) {
							wishListURL = obj.getString("l_menuurl");
							wishBookTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("elearn_true") || l_note.equals("bugs_elearn_true")) {
							eLearningURL = obj.getString("l_menuurl");
							eLearningTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("msg_true") || l_note.equals("bugs_msg_true")) {
							msgURL = obj.getString("l_menuurl");
						} else if (l_note.equals("reconmmend_true")) {
							recommendTitle = obj.getString("l_menutitle");
							recommendURL = obj.getString("l_menuurl");
						} else if (l_note.equals("kyoboebook_true")) {
							kyoboEbookTitle = obj.getString("l_menutitle");
							kyoboEbookURL = obj.getString("l_menuurl");
						} else if (l_note.equals("audiobook_true") || l_note.equals("bugs_audiobook_true")) {
							audioBookTitle = obj.getString("l_menutitle");
							audioBookURL = obj.getString("l_menuurl");
						} else if (l_note.equals("ebook_true")) {
							eBookTitle = obj.getString("l_menutitle");
							eBookURL = obj.getString("l_menuurl");
						} else if (l_note.equals("journal_true")) {
							eJournalTitle = obj.getString("l_menutitle");
							eJournalURL = obj.getString("l_menuurl");
						} else if (l_note.equals("db_true")) {
							dbTitle = obj.getString("l_menutitle");
							dbURL = obj.getString("l_menuurl");
						} else if (l_note.equals("domestic_db_true") || l_note.equals("bugs_domestic_db_true")) {
							domesticDbTitle = obj.getString("l_menutitle");
							domesticDbURL = obj.getString("l_menuurl");
						} else if (l_note.equals("foreign_db_true") || l_note.equals("bugs_foreign_db_true")) {
							foreignDbTitle = obj.getString("l_menutitle");
							foreignDbURL = obj.getString("l_menuurl");
						} else if (l_note.equals("domestic_info_true")) {
							domesticInfoTitle = obj.getString("l_menutitle");
							domesticInfoURL = obj.getString("l_menuurl");
						} else if (l_note.equals("foreign_info_true")) {
							foreignInfoTitle = obj.getString("l_menutitle");
							foreignInfoURL = obj.getString("l_menuurl");
						} else if (l_note.equals("kiss_true")) {
							kissTitle = obj.getString("l_menutitle");
							kissURL = obj.getString("l_menuurl");
						} else if (l_note.equals("krpia_true")) {
							krpiaTitle = obj.getString("l_menutitle");
							krpiaURL = obj.getString("l_menuurl");
						} else if (l_note.equals("moviedvd_true")) {
							movieDvdTitle = obj.getString("l_menutitle");
							movieDvdURL = obj.getString("l_menuurl");
						} else if (l_note.equals("ioneis_true")) {
							ioneisTitle = obj.getString("l_menutitle");
							ioneisURL = obj.getString("l_menuurl");
						} else if (l_note.equals("video_true")) {
							videoTitle = obj.getString("l_menutitle");
							videoURL = obj.getString("l_menuurl");
						} else if (l_note.equals("paper_true")) {
							paperURL = obj.getString("l_menuurl");
							paperTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("cyberedu_true")) {
							cyberEduTitle = obj.getString("l_menutitle");
							cyberEduURL = obj.getString("l_menuurl");
						} else if (l_note.equals("myfolder_true") || l_note.equals("bugs_myfolder_true")) {
							myfolderTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("reading_true")) {
							readingURL = obj.getString("l_menuurl");
							readingTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("summary_true")) {
							summaryURL = obj.getString("l_menuurl");
							summaryTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("onlineedu_true")) {
							onlineEduURL = obj.getString("l_menuurl");
							onlineEduTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("studyroom_true")) {
							studyRoomURL = obj.getString("l_menuurl");
							studyRoomTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("jisik_true")) {
							jisikURL = obj.getString("l_menuurl");
							jisikTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("question_true")) {
							pollURL = obj.getString("l_menuurl");
							pollTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("dvd_question_true")) {
							dvdQustionURL = obj.getString("l_menuurl");
							dvdQustionTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("yesinsung_true")) {
							insungURL = obj.getString("l_menuurl");
						} else if (l_note.equals("nanet_true")) {
							nanetURL = obj.getString("l_menuurl");
						} else if (l_note.equals("scholar_true")) {
							scholarURL = obj.getString("l_menuurl");
						} else if (l_note.equals("help_true")) {
							helpURL = obj.getString("l_menuurl");
							helpTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("pc_true")) {
							pcURL = obj.getString("l_menuurl");
							pcTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("media_true")) {
							mediaUrl = obj.getString("l_menuurl");
							mediaTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("riss_true")) {
							rissURL = obj.getString("l_menuurl");
							rissTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("information_true")) {
							infoURL = obj.getString("l_menuurl");
							infoTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("bestbook_true")) { // 대출 베스트 북

							lendBestURL = obj.getString("l_menuurl");
							lendBestTitle = obj.getString("l_menutitle");

						} else if (l_note.equals("mediastatus_true")) {

							mediaStatusURL = obj.getString("l_menuurl");
							mediaStatusTitle = obj.getString("l_menutitle");

						} else if (l_note.equals("staff_true")) {
							staffURL = obj.getString("l_menuurl");
							staffTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("map_true")) {
							mapURL = obj.getString("l_menuurl");
							mapTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("lecture_true")) {
							lectureURL = obj.getString("l_menuurl");
							lectureTitle = obj.getString("l_menutitle");
						} else if (l_note.equals("education_true")) {
							educationURL = obj.getString("l_menuurl");
							educationTitle = obj.getString("l_menutitle");
						}
					}
				}

				// 하단 초기값 세팅
				JSONArray boardDatas = json.getJSONArray("BoardDatas");

				// Clearing first makes a repeated parse replace the rows rather than append. At
				// most four rows are kept: with 2 entries the limit becomes 2, and with 9 it stays
				// 4.
				boardArray.clear();

				int limit = 4;

				if (boardDatas != null) {
					if (boardDatas.length() < limit)
						limit = boardDatas.length();
					for (int i = 0; i < limit; i++) {
						HashMap<String, Object> item1 = new HashMap<String, Object>();
						JSONObject obj = boardDatas.getJSONObject(i);

						item1.put("l_id", obj.getString("l_id"));
						item1.put("l_title", obj.getString("l_title"));
						boardArray.add(item1);
					}
				}
				LinearLayout newbookLayout = (LinearLayout) findViewById(R.id.newBookLayout);
				newbookGrid = (GridView) findViewById(R.id.newBookGridview);

				// Up to four new books fill slots 0 to 3 in JSON order, numbered "1" to "4".
				// newBookCount is reset first and ends equal to the number of slots filled.
				JSONArray newBooks = json.getJSONArray("NewBooks");

				newBookCount = 0;

				if (newBooks != null) {
					limit = 4;

					if (newBooks.length() < limit)
						limit = newBooks.length();

					for (int i = 0; i < limit; i++) {
						JSONObject obj = newBooks.getJSONObject(i);

						NEW_BOOK_LIST_No[newBookCount] = String.valueOf(i + 1);
						NEW_BOOK_LIST_URL[newBookCount] = obj.getString("l_image_url");
						NEW_BOOK_LIST_MAST[newBookCount] = obj.getString("l_mast_id");

						String strNewBookUrl = NEW_BOOK_LIST_URL[newBookCount];
						// Image paths containing /sponge/images, in any case, get the library host
						// in front. For example, "/Sponge/Images/a.jpg" becomes Library_domain +
						// "/Sponge/Images/a.jpg"; other values are fetched as given.
						if (strNewBookUrl.toLowerCase().contains("/sponge/images")) {
							strNewBookUrl = Library_domain + NEW_BOOK_LIST_URL[newBookCount];
						}
						// Each cover is downloaded by its own AsyncTask, and the result reaches
						// onPostExecute on the main thread.
						new LoadBitmap().execute(strNewBookUrl);

						newBookCount++;
					}
				} else {

					newbookLayout.setVisibility(View.GONE);
				}
			} else {
				LC.ShowNetworkError(this);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			LC.ShowNetworkError(this);
		}
	}

	// ************************* ListView 높이를 항목 높이의 합으로 맞춘다
	// ***************************************
	public void listViewHeightSet(Adapter mAdapter, ListView mListView) {
		// Uses measure(0, 0), which measures each row with an unspecified size so it reports its
		// natural height. Example: three rows of 48 px with a 1 px divider give 144 + 2 = 146 px.
		// With an empty adapter the divider term turns negative; handler calls this only when rows
		// exist.
		int totalHeight = 0;

		for (int i = 0; i < mAdapter.getCount(); i++) {
			View listItem = mAdapter.getView(i, null, mListView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = mListView.getLayoutParams();

		params.height = totalHeight + (mListView.getDividerHeight() * (mAdapter.getCount() - 1));
		mListView.setLayoutParams(params);
	}

	// ----------------------******************************************************
	// -------------******************************************************

	boolean gridViewResized;

	/**
	 * Multiplies the grid's current height, taken as one row, by the row count ceil(col / cnt).
	 * For example, 6 entries in 4 columns give 2 rows and double the height, and 9 entries give 3.
	 * More than four entries also store is_wide under enterRow, so any menu longer than one row
	 * records slot 4's note.
	 */
	private void resizeGridView(GridView gridView, int col, int cnt, String is_wide) {
		if (col > 4) {
			share.putSharedPreference(this, "enterRow", is_wide);
		}

		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		params.height = gridView.getHeight() * (int) Math.ceil((double) col / cnt);

		gridView.setLayoutParams(params);
	}

	// 게시판 아답터
	public class ListViewAdapter extends BaseAdapter {
		/**
		 * Builds board rows from the list passed in, which handler supplies as boardArray itself.
		 * getItem returns the position, not the map.
		 */
		private List<HashMap<String, Object>> mData = new ArrayList<HashMap<String, Object>>();

		public ListViewAdapter(Context context, List<HashMap<String, Object>> data) {
			this.mData = data;
		}

		public int getCount() {
			return mData.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a new row on every call without reusing convertView. Board maps hold only l_id
		 * and l_title, so the l_mast_id lookup for listname yields null.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = getLayoutInflater().inflate(R.layout.listview_item, parent, false);
			TextView txtId = (TextView) v.findViewById(R.id.listId);
			TextView txtName = (TextView) v.findViewById(R.id.listname);
			TextView txtTitle = (TextView) v.findViewById(R.id.listItem);

			txtId.setText((String) mData.get(position).get("l_id"));
			txtName.setText((String) mData.get(position).get("l_mast_id"));
			txtTitle.setText((String) mData.get(position).get("l_title"));

			return v;
		}
	}

	// 신착도서 gridview ... custom adapter
	public class NewBookImageAdapter extends BaseAdapter {
		/**
		 * Always reports as many cells as newBookNo has slots, four for Main's arrays, so unfilled
		 * slots still take a cell. A slot's number chooses the cover, from "1" reading
		 * NEW_BOOK_LIST_IMAGE index 0 to "4" reading index 3.
		 */
		private Context context;
		private final String[] newBookNo, newBookMast;

		public NewBookImageAdapter(Context context, String[] newBookNo, String[] newBookMast) {
			this.context = context;
			this.newBookNo = newBookNo;
			this.newBookMast = newBookMast;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Every call ends up inflating a fresh cell, so a cell's image and mast id are only
			// ever set in this branch.
			if (convertView == null) {

				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				View gridView = inflater.inflate(R.layout.newbookitem, null);
				convertView = gridView;

				String newBook_no = newBookNo[position];

				// A cover whose index has not been added yet makes get throw
				// IndexOutOfBoundsException, caught below. The cell then has no image or mast id
				// until the adapter is set again. An empty slot number matches no branch.
				try {

					if (newBook_no != null && newBook_no.equals("1") && (NEW_BOOK_LIST_IMAGE.get(0) != null)) {
						ImageView imageView = (ImageView) gridView.findViewById(R.id.newbookimg);
						imageView.setImageBitmap(NEW_BOOK_LIST_IMAGE.get(0));
						TextView imgTxt = (TextView) gridView.findViewById(R.id.mastId);
						imgTxt.setText(newBookMast[position]);
					}
					if (newBook_no != null && newBook_no.equals("2") && (NEW_BOOK_LIST_IMAGE.get(1) != null)) {
						ImageView imageView = (ImageView) gridView.findViewById(R.id.newbookimg);
						imageView.setImageBitmap(NEW_BOOK_LIST_IMAGE.get(1));
						TextView imgTxt = (TextView) gridView.findViewById(R.id.mastId);
						imgTxt.setText(newBookMast[position]);
					}
					if (newBook_no != null && newBook_no.equals("3") && (NEW_BOOK_LIST_IMAGE.get(2) != null)) {
						ImageView imageView = (ImageView) gridView.findViewById(R.id.newbookimg);
						imageView.setImageBitmap(NEW_BOOK_LIST_IMAGE.get(2));
						TextView imgTxt = (TextView) gridView.findViewById(R.id.mastId);
						imgTxt.setText(newBookMast[position]);
					}
					if (newBook_no != null && newBook_no.equals("4") && (NEW_BOOK_LIST_IMAGE.get(3) != null)) {
						ImageView imageView = (ImageView) gridView.findViewById(R.id.newbookimg);
						imageView.setImageBitmap(NEW_BOOK_LIST_IMAGE.get(3));
						TextView imgTxt = (TextView) gridView.findViewById(R.id.mastId);
						imgTxt.setText(newBookMast[position]);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// 다시 쓰라고 넘겨받은 뷰는 다른 칸의 것이라 이 칸의 뷰를 새로 만든다
				return getView(position, null, parent);
			}

			return convertView;
		}

		@Override
		public int getCount() {
			return newBookNo.length;
		}

		@Override
		public Object getItem(int position) {
			return newBookNo[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}

	// **** 신착도서 이미지 로드 ****
	public class LoadBitmap extends AsyncTask<String, Integer, Bitmap> {

		/**
		 * Holds the downloaded cover, which is scaled to 160 by 220 pixels before it is returned.
		 */
		Bitmap bm;

		public LoadBitmap() {
			super();
			this.bm = null;
		}

		@Override
		protected Bitmap doInBackground(String... args) {
			bm = null;
			HttpURLConnection conn = null;

			try {

				// Any failure leaves bm null: a bad URL, a network error, or an image that cannot
				// be decoded, whose null makes createScaledBitmap throw. The connection is
				// disconnected in every case.
				conn = (HttpURLConnection) new URL(args[0]).openConnection();
				conn.setDoInput(true);
				conn.connect();

				bm = BitmapFactory.decodeStream(conn.getInputStream());

				bm = Bitmap.createScaledBitmap(bm, 160, 220, true);

			} catch (Exception e) {
				try {
					Log.e("log_bitmap", "Error parsing data " + e.toString());
				} catch (Exception ee) {
					Log.d("Background Task", ee.toString());
				}
			}

			if (conn != null) {
				conn.disconnect();
			}

			return bm;
		}

		@Override
		protected void onPostExecute(Bitmap result_bmp) {

			try {

				// 받지 못한 표지도 제 칸을 지킨다 (null)
				NEW_BOOK_LIST_IMAGE.add(result_bmp);

				// The adapter is rebuilt only for a real bitmap, so covers appear as each one
				// arrives, while a null result triggers no refresh.
				if (result_bmp != null) {

					newbookGrid.setAdapter(new NewBookImageAdapter(Main.this, NEW_BOOK_LIST_No, NEW_BOOK_LIST_MAST));
				}

			} catch (Exception e) {

				Log.e("log_bitmap", e.toString());

			}
		}

	}

	// -- 로그인 결과 처리

	Handler loginHandler = new Handler() {

		// Reports the login thread's result on the main thread. On success, four library codes
		// first require a stored userInfoAgree of "1" and otherwise open PrivateInfoAgree; every
		// other success registers push with "new". Failure messages differ for two codes, one of
		// which shows a dialog with the global failure text.
		@Override
		public void handleMessage(Message msg) {
			CDialog.hideLoading();
			if (LoginOK == true) {

				// 일부 도서관은 개인정보 동의를 확인해야 함.
				if (LibraryCode.equals("baul") || LibraryCode.equals("bugs") || LibraryCode.equals("bul") || LibraryCode.equals("tjul")) {
					String userInfoAgree = LC.GetUserRead(Main.this, "userInfoAgree");

					if (!userInfoAgree.equals("1")) {
						Intent intent_reservation = new Intent(Main.this, PrivateInfoAgree.class);
						startActivity(intent_reservation);
					} else {
						login.PushCheck(Main.this, "new");
					}
				} else {
					login.PushCheck(Main.this, "new");
				}
			} else {
				if (LibraryCode.equals("yscl")) {// yscl은 따로 메시지 처리
					Toast.makeText(Main.this, "입력하신 아이디와 핸드폰 번호로는 로그인하실 수 없습니다.", Toast.LENGTH_SHORT).show();
				} else if (LibraryCode.equals("dacl")) {
					SpongeDialog.Builder sb = new SpongeDialog.Builder(Main.this);
					sb.setTitle(((LibtechGlobal) getApplication()).GLOBAL_LOGIN_FAIL_MSG)
							.setPositiveButton("확인", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							});
					sb.create().show();
				} else {
					Toast.makeText(Main.this, "입력하신 아이디와 비밀번호가 불일치합니다.", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};

	/**
	 * Handles the clicks routed here by view id. The drawer-opening cases set settingFlag to
	 * false, so the next back press closes the drawer.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yonginlogin:
			mSlidingMenu.toggleRightDrawer();

			settingFlag = false;
			break;
		case R.id.settihgBtn:
			mSlidingMenu.toggleRightDrawer();

			settingFlag = false;

			break;

		case R.id.findBtn:
			// Searches with the trimmed text, even when it is empty.
			String searchWord = findItem.getText().toString().trim();
			Intent intent_search = new Intent(Main.this, SpongeWebView.class);
			intent_search.putExtra("searchpoint", LC.TypeSearch);
			intent_search.putExtra("searchKey", searchWord);
			startActivity(intent_search);
			break;

		case R.id.boardMoreGoTxt:

			Intent intent_board = new Intent(Main.this, SpongeWebView.class);
			intent_board.putExtra("searchpoint", LC.TypeBoardMore);
			intent_board.putExtra("title", "공지사항");
			startActivity(intent_board);
			break;

		case R.id.newMoreGoTxt:

			Intent intent_newbook = new Intent(Main.this, SpongeWebView.class);
			intent_newbook.putExtra("searchpoint", LC.TypeNewBookMore);
			startActivity(intent_newbook);
			break;

		case R.id.lendMoreGoTxt:

			Intent intent_lend = new Intent(Main.this, SpongeWebView.class);
			intent_lend.putExtra("searchpoint", LC.TypeLendBookMore);
			// With FLAG_ACTIVITY_CLEAR_TOP, an existing SpongeWebView in this task is brought
			// forward and the activities above it are closed, instead of another copy being
			// stacked.
			intent_lend.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent_lend);
			break;

		case R.id.kmcl_phone:
			Intent phone = new Intent(Intent.ACTION_DIAL);
			phone.setData(Uri.parse("tel:0200000000"));
			startActivity(phone);
			break;

		case R.id.kmcl_blog:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://blog.example/home")));
			break;

		// The id is required for every library. The password is required except for one library
		// code, whose users may log in with the id alone. Trimmed values are what get sent.
		case R.id.loginBtn:

			/** 아이디 비밀번호 입력Alert **/
			if (id.getText().toString().trim().equals("")) {
				Toast.makeText(Main.this, "아이디를 입력해주세요.", Toast.LENGTH_SHORT).show();
				break;
			}

			// djcl은 비밀번호 없이 로그인할 수 있다.
			if (!LibraryCode.equals("djcl")) {

				if (pw.getText().toString().trim().equals("")) {
					if (LibraryCode.equals("yscl")) {// yscl은 따로 메시지 처리
						Toast.makeText(Main.this, "핸드폰 번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(Main.this, "비밀번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
					}
					break;
				}

			}

			// When LoginPassword is on, both values are AES256Cipher-encoded before login. If
			// encoding throws, the error is only printed and no login starts.
			if (((LibtechGlobal) getApplicationContext()).LoginPassword == true) {
				try {
					strUserID = AES256Cipher.AES_Encode(id.getText().toString().trim(), "YOUR_AES_KEY_16B");
					strUserPassword = AES256Cipher.AES_Encode(pw.getText().toString().trim(), "YOUR_AES_KEY_16B");
					ShowLoginProcess(strUserID, strUserPassword);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// **PROCESSPOP 창 띄우고 로그인
				ShowLoginProcess(id.getText().toString().trim(), pw.getText().toString().trim());
			}
			break;

		// Logging out restarts Main, so a new instance rebuilds the screen from the stored user
		// values.
		case R.id.logoutBtn:
			login.LogOut(Main.this);
			Toast.makeText(Main.this, "[" + userName + "]님 로그아웃되었습니다", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(Main.this, Main.class);
			startActivity(intent);
			finish();
			break;

		case R.id.selectLanguageLayout:
			Intent intent_lan = new Intent(Main.this, Language.class);
			startActivity(intent_lan);
			break;

		// Opens the app's store page, addressed by this package name.
		case R.id.upgradeLayout:
			Intent installMarket = new Intent(Intent.ACTION_VIEW);
			installMarket.setData(Uri.parse("https://market.android.com/details?id=" + getPackageName()));
			startActivity(installMarket);

			break;

		// Prepares a feedback mail. Among activities that accept ACTION_SEND, the last one passing
		// the package/name test is targeted directly; with no match, the system resolves the
		// intent normally. The subject and body carry the library name from the application
		// object.
		case R.id.callLayout:
			final Intent emailintent = new Intent(android.content.Intent.ACTION_SEND);
			emailintent.setType("plain/text");
			final PackageManager pm = getPackageManager();
			final List<ResolveInfo> matches = pm.queryIntentActivities(emailintent, 0);

			ResolveInfo best = null;
			for (final ResolveInfo info : matches)
				if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
					best = info;
			if (best != null)
				emailintent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
			String libName = ((LibtechGlobal) getApplication()).GLOBAL_STRING_LIBRARYNAME;

			emailintent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
			emailintent.putExtra(Intent.EXTRA_SUBJECT, libName + " App에 대한 개선사항입니다.");
			emailintent.putExtra(Intent.EXTRA_TEXT, libName + " App에 대한 개선사항을 입력해주세요.");

			startActivity(emailintent);
			break;
		default:
			break;
		}
	}

	/**
	 * Runs the login off the main thread. LoginOK is set before message 0 is sent, so loginHandler
	 * reads the finished result. strRadioButtonGubun is read when the thread runs, not when the
	 * button is tapped.
	 */
	private void ShowLoginProcess(final String loginId, final String loginPw) {
		CDialog.showLoading(Main.this);
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				LoginOK = login.LibtechLogin(Main.this, loginId, loginPw, strRadioButtonGubun);
				loginHandler.sendEmptyMessage(0);

			}
		});

		t.start();
	}

	/**
	 * Only the keyboard's search action starts a search, using the trimmed box text. The method
	 * returns false in every case, so the framework still applies its own handling for the action.
	 */
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;

		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			String searchWord = findItem.getText().toString().trim();
			Intent intent_Search = new Intent(Main.this, SpongeWebView.class);
			intent_Search.putExtra("searchpoint", LC.TypeSearch);
			intent_Search.putExtra("searchKey", searchWord);
			startActivity(intent_Search);

			handled = false;
		}
		return handled;
	}

	// -- 상단 탭 내용을 웹뷰로 표시

	private Boolean doWebViewLoadRead(String strUrl) {

		// Swaps a new add_other_view into addViewLayout after removing the previous one, so
		// findViewById finds only the fresh WebView and progress bar. The method always returns
		// true.
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.add_other_view, null, false);
		addViewLayout.removeAllViews();
		addViewLayout.addView(view);

		otherView_wv = (WebView) findViewById(R.id.webview);
		final ProgressBar otherView_pro = (ProgressBar) findViewById(R.id.progressbar);

		otherView_wv.getSettings().setJavaScriptEnabled(true); 						// 웹뷰에서 자바스크립트 실행 가능
		otherView_wv.getSettings().setSupportZoom(false); 							// 줌 설정 여부
		otherView_wv.getSettings().setUseWideViewPort(false);						// 화면 사이즈 맞추기 허용 여부
		otherView_wv.getSettings().setLoadsImagesAutomatically(true); 				// 웹뷰 화면 리소스 이미지 표시 여부
		otherView_wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);			// 캐시 사용안함.
		
		// On Lollipop and later, session cookies are removed and mixed HTTP content is allowed
		// inside HTTPS pages. The removal callback's result is ignored.
		CookieManager cookieManager = CookieManager.getInstance();
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
		       cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
		            @Override
		            public void onReceiveValue(Boolean value) { }
		        });
		       
		       otherView_wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		   }
		
		
		WebSettings webSettings = otherView_wv.getSettings();
		String Agent = webSettings.getUserAgentString();
		// Appends " spongeapp" to the default user agent, so every request from this WebView
		// carries that marker in its User-Agent header.
		webSettings.setUserAgentString(Agent + " spongeapp");
		otherView_wv.loadUrl(strUrl);
		System.gc();

		otherView_wv.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int progress) {
				otherView_pro.setProgress(progress);
			}
		});

		// http and https links load in this same WebView. Other schemes are neither loaded nor
		// passed on, because the method returns true for every URL.
		otherView_wv.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("http:") || url.startsWith("https:")) {
					view.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				otherView_pro.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				otherView_pro.setVisibility(View.GONE);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Shows the error description as a toast. The progress bar is hidden by
				// onPageFinished, not here.
				super.onReceivedError(view, errorCode, description, failingUrl);
				Toast.makeText(Main.this, "인터넷 접속 에러" + description, Toast.LENGTH_SHORT).show();
			}
		});

		return true;
	}

	// -- 화면종료 체크 시작
	private Handler exitHandler;

	/**
	 * Back-key handling runs in order. An open drawer closes first. A WebView with history then
	 * goes back, except on the barcode, best-book and my-folder pages, which use the double-press
	 * exit. With no history, the double-press exit applies directly, where the first press shows a
	 * toast and starts the two-second window via exitHandler.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (settingFlag == false) {

				settingFlag = true;
				mSlidingMenu.toggleRightDrawer();
				// Returning here skips super.onKeyDown, so the activity's default back handling
				// does not run for this press.
				return false;
			}
			if ((otherView_wv != null) && (otherView_wv.canGoBack() == true)) {
				if (otherView_wv.getUrl().contains("MobileBarcode") == true) { // 라이브러리 카드 Native Function
					if (exitFlag == false) {
						Toast.makeText(this, "'뒤로' 버튼 한번 더 누르면 종료됩니다.", Toast.LENGTH_SHORT).show();
						exitFlag = true;
						exitHandler.sendEmptyMessageDelayed(0, 2000);
						return false;
					} else {
						// A second press inside the window moves the task to the back and runs
						// LC.Exit. Control then falls through to the forward check and
						// super.onKeyDown.
						moveTaskToBack(true);
						LC.Exit();
					}
				} else if (otherView_wv.getUrl().contains("BestBook50") == true) { // 인기도서 화면 뒤로가기 처리

					if (exitFlag == false) {
						Toast.makeText(this, "'뒤로' 버튼 한번 더 누르면 종료됩니다.", Toast.LENGTH_SHORT).show();
						exitFlag = true;
						exitHandler.sendEmptyMessageDelayed(0, 2000);
						return false;
					} else {
						moveTaskToBack(true);
						LC.Exit();
					}

				} else if (otherView_wv.getUrl().contains("MyFolder") == true) { // my folder 뒤로가기 처리

					if (exitFlag == false) {
						Toast.makeText(this, "'뒤로' 버튼 한번 더 누르면 종료됩니다.", Toast.LENGTH_SHORT).show();
						exitFlag = true;
						exitHandler.sendEmptyMessageDelayed(0, 2000);
						return false;
					} else {
						moveTaskToBack(true);
						LC.Exit();
					}
				} else {
					otherView_wv.goBack();
					return false;
				}
			} else {
				if (exitFlag == false) {
					Toast.makeText(this, "'뒤로' 버튼 한번 더 누르면 종료됩니다.", Toast.LENGTH_SHORT).show();
					exitFlag = true;
					exitHandler.sendEmptyMessageDelayed(0, 2000);
					return false;
				} else {
					moveTaskToBack(true);
					LC.Exit();
				}

			}
		}
		// Reached by any key other than back, and after an exit. It steps the WebView forward when
		// it has forward history.
		if ((otherView_wv != null) && (otherView_wv.canGoForward() == true)) {
			otherView_wv.goForward();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Empties the cache directory before the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		// 캐시 삭제
		clearApplicationCache(null);
		super.onDestroy();
	}

	/**
	 * 캐시 디렉터리의 파일을 재귀적으로 삭제한다.
	 */
	private void clearApplicationCache(java.io.File dir) {
		// With no argument, the method starts at getCacheDir. Files are deleted, and
		// subdirectories are emptied by recursion but kept. If listFiles returns null, the loop
		// throws NullPointerException, which the empty catch swallows, so that level ends
		// silently.
		if (dir == null)
			dir = getCacheDir();
		if (dir == null)
			return;

		java.io.File[] children = dir.listFiles();
		try {
			for (int i = 0; i < children.length; i++)
				if (children[i].isDirectory())
					clearApplicationCache(children[i]);
				else
					children[i].delete();
		} catch (Exception e) {
		}
	}

	/**
	 * Shown when the installed version number is lower than the reported one. "업데이트" opens the
	 * store entry through a market: URI for this package, and "취소" only closes the dialog.
	 */
	private void ShowUpdatePopup() {
		SpongeDialog.Builder alertBox = new SpongeDialog.Builder(this);
		alertBox.setTitle("최신버전이 있습니다.\n업데이트하시겠습니까?").setPositiveButton("업데이트", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface di, int i) {
				Intent installMarket = new Intent(Intent.ACTION_VIEW);
				installMarket.setData(Uri.parse("market://details?id=" + getPackageName()));
				startActivity(installMarket);

			}
		}).setNegativeButton("취소", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface di, int i) {
				di.cancel();
			}
		});

		alertBox.create().show();
	}

}
