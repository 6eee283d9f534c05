/*
 * Stand-in for the channel SDK's sign-in service (the SDK is the channel's own, not to be had
 * here). login asks for an account name in a dialog: OK with a name signs that account in with a
 * fresh random token, OK with none fails, Cancel cancels.
 */
package com.lcatxiaomi;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;

import com.lcatxiaomi.entity.GameRoleInfo;
import com.lcatxiaomi.entity.UserInfo;
import com.lcatxiaomi.notifier.LoginNotifier;

import java.util.UUID;

public class User {
	private static final User instance = new User();

	public static User getInstance() {
		return instance;
	}

	public void login(Activity activity) {
		final LoginNotifier notifier = Platform.getInstance().getLoginNotifier();
		final EditText account = new EditText(activity);
		account.setHint("account");
		new AlertDialog.Builder(activity)
				.setTitle("Sign in")
				.setView(account)
				.setCancelable(false)
				.setPositiveButton("OK", (dialog, which) -> {
					String name = account.getText().toString().trim();
					if (name.isEmpty()) {
						notifier.onFailed("no account name", "");
					} else {
						notifier.onSuccess(new UserInfo(name, name, UUID.randomUUID().toString()));
					}
				})
				.setNegativeButton("Cancel", (dialog, which) -> notifier.onCancel())
				.show();
	}

	public void logout(Activity activity) {
		Platform.getInstance().getLogoutNotifier().onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo info, Boolean isCreate) {
		Log.i("User", "role " + info + " isCreate=" + isCreate);
	}
}
