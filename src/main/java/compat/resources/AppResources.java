package compat.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper methods for loading color state lists and drawables from resources.
 *
 */
@SuppressLint("RestrictedAPI")
public final class AppResources {

    /**
     * Only static helpers live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private AppResources() {}

    /**
     * Returns the color state list for the color with the specified ID.
     *
     * @param context The context to load the color from.
     * @param color   The ID of the color to retrieve.
     * @return The color state list for the specified color.
     */
    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int color) {
        // Delegates to ContextCompat, which resolves the color against the context's theme, so
        // themed references inside the color resource follow that context.
        return ContextCompat.getColorStateList(context, color);
    }

    /**
     * Returns the drawable for the drawable with the specified ID.
     *
     * @param context  The context to load the drawable from.
     * @param drawable The ID of the drawable to retrieve.
     * @return The drawable for the specified drawable.
     */
    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawable) {
        // Callers must handle a null result, since this method is marked @Nullable.
        return ResourceManagerInternal.get().getDrawable(context, drawable);
    }

}
