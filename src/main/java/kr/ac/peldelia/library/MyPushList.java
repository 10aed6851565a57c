/*
 * Shows the signed-in user's push message history in a list. onCreate registers the screen and
 * wires the close button. When a network connection is reported, it calls ReadMyPushMessage, which
 * builds a request URL from the user host and the stored user id and starts
 * ReadMyPushMessage_AsyncTask. That task downloads JSON off the UI thread, then on the UI thread
 * turns each element of "_MyPushData" into a map in mylist and binds mylist to a ListViewAdapter.
 * The keys l_date, l_title and l_message are the contract between the parser and the adapter's
 * getView.
 */
package kr.ac.peldelia.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPushList extends Activity implements View.OnClickListener{
    LCCommon LC = new LCCommon();
    String webviewURL ="";

    private ListView listview;
    /**
     * Rows shown in the list; filled only in onPostExecute and handed to the adapter by reference.
     */
    private ArrayList<HashMap<String, Object>> mylist;
    private ListViewAdapter mAdapter;
    private Button home;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LC.MenuSetting(this);

        // Adds this activity to the shared Main.actList and gives LC the same list object, so both
        // see the same registrations.
        Main.actList.add(this);
        LC.actLists = Main.actList;

        this.listview = (ListView)findViewById(android.R.id.list);
        this.mylist = new ArrayList<HashMap<String,Object>>();

        home = (Button)findViewById(R.id.homeBtn);
        home.setOnClickListener(this);

        // 이 액티비티를 실행한 쪽에서 넘겨준 url을 string에 담기
        Intent intent = getIntent();
        webviewURL = intent.getStringExtra("jsonUrl");

        // 넷이 연결이 되어 있는지 확인
        Boolean isWifiFlag = LC.GetNetworkInfo(this);
        // With no connection reported no request is made, and the list keeps no adapter and stays
        // empty.
        if (!isWifiFlag) {
            Toast.makeText(this, "WiFi망 또는 3G, LTE 연결 상태를 확인해 주세요", Toast.LENGTH_LONG).show();
        } else {
            // 메소드를 이용하여 최근 push message 조회(읽기)
            ReadMyPushMessage();
        }


        // Row taps are accepted but do nothing.
        listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {}
        });
    }

    // 서버에 내 push message 목록을 요청하는 메소드
    private void ReadMyPushMessage()
    {
        // 사용자 아이디를 붙여 push message 조회 url 만들기
        String strJsonUrl = ((LibtechGlobal) getApplicationContext()).GLOBAL_STRING_USER_HOST + "/PushService/GetMyPushMessage";
        // The stored user id is passed through LCCommon.TxtEncodeer before it becomes the Userid
        // query value.
        strJsonUrl = strJsonUrl+ "?Userid=" + LCCommon.TxtEncodeer(LC.GetUserRead(this, "userid"));

        // The download runs on a background thread; its result is applied in onPostExecute.
        new ReadMyPushMessage_AsyncTask().execute(strJsonUrl);
    }

    /**
     * Only the home button is handled, and it simply closes this screen.
     */
    public void onClick(View v) {
        switch(v.getId()){
            // 닫기버튼
            case R.id.homeBtn:
                finish();
                break;
        }
    }

    public class ListViewAdapter extends BaseAdapter {
        private List<HashMap<String, Object>> mData = new ArrayList();
        //리스트뷰 항목 초기화 생성자
        public ListViewAdapter(Context context, List<HashMap<String,Object>> data){
            // Keeps the caller's list itself rather than a copy, so rows in mylist are what the
            // adapter shows; the context argument is not stored.
            mData = data;
        }
        //데이터의 개수를 확인하는 메서드
        public int getCount(){
            return mData.size();
        }

        public Object getItem(int position){
            return position;
        }

        public long getItemId(int position){
            return position;
        }
        //항목의 레이아웃을 지정하고 데이터셋의 데이터를 보여주는 메서드
        public View getView(int position, View convertView, ViewGroup parent){
            // A fresh row is inflated on every call rather than reusing convertView; the three
            // TextViews are filled from the map keys written in onPostExecute.
            convertView = getLayoutInflater().inflate(R.layout.pushmsglistview, parent, false);
            TextView date = (TextView)convertView.findViewById(R.id.text_pushDate);
            TextView title = (TextView)convertView.findViewById(R.id.text_pushtitle);
            TextView message = (TextView)convertView.findViewById(R.id.text_pushmessage);
            date.setText((String)mData.get(position).get("l_date"));
            title.setText((String)mData.get(position).get("l_title"));
            message.setText((String)mData.get(position).get("l_message"));
            return convertView;
        }
    }

    /**
    Asynchronous 방식으로 서버에 받아온 JsonData 뿌려주기*/
    private class ReadMyPushMessage_AsyncTask extends AsyncTask<String, Integer, JSONObject>{
        JSONObject jsonobject = null;

        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                // Any exception, including a failed download, is only logged and leaves jsonobject
                // null, which onPostExecute reports as a network error.
                jsonobject = new JSONmethod().downloadUrl(params[0],MyPushList.this);
            } catch(Exception e){
                Log.d("Background Task", e.toString());
            }
            return jsonobject;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            if (result != null) { //결과가 null일 때 리스트뷰 뿌려주기 방지
                try {
                    //Json _data로 array 데이터 읽기
                    JSONArray jarray = result.getJSONArray("_MyPushData");
                    if (jarray != null) {
                        // An empty array still reaches the adapter setup below, leaving an empty
                        // list.
                        for (int i = 0; i < jarray.length(); i++) {
                            //HashMap 선언하여 리스트뷰에서 필요한 데이터 담기
                            HashMap<String, Object> map = new HashMap<String, Object>();

                            // Each element must be an object carrying PushStringId,
                            // PushStringTitle and PushStringMessage; otherwise getJSONObject or
                            // getString throws JSONException and the loop stops at that element.
                            JSONObject jdata = jarray.getJSONObject(i);

                            // Keeps the first 16 characters of PushStringId and replaces every "시"
                            // with a colon; the id needs at least 16 characters or substring
                            // throws. For a 20-character id, characters 0 to 15 are kept.
                            map.put("l_date", jdata.getString("PushStringId").substring(0,16).replace("시", ":"));
                            map.put("l_title", jdata.getString("PushStringTitle"));
                            map.put("l_message", jdata.getString("PushStringMessage"));

                            // 데이터 읽어와서 mylist 변수에 담기
                            mylist.add(map);
                        }
                        //어댑터에 데이터 넘겨주기
                        mAdapter = new ListViewAdapter(MyPushList.this, mylist);

                        // mylist변수에 담긴 데이터가 adapter 변수에 적용되었을 때 adapter 업데이트
                        mAdapter.notifyDataSetChanged();

                        //listview에 adapter 적용시킨다.
                        listview.setAdapter(mAdapter);
                    }
                } catch (JSONException e) {
                    Log.e("log_tag", "Error parsing data " + e.toString());
                    Toast.makeText(MyPushList.this, " 모바일 또는 서버 네트워크의 연결상태가 좋지 않습니다.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A null result means the background download or its parsing failed.
                LC.ShowNetworkError(MyPushList.this);
            }
        }
    }
}
