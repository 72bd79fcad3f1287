/*
 * Completes a TaskCompletionSource from a status-only binder callback. onResult passes the status
 * to FNP with code 343691. When that reduces to 7127, FNP calls zzab.zzf with the status, a null
 * payload and the source; other codes go to the stub's uJ.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.loader.RandomSource3;

public final class zzx extends IStatusCallback.Stub {
   public final TaskCompletionSource zza;

   public zzx(zzab api, TaskCompletionSource source) {
      // Only the source is kept; the zzab argument is discarded.
      this.zza = source;
   }

   // Dispatches on the call code reduced by the runtime key.
   private Object FNP(int code, Object... args) {
      int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
      switch(selector) {
      case 7127:
         Status status = (Status)args[0];
         zzab.zzf(status, null, this.zza);
         return null;
      default:
         return super.uJ(selector, args);
      }
   }

   @Override
   public final void onResult(Status status) {
      this.FNP(343691, status);
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.FNP(code, args);
   }
}
