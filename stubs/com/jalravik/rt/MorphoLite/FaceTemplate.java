// Stand-in for the matcher library's face template wrapper (not served by any registry): it reads
// and writes the template through the native bindings of MLJNI.
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public class FaceTemplate extends BiometricTemplate {

    /** Template encodings that the converter names. */
    public enum Format { MIMA, MOC }

    public FaceTemplate(ByteBuffer pointer, Object container) {
        super(pointer, container);
    }

    @Override
    public BiometricModality getBiometry() { return BiometricModality.FACE; }

    @Override
    public boolean isEmpty() { return MLJNI.FaceTemplate_isEmpty(getPointer()); }

    @Override
    public byte[] getTemplateBuffer() { return MLJNI.FaceTemplate_getBinaryData(getPointer()); }

    @Override
    public short getCoderQuality() { return MLJNI.FaceTemplate_getCoderQuality(getPointer()); }

    public EyesPosition getEyesPosition() { return MLJNI.FaceTemplate_getEyesPosition(getPointer()); }

    public void set(byte[] buffer) {
        if (buffer == null) throw new IllegalArgumentException("Input Buffer should not be null ");
        MLJNI.FaceTemplate_set(getPointer(), buffer);
    }

    /** A template held by a container is freed with it; only a standalone one is freed here. */
    @Override
    public synchronized void delete() {
        if (m_o_Pointer != null && m_o_Container == null) MLJNI.delete_FaceTemplate(m_o_Pointer, true);
        m_o_Container = null;
        m_o_Pointer = null;
    }
}
