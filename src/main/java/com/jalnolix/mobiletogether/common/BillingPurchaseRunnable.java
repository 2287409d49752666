package com.jalnolix.mobiletogether.common;

import java.util.List;

/**
 * Task that shows a dialog with purchase.getResponseCode(), the purchase's result message and the purchases for
 * skuList.
 */
@SuppressWarnings("synthetic-access")
class BillingPurchaseRunnable implements Runnable 
{
	final BillingManager billingManager;
	final com.android.billingclient.api.BillingResult purchase;
	final List skuList;

	@Override
	public void run() 
	{
		BillingManager.getActivity().showDialog2(purchase.getResponseCode(), 
				BillingManager.getResultMessage(purchase), 
				BillingManager.purchasesToArray(billingManager, skuList)); 
	}

	BillingPurchaseRunnable(BillingManager _billingManager, com.android.billingclient.api.BillingResult _purchase, List _skuList)
	{
		this.billingManager = _billingManager;
		this.purchase = _purchase;
		this.skuList = _skuList;
	}
}
