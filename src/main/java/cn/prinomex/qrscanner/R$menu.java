/*
 * Menu resource IDs for the history and main navigation menus, with consecutive values.
 */
package cn.prinomex.qrscanner;

public final class R$menu {

   public static final int history_navigation = 2131558400;
   public static final int main_navigation = 2131558401;

   private R$menu() {}
}
