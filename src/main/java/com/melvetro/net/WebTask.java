/*
 * One form POST to the UniSdk server in the background. addPart adds form fields (UTF-8), execute
 * sends them to the URL, and the reply, or NETWORK_ERR, goes to the listener on the main thread.
 */
package com.melvetro.net;

import android.content.Context;
import android.os.AsyncTask;

import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Each call to addPart has to come before execute, because doInBackground reads body on a worker
 * thread. An AsyncTask runs only once, so every request needs a new WebTask.
 */
public class WebTask extends AsyncTask<String, Void, String> {
	private final WebTaskListener listener;
	private final int taskId;
	private final StringBuilder body = new StringBuilder();
	/**
	 * Stays COMMON_SUCCESS unless doInBackground catches an IOException. onPostExecute hands it on
	 * with the result, so a null result always comes with NETWORK_ERR.
	 */
	private int err = UniErrCode.COMMON_SUCCESS;

	/** The listener may be null when nobody waits for the reply. */
	public WebTask(Context context, WebTaskListener listener, int taskId) {
		this.listener = listener;
		this.taskId = taskId;
	}

	/**
	 * Appends each entry as key=value in UTF-8 form encoding, joined by '&'. Calls accumulate, so
	 * {a=1} and then {b=x y} give a=1&b=x+y. A null value is sent as empty, and entries keep the
	 * map's iteration order.
	 */
	public void addPart(Map<String, String> params) throws UnsupportedEncodingException {
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			String value = entry.getValue() == null ? "" : entry.getValue();
			body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
		}
	}

	@Override
	protected String doInBackground(String... urls) {
		try {
			// Only urls[0] is used; any further arguments are ignored.
			HttpURLConnection conn = (HttpURLConnection) new URL(urls[0]).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Copies the reply in 4096-byte chunks until the stream ends.
			for (int n; (n = in.read(buf)) > 0; ) {
				reply.write(buf, 0, n);
			}
			in.close();
			return reply.toString("UTF-8");
		} catch (IOException e) {
			UniSdkLog.e("WebTask", urls[0] + ": " + e);
			err = UniErrCode.NETWORK_ERR;
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if (listener != null) {
			listener.onWebTaskFinish(taskId, result, err);
		}
	}
}
