package com.dramevik.mobileid.realid.database;

import function.Function;
import function.Supplier;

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

import persistence.CascadeAction;
import persistence.Persistable;
import persistence.ReferentialAction;

public class FileEntity implements DocumentFile, Persistable {
    /**
     * These static metadata fields are built once in the static block below; $TYPE must be
     * assigned last because it gathers PATH, DOCUMENT, ID and DOCUMENT_ID.
     */
    public static final t_2<FileEntity, Long> ID;
    public static final w_2<Long> DOCUMENT_ID;
    public static final io.requery.meta.c_2<FileEntity, Document2> DOCUMENT;
    public static final io.requery.meta.A_2<FileEntity, String> PATH;
    public static final B_2<FileEntity> $TYPE;
    public A_2 idProxy;
    public A_2 documentProxy;
    public A_2 pathProxy;
    public long id;
    public Document2 document;
    public String path;
    /**
     * entityState takes $TYPE at construction, so no FileEntity may be created before the static
     * block finishes.
     */
    public final transient io.requery.proxy.i_2<FileEntity> entityState = new io.requery.proxy.i_2<>(this, FileEntity.$TYPE);

    static {
        Class longType = long.class;
        io.requery.meta.b_2 idBuilder = new io.requery.meta.b_2<>("id", longType);
        idBuilder.Y = new q_2() {
            private Object handle(int code, Object... args) {
                Long value = null;
                // Each handler reduces its call code by the same runtime-keyed divisor; the call
                // code passed by each overriding method must reduce to one of these labels or the
                // handler returns null.
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4235:
                        value = FileEntity.idOf((FileEntity) args[0]);
                        break;
                    case 4654:
                        value = FileEntity.idOf((FileEntity) args[0]);
                        break;
                    // Case 6195 takes a primitive long and case 8978 a boxed Long; both store
                    // through setIdOf.
                    case 6195:
                        {
                            Object instance = args[0];
                            long longValue = (Long) args[1];
                            FileEntity.setIdOf((FileEntity) instance, longValue);
                            break;
                        }
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setIdOf((FileEntity) instance, (Long) newValue);
                            break;
                        }
                    default:
                        return null;
                }
                return value;
            }

            @Override
            public long f(Object instance) {
                // Unboxing here throws if the call code does not reduce to a matching case, since
                // handle then returns null.
                return (Long) handle(518430, instance);
            }

            @Override
            public Object get(Object instance) {
                return handle(416010, instance);
            }

