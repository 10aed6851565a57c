/*
 * Fetches a URL with a GET request and parses the whole response body as one JSON object.
 */
package kr.ac.peldelia.library;

import android.app.Activity;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

// 서버 주소를 GET으로 불러 JSON으로 읽는다
public class JSONmethod {
	LCCommon LC = new LCCommon();

	// 실패하면 null
	public JSONObject downloadUrl(String strUrl, Activity act) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(strUrl).openConnection();
			// Connecting and reading may each wait up to 10 seconds before failing.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestProperty("User-Agent", LC.SetUserAgent(act));

			// An HTTP error status makes getInputStream throw, so such replies also end in null.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int read;
			while ((read = in.read(buf)) > 0) {
				out.write(buf, 0, read);
			}
			in.close();
			// A body that is not a JSON object, such as an array or HTML, throws JSONException and
			// is returned as null.
			return new JSONObject(out.toString("UTF-8"));
		} catch (Exception e) {
			Log.e("JSONmethod", strUrl + " : " + e.toString());
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
