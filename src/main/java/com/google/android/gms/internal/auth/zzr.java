/*
 * Sends an Account-bearing request to the auth service as transaction 6. accept passes the client
 * and TaskCompletionSource to QNP, which, when the code reduces to 2349, wraps the source in a
 * zzaa callback. It writes callback then account into a parcel obtained from the client's zzp
 * service and hands it to zzc.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.loader.RandomSource3;

public final class zzr implements RemoteCall {
   public final zzab zza;
   public final Account zzb;

   public zzr(zzab api, Account account) {
      this.zza = api;
      this.zzb = account;
   }

   // Only the reduced code 2349 performs the remote call.
   private Object QNP(int code, Object... args) {
      // With a divisor for which 198678 does not leave 2349, no transaction is sent and null is
      // returned.
      if ((code % (0xebdd660 ^ RandomSource3.nextInt3())) == 2349) {
         zzab api = this.zza;
         Account account = this.zzb;
         zzi client = (zzi)args[0];
         TaskCompletionSource source = (TaskCompletionSource)args[1];
         zzp service = (zzp)client.getService();
         zzaa callback = new zzaa(api, source);
         Parcel data = service.zza();
         // Field order in the parcel, callback before account, must match what the service reads.
         zzc.zze(data, callback);
         zzc.zzd(data, account);
         service.zzc(6, data);
      }

      return null;
   }

   @Override
   public final void accept(Object client, Object source) {
      this.QNP(198678, client, source);
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.QNP(code, args);
   }
}
