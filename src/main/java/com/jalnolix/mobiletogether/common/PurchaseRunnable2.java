/*
 * When run, passes the billing result's response code, its message from BillingManager, and the
 * purchase token to the billing activity's setFieldValue.
 */
package com.jalnolix.mobiletogether.common;

class PurchaseRunnable2 implements Runnable
{

	final com.android.billingclient.api.BillingResult purchase;
	final BillingManager owner;
	final String purchaseToken;

	@Override
	public void run() {
		BillingManager.getActivity().setFieldValue(purchase.getResponseCode(), BillingManager.getResultMessage(purchase), purchaseToken);
	}

	PurchaseRunnable2(BillingManager owner, com.android.billingclient.api.BillingResult purchase, String purchaseToken)
	{
		this.owner = owner;
		this.purchase = purchase;
		this.purchaseToken = purchaseToken;
	}
}
