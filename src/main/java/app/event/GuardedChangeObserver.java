/*
 * Forwards each change to the wrapped Observer or drops it, according to flags a, b and c kept on
 * the live data and shared by every wrapper of it.
 */
package app.event;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV3;

public final class GuardedChangeObserver implements Observer {

   public final ProtectedUnPeekLiveDataV3 liveData;

   public final Observer observer;

   @Override
   public final void onChanged(Object value) {
      if(this.liveData.a) {
         // Swallow this change and reset the delivery state
         this.liveData.b = true;
         this.liveData.c = false;
         this.liveData.a = false;
      } else {
         // First change with a and b clear sets b and c and then delivers, so later changes pass
         // through.
         if(!this.liveData.b) {
            this.liveData.b = true;
            this.liveData.c = true;
            this.observer.onChanged(value);
         } else {
            // With b set, a change is forwarded only while c is true. After a swallowed change c
            // is false and nothing here sets it back, so later changes are dropped.
            if(!this.liveData.c) {
               return;
            }

            this.observer.onChanged(value);
            return;
         }
      }

   }

   public GuardedChangeObserver(ProtectedUnPeekLiveDataV3 liveData, Observer observer) {
      this.liveData = liveData;
      this.observer = observer;
   }
}
