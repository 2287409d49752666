/*
 * Constants for resource type 0x07 in two runs of consecutive entries, 0x53 to 0x59 and 0x68 to
 * 0x76; each decimal value equals its name's hex digits, so 0x7F070053 is 2131165267.
 */
package res.ids.primary;

/**
 * Resource identifiers of resource type 0x07.
 *
 */
public final class Type07Ids {

    public static final int ID_7F070053 = 2131165267;

    public static final int ID_7F070054 = 2131165268;

    public static final int ID_7F070055 = 2131165269;

    public static final int ID_7F070056 = 2131165270;

    public static final int ID_7F070057 = 2131165271;

    public static final int ID_7F070058 = 2131165272;

    public static final int ID_7F070059 = 2131165273;

    /**
     * No constant covers entries 0x5A to 0x67; the entry number is the low 16 bits of each
     * identifier, here 0x68.
     */
    public static final int ID_7F070068 = 2131165288;

    public static final int ID_7F070069 = 2131165289;

    public static final int ID_7F07006A = 2131165290;

    public static final int ID_7F07006B = 2131165291;

    public static final int ID_7F07006C = 2131165292;

    public static final int ID_7F07006D = 2131165293;

    public static final int ID_7F07006E = 2131165294;

    public static final int ID_7F07006F = 2131165295;

    public static final int ID_7F070070 = 2131165296;

    public static final int ID_7F070071 = 2131165297;

    public static final int ID_7F070072 = 2131165298;

    public static final int ID_7F070073 = 2131165299;

    public static final int ID_7F070074 = 2131165300;

    public static final int ID_7F070075 = 2131165301;

    public static final int ID_7F070076 = 2131165302;

    /**
     * Java copies static final int constants into calling classes at compile time, so a changed
     * value needs those callers recompiled.
     */
    private Type07Ids() {}

}
