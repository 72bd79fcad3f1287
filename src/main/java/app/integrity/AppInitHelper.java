package app.integrity;

import android.content.Context;

import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.z0_2;

import com.google.firebase.FirebaseCommonRegistrar;

import app.biometric.ui.UiRegistry;
import app.document3.UsdlResultData;
import info.InfoComponent;
import app.loader.RandomSource3;
import app.usecase.ErrorListener;

public final class AppInitHelper implements InfoComponent.Extractor, ErrorListener {
    private Object dispatch14(int selector, Object... arguments) {
        String value = null;
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2181:
                {
                    String errorMessage = (String) arguments[0];
                    UsdlResultData result = (UsdlResultData) arguments[1];
                    int version = UiRegistry.VERSION_CODE;
                    break;
                }
            case 2656:
                value = FirebaseCommonRegistrar.a((Context) arguments[0]);
                break;
            default:
                return null;
        }
        return value;
    }

    public static Object dispatchStatic(int selector, Object... arguments) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                {
                    boolean keepAnnouncements = (Boolean) arguments[0];
                    e1_2 node = (e1_2) arguments[1];
                    String tag = (String) arguments[2];
                    z0_2 entity = (z0_2) arguments[3];
                    node.c(tag, keepAnnouncements);
                    return entity.c;
                }
            default:
                return null;
        }
    }

    public static e1_2 configure(boolean keepAnnouncements, e1_2 node, String tag, z0_2 entity) {
        return (e1_2) dispatchStatic(2, keepAnnouncements, node, tag, entity);
    }

    @Override
    public void onError(String errorMessage, UsdlResultData result) {
        dispatch14(320047, errorMessage, result);
    }

    @Override
    public String extract(Object obj) {
        return (String) dispatch14(685133, obj);
    }

    @Override
    public Object invoke(int selector, Object... arguments) {
        return dispatch14(selector, arguments);
    }
}
