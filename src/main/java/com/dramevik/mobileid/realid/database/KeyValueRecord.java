/*
 * Defines a requery entity holding a key string and a value string linked to a document, along
 * with the metadata requery needs to create, load, track and save it. The static block builds one
 * attribute per column. Each attribute gets a Property that reaches the raw field through the
 * static accessors, and a second Property that reaches the matching PropertyState field. The block
 * then assembles the type with a factory and a proxy provider. Public getters and setDocument go
 * through the per-instance EntityProxy, which calls those Property objects, so requery's access
 * and callers' access meet at the same fields. Every getter, setter, Property and Supplier here
 * routes through a switch on a selector code reduced by a modulus that depends on
 * RandomSource3.nextInt3().
 */
package com.dramevik.mobileid.realid.database;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.ReferentialAction;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Cardinality;
import io.requery.meta.NumericAttribute;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.QueryAttribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.SetAttributeBuilder;
import io.requery.meta.StringAttribute;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import app.loader.RandomSource3;


/**
 * Entity for one key/value pair tied to a Document, registered with requery as the "Metadata"
 * type. Instance getters read through entityProxy; the static accessors read and write the raw
 * fields directly.
 */
public class KeyValueRecord implements DocumentMetadata, Persistable {

    /**
     * The Id attribute.
     */
    public static final NumericAttributeDelegate<KeyValueRecord, Long> idAttribute;

    /**
     * The DocumentId attribute.
     */
    public static final QueryExpression<Long> documentIdAttribute;

    /**
     * The Document attribute.
     */
    public static final AttributeDelegate<KeyValueRecord, Document> documentAttribute;

    /**
     * The Key attribute.
     */
    public static final StringAttributeDelegate<KeyValueRecord, String> keyAttribute;

    /**
     * The Value attribute.
     */
    public static final StringAttributeDelegate<KeyValueRecord, String> valueAttribute;

    /**
     * The KeyValueRecord type declaration.
     */
    public static final Type<KeyValueRecord> type;

    /**
     * Load and change state of the id attribute, read and replaced only through the id attribute's
     * property-state Property, via getIdProxy and setIdProxy.
     */
    public PropertyState idProxy;

    /**
     * Load and change state of the document reference, reached through getDocumentProxy and
     * setDocumentProxy.
     */
    public PropertyState documentProxy;

    /**
     * Load and change state of the key attribute, reached through getKeyProxy and setKeyProxy.
     */
    public PropertyState keyProxy;

    /**
     * Created in the constructor against the static type, so it exists for the whole life of the
     * instance; transient, so Java serialization skips it. equals, hashCode and toString all
     * delegate to it.
     */
    public final transient EntityProxy<KeyValueRecord> entityProxy;

    /**
     * Raw column storage; requery reads and writes it through the id attribute's LongProperty,
     * while callers see it only via getId, which goes through the proxy.
     */
    public long id;

    /**
     * Raw reference storage, written by requery through the document attribute's Property and by
     * callers through setDocument on the proxy.
     */
    public Document document;

    public String key;

    public String value;

    /**
     * Load and change state of the value attribute, reached through getValueProxy and
     * setValueProxy.
     */
    public PropertyState valueProxy;

    // Routes a selector code to the matching instance accessor.
    private  Object dispatch(int code, Object... data) {

        int v;
        // The case is picked by the remainder of code divided by 0xebdd660 XOR
        // RandomSource3.nextInt3(), so which selector reaches which case depends on that call's
        // result; a remainder with no case falls through to the final return null.
        switch (code%(0xebdd660^RandomSource3.nextInt3())) {
            case 1: {
                Document newDocument=(Document)data[0];
                // Setting through the proxy rather than assigning the field lets requery record
                // the change in documentProxy before the value reaches the field through the
                // attribute's Property.
                this.entityProxy.set(KeyValueRecord.documentAttribute,newDocument);
                return null;
            }
            case 1754: {
                // Read through the proxy, which reaches the field via the document attribute's
                // Property and the static getDocument accessor.
                return (Document)this.entityProxy.get(KeyValueRecord.documentAttribute);
            }
            case 4180: {
                Object other=(Object)data[0];
                // Identity is the proxy's: the result is true only if other is a KeyValueRecord
                // whose proxy equals this one's, and a null or foreign object gives false.
                return ((other instanceof KeyValueRecord)) && ((KeyValueRecord)other).entityProxy.equals(this.entityProxy);
            }
            case 5001: {
                // The proxy returns a boxed Long; longValue() unboxes it and the return boxes it
                // again to fit the Object result, so getId must unbox once more.
                return this.entityProxy.get(KeyValueRecord.idAttribute).longValue();
            }
            case 5044: {
                return (String)this.entityProxy.get(KeyValueRecord.keyAttribute);
            }
            case 5534: {
                return (String)this.entityProxy.get(KeyValueRecord.valueAttribute);
            }
            case 5774: {
                // The hash comes from the proxy, so it stays consistent with equals, which also
                // compares proxies.
                v = this.entityProxy.hashCode();
                return Integer.valueOf(v);
            }
            case 8505: {
                // Text comes from the proxy rather than from the fields.
                String text = this.entityProxy.toString();
                return text;
            }
        }
        // Reached for any selector with no matching case; getters that cast pass null on, while
        // callers that unbox the result need a case to have matched.
        return null;
    }

