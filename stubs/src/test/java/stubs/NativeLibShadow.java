/*
 * Stand-in for the game's native library libzenlaren (the C++ game core, not part of this
 * project): a Robolectric shadow of zbNativeHelper. Each native call that Java makes is recorded
 * in order, with its arguments, in calls, and printed as it is recorded.
 */
package stubs;

import com.zenlaren.zbNativeHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(zbNativeHelper.class)
public class NativeLibShadow {
	/** The calls the game core received, such as SetLoginState(true) or SetChannelName("fengguo"). */
	public static final List<String> calls = new CopyOnWriteArrayList<>();

	private static void record(String method, Object... args) {
		StringBuilder call = new StringBuilder(method).append('(');
		for (int i = 0; i < args.length; i++) {
			call.append(i > 0 ? ", " : "").append(args[i] instanceof String ? "\"" + args[i] + "\"" : args[i]);
		}
		String text = call.append(')').toString();
		System.out.println("game core <- " + text);
		calls.add(text);
	}

	@Implementation
	protected static void SetInitPhoneInfo(String model, String version) {
		record("SetInitPhoneInfo", model, version);
	}

	@Implementation
	protected static void SetChannelName(String channelName) {
		record("SetChannelName", channelName);
	}

	@Implementation
	protected static void SetLoginState(boolean status) {
		record("SetLoginState", status);
	}

	@Implementation
	protected static void SetLoginUserData(String userId, String userName, String sessionId) {
		record("SetLoginUserData", userId, userName, sessionId);
	}

	@Implementation
	protected static void FinishPackageUpgrade(int resConfigVersion) {
		record("FinishPackageUpgrade", resConfigVersion);
	}

	@Implementation
	protected static void CallJavaBack(String scriptBack, String params) {
		record("CallJavaBack", scriptBack, params);
	}

	@Implementation
	protected static void GetUniScreenCapture() {
		record("GetUniScreenCapture");
	}
}
