/*
 * Static pass-throughs that set a content description or tooltip on a SupportMenuItem and return
 * what its own setter returns, so calls can chain.
 */
package menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompat {

  @NonNull
  public static MenuItem setContentDescription(SupportMenuItem menuItem, @NonNull CharSequence contentDescription) {
      return menuItem.setContentDescription(contentDescription);
  }
  @NonNull
  public static MenuItem setTooltipText(SupportMenuItem menuItem, @NonNull CharSequence tooltipText) {
      return menuItem.setTooltipText(tooltipText);
  }
}
