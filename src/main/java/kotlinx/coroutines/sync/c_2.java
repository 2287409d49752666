/*
 * Static entry points over Mutex: one empty deprecated method, and three forwarders to lock,
 * tryLock and unlock that pass a null owner when the mask asks for it and reject any non-null
 * superCall.
 */
package kotlinx.coroutines.sync;

import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata(
   mv = {1, 6, 0},
   k = 3,
   xi = 48
)
public final class c_2 {
   @Deprecated(
      level = DeprecationLevel.WARNING,
      message = "Mutex.onLock deprecated without replacement. For additional details please refer to #2794"
   )
   public static void a() {
   }

   // Default-argument bridges: bit 0 of the mask means the owner argument was omitted.
   public static Object b(Mutex mutex, Object owner, Continuation continuation, int mask, Object superCall) {
      // Any non-null superCall throws before the mutex is used, so nothing is locked or released.
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
      }
      // Only bit 0 is tested: mask 1 or 3 passes null, mask 0 or 2 passes owner; the lock result
      // is returned unchanged.
      return mutex.lock((mask & 1) != 0 ? null : owner, continuation);
   }

   public static boolean c(Mutex mutex, Object owner, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
      }
      return mutex.tryLock((mask & 1) != 0 ? null : owner);
   }

   public static void d(Mutex mutex, Object owner, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
      }
      mutex.unlock((mask & 1) != 0 ? null : owner);
   }
}
