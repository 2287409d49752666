package com.jalnolix.mobiletogether.common;

import com.android.billingclient.api.t_2;

class PurchaseRunnable implements Runnable
{
	final BillingManager manager;
	final t_2 purchase;

	@Override
	public void run()
	{
		// Writes the result message for this purchase into a field of the static activity.
		BillingManager.getActivity().setFieldValue(purchase.b(), BillingManager.getResultMessage(purchase), null);
	}

	PurchaseRunnable(BillingManager manager, t_2 purchase)
	{
		this.manager = manager;
		this.purchase = purchase;
	}
}
