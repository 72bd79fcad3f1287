/*
 * Sends a zzbw request to the auth service as transaction 2. accept passes the client and
 * TaskCompletionSource to TNP, which, when the code reduces to 2349, wraps the source in a zzx
 * status callback and writes callback then request into a parcel from the zzp service.
 * zzx.onResult later passes the status to zzab.zzf with the source.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.loader.RandomSource3;

public final class zzt implements RemoteCall {
   public final zzab zza;
   public final zzbw zzb;

   public zzt(zzab api, zzbw request) {
      this.zza = api;
      this.zzb = request;
   }

   // Only the reduced code 2349 performs the remote call.
   private Object TNP(int code, Object... args) {
      // No transaction is sent unless 740920 reduces to 2349 under the current divisor.
      if ((code % (0xebdd660 ^ RandomSource3.nextInt3())) == 2349) {
         zzab api = this.zza;
         zzbw request = this.zzb;
         zzi client = (zzi)args[0];
         TaskCompletionSource source = (TaskCompletionSource)args[1];
         zzp service = (zzp)client.getService();
         zzx callback = new zzx(api, source);
         Parcel data = service.zza();
         // Callback precedes request in the parcel; the service reads them in this order.
         zzc.zze(data, callback);
         zzc.zzd(data, request);
         service.zzc(2, data);
      }

      return null;
   }

   @Override
   public final void accept(Object client, Object source) {
      this.TNP(740920, client, source);
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.TNP(code, args);
   }
}
