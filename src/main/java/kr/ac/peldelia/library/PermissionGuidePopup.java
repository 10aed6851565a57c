/*
 * Shows a guide dialog about the phone permission; when its OK text is tapped, it checks
 * READ_PHONE_STATE and either requests a phone permission or launches Main. Requests use code
 * 1000, which onRequestPermissionsResult matches. A grant goes through StartMain, which opens
 * Main, dismisses the dialog and finishes. A denial shows a toast, dismisses the dialog and
 * finishes without opening Main.
 */
package kr.ac.peldelia.library;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

public class PermissionGuidePopup extends Activity {

    LCCommon LC = new LCCommon();
    AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Main.actList.add(this);
        LC.actLists = Main.actList;

        View v = View.inflate(this, R.layout.permission_guide, null);
        TextView subTextView = (TextView)v.findViewById(R.id.subText);
        // Appends the settings path, naming the library from the application object.
        subTextView.append("- 휴대폰 설정 → 애플리케이션 관리 → " + ((LibtechGlobal) getApplication()).GLOBAL_STRING_LIBRARYNAME + " → 권한에서 설정 변경하실 수 있습니다.");
        AlertDialog.Builder builderTouch = new AlertDialog.Builder(this);
        // show() creates and displays the dialog before its window background and content are
        // replaced below; it is kept in the field so the permission callbacks can dismiss it.
        dialog = builderTouch.show();
        final Window window = dialog.getWindow();
        // 알파값이 0인 색상이라 배경이 투명하게 보인다
        window.setBackgroundDrawable(new ColorDrawable(0x0000FF00));
        dialog.setContentView(v);

        TextView mTextview = (TextView)v.findViewById(R.id.okTextview);
        mTextview.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                CheckPermission();
            }
        });
    }

    //권한확인 및 요청
    public void CheckPermission() {
        int permissionCheck = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
        // Only READ_PHONE_STATE is checked here; which permission is then requested depends on the
        // API level.
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            //사용자가 해당 권한을 가지고 있지 않을 경우 권한 요청을 시작
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                //requestPermissions(파라미터1, 파라미터2)
                //파라미터1 : String[] 배열
                //파라미터2 : int 값
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_NUMBERS}, 1000);
            } else{
                // On API 29 and below READ_PHONE_STATE itself is requested; above API 29 the
                // branch above asks for READ_PHONE_NUMBERS instead.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 1000);
            }
        } else {
            // Already granted: Main is opened without any request.
            startActivity(new Intent(this, Main.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //권한이 부여되지 않았을 경우 사용자에게 부여해야 이용이 가능하다는 문구 전달
        if (requestCode == 1000) {
            // grantResults[0] 은 첫번째 요청에 대한 결과
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // grantResults can be empty when the request is interrupted, hence the length
                // check before index 0 is read.
                StartMain();
            } else {
                //permission deny
                Toast.makeText(this, "필수 권한을 허용하지 않아 앱을 실행할 수 없습니다.", Toast.LENGTH_LONG).show();
                // 앱을 종료한다.
                dialog.dismiss();
                finish();
            }
        }
    }

    //메인시작
    private void StartMain()
    {
        // 메인 시작
        Intent intent = new Intent(this, Main.class);
        startActivity(intent);
        // The dialog is dismissed before finish so its window is not left attached to a finishing
        // activity.
        dialog.dismiss();
        finish();
    }
}
