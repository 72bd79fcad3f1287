/*
 * Key-value store backed by EncryptedSharedPreferences, with keys encrypted by AES256-SIV and
 * values by AES256-GCM under the master key alias from PrefsContext. The KeyValueStore methods
 * pass fixed codes to runOperation, whose branch is chosen by the code modulo a value mixed from
 * RandomSource3.nextInt3(), and each branch maps to one preferences call.
 */
package app.storage2;

import android.content.SharedPreferences;

import app.loader.RandomSource3;

import androidx.security.crypto.EncryptedSharedPreferences;

import storage.KeyValueStore;

public final class PreferenceStore implements KeyValueStore {
    public final SharedPreferences prefs;

    private Object runOperation(int op, Object... args) {
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2186:
                String prefsKey2 = (String) args[0];
                String prefsValue = (String) args[1];
                // apply updates the in-memory map at once and writes to disk in the background, so
                // a following get sees the value but a crash before the write may lose it.
                prefs.edit().putString(prefsKey2, prefsValue).apply();
                return null;

            case 3505:
                String prefsKey3 = (String) args[0];
                return Boolean.valueOf(prefs.contains(prefsKey3));

            case 4015:
                String prefsKey4 = (String) args[0];
                // A missing key yields null rather than an empty string.
                return prefs.getString(prefsKey4, null);

            case 7688:
                String prefsKey = (String) args[0];
                prefs.edit().remove(prefsKey).apply();
                return null;

            case 7698:
                prefs.edit().clear().apply();
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void put(String key, String value) {
        runOperation(20884, key, value);
    }

    @Override
    public final boolean contains(String key) {
        return ((Boolean) runOperation(312022, key)).booleanValue();
    }

    @Override
    public final String get(String query) {
        return (String) runOperation(237740, query);
    }

    @Override
    public final void remove(String option) {
        runOperation(718212, option);
    }

    @Override
    public final void removeAll() {
        runOperation(91839, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runOperation(op, args);
    }

    public PreferenceStore(PrefsContext context, String prefsName) {
        PrefsContext masterKey = context;
        try {
            // SIV encrypts keys deterministically, so the same key always maps to the same stored
            // name and lookups by key still work.
            this.prefs = EncryptedSharedPreferences.create(prefsName, masterKey.masterKey.keyName, masterKey.context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            // Keystore or file failures while opening the preferences surface as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
