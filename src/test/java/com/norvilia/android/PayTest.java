/*
 * Checks paying through the game. Command 1003 creates an order at /order/create for the logged-in
 * user and role, and the order id is logged as "order <id> amount <n>". The order is reported to
 * /report and then handed to the channel's Payment. The outcome comes back as a "pay result" line
 * under "UniSdk". Minors over their limits are refused through CallJavaBack before Payment is
 * reached, and a missing login stops the order altogether.
 */
package com.norvilia.android;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fengguo.deviceid.DeviceID;
import com.lcatxiaomi.Payment;
import com.lcatxiaomi.Platform;
import com.melvetro.unisdk.channel.quickimpl.QuickSdkManager;
import com.melvetro.unisdk.platform.UniSdkManager;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.zenlaren.zbNativeHelper;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;

public class PayTest extends GameTest {
	/**
	 * A 6-unit order for gem60. Its productDesc does not reach the channel: goodsDesc is expected
	 * to be the product name.
	 */
	private static final String PAY = "{\"amount\":6,\"productId\":\"gem60\",\"productName\":\"60 gems\","
			+ "\"productDesc\":\"a pile of gems\",\"pointRate\":10,\"orderTitle\":\"gems\",\"customData\":\"cp-1\",\"channelId\":\"1001\"}";

	private static void pay(String json) {
		zbNativeHelper.EventHandler(1003, json, "");
		idle();
	}

	/**
	 * Role type 3 supplies the role id r9 and server s3 that the order needs. The log is then
	 * cleared so checks see only pay output.
	 */
	private static void loginWithRole(String name) {
		login(name);
		zbNativeHelper.EventHandler(1005, "3", ROLE_JSON);
		ShadowLog.clear();
	}

	@Test
	public void orderIsReportedThenPaidThroughTheChannel() {
		loginWithRole("payer");
		pay(PAY);
		Map<String, String> order = Backend.last("/order/create");
		// uni_user_id is "1001-payer", the channel id and login name joined by a dash.
		assertEquals("101|1001|1001-payer|r9|s3|6|gem60|60 gems|cp-1", String.join("|", order.get("game_id"), order.get("channel_id"),
				order.get("uni_user_id"), order.get("game_role_id"), order.get("server_id"), order.get("amount"),
				order.get("product_id"), order.get("product_name"), order.get("custom_data")));
		assertEquals(DeviceID.getInstance().readDeviceID(), order.get("device_id"));
		String orderLog = logs("UniSdk").stream().filter(msg -> msg.startsWith("order ")).findFirst().get();
		assertTrue(orderLog.endsWith(" amount 6"));
		// The order id is the second space-separated word of the "order <id> amount 6" line.
		String orderId = orderLog.split(" ")[1];

		Map<String, String> report = Backend.last("/report");
		assertEquals("pay|acc-1|6|r9|s3|" + orderId, String.join("|", report.get("event"), report.get("account_id"),
				report.get("money"), report.get("role_id"), report.get("server_id"), report.get("uni_order_id")));
		// The channel receives the order id as cpOrderID and the amount as 6.0.
		assertEquals(asList("pay {cpOrderID=" + orderId + ", goodsName=60 gems, count=1, amount=6.0, goodsID=gem60, "
				+ "goodsDesc=60 gems, extrasParams=} role {serverID=s3, serverName=Zone 3, gameRoleName=Hero, gameRoleID=r9, "
				+ "gameUserLevel=12, vipLevel=2, gameBalance=0, partyName=Zone 3, roleCreateTime=1700000000}"), logs("Payment"));
		// Payment answers unpaid by default, which shows as result 300.
		assertTrue(logs("UniSdk").contains("pay result 300: SDK支付失败"));

		// paid is static, so it is reset in finally to keep other tests unpaid.
		Payment.paid = true;
		try {
			ShadowLog.clear();
			pay(PAY);
			assertTrue(logs("UniSdk").contains("pay result 0: SDK支付成功"));
		} finally {
			Payment.paid = false;
		}
	}

	@Test
	public void notLoggedInOrdersNothing() {
		// An empty uni uid means not logged in: a toast appears and no order request is made.
		UniSdkManager.getInstance().setUniUid("");
		Map<String, String> lastOrder = Backend.last("/order/create");
		pay(PAY);
		assertEquals("非登录状态,请先登录", ShadowToast.getTextOfLatestToast());
		assertSame(lastOrder, Backend.last("/order/create"));
	}

	@Test
	public void minorsPastTheirLimitsAreRefusedBeforeTheChannelPayment() {
		// Each case gives a name, an age, an amount and the expected refusal. Ages 0 and 7 are
		// refused at 6; 12 is refused at 51, just over 50; 17 is refused at 101, just over 100.
		String[][] cases = {{"m0", "0", "6", "未实名认证的用户不能充值"}, {"m7", "7", "6", "未满8周岁的用户不能充值"},
				{"m12", "12", "51", "8至16周岁的用户单次充值不得超过50元"}, {"m17", "17", "101", "16至18周岁的用户单次充值不得超过100元"}};
		for (String[] minor : cases) {
			Backend.ages.put(minor[0], Integer.parseInt(minor[1]));
			loginWithRole(minor[0]);
			// Only the refusal should reach the core, and an empty "Payment" log means the channel
			// was never called.
			core.clear();
			pay(PAY.replace("\"amount\":6", "\"amount\":" + minor[2]));
			assertEquals(asList("CallJavaBack(\"location\", \"pay|" + minor[3] + "\")"), core);
			assertTrue(logs("Payment").isEmpty());
		}
	}

	@Test
	public void orderWithNonNumericCreateTimeStartsNoChannelPayment() {
		loginWithRole("payer2");
		pay(PAY);
		ShadowLog.clear();
		// Feeding the order reply in directly with create_time "soon" logs the order, but gives
		// result 1 with an empty message and no channel payment.
		QuickSdkManager.getInstance().onWebTaskFinish(UniSdkStaticContent.TASK_ID_ORDER, "{\"ret\":0,\"data\":{\"order_id\":\"U1\","
				+ "\"product_id\":\"gem60\",\"amount\":\"6\",\"create_time\":\"soon\",\"product_name\":\"60 gems\"}}", 0);
		idle();
		assertTrue(logs("UniSdk").contains("order U1 amount 6"));
		assertTrue(logs("Payment").isEmpty());
		assertTrue(logs("UniSdk").contains("pay result 1: "));
	}

	@Test
	public void noOrderReplyOrACancelledPaymentStillAnswersThePayCallback() {
		loginWithRole("payer3");
		// With no order reply the pay callback still gets result 1, and a cancel from the channel
		// notifier gives 300.
		offline(() -> pay(PAY));
		assertTrue(logs("UniSdk").contains("pay result 1: "));
		Platform.getInstance().getPayNotifier().onCancel("U1");
		assertTrue(logs("UniSdk").contains("pay result 300: SDK支付取消"));
	}
}
