/*
 * Menu extension holding bit-layout constants: CATEGORY_MASK covers the upper 16 bits and
 * USER_MASK the lower 16, matching CATEGORY_SHIFT of 16.
 */
package menu;

import android.view.Menu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface SupportMenu extends Menu {

   @Override
   void setGroupDividerEnabled(boolean groupDividerEnabled);

   static final int CATEGORY_MASK=0xffff0000, USER_MASK=0x0000ffff;

   final static int USER_SHIFT=0, CATEGORY_SHIFT=16;

   final static int MODIFIER_KEYS_MASK=0x1100f;

    final static int SUPPORT_MENU_FLAG=0x0004;
}
