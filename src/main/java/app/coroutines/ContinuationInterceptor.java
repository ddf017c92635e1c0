/*
 * Coroutine context element that wraps continuations via interceptContinuation and receives them
 * back through releaseInterceptedContinuation. Key.n is the shared key instance for it, and J0 is
 * 0, taken from begin$J0.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {

   int J0 = begin$J0();

   static int begin$J0() {
      return 0;
   }

   void releaseInterceptedContinuation(Continuation<?> continuation);

   <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

   final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
      public static final ContinuationInterceptor.Key n = new ContinuationInterceptor.Key();
   }

}
