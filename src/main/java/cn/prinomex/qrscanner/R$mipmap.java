/*
 * Single mipmap resource ID, the launcher icon, inlined where used.
 */
package cn.prinomex.qrscanner;

public final class R$mipmap {

   public static final int ic_launcher = 2131623937;

   private R$mipmap() {}
}
