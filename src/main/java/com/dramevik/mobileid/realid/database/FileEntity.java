/*
 * Defines a requery persistable entity for a file row: a generated long id, a nullable path
 * string, and a many-to-one link to a Document. The static initializer builds attribute metadata
 * for id, for the document foreign-key column, for the document object and for path, then
 * assembles the File type with a factory and a proxy provider. Each attribute's Property accessors
 * reach the raw fields through the static helpers, which all route to accessField. Instance
 * getters, setDocument, equals, hashCode and toString go through dispatch, which works on the
 * EntityProxy entityState rather than the raw fields. Every dispatcher picks its branch from the
 * remainder of a call code against a value derived from RandomSource3.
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


public class FileEntity implements DocumentFile, Persistable {
    /**
     * These statics are assigned once in the static block below. entityState reads and writes
     * values keyed by these delegates.
     */
    public static final NumericAttributeDelegate<FileEntity, Long> ID;
    public static final QueryExpression<Long> DOCUMENT_ID;
    public static final AttributeDelegate<FileEntity, Document> DOCUMENT;
    public static final StringAttributeDelegate<FileEntity, String> PATH;
    public static final Type<FileEntity> $TYPE;
    /**
     * Per-instance load states, one per attribute. requery reads and writes them through the
     * setPropertyState accessors built below.
     */
    public PropertyState idProxy;
    public PropertyState documentProxy;
    public PropertyState pathProxy;
    /**
     * Raw column values. The Property accessors reach them only through accessField, while the
     * public getters read entityState instead.
     */
    public long id;
    public Document document;
    public String path;
    /**
     * Created per instance against $TYPE. The proxy provider hands it to requery, and equals,
     * hashCode, toString and the getters all delegate to it.
     */
    public final transient EntityProxy<FileEntity> entityState = new EntityProxy<>(this, FileEntity.$TYPE);

    static {
        // The foreign-key column attribute below reuses long as its type, because it models the
        // stored document id rather than the Document object.
        Class longType = long.class;
        AttributeBuilder idBuilder = new AttributeBuilder<>("id", longType);
        idBuilder.setProperty(new LongProperty() {
            // Two branches read through idOf and two write through setIdOf. A remainder matching
            // none returns null, which getLong would fail to unbox with NullPointerException.
            private Object handle(int code, Object... args) {
                Long value = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4235:
                        value = FileEntity.idOf((FileEntity) args[0]);
                        break;
                    case 4654:
                        value = FileEntity.idOf((FileEntity) args[0]);
                        break;
                    case 6195:
                        {
                            Object instance = args[0];
                            // setLong boxes its long into the varargs array, and this branch
                            // unboxes it again before calling setIdOf.
                            long longValue = (Long) args[1];
                            FileEntity.setIdOf((FileEntity) instance, longValue);
                            break;
                        }
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            // The generic set path casts to Long, so a value of any other type
                            // throws ClassCastException.
                            FileEntity.setIdOf((FileEntity) instance, (Long) newValue);
                            break;
                        }
                    default:
                        return null;
                }
                return value;
            }

            @Override
            public long getLong(Object instance) {
                // The value comes back boxed and is unboxed to a primitive long.
                return (Long) handle(518430, instance);
            }

            @Override
            public Object get(Object instance) {
                return handle(416010, instance);
            }

            @Override
            public void setLong(Object instance, long value) {
                handle(71638, instance, value);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void set(Object instance, Object value) {
                handle(635361, instance, value);
            }
        });
        // Names the getter that requery associates with this attribute.
        idBuilder.setPropertyName("getId");
        // Holds the per-instance load state in the idProxy field, through the static helpers.
        idBuilder.setPropertyState(new Property() {
            private Object handle(int code, Object... args) {
                PropertyState proxy = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4654:
                        proxy = FileEntity.idProxyOf((FileEntity) args[0]);
                        break;
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setIdProxyOf((FileEntity) instance, (PropertyState) newValue);
                            break;
                        }
                    default:
                        return null;
                }
                return proxy;
            }

            @Override
            public Object get(Object instance) {
                return handle(827366, instance);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void set(Object instance, Object value) {
                handle(401636, instance, value);
            }
        });
        // The id is the primary key, generated by the store and read-only. Together with the
        // settings below, it is eager and not nullable.
        idBuilder.setKey(true);
        idBuilder.setGenerated(true);
        idBuilder.setReadOnly(true);
        idBuilder.setLazy(false);
        idBuilder.setNullable(false);
        idBuilder.setUnique(false);
        NumericAttribute idMeta = idBuilder.buildNumeric();
        ID = new NumericAttributeDelegate<>(idMeta);
        // A second attribute, also named document but typed long, describes the foreign-key column
        // itself. It becomes DOCUMENT_ID and is added to the type as an expression rather than as
        // an attribute.
        AttributeBuilder documentIdBuilder = new AttributeBuilder<>("document", longType);
        documentIdBuilder.setGenerated(false);
        documentIdBuilder.setReadOnly(false);
        documentIdBuilder.setLazy(false);
        documentIdBuilder.setNullable(true);
        documentIdBuilder.setUnique(false);
        documentIdBuilder.setForeignKey(true);
        documentIdBuilder.setReferencedClass(MutableDocument.class);
        // Points the foreign key at MutableDocument.ID. The Supplier reads that field only when
        // get is called, not during this initializer.
        documentIdBuilder.setReferencedAttribute(new Supplier() {
            private Object handle(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4650:
                        return MutableDocument.ID;
                    default:
                        return null;
                }
            }

            @Override
            public Object get() {
                return handle(649731);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        });
        // One CASCADE value is shared, so deleting or updating the referenced document carries
        // through to this row.
        ReferentialAction cascade = ReferentialAction.CASCADE;
        documentIdBuilder.setDeleteAction(cascade);
        documentIdBuilder.setUpdateAction(cascade);
        // Only SAVE cascades from this side, so saving a file also saves its document.
        CascadeAction[] cascadeActions = new CascadeAction[1];
        CascadeAction save = cascadeActions[0] = CascadeAction.SAVE;
        AttributeBuilder documentIdCascadeBuilder = documentIdBuilder.setCascadeAction(cascadeActions);
        // Names the reverse side of the link as MutableDocument.FILES.
        documentIdCascadeBuilder.setMappedAttribute(new Supplier() {
            private Object handle(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4650:
                        return MutableDocument.FILES;
                    default:
                        return null;
                }
            }

            @Override
            public Object get() {
                return handle(789966);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        });
        // Building this attribute yields a query expression usable in conditions on the stored
        // document id.
        DOCUMENT_ID = documentIdCascadeBuilder.build();
        // This object-valued document attribute becomes DOCUMENT. It repeats the foreign-key,
        // reference and cascade settings of the column attribute and adds MANY_TO_ONE cardinality.
        AttributeBuilder documentBuilder = new AttributeBuilder<>("document", Document.class);
        // Reads and writes the raw document field. On set, a value that is not a Document throws
        // ClassCastException.
        documentBuilder.setProperty(new Property() {
            private Object handle(int code, Object... args) {
                Document value = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4654:
                        value = FileEntity.documentOf((FileEntity) args[0]);
                        break;
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setDocumentOf((FileEntity) instance, (Document) newValue);
                            break;
                        }
                    default:
                        return null;
                }
                return value;
            }

            @Override
            public Object get(Object instance) {
                return handle(528198, instance);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void set(Object instance, Object value) {
                handle(915831, instance, value);
            }
        });
        documentBuilder.setPropertyName("getDocument");
        // Holds the load state for the document attribute in documentProxy.
        documentBuilder.setPropertyState(new Property() {
            private Object handle(int code, Object... args) {
                PropertyState proxy = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4654:
                        proxy = FileEntity.documentProxyOf((FileEntity) args[0]);
                        break;
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setDocumentProxyOf((FileEntity) instance, (PropertyState) newValue);
                            break;
                        }
                    default:
                        return null;
                }
                return proxy;
            }

            @Override
            public Object get(Object instance) {
                return handle(509500, instance);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void set(Object instance, Object value) {
                handle(429683, instance, value);
            }
        });
        documentBuilder.setGenerated(false);
        documentBuilder.setReadOnly(false);
        documentBuilder.setLazy(false);
        documentBuilder.setNullable(true);
        documentBuilder.setUnique(false);
        documentBuilder.setForeignKey(true);
        documentBuilder.setReferencedClass(MutableDocument.class);
        // Targets the same MutableDocument.ID as the column attribute, so both attributes describe
        // one link.
        documentBuilder.setReferencedAttribute(new Supplier() {
            private Object handle(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4650:
                        return MutableDocument.ID;
                    default:
                        return null;
                }
            }

            @Override
            public Object get() {
                return handle(481449);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        });
        documentBuilder.setDeleteAction(cascade);
        documentBuilder.setUpdateAction(cascade);
        // Passes the single SAVE action directly through the varargs parameter, matching the array
        // given to the column attribute.
        AttributeBuilder documentCascadeBuilder = documentBuilder.setCascadeAction(save);
        documentCascadeBuilder.setCardinality(Cardinality.MANY_TO_ONE);
        documentCascadeBuilder.setMappedAttribute(new Supplier() {
            private Object handle(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4650:
                        return MutableDocument.FILES;
                    default:
                        return null;
                }
            }

            @Override
            public Object get() {
                return handle(453402);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        });
        QueryAttribute documentMeta = documentCascadeBuilder.build();
        DOCUMENT = new AttributeDelegate<>(documentMeta);
        // Path is a nullable, non-unique, eager string column that is neither generated nor
        // read-only.
        AttributeBuilder pathBuilder = new AttributeBuilder<>("path", String.class);
        // Reads and writes the raw path field. On set, a non-String value throws
        // ClassCastException.
        pathBuilder.setProperty(new Property() {
            private Object handle(int code, Object... args) {
                String value = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4654:
                        value = FileEntity.pathOf((FileEntity) args[0]);
                        break;
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setPathOf((FileEntity) instance, (String) newValue);
                            break;
                        }
                    default:
                        return null;
                }
                return value;
            }

            @Override
            public Object get(Object instance) {
                return handle(98144, instance);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void set(Object instance, Object value) {
                handle(579267, instance, value);
            }
        });
        pathBuilder.setPropertyName("getPath");
        // Holds the load state for path in pathProxy.
        pathBuilder.setPropertyState(new Property() {
            private Object handle(int code, Object... args) {
                PropertyState proxy = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4654:
                        proxy = FileEntity.pathProxyOf((FileEntity) args[0]);
                        break;
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setPathProxyOf((FileEntity) instance, (PropertyState) newValue);
                            break;
                        }
                    default:
                        return null;
                }
                return proxy;
            }

            @Override
            public Object get(Object instance) {
                return handle(70097, instance);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void set(Object instance, Object value) {
                handle(635361, instance, value);
            }
        });
        pathBuilder.setGenerated(false);
        pathBuilder.setReadOnly(false);
        pathBuilder.setLazy(false);
        pathBuilder.setNullable(true);
        pathBuilder.setUnique(false);
        StringAttribute pathMeta = pathBuilder.buildString();
        PATH = new StringAttributeDelegate<>(pathMeta);
        // Registers the entity under the name File, with DocumentFile as its base type. It is
        // cacheable, mutable and stateful, and is not a view.
        TypeBuilder fileBuilder = new TypeBuilder<>(FileEntity.class, "File");
        fileBuilder.setBaseType(DocumentFile.class);
        fileBuilder.setCacheable(true);
        fileBuilder.setImmutable(false);
        fileBuilder.setReadOnly(false);
        fileBuilder.setStateless(false);
        fileBuilder.setView(false);
        // Factory used whenever an empty instance is needed. Each call to get builds a new
        // FileEntity, which in turn builds its own entityState.
        fileBuilder.setFactory(new Supplier() {
            private Object handle(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4650:
                        return new FileEntity();
                    default:
                        return null;
                }
            }

            @Override
            public Object get() {
                return handle(51395);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        });
        // Gives requery the entityState of any FileEntity it is handed, so the framework can track
        // that instance.
        fileBuilder.setProxyProvider(new Function() {
            private Object handle(int code, Object... args) {
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 2458:
                        return FileEntity.entityStateOf((FileEntity) args[0]);
                    default:
                        return null;
                }
            }

            @Override
            public Object apply(Object fileEntity) {
                return handle(86599, fileEntity);
            }

            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        });
        // Attributes are attached only after all delegates exist. $TYPE is assigned last, after
        // the expression too.
        fileBuilder.addAttribute(PATH);
        fileBuilder.addAttribute(DOCUMENT);
        fileBuilder.addAttribute(ID);
        fileBuilder.addExpression(DOCUMENT_ID);
        $TYPE = fileBuilder.build();
    }

    // Instance operations, chosen by the call code reduced with the runtime key.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                {
                    Document document2 = (Document) args[0];
                    // Writing through the proxy lets it record the change to DOCUMENT, instead of
                    // only setting the field.
                    entityState.set(DOCUMENT, document2);
                    break;
                }
            case 1754:
                result = (Document) entityState.get(DOCUMENT);
                break;
            case 4180:
                {
                    Object other = args[0];
                    // Two FileEntity objects are equal when their proxies are equal. Null or any
                    // other type gives false.
                    result = other instanceof FileEntity && ((FileEntity) other).entityState.equals(entityState);
                    break;
                }
            case 5001:
                // The id comes from the proxy as a Long and is unboxed here, so a null value there
                // would throw NullPointerException.
                result = entityState.get(ID).longValue();
                break;
            case 5234:
                result = (String) entityState.get(PATH);
                break;
            case 5774:
                // hashCode and toString both defer to the proxy, which keeps them consistent with
                // equals.
                result = entityState.hashCode();
                break;
            case 8505:
                result = entityState.toString();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * The static accessors called by the Property objects above. Each one forwards its own call
     * code and arguments to accessField.
     */
    public static PropertyState documentProxyOf(FileEntity fileEntity) {
        return (PropertyState) accessField(813367, fileEntity);
    }

    public static PropertyState idProxyOf(FileEntity fileEntity) {
        return (PropertyState) accessField(523549, fileEntity);
    }

    public static PropertyState pathProxyOf(FileEntity fileEntity) {
        return (PropertyState) accessField(130892, fileEntity);
    }

    /**
     * Used by the proxy provider to hand requery this instance's entityState.
     */
    public static EntityProxy entityStateOf(FileEntity fileEntity) {
        return (EntityProxy) accessField(738578, fileEntity);
    }

    public static Document documentOf(FileEntity fileEntity) {
        return (Document) accessField(177639, fileEntity);
    }

    /**
     * Unboxes the result, so it needs accessField to return a Long rather than null.
     */
    public static long idOf(FileEntity fileEntity) {
        return (Long) accessField(560949, fileEntity);
    }

    public static String pathOf(FileEntity fileEntity) {
        return (String) accessField(271131, fileEntity);
    }

    public static void setDocumentProxyOf(FileEntity fileEntity, PropertyState proxy) {
        accessField(458112, fileEntity, proxy);
    }

    public static void setIdProxyOf(FileEntity fileEntity, PropertyState proxy) {
        accessField(813375, fileEntity, proxy);
    }

    public static void setPathProxyOf(FileEntity fileEntity, PropertyState proxy) {
        accessField(570302, fileEntity, proxy);
    }

    public static void setDocumentOf(FileEntity fileEntity, Document document2) {
        accessField(841424, fileEntity, document2);
    }

    /**
     * The long is boxed into the varargs array. The matching write branch casts it back to Long
     * and unboxes it.
     */
    public static void setIdOf(FileEntity fileEntity, long value) {
        accessField(121552, fileEntity, value);
    }

    public static void setPathOf(FileEntity fileEntity, String value) {
        accessField(9365, fileEntity, value);
    }

    // Field reads and writes, chosen by the call code reduced with the runtime key.
    public static Object accessField(int code, Object... args) {
        // Remainders 4 to 10 read a field of args[0] and return it. Remainders 11 to 16 write
        // args[1] into a field and return null. Anything else returns null.
        Object result = null;
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 4:
                result = ((FileEntity) args[0]).documentProxy;
                break;
            case 5:
                result = ((FileEntity) args[0]).idProxy;
                break;
            case 6:
                result = ((FileEntity) args[0]).pathProxy;
                break;
            case 7:
                result = ((FileEntity) args[0]).entityState;
                break;
            case 8:
                result = ((FileEntity) args[0]).document;
                break;
            case 9:
                // The primitive id field is boxed to Long when stored in result.
                result = ((FileEntity) args[0]).id;
                break;
            case 10:
                result = ((FileEntity) args[0]).path;
                break;
            case 11:
                ((FileEntity) args[0]).documentProxy = (PropertyState) args[1];
                break;
            case 12:
                ((FileEntity) args[0]).idProxy = (PropertyState) args[1];
                break;
            case 13:
                ((FileEntity) args[0]).pathProxy = (PropertyState) args[1];
                break;
            case 14:
                ((FileEntity) args[0]).document = (Document) args[1];
                break;
            case 15:
                ((FileEntity) args[0]).id = (Long) args[1];
                break;
            case 16:
                ((FileEntity) args[0]).path = (String) args[1];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Document getDocument() {
        // Reads DOCUMENT through entityState via dispatch, not from the raw document field.
        return (Document) dispatch(600090);
    }

    @Override
    public boolean equals(Object obj) {
        // Unboxes the dispatch result, so a null from the default branch would throw
        // NullPointerException instead of returning false.
        return (Boolean) dispatch(293999, obj);
    }

    @Override
    public long getId() {
        // Reads the id from the proxy, so it reflects the value requery holds for this instance.
        return (Long) dispatch(70444);
    }

    @Override
    public String getPath() {
        // Reads PATH from the proxy and casts it. Null is allowed, since the column is nullable.
        return (String) dispatch(435288);
    }

    @Override
    public int hashCode() {
        // The Integer from the proxy's hashCode is unboxed here.
        return (Integer) dispatch(117962);
    }

    public void setDocument(Document document2) {
        dispatch(588988, document2);
    }

    @Override
    public String toString() {
        // Returns the proxy's string form, not a listing of the raw fields.
        return (String) dispatch(485304);
    }

    /**
     * Implements uJ declared by a supertype, exposing dispatch with any call code and argument
     * list.
     */
    @Override
    public Object uJ(int code, Object... args) {
        return dispatch(code, args);
    }
}
