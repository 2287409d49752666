/*
 * Callback interface with one method; implementations must handle a null string argument.
 */
package callbacks;

import androidx.annotation.Nullable;

public interface StringListener {
	void onString(@Nullable String s);
}
