/*
 * One decimal and one hexadecimal integer-resource identifier; INTEGER_1 is one above integerId1.
 */
package resources;

public final class IntegerRes {
    private IntegerRes () {
    }

    public static final int INTEGER_1 = 2131361797;

    // Members formerly in IntegerRes.2.java:
  public static final int integerId1=0x7f0a0004;
}
