/*
 * Exposes license operations as an Android Service. Each public method checks its arguments where
 * it does, builds one background task for the request, starts it on AsyncTask.THREAD_POOL_EXECUTOR
 * and returns at once, so results travel only through the AsyncCallback given to the task.
 * onStartCommand publishes the running service in the static instance field, which
 * LocalBinder.getService requires. A client that binds before the service has been started
 * therefore gets a RuntimeException. dispatch repeats each public method behind an integer key
 * taken modulo a run-time divisor.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import app.license2.LicenseGateway;
import app.loader.RandomSource3;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;

import com.jalravik.lkms.android.sdk.lkms_core.license.License2;
import com.jalravik.lkms.android.sdk.lkms_core.network.SslConfig;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.AsyncCallback;

public final class LkmsTerminalService extends Service implements LicenseGateway {

    /**
     * Set only in onStartCommand, here or in dispatch case 3. It is static and is not cleared
     * anywhere in this class.
     */
    public static LkmsTerminalService instance;

    /**
     * One binder per service, returned for every bind.
     */
    public final LocalBinder binder = new LocalBinder();

    @Override
    public void activateLicense(String serverUrl, SslConfig sslConfig, String activationCode, String deviceId,
                                AsyncCallback<License2> events) {
        // These four null checks run on the caller's thread before any task exists, so a bad
        // argument throws here instead of reaching the callback.
        if(serverUrl==null) {
            throw new IllegalArgumentException("url may not be null");
        }
        if(activationCode==null) {
            throw new IllegalArgumentException("apiKey may not be null");
        }
        if(deviceId==null) {
            throw new IllegalArgumentException("profileId may not be null");
        }
        if(events==null) {
            throw new IllegalArgumentException("events may not be null");
        }
        // activationCode fills the task's apiKey slot and deviceId its profileId slot; sslConfig
        // is passed on even when null.
        new LicenseWithApiKeyTask(this, events, sslConfig, serverUrl, activationCode, deviceId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void fetchLicenses(AsyncCallback<License2> events) {
        if(events==null) {
            throw new IllegalArgumentException("events may not be null");
        }
        // ContextFetcher receives only the service and the callback.
        new ContextFetcher(this, events).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void checkLicense(String serverUrl, String deviceId, AsyncCallback<Boolean> events) {
        // No argument checks here, so nulls reach StringArgTask as given.
        new StringArgTask(this, events,serverUrl, deviceId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void renewLicense(String serverUrl, SslConfig sslConfig, String packageName, String deviceId, AsyncCallback<License2> events) {
        if(serverUrl==null) {
            throw new IllegalArgumentException("url may not be null");
        }
        // packageName becomes the task's profileId and deviceId its apiKey. The task also rejects
        // values that are blank after trimming.
        if(packageName==null) {
            throw new IllegalArgumentException("profileId may not be null");
        }
        if(deviceId==null) {
            throw new IllegalArgumentException("apiKey may not be null");
        }
        if(events==null) {
            throw new IllegalArgumentException("events may not be null");
        }
        new LicenseWithProfileTask(this, events, sslConfig, serverUrl, packageName, deviceId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void uploadLicense(String serverUrl, SslConfig sslConfig, byte[] licenseData, AsyncCallback<License2> events) {
        if(serverUrl==null) {
            throw new IllegalArgumentException("url may not be null");
        }
        // These checks are repeated inside LicenseWithActivationDataTask.compute, which also
        // rejects a null Context.
        if(licenseData==null) {
            throw new IllegalArgumentException("activationData may not be null");
        }
        if(events==null) {
            throw new IllegalArgumentException("events may not be null");
        }
        new LicenseWithActivationDataTask(this, events, sslConfig, serverUrl,licenseData).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void getDeviceInfo(AsyncCallback<Void> events) {
        // Like checkLicense and resetDevice, this method does not null-check events.
        new Initializer(this, events).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void resetDevice(AsyncCallback<Void> events) {
        new ResolverRegistrar(this, events).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass result is returned unchanged; the only addition is publishing instance.
        int ret = super.onStartCommand(intent, flags, startId);
        instance = this;
        return ret;
    }

    public class LocalBinder extends Binder {
        public LkmsTerminalService getService() {
            // Reads the static field, not the enclosing instance, so it returns whichever service
            // last ran onStartCommand.
            if(instance==null) {
                throw new RuntimeException("Service not started");
            }
            return instance;
        }

        // Routes an operation key to the matching binder member
        public Object invokeOp(int key, Object... args) {
            // Remainder 1 returns the service; any other remainder returns null.
            switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 1:
                    return getService();
                default:
                    return null;
            }
        }
    }
    @Override
    public Object invokeOp(int key, Object... args) {
        return dispatch(key,args);
    }

    // Routes an operation key to the matching service member
    private Object dispatch(int key, Object[] args) {
        // Cases 2 and 3 match onBind and onStartCommand, and the larger keys match the license,
        // fetch, check, device-info and reset calls. args must hold the same parameters in the
        // same order; the casts are unchecked, so a wrong type throws ClassCastException. Only
        // cases 2 and 3 return a value; task cases and unmatched keys return null.
        Object returnValue = null;
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                Intent intent4 = (Intent) args[0];
                returnValue = this.binder;
                break;
            }
            case 3: {
                // Unboxing the two Integer arguments throws NullPointerException if either is
                // null.
                int superResult5 = super.onStartCommand((Intent) args[0], (Integer) args[1], (Integer) args[2]);
                instance = this;
                returnValue = superResult5;
                break;
            }
            case 2179: {
                String url0 = (String) args[0];
                SslConfig sslConfig1 = (SslConfig) args[1];
                String apiKey2 = (String) args[2];
                String profileId3 = (String) args[3];
                AsyncCallback<License2> events4 = (AsyncCallback<License2>) args[4];
                if(url0==null) {
                    throw new IllegalArgumentException("url may not be null");
                }
                if(apiKey2==null) {
                    throw new IllegalArgumentException("apiKey may not be null");
                }
                if(profileId3==null) {
                    throw new IllegalArgumentException("profileId may not be null");
                }
                if(events4==null) {
                    throw new IllegalArgumentException("events may not be null");
                }
                // args[2] and args[3] land in the same task slots as activationCode and deviceId
                // in activateLicense.
                new LicenseWithApiKeyTask(this, events4, sslConfig1, url0, apiKey2, profileId3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            }
            case 2810: {
                AsyncCallback<License2> events0 = (AsyncCallback<License2>) args[0];
                if(events0==null) {
                    throw new IllegalArgumentException("events may not be null");
                }
                new ContextFetcher(this, events0).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            }
            case 3255: {
                String arg30 = (String) args[0];
                String arg31 = (String) args[1];
                AsyncCallback<Boolean> arg32 = (AsyncCallback<Boolean>) args[2];
                // args[2] is the callback, handed over before the two strings as in checkLicense.
                new StringArgTask(this, arg32,arg30, arg31).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            }
            case 3757: {
                String serverUrl0 = (String) args[0];
                SslConfig sslConfig1 = (SslConfig) args[1];
                String packageName2 = (String) args[2];
                String deviceId3 = (String) args[3];
                AsyncCallback<License2> events4 = (AsyncCallback<License2>) args[4];
                if(serverUrl0==null) {
                    throw new IllegalArgumentException("url may not be null");
                }
                if(packageName2==null) {
                    throw new IllegalArgumentException("profileId may not be null");
                }
                if(deviceId3==null) {
                    throw new IllegalArgumentException("apiKey may not be null");
                }
                if(events4==null) {
                    throw new IllegalArgumentException("events may not be null");
                }
                new LicenseWithProfileTask(this, events4, sslConfig1, serverUrl0, packageName2, deviceId3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            }
            case 4085: {
                String serverUrl00 = (String) args[0];
                SslConfig config1 = (SslConfig) args[1];
                byte[] licenseData2 = (byte[]) args[2];
                AsyncCallback<License2> events3 = (AsyncCallback<License2>) args[3];
                if(serverUrl00==null) {
                    throw new IllegalArgumentException("url may not be null");
                }
                if(licenseData2==null) {
                    throw new IllegalArgumentException("activationData may not be null");
                }
                if(events3==null) {
                    throw new IllegalArgumentException("events may not be null");
                }
                // Mirrors uploadLicense, with the same checks and the same task.
                new LicenseWithActivationDataTask(this, events3, config1, serverUrl00,licenseData2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            }
            case 4355: {
                AsyncCallback<Void> events30 = (AsyncCallback<Void>) args[0];
                new Initializer(this, events30).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            }
            case 4581: {
                AsyncCallback<Void> events300 = (AsyncCallback<Void>) args[0];
                new ResolverRegistrar(this, events300).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            }
            default:
                return null;
        }
        return returnValue;
    }
}
