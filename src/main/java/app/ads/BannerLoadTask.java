/*
 * Runnable that, when run, asks the wrapped banner loader to load by calling loadBanner with null.
 */
package app.ads;

import adloader.BannerAdLoader;

public final class BannerLoadTask implements Runnable {

   public final BannerAdLoader loader;

   public BannerLoadTask(BannerAdLoader loader) {
      this.loader = loader;
   }

   @Override
   public final void run() {
      this.loader.loadBanner(null);
   }
}
