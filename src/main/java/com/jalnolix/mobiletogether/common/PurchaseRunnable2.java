package com.jalnolix.mobiletogether.common;

class PurchaseRunnable2 implements Runnable
{

	final com.android.billingclient.api.t_2 purchase;
	final BillingManager owner;
	final String purchaseToken;

	@Override
	public void run() {
		// Hands the purchase result and its token to the activity's field value.
		BillingManager.getActivity().setFieldValue(purchase.b(), BillingManager.getResultMessage(purchase), purchaseToken);
	}

	PurchaseRunnable2(BillingManager owner, com.android.billingclient.api.t_2 purchase, String purchaseToken)
	{
		this.owner = owner;
		this.purchase = purchase;
		this.purchaseToken = purchaseToken;
	}
}
