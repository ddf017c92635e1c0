/*
 * Runnable that builds an AdRequest from the loader's adInfo.adString through the loader's request
 * factory and passes it to loadAd.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

import adloader.InterstitialAdLoader;

public final class InterstitialLoadTask implements Runnable {

   public final InterstitialAdLoader loader;

   public InterstitialLoadTask(InterstitialAdLoader loader) {
      this.loader = loader;
   }

   @Override
   public final void run() {
      String adString = this.loader.adInfo.adString;
      AdRequest request = this.loader.requestFactory.buildAdRequest(adString);
      // Fails with NullPointerException before loadAd when handler is unset.
      this.loader.handler.getClass();
      this.loader.loadAd(request);
   }
}
