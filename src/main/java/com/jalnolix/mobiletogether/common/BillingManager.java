/*
 * Wraps the Play Billing client for the working activity. It connects when built and reconnects
 * after the service disconnects. It sends purchase, acknowledge, consume, purchase-list and
 * product-detail requests, and it is the client's listener for every answer. Answers are turned
 * into result codes with localized messages, or into flat string arrays, and posted through small
 * runnables to the current MobileTogetherWorkingActivity on the UI thread. The purchase-list and
 * detail queries may send two requests, "inapp" and, when subscriptions are supported, "subs". A
 * pending flag and whether the buffer is null decide if a callback is the first answer of a pair
 * or the one that delivers.
 */
package com.jalnolix.mobiletogether.common;

import android.app.Activity;
import android.content.Context;

import com.jalnolix.mobiletogether.R;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class BillingManager implements com.android.billingclient.api.BillingClientStateListener, com.android.billingclient.api.PurchasesUpdatedListener,
      com.android.billingclient.api.ConsumeResponseListener, AcknowledgePurchaseResponseListener, com.android.billingclient.api.SkuDetailsResponseListener, com.android.billingclient.api.PurchasesResponseListener {
   /**
    * Set to null by endConnection() once a connected client is dropped; isConnected() then returns
    * false, so every request reports code -1.
    */
   com.android.billingclient.api.BillingClient billingClient;
   /**
    * Detail strings held from the first answer of a detail-query pair; null while nothing is
    * buffered.
    */
   ArrayList historyItems;
   /**
    * Response code of the first detail answer in a pair.
    */
   int historyResponseCode;
   /**
    * Purchase strings held between the "inapp" and "subs" answers; null while nothing is buffered.
    */
   ArrayList purchaseItems;
   /**
    * Response code of the first purchase-list answer. PurchasesResultRunnable uses it in place of
    * the last answer's code when it is non-zero.
    */
   int responseCode;
   /**
    * True while queryPurchases() expects a second, "subs" answer.
    */
   boolean subsPurchasePending = false;
   /**
    * True while querySkuDetails() expects a second, "subs" answer.
    */
   boolean subsQueryPending = false;

   BillingManager(Context context) {
      // Registers itself as the listener. A connection is started only when isReady() returns false.
      this.billingClient = com.android.billingclient.api.BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
      if (!this.billingClient.isReady()) {
         this.billingClient.startConnection(this);
      }

   }

   /**
    * Maps a billing response code to a localized message. Code 0 means success and yields null.
    * Codes outside -3..8 get a fixed English text.
    */
   static String getErrorMessage(int code) {
      String message;
      switch(code) {
      case -3:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_service_timeout);
         break;
      case -2:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_feature_not_supported);
         break;
      case -1:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_service_disconnected);
         break;
      case 0:
         message = null;
         break;
      case 1:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_user_canceled);
         break;
      case 2:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_service_unavailable);
         break;
      case 3:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_billing_unavailable);
         break;
      case 4:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_item_unavailable);
         break;
      case 5:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_developer_error);
         break;
      case 6:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_unknown_error);
         break;
      case 7:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_item_already_owned);
         break;
      case 8:
         message = MobileTogetherActivityBase.getResourceString(R.string.inapp_error_item_not_owned);
         break;
      default:
         message = "Unnkown error";
      }

      return message;
   }

   /**
    * A null result is treated as code 6. A non-empty getDebugMessage() text takes precedence over the message
    * for getResponseCode().
    */
   static String getResultMessage(com.android.billingclient.api.BillingResult result) {
      String message;
      if (result == null) {
         message = getErrorMessage(6);
      } else if (result.getDebugMessage() != null && !result.getDebugMessage().isEmpty()) {
         message = result.getDebugMessage();
      } else {
         message = getErrorMessage(result.getResponseCode());
      }

      return message;
   }

   /**
    * Flattens each purchase into out: first the number of its SKUs, then the SKUs, then twelve
    * fixed fields from order id through quantity, account identifier and profile identifier. The
    * SKU count varies, so a reader must use the leading count to find the fixed fields. For
    * example, a purchase with one SKU adds 1 + 1 + 12 = 14 strings. A null or empty list adds
    * nothing.
    */
   private void appendPurchaseDetails(List purchases, ArrayList out) {
      if (purchases != null && purchases.size() != 0) {
         Iterator iterator = purchases.iterator();

         while(iterator.hasNext()) {
            com.android.billingclient.api.Purchase purchase = (com.android.billingclient.api.Purchase)iterator.next();
            com.android.billingclient.api.AccountIdentifiers identifiers = purchase.getAccountIdentifiers();
            String secondIdentifier = null;
            String firstIdentifier = null;
            if (identifiers != null) {
               firstIdentifier = identifiers.getObfuscatedAccountId();
               secondIdentifier = identifiers.getObfuscatedProfileId();
            }

            ArrayList skus = purchase.getSkus();
            out.add(String.valueOf(skus.size()));
            Iterator skuIterator = skus.iterator();

            while(skuIterator.hasNext()) {
               out.add((String)skuIterator.next());
            }

            out.add(purchase.getOrderId());
            out.add(purchase.getOriginalJson());
            out.add(purchase.getPackageName());
            out.add(this.getPurchaseStateName(purchase.getPurchaseState()));
            out.add(String.valueOf(purchase.getPurchaseTime()));
            out.add(purchase.getPurchaseToken());
            out.add(purchase.getSignature());
            out.add(String.valueOf(purchase.isAcknowledged()));
            out.add(String.valueOf(purchase.isAutoRenewing()));
            out.add(String.valueOf(purchase.getQuantity()));
            String value;
            // A missing identifier is written as an empty string, so every purchase keeps the same
            // number of fixed fields.
            if (firstIdentifier == null) {
               value = "";
            } else {
               value = firstIdentifier;
            }

            out.add(value);
            if (secondIdentifier == null) {
               value = "";
            } else {
               value = secondIdentifier;
            }

            out.add(value);
         }
      }

   }

   /**
    * Returns null, not an empty array, for a null or empty list, while the query callbacks can
    * deliver an empty array.
    */
   private String[] toPurchaseArray(List purchases) {
      if (purchases != null && purchases.size() != 0) {
         ArrayList values = new ArrayList();
         this.appendPurchaseDetails(purchases, values);
         return (String[])values.<String>toArray(new String[values.size()]);
      } else {
         return null;
      }
   }

   // Results of the in-app and the subscription query are collected and delivered together
   @Override
   public synchronized void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, List purchases) {
      // continuing is true only for the second answer of a pair: the first answer creates the
      // buffer, and delivery sets it back to null.
      boolean continuing = this.purchaseItems != null;
      if (this.purchaseItems == null) {
         this.purchaseItems = new ArrayList();
         // Only the first answer's code is kept here; the last answer's result travels in the
         // runnable.
         this.responseCode = result.getResponseCode();
      }

      this.appendPurchaseDetails(purchases, this.purchaseItems);
      // Delivers after the second answer, or after the only answer when no "subs" query was sent.
      // For example, with subscriptions supported, the "inapp" answer creates and fills the buffer
      // and returns; the "subs" answer then appends its purchases and posts both sets together.
      if (continuing || !this.subsPurchasePending) {
         ArrayList items = this.purchaseItems;
         String[] values = (String[])items.<String>toArray(new String[items.size()]);
         // Resetting the buffer lets the next query start a fresh pair.
         this.purchaseItems = null;
         getActivity().runOnUiThread(new PurchasesResultRunnable(this, result, values));
      }
   }

   /**
    * Same pairing as onQueryPurchasesResponse(), for the detail lists, gated by subsQueryPending.
    */
   @Override
   public synchronized void onSkuDetailsResponse(com.android.billingclient.api.BillingResult result, List skuDetailsList) {
      boolean continuing = this.historyItems != null;
      if (this.historyItems == null) {
         this.historyItems = new ArrayList();
         this.historyResponseCode = result.getResponseCode();
      }

      // Each product adds seventeen strings in a fixed order, from SKU to type, with the micro
      // amounts and cycle count converted by String.valueOf. Three products give 51 entries.
      Iterator iterator = skuDetailsList.iterator();

      while(iterator.hasNext()) {
         com.android.billingclient.api.SkuDetails details = (com.android.billingclient.api.SkuDetails)iterator.next();
         this.historyItems.add(details.getSku());
         this.historyItems.add(details.getDescription());
         this.historyItems.add(details.getFreeTrialPeriod());
         this.historyItems.add(details.getIconUrl());
         this.historyItems.add(details.getIntroductoryPrice());
         this.historyItems.add(String.valueOf(details.getIntroductoryPriceAmountMicros()));
         this.historyItems.add(String.valueOf(details.getIntroductoryPriceCycles()));
         this.historyItems.add(details.getIntroductoryPricePeriod());
         this.historyItems.add(details.getOriginalJson());
         this.historyItems.add(details.getOriginalPrice());
         this.historyItems.add(String.valueOf(details.getOriginalPriceAmountMicros()));
         this.historyItems.add(details.getPrice());
         this.historyItems.add(String.valueOf(details.getPriceAmountMicros()));
         this.historyItems.add(details.getPriceCurrencyCode());
         this.historyItems.add(details.getSubscriptionPeriod());
         this.historyItems.add(details.getTitle());
         this.historyItems.add(details.getType());
      }

      // Delivery follows the same rule as for purchases, and the combined list goes to the
      // activity through ActivityCallRunnable.
      if (continuing || !this.subsQueryPending) {
         ArrayList items = this.historyItems;
         String[] values = (String[])items.<String>toArray(new String[items.size()]);
         this.historyItems = null;
         getActivity().runOnUiThread(new ActivityCallRunnable(this, result, values));
      }
   }

   @Override
   public void onPurchasesUpdated(com.android.billingclient.api.BillingResult result, List purchases) {
      // The outcome of a launched purchase flow goes with the raw purchase list to
      // BillingPurchaseRunnable on the UI thread.
      getActivity().runOnUiThread(new BillingPurchaseRunnable(this, result, purchases));
   }

   @Override
   public void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult result) {
      // Answers to acknowledgePurchase() in handlePurchaseToken() arrive here and go to
      // PurchaseRunnable.
      getActivity().runOnUiThread(new PurchaseRunnable(this, result));
   }

   /**
    * The setup outcome is not stored; each request calls isConnected() to see whether the client
    * is ready.
    */
   @Override
   public void onBillingSetupFinished(com.android.billingclient.api.BillingResult result) {
   }

   @Override
   public void onBillingServiceDisconnected() {
      // Reconnects with this object as the listener again, unless endConnection() has already
      // dropped the client.
      if (this.billingClient != null) {
         this.billingClient.startConnection(this);
      }

   }

   @Override
   public void onConsumeResponse(com.android.billingclient.api.BillingResult result, String token) {
      // Answers to consumeAsync() arrive here and go to PurchaseRunnable2 together with their
      // token.
      getActivity().runOnUiThread(new PurchaseRunnable2(this, result, token));
   }

   boolean isConnected() {
      boolean connected;
      if (this.billingClient != null && this.billingClient.isReady()) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   /**
    * Turns the purchase state number into text: 1 gives "PURCHASED", 2 gives "PENDING", and any
    * other value gives "UNSPECIFIED".
    */
   private String getPurchaseStateName(int state) {
      String name;
      if (state != 1) {
         if (state != 2) {
            name = "UNSPECIFIED";
         } else {
            name = "PENDING";
         }
      } else {
         name = "PURCHASED";
      }

      return name;
   }

   /**
    * The client is dropped only while connected. A disconnected client is kept, so onBillingServiceDisconnected() can still
    * reconnect it.
    */
   void endConnection() {
      if (this.isConnected()) {
         this.billingClient.endConnection();
         this.billingClient = null;
      }

   }

   /**
    * Without a connection, the activity receives -1 and the disconnected message at once.
    * Otherwise acknowledge chooses between the acknowledge and consume request paths.
    */
   void handlePurchaseToken(String token, boolean acknowledge) {
      if (!this.isConnected()) {
         getActivity().setFieldValue(-1, getErrorMessage(-1), null);
      } else {
         if (acknowledge) {
            com.android.billingclient.api.AcknowledgePurchaseParams params = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
            this.billingClient.acknowledgePurchase(params, this);
         } else {
            com.android.billingclient.api.ConsumeParams params = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(token).build();
            this.billingClient.consumeAsync(params, this);
         }
      }

   }

   /**
    * params[0] is parsed by the SkuDetails constructor. The optional params[1] and params[2] go to
    * setObfuscatedAccountId() and setObfuscatedProfileId() of the builder.
    */
   void launchPurchaseFlow(String[] params, Activity activity) {
      if (params != null && params.length != 0 && this.isConnected()) {
         // Code 6 is set in advance, so if building the parameters or launching throws, for
         // example on details JSON that SkuDetails cannot parse, the user still gets an error
         // dialog with the unknown-error text.
         com.android.billingclient.api.BillingResult result = com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(6).build();

         try {
            com.android.billingclient.api.BillingFlowParams.Builder builder = com.android.billingclient.api.BillingFlowParams.newBuilder();
            builder.setSkuDetails(new com.android.billingclient.api.SkuDetails(params[0])).build();
            int length = params.length;
            // One element sets only the product, two add the account identifier, and three also
            // add the profile identifier. Any further elements are ignored.
            if (length >= 2) {
               builder.setObfuscatedAccountId(params[1]);
            }

            if (length >= 3) {
               builder.setObfuscatedProfileId(params[2]);
            }

            result = this.billingClient.launchBillingFlow(activity, builder.build());
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Code 0 means the flow started, and its outcome then arrives through
         // onPurchasesUpdated(). Only a failure to start is shown here.
         if (result.getResponseCode() != 0) {
            getActivity().showDialog2(result.getResponseCode(), getResultMessage(result), null);
         }
      } else {
         // Missing parameters report the same code -1 and disconnected message as a missing
         // connection.
         getActivity().showDialog2(-1, getErrorMessage(-1), null);
      }

   }

   /**
    * Resets the detail buffer and always requests in-app details. Subscription details are also
    * requested when isFeatureSupported("subscriptions") gives code 0. subsQueryPending tells onSkuDetailsResponse() whether to wait
    * for a second answer.
    */
   void querySkuDetails(String[] skus) {
      if (skus != null && this.isConnected()) {
         ArrayList skuList = new ArrayList();
         Collections.addAll(skuList, skus);
         // Resetting the buffer and code keeps leftovers from an earlier, unfinished pair out of
         // the new answers.
         this.historyItems = null;
         this.historyResponseCode = 0;
         com.android.billingclient.api.SkuDetailsParams.Builder builder = com.android.billingclient.api.SkuDetailsParams.newBuilder().setSkusList(skuList);
         // One builder serves both requests. Each request is built before the type changes, so the
         // "inapp" parameters are complete before the type is switched to "subs".
         builder.setType("inapp");
         this.billingClient.querySkuDetailsAsync(builder.build(), this);
         if (this.billingClient.isFeatureSupported("subscriptions").getResponseCode() == 0) {
            this.subsQueryPending = true;
            builder.setType("subs");
            this.billingClient.querySkuDetailsAsync(builder.build(), this);
         } else {
            this.subsQueryPending = false;
         }
      } else {
         // A failed detail query is reported through setListValue. The purchase-list query reports
         // through setArrayValue, and token requests through setFieldValue.
         getActivity().setListValue(-1, getErrorMessage(-1), null);
      }

   }

   /**
    * Uses the same two-step pattern as querySkuDetails, with subsPurchasePending telling onQueryPurchasesResponse()
    * whether to wait. responseCode is reset to 0 so the result runnable falls back on the
    * callback's own code.
    */
   void queryPurchases() {
      if (!this.isConnected()) {
         getActivity().setArrayValue(-1, getErrorMessage(-1), null);
      } else {
         this.purchaseItems = null;
         this.responseCode = 0;
         // The "inapp" query is always sent; its answer either delivers at once or waits for the
         // "subs" answer.
         this.billingClient.queryPurchasesAsync("inapp", this);
         if (this.billingClient.isFeatureSupported("subscriptions").getResponseCode() == 0) {
            this.subsPurchasePending = true;
            this.billingClient.queryPurchasesAsync("subs", this);
         } else {
            this.subsPurchasePending = false;
         }
      }

   }

   /**
    * Static entry to toPurchaseArray() for a given manager; it returns null for a null or empty
    * list.
    */
   static String[] purchasesToArray(BillingManager manager, List purchases) {
      return manager.toPurchaseArray(purchases);
   }

   static MobileTogetherWorkingActivity currentActivity() {
      return getActivity();
   }

   /**
    * Looks up the activity on every call, so each answer goes to whichever working activity
    * instance is current when the callback arrives.
    */
   static MobileTogetherWorkingActivity getActivity() {
      return MobileTogetherWorkingActivity.getCurrentInstance();
   }
}
