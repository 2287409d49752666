package res.ids.primary;

/**
 * Resource identifiers of resource type 0x0A.
 *
 */
public final class Type0AIds {

    /**
     * The value equals the hex in the name: 0x7F0A0005 = 2131361797.
     */
    public static final int ID_7F0A0005 = 2131361797;

    private Type0AIds() {}

}
