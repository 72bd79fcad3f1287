/*
 * Exposes the name of the MRZ document held by MrzData; that document must be a ProfileData, or
 * getName throws ClassCastException.
 */
package app.capture8;

import com.dramevik.mrz.MrzRecord;

import mrz.ProfileNameSource;

import mrzdata.ProfileData;

public final class ProfileNameProvider extends MrzData implements ProfileNameSource {
    public ProfileNameProvider(MrzRecord generator) {
        super(generator);
    }

    @Override
    public final String getName() {
        return ((ProfileData) document).name;
    }
}
