/*
 * 대체 구현 (stand-in): SimpleSideDrawer 라이브러리는 받을 수 있는 저장소에 없어서 Main이 부르는 세 멤버만 새로 썼다.
 * 오른쪽 서랍의 레이아웃을 액티비티 창의 내용 위에 얹고, 열기/닫기로 보이거나 숨긴다.
 */
package com.navdrawer;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SimpleSideDrawer {
	private final Activity mActivity;
	private View mRightBehindView;

	public SimpleSideDrawer(Activity act) {
		mActivity = act;
	}

	// 레이아웃을 창에 붙인다 (닫힌 상태). 액티비티의 findViewById로 찾을 수 있다.
	public void setRightBehindContentView(int layout) {
		ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
		mRightBehindView = mActivity.getLayoutInflater().inflate(layout, content, false);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mRightBehindView.getLayoutParams().width, ViewGroup.LayoutParams.MATCH_PARENT,
				Gravity.RIGHT);
		mRightBehindView.setVisibility(View.GONE);
		content.addView(mRightBehindView, params);
	}

	// 열려 있으면 닫고, 닫혀 있으면 연다
	public void toggleRightDrawer() {
		mRightBehindView.setVisibility(mRightBehindView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
