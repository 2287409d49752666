package app.billing;

import app.library.meta.Nullable2;

/**
 * Build info for the Google Play Billing Library package.
 */
public final class BillingBuildInfo {
  /**
   * The package name for the Google Play Billing Library.
   */
  @Nullable2 public static final String packageName = "com.android.billingclient";
  /** The version for the Google Play Billing Library package. */
  @Nullable2 public static final String version = "4.1.0";
}
