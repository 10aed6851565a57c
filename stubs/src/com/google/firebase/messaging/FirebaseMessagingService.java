/*
 * 자리표시 (stand-in): Firebase 푸시 서비스는 받을 수 있는 저장소에 없다.
 * 푸시 서비스가 메시지를 받으면 onMessageReceived를 부르는 Service일 뿐이다.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

	public void onMessageReceived(RemoteMessage remoteMessage) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
