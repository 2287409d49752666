/*
 * Combines SupportMenu and SubMenu into one type, adding no members.
 */
package menu;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface SupportSubMenu extends SupportMenu, SubMenu {}