            @Override
            public void j(Object instance, long value) {
                handle(71638, instance, value);
            }

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void x(Object instance, Object value) {
                handle(635361, instance, value);
            }
        };
        idBuilder.Z = "getId";
        idBuilder.k0 = new y_2() {
            private Object handle(int code, Object... args) {
                A_2 proxy = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4654:
                        proxy = FileEntity.idProxyOf((FileEntity) args[0]);
                        break;
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setIdProxyOf((FileEntity) instance, (A_2) newValue);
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void x(Object instance, Object value) {
                handle(401636, instance, value);
            }
        };
        // These flags are set on the id attribute only; the other attributes leave some unset and
        // set s and n instead.
        idBuilder.o = true;
        idBuilder.p = true;
        idBuilder.x = true;
        idBuilder.r = false;
        idBuilder.s = false;
        idBuilder.y = false;
        m_2 idMeta = new m_2<>(idBuilder);
        ID = new t_2<>(idMeta);
        io.requery.meta.b_2 documentIdBuilder = new io.requery.meta.b_2<>("document", longType);
        documentIdBuilder.p = false;
        documentIdBuilder.x = false;
        documentIdBuilder.r = false;
        documentIdBuilder.s = true;
        documentIdBuilder.y = false;
        documentIdBuilder.n = true;
        documentIdBuilder.k1 = MutableDocument.class;
        documentIdBuilder.K0 = new Supplier() {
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        };
        // The same CASCADE action is used on both sides of the document reference, for DOCUMENT_ID
        // and for DOCUMENT.
        ReferentialAction cascade = ReferentialAction.CASCADE;
        documentIdBuilder.j = cascade;
        documentIdBuilder.x1 = cascade;
        CascadeAction[] cascadeActions = new CascadeAction[1];
        // The array element and the local save hold the same SAVE action; save is reused for the
        // DOCUMENT builder.
        CascadeAction save = cascadeActions[0] = CascadeAction.SAVE;
        io.requery.meta.b_2 documentIdCascadeBuilder = documentIdBuilder.Y1(cascadeActions);
        documentIdCascadeBuilder.M = new Supplier() {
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        };
        // DOCUMENT_ID is a foreign-key view of "document", added to fileBuilder.j, not to the
        // attribute list i.
        DOCUMENT_ID = new k_2<>(documentIdCascadeBuilder);
        // DOCUMENT shares the name "document" with DOCUMENT_ID and repeats its reference settings,
        // adding a MANY_TO_ONE cardinality.
        io.requery.meta.b_2 documentBuilder = new io.requery.meta.b_2<>("document", Document2.class);
        documentBuilder.Y = new y_2() {
            private Object handle(int code, Object... args) {
                Document2 value = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4654:
                        value = FileEntity.documentOf((FileEntity) args[0]);
                        break;
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setDocumentOf((FileEntity) instance, (Document2) newValue);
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void x(Object instance, Object value) {
                handle(915831, instance, value);
            }
        };
        documentBuilder.Z = "getDocument";
        documentBuilder.k0 = new y_2() {
            private Object handle(int code, Object... args) {
                A_2 proxy = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4654:
                        proxy = FileEntity.documentProxyOf((FileEntity) args[0]);
                        break;
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setDocumentProxyOf((FileEntity) instance, (A_2) newValue);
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void x(Object instance, Object value) {
                handle(429683, instance, value);
            }
        };
        documentBuilder.p = false;
        documentBuilder.x = false;
        documentBuilder.r = false;
        documentBuilder.s = true;
        documentBuilder.y = false;
        documentBuilder.n = true;
        documentBuilder.k1 = MutableDocument.class;
        documentBuilder.K0 = new Supplier() {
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        };
        documentBuilder.j = cascade;
        documentBuilder.x1 = cascade;
        io.requery.meta.b_2 documentCascadeBuilder = documentBuilder.Y1(save);
        documentCascadeBuilder.b = io.requery.meta.g_2.MANY_TO_ONE;
        documentCascadeBuilder.M = new Supplier() {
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        };
        k_2 documentMeta = new k_2<>(documentCascadeBuilder);
        DOCUMENT = new io.requery.meta.c_2<>(documentMeta);
        io.requery.meta.b_2 pathBuilder = new io.requery.meta.b_2<>("path", String.class);
        pathBuilder.Y = new y_2() {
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void x(Object instance, Object value) {
                handle(579267, instance, value);
            }
        };
        pathBuilder.Z = "getPath";
        pathBuilder.k0 = new y_2() {
            private Object handle(int code, Object... args) {
                A_2 proxy = null;
                switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 4654:
                        proxy = FileEntity.pathProxyOf((FileEntity) args[0]);
                        break;
                    case 8978:
                        {
                            Object instance = args[0];
                            Object newValue = args[1];
                            FileEntity.setPathProxyOf((FileEntity) instance, (A_2) newValue);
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }

            @Override
            public void x(Object instance, Object value) {
                // The same call code 635361 is used by the id value setter; both must reduce to
                // the write label 8978 or 6195 for their own handler.
                handle(635361, instance, value);
            }
        };
        pathBuilder.p = false;
        pathBuilder.x = false;
        pathBuilder.r = false;
        pathBuilder.s = true;
        pathBuilder.y = false;
        n_2 pathMeta = new n_2<>(pathBuilder);
        PATH = new io.requery.meta.A_2<>(pathMeta);
        C_2 fileBuilder = new C_2<>(FileEntity.class, "File");
        fileBuilder.b = DocumentFile.class;
        fileBuilder.d = true;
        fileBuilder.g = false;
        fileBuilder.f = false;
        fileBuilder.e = false;
        fileBuilder.h = false;
        // The factory builds new FileEntity instances that the entity type hands out.
        fileBuilder.k = new Supplier() {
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        };
        // Maps an entity to its entityState, read through accessField.
        fileBuilder.l = new Function() {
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

            @Override
            public Object uJ(int code, Object... args) {
                return handle(code, args);
            }
        };
        // Attributes are added in the order path, document, id.
        fileBuilder.i.add(PATH);
        fileBuilder.i.add(DOCUMENT);
        fileBuilder.i.add(ID);
        fileBuilder.j.add(DOCUMENT_ID);
        $TYPE = new o_2<>(fileBuilder);
    }

    // Instance operations, chosen by the call code reduced with the runtime key.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                {
                    Document2 document2 = (Document2) args[0];
                    entityState.s(DOCUMENT, document2);
                    break;
                }
            case 1754:
                result = (Document2) entityState.u(DOCUMENT);
                break;
            case 4180:
                {
                    Object other = args[0];
                    // Equality is delegated to entityState; any non-FileEntity, including null,
                    // compares unequal.
                    result = other instanceof FileEntity && ((FileEntity) other).entityState.equals(entityState);
                    break;
                }
            case 5001:
                // Unboxing throws if the stored id is null.
                result = entityState.u(ID).longValue();
                break;
            case 5234:
                result = (String) entityState.u(PATH);
                break;
            case 5774:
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

    public static A_2 documentProxyOf(FileEntity fileEntity) {
        return (A_2) accessField(813367, fileEntity);
    }

    public static A_2 idProxyOf(FileEntity fileEntity) {
        return (A_2) accessField(523549, fileEntity);
    }

    public static A_2 pathProxyOf(FileEntity fileEntity) {
        return (A_2) accessField(130892, fileEntity);
    }

    public static io.requery.proxy.i_2 entityStateOf(FileEntity fileEntity) {
        return (io.requery.proxy.i_2) accessField(738578, fileEntity);
    }

    public static Document2 documentOf(FileEntity fileEntity) {
        return (Document2) accessField(177639, fileEntity);
    }

    public static long idOf(FileEntity fileEntity) {
        return (Long) accessField(560949, fileEntity);
    }

    public static String pathOf(FileEntity fileEntity) {
        return (String) accessField(271131, fileEntity);
    }

    public static void setDocumentProxyOf(FileEntity fileEntity, A_2 proxy) {
        accessField(458112, fileEntity, proxy);
    }

    public static void setIdProxyOf(FileEntity fileEntity, A_2 proxy) {
        accessField(813375, fileEntity, proxy);
    }

    public static void setPathProxyOf(FileEntity fileEntity, A_2 proxy) {
        accessField(570302, fileEntity, proxy);
    }

    public static void setDocumentOf(FileEntity fileEntity, Document2 document2) {
        accessField(841424, fileEntity, document2);
    }

    public static void setIdOf(FileEntity fileEntity, long value) {
        accessField(121552, fileEntity, value);
    }

    public static void setPathOf(FileEntity fileEntity, String value) {
        accessField(9365, fileEntity, value);
    }

    // Field reads and writes, chosen by the call code reduced with the runtime key.
    public static Object accessField(int code, Object... args) {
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
                // The primitive id is boxed to a Long here; idOf unboxes it back.
                result = ((FileEntity) args[0]).id;
                break;
            case 10:
                result = ((FileEntity) args[0]).path;
                break;
            case 11:
                ((FileEntity) args[0]).documentProxy = (A_2) args[1];
                break;
            case 12:
                ((FileEntity) args[0]).idProxy = (A_2) args[1];
                break;
            case 13:
                ((FileEntity) args[0]).pathProxy = (A_2) args[1];
                break;
            case 14:
                ((FileEntity) args[0]).document = (Document2) args[1];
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
    public Document2 getDocument() {
        // Every public accessor goes through dispatch, so each call code must reduce to its
        // intended case under the runtime key.
        return (Document2) dispatch(600090);
    }

    @Override
    public boolean equals(Object obj) {
        // Unboxing relies on case 4180 always producing a Boolean.
        return (Boolean) dispatch(293999, obj);
    }

    @Override
    public long getId() {
        return (Long) dispatch(70444);
    }

    @Override
    public String getPath() {
        return (String) dispatch(435288);
    }

    @Override
    public int hashCode() {
        // Hash is taken from entityState so it agrees with equals.
        return (Integer) dispatch(117962);
    }

    public void setDocument(Document2 document2) {
        // Writes through entityState, not the document field directly.
        dispatch(588988, document2);
    }

    @Override
    public String toString() {
        return (String) dispatch(485304);
    }

    @Override
    public Object uJ(int code, Object... args) {
        return dispatch(code, args);
    }
}
