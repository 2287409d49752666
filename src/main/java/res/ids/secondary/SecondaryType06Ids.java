/*
 * Same four type 0x06 constants and values as res.ids.primary.Type06Ids, such as 0x7F06004E being
 * 2131099726.
 */
package res.ids.secondary;

/**
 * Resource identifiers of resource type 0x06.
 *
 */
public final class SecondaryType06Ids {

    public static final int ID_7F06004E = 2131099726;

    public static final int ID_7F06004F = 2131099727;

    public static final int ID_7F06005E = 2131099742;

    public static final int ID_7F060060 = 2131099744;

    private SecondaryType06Ids() {}

}
