package menu;

import android.view.SubMenu;

import app.library.meta.ExcludeKind;
import meta.LibraryGroup;

/**
 * It declares no members of its own, so implementers must satisfy both SupportMenu and SubMenu.
 */
@LibraryGroup(ExcludeKind.LIBRARY_GROUP_PREFIX)
public interface SupportSubMenu extends SupportMenu, SubMenu {}
