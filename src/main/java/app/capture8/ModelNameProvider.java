/*
 * Exposes the name of the MRZ document held by MrzData; that document must be a ModelData, or
 * getName throws ClassCastException.
 */
package app.capture8;

import com.dramevik.mrz.MrzRecord;

import mrz.ModelNameSource;

import mrzdata.ModelData;

public final class ModelNameProvider extends MrzData implements ModelNameSource {
    public ModelNameProvider(MrzRecord generator) {
        super(generator);
    }

    @Override
    public final String getName() {
        return ((ModelData) document).name;
    }
}
