package com.jalnolix.mobiletogether.common;

/**
 * If historyResponseCode is 0, this passes purchase.getResponseCode() and the result message. Otherwise it
 * passes the code itself and its error message. productIds goes through unchanged.
 */
@SuppressWarnings("synthetic-access")
class ActivityCallRunnable implements Runnable 
{
	final BillingManager helper;
	final com.android.billingclient.api.BillingResult purchase;
	final String[] productIds;

	@Override
	public void run() {
		BillingManager.getActivity().setListValue(helper.historyResponseCode == 0 ? purchase.getResponseCode() : helper.historyResponseCode, 
				helper.historyResponseCode == 0 ? BillingManager.getResultMessage(purchase) : BillingManager.getErrorMessage(helper.historyResponseCode),
				productIds);
	}

	ActivityCallRunnable(BillingManager _helper, com.android.billingclient.api.BillingResult _purchase, String[] _productIds)
	{
		this.helper = _helper;
		this.purchase = _purchase;
		this.productIds = _productIds; 
	}
}
