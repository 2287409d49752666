/*
 * Constants for resource type 0x11: entries 0xF2 to 0xF6 and 0x162 to 0x163; for example
 * 0x7F1100F2 equals 2131820786.
 */
package res.ids.primary;

/**
 * Resource identifiers of resource type 0x11.
 *
 */
public final class Type11Ids {

    public static final int ID_7F1100F2 = 2131820786;

    public static final int ID_7F1100F3 = 2131820787;

    public static final int ID_7F1100F4 = 2131820788;

    public static final int ID_7F1100F5 = 2131820789;

    public static final int ID_7F1100F6 = 2131820790;

    public static final int ID_7F110162 = 2131820898;

    public static final int ID_7F110163 = 2131820899;

    /**
     * Private constructor prevents instantiation.
     */
    private Type11Ids() {}

}
