/*
 * Turns incoming binder transactions for the IGetAccountChangeEventsCallback descriptor into zzb
 * calls carrying a Status and an AccountChangeEventsResponse. zza and uJ both go through XNP,
 * which takes the code modulo a constant XOR RandomSource3.nextInt3(); a result of 1 unmarshals,
 * and other results go to the superclass's uJ.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;

import app.loader.RandomSource3;

public abstract class zzl extends zzb implements zzm {
   public zzl() {
      super("com.google.android.gms.auth.account.data.IGetAccountChangeEventsCallback");
   }

   // Dispatches on the call code reduced by the runtime key.
   private Object XNP(int code, Object... args) {
      // The divisor is rebuilt on every call, so zza's code 93491 reaches case 1 only when 93491
      // modulo the current divisor equals 1.
      int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
      switch(selector) {
      case 1:
         int transaction = (Integer)args[0];
         Parcel data = (Parcel)args[1];
         Parcel reply = (Parcel)args[2];
         ((Integer)args[3]).intValue();
         boolean handled = false;
         // Only transaction 2 is unmarshalled; other codes return false and leave data unread.
         if (transaction == 2) {
            // Status is read before the response because the parcel is consumed in order.
            Status status = (Status)zzc.zza(data, Status.CREATOR);
            AccountChangeEventsResponse response = (AccountChangeEventsResponse)zzc.zza(data, AccountChangeEventsResponse.CREATOR);
            zzc.zzb(data);
            this.zzb(status, response);
            handled = true;
         }

         return handled;
      default:
         return super.uJ(selector, args);
      }
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.XNP(code, args);
   }

   @Override
   public final boolean zza(int transaction, Parcel data, Parcel reply, int flags) {
      return (Boolean)this.XNP(93491, transaction, data, reply, flags);
   }
}
