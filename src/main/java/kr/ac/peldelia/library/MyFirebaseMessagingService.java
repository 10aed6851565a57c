/*
 * Receives Firebase Cloud Messaging messages, reads a title and body from the data payload and
 * posts them as a system notification that opens MyPushList when tapped. onMessageReceived pulls
 * the two strings out and hands them to sendNotification. sendNotification registers the
 * notification channel on Android 8.0 and later, wraps the launch intent in a PendingIntent and
 * builds the notification for the running API level.
 */
package kr.ac.peldelia.library;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService(){
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Only the data map is read, so the text must arrive under the "title" and "body" keys; a
        // missing key yields null and that part of the notification stays blank.
        Map<String,String> data = remoteMessage.getData(); // 데이터 가지고오는 거
        String title = data.get("title"); // 알림 제목
        String message = data.get("body"); // 알림 내용
        sendNotification(title, message);
    }

    private void sendNotification(String title, String message) {
        Intent intent = new Intent( this, MyPushList.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MyPushList already in the task, clearing anything
        // above it, instead of stacking another copy.
        intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
            // This id must match the one given to the builder below, or the notification is posted
            // to a channel that was never created.
            String channel_id = "channel-01";
            String channel_name = "도서관 알림메시지";

            // IMPORTANCE_HIGH lets these messages appear as heads-up notifications; re-creating an
            // existing channel id does not reset settings the user has changed.
            NotificationChannel channel = new NotificationChannel( channel_id, channel_name,NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel( channel );
        }

        // The request code is the current time truncated to int, so successive notifications get
        // distinct PendingIntents; FLAG_UPDATE_CURRENT refreshes the intent if two codes coincide.
        PendingIntent pendingIntent = PendingIntent.getActivity( this, (int)System.currentTimeMillis(), intent,PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = null;
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
            String channel_id = "channel-01";
            builder = new Notification.Builder( this,channel_id );
            builder.setContentTitle( title )
                    .setContentText( message )
                    .setAutoCancel( true )
                    .setSmallIcon( R.mipmap.mainiconhccl )
                    .setContentIntent( pendingIntent );
            // A fixed id of 0 means each new message replaces the notification already shown
            // rather than adding another.
            manager.notify(0,builder.build());

        } else{
            // Before Android 8.0 there are no channels, so the builder takes only the context.
            builder = new Notification.Builder( this );
            builder.setContentTitle( title )
                    .setContentText( message )
                    .setAutoCancel( true )
                    .setSmallIcon( R.mipmap.mainiconhccl )
                    .setContentIntent( pendingIntent );
            manager.notify(0,builder.build());
        }
    }
}
