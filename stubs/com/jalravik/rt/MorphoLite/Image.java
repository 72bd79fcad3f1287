// Stand-in for the matcher library's image holder (not served by any registry): a raw buffer with
// its size, resolution and colour space, as the native bindings take it.
package com.jalravik.rt.MorphoLite;

public class Image {

    public enum HLColorSpace { HL_Mono, HL_RGB24, HL_BGR24 }

    public HLColorSpace m_o_ColorSpace;
    public long m_l_Width;
    public long m_l_Height;
    public float m_f_Resolution;
    public byte[] m_o_Buffer;

    public Image() {
        this(HLColorSpace.HL_Mono, 0, 0, 0f);
    }

    public Image(HLColorSpace colorSpace, long width, long height, float resolution) {
        this.m_o_ColorSpace = colorSpace;
        this.m_l_Width = width;
        this.m_l_Height = height;
        this.m_f_Resolution = resolution;
    }

    public HLColorSpace getColorSpace() { return m_o_ColorSpace; }

    public long getWidth() { return m_l_Width; }

    public long getHeight() { return m_l_Height; }

    public float getResolution() { return m_f_Resolution; }

    public byte[] getBuffer() { return m_o_Buffer; }

    public void setBuffer(byte[] buffer) { this.m_o_Buffer = buffer; }
}
