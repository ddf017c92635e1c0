/*
 * Forwards a change to the wrapped Observer only the first time for its eventKey, tracked in a map
 * held on the live data.
 */
package app.event;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV5;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedOnceObserver implements Observer {

   public final ProtectedUnPeekLiveDataV5 liveData;
   public final Integer eventKey;
   public final Observer observer;

   @Override
   public final void onChanged(Object value) {
      ConcurrentHashMap delivered = this.liveData.a;
      // Deliver at most once per key
      if(!((Boolean)delivered.get(this.eventKey)).booleanValue()) {
         delivered.put(this.eventKey, Boolean.valueOf(true));
         // A null value still marks the key as delivered but is not forwarded.
         if(value != null) {
            this.observer.onChanged(value);
         }
      }

   }

   public KeyedOnceObserver(ProtectedUnPeekLiveDataV5 liveData, Integer eventKey, Observer observer) {
      this.liveData = liveData;
      this.eventKey = eventKey;
      this.observer = observer;
   }
}
