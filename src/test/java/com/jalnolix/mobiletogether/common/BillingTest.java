package com.jalnolix.mobiletogether.common;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.jalnolix.mobiletogether.R;
import com.jalnolix.mobiletogether.host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * In-app purchase: the served solution /public/Shop (stubs/server/public/Shop.txt) asks the app's
 * billing library. The store is not here, so the library answers unpaid; a purchase exists only
 * where a test plays the library's answer itself.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest
{
	private StandInServer server;
	private AppHost host;

	@Before
	public void shop() throws Exception
	{
		server = new StandInServer();
		host = server.startApp();
		host.step("tap:Shop");
	}

	@After
	public void close() throws Exception
	{
		host.close();
		new MobileTogetherCoreAPI(0).UnInitializeAllSolutions();	// the app's statics and the engine outlive a test
		server.close();
	}


	@Test
	public void buyReachesTheBillingLibraryAndThePageShowsItsAnswer() throws Exception
	{
		String screen = host.step("tap:Buy");
		assertTrue(screen, screen.contains("  Purchase: " + host.top().getString(R.string.inapp_error_service_disconnected) + "\n"));
		assertFalse(MobileTogetherActivity.isInAppPurchaseServiceStarted());
	}

	private static Purchase purchase(String orderId, String sku) throws Exception
	{
		return new Purchase("{\"orderId\":\"" + orderId + "\",\"packageName\":\"com.jalnolix.mobiletogether\",\"productId\":\"" + sku
				+ "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-" + sku + "\"}", "signature");
	}

	private static BillingResult result(int code)
	{
		return BillingResult.newBuilder().setResponseCode(code).build();
	}

	@Test
	public void inAppAndSubscriptionAnswersArePairedIntoOne() throws Exception
	{
		host.step("tap:Owned");	// the engine starts the service and asks; unconnected, the app answers at once
		assertTrue(host.describe().contains("  Owned: -1 " + host.top().getString(R.string.inapp_error_service_disconnected)));
		BillingManager manager = ((MobileTogetherWorkingActivity) host.top()).getBillingManager();

		// subscriptions supported: queryPurchases waits for the in-app and the subscription answer
		manager.subsPurchasePending = true;
		manager.onQueryPurchasesResponse(result(0), Collections.singletonList(purchase("GPA.1", "premium")));
		host.settle(20000);
		assertTrue(host.describe(), host.describe().contains("  Owned: -1 "));
		manager.onQueryPurchasesResponse(result(0), Collections.singletonList(purchase("GPA.2", "monthly")));
		host.settle(20000);
		String screen = host.describe();
		assertTrue(screen, screen.contains("  Owned: 0  1|premium|GPA.1|{"));
		assertTrue(screen, screen.contains("|PURCHASED|1|token-premium|signature|true|false|1|||1|monthly|GPA.2|{"));

		// the first answer's error code wins over the second's success, with the app's own message
		manager.onQueryPurchasesResponse(result(3), null);
		manager.onQueryPurchasesResponse(result(0), Arrays.asList(purchase("GPA.3", "monthly")));
		host.settle(20000);
		screen = host.describe();
		assertTrue(screen, screen.contains("  Owned: 3 " + host.top().getString(R.string.inapp_error_billing_unavailable) + " 1|monthly|GPA.3|"));

		// without subscriptions the in-app answer alone is the answer
		manager.subsPurchasePending = false;
		manager.onQueryPurchasesResponse(result(7), null);
		host.settle(20000);
		assertTrue(host.describe(), host.describe().contains("  Owned: 7 " + host.top().getString(R.string.inapp_error_item_already_owned) + " \n"));
	}
}