    /**
     * Instance setter that goes through the proxy, unlike the static setDocument(record, document)
     * further down, which writes the field directly.
     */
    public void setDocument(Document newDocument) {
        this.dispatch(420706,newDocument);
    }

    @Override
    public Document getDocument() {
        // Null is passed as the whole varargs array, so the case this selector reaches must not
        // read data.
        return (Document)(this.dispatch(450506,(Object[])null));
    }

    @Override
    public boolean equals(Object o) {
        // The matched case reads the argument from data[0] and returns a Boolean that is unboxed
        // here.
        return((Boolean)(this.dispatch(761449,new Object[]{o}))).booleanValue();
    }

    @Override
    public long getId() {
        // Unboxes the Long the matched case produces.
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
        // Unboxes the Integer built from the proxy's hash.
        return ((Integer)(this.dispatch(435828,(Object[])null))).intValue();
    }

    @Override
    public String toString() {
        return (String)(this.dispatch(719029,(Object[])null));
    }

    @Override
    public Object uJ(int code, Object... data) {
        return this.dispatch(code,data);
    }

    /**
     * The static accessors from here on bypass the proxy and touch fields directly. The Property
     * objects built in the static block call them, so requery's own reads and writes do not pass
     * back through entityProxy.
     */
    public static PropertyState getDocumentProxy(KeyValueRecord record) {
        return (PropertyState)dispatch2(186984,record);
    }

    public static PropertyState getIdProxy(KeyValueRecord record) {
        return (PropertyState)dispatch2(869462,record);
    }

    public static PropertyState getKeyProxy(KeyValueRecord record) {
        return (PropertyState)dispatch2(215033,record);
    }

    /**
     * Used by the type's proxy provider to hand requery the proxy that an existing instance
     * created in its constructor.
     */
    public static EntityProxy getEntityProxy(KeyValueRecord record) {
        return (EntityProxy)dispatch2(196336,record);
    }

    public static PropertyState getValueProxy(KeyValueRecord record) {
        return (PropertyState)dispatch2(261780,record);
    }

