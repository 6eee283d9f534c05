/*
 * Stand-in for the channel SDK's callback registry (the SDK is the channel's own, not to be had
 * here): holds the six notifiers the game registers. It has no exit dialog of its own.
 */
package com.lcatxiaomi;

import com.lcatxiaomi.notifier.ExitNotifier;
import com.lcatxiaomi.notifier.InitNotifier;
import com.lcatxiaomi.notifier.LoginNotifier;
import com.lcatxiaomi.notifier.LogoutNotifier;
import com.lcatxiaomi.notifier.PayNotifier;
import com.lcatxiaomi.notifier.SwitchAccountNotifier;

public class Platform {
	private static final Platform instance = new Platform();
	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private LogoutNotifier logoutNotifier;
	private SwitchAccountNotifier switchAccountNotifier;
	private PayNotifier payNotifier;
	private ExitNotifier exitNotifier;

	public static Platform getInstance() {
		return instance;
	}

	public boolean isShowExitDialog() {
		return false;
	}

	public InitNotifier getInitNotifier() { return initNotifier; }
	public void setInitNotifier(InitNotifier n) { initNotifier = n; }
	public LoginNotifier getLoginNotifier() { return loginNotifier; }
	public void setLoginNotifier(LoginNotifier n) { loginNotifier = n; }
	public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
	public void setLogoutNotifier(LogoutNotifier n) { logoutNotifier = n; }
	public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
	public void setSwitchAccountNotifier(SwitchAccountNotifier n) { switchAccountNotifier = n; }
	public PayNotifier getPayNotifier() { return payNotifier; }
	public void setPayNotifier(PayNotifier n) { payNotifier = n; }
	public ExitNotifier getExitNotifier() { return exitNotifier; }
	public void setExitNotifier(ExitNotifier n) { exitNotifier = n; }
}
