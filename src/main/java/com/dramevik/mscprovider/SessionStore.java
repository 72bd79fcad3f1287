/*
 * Session storage contract that exposes state, envelope, key and signature bytes, and scanned
 * document samples. It accepts options, tag, status, samples, listener, path and name, and can be
 * cleared.
 */
package com.dramevik.mscprovider;

import app.document3.ScannedDocument;

import java.util.List;

public interface SessionStore {
    AdjudicationItems getState();

    void clear();

    byte[] getEnvelope();

    byte[] getKey();

    byte[] getSignature();

    List<ScannedDocument> getSamples();

    void setOptions(AdjudicationSettings args);

    void setTag(String tag);

    void setStatus(String status);

    void setSamples(List<ScannedDocument> samples);

    void setListener(MscDocumentImage envelope);

    void setPath(String path);

    void setName(String name);
}
