package app.billing;

import androidx.annotation.NonNull;

/**
 * Build info for the Google Play Billing Library package.
 */
public final class BillingBuildInfo {
  /**
   * The package name for the Google Play Billing Library.
   */
  @NonNull public static final String packageName = "com.android.billingclient";
  /** The version for the Google Play Billing Library package. */
  @NonNull public static final String version = "4.1.0";
}
