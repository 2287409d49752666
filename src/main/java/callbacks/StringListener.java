package callbacks;

import app.library.meta.Nullable2;

public interface StringListener {
	/**
	 * s may be null, so implementations must check it before dereferencing.
	 */
	void onString(@Nullable2 String s);
}
