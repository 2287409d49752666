package compat.api;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

/**
 * Calls to {@link Resources} methods that require API level 15.
 *
 */
@RequiresApi(15)
public class ResourcesApi15 {

    /**
     * Holds static calls only, so it is not instantiated.
     */
    private ResourcesApi15() {}

    /**
     * Retrieves a TypedValue holding the data associated with a resource identifier for a given density.
     *
     * @param resources         The instance of the resources for which to retrieve the value.
     * @param id                Resource identifier to query for.
     * @param density           The target density when resolving the associated value.
     * @param outValue          Is filled in with the resolved data.
     * @param resolveRefs       Whether references to other resources are resolved.
     */
    @DoNotInline
    public static void getValueForDensity(
        @NonNull final Resources resources,
        final int id,
        final int density,
        @NonNull TypedValue outValue,
        final boolean resolveRefs
    ) {
        // Call this only on API 15 or later, where Resources.getValueForDensity exists. A null
        // resources argument throws NullPointerException here, and outValue is filled in place.
        resources.getValueForDensity(id, density, outValue, resolveRefs);
    }

}
