package text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

/**
 * A transformation method that translates text to uppercase using the context's locale.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class UpperCaseTransformation implements TransformationMethod {

    /**
     * The locale in which to make the uppercase transformation in.
     */
    private Locale locale;

    /**
     * Instantiates a new instance of the class.
     *
     * @param context The context instance for the transformation.
     */
    public UpperCaseTransformation(final Context context) {
        // The locale is read once here, so a later configuration change does not reach this
        // instance. Configuration.locale holds only the primary locale.
        this.locale = context.getResources().getConfiguration().locale;
    }

    /**
     * Returns the transformation for the given source text.
     *
     * @param source The source text to transform.
     * @param view   The view for which the transformation is used.
     *
     * @return The transformation of the source text.
     */
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source gives null. The result is a plain String, so any spans in the source are
        // dropped. Casing depends on the locale; in Turkish, for example, i becomes the dotted
        // capital İ.
        return source != null ? source.toString().toUpperCase(this.locale) : null;
    }

    /**
     * Callback to be called after a view has had a focus changed. Does nothing.
     *
     * @param view      The view that was focus changed.
     * @param source    The source text of the view.
     * @param focused   Whether the view is focused.
     * @param direction The direction of the focus change.
     * @param rect      The rect of the focus change event.
     *
     */
    @Override
    public void onFocusChanged(View view, CharSequence source, boolean focused, int direction, Rect rect) {}

}
