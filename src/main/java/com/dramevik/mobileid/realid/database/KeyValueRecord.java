package com.dramevik.mobileid.realid.database;

import io.requery.meta.B_2;
import io.requery.meta.C_2;
import io.requery.meta.k_2;
import io.requery.meta.m_2;
import io.requery.meta.n_2;
import io.requery.meta.o_2;
import io.requery.meta.t_2;
import io.requery.meta.w_2;
import io.requery.proxy.A_2;
import io.requery.proxy.q_2;
import io.requery.proxy.y_2;

import app.loader.RandomSource3;

import vj.L_2;
import vj.x_2;

/**
 * Entity for one key/value pair tied to a Document2, registered with requery as the "Metadata"
 * type. Instance getters read through entityProxy; the static accessors read and write the raw
 * fields directly.
 */
public class KeyValueRecord implements DocumentMetadata, x_2 {

    /**
     * The Id attribute.
     */
    public static final t_2<KeyValueRecord, Long> idAttribute;

    /**
     * The DocumentId attribute.
     */
    public static final w_2<Long> documentIdAttribute;

    /**
     * The Document attribute.
     */
    public static final io.requery.meta.c_2<KeyValueRecord, Document2> documentAttribute;

    /**
     * The Key attribute.
     */
    public static final io.requery.meta.A_2<KeyValueRecord, String> keyAttribute;

    /**
     * The Value attribute.
     */
    public static final io.requery.meta.A_2<KeyValueRecord, String> valueAttribute;

    /**
     * The KeyValueRecord type declaration.
     */
    public static final B_2<KeyValueRecord> type;

    public A_2 idProxy;

    public A_2 documentProxy;

    public A_2 keyProxy;

    /**
     * Built in the constructor from the static type, so every instance has its own proxy. equals,
     * hashCode and toString all delegate to it.
     */
    public final transient io.requery.proxy.i_2<KeyValueRecord> entityProxy;

    public long id;

    public Document2 document;

    public String key;

    public String value;

    public A_2 valueProxy;

    // Routes a selector code to the matching instance accessor.
    private  Object dispatch(int code, Object... data) {

        int v;
        switch (code%(0xebdd660^RandomSource3.nextInt3())) {
            case 1: {
                Document2 newDocument=(Document2)data[0];
                this.entityProxy.s(KeyValueRecord.documentAttribute,newDocument);
                return null;
            }
            case 1754: {
                return (Document2)this.entityProxy.u(KeyValueRecord.documentAttribute);
            }
            case 4180: {
                // Equality holds only for another KeyValueRecord whose proxy is equal, which keeps
                // equals consistent with the proxy-based hashCode below.
                Object other=(Object)data[0];
                return ((other instanceof KeyValueRecord)) && ((KeyValueRecord)other).entityProxy.equals(this.entityProxy);
            }
            case 5001: {
                // Unboxes the proxy's Long, so a null id from the proxy would throw here rather
                // than return 0.
                return this.entityProxy.u(KeyValueRecord.idAttribute).longValue();
            }
            case 5044: {
                return (String)this.entityProxy.u(KeyValueRecord.keyAttribute);
            }
            case 5534: {
                return (String)this.entityProxy.u(KeyValueRecord.valueAttribute);
            }
            case 5774: {
                v = this.entityProxy.hashCode();
                return Integer.valueOf(v);
            }
            case 8505: {
                String text = this.entityProxy.toString();
                return text;
            }
        }
        return null;
    }

    public void setDocument(Document2 newDocument) {
        this.dispatch(420706,newDocument);
    }

    @Override
    public Document2 getDocument() {
        return (Document2)(this.dispatch(450506,(Object[])null));
    }

    @Override
    public boolean equals(Object o) {
        // Unboxing assumes dispatch matched case 4180; a null result would throw.
        return((Boolean)(this.dispatch(761449,new Object[]{o}))).booleanValue();
    }

    @Override
    public long getId() {
        // The result is reboxed inside dispatch and unboxed again here.
        return ((Long)(this.dispatch(640733,(Object[])null))).longValue();
    }

    @Override
    public String getKey() {
        return (String)(this.dispatch(360306,(Object[])null));
    }

    @Override
    public String getValue() {
        return (String)(this.dispatch(108373,(Object[])null));
    }

