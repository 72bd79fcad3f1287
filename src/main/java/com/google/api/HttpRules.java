/*
 * Defines a protobuf-lite message with one repeated field, rules_, whose elements are Lazy, and a
 * builder for it. Accessors, parsers and mutators forward to one of three switch-based
 * dispatchers, which first reduce the given id modulo a key read from RandomSource3 and then pick
 * a case. Parsing goes through the GeneratedMessageLite helpers, with DEFAULT_INSTANCE as the
 * prototype. Changes to the list go through static helpers that first make rules_ modifiable. The
 * builder copies its working message before each change and reads through that message.
 */
package com.google.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import app.loader.RandomSource3;

public final class HttpRules
        extends GeneratedMessageLite<HttpRules, HttpRules.HttpRulesBuilder>
        implements HttpRulesOrBuilder {
    
    /**
     * Wire field number of the repeated rules field.
     */
    public static final int RULES_FIELD_NUMBER = 1;
    /**
     * Shared empty message created once in the static block. It is the prototype for parsing,
     * builders and GET_DEFAULT_INSTANCE, so it must never be mutated.
     */
    public static final HttpRules DEFAULT_INSTANCE;
    /**
     * Starts as the library's shared immutable empty list. ensureRulesIsMutable must swap it for a
     * modifiable copy before any set, add or remove.
     */
    public Internal.ProtobufList<Lazy> rules_;
    /**
     * Volatile so the double-checked lazy setup in GET_PARSER hands a fully built parser to other
     * threads.
     */
    public static volatile Parser<HttpRules> PARSER;

    static {
        DEFAULT_INSTANCE = new HttpRules();
        // Registers the prototype with the library so it can find the default instance by class.
        // This needs DEFAULT_INSTANCE assigned first.
        GeneratedMessageLite.registerDefaultInstance(HttpRules.class, DEFAULT_INSTANCE);
    }

    public HttpRules() {
        this.rules_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Instance-side dispatcher. Ids left unmatched after reduction go to the superclass, and the
     * reduced id is passed on, not the original.
     */
    private Object dispatchInstance(int methodId, Object... args) {
        // Method ids are reduced by a runtime key before they are matched.
        int id = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (id) {
            // Serves the library's dynamicMethod protocol. args[0] selects the operation, and the
            // two further arguments are read but not used by any branch here.
            case 31: {
                GeneratedMessageLite.MethodToInvoke method = (GeneratedMessageLite.MethodToInvoke) args[0];
                Object arg0 = args[1];
                Object arg1 = args[2];
                switch (method) {
                    case BUILD_MESSAGE_INFO: {
                        // Schema for the runtime: the Java field name and the element class, so
                        // reflection can reach rules_.
                        Object[] objects = new Object[]{"rules_", Lazy.class};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<HttpRules> parser = PARSER;
                        // Fast path without the lock. After the first creation, callers return
                        // here.
                        if (parser != null) return parser;
                        synchronized (HttpRules.class) {
                            // Checks again under the lock so that two racing threads still create
                            // only one parser.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<HttpRules>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                            return parser;
                        }
                    }
                    case NEW_MUTABLE_INSTANCE: {
                        // A fresh message whose list is the shared empty list, used where the
                        // library needs a new mutable target.
                        return new HttpRules();
                    }
                    case NEW_BUILDER: {
                        // The int argument is ignored by that constructor.
                        return new HttpRulesBuilder(0);
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        // Always reports initialized, since the message has no required fields to
                        // check.
                        return (byte) 1;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        // Nothing is memoized, so the value passed in is dropped.
                        return null;
                    }
                }
                // Any MethodToInvoke not listed above ends up here.
                throw new UnsupportedOperationException();
            }
            case 525: {
                // Returns the live list, not a wrapped view.
                return this.rules_;
            }
            case 1: {
                int n = (Integer) args[0];
                // Fetches the element at n and casts it to ChannelSource. An index outside
                // 0..size-1 throws from the list.
                ChannelSource channelSource = (ChannelSource) this.rules_.get(n);
                return channelSource;
            }
            case 9017: {
                int n = (Integer) args[0];
                Lazy lazy2 = this.rules_.get(n);
                return lazy2;
            }
            case 349: {
                // The count is boxed to Integer here, and the callers unbox it.
                int n = this.rules_.size();
                return n;
            }
            case 2: {
                Internal.ProtobufList<Lazy> protobufList = this.rules_;
                return protobufList;
            }
        }
        return super.dispatch(id, args);
    }

    /**
     * Static dispatcher. Mutation cases leave result null, and unmatched ids return null at once.
     */
    public static Object dispatchStatic(int i, Object... args) {
        Object result = null;
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5: {
                HttpRules httpRules = (HttpRules) args[0];
                Internal.ProtobufList<Lazy> protobufList = httpRules.rules_;
                // For example, a message fresh from the constructor still holds the immutable
                // empty list, so it gets a mutable copy. A message that already went through here
                // keeps its list unchanged.
                if (!protobufList.isModifiable()) {
                    httpRules.rules_ = GeneratedMessageLite.mutableCopy(protobufList);
                }
                break;
            }
            case 6:
                // Creates a builder from the prototype, which is the same as newBuilderForType on
                // any instance.
                result = (HttpRulesBuilder) DEFAULT_INSTANCE.newBuilderForType();
                break;
            case 7: {
                InputStream inputStream = (InputStream) args[0];
                // Delimited reading takes a length prefix first, so several messages can follow
                // each other on one stream.
                result = (HttpRules) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
                break;
            }
            case 8: {
                InputStream inputStream = (InputStream) args[0];
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) args[1];
                // The registry is handed to the parser for extension lookup.
                result = (HttpRules) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
                break;
            }
            case 9: {
                ByteString byteString = (ByteString) args[0];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
                break;
            }
            case 10: {
                ByteString byteString = (ByteString) args[0];
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) args[1];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
                break;
            }
            case 11: {
                CodedInputStream codedInputStream = (CodedInputStream) args[0];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
                break;
            }
            case 12: {
                CodedInputStream codedInputStream = (CodedInputStream) args[0];
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) args[1];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
                break;
            }
            case 13: {
                InputStream inputStream = (InputStream) args[0];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
                break;
            }
            case 14: {
                InputStream inputStream = (InputStream) args[0];
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) args[1];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
                break;
            }
            case 35: {
                ByteBuffer byteBuffer = (ByteBuffer) args[0];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
                break;
            }
            case 36: {
                ByteBuffer byteBuffer = (ByteBuffer) args[0];
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) args[1];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
                break;
            }
            case 37: {
                byte[] byteArr = (byte[]) args[0];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArr);
                break;
            }
            case 38: {
                byte[] byteArr = (byte[]) args[0];
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) args[1];
                result = (HttpRules) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteArr, extensionRegistryLite);
                break;
            }
            case 39:
                // The same lazily created parser that GET_PARSER returns.
                result = DEFAULT_INSTANCE.getParserForType();
                break;
            case 40:
                // Returns the shared prototype itself, not a copy.
                result = DEFAULT_INSTANCE;
                break;
            case 41: {
                HttpRules httpRules = (HttpRules) args[0];
                int i2 = (Integer) args[1];
                Lazy lazy2 = (Lazy) args[2];
                // A null message or rule raises NullPointerException before the list is touched.
                if (httpRules == null) throw null;
                if (lazy2 == null) throw null;
                // Must run before set, since rules_ may still be the immutable empty list.
                ensureRulesIsMutable(httpRules);
                // Replaces in place, so the size stays the same. i2 must be in 0..size-1.
                httpRules.rules_.set(i2, lazy2);
                break;
            }
            case 42: {
                HttpRules httpRules = (HttpRules) args[0];
                Lazy lazy2 = (Lazy) args[1];
                if (httpRules == null) throw null;
                if (lazy2 == null) throw null;
                ensureRulesIsMutable(httpRules);
                // Appends at the end. For example, a list of size 2 gets the new rule at index 2.
                httpRules.rules_.add(lazy2);
                break;
            }
            case 43: {
                HttpRules httpRules = (HttpRules) args[0];
                int i2 = (Integer) args[1];
                Lazy lazy2 = (Lazy) args[2];
                if (httpRules == null) throw null;
                if (lazy2 == null) throw null;
                ensureRulesIsMutable(httpRules);
                // Inserts at i2 and shifts later rules up by one. An i2 equal to the size appends.
                httpRules.rules_.add(i2, lazy2);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Copy-on-first-write guard, shared by the static mutators and the builder.
     */
    public static void ensureRulesIsMutable(HttpRules httpRules) {
        dispatchStatic(654435, httpRules);
    }

    /**
     * Returns the shared prototype.
     */
    public static HttpRules getDefaultInstance() {
        return (HttpRules) dispatchStatic(420745);
    }

    /**
     * Starts a builder from the empty prototype.
     */
    public static HttpRulesBuilder newBuilder() {
        return (HttpRulesBuilder) dispatchStatic(102845);
    }

    /**
     * Static mutators take the target message explicitly, so the builder can apply them to its
     * working copy.
     */
    public static void setRuleAt(HttpRules httpRules, int i, Lazy lazy) {
        dispatchStatic(916243, httpRules, i, lazy);
    }

    public static void addRule(HttpRules httpRules, Lazy lazy) {
        dispatchStatic(205720, httpRules, lazy);
    }

    public static void addRuleAt(HttpRules httpRules, int i, Lazy lazy) {
        dispatchStatic(738614, httpRules, i, lazy);
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes its input, and the registry where one
     * is given, to dispatchStatic and casts the result.
     */
    public static HttpRules parseFrom(InputStream inputStream) {
        return (HttpRules) dispatchStatic(476812, inputStream);
    }

    public static HttpRules parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (HttpRules) dispatchStatic(392672, inputStream, extensionRegistryLite);
    }

    public static HttpRules parseFrom(ByteBuffer byteBuffer) {
        return (HttpRules) dispatchStatic(860143, byteBuffer);
    }

    public static HttpRules parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        return (HttpRules) dispatchStatic(673164, byteBuffer, extensionRegistryLite);
    }

    public static HttpRules parseFrom(ByteString byteString) {
        return (HttpRules) dispatchStatic(916211, byteString);
    }

    public static HttpRules parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return (HttpRules) dispatchStatic(299178, byteString, extensionRegistryLite);
    }

    public static HttpRules parseFrom(byte[] byteArr) {
        // Wrapping in Object[] gives the same single argument as passing byteArr directly, because
        // a byte[] is not an Object[].
        return (HttpRules) dispatchStatic(476836, new Object[]{byteArr});
    }

    public static HttpRules parseFrom(byte[] byteArr, ExtensionRegistryLite extensionRegistryLite) {
        return (HttpRules) dispatchStatic(38, byteArr, extensionRegistryLite);
    }

    public static HttpRules parseFrom(CodedInputStream codedInputStream) {
        return (HttpRules) dispatchStatic(243085, codedInputStream);
    }

    public static HttpRules parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (HttpRules) dispatchStatic(888167, codedInputStream, extensionRegistryLite);
    }

    public static HttpRules parseDelimitedFrom(InputStream inputStream) {
        return (HttpRules) dispatchStatic(617041, inputStream);
    }

    public static HttpRules parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (HttpRules) dispatchStatic(224384, inputStream, extensionRegistryLite);
    }

    @SuppressWarnings("unchecked")
    public static Parser<HttpRules> parser() {
        return (Parser<HttpRules>) dispatchStatic(39);
    }

    @Override
    public int getRulesCount() {
        // The Integer from the dispatcher is unboxed on return.
        return (Integer) this.dispatchInstance(795014);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Lazy> getRulesList() {
        // Callers get the message's own list.
        return (List<Lazy>) this.dispatchInstance(654955);
    }

    @Override
    public Lazy getRules(int i) {
        return (Lazy) this.dispatchInstance(541910, i);
    }

    /**
     * Each element is returned through a ChannelSource cast.
     */
    public ChannelSource getRulesOrBuilder(int i) {
        return (ChannelSource) this.dispatchInstance(878807, i);
    }

    @SuppressWarnings("unchecked")
    public List<? extends ChannelSource> getRulesOrBuilderList() {
        return (List<? extends ChannelSource>) this.dispatchInstance(420707);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object object, Object object2) {
        return this.dispatchInstance(233756, method, object, object2);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.dispatchInstance(i, args);
    }

    /**
     * Builds HttpRules by changing a working message held in instance. Reads go straight to that
     * message, and each change first calls copyOnWrite.
     */
    public static final class HttpRulesBuilder
            extends GeneratedMessageLite.Builder<HttpRules, HttpRules.HttpRulesBuilder>
            implements HttpRulesOrBuilder {

        public HttpRulesBuilder() {
            // Starts from the prototype. copyOnWrite makes a private copy before the first change,
            // so DEFAULT_INSTANCE stays untouched.
            super(HttpRules.getDefaultInstance());
        }

        public HttpRulesBuilder(int i) {
            // The int is unused and only lets the message-side NEW_BUILDER branch pick a
            // constructor.
            this();
        }

        private Object dispatchBuilder(int methodId, Object... args) {
            // Defaults to the builder itself, so the mutation cases return this for chaining.
            Object result = this;
            // Method ids are reduced by a runtime key before they are matched.
            int id = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (id) {
                case 1: {
                    Iterable iterable = (Iterable) args[0];
                    // Copies before changing, so messages already built from this builder keep
                    // their rules.
                    this.copyOnWrite();
                    HttpRules httpRules = (HttpRules) this.instance;
                    HttpRules.ensureRulesIsMutable(httpRules);
                    // Appends each element of the iterable in order after the existing rules.
                    AbstractMessageLite.addAll(iterable, httpRules.rules_);
                    break;
                }
                case 2: {
                    int i2 = (Integer) args[0];
                    // The nested builder is built into a Lazy first, then inserted like a ready
                    // value.
                    GeneratedMessageLite.Builder builder = (Lazy.AcceptedDocumentsContract) args[1];
                    this.copyOnWrite();
                    HttpRules.addRuleAt((HttpRules) this.instance, i2, (Lazy) builder.build());
                    break;
                }
                case 3: {
                    int i2 = (Integer) args[0];
                    Lazy lazy = (Lazy) args[1];
                    this.copyOnWrite();
                    HttpRules.addRuleAt((HttpRules) this.instance, i2, lazy);
                    break;
                }
                case 4: {
                    GeneratedMessageLite.Builder builder = (Lazy.AcceptedDocumentsContract) args[0];
                    this.copyOnWrite();
                    HttpRules.addRule((HttpRules) this.instance, (Lazy) builder.build());
                    break;
                }
                case 5: {
                    Lazy lazy = (Lazy) args[0];
                    this.copyOnWrite();
                    HttpRules.addRule((HttpRules) this.instance, lazy);
                    break;
                }
                case 6: {
                    this.copyOnWrite();
                    HttpRules httpRules = (HttpRules) this.instance;
                    // Assigns a fresh empty list instead of clearing, so no list that may be
                    // shared with other messages is touched.
                    httpRules.rules_ = GeneratedMessageLite.emptyProtobufList();
                    break;
                }
                case 7: {
                    int i2 = (Integer) args[0];
                    this.copyOnWrite();
                    HttpRules httpRules = (HttpRules) this.instance;
                    HttpRules.ensureRulesIsMutable(httpRules);
                    // Removes by index and shifts later rules down. An index outside 0..size-1
                    // throws from the list.
                    httpRules.rules_.remove(i2);
                    break;
                }
                case 8: {
                    int i2 = (Integer) args[0];
                    GeneratedMessageLite.Builder builder = (Lazy.AcceptedDocumentsContract) args[1];
                    this.copyOnWrite();
                    HttpRules.setRuleAt((HttpRules) this.instance, i2, (Lazy) builder.build());
                    break;
                }
                case 9: {
                    int i2 = (Integer) args[0];
                    Lazy lazy = (Lazy) args[1];
                    this.copyOnWrite();
                    HttpRules.setRuleAt((HttpRules) this.instance, i2, lazy);
                    break;
                }
                case 349: {
                    // Reads from the working message without copying, since nothing is changed.
                    result = ((HttpRules) this.instance).getRulesCount();
                    break;
                }
                case 525: {
                    // Wraps the list so callers cannot change the builder's rules without going
                    // through copyOnWrite.
                    result = Collections.unmodifiableList(((HttpRules) this.instance).getRulesList());
                    break;
                }
                case 9017: {
                    int i2 = (Integer) args[0];
                    result = ((HttpRules) this.instance).getRules(i2);
                    break;
                }
                default:
                    // Ids not matched here go to the library builder's own dispatch.
                    return super.dispatch(id, args);
            }
            return result;
        }

        @Override
        public int getRulesCount() {
            // Count of rules in the working message.
            return (Integer) this.dispatchBuilder(47094);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<Lazy> getRulesList() {
            return (List<Lazy>) this.dispatchBuilder(318391);
        }

        @Override
        public Lazy getRules(int i) {
            return (Lazy) this.dispatchBuilder(177299, i);
        }

        public HttpRules.HttpRulesBuilder setRules(int i, Lazy lazy) {
            // Replaces the rule at i, which must be in 0..size-1.
            return (HttpRulesBuilder) this.dispatchBuilder(747929, i, lazy);
        }

        public HttpRules.HttpRulesBuilder setRules(int i, Lazy.AcceptedDocumentsContract lazy_acceptedDocumentsContract) {
            // Same as the Lazy overload, after building the nested builder.
            return (HttpRulesBuilder) this.dispatchBuilder(804022, i, lazy_acceptedDocumentsContract);
        }

        public HttpRules.HttpRulesBuilder addRules(Lazy lazy) {
            return (HttpRulesBuilder) this.dispatchBuilder(402012, lazy);
        }

        public HttpRules.HttpRulesBuilder addRules(int i, Lazy lazy) {
            // Inserts at i, shifting later rules up.
            return (HttpRulesBuilder) this.dispatchBuilder(448755, i, lazy);
        }

        public HttpRules.HttpRulesBuilder addRules(Lazy.AcceptedDocumentsContract lazy_acceptedDocumentsContract) {
            return (HttpRulesBuilder) this.dispatchBuilder(486152, lazy_acceptedDocumentsContract);
        }

        public HttpRules.HttpRulesBuilder addRules(int i, Lazy.AcceptedDocumentsContract lazy_acceptedDocumentsContract) {
            return (HttpRulesBuilder) this.dispatchBuilder(243076, i, lazy_acceptedDocumentsContract);
        }

        public HttpRules.HttpRulesBuilder addAllRules(Iterable<? extends Lazy> iterable) {
            // Bulk append in iteration order.
            return (HttpRulesBuilder) this.dispatchBuilder(430055, iterable);
        }

        public HttpRules.HttpRulesBuilder clearRules() {
            // Leaves the builder with an empty list.
            return (HttpRulesBuilder) this.dispatchBuilder(514201);
        }

        public HttpRules.HttpRulesBuilder removeRules(int i) {
            // Drops the rule at i.
            return (HttpRulesBuilder) this.dispatchBuilder(392665, i);
        }

        @Override
        public Object dispatch(int i, Object... objectArr) {
            return this.dispatchBuilder(i, objectArr);
        }
    }
}
