/*
 * Maps a document record to requery: a generated id, flow name, document name, document type, a
 * scanned flag, a document number, and two one-to-many sets of metadata and files. The static
 * block builds one attribute per field and gives each two Property objects, one for the raw value
 * and one for its PropertyState, then builds TYPE with a factory and a proxy provider. Public
 * getters, setters, equals, hashCode and toString go through the per-instance EntityProxy via
 * lambdaDispatch, while the static read, assign and get helpers touch raw fields via
 * fieldDispatch. Each dispatch picks its branch from the code's remainder by a divisor mixed with
 * RandomSource.nextInt(), and any remainder that matches no case returns null.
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

import java.util.Set;

import app.loader.RandomSource;


/**
 * Implements the project's Document interface and requery's Persistable, so requery can treat
 * instances as entities described by TYPE. The uJ override at the bottom forwards into the same
 * instance dispatch the public accessors use.
 */
public class MutableDocument implements Document, Persistable {

    /**
     * Each static descriptor is assigned once in the static block, in declaration order. Queries
     * use these descriptors and so does the proxy, which passes them to entityProxy.get and set.
     * The delegate kinds differ: Numeric for id and document number, String for the three names, a
     * plain AttributeDelegate for scanned, and QueryAttribute for the two sets.
     */
    public static final NumericAttributeDelegate<MutableDocument, Long> ID;
    public static final QueryAttribute<MutableDocument, Set<DocumentMetadata>> METADATA;
    public static final QueryAttribute<MutableDocument, Set<DocumentFile>> FILES;
    public static final StringAttributeDelegate<MutableDocument, String> FLOW_NAME;
    public static final StringAttributeDelegate<MutableDocument, String> DOCUMENT_NAME;
    public static final StringAttributeDelegate<MutableDocument, String> DOCUMENT_TYPE;
    public static final AttributeDelegate<MutableDocument, Boolean> SCANNED;
    public static final NumericAttributeDelegate<MutableDocument, Integer> DOCUMENT_NUMBER;
    public static final Type<MutableDocument> TYPE;
    /**
     * Per-attribute PropertyState slots. Only fieldDispatch reads or writes them, reached through
     * the second Property registered for each attribute, which requery calls to record whether the
     * value has been loaded or changed.
     */
    public PropertyState idAttribute;
    public PropertyState metadataAttribute;
    public PropertyState filesAttribute;
    public PropertyState flowNameAttribute;
    public PropertyState documentNameAttribute;
    public PropertyState documentTypeAttribute;
    public PropertyState scannedAttribute;
    public PropertyState documentNumberAttribute;
    /**
     * Raw backing values. requery reaches them through the first Property of each attribute and
     * the static read/assign helpers, not through the public getters, which go through entityProxy
     * instead.
     */
    public long id;
    public Set<DocumentMetadata> metadata;
    public Set<DocumentFile> files;
    public String flowName;
    public String documentName;
    public String documentType;
    public boolean scanned;
    public int documentNumber;
    /**
     * transient keeps the proxy out of Java serialization. It is created once per instance in the
     * constructor, and equals, hashCode and toString all delegate to it.
     */
    public final transient EntityProxy<MutableDocument> entityProxy;


