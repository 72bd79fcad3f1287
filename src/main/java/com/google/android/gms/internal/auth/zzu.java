/*
 * Sends an AccountChangeEventsRequest to the auth service as transaction 4. accept passes the
 * client and TaskCompletionSource to vNP, which, when the code reduces to 2349, wraps the source
 * in a zzz callback and writes callback then request into a parcel from the zzp service. zzz.zzb
 * later passes the status and AccountChangeEventsResponse to zzab.zzf.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.loader.RandomSource3;

public final class zzu implements RemoteCall {
   public final zzab zza;
   public final AccountChangeEventsRequest zzb;

   public zzu(zzab api, AccountChangeEventsRequest request) {
      this.zza = api;
      this.zzb = request;
   }

   // Only the reduced code 2349 performs the remote call.
   private Object vNP(int code, Object... args) {
      // If 806363 does not reduce to 2349 under the current divisor, nothing is sent.
      if ((code % (0xebdd660 ^ RandomSource3.nextInt3())) == 2349) {
         zzab api = this.zza;
         AccountChangeEventsRequest request = this.zzb;
         zzi client = (zzi)args[0];
         TaskCompletionSource source = (TaskCompletionSource)args[1];
         // The callback is built before the service lookup; only the parcel's write order,
         // callback then request, matters.
         zzz callback = new zzz(api, source);
         zzp service = (zzp)client.getService();
         Parcel data = service.zza();
         zzc.zze(data, callback);
         zzc.zzd(data, request);
         service.zzc(4, data);
      }

      return null;
   }

   @Override
   public final void accept(Object client, Object source) {
      this.vNP(806363, client, source);
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.vNP(code, args);
   }
}
