// Stand-in for the matcher library's iris template wrapper (not served by any registry): it reads
// and writes the template through the native bindings of MLJNI.
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public class IrisTemplate extends BiometricTemplate {

    public int[] m_ia_Qualities;

    public IrisTemplate(ByteBuffer pointer, Object container) {
        this(pointer, container, null);
    }

    public IrisTemplate(ByteBuffer pointer, Object container, int[] qualities) {
        super(pointer, container);
        this.m_ia_Qualities = qualities;
    }

    @Override
    public BiometricModality getBiometry() { return BiometricModality.IRIS; }

    @Override
    public boolean isEmpty() { return MLJNI.IrisTemplate_isEmpty(getPointer()); }

    @Override
    public byte[] getTemplateBuffer() { return MLJNI.IrisTemplate_getBinaryData(getPointer()); }

    @Override
    public short getCoderQuality() { return MLJNI.IrisTemplate_getQuality(getPointer(), 0); }

    public void set(byte[] buffer) {
        if (buffer == null) throw new IllegalArgumentException("Input Buffer should not be null ");
        MLJNI.IrisTemplate_set(getPointer(), buffer);
    }

    @Override
    public synchronized void delete() {
        if (m_o_Pointer != null && m_o_Container == null) MLJNI.delete_IrisTemplate(m_o_Pointer, true);
        m_o_Container = null;
        m_o_Pointer = null;
    }
}