    static {
        // The id attribute is declared with the primitive long type, so its Property is a
        // LongProperty that offers both primitive and boxed access to the same field.
        AttributeBuilder idBuilder = new AttributeBuilder<>("id", Long.TYPE);
        idBuilder.setProperty(new LongProperty() {
            @Override
            public long getLong(Object instance) {
                // The result is cast to Long and unboxed. If the dispatch falls to its default
                // branch and returns null, the unboxing throws NullPointerException.
                return (Long) lambdaDispatch(883041, instance);
            }

            @Override
            public void setLong(Object instance, long value) {
                // The primitive value is boxed into the varargs array and unboxed again in the
                // assign branch.
                lambdaDispatch(183826, instance, value);
            }

            @Override
            public Object get(Object instance) {
                return lambdaDispatch(453406, instance);
            }

            @Override
            public void set(Object instance, Object value) {
                lambdaDispatch(149213, instance, value);
            }

            private Object lambdaDispatch(int code, Object... args) {
                // The divisor is computed again on every call from RandomSource.nextInt(), so the
                // branch taken depends on that value at that moment. Java's % keeps the sign of
                // the dividend and every code passed here is positive, so the remainder is never
                // negative whatever the divisor's sign. A divisor of zero throws
                // ArithmeticException.
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    // Two read branches and two assign branches reach the same static helpers, so
                    // either remainder of each pair has the same effect.
                    case 4235:
                        return MutableDocument.readId((MutableDocument) args[0]);
                    case 4654:
                        return MutableDocument.readId((MutableDocument) args[0]);
                    case 6195:
                        MutableDocument.assignId((MutableDocument) args[0], Long.class.cast(args[1]));
                        return null;
                    case 8978:
                        // Long.class.cast checks the type and then unboxes to long for assignId. A
                        // non-Long argument throws ClassCastException, and null throws
                        // NullPointerException.
                        MutableDocument.assignId((MutableDocument) args[0], (long) Long.class.cast(args[1]));
                        return null;
                    default:
                        return null;
                }
            }

            // Forwards to the private dispatch with the caller's code and arguments unchanged.
            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        // Records the accessor name requery associates with this attribute.
        idBuilder.setPropertyName("getId");
        // The second Property stores the PropertyState for the id rather than its value. The proxy
        // reads and writes it to track the field's load and change status separately from the
        // data.
        idBuilder.setPropertyState(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(453406, instance);
            }

            @Override
            public void set(Object instance, Object state) {
                lambdaDispatch(812992, instance, state);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        // Reads the raw idAttribute slot through the static helper, which in turn
                        // goes through fieldDispatch.
                        return MutableDocument.getIdAttribute((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignIdAttribute((MutableDocument) args[0], (PropertyState) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        // The id is the key and is generated and read-only, so the database supplies it. No public
        // setter for it exists in this class; only the static assignId helper can write it, and
        // requery reaches it through the property above.
        idBuilder.setKey(true);
        idBuilder.setGenerated(true);
        idBuilder.setReadOnly(true);
        idBuilder.setLazy(false);
        idBuilder.setNullable(false);
        idBuilder.setUnique(false);
        // buildNumeric yields a NumericAttribute, which the delegate wraps so queries on ID can
        // use numeric comparisons.
        NumericAttribute idAttributeBuilt = idBuilder.buildNumeric();
        ID = new NumericAttributeDelegate<>(idAttributeBuilt);
        // The metadata set holds DocumentMetadata elements. It is read-only in the model, so the
        // class offers only a getter and the raw write goes through assignMetadata.
        SetAttributeBuilder metadataSetBuilder = new SetAttributeBuilder<>("metadata", Set.class, DocumentMetadata.class);
        metadataSetBuilder.setProperty(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(331869, instance);
            }

            @Override
            public void set(Object instance, Object value) {
                lambdaDispatch(784945, instance, value);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.readMetadata((MutableDocument) args[0]);
                    case 8978:
                        // The raw Set cast is unchecked. Element types are not verified when the
                        // set is stored; a wrong element type only surfaces when an element is
                        // read.
                        MutableDocument.assignMetadata((MutableDocument) args[0], (Set) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        metadataSetBuilder.setPropertyName("getMetadata");
        metadataSetBuilder.setPropertyState(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(752574, instance);
            }

            @Override
            public void set(Object instance, Object state) {
                lambdaDispatch(775596, instance, state);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.getMetadataAttribute((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignMetadataAttribute((MutableDocument) args[0], (PropertyState) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        // Nullable, so a document loaded without metadata may report null rather than an empty set
        // through the raw field.
        metadataSetBuilder.setGenerated(false);
        metadataSetBuilder.setReadOnly(true);
        metadataSetBuilder.setLazy(false);
        metadataSetBuilder.setNullable(true);
        metadataSetBuilder.setUnique(false);
        // setCascadeAction returns the builder to continue with. With SAVE cascade, saving a
        // document also saves the elements in this set.
        AttributeBuilder metadataBuilder = metadataSetBuilder.setCascadeAction(new CascadeAction[]{CascadeAction.SAVE});
        metadataBuilder.setCardinality(Cardinality.ONE_TO_MANY);
        // The mapped attribute names the field on the other side of the one-to-many link. The
        // Supplier defers reading KeyValueRecord.documentAttribute until requery calls get(), so
        // building this attribute does not need that field to exist yet.
        metadataBuilder.setMappedAttribute(new Supplier() {
            @Override
            public Object get() {
                // When the dispatch remainder matches no case, get() returns null and requery
                // receives no mapped attribute.
                return lambdaDispatch(210328);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4650:
                        return KeyValueRecord.documentAttribute;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        // Relationship attributes use build() and scalar ones buildString() or buildNumeric(). Keep this split when
        // adding attributes.
        METADATA = metadataBuilder.build();
        // The files set follows the metadata pattern: a read-only, nullable one-to-many set with
        // SAVE cascade, whose other side is FileEntity.DOCUMENT.
        SetAttributeBuilder filesSetBuilder = new SetAttributeBuilder<>("files", Set.class, DocumentFile.class);
        filesSetBuilder.setProperty(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(902158, instance);
            }

            @Override
            public void set(Object instance, Object value) {
                lambdaDispatch(719502, instance, value);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.readFiles((MutableDocument) args[0]);
                    case 8978:
                        // Stores the given Set object itself in the files field through
                        // fieldDispatch; nothing here makes a copy.
                        MutableDocument.assignFiles((MutableDocument) args[0], (Set) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        filesSetBuilder.setPropertyName("getFiles");
        filesSetBuilder.setPropertyState(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(546896, instance);
            }

            @Override
            public void set(Object instance, Object state) {
                lambdaDispatch(457730, instance, state);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.getFilesAttribute((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignFilesAttribute((MutableDocument) args[0], (PropertyState) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        filesSetBuilder.setGenerated(false);
        filesSetBuilder.setReadOnly(true);
        filesSetBuilder.setLazy(false);
        filesSetBuilder.setNullable(true);
        filesSetBuilder.setUnique(false);
        AttributeBuilder filesBuilder = filesSetBuilder.setCascadeAction(new CascadeAction[]{CascadeAction.SAVE});
        filesBuilder.setCardinality(Cardinality.ONE_TO_MANY);
        // As with metadata, the Supplier resolves FileEntity.DOCUMENT only when requery asks for
        // it.
        filesBuilder.setMappedAttribute(new Supplier() {
            @Override
            public Object get() {
                return lambdaDispatch(275771);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4650:
                        return FileEntity.DOCUMENT;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        FILES = filesBuilder.build();
        // flowName is a nullable, writable String column. buildString wraps it in a
        // StringAttributeDelegate so FLOW_NAME supports string query operations.
        AttributeBuilder flowNameBuilder = new AttributeBuilder<>("flowName", String.class);
        flowNameBuilder.setProperty(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(144889, instance);
            }

            @Override
            public void set(Object instance, Object value) {
                lambdaDispatch(242703, instance, value);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.readFlowName((MutableDocument) args[0]);
                    case 8978:
                        // The (String) cast fails with ClassCastException for a non-String value,
                        // while null passes through and is stored as is.
                        MutableDocument.assignFlowName((MutableDocument) args[0], (String) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        flowNameBuilder.setPropertyName("getFlowName");
        flowNameBuilder.setPropertyState(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(387963, instance);
            }

            @Override
            public void set(Object instance, Object state) {
                lambdaDispatch(186609, instance, state);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.getFlowNameAttribute((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignFlowNameAttribute((MutableDocument) args[0], (PropertyState) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        flowNameBuilder.setGenerated(false);
        flowNameBuilder.setReadOnly(false);
        flowNameBuilder.setLazy(false);
        flowNameBuilder.setNullable(true);
        flowNameBuilder.setUnique(false);
        FLOW_NAME = new StringAttributeDelegate<>(flowNameBuilder.buildString());
        // documentName repeats the flowName settings: nullable, writable, not unique, loaded
        // eagerly.
        AttributeBuilder documentNameBuilder = new AttributeBuilder<>("documentName", String.class);
        documentNameBuilder.setProperty(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(172936, instance);
            }

            @Override
            public void set(Object instance, Object value) {
                lambdaDispatch(401636, instance, value);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.readDocumentName((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignDocumentName((MutableDocument) args[0], (String) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        documentNameBuilder.setPropertyName("getDocumentName");
        documentNameBuilder.setPropertyState(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(696480, instance);
            }

            @Override
            public void set(Object instance, Object state) {
                lambdaDispatch(635361, instance, state);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.getDocumentNameAttribute((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignDocumentNameAttribute((MutableDocument) args[0], (PropertyState) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        documentNameBuilder.setGenerated(false);
        documentNameBuilder.setReadOnly(false);
        documentNameBuilder.setLazy(false);
        documentNameBuilder.setNullable(true);
        documentNameBuilder.setUnique(false);
        DOCUMENT_NAME = new StringAttributeDelegate<>(documentNameBuilder.buildString());
        // documentType uses the same String pattern. The setter code here also appears in the
        // metadata state property, but each anonymous class has its own switch, so equal codes can
        // pick different actions in different classes.
        AttributeBuilder documentTypeBuilder = new AttributeBuilder<>("documentType", String.class);
        documentTypeBuilder.setProperty(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(574943, instance);
            }

            @Override
            public void set(Object instance, Object value) {
                lambdaDispatch(775596, instance, value);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.readDocumentType((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignDocumentType((MutableDocument) args[0], (String) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        documentTypeBuilder.setPropertyName("getDocumentType");
        documentTypeBuilder.setPropertyState(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(490802, instance);
            }

            @Override
            public void set(Object instance, Object state) {
                lambdaDispatch(513824, instance, state);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.getDocumentTypeAttribute((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignDocumentTypeAttribute((MutableDocument) args[0], (PropertyState) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        documentTypeBuilder.setGenerated(false);
        documentTypeBuilder.setReadOnly(false);
        documentTypeBuilder.setLazy(false);
        documentTypeBuilder.setNullable(true);
        documentTypeBuilder.setUnique(false);
        DOCUMENT_TYPE = new StringAttributeDelegate<>(documentTypeBuilder.buildString());
        // scanned is a primitive boolean and not nullable, so every stored row must carry a value.
        // BooleanProperty adds primitive getBoolean and setBoolean next to the boxed get and set.
        AttributeBuilder scannedBuilder = new AttributeBuilder<>("scanned", Boolean.TYPE);
        scannedBuilder.setProperty(new BooleanProperty() {
            @Override
            public boolean getBoolean(Object instance) {
                // The cast to Boolean unboxes. A null from an unmatched code throws
                // NullPointerException.
                return (Boolean) this.lambdaDispatch(153691, instance);
            }

            @Override
            public void setBoolean(Object instance, boolean value) {
                this.lambdaDispatch(134137, instance, value);
            }

            @Override
            public Object get(Object instance) {
                return this.lambdaDispatch(51399, instance);
            }

            @Override
            public void set(Object instance, Object value) {
                this.lambdaDispatch(410985, instance, value);
            }

            private Object lambdaDispatch(int code, Object... args) {
                // Two branches assign and two read, each pair reaching the same static helper, so
                // either remainder of a pair has the same effect.
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 3251:
                        // Boolean.class.cast checks the type before unboxing to the primitive that
                        // assignScanned expects.
                        MutableDocument.assignScanned((MutableDocument) args[0], (boolean) Boolean.class.cast(args[1]));
                        return null;
                    case 4107:
                        return MutableDocument.readScanned((MutableDocument) args[0]);
                    case 4654:
                        return MutableDocument.readScanned((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignScanned((MutableDocument) args[0], (boolean) Boolean.class.cast(args[1]));
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        scannedBuilder.setPropertyName("isScanned");
        scannedBuilder.setPropertyState(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(462755, instance);
            }

            @Override
            public void set(Object instance, Object state) {
                lambdaDispatch(37025, instance, state);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.getScannedAttribute((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignScannedAttribute((MutableDocument) args[0], (PropertyState) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        scannedBuilder.setGenerated(false);
        scannedBuilder.setReadOnly(false);
        scannedBuilder.setLazy(false);
        scannedBuilder.setNullable(false);
        scannedBuilder.setUnique(false);
        // The boolean attribute is built with the generic build() and wrapped in a plain
        // AttributeDelegate, unlike the string and numeric scalars.
        QueryAttribute scannedAttributeBuilt = scannedBuilder.build();
        SCANNED = new AttributeDelegate<>(scannedAttributeBuilt);
        // documentNumber is a primitive int, not nullable and writable in the model. No public
        // setter is shown, so writes go through the property below or assignDocumentNumber.
        AttributeBuilder documentNumberBuilder = new AttributeBuilder<>("documentNumber", Integer.TYPE);
        documentNumberBuilder.setProperty(new IntProperty() {
            @Override
            public int getInt(Object instance) {
                return (Integer) this.lambdaDispatch(679382, instance);
            }

            @Override
            public void setInt(Object instance, int value) {
                this.lambdaDispatch(687061, instance, value);
            }

            @Override
            public Object get(Object instance) {
                return this.lambdaDispatch(378614, instance);
            }

            @Override
            public void set(Object instance, Object value) {
                this.lambdaDispatch(915831, instance, value);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4584:
                        // The (Integer) cast is unboxed into the int parameter. A null argument
                        // throws NullPointerException here.
                        MutableDocument.assignDocumentNumber((MutableDocument) args[0], (Integer) args[1]);
                        return null;
                    case 4654:
                        return MutableDocument.readDocumentNumber((MutableDocument) args[0]);
                    case 6254:
                        return MutableDocument.readDocumentNumber((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignDocumentNumber((MutableDocument) args[0], (Integer) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        documentNumberBuilder.setPropertyName("getDocumentNumber");
        documentNumberBuilder.setPropertyState(new Property() {
            @Override
            public Object get(Object instance) {
                return lambdaDispatch(808668, instance);
            }

            @Override
            public void set(Object instance, Object state) {
                lambdaDispatch(439032, instance, state);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4654:
                        return MutableDocument.getDocumentNumberAttribute((MutableDocument) args[0]);
                    case 8978:
                        MutableDocument.assignDocumentNumberAttribute((MutableDocument) args[0], (PropertyState) args[1]);
                        return null;
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        documentNumberBuilder.setGenerated(false);
        documentNumberBuilder.setReadOnly(false);
        documentNumberBuilder.setLazy(false);
        documentNumberBuilder.setNullable(false);
        documentNumberBuilder.setUnique(false);
        NumericAttribute documentNumberAttributeBuilt = documentNumberBuilder.buildNumeric();
        DOCUMENT_NUMBER = new NumericAttributeDelegate<>(documentNumberAttributeBuilt);
        // The type is registered under the name "Document" with Document as its base type. It is
        // cacheable, mutable, stateful and not a view, so requery tracks per-instance state
        // through the proxy.
        TypeBuilder typeBuilder = new TypeBuilder<>(MutableDocument.class, "Document");
        typeBuilder.setBaseType(Document.class);
        typeBuilder.setCacheable(true);
        typeBuilder.setImmutable(false);
        typeBuilder.setReadOnly(false);
        typeBuilder.setStateless(false);
        typeBuilder.setView(false);
        // requery calls this factory whenever it needs a fresh entity, for example while loading
        // rows. Each call runs the constructor, which attaches a new EntityProxy.
        typeBuilder.setFactory(new Supplier() {
            @Override
            public Object get() {
                return lambdaDispatch(836711);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 4650:
                        return new MutableDocument();
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        // Maps an entity to its EntityProxy by reading the transient field through getEntityProxy,
        // the link requery uses to reach per-instance state.
        typeBuilder.setProxyProvider(new Function() {
            @Override
            public Object apply(Object instance) {
                return this.lambdaDispatch(152042, instance);
            }

            private Object lambdaDispatch(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
                    case 2458:
                        return MutableDocument.getEntityProxy((MutableDocument) args[0]);
                    default:
                        return null;
                }
            }

            public Object uJ(int code, Object... args) {
                return this.lambdaDispatch(code, args);
            }
        });
        // All eight attributes are registered before build(). An attribute left out here would be
        // missing from TYPE even though its descriptor exists.
        typeBuilder.addAttribute(DOCUMENT_NAME);
        typeBuilder.addAttribute(DOCUMENT_NUMBER);
        typeBuilder.addAttribute(SCANNED);
        typeBuilder.addAttribute(ID);
        typeBuilder.addAttribute(FILES);
        typeBuilder.addAttribute(METADATA);
        typeBuilder.addAttribute(FLOW_NAME);
        typeBuilder.addAttribute(DOCUMENT_TYPE);
        // TYPE is built last, after every attribute. Constructors depend on it, and Java finishes
        // the static block before any instance can be created.
        TYPE = typeBuilder.build();
    }

    public MutableDocument() {
        // Binds a new proxy to this instance and the shared TYPE. The proxy then mediates every
        // public getter and setter.
        this.entityProxy = new EntityProxy<>(this, TYPE);
    }

    // Instance operations, selected by the dispatch code modulo the runtime key.
    private Object lambdaDispatch(int code, Object... args) {
        // Branches one to four write through the proxy so requery sees each change. The remaining
        // branches read through the proxy or delegate identity methods to it. A remainder outside
        // these cases returns null.
        switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
            case 1:
                this.entityProxy.set(DOCUMENT_NAME, (String) args[0]);
                return null;
            case 2:
                this.entityProxy.set(DOCUMENT_TYPE, (String) args[0]);
                return null;
            case 3:
                this.entityProxy.set(FLOW_NAME, (String) args[0]);
                return null;
            case 4:
                // Boolean.class.cast followed by unboxing passes a primitive to the proxy; a null
                // argument throws NullPointerException.
                this.entityProxy.set(SCANNED, (boolean) Boolean.class.cast(args[0]));
                return null;
            case 2506:
                // intValue unboxes the proxy's value; if the proxy returns null, this throws
                // NullPointerException.
                return this.entityProxy.get(DOCUMENT_NUMBER).intValue();
            case 3130:
                return (String) this.entityProxy.get(FLOW_NAME);
            case 3783:
                return this.entityProxy.get(SCANNED).booleanValue();
            case 4024:
                return (Set<DocumentFile>) this.entityProxy.get(FILES);
            case 4180:
                // Equality holds only for another MutableDocument whose proxy equals this one. Any
                // other Document implementation, or null, compares unequal.
                return args[0] instanceof MutableDocument && ((MutableDocument) args[0]).entityProxy.equals(this.entityProxy);
            case 4295:
                return (String) this.entityProxy.get(DOCUMENT_NAME);
            case 4898:
                return (String) this.entityProxy.get(DOCUMENT_TYPE);
            case 5001:
                return this.entityProxy.get(ID).longValue();
            case 5126:
                return (Set<DocumentMetadata>) this.entityProxy.get(METADATA);
            case 5774:
                // Uses the proxy's hash so that instances equal by the previous branch also hash
                // alike.
                return this.entityProxy.hashCode();
            case 8505:
                return this.entityProxy.toString();
            default:
                return null;
        }
    }

    // Field reads and writes, selected by the dispatch code modulo the runtime key.
    public static Object fieldDispatch(int code, Object... args) {
        // Static and public, so any caller can reach raw fields without going through the proxy.
        // args[0] must be a MutableDocument or the cast throws. Write branches return null; read
        // branches return the stored value, boxing primitives.
        switch (code % (0xebdd660 ^ RandomSource.nextInt())) {
            case 7:
                ((MutableDocument) args[0]).filesAttribute = (PropertyState) args[1];
                return null;
            case 8:
                ((MutableDocument) args[0]).flowNameAttribute = (PropertyState) args[1];
                return null;
            case 9:
                ((MutableDocument) args[0]).idAttribute = (PropertyState) args[1];
                return null;
            case 10:
                ((MutableDocument) args[0]).metadataAttribute = (PropertyState) args[1];
                return null;
            case 11:
                ((MutableDocument) args[0]).scannedAttribute = (PropertyState) args[1];
                return null;
            case 12:
                ((MutableDocument) args[0]).documentName = (String) args[1];
                return null;
            // The (Integer) cast unboxes into the int field, so null throws NullPointerException.
            // The id and scanned writes below behave the same way.
            case 13:
                ((MutableDocument) args[0]).documentNumber = (Integer) args[1];
                return null;
            case 14:
                ((MutableDocument) args[0]).documentType = (String) args[1];
                return null;
            case 15:
                ((MutableDocument) args[0]).files = (Set) args[1];
                return null;
            case 16:
                ((MutableDocument) args[0]).flowName = (String) args[1];
                return null;
            case 17:
                ((MutableDocument) args[0]).id = (Long) args[1];
                return null;
            case 18:
                ((MutableDocument) args[0]).metadata = (Set) args[1];
                return null;
            case 19:
                ((MutableDocument) args[0]).scanned = (Boolean) args[1];
                return null;
            case 20:
                return ((MutableDocument) args[0]).documentNameAttribute;
            case 21:
                return ((MutableDocument) args[0]).documentNumberAttribute;
            case 22:
                return ((MutableDocument) args[0]).documentTypeAttribute;
            case 23:
                return ((MutableDocument) args[0]).filesAttribute;
            case 24:
                return ((MutableDocument) args[0]).flowNameAttribute;
            case 25:
                return ((MutableDocument) args[0]).idAttribute;
            case 26:
                return ((MutableDocument) args[0]).metadataAttribute;
            case 27:
                // This read branch hands out the instance's proxy. getEntityProxy relies on it,
                // and so does the type's proxy provider through that helper.
                return ((MutableDocument) args[0]).entityProxy;
            case 28:
                return ((MutableDocument) args[0]).scannedAttribute;
            case 29:
                return ((MutableDocument) args[0]).documentName;
            case 30:
                return ((MutableDocument) args[0]).documentNumber;
            case 31:
                return ((MutableDocument) args[0]).documentType;
            case 32:
                return ((MutableDocument) args[0]).files;
            case 33:
                return ((MutableDocument) args[0]).flowName;
            case 34:
                return ((MutableDocument) args[0]).id;
            case 35:
                return ((MutableDocument) args[0]).metadata;
            case 36:
                return ((MutableDocument) args[0]).scanned;
            case 37:
                ((MutableDocument) args[0]).documentNameAttribute = (PropertyState) args[1];
                return null;
            case 38:
                ((MutableDocument) args[0]).documentNumberAttribute = (PropertyState) args[1];
                return null;
            case 39:
                ((MutableDocument) args[0]).documentTypeAttribute = (PropertyState) args[1];
                return null;
            default:
                return null;
        }
    }

    @Override
    public int getDocumentNumber() {
        // Reads the number through the proxy, not the raw field. A null from an unmatched dispatch
        // makes this unboxing throw NullPointerException, as in the other primitive getters.
        return (Integer) this.lambdaDispatch(890661);
    }

    @Override
    public String getFlowName() {
        // Reference getters like this one pass a null result straight back to the caller.
        return (String) this.lambdaDispatch(152714);
    }

    @Override
    public boolean isScanned() {
        return (Boolean) this.lambdaDispatch(798448);
    }

    @Override
    public Set<DocumentFile> getFiles() {
        // Returns the proxy's Set object without copying it, so changes the caller makes land in
        // the entity's set.
        return (Set) this.lambdaDispatch(836085);
    }

    @Override
    public boolean equals(Object obj) {
        // Pass-through to the proxy comparison; a null from the dispatch would make the unboxing
        // throw.
        return (Boolean) this.lambdaDispatch(901684, obj);
    }

    @Override
    public String getDocumentName() {
        return (String) this.lambdaDispatch(387604);
    }

    @Override
    public String getDocumentType() {
        return (String) this.lambdaDispatch(145133);
    }

    @Override
    public long getId() {
        // Returns the generated key held in the proxy. For a document that has never been saved,
        // the primitive long field starts at zero.
        return (Long) this.lambdaDispatch(472451);
    }

    @Override
    public Set<DocumentMetadata> getMetadata() {
        return (Set) this.lambdaDispatch(743697);
    }

    @Override
    public int hashCode() {
        return (Integer) this.lambdaDispatch(800439);
    }

    /**
     * Each public setter hands its argument to the instance dispatch, which writes through the
     * proxy so requery records the change.
     */
    public void setDocumentName(String documentName) {
        this.lambdaDispatch(523545, documentName);
    }

    public void setDocumentType(String documentType) {
        this.lambdaDispatch(495499, documentType);
    }

    public void setFlowName(String flowName) {
        this.lambdaDispatch(542245, flowName);
    }

    @Override
    public String toString() {
        return (String) this.lambdaDispatch(634888);
    }

    /**
     * The primitive is boxed into the varargs array and unboxed again in the dispatch branch.
     */
    public void setScanned(boolean scanned) {
        this.lambdaDispatch(345917, scanned);
    }

    /**
     * The static helpers below are what the anonymous Property objects in the static block call.
     * Each passes the instance, and a value if there is one, to fieldDispatch.
     */
    public static PropertyState getDocumentNameAttribute(MutableDocument instance) {
        return (PropertyState) fieldDispatch(37416, instance);
    }

    public static void assignDocumentName(MutableDocument instance, String value) {
        fieldDispatch(345925, instance, value);
    }

    public static PropertyState getDocumentNumberAttribute(MutableDocument instance) {
        return (PropertyState) fieldDispatch(261793, instance);
    }

    /**
     * The int is boxed to Integer in the varargs array, matching the (Integer) cast in the write
     * branch.
     */
    public static void assignDocumentNumber(MutableDocument instance, int value) {
        fieldDispatch(495510, instance, value);
    }

    public static PropertyState getDocumentTypeAttribute(MutableDocument instance) {
        return (PropertyState) fieldDispatch(916224, instance);
    }

    public static void assignDocumentType(MutableDocument instance, String value) {
        fieldDispatch(448766, instance, value);
    }

    public static PropertyState getFilesAttribute(MutableDocument instance) {
        return (PropertyState) fieldDispatch(617057, instance);
    }

    public static void assignFilesAttribute(MutableDocument instance, PropertyState state) {
        fieldDispatch(65450, instance, state);
    }

    /**
     * Takes a raw Set, so the element type is not checked when it is stored.
     */
    public static void assignFiles(MutableDocument instance, Set value) {
        fieldDispatch(37411, instance, value);
    }

    public static PropertyState getFlowNameAttribute(MutableDocument instance) {
        return (PropertyState) fieldDispatch(74816, instance);
    }

    public static void assignFlowNameAttribute(MutableDocument instance, PropertyState state) {
        fieldDispatch(701183, instance, state);
    }

    public static void assignFlowName(MutableDocument instance, String value) {
        fieldDispatch(560956, instance, value);
    }

    public static PropertyState getIdAttribute(MutableDocument instance) {
        return (PropertyState) fieldDispatch(205703, instance);
    }

    public static void assignIdAttribute(MutableDocument instance, PropertyState state) {
        fieldDispatch(804023, instance, state);
    }

    /**
     * Boxing the long to Long matches the (Long) cast in fieldDispatch; any other boxed type would
     * throw ClassCastException there.
     */
    public static void assignId(MutableDocument instance, long value) {
        fieldDispatch(383326, instance, value);
    }

    public static PropertyState getMetadataAttribute(MutableDocument instance) {
        return (PropertyState) fieldDispatch(560966, instance);
    }

    public static void assignMetadataAttribute(MutableDocument instance, PropertyState state) {
        fieldDispatch(785326, instance, state);
    }

    public static void assignMetadata(MutableDocument instance, Set value) {
        fieldDispatch(196347, instance, value);
    }

    /**
     * Returns the instance's proxy and casts it; the type's proxy provider calls this to reach the
     * proxy from an entity.
     */
    public static EntityProxy getEntityProxy(MutableDocument instance) {
        return (EntityProxy) fieldDispatch(364638, instance);
    }

    public static PropertyState getScannedAttribute(MutableDocument instance) {
        return (PropertyState) fieldDispatch(65471, instance);
    }

    public static void assignScannedAttribute(MutableDocument instance, PropertyState state) {
        fieldDispatch(56105, instance, state);
    }

    /**
     * The boolean is boxed to Boolean for the matching cast in fieldDispatch.
     */
    public static void assignScanned(MutableDocument instance, boolean value) {
        fieldDispatch(925570, instance, value);
    }

    public static void assignDocumentNameAttribute(MutableDocument instance, PropertyState state) {
        fieldDispatch(766655, instance, state);
    }

    public static void assignDocumentNumberAttribute(MutableDocument instance, PropertyState state) {
        fieldDispatch(196367, instance, state);
    }

    public static void assignDocumentTypeAttribute(MutableDocument instance, PropertyState state) {
        fieldDispatch(364650, instance, state);
    }

    public static String readDocumentName(MutableDocument instance) {
        return (String) fieldDispatch(794694, instance);
    }

    public static int readDocumentNumber(MutableDocument instance) {
        // The raw int comes back boxed from fieldDispatch and is unboxed here, so a null result
        // throws NullPointerException. readId and readScanned do the same.
        return (Integer) fieldDispatch(205708, instance);
    }

    public static String readDocumentType(MutableDocument instance) {
        return (String) fieldDispatch(336595, instance);
    }

    public static Set readFiles(MutableDocument instance) {
        return (Set) fieldDispatch(710556, instance);
    }

    public static String readFlowName(MutableDocument instance) {
        return (String) fieldDispatch(673161, instance);
    }

    public static long readId(MutableDocument instance) {
        return (Long) fieldDispatch(252457, instance);
    }

    public static Set readMetadata(MutableDocument instance) {
        return (Set) fieldDispatch(476834, instance);
    }

    public static boolean readScanned(MutableDocument instance) {
        return (Boolean) fieldDispatch(841446, instance);
    }

    /**
     * Gives outside callers the same instance dispatch the public accessors use, with the code and
     * arguments passed straight through.
     */
    @Override
    public Object uJ(int code, Object... args) {
        return this.lambdaDispatch(code, args);
    }
}
