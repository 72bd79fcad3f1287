package app.capture8;

import com.dramevik.mrz.d_2;

import mrz.ModelNameSource;

import mrzdata.ModelData;

public final class ModelNameProvider extends MrzData implements ModelNameSource {
    public ModelNameProvider(d_2 generator) {
        super(generator);
    }

    @Override
    public final String getName() {
        return ((ModelData) document).name;
    }
}
