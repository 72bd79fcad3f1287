/*
 * Completes a TaskCompletionSource from an account-change-events callback. zzb sends the status
 * and AccountChangeEventsResponse to iNP with code 327106. When that reduces to 9240, iNP hands
 * them with the source to zzab.zzf, and other codes fall through to zzl's uJ.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.loader.RandomSource3;

public final class zzz extends zzl {
   public final TaskCompletionSource zza;

   public zzz(zzab api, TaskCompletionSource source) {
      // Only the source is kept for completion; the zzab argument is not stored.
      this.zza = source;
   }

   // Dispatches on the call code reduced by the runtime key.
   private Object iNP(int code, Object... args) {
      int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
      switch(selector) {
      case 9240:
         Status status = (Status)args[0];
         AccountChangeEventsResponse response = (AccountChangeEventsResponse)args[1];
         zzab.zzf(status, response, this.zza);
         return null;
      default:
         return super.uJ(selector, args);
      }
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.iNP(code, args);
   }

   @Override
   public final void zzb(Status status, AccountChangeEventsResponse response) {
      this.iNP(327106, status, response);
   }
}
