/*
 * Loader callbacks for SignInHubActivity: they create a zbc loader from the activity and every
 * current GoogleApiClient, and once it finishes the activity sets its stored result and closes.
 * Each callback and uJ forward to the private dispatcher qcx, whose case is picked by the
 * runtime-reduced opcode.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

import app.loader.RandomSource3;

public final class zbw implements LoaderManager.LoaderCallbacks {
    public final SignInHubActivity zba;

    /**
     * The second argument is not stored; only the activity is kept.
     */
    public zbw(SignInHubActivity signInHubActivity, zbv signInHubCallbacks) {
        this.zba = signInHubActivity;
    }

    // Opcodes are reduced modulo a runtime key before being dispatched.
    private Object qcx(int opcode, Object... args) {
        zbc apiClientLoader;
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            default:
                return null;
            case 6973:
                ((Integer) args[0]).intValue();
                Bundle bundle = (Bundle) args[1];
                // The loader id and bundle are ignored; each creation takes the current list from
                // GoogleApiClient.getAllClients().
                apiClientLoader = new zbc(this.zba, GoogleApiClient.getAllClients());
                return apiClientLoader;
            case 7055:
                Loader loader = (Loader) args[0];
                Void result = (Void) args[1];
                // The load result is unused; the activity's zbe and zbf go to setResult before
                // finish, so they must be set by then.
                this.zba.setResult(this.zba.zbe, this.zba.zbf);
                this.zba.finish();
                return null;
            // Reset needs no cleanup here.
            case 7056:
                Loader resetLoader = (Loader) args[0];
                return null;
        }
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle bundle) {
        return (Loader) qcx(689450, Integer.valueOf(i), bundle);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        qcx(455807, loader, obj);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        qcx(680184, loader);
    }

    /**
     * args is passed on as the same array, so callers must supply each case's expected types in
     * order.
     */
    public Object uJ(int opcode, Object... args) {
        return qcx(opcode, args);
    }
}
