/*
 * Delivers a finished purchase-list query, with its flattened purchase strings, to the current
 * working activity's setArrayValue() on the UI thread.
 */
package com.jalnolix.mobiletogether.common;

class PurchasesResultRunnable implements Runnable {
   final BillingManager manager;
   final String[] purchases;
   final com.android.billingclient.api.BillingResult result;

   PurchasesResultRunnable(BillingManager manager, com.android.billingclient.api.BillingResult result, String[] purchases) {
      this.manager = manager;
      this.result = result;
      this.purchases = purchases;
   }

   @Override
   public void run() {
      MobileTogetherWorkingActivity activity = BillingManager.currentActivity();
      // A non-zero code stored from the first answer takes priority over the last answer. For
      // example, a stored 3 gives code 3 with the billing-unavailable text, while a stored 0 gives
      // the result's own code and its debug or mapped message.
      int code = this.manager.responseCode;
      if (code == 0) {
         code = this.result.getResponseCode();
      }

      int managerCode = this.manager.responseCode;
      String message;
      if (managerCode == 0) {
         message = BillingManager.getResultMessage(this.result);
      } else {
         message = BillingManager.getErrorMessage(managerCode);
      }

      activity.setArrayValue(code, message, this.purchases);
   }
}
