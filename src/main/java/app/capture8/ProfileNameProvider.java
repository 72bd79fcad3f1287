package app.capture8;

import com.dramevik.mrz.d_2;

import mrz.ProfileNameSource;

import mrzdata.ProfileData;

public final class ProfileNameProvider extends MrzData implements ProfileNameSource {
    public ProfileNameProvider(d_2 generator) {
        super(generator);
    }

    @Override
    public final String getName() {
        return ((ProfileData) document).name;
    }
}
