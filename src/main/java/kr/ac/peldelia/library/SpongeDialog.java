/*
 * Wraps AlertDialog.Builder in a narrower builder that offers only a title and a positive and a
 * negative button.
 */
package kr.ac.peldelia.library;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

// 앱의 알림 창
public class SpongeDialog {

	public static class Builder {
		private final AlertDialog.Builder builder;

		public Builder(Context context) {
			builder = new AlertDialog.Builder(context);
		}

		public Builder setTitle(String title) {
			builder.setTitle(title);
			// Each setter returns this so calls can be chained.
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			builder.setPositiveButton(text, listener);
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			builder.setNegativeButton(text, listener);
			return this;
		}

		public AlertDialog create() {
			// create only builds the dialog; the caller still has to call show().
			return builder.create();
		}
	}
}
