/*
 * Style resource IDs for the app theme, the splash theme and the activity animation.
 */
package cn.prinomex.qrscanner;

public final class R$style {

   public static final int AppTheme = 2131886091;
   public static final int SplashTheme = 2131886467;
   public static final int activityAnimation = 2131887135;

   private R$style() {}
}
