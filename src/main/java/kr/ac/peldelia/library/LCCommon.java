/*
 * Collects app-wide helpers for a library app. It saves and reads the signed-in user's profile in
 * the private "LibtechUser" SharedPreferences, picks and themes each screen's layout from the
 * activity's class name and the library code held by LibtechGlobal, and builds intents that open
 * other installed apps. LocalFileSave and SaveUserInfoAgree write the keys that GetUserRead and
 * GetContextUserRead later look up, and CheckPackage reuses GetUserRead and TxtEncodeer to put
 * saved credentials into links. MenuSetting must run before a screen touches its views, because it
 * calls setContentView first and then looks up views in that layout. The rest are utilities for
 * version strings, timestamps, connectivity, locale and dates; SetUserAgent builds its token with
 * GetSpongeEncryptString.
 */
package kr.ac.peldelia.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Each instance keeps its own act and actLists, so activities held by one instance are not
 * finished by Exit on another. Most methods take the Activity or Context they need as a parameter
 * instead of reading the act field.
 */
public class LCCommon {

	/* ============================================================================= */
	/* 전역 변수 영역 */
	/* ============================================================================= */
	public static String SpongeEncryptIdStart												 = "AiZdoAGnNMyVmibRH";
	/**
	 * SpongeEncryptIdStart (17 characters) and this 20-character marker are static and wrap every
	 * non-empty result of GetSpongeEncryptString, start before and stop after. They are public and
	 * non-final, so reassigning either changes the output of every later call in the process.
	 */
	public static String SpongeEncryptIdStop												 = "HvEDbxxKwrtyHTJLbxzu";
		
	/**
	 * Screen-type codes from "1" to "47", each a distinct decimal string. They are instance fields
	 * rather than constants, so every LCCommon object carries its own copy. Later names drop the
	 * Type prefix but hold the same kind of code. Compare them with equals, not ==, because a
	 * string built at run time is a different object from these literals.
	 */
	public String TypeBoardDetail			= "1";												 
	public String TypeBoardMore				= "2";												 
	public String TypeNewBookDetail			= "3";												 
	public String TypeNewBookMore			= "4";												 
	public String TypeLendBookDetail		= "5";												 
	public String TypeLendBookMore			= "6";												 
	public String TypeIntroLibrary			= "7";												 
	public String TypeNotice			    = "8";												
	public String TypeBookStatus		    = "9";                                               
	public String TypeWishBook			    = "10";                                               
	public String TypeMsg				    = "11";                                               								
	public String TypeJeonal				= "12";                                               								
	public String TypeDB			        = "13";                                               								
	public String TypeERunning				= "14";                                               								
	public String TypeAudioBook				= "15";                                               								
	public String TypeEBook					= "16";                                               								
	public String TypeRecommend				= "17";                                               								
	public String TypeSearch				= "18";                                               								
	public String TypeLost					= "19";                                               								
	public String TypeEvent					= "20";                                               								
	public String TypeFAQ					= "21";                                               								
	public String TypeGuide					= "22";                                               								
	public String TypeContact				= "23";                                               								
	public String TypeQnA					= "24";                                               								
	public String TypeFree					= "25";                                               								
	public String TypeKISS					= "26";                                               								
	public String TypeJisik					= "27";
	public String TypeInfo					= "28"; 
	public String TypeStudyRoom			    = "29";
	public String TypePaper					= "30";
	public String TypeCyberEdu				= "31";
	public String TypeMyFolder				= "32";
	public String TypeIDcard				= "33";
	public String TypeMissingBoard			= "34";
	public String TypeDataBoard				= "35";
	public String TypeMovieDVD				= "36";
	public String SimpleUrl					= "37";
	public String ReadingSkill				= "38";
	public String Video						= "39";
	public String MyDocument				= "40";
	public String BculNewBookMore 			= "41";
	public String Survey 					= "42";
	public String ScheduleEdu 				= "43";
	public String OtherLibrary 				= "44";
	public String MorningBook				= "45";
	public String Review					= "46";
	public String dataForm 					= "47";
	
	
	// Activity를 생성할때 Activity를 저장한다. (Exit()에서 일괄 종료)
	public Activity act 							= null;
	/**
	 * act is overwritten by each MenuSetting call, so it holds the most recently themed activity.
	 * actLists is only read in this class, by Exit; nothing here adds to it or removes from it, so
	 * finished activities stay in the list after Exit.
	 */
	public ArrayList<Activity> actLists				= new ArrayList<Activity>();
		
	// 생성자
	public LCCommon()
	{
	    
	}
	
	// 앱이 처음실행시 나의 정보를 저장
	public void LocalFileSave(Activity act, String userid, String kpclAudioBookID, String userpassword, String username, String userphonenumber, String userdepart ,String userdepartname ,String useraccounturl , String usersystemlevel, String usersystemstatuscode, String strLoginUserLevel, String useremail, String userInfoAgree ) {
		   
		   // Writes thirteen user fields under fixed keys in the private "LibtechUser" file. These
		   // key strings must match the ones that GetUserRead and GetContextUserRead look up.
		   // Passing null for a value acts as a removal of that key, so a later read returns the
		   // empty default.
		   SharedPreferences pref = act.getSharedPreferences("LibtechUser", act.MODE_PRIVATE);
		   SharedPreferences.Editor editor = pref.edit();
		   
		   editor.putString("userid", userid);
		   editor.putString("kpclAudioBookID", kpclAudioBookID);
		   editor.putString("userpassword", userpassword);
		   editor.putString("username", username);
		   editor.putString("userphonenumber", userphonenumber);
		   editor.putString("userdepart", userdepart);
		   editor.putString("userdepartname", userdepartname);
		   editor.putString("useraccounturl", useraccounturl);
		   editor.putString("usersystemlevel", usersystemlevel);
		   editor.putString("usersystemstatuscode", usersystemstatuscode);
		   editor.putString("strLoginUserLevel", strLoginUserLevel);
		   editor.putString("useremail", useremail);
		   editor.putString("userInfoAgree", userInfoAgree);
		   
		   // commit() writes to disk synchronously before returning, and its boolean result is
		   // ignored. All thirteen puts land together in one write.
		   editor.commit();
    }

