/*
 * Reports a billing result to the BillingManager's current activity by setting a field value from
 * the result's response code and message text, with null as the third argument.
 */
package com.jalnolix.mobiletogether.common;

import com.android.billingclient.api.BillingResult;

class PurchaseRunnable implements Runnable
{
	final BillingManager manager;
	final BillingResult purchase;

	@Override
	public void run()
	{
		BillingManager.getActivity().setFieldValue(purchase.getResponseCode(), BillingManager.getResultMessage(purchase), null);
	}

	PurchaseRunnable(BillingManager manager, BillingResult purchase)
	{
		this.manager = manager;
		this.purchase = purchase;
	}
}
