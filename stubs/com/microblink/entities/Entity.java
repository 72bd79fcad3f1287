// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An entity of the native engine (a recognizer, a parser): its settings live in the engine under the
 * handle nativeContext, and its result under the result's own handle.
 *
 * The recognizers that extend it (copies of the SDK, each built from its own obfuscated form)
 * override its members under different names: each name of one member is declared here, and each
 * hands on to the next name of its kind, so whichever name a subclass overrides is the one reached
 * (the last of each kind does the stand-in's own part: there is no engine state here). The base
 * reaches its subclass's settings through the first of each kind: into a parcel and out of it.
 */
public abstract class Entity<R extends Entity.Result> implements Parcelable {
    protected long nativeContext;
    @Nullable
    private R result;

    protected Entity(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    protected Entity(long nativeContext, R result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    /** An entity restored from a parcel: its settings, serialized by writeToParcel, go to the engine. */
    protected Entity(long nativeContext, R result, @NonNull Parcel in) {
        this(nativeContext, result);
        byte[] serialized = in.createByteArray();
        if (serialized != null) {
            deserialize(serialized);
        }
    }

    /** The engine's handle of the result that belongs to the entity under this handle. */
    public static native long nativeGetNativeResultContext(long nativeContext);

    public R getResult() {
        return result;
    }

    public R P() {
        return result;
    }

    public R getEntityResult() {
        return result;
    }

    public R getEntityMetadata() {
        return result;
    }

    public R getNativeObject() {
        return result;
    }

    // The entity's engine handle, under each name its subclasses call.
    public long getNativeContext() {
        return nativeContext;
    }

    public long N() {
        return nativeContext;
    }

    public long getNativeHandle() {
        return nativeContext;
    }

    public long nativeGetRecognizerContext() {
        return nativeContext;
    }

    public long nativeContext() {
        return nativeContext;
    }

    public long nativeGetInternalContext() {
        return nativeContext;
    }

    public long getRecognizerNativeContext() {
        return nativeContext;
    }

    @NonNull
    public AtomicLong ensureNativeObjectReference() {
        return new AtomicLong(nativeContext);
    }

    public void setNativeContext(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    public void setNativeHandle(long nativeContext) {
        this.nativeContext = nativeContext;
    }

    // Its settings as bytes (null: nothing to hand on).
    @Nullable
    public byte[] serialize() {
        return S();
    }

    @Nullable
    public byte[] S() {
        return serializeSettings();
    }

    @Nullable
    public byte[] serializeSettings() {
        return serializeNative();
    }

    @Nullable
    public byte[] serializeNative() {
        return serializeNativeContext();
    }

    @Nullable
    public byte[] serializeNativeContext() {
        return getSerializedData();
    }

    @Nullable
    public byte[] getSerializedData() {
        return serializeNativeObject();
    }

    @Nullable
    public byte[] serializeNativeObject() {
        return getSerializedState();
    }

    @Nullable
    public byte[] getSerializedState() {
        return serializeEntity();
    }

    @Nullable
    public byte[] serializeEntity() {
        return null;
    }

    // Settings from bytes that serialize gave.
    public void deserialize(@NonNull byte[] serialized) {
        R(serialized);
    }

    public void R(@NonNull byte[] serialized) {
        deserializeSettings(serialized);
    }

    public void deserializeSettings(@NonNull byte[] serialized) {
        deserializeNative(serialized);
    }

    public void deserializeNative(@NonNull byte[] serialized) {
        deserializeNativeContext(serialized);
    }

    public void deserializeNativeContext(@NonNull byte[] serialized) {
        setSerializedData(serialized);
    }

    public void setSerializedData(@NonNull byte[] serialized) {
        deserializeNativeObject(serialized);
    }

    public void deserializeNativeObject(@NonNull byte[] serialized) {
        setSerializedState(serialized);
    }

    public void setSerializedState(@NonNull byte[] serialized) {
        deserializeEntity(serialized);
    }

    public void deserializeEntity(@NonNull byte[] serialized) {
    }

    // Frees the engine state under the given handle.
    public void destroyNative(long nativeContext) {
        destroyNativeContext(nativeContext);
    }

    public void destroyNativeContext(long nativeContext) {
        Q(nativeContext);
    }

    public void Q(long nativeContext) {
        destruct(nativeContext);
    }

    public void destruct(long nativeContext) {
        destructNative(nativeContext);
    }

    public void destructNative(long nativeContext) {
        destroy(nativeContext);
    }

    public void destroy(long nativeContext) {
        destroyNativeObject(nativeContext);
    }

    public void destroyNativeObject(long nativeContext) {
        destructNativeContext(nativeContext);
    }

    public void destructNativeContext(long nativeContext) {
        destroyNativeHandle(nativeContext);
    }

    public void destroyNativeHandle(long nativeContext) {
    }

    // Takes the other entity's result as this one's.
    public void consumeResultFrom(@NonNull Entity other) {
        consumeResult(other);
    }

    public void consumeResult(@NonNull Entity other) {
        M(other);
    }

    public void M(@NonNull Entity other) {
        setEntity(other);
    }

    public void setEntity(@NonNull Entity other) {
        consume(other);
    }

    public void consume(@NonNull Entity other) {
        if (other != this) {
            result = (R) other.getResult();
        }
    }

    /** Forgets the result this entity holds. */
    public void clearResult() {
        result = null;
    }

    // A copy of this entity, with the same settings.
    @NonNull
    public Entity copyEntity() {
        return L();
    }

    @NonNull
    public Entity L() {
        return getEntity();
    }

    @NonNull
    public Entity getEntity() {
        return copyAsEntity();
    }

    @NonNull
    public Entity copyAsEntity() {
        return EntityOutput();
    }

    @NonNull
    public Entity EntityOutput() {
        return entityCopy();
    }

    @NonNull
    public Entity entityCopy() {
        return duplicateEntity();
    }

    @NonNull
    public Entity duplicateEntity() {
        return createCopy();
    }

    @NonNull
    public Entity createCopy() {
        return duplicate();
    }

    @NonNull
    public Entity duplicate() {
        return copy();
    }

    @NonNull
    public Entity copy() {
        return (Entity) clone();
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // The folded dispatch of the subclasses: keys that no class has a case for end here, with nothing
    // (Recognizer has the recognizers' other names of it).
    public Object invoke(int key, Object... args) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByteArray(serialize());
    }

    /**
     * What an entity read, under the engine's handle of it. The names below (EntityMetadata,
     * EntityResult, EntityOutput, a_2) are this same result under the names the subclasses' copy
     * methods return.
     */
    public abstract static class Result implements Parcelable, Cloneable {
        protected long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        // The result's engine handle, under each name its subclasses call.
        public long getNativeContext() {
            return nativeContext;
        }

        public long getResultNativeContext() {
            return nativeContext;
        }

        public long getNativeResultContext() {
            return nativeContext;
        }

        public long t() {
            return nativeContext;
        }

        public long getResultContext() {
            return nativeContext;
        }

        public long getNativeHandle() {
            return nativeContext;
        }

        public long resultNativeContext() {
            return nativeContext;
        }

        public long nativeGetRecognizerResultContext() {
            return nativeContext;
        }

        public void setNativeContext(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public void setNativeHandle(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public void setNativeContext(@NonNull Parcel in) {
            readFromParcel(in);
        }

        // Fills this result from a parcel that writeToParcel wrote.
        public void readFromParcel(@NonNull Parcel in) {
            byte[] serialized = in.createByteArray();
            if (serialized != null) {
                deserialize(serialized);
            }
        }

        public void restoreFromParcel(@NonNull Parcel in) {
            readFromParcel(in);
        }

        public void z(@NonNull Parcel in) {
            readFromParcel(in);
        }

        public void loadFromParcel(@NonNull Parcel in) {
            readFromParcel(in);
        }

        public void readParcel(@NonNull Parcel in) {
            readFromParcel(in);
        }

        public void setNativeHandleFromParcel(@NonNull Parcel in) {
            readFromParcel(in);
        }

        public void readFromParcelInstance(@NonNull Parcel in) {
            readFromParcel(in);
        }

        public void readFrom(@NonNull Parcel in) {
            readFromParcel(in);
        }

        public void readInto(@NonNull Parcel in) {
            readFromParcel(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeByteArray(serialize());
        }

        // The result as bytes (null: nothing to hand on).
        @Nullable
        public byte[] serialize() {
            return serializeResult();
        }

        @Nullable
        public byte[] serializeResult() {
            return p();
        }

        @Nullable
        public byte[] p() {
            return serializeNative();
        }

        @Nullable
        public byte[] serializeNative() {
            return serializeResultContext();
        }

        @Nullable
        public byte[] serializeResultContext() {
            return getSerializedData();
        }

        @Nullable
        public byte[] getSerializedData() {
            return serializeNativeResult();
        }

        @Nullable
        public byte[] serializeNativeResult() {
            return getSerializedState();
        }

        @Nullable
        public byte[] getSerializedState() {
            return null;
        }

        // The result from bytes that serialize gave.
        public void deserialize(@NonNull byte[] serialized) {
            deserializeResult(serialized);
        }

        public void deserializeResult(@NonNull byte[] serialized) {
            o(serialized);
        }

        public void o(@NonNull byte[] serialized) {
            deserializeNative(serialized);
        }

        public void deserializeNative(@NonNull byte[] serialized) {
            deserializeResultContext(serialized);
        }

        public void deserializeResultContext(@NonNull byte[] serialized) {
            setSerializedData(serialized);
        }

        public void setSerializedData(@NonNull byte[] serialized) {
            deserializeNativeResult(serialized);
        }

        public void deserializeNativeResult(@NonNull byte[] serialized) {
            setSerializedState(serialized);
        }

        public void setSerializedState(@NonNull byte[] serialized) {
        }

        // Frees the engine state under the given handle.
        public void destroyNativeResult(long nativeContext) {
            destroyNative(nativeContext);
        }

        public void destroyNative(long nativeContext) {
            destroyResultContext(nativeContext);
        }

        public void destroyResultContext(long nativeContext) {
            destroyNativeContext(nativeContext);
        }

        public void destroyNativeContext(long nativeContext) {
            destruct(nativeContext);
        }

        public void destruct(long nativeContext) {
            destructNative(nativeContext);
        }

        public void destructNative(long nativeContext) {
            destructResult(nativeContext);
        }

        public void destructResult(long nativeContext) {
            destructNativeResult(nativeContext);
        }

        public void destructNativeResult(long nativeContext) {
            destroy(nativeContext);
        }

        public void destroy(long nativeContext) {
            destroyResult(nativeContext);
        }

        public void destroyResult(long nativeContext) {
            w(nativeContext);
        }

        public void w(long nativeContext) {
            destructResultContext(nativeContext);
        }

        public void destructResultContext(long nativeContext) {
            destroyResultNativeContext(nativeContext);
        }

        public void destroyResultNativeContext(long nativeContext) {
            destroyResultNative(nativeContext);
        }

        public void destroyResultNative(long nativeContext) {
            destructNativeContext(nativeContext);
        }

        public void destructNativeContext(long nativeContext) {
            destroyNativeHandle(nativeContext);
        }

        public void destroyNativeHandle(long nativeContext) {
        }

        // A copy of this result.
        @NonNull
        public Result copyEntityResult() {
            return getMetadata();
        }

        @NonNull
        public Result getMetadata() {
            return copyEntityMetadata();
        }

        @NonNull
        public Result copyEntityMetadata() {
            return copyMetadata();
        }

        @NonNull
        public Result copyMetadata() {
            return getEntityType();
        }

        @NonNull
        public Result getEntityType() {
            return getResultType();
        }

        @NonNull
        public Result getResultType() {
            return r();
        }

        @NonNull
        public Result r() {
            return copyAsEntityMetadata();
        }

        @NonNull
        public Result copyAsEntityMetadata() {
            return getState();
        }

        @NonNull
        public Result getState() {
            return metadataCopy();
        }

        @NonNull
        public Result metadataCopy() {
            return getOutput();
        }

        @NonNull
        public Result getOutput() {
            return copyAsEntityOutput();
        }

        @NonNull
        public Result copyAsEntityOutput() {
            return duplicateEntityResult();
        }

        @NonNull
        public Result duplicateEntityResult() {
            return createCopy();
        }

        @NonNull
        public Result createCopy() {
            return duplicateResult();
        }

        @NonNull
        public Result duplicateResult() {
            return copy();
        }

        @NonNull
        public Result copy() {
            return (Result) clone();
        }

        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        // The folded dispatch of the subclasses: keys that no class has a case for end here, with nothing
        // (Recognizer.Result has the recognizers' other names of it).
        public Object invoke(int key, Object... args) {
            return null;
        }

    }

    /** The same result, under the name some subclasses' copy methods return. */
    public abstract static class EntityMetadata extends Result {
        protected EntityMetadata(long nativeContext) {
            super(nativeContext);
        }
    }

    /** The same result, under the name some subclasses' copy methods return. */
    public abstract static class EntityResult extends EntityMetadata {
        protected EntityResult(long nativeContext) {
            super(nativeContext);
        }
    }

    /** The same result, under the name some subclasses' copy methods return. */
    public abstract static class EntityOutput extends EntityResult {
        protected EntityOutput(long nativeContext) {
            super(nativeContext);
        }
    }

    /** The same result, under the name some subclasses' copy methods return. */
    public abstract static class a_2 extends EntityOutput {
        protected a_2(long nativeContext) {
            super(nativeContext);
        }
    }
}
