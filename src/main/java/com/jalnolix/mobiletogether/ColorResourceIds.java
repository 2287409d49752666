/*
 * Holds two int constants whose values equal the hex in their names: 0x7F050000 = 2131034112 and
 * 0x7F050001 = 2131034113.
 */
package com.jalnolix.mobiletogether;

public final class ColorResourceIds {
   private ColorResourceIds() {
   }

   public static final int COLOR_7F050000 = 2131034112;

   public static final int COLOR_7F050001 = 2131034113;
}
