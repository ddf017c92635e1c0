/*
 * Resource IDs for thirteen colors named by their hex text; as static final ints they are inlined
 * into the code that reads them.
 */
package cn.prinomex.qrscanner;

public final class R$color {

   /**
    * Each value is a resource ID, not a color value; resolve it through a Context to get the
    * color.
    */
   public static final int COLOR_1A000000 = 2131099648;
   public static final int COLOR_26000000 = 2131099649;
   public static final int COLOR_2600A579 = 2131099650;
   public static final int COLOR_99000000 = 2131099651;
   public static final int COLOR_FF000000 = 2131099652;
   public static final int COLOR_FF00A579 = 2131099653;
   public static final int COLOR_FF222222 = 2131099654;
   public static final int COLOR_FF333333 = 2131099655;
   public static final int COLOR_FF666666 = 2131099656;
   public static final int COLOR_FF999999 = 2131099657;
   public static final int COLOR_FFF7F7F7 = 2131099658;
   public static final int COLOR_FFF8F8F8 = 2131099659;
   public static final int COLOR_FFFFFFFF = 2131099660;

   private R$color() {}
}
