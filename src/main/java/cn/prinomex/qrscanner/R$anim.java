/*
 * Integer resource IDs for four slide-in and slide-out animations; the private constructor stops
 * instances.
 */
package cn.prinomex.qrscanner;

public final class R$anim {

   public static final int slide_in_left = 2130772010;
   public static final int slide_in_right = 2130772011;
   public static final int slide_out_left = 2130772012;
   public static final int slide_out_right = 2130772013;

   private R$anim() {}
}
