package compat.api;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Calls to {@link Drawable} and {@link TypedArray} methods that require API level 21.
 *
 */
@RequiresApi(21)
public class DrawableApi21 {

    /**
     * Holds static calls only, so it is not instantiated.
     */
    private DrawableApi21() {}

    /**
     * Returns the changing configurations for the provided typed array.
     *
     * @param typedArray The typed array for which to retrieve the changing configurations for.
     * @return The changing configurations for the provided typed array.
     */
    @DoNotInline
    public static int getChangingConfigurations(@NonNull final TypedArray typedArray) {
        // Call this only on API 21 or later. The result is a bit mask of configuration change
        // flags, and a null typedArray throws NullPointerException.
        return typedArray.getChangingConfigurations();
    }

    /**
     * Create a drawable from an inside XML document using an optional {@link Resources.Theme}.
     *
     * @param resources The resources.
     * @param parser The parser.
     * @param attributeSet The attributes.
     * @param theme The resources theme to use when inflating.
     * @return A new instance of the drawable.
     * @throws IOException Exception thrown on input/output error.
     * @throws XmlPullParserException Exception thrown on parsing error reading from the provided XML parser.
     */
    @NonNull
    @DoNotInline
    public static Drawable createFromXml(
        @NonNull final Resources resources,
        @NonNull final XmlPullParser parser,
        @NonNull final AttributeSet attributeSet,
        @Nullable final Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        // Unlike Drawable.createFromXml, this does not advance to the first start tag, so the
        // parser must already sit on the drawable's element. A null theme resolves attributes
        // without a theme.
        return Drawable.createFromXmlInner(resources, parser, attributeSet, theme);
    }

    /**
     * Inflate this Drawable from an XML resource optionally styled by a theme.
     *
     * @param drawable     Drawable to inflate.
     * @param resources    Resources used to resolve attribute values.
     * @param parser       XML parser from which to inflate this Drawable.
     * @param attributeSet Base set of attribute values.
     * @param theme        Theme to apply, may be {@code null}.
     * @throws IOException Exception thrown on input/output error.
     * @throws XmlPullParserException Exception thrown on parsing error reading from the provided XML parser.
     */
    @DoNotInline
    public static void inflateDrawable(
        @NonNull final Drawable drawable,
        @NonNull final Resources resources,
        @NonNull final XmlPullParser parser,
        @NonNull final AttributeSet attributeSet,
        @Nullable final Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        // This inflates into the given instance instead of creating a new one. The theme may be
        // null, and parse and I/O errors reach the caller unchanged.
        drawable.inflate(resources, parser, attributeSet, theme);
    }

}
