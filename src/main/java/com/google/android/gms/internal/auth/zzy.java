/*
 * Completes a TaskCompletionSource from an IBundleCallback result. zzb sends status and bundle to
 * GNP with code 224266. When that reduces to 9239, GNP hands them with the source to zzab.zzf, and
 * other codes fall through to zzj's uJ.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public final class zzy extends zzj {
   public final TaskCompletionSource zza;

   public zzy(zzab api, TaskCompletionSource source) {
      // Only the source is stored; the zzab argument goes unused here.
      this.zza = source;
   }

   // Dispatches on the call code reduced by the runtime key.
   private Object GNP(int code, Object... args) {
      int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
      switch(selector) {
      case 9239:
         Status status = (Status)args[0];
         Bundle bundle = (Bundle)args[1];
         zzab.zzf(status, bundle, this.zza);
         return null;
      default:
         return super.uJ(selector, args);
      }
   }

   @Override
   public Object uJ(int code, Object... args) {
      return this.GNP(code, args);
   }

   @Override
   public final void zzb(Status status, @Nullable Bundle bundle) {
      this.GNP(224266, status, bundle);
   }
}