    // Routes a selector code to the matching field read or write.
    public static Object dispatch2(int code, Object... data) {

        // Same modulus as the instance dispatch: the case depends on RandomSource3.nextInt3(), and
        // unmatched remainders return null.
        switch (code%(0xebdd660^RandomSource3.nextInt3())) {
            // Cases 4 to 8 read the PropertyState fields and the proxy, 9 to 12 read the column
            // fields, 13 to 16 replace PropertyState fields, and 17 to 20 replace column fields.
            // data[0] is always the record, and in the write cases data[1] is the new value.
            case 4: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                PropertyState state=record.documentProxy;
                return state;
            }
            case 5: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                PropertyState state=record.idProxy;
                return state;
            }
            case 6: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                PropertyState state=record.keyProxy;
                return state;
            }
            case 7: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                EntityProxy<KeyValueRecord> proxy=record.entityProxy;
                return proxy;
            }
            case 8: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                PropertyState state=record.valueProxy;
                return state;
            }
            case 9: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                Document currentDocument=record.document;
                return currentDocument;
            }
            case 10: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                long currentId=record.id;
                // The primitive id is autoboxed to Long to fit the Object result, and getId4
                // unboxes it.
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
                PropertyState state=(PropertyState)data[1];
                record.documentProxy = state;
                return null;
            }
            case 14: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                PropertyState state=(PropertyState)data[1];
                record.idProxy = state;
                return null;
            }
            case 15: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                PropertyState state=(PropertyState)data[1];
                record.keyProxy = state;
                return null;
            }
            case 16: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                PropertyState state=(PropertyState)data[1];
                record.valueProxy = state;
                return null;
            }
            case 17: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                Document newDocument=(Document)data[1];
                record.document = newDocument;
                return null;
            }
            case 18: {
                KeyValueRecord record=(KeyValueRecord)data[0];
                // Expects a Long in data[1]; setId's primitive argument is autoboxed into the
                // varargs array and unboxed here.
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
        // Unmatched selectors change nothing and return null.
        return null;
    }

    public static Document getDocument(KeyValueRecord record) {
        return (Document)dispatch2(523553,record);
    }

    /**
     * Primitive result: unboxing needs the matched case to return a Long, so a null from an
     * unmatched selector cannot be returned here.
     */
    public static long getId4(KeyValueRecord record) {
        return ((Long)(dispatch2(588997,record))).longValue();
    }

    public static String getKey2(KeyValueRecord record) {
        return (String)(dispatch2(794676,record));
    }

    public static String getValue2(KeyValueRecord record) {
        return (String)(dispatch2(794677,record));
    }

    public static void setDocumentProxy(KeyValueRecord record, PropertyState state) {
        dispatch2(233738,record,state);
    }

    public static void setIdProxy(KeyValueRecord record, PropertyState state) {
        dispatch2(224390,record,state);
    }

    public static void setKeyProxy(KeyValueRecord record, PropertyState state) {
        dispatch2(682492,record,state);
    }

    public static void setValueProxy(KeyValueRecord record, PropertyState state) {
        dispatch2(243090,record,state);
    }

    public static void setDocument(KeyValueRecord record, Document newDocument) {
        dispatch2(205695,record,newDocument);
    }

    /**
     * newId is autoboxed to Long to fit the varargs array.
     */
    public static void setId(KeyValueRecord record, long newId) {
        dispatch2(785334,record,newId);
    }

    public static void setKey(KeyValueRecord record, String newKey) {
        dispatch2(243093,record,newKey);
    }

    public static void setValue(KeyValueRecord record, String newValue) {
        dispatch2(542262,record,newValue);
    }

    static {
        // long.class is the primitive type and is shared by the id column and the long-typed form
        // of the document column.
        Class longClass = long.class;
        // The id attribute is a generated, read-only, non-null key whose Property reaches the
        // field only through getId4 and setId.
        AttributeBuilder idBuilder = new AttributeBuilder<>("id", longClass);
        idBuilder.setProperty(new LongProperty() {

            // Both read cases return the same boxed id. Both write cases end in setId, and the one
            // holding a Long unboxes it on the way.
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
            public void set(Object record, Object newId) {
                this.idDispatch(822341,record,newId);
            }

            @Override
            public void setLong(Object record, long newId) {
                // Primitive setLong path: newId is boxed into the varargs array and unboxed again
                // in the matched case before setId.
                this.idDispatch(361457,record,newId);
            }

            @Override
            public long getLong(Object record) {
                // Unboxes the result, so the matched case must return a Long.
                long currentId=((Long)(this.idDispatch(125772,record))).longValue();
                return currentId;
            }

            public Object uJ(int code, Object... data) {
                return idDispatch(code,data);
            }
        });
        // Name of the getter requery ties to this attribute.
        idBuilder.setPropertyName("getId");
        // Property-state accessor that lets requery read and replace idProxy through getIdProxy
        // and setIdProxy while it tracks loading and changes.
        idBuilder.setPropertyState(new Property() {
            private Object idProxyDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        PropertyState state=KeyValueRecord.getIdProxy(record);
                        return state;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        PropertyState state=(PropertyState)data[1];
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
            public void set(Object record, Object state) {
                this.idProxyDispatch(663408,record,state);
            }

            public Object uJ(int code, Object... data) {
                return idProxyDispatch(code,data);
            }
        });
        // Marked as the key and as generated, so the value is expected from the database on insert
        // rather than from callers, and read-only keeps it from being written through the
        // attribute.
        idBuilder.setKey(true);
        idBuilder.setGenerated(true);
        idBuilder.setReadOnly(true);
        idBuilder.setLazy(false);
        idBuilder.setNullable(false);
        idBuilder.setUnique(false);
        // buildNumeric yields a NumericAttribute, wrapped in a delegate to produce the typed
        // public constant.
        NumericAttribute idAttributeBase = idBuilder.buildNumeric();
        idAttribute=new NumericAttributeDelegate<>(idAttributeBase);
        // Raw foreign-key form of the document column, typed as long and given no Property or
        // property state. It is added to the type only as a query expression.
        AttributeBuilder documentIdBuilder=new AttributeBuilder<>("document", longClass);
        documentIdBuilder.setGenerated(false);
        documentIdBuilder.setReadOnly(false);
        documentIdBuilder.setLazy(false);
        documentIdBuilder.setNullable(true);
        documentIdBuilder.setUnique(false);
        documentIdBuilder.setForeignKey(true);
        documentIdBuilder.setReferencedClass(MutableDocument.class);
        // The referenced column is supplied through a Supplier, so MutableDocument.ID is read only
        // when requery calls get(), not while this attribute is being built.
        documentIdBuilder.setReferencedAttribute(new Supplier() {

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

            public Object uJ(int code, Object... data) {
                return documentSupplier(code,data);
            }
        });
        // With CASCADE, deleting a referenced document or changing its key carries over to these
        // rows at the database level; the same action is reused for the object-typed attribute.
        ReferentialAction cascade = ReferentialAction.CASCADE;
        documentIdBuilder.setDeleteAction(cascade);
        documentIdBuilder.setUpdateAction(cascade);
        // One-element array holding SAVE. The chained assignment also keeps SAVE in saveAction for
        // reuse by the object-typed document attribute below.
        CascadeAction[] cascadeActions = new CascadeAction[1];
        CascadeAction saveAction = cascadeActions[0] = CascadeAction.SAVE;
        AttributeBuilder documentIdReference = documentIdBuilder.setCascadeAction(cascadeActions);
        // The METADATA attribute on MutableDocument is named as the other side of this relation,
        // again resolved only when get() is called.
        documentIdReference.setMappedAttribute(new Supplier() {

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

            public Object uJ(int code, Object... data) {
                return metadataSupplier(code,data);
            }
        });
        // Built with build() rather than buildNumeric and kept only as a QueryExpression.
        documentIdAttribute=documentIdReference.build();
        // Object-typed view of the "document" column, resolving to a Document through a
        // many-to-one reference keyed on MutableDocument.ID.
        AttributeBuilder documentBuilder=new AttributeBuilder<>("document", Document.class);
        // Reads and writes the document field through the static accessors, bypassing the proxy.
        documentBuilder.setProperty(new Property() {

            private Object documentDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        Document currentDocument=KeyValueRecord.getDocument(record);
                        return currentDocument;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        Document newDocument=(Document)data[1];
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
            public void set(Object record, Object newDocument) {
                this.documentDispatch(812992, record,newDocument);
            }

            public Object uJ(int code, Object... data) {
                return documentDispatch(code,data);
            }
        });
        documentBuilder.setPropertyName("getDocument");
        // Keeps documentProxy in step with requery's load and change tracking for this reference.
        documentBuilder.setPropertyState(new Property() {
            private Object documentProxyDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        PropertyState state=KeyValueRecord.getDocumentProxy(record);
                        return state;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        PropertyState state=(PropertyState)data[1];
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
            public void set(Object record, Object state) {
                this.documentProxyDispatch(280099,record,state);
            }

            public Object uJ(int code, Object... data) {
                return documentProxyDispatch(code,data);
            }
        });
        // Same column flags as the raw form above: optional, not unique and writable.
        documentBuilder.setGenerated(false);
        documentBuilder.setReadOnly(false);
        documentBuilder.setLazy(false);
        documentBuilder.setNullable(true);
        documentBuilder.setUnique(false);
        documentBuilder.setForeignKey(true);
        documentBuilder.setReferencedClass(MutableDocument.class);
        documentBuilder.setReferencedAttribute(new Supplier() {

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

            public Object uJ(int code, Object... data) {
                return documentIdSupplier(code,data);
            }
        });
        documentBuilder.setDeleteAction(cascade);
        documentBuilder.setUpdateAction(cascade);
        // Only SAVE cascades from a record to its document, so saving a record also saves a new or
        // changed document it points at.
        AttributeBuilder documentReference = documentBuilder.setCascadeAction(saveAction);
        // Many records may point at one document.
        documentReference.setCardinality(Cardinality.MANY_TO_ONE);
        documentReference.setMappedAttribute(new Supplier() {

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

            public Object uJ(int code, Object... data) {
                return metadataSupplier2(code,data);
            }
        });
        QueryAttribute documentAttributeBase = documentReference.build();
        // Wrapped in a delegate to give the typed public constant used by getDocument and
        // setDocument on the proxy.
        documentAttribute=new AttributeDelegate<>(documentAttributeBase);
        // Key column: a nullable, non-unique String whose Property goes through getKey2 and
        // setKey.
        AttributeBuilder keyBuilder=new AttributeBuilder<>("key", String.class);
        keyBuilder.setProperty(new Property() {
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
            public void set(Object record, Object newKey) {
                keyDispatch(672757,record,newKey);
            }

            public Object uJ(int code, Object... data) {
                return keyDispatch(code,data);
            }
        });
        keyBuilder.setPropertyName("getKey");
        // Lets requery read and replace keyProxy through getKeyProxy and setKeyProxy.
        keyBuilder.setPropertyState(new Property() {

            private Object keyProxyDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {
                        KeyValueRecord record=(KeyValueRecord) data[0];
                        PropertyState state=KeyValueRecord.getKeyProxy(record);
                        return state;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        PropertyState state=(PropertyState)data[1];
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
            public void set(Object record, Object state) {
                this.keyProxyDispatch(93119,record,state);
            }


            public Object uJ(int code, Object... data) {
                return keyProxyDispatch(code,data);
            }
        });
        keyBuilder.setGenerated(false);
        keyBuilder.setReadOnly(false);
        keyBuilder.setLazy(false);
        keyBuilder.setNullable(true);
        keyBuilder.setUnique(false);
        // buildString gives a StringAttribute, so keyAttribute offers requery's string query
        // operators.
        StringAttribute keyAttributeBase = keyBuilder.buildString();
        keyAttribute=new StringAttributeDelegate<>(keyAttributeBase);
        // Value column, set up the same way as key but backed by getValue2 and setValue.
        AttributeBuilder valueBuilder=new AttributeBuilder<>("value", String.class);
        valueBuilder.setProperty(new Property() {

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
                return this.valueDispatch(313171,record);
            }

            @Override
            public void set(Object record, Object newValue) {
                this.valueDispatch(925180,record,newValue);
            }

            public Object uJ(int code, Object... data) {
                return valueDispatch(code,data);
            }
        });
        valueBuilder.setPropertyName("getValue");
        // Lets requery read and replace valueProxy through getValueProxy and setValueProxy.
        valueBuilder.setPropertyState(new Property() {

            private Object valueProxyDispatch(int code, Object... data) {

                switch (code%(0xebdd660^RandomSource3.nextInt3())) {
                    case 4654: {

                        KeyValueRecord record=(KeyValueRecord)data[0];
                        PropertyState state=KeyValueRecord.getValueProxy(record);

                        return state;
                    }
                    case 8978: {
                        KeyValueRecord record=(KeyValueRecord)data[0];
                        PropertyState state=(PropertyState) data[1];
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
            public void set(Object record, Object state) {
                this.valueProxyDispatch(859737,record,state);
            }

            public Object uJ(int code, Object... data) {
                return valueProxyDispatch(code,data);
            }
        });
        valueBuilder.setGenerated(false);
        valueBuilder.setReadOnly(false);
        valueBuilder.setLazy(false);
        valueBuilder.setNullable(true);
        valueBuilder.setUnique(false);
        StringAttribute valueAttributeBase = valueBuilder.buildString();
        valueAttribute=new StringAttributeDelegate<>(valueAttributeBase);
        // The entity is registered under the name Metadata, with DocumentMetadata as its base
        // type.
        TypeBuilder typeBuilder=new TypeBuilder<>(KeyValueRecord.class, "Metadata");
            typeBuilder.setBaseType(DocumentMetadata.class);
            // Cacheable lets requery keep loaded instances in its entity cache. The type is not
            // immutable, read-only, stateless or a view, so instances are mutable and
            // change-tracked through their proxies.
            typeBuilder.setCacheable(true);
            typeBuilder.setImmutable(false);
            typeBuilder.setReadOnly(false);
            typeBuilder.setStateless(false);
            typeBuilder.setView(false);
            // Factory requery calls to get empty instances, for example when loading rows; each
            // successful call builds a new record, which creates its own proxy.
            typeBuilder.setFactory(new Supplier() {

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

                public Object uJ(int code, Object... data) {
                    return newInstance(code,data);
                }});
            // Proxy provider that maps a record to the EntityProxy it made in its constructor, via
            // getEntityProxy.
            typeBuilder.setProxyProvider(new Function() {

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

                public Object uJ(int code, Object... data) {

                    return entityProxyFunction(code,data);
                }
            });
            // The four column attributes are added as attributes, while documentIdAttribute goes
            // in only as an expression, so it can be used in queries but has no Property of its
            // own.
            typeBuilder.addAttribute(documentAttribute);
            typeBuilder.addAttribute(idAttribute);
            typeBuilder.addAttribute(valueAttribute);
            typeBuilder.addAttribute(keyAttribute);
            typeBuilder.addExpression(documentIdAttribute);
            // Assigned last: the constructor reads KeyValueRecord.type, so any instance created
            // before this line would bind its proxy to a null type.
            type=typeBuilder.build();
        }


    public KeyValueRecord() {
        super();
        // Binds a fresh proxy to this instance and the static type; requery's factory and direct
        // callers both come through here.
        this.entityProxy = new EntityProxy<KeyValueRecord>(this, KeyValueRecord.type);
    }


}