    /**
     * 사용자 개인정보 동의 저장하기.
     *
     * @param act
     * @param userInfoAgree
     */
    public void SaveUserInfoAgree(Activity act, String userInfoAgree) {
        // Updates only the consent key. The other fields saved by LocalFileSave keep their values,
        // because an editor changes only the keys it is given.
        SharedPreferences pref = act.getSharedPreferences("LibtechUser",
                act.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("userInfoAgree", userInfoAgree);
        editor.commit();
    }

	
	// 사용자로 데이터를 읽어오기
	public String GetUserRead(Activity act, String strWhichData)
	{
		// Reads all eleven supported keys up front, then returns the one named by strWhichData. A
		// key that was never saved reads as "". A name with no branch below also yields "",
		// including userphonenumber and useraccounturl, which LocalFileSave writes but this method
		// never returns. strWhichData must not be null, because equals is called on it.
		String userid, kpclAudioBookID, userpassword, username, usersystemstatuscode, userdepart, strLoginUserLevel, usersystemlevel, useremail, userdepartname, userInfoAgree;
		

		SharedPreferences pref = act.getSharedPreferences("LibtechUser", Context.MODE_PRIVATE);
        username = pref.getString("username", "");
        userid = pref.getString("userid", "");
        kpclAudioBookID =  pref.getString("kpclAudioBookID", "");
        userpassword = pref.getString("userpassword", "");
        useremail = pref.getString("useremail", "");
        usersystemstatuscode = pref.getString("usersystemstatuscode", "");
        userdepart = pref.getString("userdepart", "");
        strLoginUserLevel = pref.getString("strLoginUserLevel", "");
        usersystemlevel = pref.getString("usersystemlevel", "");
        userdepartname = pref.getString("userdepartname", "");
        userInfoAgree = pref.getString("userInfoAgree", "");

        String strReturnValue = "";
       
        // Matching is exact and case-sensitive: "UserID" falls through every branch and returns
        // "".
        if(strWhichData.equals("username"))
        	strReturnValue = username;
        else if(strWhichData.equals("userid"))
        	strReturnValue = userid;
    	else if(strWhichData.equals("kpclAudioBookID"))
        	strReturnValue = kpclAudioBookID;
        else if(strWhichData.equals("userpassword"))
        	strReturnValue = userpassword;
        else if(strWhichData.equals("usersystemstatuscode"))
        	strReturnValue = usersystemstatuscode;
        else if(strWhichData.equals("userdepart"))
        	strReturnValue = userdepart;
        else if(strWhichData.equals("strLoginUserLevel"))
        	strReturnValue = strLoginUserLevel;
        else if(strWhichData.equals("usersystemlevel"))
        	strReturnValue = usersystemlevel;
        else if(strWhichData.equals("useremail"))
        	strReturnValue = useremail;
        else if(strWhichData.equals("userdepartname"))
        	strReturnValue = userdepartname;
        else if(strWhichData.equals("userInfoAgree"))
        	strReturnValue = userInfoAgree;
        
        return strReturnValue;
	}

	// 사용자로 데이터를 읽어오기
		public String GetContextUserRead(Context act, String strWhichData)
		{
			// Same lookup as GetUserRead, but it takes any Context, so it works where no Activity
			// is at hand, such as with the application context. The key names and the "" result
			// for unknown or unsaved keys are identical, so a key added to one method needs adding
			// to the other as well.
			String userid, kpclAudioBookID, userpassword, username, usersystemstatuscode, userdepart, strLoginUserLevel, usersystemlevel, useremail, userdepartname, userInfoAgree;
			

			SharedPreferences pref = act.getSharedPreferences("LibtechUser", Context.MODE_PRIVATE);
	        username = pref.getString("username", "");
	        userid = pref.getString("userid", "");
	        kpclAudioBookID =  pref.getString("kpclAudioBookID", "");
	        userpassword = pref.getString("userpassword", "");
	        useremail = pref.getString("useremail", "");
	        usersystemstatuscode = pref.getString("usersystemstatuscode", "");
	        userdepart = pref.getString("userdepart", "");
	        strLoginUserLevel = pref.getString("strLoginUserLevel", "");
	        usersystemlevel = pref.getString("usersystemlevel", "");
	        userdepartname = pref.getString("userdepartname", "");
	        userInfoAgree = pref.getString("userInfoAgree", "");

	        String strReturnValue = "";
	       
	        if(strWhichData.equals("username"))
	        	strReturnValue = username;
	        else if(strWhichData.equals("userid"))
	        	strReturnValue = userid;
	    	else if(strWhichData.equals("kpclAudioBookID"))
	        	strReturnValue = kpclAudioBookID;
	        else if(strWhichData.equals("userpassword"))
	        	strReturnValue = userpassword;
	        else if(strWhichData.equals("usersystemstatuscode"))
	        	strReturnValue = usersystemstatuscode;
	        else if(strWhichData.equals("userdepart"))
	        	strReturnValue = userdepart;
	        else if(strWhichData.equals("strLoginUserLevel"))
	        	strReturnValue = strLoginUserLevel;
	        else if(strWhichData.equals("usersystemlevel"))
	        	strReturnValue = usersystemlevel;
	        else if(strWhichData.equals("useremail"))
	        	strReturnValue = useremail;
	        else if(strWhichData.equals("userdepartname"))
	        	strReturnValue = userdepartname;
			else if(strWhichData.equals("userInfoAgree"))
				strReturnValue = userInfoAgree;

	        return strReturnValue;
		}

		/**
		 * txt 값을 담아서 리턴시켜준다.
		 * 
		 * @param urlTxt
		 * @return encTxt
		 */
		public static String TxtEncodeer(String urlTxt){
			// Form-encodes the text as UTF-8: a space becomes "+" and each non-ASCII character
			// becomes its percent-escaped bytes, so "a b" gives "a+b". An exception from the
			// encoder is caught and logged, and "" is returned. Callers therefore cannot tell a
			// failure from an empty input.
			String encTxt = "";
			
			try {
				encTxt = URLEncoder.encode(urlTxt, "utf-8");
			} catch (Exception e) {
				Log.d("TxtEncodeer:", e.getMessage());
			}
			  	
			return encTxt;
		}
		
		/**
		 * Blocks on a network fetch of the app's store listing page and scrapes a version string
		 * from it. Jsoup's get() does network I/O on the calling thread, so on Android this must
		 * run off the UI thread. On the UI thread it raises NetworkOnMainThreadException, a
		 * runtime exception that the IOException handler below does not catch.
		 */
		public String GetAndroidVersion(Activity act)
		{
			// Returned unchanged if the fetch fails or the page has fewer than eight matching
			// elements, so callers get "00000000" rather than null.
			String marketVersion = "00000000";
			
			 // 구글play에서 현재버젼을 가지고 오는 부분
				Document doc = null;
				try {
					doc = Jsoup.connect("https://play.google.com/store/apps/details?id="+act.getPackageName()).get();
			        
			        // eq(7) keeps only the eighth element with class htlgb (index 0 is the first),
			        // so the loop body runs at most once. The result depends entirely on that
			        // page's markup order.
			        Elements version = doc.select(".htlgb").eq(7);
			        for (Element v : version) {
			        	 marketVersion = v.text().trim();
			        }
				    
				} catch (IOException e) {
					e.printStackTrace();
				}
			return marketVersion;
		}
		
		// 현재 사용자의 폰의 버젼 정보
		public String GetMyPhoneVersion(Activity act)
		{
			String phoneVersionInfo = "";
			
			try
			{
			    // Returns the installed versionName from this app's own package info. On
			    // NameNotFoundException, the exception's text is returned in its place, so the
			    // result is not always a version string.
			    PackageInfo pi = act.getPackageManager().getPackageInfo(act.getPackageName(), PackageManager.GET_META_DATA);
			    phoneVersionInfo = pi.versionName;
			} catch (PackageManager.NameNotFoundException e) { 
				phoneVersionInfo = e.toString(); 
			}
			return phoneVersionInfo;
		}
	
		// 현재 년월일 시간분초_랜덤
		public String GetSkyDateTimeRandom()
		{
			// Builds a 35-character token made of a 14-digit timestamp from the yyyyMMddHHmmss
			// pattern, an underscore, and 20 consecutive characters cut from the fixed string
			// below.
			String curDate = "";
			String confString = "HvEDbxxKwrtyHTJLbxzuAiZdoAGnNMyVmibRHKwrtyHTJLbxzuAiZdoAGnAGnNMyVmibRHKwrtyHiZdoAGnNMyVmibRHKwrtyHTJLbxzuAiZdoAGnAGnNMyGnNMyVmibRHKwrtyHTJLbxzuAiZdoAGnAGn";
			
			long now = System.currentTimeMillis(); 
			Date date = new java.sql.Date(now);
			// HH is the 24-hour field, so afternoon hours print as 13 to 23. The formatter uses
			// the device's default time zone.
			SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMddHHmmss");
			curDate = sdfNow.format(date);
			
			// random is 1 to 30, so the slice starts at index 1..30 and ends before 21..50. The
			// fixed string is longer than 50 characters, so substring stays in range. For example,
			// random = 4 takes characters 4 through 23.
			int random = (int)(Math.random()*30)+1;
			confString = confString.substring(random,random+20);
			return (curDate + "_" + confString); 
		}
		
		// SIM 정보 (휴대폰번호)
		public String GetUsimRead(Activity act, String strWhichData)
		{
			// Reads the line number from the SIM through TelephonyManager. It returns the number
			// only when strWhichData is exactly "phoneNumber"; any other key returns "".
			String phoneNumber = "";
			 TelephonyManager telephonyManager ;
		     
			 telephonyManager = (TelephonyManager)act.getSystemService( Context.TELEPHONY_SERVICE );
		     
		     try{
		         
		    	 // getLine1Number may return null or "" when no number is available, and both
		    	 // cases end up as "". If the app lacks the phone permission, the
		    	 // SecurityException is caught and phoneNumber keeps its initial "".
		    	 phoneNumber = telephonyManager.getLine1Number();
		         
		    	 if(phoneNumber != null && phoneNumber.length() != 0)
		    	 {
		    		 // Keeps the last 10 characters and prefixes "0". A number written as "+82"
		    		 // followed by ten digits becomes "0" plus those ten digits, 11 characters in
		    		 // all. A number shorter than 10 characters is kept whole, because Math.max
		    		 // clamps the start to 0.
		    		 phoneNumber = phoneNumber.substring(Math.max(0, phoneNumber.length()-10),phoneNumber.length());
		    				  
		    		 phoneNumber = "0" + phoneNumber;
		    	 }
		    	 else 
		    	 {
		    		 phoneNumber = "";				    	 
		    	 }
		     }catch(SecurityException e){
		         e.printStackTrace();
		     }
			

	        String strReturnValue = "";

	        // Once the first test fails, the second is always true, so the result is phoneNumber
	        // for "phoneNumber" and "" for anything else.
	        if(!strWhichData.equals("phoneNumber"))
	        {
	        	strReturnValue = "";
	        }
	        else if(strWhichData.equals("phoneNumber"))
	        {
	        	strReturnValue = phoneNumber;
	        }

	        return strReturnValue;
		}
		
		
	    // 저장된 Activity들을 모두 종료시킨다.
		// 공통사용
		public void Exit()
		{
			
			// Calls finish() on every activity in actLists in insertion order. The list itself is
			// not cleared afterwards.
			for (int i = 0; i < actLists.size(); i++) {
				
				Activity act = actLists.get(i);
				
				act.finish();
			}
		}
		
		// 메뉴마다 틀린 xml 셋팅하는 부분
		public void MenuSetting(Activity _act)
		{
			// Stores the activity, then works in two passes. The first chain picks the layout and
			// calls setContentView; the second finds views in that layout and sets their colours
			// and images. The order matters: findViewById before setContentView returns null, and
			// the first setter on a cast view would then throw NullPointerException.
			act = _act;
			
			// getLocalClassName drops the app package prefix, so a class named Main in that
			// package yields "main". A class in a sub-package keeps its dotted prefix and matches
			// none of the names below.
			String strLocaleActivityName = getDataConvertLower(act.getLocalClassName());
			// Requires the application object to be a LibtechGlobal; otherwise this cast throws
			// ClassCastException.
			String strLibraryCode = ((LibtechGlobal) act.getApplicationContext()).GLOBAL_STRING_LIBRARYCODE;
			
		
			// Activity names not listed in this chain get no layout from this method and no
			// styling from the second chain.
			if(strLocaleActivityName.equals("main"))
				act.setContentView(R.layout.main);
			else if(strLocaleActivityName.equals("startbg"))
				act.setContentView(R.layout.startbg);
			else if(strLocaleActivityName.equals("language"))
				act.setContentView(R.layout.language);
			else if(strLocaleActivityName.equals("mypushlist"))
				act.setContentView(R.layout.mypushlist);
			else if(strLocaleActivityName.equals("spongewebview") || strLocaleActivityName.equals("mydocumentwebview"))
				act.setContentView(R.layout.webviews);
			else if(strLocaleActivityName.equals("imagezoom"))
				act.setContentView(R.layout.image_zoom);
			else if(strLocaleActivityName.equals("ebooklist") || strLocaleActivityName.equals("video") || strLocaleActivityName.equals("ejournal") || strLocaleActivityName.equals("dbresearch") || strLocaleActivityName.equals("boardmain")
					|| strLocaleActivityName.equals("audiobookmain") || strLocaleActivityName.equals("workhelper") || strLocaleActivityName.equals("elearning") || strLocaleActivityName.equals("cyberedumain"))
				act.setContentView(R.layout.contents);	
			else if(strLocaleActivityName.equals("privateinfoagree"))
			{
				// Only the consent screen varies its whole layout by library: five codes have
				// their own layout, and every other code shares infoagree.
				if(strLibraryCode.equals("baul"))
					act.setContentView(R.layout.infoagreebaul);	
				else if(strLibraryCode.equals("bugs"))
					act.setContentView(R.layout.infoagreebugs);	
				else if(strLibraryCode.equals("bul"))
					act.setContentView(R.layout.infoagreebul);
				else if(strLibraryCode.equals("tjul"))
					act.setContentView(R.layout.infoagreetjul);
				else if(strLibraryCode.equals("siul"))
					act.setContentView(R.layout.infoagreesiul);
				else
					act.setContentView(R.layout.infoagree);	
			}
		
			
			// Drawable names are built from the library code and resolved at run time.
			// getIdentifier returns 0 when no drawable has that name, and getDrawable(0) throws
			// Resources.NotFoundException. A drawable named startbg plus the code, such as
			// startbgkpcl, must therefore exist for every library that shows this screen.
			if(strLocaleActivityName.equals("startbg"))
			{
				String strBackImageName = "startbg"+strLibraryCode;
				
				int intBackImage = act.getResources().getIdentifier(strBackImageName, "drawable", act.getPackageName());
				((LinearLayout)act.findViewById(R.id.LinearLayout_Main)).setBackgroundDrawable(act.getResources().getDrawable(intBackImage));
			}
			else if(strLocaleActivityName.equals("main"))
			{
				
				String strBackSearchImageName = "";
				String strBackSettingImageName = "";
				String strBackLogoImageName = "";
				
				// 도서관별 검색 버튼 이미지
				if(strLibraryCode.equals("kpcl") || strLibraryCode.equals("stul") || strLibraryCode.equals("kkot") || strLibraryCode.equals("dwcl") || strLibraryCode.equals("chimsin") || strLibraryCode.equals("siul"))
					strBackSearchImageName = "find_"+strLibraryCode;
				else if(strLibraryCode.equals("bcul"))
					strBackSearchImageName = "find_navy";
				else if(strLibraryCode.equals("baul"))
					strBackSearchImageName = "find_blue";
				else if(strLibraryCode.equals("joongbu"))
					strBackSearchImageName = "find_joongbu";
				else if(strLibraryCode.equals("dacl"))
					strBackSearchImageName = "find_pink";
				else if(strLibraryCode.equals("yongin") || strLibraryCode.equals("yscl") || strLibraryCode.equals("cnue") || strLibraryCode.equals("silla") || strLibraryCode.equals("djcl"))
					strBackSearchImageName = "find_deep_navy";
				else
					strBackSearchImageName = "find";
				
				
				// 도서관별 설정 버튼 이미지
				if(strLibraryCode.equals("kpcl") || strLibraryCode.equals("stul") || strLibraryCode.equals("kkot") || strLibraryCode.equals("dwcl") ||  strLibraryCode.equals("chimsin") || strLibraryCode.equals("siul"))
					strBackSettingImageName = strLibraryCode.equals("siul") ? "setting_chimsin" : "setting_"+strLibraryCode;
				else if(strLibraryCode.equals("bcul"))
					strBackSettingImageName = "setting_navy";
				else if(strLibraryCode.equals("yongin") || strLibraryCode.equals("yscl") || strLibraryCode.equals("cnue") || strLibraryCode.equals("silla") || strLibraryCode.equals("djcl"))
					strBackSettingImageName = "setting_deep_navy";
				else if(strLibraryCode.equals("dacl"))
					strBackSettingImageName = "setting_pink";	
				else if(strLibraryCode.equals("joongbu"))
					strBackSettingImageName = "setting_joongbu";
				else if(strLibraryCode.equals("baul"))
					strBackSettingImageName = "setting_deep_gray";
				else 
					strBackSettingImageName = "setting";
				
												
				// Unlike the button images, the logo has no fallback, so logo<code> must exist for
				// every library that reaches the main screen.
				strBackLogoImageName = "logo"+strLibraryCode;
				
				int intSearchBackImage = act.getResources().getIdentifier(strBackSearchImageName, "drawable", act.getPackageName());
				((Button)act.findViewById(R.id.findBtn)).setBackgroundDrawable(act.getResources().getDrawable(intSearchBackImage));
				
				int intSettingBackImage = act.getResources().getIdentifier(strBackSettingImageName, "drawable", act.getPackageName());
				((Button)act.findViewById(R.id.settihgBtn)).setBackgroundDrawable(act.getResources().getDrawable(intSettingBackImage));
				
				int intLogoBackImage = act.getResources().getIdentifier(strBackLogoImageName, "drawable", act.getPackageName());
				((ImageView)act.findViewById(R.id.librarylogo)).setBackgroundDrawable(act.getResources().getDrawable(intLogoBackImage));
				
				// mainTabView is the tab bar and mainTabView1 to 4 are the four tab views. Some
				// branches colour only the bar, such as baul and kpcl, and leave the tabs as the
				// layout defines them.
				LinearLayout mainTabView  = (LinearLayout)act.findViewById(R.id.mainTabView);
				
				View mainTabView1  = act.findViewById(R.id.mainTabView1);
				View mainTabView2  = act.findViewById(R.id.mainTabView2);
				View mainTabView3  = act.findViewById(R.id.mainTabView3);
				View mainTabView4  = act.findViewById(R.id.mainTabView4);
				
				// Codes that share a branch share colours. yscl, cnue and silla set only the bar,
				// while yongin and djcl use the same bar colour and also colour all four tabs.
				// Unlisted codes get the final branch's grey bar and tab colour.
				if(strLibraryCode.equals("yscl") || strLibraryCode.equals("cnue") || strLibraryCode.equals("silla"))
				{					
					mainTabView.setBackgroundColor(Color.rgb(53,89,135));
				}
				else if(strLibraryCode.equals("yongin") || strLibraryCode.equals("djcl"))
				{								
					mainTabView.setBackgroundColor(Color.rgb(53,89,135));
					mainTabView1.setBackgroundColor(Color.rgb(253,205,0));
					mainTabView2.setBackgroundColor(Color.rgb(253,205,0));
					mainTabView3.setBackgroundColor(Color.rgb(253,205,0));
					mainTabView4.setBackgroundColor(Color.rgb(253,205,0));
				}
				else if(strLibraryCode.equals("bcul"))
				{
					mainTabView.setBackgroundColor(Color.rgb(46,103,191));
					mainTabView1.setBackgroundColor(Color.rgb(253,205,0));
					mainTabView2.setBackgroundColor(Color.rgb(253,205,0));
					mainTabView3.setBackgroundColor(Color.rgb(253,205,0));
					mainTabView4.setBackgroundColor(Color.rgb(253,205,0));
				}
				else if(strLibraryCode.equals("baul"))
				{
					mainTabView.setBackgroundColor(Color.rgb(64,64,64));			
				}
				else if(strLibraryCode.equals("kpcl"))
				{
					mainTabView.setBackgroundColor(Color.rgb(141,28,35));				
				}
				else if(strLibraryCode.equals("stul"))
				{
					mainTabView.setBackgroundColor(Color.rgb(46,108,154));
					mainTabView1.setBackgroundColor(Color.rgb(253,205,0));
					mainTabView2.setBackgroundColor(Color.rgb(253,205,0));
					mainTabView3.setBackgroundColor(Color.rgb(253,205,0));
					mainTabView4.setBackgroundColor(Color.rgb(253,205,0));
				}
				else if(strLibraryCode.equals("ydul"))
				{
					mainTabView.setBackgroundColor(Color.rgb(1,106,175));
					mainTabView1.setBackgroundColor(Color.rgb(237,85,90));
					mainTabView2.setBackgroundColor(Color.rgb(237,85,90));
					mainTabView3.setBackgroundColor(Color.rgb(237,85,90));
					mainTabView4.setBackgroundColor(Color.rgb(237,85,90));
				}
				else if(strLibraryCode.equals("dacl"))
				{
					mainTabView.setBackgroundColor(Color.rgb(64,88,102));		
					mainTabView1.setBackgroundColor(Color.rgb(205,62,116));
					mainTabView2.setBackgroundColor(Color.rgb(205,62,116));
					mainTabView3.setBackgroundColor(Color.rgb(205,62,116));
					mainTabView4.setBackgroundColor(Color.rgb(205,62,116));					
				}
				else if(strLibraryCode.equals("kkot") || strLibraryCode.equals("chimsin") || strLibraryCode.equals("siul"))
				{
					mainTabView.setBackgroundColor(Color.rgb(60,80,137));					
					mainTabView1.setBackgroundColor(Color.rgb(202,59,76));
					mainTabView2.setBackgroundColor(Color.rgb(202,59,76));
					mainTabView3.setBackgroundColor(Color.rgb(202,59,76));
					mainTabView4.setBackgroundColor(Color.rgb(202,59,76));
				}
				else if(strLibraryCode.equals("dwcl"))
				{
					mainTabView.setBackgroundColor(Color.rgb(10,39,105));		
					mainTabView1.setBackgroundColor(Color.rgb(251,169,105));
					mainTabView2.setBackgroundColor(Color.rgb(251,169,105));
					mainTabView3.setBackgroundColor(Color.rgb(251,169,105));
					mainTabView4.setBackgroundColor(Color.rgb(251,169,105));
				}
				else if(strLibraryCode.equals("joongbu"))
				{
					mainTabView.setBackgroundColor(Color.rgb(146,49,40));		
					mainTabView1.setBackgroundColor(Color.rgb(166,126,43));
					mainTabView2.setBackgroundColor(Color.rgb(166,126,43));
					mainTabView3.setBackgroundColor(Color.rgb(166,126,43));
					mainTabView4.setBackgroundColor(Color.rgb(166,126,43));
				}
				else 
				{
					mainTabView.setBackgroundColor(Color.rgb(133,133,133));
										
					mainTabView1.setBackgroundColor(Color.rgb(143,194,252));
					mainTabView2.setBackgroundColor(Color.rgb(143,194,252));
					mainTabView3.setBackgroundColor(Color.rgb(143,194,252));
					mainTabView4.setBackgroundColor(Color.rgb(143,194,252));
				}
				
			}
			else if(strLocaleActivityName.equals("nativeidcard"))
			{
				// The ID card logo defaults to logo<code>. Six codes use a dedicated
				// idcardlogo<code> drawable instead; for example, kwdi resolves idcardlogokwdi.
				String strDbImageName = "logo"+strLibraryCode;
				
				
				// 일부 도서관은 학생증 전용 로고 사용
				if(strLibraryCode.equals("kwdi") || strLibraryCode.equals("bul") || strLibraryCode.equals("bugs") || strLibraryCode.equals("cnue") || strLibraryCode.equals("yscl") || strLibraryCode.equals("kmcl"))					
					strDbImageName = "idcardlogo" + strLibraryCode;				
			
				int intDbBackImage = act.getResources().getIdentifier(strDbImageName, "drawable", act.getPackageName());
				((ImageView)act.findViewById(R.id.idcardLogoImg)).setBackgroundDrawable(act.getResources().getDrawable(intDbBackImage));
			
				RelativeLayout titleLayout = (RelativeLayout)act.findViewById(R.id.titleLayout);
				
				// The title bar colour is chosen the same way; codes not listed fall to the last
				// branch's colour.
				if(strLibraryCode.equals("kpcl"))
					titleLayout.setBackgroundColor(Color.rgb(158,30,61));
				else if(strLibraryCode.equals("cnue") || strLibraryCode.equals("yscl") || strLibraryCode.equals("silla") || strLibraryCode.equals("djcl"))
					titleLayout.setBackgroundColor(Color.rgb(53,89,135));
				else if(strLibraryCode.equals("dacl"))
					titleLayout.setBackgroundColor(Color.rgb(64,88,102));				
				else if(strLibraryCode.equals("chimsin") || strLibraryCode.equals("siul"))
					titleLayout.setBackgroundColor(Color.rgb(60,80,137));
				else if(strLibraryCode.equals("joongbu"))
					titleLayout.setBackgroundColor(Color.rgb(146,49,40));
				else
					titleLayout.setBackgroundColor(Color.rgb(61,133,214));
				
				
				// 상단/하단 이미지
				String strTopImageName = "top";
				String strBottomImageName = "bottom";
				
				// Top and bottom strip images: four codes have their own top_<code> and
				// bottom_<code>, djcl uses the navy pair, and every other code uses top and
				// bottom.
				if(strLibraryCode.equals("dacl") || strLibraryCode.equals("chimsin") || strLibraryCode.equals("siul") || strLibraryCode.equals("joongbu"))					
				{
					strTopImageName = "top_"+strLibraryCode;	
					strBottomImageName = "bottom_"+strLibraryCode;	
				}
				else if(strLibraryCode.equals("djcl"))
				{
					strTopImageName = "top_navy";	
					strBottomImageName = "bottom_navy";
				}
				else
				{
					strTopImageName = "top";	
					strBottomImageName = "bottom";
				}
				
				// Both ids are resolved even for the three codes that skip the images below; only
				// the getDrawable calls are inside the guard.
				int intTopAddImage = act.getResources().getIdentifier(strTopImageName, "drawable", act.getPackageName());
				int intBottomAddImage = act.getResources().getIdentifier(strBottomImageName, "drawable", act.getPackageName());
						
				TextView topTitle = (TextView)act.findViewById(R.id.topTitle);
				LinearLayout idcardBottomImg = (LinearLayout)act.findViewById(R.id.idcardBottomImg);
				
				// For daelim, cacl and yscl no background is applied, so the strips keep whatever
				// the layout itself sets.
				if(!strLibraryCode.equals("daelim") && !strLibraryCode.equals("cacl") && !strLibraryCode.equals("yscl"))				
				{
					topTitle.setBackgroundDrawable(act.getResources().getDrawable(intTopAddImage));
					idcardBottomImg.setBackgroundDrawable(act.getResources().getDrawable(intBottomAddImage));
				}
				
			}
			else if(strLocaleActivityName.equals("ebooklist") || strLocaleActivityName.equals("video") || strLocaleActivityName.equals("ejournal") || strLocaleActivityName.equals("dbresearch") || strLocaleActivityName.equals("boardmain") 
					|| strLocaleActivityName.equals("audiobookmain") || strLocaleActivityName.equals("workhelper") || strLocaleActivityName.equals("elearning") || strLocaleActivityName.equals("cyberedumain"))
			{
				String strBackImageName = "";
				String strBackLogoImageName = "";
				
				
				// The content screens' background is content_<code>_bg, such as content_kpcl_bg.
				// When no such drawable exists, getIdentifier returns 0 and content_empty is used
				// instead. Any exception while setting it is printed, and the scroll view keeps
				// the layout's background.
				strBackImageName = "content_"+strLibraryCode+"_bg";
				int intBackImage = act.getResources().getIdentifier(strBackImageName, "drawable", act.getPackageName());
								
				ScrollView bgLayout = (ScrollView)act.findViewById(R.id.bgLayout);
					
				try{
					
					if(intBackImage == 0 ) 
					{
						intBackImage = act.getResources().getIdentifier("content_empty", "drawable", act.getPackageName());
					}

					bgLayout.setBackgroundDrawable(act.getResources().getDrawable(intBackImage)); 
				}catch(Exception e)
				{
					e.printStackTrace();					
				}
				
				// kmcl, ydul and baul show an ebook<code> image instead of the usual logo<code>. A
				// failure to load either image is caught below and leaves the image view
				// unchanged.
				if(!strLibraryCode.equals("kmcl") && !strLibraryCode.equals("ydul") && !strLibraryCode.equals("baul"))
				{
					strBackLogoImageName = "logo" + strLibraryCode;		
				}
				else
				{
					strBackLogoImageName = "ebook" + strLibraryCode;									
				}
				
				int intBackLogoImage = act.getResources().getIdentifier(strBackLogoImageName, "drawable", act.getPackageName());			
				ImageView contentLogoImg = (ImageView)act.findViewById(R.id.content_logo_img);
					
				try
				{
					contentLogoImg.setBackgroundDrawable(act.getResources().getDrawable(intBackLogoImage));
				}catch(Exception e)
				{
					e.printStackTrace();		
				}
					
				RelativeLayout viewTopLayout = (RelativeLayout)act.findViewById(R.id.viewTopLayout);
				
				// The title bar colour is keyed by library code, with codes that share a branch
				// sharing a colour and unlisted codes falling to the last one.
				if(strLibraryCode.equals("kpcl"))
					viewTopLayout.setBackgroundColor(Color.rgb(158,30,61));
				else if(strLibraryCode.equals("bcul"))
					viewTopLayout.setBackgroundColor(Color.rgb(46,103,191));
				else if(strLibraryCode.equals("yongin") || strLibraryCode.equals("cnue") || strLibraryCode.equals("yscl") || strLibraryCode.equals("silla") || strLibraryCode.equals("djcl"))
					viewTopLayout.setBackgroundColor(Color.rgb(53,89,135));
				else if(strLibraryCode.equals("baul"))
					viewTopLayout.setBackgroundColor(Color.rgb(175,217,27));
				else if(strLibraryCode.equals("stul"))
					viewTopLayout.setBackgroundColor(Color.rgb(46,108,154));
				else if(strLibraryCode.equals("dacl"))
					viewTopLayout.setBackgroundColor(Color.rgb(64,88,102));	
				else if(strLibraryCode.equals("joongbu"))
					viewTopLayout.setBackgroundColor(Color.rgb(146,49,40));
				else if(strLibraryCode.equals("kkot") || strLibraryCode.equals("chimsin") || strLibraryCode.equals("siul"))
					viewTopLayout.setBackgroundColor(Color.rgb(60,80,117));
				else 
					viewTopLayout.setBackgroundColor(Color.rgb(61,133,214));
					
				// Twelve buttons are looked up, but how many get the rounded border depends on the
				// branch. kpcl, dacl and joongbu style Btn1 to Btn8, the kkot group styles all
				// twelve, and the default styles Btn1 to Btn11. Buttons a branch skips keep the
				// layout's own background.
				Button Btn1 = (Button) act.findViewById(R.id.Btn1);
				Button Btn2 = (Button) act.findViewById(R.id.Btn2);
				Button Btn3 = (Button) act.findViewById(R.id.Btn3);
				Button Btn4 = (Button) act.findViewById(R.id.Btn4);
				Button Btn5 = (Button) act.findViewById(R.id.Btn5);
				Button Btn6 = (Button) act.findViewById(R.id.Btn6);
				Button Btn7 = (Button) act.findViewById(R.id.Btn7);
				Button Btn8 = (Button) act.findViewById(R.id.Btn8);
				Button Btn9 = (Button) act.findViewById(R.id.Btn9);
				Button Btn10 = (Button) act.findViewById(R.id.Btn10);
				Button Btn11 = (Button) act.findViewById(R.id.Btn11);
				Button Btn12 = (Button) act.findViewById(R.id.Btn12);
				
				
				if(strLibraryCode.equals("kpcl"))
				{
					Btn1.setBackgroundResource(R.drawable.round_border_kpcl);
					Btn2.setBackgroundResource(R.drawable.round_border_kpcl);
					Btn3.setBackgroundResource(R.drawable.round_border_kpcl);
					Btn4.setBackgroundResource(R.drawable.round_border_kpcl);
					Btn5.setBackgroundResource(R.drawable.round_border_kpcl);
					Btn6.setBackgroundResource(R.drawable.round_border_kpcl);
					Btn7.setBackgroundResource(R.drawable.round_border_kpcl);
					Btn8.setBackgroundResource(R.drawable.round_border_kpcl);
					
				}
				else if(strLibraryCode.equals("dacl"))
				{
					Btn1.setBackgroundResource(R.drawable.round_border_dacl);
					Btn2.setBackgroundResource(R.drawable.round_border_dacl);
					Btn3.setBackgroundResource(R.drawable.round_border_dacl);
					Btn4.setBackgroundResource(R.drawable.round_border_dacl);
					Btn5.setBackgroundResource(R.drawable.round_border_dacl);
					Btn6.setBackgroundResource(R.drawable.round_border_dacl);
					Btn7.setBackgroundResource(R.drawable.round_border_dacl);
					Btn8.setBackgroundResource(R.drawable.round_border_dacl);
					
				}
				else if(strLibraryCode.equals("joongbu"))
				{
					Btn1.setBackgroundResource(R.drawable.round_border_joongbu);
					Btn2.setBackgroundResource(R.drawable.round_border_joongbu);
					Btn3.setBackgroundResource(R.drawable.round_border_joongbu);
					Btn4.setBackgroundResource(R.drawable.round_border_joongbu);
					Btn5.setBackgroundResource(R.drawable.round_border_joongbu);
					Btn6.setBackgroundResource(R.drawable.round_border_joongbu);
					Btn7.setBackgroundResource(R.drawable.round_border_joongbu);
					Btn8.setBackgroundResource(R.drawable.round_border_joongbu);

				}
				else if(strLibraryCode.equals("kkot") || strLibraryCode.equals("chimsin") || strLibraryCode.equals("siul"))
				{
					Btn1.setBackgroundResource(R.drawable.round_border_kkot);
					Btn2.setBackgroundResource(R.drawable.round_border_kkot);
					Btn3.setBackgroundResource(R.drawable.round_border_kkot);
					Btn4.setBackgroundResource(R.drawable.round_border_kkot);
					Btn5.setBackgroundResource(R.drawable.round_border_kkot);
					Btn6.setBackgroundResource(R.drawable.round_border_kkot);
					Btn7.setBackgroundResource(R.drawable.round_border_kkot);
					Btn8.setBackgroundResource(R.drawable.round_border_kkot);
					Btn9.setBackgroundResource(R.drawable.round_border_kkot);
					Btn10.setBackgroundResource(R.drawable.round_border_kkot);
					Btn11.setBackgroundResource(R.drawable.round_border_kkot);
					Btn12.setBackgroundResource(R.drawable.round_border_kkot);
				}
				else
				{
					Btn1.setBackgroundResource(R.drawable.round_border);
					Btn2.setBackgroundResource(R.drawable.round_border);
					Btn3.setBackgroundResource(R.drawable.round_border);
					Btn4.setBackgroundResource(R.drawable.round_border);
					Btn5.setBackgroundResource(R.drawable.round_border);
					Btn6.setBackgroundResource(R.drawable.round_border);
					Btn7.setBackgroundResource(R.drawable.round_border);
					Btn8.setBackgroundResource(R.drawable.round_border);
					Btn9.setBackgroundResource(R.drawable.round_border);
					Btn10.setBackgroundResource(R.drawable.round_border);
					Btn11.setBackgroundResource(R.drawable.round_border);
					
				}
					
			}
			else if(strLocaleActivityName.equals("spongewebview") || strLocaleActivityName.equals("mydocumentwebview"))
			{
				// Web view screens only colour their title bar. This table gives dwcl its own
				// entry, while on the content screens dwcl falls to the default colour.
				RelativeLayout viewTopLayout = (RelativeLayout)act.findViewById(R.id.webviewToplayout);
				
				if(strLibraryCode.equals("kpcl"))
					viewTopLayout.setBackgroundColor(Color.rgb(158,30,61));
				else if(strLibraryCode.equals("bcul"))
					viewTopLayout.setBackgroundColor(Color.rgb(46,103,191));
				else if(strLibraryCode.equals("baul"))
					viewTopLayout.setBackgroundColor(Color.rgb(175,217,27));
				else if(strLibraryCode.equals("stul"))
					viewTopLayout.setBackgroundColor(Color.rgb(46,108,154));
				else if(strLibraryCode.equals("dacl"))
					viewTopLayout.setBackgroundColor(Color.rgb(64,88,102));
				else if(strLibraryCode.equals("kkot") || strLibraryCode.equals("chimsin") || strLibraryCode.equals("siul"))
					viewTopLayout.setBackgroundColor(Color.rgb(60,80,137));
				else if(strLibraryCode.equals("yongin") || strLibraryCode.equals("yscl") || strLibraryCode.equals("cnue") || strLibraryCode.equals("silla") || strLibraryCode.equals("djcl"))
					viewTopLayout.setBackgroundColor(Color.rgb(53,89,135));
				else if(strLibraryCode.equals("dwcl"))
					viewTopLayout.setBackgroundColor(Color.rgb(10,39,105));
				else if(strLibraryCode.equals("joongbu"))
					viewTopLayout.setBackgroundColor(Color.rgb(146,49,40));
				else
					viewTopLayout.setBackgroundColor(Color.rgb(61,133,214));
			}
			else if(strLocaleActivityName.equals("mypushlist"))
			{
				// Push list title bar. For every code it uses the same colours as the web view
				// bar, listed in a different order.
				RelativeLayout pushTopLayout = (RelativeLayout)act.findViewById(R.id.pushTopView);
				
				if(strLibraryCode.equals("kpcl"))
					pushTopLayout.setBackgroundColor(Color.rgb(158,30,61));
				else if(strLibraryCode.equals("bcul"))
					pushTopLayout.setBackgroundColor(Color.rgb(46,103,191));
				else if(strLibraryCode.equals("yongin") || strLibraryCode.equals("yscl") || strLibraryCode.equals("cnue") || strLibraryCode.equals("silla") || strLibraryCode.equals("djcl") )
					pushTopLayout.setBackgroundColor(Color.rgb(53,89,135));
				else if(strLibraryCode.equals("baul"))
					pushTopLayout.setBackgroundColor(Color.rgb(175,217,27));
				else if(strLibraryCode.equals("stul"))
					pushTopLayout.setBackgroundColor(Color.rgb(46,108,154));
				else if(strLibraryCode.equals("dacl"))
					pushTopLayout.setBackgroundColor(Color.rgb(64,88,102));
				else if(strLibraryCode.equals("dwcl"))
					pushTopLayout.setBackgroundColor(Color.rgb(10,39,105));
				else if(strLibraryCode.equals("joongbu"))
					pushTopLayout.setBackgroundColor(Color.rgb(146,49,40));
				else if(strLibraryCode.equals("chimsin") || strLibraryCode.equals("kkot") || strLibraryCode.equals("siul"))
					pushTopLayout.setBackgroundColor(Color.rgb(60,80,137));
				else
					pushTopLayout.setBackgroundColor(Color.rgb(61,133,214));
			}
		}
		
		// 문자열을 뒤집고 글자마다 임의 문자를 끼워 넣어 암호화시키는 부분
		public String GetSpongeEncryptString(String str)
		{

			// Obscures a string in four steps. It reverses the string, appends random filler from
			// the fixed string after each character (three filler characters after even positions,
			// two after odd ones), and wraps the result in the start and stop markers. Because the
			// filler is random, the same input gives a different output on each call. For "abc",
			// the reversed "cba" becomes 3 + 8 filler = 11 characters, plus 37 marker characters
			// for 48 in total. Null or empty input returns "" with no markers.
			String rtnStr = "";

			if(str != null && str.length() > 0)
			{
				String confString = "HvEDbxxKwrtyHTJLbxzuAiZdoAGnNMyVmibRHKwrtyHTJLbxzuAiZdoAGnAGnNMyVmibRHKwrtyHiZdoAGnNMyVmibRHKwrtyHTJLbxzuAiZdoAGnAGnNMyGnNMyVmibRHKwrtyHTJLbxzuAiZdoAGnAGn"; 
				
				str = reverseString(str);
				
				for(int i=0; i<str.length(); i++)
				{
					rtnStr += str.substring(i, i+1);
					
					// random is 1 to 50, and the slice ends at index 53 at most, which is within
					// the fixed string's length, so substring stays in range.
					int random = (int)(Math.random()*50)+1;
					
					if(i%2 != 0)
						rtnStr += confString.substring(random,random+2);
					else
						rtnStr += confString.substring(random,random+3);
				}
				
				rtnStr = SpongeEncryptIdStart + rtnStr + SpongeEncryptIdStop;
			}
			
			return rtnStr; 
		}
		
		/**
		 * StringBuffer.reverse keeps surrogate pairs in order, so characters outside the Basic
		 * Multilingual Plane survive reversal intact. A null argument throws NullPointerException.
		 */
		public static String reverseString(String str)
		{
			return new StringBuffer(str).reverse().toString();
		}
		
		/**
		 * Lower-cases each char on its own, so the result has the same length as the input;
		 * MenuSetting uses it to match activity names regardless of case. A null argument throws
		 * NullPointerException at toCharArray.
		 */
		private String getDataConvertLower(String _data)
		{
			char[] array = _data.toCharArray();
			
			for (int i=0; i<_data.length(); i++) {				
				array[i] = Character.toLowerCase(_data.charAt(i));
			}
			
			// 소문자 변환한 문자열
			return String.valueOf(array);
		}
		
		Intent CheckPackage(Activity act, String packageName, String packageUrlName)
		{
			Intent i;
			PackageManager pm = act.getPackageManager();
			 
			//설치된 프로그램 목록을 구하고...
			final List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
			
			i = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+packageName));
			
