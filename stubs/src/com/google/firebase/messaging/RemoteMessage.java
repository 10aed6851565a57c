/*
 * 자리표시 (stand-in): Firebase 푸시 메시지. 메시지의 데이터(제목, 내용 등)만 담는다.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
	private final Map<String, String> data;

	public RemoteMessage(Map<String, String> data) {
		this.data = data;
	}

	public Map<String, String> getData() {
		return data;
	}
}
