/*
 * Type 0x0C constants identical to res.ids.primary.Type0CIds: entry 0x30 alone, then 0x3E to 0x43;
 * 0x7F0C0030 equals 2131492912.
 */
package res.ids.secondary;

/**
 * Resource identifiers of resource type 0x0C.
 *
 */
public final class SecondaryType0CIds {

    public static final int ID_7F0C0030 = 2131492912;

    public static final int ID_7F0C003E = 2131492926;

    public static final int ID_7F0C003F = 2131492927;

    public static final int ID_7F0C0040 = 2131492928;

    public static final int ID_7F0C0041 = 2131492929;

    public static final int ID_7F0C0042 = 2131492930;

    public static final int ID_7F0C0043 = 2131492931;

    /**
     * Private constructor prevents instantiation.
     */
    private SecondaryType0CIds() {}

}
