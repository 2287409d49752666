package res.ids.secondary;

/**
 * Resource identifiers of resource type 0x10.
 *
 */
public final class SecondaryType10Ids {

    /**
     * The value equals the hex in the name: 0x7F100AD7 = 2131757783.
     */
    public static final int ID_7F100AD7 = 2131757783;

    private SecondaryType10Ids() {}

}
