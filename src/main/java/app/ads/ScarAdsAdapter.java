/*
 * Turns each rewarded, banner or interstitial load call into a matching loader and queues a task
 * that starts it through CollectionUtils.runTask. All three paths use the one AdRequestFactory
 * built in the constructor from the settings string, plus super.d. Each method sets the handler on
 * its loader before queuing the task, because the rewarded and interstitial tasks read that
 * handler when they run.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import util.CollectionUtils;

import com.unity3d.scar.adapter.common.g;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adinfo.AdPlacementInfo;
import adloader.BannerAdLoader;
import adloader.InterstitialAdLoader;
import adloader.RewardedAdLoader;
import adrequest.AdRequestFactory;
import adsettings.AdRequestSettings;
import adsignals.SignalsCollector;

public final class ScarAdsAdapter extends g {

   /**
    * Shared by every loader this adapter creates and by the signals collector held in super.a.
    */
   public final AdRequestFactory requestFactory;


   @Override
   public final void a(Context context, AdPlacementInfo info, ScarRewardedAdHandler handler) {
      RewardedAdLoader loader = new RewardedAdLoader(context, this.requestFactory, info, super.d);
      loader.handler = handler;
      CollectionUtils.runTask(new RewardedLoadTask(loader));
   }

   /**
    * width and height go to the loader unchanged, together with the given layout.
    */
   @Override
   public final void b(Context context, RelativeLayout layout, AdPlacementInfo info, int width, int height, ScarBannerAdHandler handler) {
      BannerAdLoader loader = new BannerAdLoader(context, layout, this.requestFactory, info, width, height, super.d);
      loader.handler = handler;
      CollectionUtils.runTask(new BannerLoadTask(loader));
   }

   @Override
   public final void c(Context context, AdPlacementInfo info, ScarInterstitialAdHandler handler) {
      InterstitialAdLoader loader = new InterstitialAdLoader(context, this.requestFactory, info, super.d);
      loader.handler = handler;
      CollectionUtils.runTask(new InterstitialLoadTask(loader));
   }

   /**
    * errorHandler goes to the superclass; settings is wrapped in AdRequestSettings, which seeds
    * the request factory.
    */
   public ScarAdsAdapter(com.unity3d.scar.adapter.common.c_2<h_2> errorHandler, String settings) {
      super(errorHandler);
      // requestFactory must be assigned before super.a is set, because the signals collector is built from
      // this same factory.
      this.requestFactory = new AdRequestFactory(new AdRequestSettings(settings));
      super.a = new SignalsCollector(this.requestFactory);
   }
}
