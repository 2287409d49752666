package compat.api;

import android.content.res.Resources;
import android.util.TypedValue;

import app.library.meta.Nullable2;
import app.library.meta.RequiredApiMethod;
import app.library.meta.RequiresApi;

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
    @RequiredApiMethod
    public static void getValueForDensity(
        @Nullable2 final Resources resources,
        final int id,
        final int density,
        @Nullable2 TypedValue outValue,
        final boolean resolveRefs
    ) {
        // Call this only on API 15 or later, where Resources.getValueForDensity exists. A null
        // resources argument throws NullPointerException here, and outValue is filled in place.
        resources.getValueForDensity(id, density, outValue, resolveRefs);
    }

}