    @Override
    public int hashCode() {
        // Must stay derived from the same proxy as equals so equal records hash alike.
        return ((Integer)(this.dispatch(435828,(Object[])null))).intValue();
    }

    @Override
    public String toString() {
        return (String)(this.dispatch(719029,(Object[])null));
    }

    /**
     * Exposes the private router, so any code reaching this method can trigger any case, including
     * setDocument.
     */
    @Override
    public Object uJ(int code, Object... data) {
        return this.dispatch(code,data);
    }

    /**
     * These static accessors bypass entityProxy and are what the requery property objects below
     * call.
     */
    public static A_2 getDocumentProxy(KeyValueRecord record) {
        return (A_2)dispatch2(186984,record);
    }

    public static A_2 getIdProxy(KeyValueRecord record) {
        return (A_2)dispatch2(869462,record);
    }

    public static A_2 getKeyProxy(KeyValueRecord record) {
        return (A_2)dispatch2(215033,record);
    }

    public static io.requery.proxy.i_2 getEntityProxy(KeyValueRecord record) {
        return (io.requery.proxy.i_2)dispatch2(196336,record);
    }

    public static A_2 getValueProxy(KeyValueRecord record) {
        return (A_2)dispatch2(261780,record);
    }

    // Routes a selector code to the matching field read or write.
    public static Object dispatch2(int code, Object... data) {

        switch (code%(0xebdd660^RandomSource3.nextInt3())) {
            case 4: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                A_2 state=record.documentProxy;
                return state;
            }
            case 5: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                A_2 state=record.idProxy;
                return state;
            }
            case 6: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                A_2 state=record.keyProxy;
                return state;
            }
            case 7: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                io.requery.proxy.i_2<KeyValueRecord> proxy=record.entityProxy;
                return proxy;
            }
            case 8: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                A_2 state=record.valueProxy;
                return state;
            }
            case 9: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                Document2 currentDocument=record.document;
                return currentDocument;
            }
            case 10: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                long currentId=record.id;
                // The primitive long is autoboxed to Long, and getId4 unboxes it.
                return currentId;
            }
            case 11: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                String currentKey=record.key;
                return currentKey;
            }
            case 12: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                String currentValue=record.value;
                return currentValue;
            }
            case 13: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                A_2 state=(A_2)data[1];
                record.documentProxy = state;
                return null;
            }
            case 14: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                A_2 state=(A_2)data[1];
                record.idProxy = state;
                return null;
            }
            case 15: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                A_2 state=(A_2)data[1];
                record.keyProxy = state;
                return null;
            }
            case 16: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                A_2 state=(A_2)data[1];
                record.valueProxy = state;
                return null;
            }
            case 17: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                Document2 newDocument=(Document2)data[1];
                record.document = newDocument;
                return null;
            }
            case 18: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                // A null or non-Long data[1] throws here; setId always passes an autoboxed long.
                long newId=((Long)data[1]).longValue();
                record.id = newId;
                return null;
            }
            case 19: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                String newKey=(String)data[1];
                record.key = newKey;
                return null;
            }
            case 20: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                String newValue=(String)data[1];
                record.value = newValue;
                return null;
            }
        }
        return null;
    }

    public static Document2 getDocument(KeyValueRecord record) {
        return (Document2)dispatch2(523553,record);
    }

    public static long getId4(KeyValueRecord record) {
        // Unboxing throws if the selector misses and null comes back.
        return ((Long)(dispatch2(588997,record))).longValue();
    }

    public static String getKey2(KeyValueRecord record) {
        return (String)(dispatch2(794676,record));
    }

    public static String getValue2(KeyValueRecord record) {
        return (String)(dispatch2(794677,record));
    }

    public static void setDocumentProxy(KeyValueRecord record, A_2 state) {
        dispatch2(233738,record,state);
    }

    public static void setIdProxy(KeyValueRecord record, A_2 state) {
        dispatch2(224390,record,state);
    }

    public static void setKeyProxy(KeyValueRecord record, A_2 state) {
        dispatch2(682492,record,state);
    }

    public static void setValueProxy(KeyValueRecord record, A_2 state) {
        dispatch2(243090,record,state);
    }

    public static void setDocument(KeyValueRecord record, Document2 newDocument) {
        dispatch2(205695,record,newDocument);
    }

    public static void setId(KeyValueRecord record, long newId) {
        // newId is autoboxed into the varargs array and unboxed in case 18.
        dispatch2(785334,record,newId);
    }

    public static void setKey(KeyValueRecord record, String newKey) {
        dispatch2(243093,record,newKey);
    }

    public static void setValue(KeyValueRecord record, String newValue) {
        dispatch2(542262,record,newValue);
    }

    static {
        Class longClass = long.class;
        io.requery.meta.b_2 idBuilder = new io.requery.meta.b_2<>("id", longClass);
        // Field accessor for id, with boxed get/x and primitive j/f paths. Both read codes route
        // to getId4.
        idBuilder.Y=new q_2() {

            private Object idDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4235: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        return KeyValueRecord.getId4(record);
                    }
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        return KeyValueRecord.getId4(record);
                    }
                    case 6195: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        long newId=((Long)data[1]).longValue();
                        KeyValueRecord.setId(record,newId);
                        return null;
                    }
                    // The boxed path unboxes newId, so a null id throws NullPointerException.
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        Long newId=(Long)data[1];
                        KeyValueRecord.setId(record,newId);
                        return null;
                    }
                }
                return null;
            }

            @Override
            public Object get(Object record) {
                return this.idDispatch(500151,record);
            }

            @Override
            public void x(Object record, Object newId) {
                this.idDispatch(822341,record,newId);
            }

            @Override
            public void j(Object record, long newId) {
                this.idDispatch(361457,record,newId);
            }

            @Override
            public long f(Object record) {
                // Unboxing throws if the selector misses.
                long currentId=((Long)(this.idDispatch(125772,record))).longValue();
                return currentId;
            }

            @Override
            public Object uJ(int code, Object... data) {
                return idDispatch(code,data);
            }
        };
        idBuilder.Z="getId";
        idBuilder.k0=new y_2() {
            private Object idProxyDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        A_2 state=KeyValueRecord.getIdProxy(record);
                        return state;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        A_2 state=(A_2)data[1];
                        KeyValueRecord.setIdProxy(record,state);
                        return null;
                    }
                }
                return null;
            }

            @Override
            public Object get(Object record) {
                return this.idProxyDispatch(846064,record);
            }

            @Override
            public void x(Object record, Object state) {
                this.idProxyDispatch(663408,record,state);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return idProxyDispatch(code,data);
            }
        };
        idBuilder.o=true;
        idBuilder.p=true;
        idBuilder.x=true;
        idBuilder.r=false;
        idBuilder.s=false;
        idBuilder.y=false;
        m_2 idAttributeBase = new m_2<>(idBuilder);
        idAttribute=new t_2<>(idAttributeBase);
        // Separate long-typed view of the same "document" column, pointing at MutableDocument.ID
        // with cascade on both actions. It is registered apart from the four main attributes.
        io.requery.meta.b_2 documentIdBuilder=new io.requery.meta.b_2<>("document", longClass);
        documentIdBuilder.p=false;
        documentIdBuilder.x=false;
        documentIdBuilder.r=false;
        documentIdBuilder.s=true;
        documentIdBuilder.y=false;
        documentIdBuilder.n=true;
        documentIdBuilder.k1=MutableDocument.class;
        documentIdBuilder.K0 =new Fj.d_2() {

            private Object documentSupplier(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4650: {
                        return MutableDocument.ID;
                    }
                }
                return null;
            }

            @Override
            public Object get() {
                return documentSupplier(453402);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return documentSupplier(code,data);
            }
        };
        L_2 cascade = L_2.CASCADE;
        documentIdBuilder.j=cascade;
        documentIdBuilder.x1=cascade;
        // A one-element array holding SAVE; the same SAVE constant is reused for documentReference
        // so both document attributes cascade alike.
        vj.b_2[] cascadeActions = new vj.b_2[1];
        vj.b_2 saveAction = cascadeActions[0] = vj.b_2.SAVE;
        io.requery.meta.b_2 documentIdReference = documentIdBuilder.Y1(cascadeActions);
        documentIdReference.M=new Fj.d_2() {

            private Object metadataSupplier(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4650: {
                        return MutableDocument.METADATA;
                    }
                }
                return null;
            }

            @Override
            public Object get() {
                return metadataSupplier(659080);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return metadataSupplier(code,data);
            }
        };
        documentIdAttribute=new k_2<>(documentIdReference);
        // Object-typed view of the "document" column, resolving to a Document2 through a
        // many-to-one reference keyed on MutableDocument.ID.
        io.requery.meta.b_2 documentBuilder=new io.requery.meta.b_2<>("document", Document2.class);
        documentBuilder.Y=new y_2() {

            private Object documentDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        Document2 currentDocument=KeyValueRecord.getDocument(record);
                        return currentDocument;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        Document2 newDocument=(Document2)data[1];
                        KeyValueRecord.setDocument(record,newDocument);
                        return null;
                    }
                }
                return null;
            }

            @Override
            public Object get(Object record) {
                return documentDispatch(808668, record);
            }

            @Override
            public void x(Object record, Object newDocument) {
                this.documentDispatch(812992, record,newDocument);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return documentDispatch(code,data);
            }
        };
        documentBuilder.Z="getDocument";
        documentBuilder.k0=new y_2() {
            private Object documentProxyDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        A_2 state=KeyValueRecord.getDocumentProxy(record);
                        return state;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        A_2 state=(A_2)data[1];
                        KeyValueRecord.setDocumentProxy(record,state);
                        return null;
                    }
                }
                return null;
            }

            @Override
            public Object get(Object record) {
                return this.documentProxyDispatch(79446,record);
            }

            @Override
            public void x(Object record, Object state) {
                this.documentProxyDispatch(280099,record,state);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return documentProxyDispatch(code,data);
            }
        };
        documentBuilder.p=false;
        documentBuilder.x=false;
        documentBuilder.r=false;
        documentBuilder.s=true;
        documentBuilder.y=false;
        documentBuilder.n=true;
        documentBuilder.k1= MutableDocument.class;
        documentBuilder.K0 =new Fj.d_2() {

            private Object documentIdSupplier(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4650: {
                        return MutableDocument.ID;
                    }
                }
                return null;
            }

            @Override
            public Object get() {
                return this.documentIdSupplier(294469);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return documentIdSupplier(code,data);
            }
        };
        documentBuilder.j=cascade;
        documentBuilder.x1=cascade;
        // Passes the SAVE action captured when filling cascadeActions.
        io.requery.meta.b_2 documentReference = documentBuilder.Y1(saveAction);
        documentReference.b=io.requery.meta.g_2.MANY_TO_ONE;
        documentReference.M=new Fj.d_2() {

            private Object metadataSupplier2(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4650: {
                        return MutableDocument.METADATA;
                    }
                }
                return null;
            }

            @Override
            public Object get() {
                return metadataSupplier2(743221);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return metadataSupplier2(code,data);
            }
        };
        k_2 documentAttributeBase = new k_2<>(documentReference);
        documentAttribute=new io.requery.meta.c_2<>(documentAttributeBase);
        io.requery.meta.b_2 keyBuilder=new io.requery.meta.b_2<>("key", String.class);
        keyBuilder.Y=new y_2() {
            private Object keyDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        String currentKey=KeyValueRecord.getKey2(record);
                        return currentKey;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        String newKey=(String)data[1];
                        KeyValueRecord.setKey(record,newKey);

                        return null;
                    }
                }
                return null;
            }

            @Override
            public Object get(Object record) {
                return keyDispatch(668433,record);
            }

            @Override
            public void x(Object record, Object newKey) {
                keyDispatch(672757,record,newKey);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return keyDispatch(code,data);
            }
        };
        keyBuilder.Z="getKey";
        keyBuilder.k0=new y_2() {

            private Object keyProxyDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord) data[0];
                        A_2 state=KeyValueRecord.getKeyProxy(record);
                        return state;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        A_2 state=(A_2)data[1];
                        KeyValueRecord.setKeyProxy(record,state);

                        return null;
                    }
                }
                return null;
            }

            @Override
            public Object get(Object record) {
                return this.keyProxyDispatch(313171,record);
            }

            @Override
            public void x(Object record, Object state) {
                this.keyProxyDispatch(93119,record,state);
            }


            @Override
            public Object uJ(int code, Object... data) {
                return keyProxyDispatch(code,data);
            }
        };
        keyBuilder.p=false;
        keyBuilder.x=false;
        keyBuilder.r=false;
        keyBuilder.s=true;
        keyBuilder.y=false;
        n_2 keyAttributeBase = new n_2<>(keyBuilder);
        keyAttribute=new io.requery.meta.A_2<>(keyAttributeBase);
        io.requery.meta.b_2 valueBuilder=new io.requery.meta.b_2<>("value", String.class);
        valueBuilder.Y=new y_2() {

            private  Object valueDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        String currentValue=KeyValueRecord.getValue2(record);

                        return currentValue;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        String newValue=(String)data[1];
                        KeyValueRecord.setValue(record,newValue);

                        return null;
                    }
                }
                return null;
            }

            @Override
            public Object get(Object record) {
                // Uses the same selector 313171 as the key proxy getter; each routes within its
                // own case table.
                return this.valueDispatch(313171,record);
            }

            @Override
            public void x(Object record, Object newValue) {
                this.valueDispatch(925180,record,newValue);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return valueDispatch(code,data);
            }
        };
        valueBuilder.Z="getValue";
        valueBuilder.k0=new y_2() {

            private Object valueProxyDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {

                        KeyValueRecord record=(KeyValueRecord)data[0];
                        A_2 state=KeyValueRecord.getValueProxy(record);

                        return state;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        A_2 state=(A_2) data[1];
                        KeyValueRecord.setValueProxy(record,state);

                        return null;
                    }
                }
                return null;
            }

            @Override
            public Object get(Object record) {
                return this.valueProxyDispatch(705829,record);
            }

            @Override
            public void x(Object record, Object state) {
                this.valueProxyDispatch(859737,record,state);
            }

            @Override
            public Object uJ(int code, Object... data) {
                return valueProxyDispatch(code,data);
            }
        };
        valueBuilder.p=false;
        valueBuilder.x=false;
        valueBuilder.r=false;
        valueBuilder.s=true;
        valueBuilder.y=false;
        n_2 valueAttributeBase = new n_2<>(valueBuilder);
        valueAttribute=new io.requery.meta.A_2<>(valueAttributeBase);
        // Entity type named "Metadata" and declared under DocumentMetadata; instances come from
        // the no-arg constructor.
        C_2 typeBuilder=new C_2<>(KeyValueRecord.class, "Metadata");
            typeBuilder.b=DocumentMetadata.class;
            typeBuilder.d=true;
            typeBuilder.g=false;
            typeBuilder.f=false;
            typeBuilder.e=false;
            typeBuilder.h=false;
            typeBuilder.k=new Fj.d_2() {

                private Object newInstance(int code, Object... data) {

                    switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                        case 4650: {
                            KeyValueRecord record=new KeyValueRecord();
                            return record;
                        }
                    }
                    return null;
                }

                @Override
                public Object get() {
                return this.newInstance(724523);
                }

                @Override
                public Object uJ(int code, Object... data) {
                    return newInstance(code,data);
                }};
            // Lets requery fetch the per-instance proxy without reflection.
            typeBuilder.l=new Fj.b_2() {

                @Override
                public Object apply(Object record) {
                    return entityProxyFunction(759727, record);
                }

                private Object entityProxyFunction(int code, Object... data) {

                    switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                        case 2458: {
                            KeyValueRecord record =(KeyValueRecord)data[0];
                            return KeyValueRecord.getEntityProxy(record);
                        }
                    }
                    return null;
                }

                @Override
                public Object uJ(int code, Object... data) {

                    return entityProxyFunction(code,data);
                }
            };
            // Only these four attributes go into i; documentIdAttribute goes into j instead.
            typeBuilder.i.add(documentAttribute);
            typeBuilder.i.add(idAttribute);
            typeBuilder.i.add(valueAttribute);
            typeBuilder.i.add(keyAttribute);
            typeBuilder.j.add(documentIdAttribute);
            type=new o_2<>(typeBuilder);
        }


    public KeyValueRecord() {
        super();
        // Requires the static initializer to have assigned type; requery calls this constructor
        // through the supplier at 782.
        this.entityProxy = new io.requery.proxy.i_2<KeyValueRecord>(this, KeyValueRecord.type);
    }


}
