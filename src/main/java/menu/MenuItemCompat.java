package menu;

import android.view.MenuItem;

import meta.NonNull;
import app.library.meta.Nullable2;

public final class MenuItemCompat {

  @Nullable2
  public static MenuItem setContentDescription(SupportMenuItem menuItem, @NonNull CharSequence contentDescription) {
      // A null menuItem throws NullPointerException, and the item's return value passes through
      // unchanged.
      return menuItem.setContentDescription(contentDescription);
  }
  @Nullable2
  public static MenuItem setTooltipText(SupportMenuItem menuItem, @NonNull CharSequence tooltipText) {
      return menuItem.setTooltipText(tooltipText);
  }
}