			for (ApplicationInfo packageInfo : packages) 
			{ 
			   //구해진 설치된 프로그램목록과 비교해서 있으면 그 프로그램을 실행한다.
			        if (packageName.equals(packageInfo.packageName)) 
			        {		        	
						// kpcl is the only branch that sends the saved kpclAudioBookID as the user
						// id; the others send userid. Values passed through TxtEncodeer are
						// form-encoded, so characters such as & or = cannot split the query
						// string.
						if(((LibtechGlobal) act.getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("kpcl") && packageUrlName.equals("오디언전자도서관") && !GetUserRead(act, "userid").equals("") && !GetUserRead(act, "userpassword").equals(""))
							return new Intent(Intent.ACTION_VIEW, Uri.parse("iaudienb2b://?user_id="+TxtEncodeer(GetUserRead(act, "kpclAudioBookID"))+"&user_pwd="+TxtEncodeer(GetUserRead(act, "userpassword"))+"&paid=YOUR_AUDIEN_PAID_KPCL"));
			        	// 로그인 정보를 파라미터로 넘겨야 하는 경우
				        else if(((LibtechGlobal) act.getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("jwul") && packageUrlName.equals("오디언전자도서관") && !GetUserRead(act, "userid").equals("") && !GetUserRead(act, "userpassword").equals(""))
				        	return new Intent(Intent.ACTION_VIEW, Uri.parse("iaudienb2b://?user_id="+TxtEncodeer(GetUserRead(act, "userid"))+"&user_pwd="+TxtEncodeer(GetUserRead(act, "userpassword"))+"&paid=YOUR_AUDIEN_PAID_JWUL"));
				        else if(((LibtechGlobal) act.getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("tjul") && packageUrlName.equals("오디언전자도서관") && !GetUserRead(act, "userid").equals("") && !GetUserRead(act, "userpassword").equals(""))
							return new Intent(Intent.ACTION_VIEW, Uri.parse("iaudienb2b://?user_id="+TxtEncodeer(GetUserRead(act, "userid"))+"&user_pwd="+TxtEncodeer(GetUserRead(act, "userpassword"))+"&paid=YOUR_AUDIEN_PAID_TJUL"));
				        else if(((LibtechGlobal) act.getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("ydul") && packageUrlName.equals("오디언도서관") && !GetUserRead(act, "userid").equals("") && !GetUserRead(act, "userpassword").equals(""))
				        	return new Intent(Intent.ACTION_VIEW, Uri.parse("iaudienb2b://?user_id="+TxtEncodeer(GetUserRead(act, "userid"))+"&user_pwd="+TxtEncodeer(GetUserRead(act, "userpassword"))+"&paid=YOUR_AUDIEN_PAID_YDUL"));
				        else if(((LibtechGlobal) act.getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("yongin") && packageUrlName.equals("librarymagazine"))
				        {				     
				        	return new Intent(Intent.ACTION_VIEW, Uri.parse("libmagazine://libmagazine?dl=YOUR_MAGAZINE_DL_YONGIN&id=" + TxtEncodeer(GetUserRead(act, "userid")) + "&pwd=" + TxtEncodeer(GetUserRead(act, "userpassword"))));
				        }
				        else if(((LibtechGlobal) act.getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("cwul") && packageUrlName.equals("LibraryMagazine") && !GetUserRead(act, "userid").equals("") && !GetUserRead(act, "userpassword").equals(""))
				        {				     
				        	return new Intent(Intent.ACTION_VIEW, Uri.parse("libmagazine://libmagazine?dl=YOUR_MAGAZINE_DL_CWUL&id=" + GetUserRead(act, "userid") + "&pwd=" + TxtEncodeer(GetUserRead(act, "userpassword"))));
				        }
				        else if((((LibtechGlobal) act.getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("bul") || ((LibtechGlobal) act.getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("baul") || ((LibtechGlobal) act.getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("bugs") ) && packageUrlName.equals("오디언도서관") && !GetUserRead(act, "userid").equals("") && !GetUserRead(act, "userpassword").equals(""))
				        {		
				        	String url = "";
				        	
				        	// 로그인 id와 password가 암호화되어 있으면 복호화해서 넘기는 영역
				        	if(((LibtechGlobal) act.getApplication()).g_user_login_parameter_encrypt)
							{
				        		AES256Cipher theAes = new AES256Cipher();
				        		
								// Any decode failure is printed and leaves url as "", which the
								// check below turns into a plain launch of the app without
								// credentials.
								try {
									String encryptId = theAes.AES_Decode(GetUserRead(act, "userid"), "YOUR_AES256_KEY");								
									String encryptPassword = theAes.AES_Decode(GetUserRead(act, "userpassword"), "YOUR_AES256_KEY");
									
									url = "iaudienb2b://?user_id="+TxtEncodeer(encryptId)+"&user_pwd="+TxtEncodeer(encryptPassword)+"&paid=YOUR_AUDIEN_PAID_BUL";
									
								} catch (InvalidKeyException e) {
									
									e.printStackTrace();
								} catch (UnsupportedEncodingException e) {
									
									e.printStackTrace();
								} catch (NoSuchAlgorithmException e) {
									
									e.printStackTrace();
								} catch (NoSuchPaddingException e) {
									
									e.printStackTrace();
								} catch (InvalidAlgorithmParameterException e) {
									
									e.printStackTrace();
								} catch (IllegalBlockSizeException e) {
									
									e.printStackTrace();
								} catch (BadPaddingException e) {
									
									e.printStackTrace();
								}	
							}
				        	else
				        		url = "iaudienb2b://?user_id="+TxtEncodeer(GetUserRead(act, "userid"))+"&user_pwd="+TxtEncodeer(GetUserRead(act, "userpassword"))+"&paid=YOUR_AUDIEN_PAID_BUL";
				        	
				        	// 복호화하지 못해 주소가 비었으면 로그인 정보 없이 앱만 실행
				        	if(url.equals(""))
				        		return new Intent(pm.getLaunchIntentForPackage(packageInfo.packageName));
				        	return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				        }
				        else
				           return new Intent(pm.getLaunchIntentForPackage(packageInfo.packageName));
			        }
			 }
			
			// Reached only when no installed package matched, so the market intent opens that
			// package's store page.
			return i; 
		}
		
		// user agent 설정
		public String SetUserAgent(Activity act)
		{		
			// Builds a user-agent suffix from a leading space, "spongeapp" joined directly to the
			// versionName, " spongeandroid ", and the current yyyyMMddHHmmss timestamp passed
			// through GetSpongeEncryptString. The 14-digit stamp becomes 14 + 21 + 14 = 49
			// characters, plus 37 marker characters, so 86 characters follow " spongeandroid ". On
			// NameNotFoundException the method returns "".
			String userAgentStr = "";			
			
			try {
				PackageInfo packageInfo = act.getPackageManager().getPackageInfo(act.getPackageName(), 0);			
				
				String version = packageInfo.versionName;
				
			    long now = System.currentTimeMillis();  
				Date date = new java.sql.Date(now);
				SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMddHHmmss");
				
				String curDate = sdfNow.format(date);
				
				userAgentStr = " spongeapp" + version + " spongeandroid " + GetSpongeEncryptString(curDate);
				
			} catch (PackageManager.NameNotFoundException e) {			
				e.printStackTrace();
			}
						
						
			return userAgentStr; 
		}
		
		// 네트워크 가능상태 확인
	    public boolean GetNetworkInfo(Activity act){

	    	// Returns true only when the ConnectivityManager exists, reports an active network,
	    	// and that network's state is CONNECTED. A network that is still CONNECTING, or no
	    	// active network at all, gives false. getActiveNetworkInfo is queried again in the
	    	// final test, so the answer rests on two reads taken a moment apart.
	    	NetworkInfo mobile = null;
	    	
	        NetworkInfo.State state_o = NetworkInfo.State.DISCONNECTED;
	        ConnectivityManager connManager = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
	        
	        if(connManager != null){
	            if(connManager.getActiveNetworkInfo() != null) {
	                mobile = connManager.getActiveNetworkInfo();
	                if(mobile != null) {
	                    state_o = mobile.getState();
	                }
	            }
		    }       
	        if(connManager != null && connManager.getActiveNetworkInfo() !=null && state_o == NetworkInfo.State.CONNECTED){
	            return true;
	        }else {
	            return false;
	        }
	    }

		// 서버에서 답을 받지 못했다고 알린다 (어느 스레드에서든 화면 스레드로)
		public void ShowNetworkError(final Activity act)
		{
			// runOnUiThread runs the toast at once when called on the UI thread and posts it there
			// otherwise, so a worker thread can call this after a failed request. Toast needs a
			// thread with a Looper, which the UI thread has.
			act.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(act, "모바일 또는 서버 네트워크의 연결상태가 좋지 않습니다.", Toast.LENGTH_SHORT).show();
				}
			});
		}
	    
	    // 앱 언어(Locale) 설정
	    public void setLocale(Activity act, String pLanguageCode)
	    {
	        // Applies the language to the activity's resources first and then to the application
	        // context's, so strings loaded through either one afterwards use the new locale. Views
	        // that are already inflated keep their old text until they are reloaded. pLanguageCode
	        // is a language code such as "ko" or "en", passed to new Locale as is.
	        Locale mLocale;

	        Resources res = act.getResources();

	        Configuration conf = res.getConfiguration();

	        mLocale = new Locale(pLanguageCode);

	        conf.setLocale(mLocale);

	        res.updateConfiguration(conf, res.getDisplayMetrics());

	        // The application context has its own Resources object, so the second update is needed
	        // for code that loads strings through getApplicationContext.
	        res = act.getApplicationContext().getResources();

	        conf = res.getConfiguration();

	        conf.setLocale(mLocale);

	        res.updateConfiguration(conf, res.getDisplayMetrics());
	    }
	    
	    // 현재 날짜 기준
	    public String GetToday(){

	        // KST(UTC+9) 기준
	        Calendar mCalendar = Calendar.getInstance(new SimpleTimeZone(32400000,"KST"));

	        // 32400000 ms is 9 hours (9 × 3,600,000), the UTC+9 offset given to the calendar. The
	        // result is an 8-digit yyyyMMdd string.
	        java.util.Date mDate = mCalendar.getTime();
	        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
	        String toDay = sdf.format(mDate);
	        return toDay;
	    }
	    
	    // 한달전 날짜 기준
	    public String GetMonthAgoDate(){

	        // KST(UTC+9) 기준
	        Calendar mCalendar = Calendar.getInstance(new SimpleTimeZone(32400000,"KST"));

	        // 한달전 날짜 구하기
	        mCalendar.add(Calendar.MONTH, -1);

	        // Calendar.add with MONTH -1 keeps the day of month but clamps it when the earlier
	        // month is shorter, so the 31st in a month that follows a 30-day month gives the 30th.
	        // The result uses the same 8-digit yyyyMMdd form as GetToday.
	        java.util.Date mDate = mCalendar.getTime();
	        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
	        String toDay = sdf.format(mDate);
	        return toDay;
	    }

	    /**
	     * True only for null or ""; a string of spaces counts as non-empty. The returned Boolean
	     * is never null, so unboxing it in a condition cannot throw.
	     */
	    public Boolean isNullOrEmpty(String pTargetValue){

	        Boolean pResult = false;

	        if(pTargetValue == null)
	            pResult = true;
	        else if(pTargetValue.equals(""))
	            pResult = true;
	        else
	            pResult = false;

	        return pResult;
	    }
	
}
