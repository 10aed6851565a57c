/*
 * Records whether the user agrees to provide personal information, then moves on to the main
 * screen or a direct-login web page. onCreate may highlight a phrase in the header and tracks the
 * chosen radio button in agreeFlag. On save, it runs UserInfoAgreeCheck on a new thread with a
 * consent code. UserInfoAgreeCheck sends the code and user id to the server, stores the outcome
 * through LC, shows a toast on the UI thread and then navigates whatever the outcome. Network and
 * parse errors skip navigation and call LC.ShowNetworkError. convertStreamToString reads the
 * response and setTextViewColorPartial colours part of a text.
 */
package kr.ac.peldelia.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivateInfoAgree extends Activity
{
    /**
     * Starts true, so saving without touching the radio group counts as agreement.
     */
    Boolean agreeFlag = true;
    LCCommon LC = new LCCommon();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LC.MenuSetting(this);

        Main.actList.add(this);
        LC.actLists = Main.actList;

        // Only for library code "tjul" is the quoted phrase in the header drawn in red; the phrase
        // must occur in the header text or setTextViewColorPartial throws.
        if (((LibtechGlobal) getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("tjul"))
        {
            TextView textView = (TextView) findViewById(R.id.header);
            String orString = textView.getText().toString();
            String targetString = "\"예시도서관 운영 및 이용자 관리\"";
            int targetColor = Color.RED;

            setTextViewColorPartial(textView, orString, targetString, targetColor);
        }

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton rb = (RadioButton) radioGroup.findViewById(checkedId);
                // Only a checked button whose label is exactly "동의함" sets agreement; any other
                // label clears it.
                if(rb.isChecked()) {
                    if (rb.getText().toString().equals("동의함"))
                    {
                        agreeFlag = true;
                    }
                    else
                    {
                        agreeFlag = false;
                    }
                }
            }
        });

        Button saveBtn = (Button) findViewById(R.id.saveBtn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 서버에 묻는 일은 화면 스레드 밖에서 한다
                new Thread(new Runnable() {
                public void run() {

                // The code sent depends on agreement and library: "00" for an agreeing user of
                // library "siul", "1" for any other agreeing user, and an empty string when
                // agreement is withheld.
                if (agreeFlag)
                {
                    if (((LibtechGlobal) getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("siul"))
                    {
                        UserInfoAgreeCheck("00");
                    }
                    else

                    {
                        UserInfoAgreeCheck("1");
                    }
                }
                else
                {
                    UserInfoAgreeCheck("");
                }
                }
                }).start();
            }
        });
    }


    private void UserInfoAgreeCheck(String strCheck)
    {
        // The user id and consent code are appended to the query string without encoding.
        String strURL = ((LibtechGlobal) getApplication()).GLOBAL_STRING_USER_HOST + "/Account/MobileInfoAgree?struserid=" + LC.GetUserRead(this, "userid") + "&strcheck=" + strCheck;
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet request = new HttpGet(strURL);
        // Stays "false" when the response has no entity, so that case is handled as refusal.
        String strResult = "false";

        try {
            HttpResponse response = httpClient.execute(request);
            HttpEntity httpEntity = response.getEntity();
            if (httpEntity != null) {
                InputStream in = httpEntity.getContent();
                String result= convertStreamToString(in);
                JSONObject jsonObject = new JSONObject(result);
                in.close();

                // Any value other than the exact string "false" is taken as acceptance; getString
                // throws JSONException if "success" is absent.
                strResult = jsonObject.getString("success");
            }
            if (!strResult.equals("false"))
            {
                // The consent code that was sent is what gets stored locally.
                LC.SaveUserInfoAgree(this, strCheck);
                // The toast is posted to the UI thread because this method runs on the thread
                // started by the save button.
                runOnUiThread(new Runnable() { public void run() {
                Toast.makeText(PrivateInfoAgree.this, "개인정보 제공 동의를 하셨습니다.", Toast.LENGTH_SHORT).show();
                }});
            }
            else
            {
                // On refusal the stored consent becomes "0" and the saved user fields are blanked,
                // so the user must log in again.
                LC.SaveUserInfoAgree(this, "0");
                // 저장된 사용자 정보를 빈 값으로 덮어쓰기
                LC.LocalFileSave(this , "", "", "", "", "", "", "", "", "", "", "", "", "");
                runOnUiThread(new Runnable() { public void run() {
                Toast toast = Toast.makeText(PrivateInfoAgree.this, "개인정보 제공 동의를 하지 않으셨습니다.\n이용에 제약이 발생할 수 있으니 참고하시기 바랍니다.\n다시 로그인하여 이용하시기 바랍니다.", Toast.LENGTH_LONG);
                toast.show();
                }});
            }

            // 동의 여부와 관계없이 여기 도달
            // 전자책 요청이 넘어온 경우 바로 로그인하여 해당 주소로 이동
            if (((LibtechGlobal) getApplication()).GLOBAL_STRING_LIBRARYCODE.equals("siul"))
            {
                // Navigation runs for both outcomes; only library "siul" looks for an ebook
                // address in the "siulEbook" extra.
                Intent intent = getIntent();
                if (intent != null)
                {
                    String extraValue = intent.getStringExtra("siulEbook");
                    if (!LC.isNullOrEmpty(extraValue))
                    {
                        // The stored user id and password are each Base64-encoded with DEFAULT
                        // flags, which append a line break, then URI-escaped along with the return
                        // address so characters such as +, / and = survive in the query.
                        String strURL2 = ((LibtechGlobal) getApplication()).GLOBAL_STRING_USER_HOST + "/Account/DirectLogon?"
                                + "UserId=" + Uri.encode(Base64.encodeToString(LC.GetUserRead(this, "userid").getBytes(), Base64.DEFAULT))
                                + "&UserPass=" + Uri.encode(Base64.encodeToString(LC.GetUserRead(this, "userpassword").getBytes(), Base64.DEFAULT))
                                + "&returnUrl=" + Uri.encode(intent.getStringExtra("siulEbook"));

                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(strURL2)));
                        // The browser takes over, so this screen finishes; the Main branches below
                        // leave it on the back stack.
                        finish();
                    }
                    else
                    {
                        Intent mainIntent = new Intent(PrivateInfoAgree.this, Main.class);
                        startActivity(mainIntent);
                    }
                }
                else
                {
                    Intent mainIntent = new Intent(PrivateInfoAgree.this, Main.class);
                    startActivity(mainIntent);
                }
            }
            else
            {
                Intent mainIntent = new Intent(PrivateInfoAgree.this, Main.class);
                startActivity(mainIntent);
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            Log.e("JsonMethod/ClientProtocolException", e.toString());
            // Any request, read or parse failure ends here without navigating away.
            LC.ShowNetworkError(this);
        }
        catch (IOException e) {
            e.printStackTrace();
            LC.ShowNetworkError(this);
        }
        // JSON exception
        catch (JSONException e) {
            e.printStackTrace();
            Log.e("JsonMethod/JsonException", e.toString());
            LC.ShowNetworkError(this);
        }
    }

    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            // Each line gets a trailing newline, so non-empty input always yields text ending in
            // one; a read error returns whatever was gathered so far.
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed here whether or not reading succeeded.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    private void setTextViewColorPartial(TextView view, String fullText, String subText, int color)
    {
        // The SPANNABLE buffer type makes getText return a Spannable, which the cast below relies
        // on.
        view.setText(fullText, TextView.BufferType.SPANNABLE);
        Spannable str = (Spannable)view.getText();
        // indexOf finds only the first occurrence; if subText is absent it returns -1 and setSpan
        // throws, so callers must pass a substring of fullText.
        int i = fullText.indexOf(subText);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking the
        // colour.
        str.setSpan(new ForegroundColorSpan(color), i, i + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
