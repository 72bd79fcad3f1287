/*
 * Declares the Java side of a native biometric library as static native methods that create, query
 * and release native objects: extractors, converters, templates and template arrays, matchers and
 * their results, pin lists, alpha filter sets and version records. Each native object is addressed
 * by a ByteBuffer passed as the first argument, and the create and new_ methods hand such buffers
 * back. The helper methods at the end either convert an object or handle into a ByteBuffer or
 * long, or check a value for null or zero. All of them go through resolveNativeHandle, which picks
 * its action from a numeric code reduced by a runtime value. The static initializer runs
 * Loader.load() and then the native initialize() before any method of this class can execute.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

/**
 * Has no fields and only static methods, so it serves purely as a namespace for the native entry
 * points and their helpers.
 */
public class MLJNI {
	/**
	 * None of these native declarations checks its arguments on the Java side, so a null or stale
	 * ByteBuffer reaches the native implementation unchanged.
	 */
	public final static native void delete_AlphaFilterSet(ByteBuffer pointer, boolean releaseFlag);
	public final static native void AlphaFilterSet_addNumericFilter(ByteBuffer pointer, long version, int index, long startVal, long finalVal);
	public final static native void AlphaFilterSet_addBinaryFilter(ByteBuffer pointer, long version, int index, byte[] bytes);

	/**
	 * The two creation entry points differ only in how the properties arrive: as a ByteBuffer
	 * here, or as a byte[] in MorphoLite_create. The listener arguments are passed through as
	 * plain Java object references.
	 */
	public static final native ByteBuffer MorphoLite_create2(ByteBuffer properties, long version, boolean traceFlag, LogListener logListener, int traceLevel, ScenarioListener scenarioListener);
	public static final native ByteBuffer MorphoLite_create(byte[] properties, long version, boolean traceFlag, LogListener logListener, int traceLevel, ScenarioListener scenarioListener);
	public static final native void MorphoLite_UpdateFingerOptions(ByteBuffer pointer, boolean flag, boolean secondFlag);
	public static final native void delete_MorphoLite(ByteBuffer pointer);
	public static final native ByteBuffer MorphoLite_getVersion(ByteBuffer pointer);
	/**
	 * Takes no instance pointer, so it can be called without first creating a MorphoLite object.
	 */
	public static final native boolean MorphoLite_getCapability(MorphoLite.CapabilityType capability);
	/**
	 * The int selects the kind of handle to fetch. resolveNativeHandle passes 0 for a Matcher
	 * pointer, 1 for an AlphaFilterSet pointer and 2 for an Item pointer.
	 */
	public static final native long MorphoLite_get_handle(ByteBuffer pointer, int identifier);
	public static final native int MorphoLite_getFPFormat(ByteBuffer pointer);
	/**
	 * resolveNativeHandle calls this with allocationMode 0 to turn a long handle back into a
	 * ByteBuffer, and treats a null result as a failure.
	 */
	public final static native ByteBuffer MorphoLite_CreateBuffer(ByteBuffer pointer, long size, int allocationMode);
	
	public static final native double Stats_m_timeExtract_get(ByteBuffer pointer);
	public static final native double Stats_m_timeMatch_get(ByteBuffer pointer);
	public static final native ByteBuffer new_Stats();
	
	public static final native ByteBuffer MorphoLite_createConverter(ByteBuffer pointer, int version);
	public static final native void delete_TemplateConverter(ByteBuffer pointer);
	/**
	 * The convert overloads are told apart by their parameter lists. This two-argument form
	 * returns a FaceTemplate object, while the long form below returns a raw ByteBuffer.
	 */
	public static final native FaceTemplate TemplateConverter_convert(ByteBuffer converter, ByteBuffer pImage);
	public static final native FaceTemplate TemplateConverter_compress(ByteBuffer converter, ByteBuffer pF);
	public static final native ByteBuffer TemplateConverter_split(ByteBuffer pointer, ByteBuffer pFpt, boolean keepMinutiae);
	public static final native ByteBuffer TemplateConverter_concat(ByteBuffer pointer, ByteBuffer trTemplateData);
	/**
	 * Takes the image geometry as separate arguments instead of reading it from an object, so the
	 * argument order here must be followed exactly.
	 */
	public static final native ByteBuffer TemplateConverter_convert(ByteBuffer pointer, ByteBuffer pImage, int size, long type, long widthParam, long width, long height, int bitsPerPixel, int orientation, int colorMode, int captureOption);
	
	public static final native ByteBuffer getInstanceFromMLJNIObject(ByteBuffer pointer);
	public static final native int testInstanceMatcher(ByteBuffer pointer);
	
	public static final native void delete_FaceExtractor(ByteBuffer pointer);
	public static final native ByteBuffer MorphoLite_createFaceExtractor(ByteBuffer pointer);
	/**
	 * Results come back as a single flat float[] rather than as objects, so the caller has to know
	 * how the native side lays out each face in it.
	 */
	public static final native float[] FaceExtractor_detectMultipleFaces(ByteBuffer pointer, long width, long height, float blur, byte[] pData, int maxFaces);
	public static final native void FaceExtractor_preint(ByteBuffer pointer);
	public static final native ByteBuffer FaceExtractor_extract(ByteBuffer pointer, int flag, long width, long height, float blur, byte[] pData);
	/**
	 * Same as the six-argument extract, plus an EyesPosition object handed to native code. Java
	 * chooses between the two overloads by argument count.
	 */
	public static final native ByteBuffer FaceExtractor_extract(ByteBuffer pointer, int flag, long width, long height, float blur, byte[] pData, EyesPosition pEyangle);
	public static final native void FaceExtractor_getTemplatesInfos(ByteBuffer pointer, ByteBuffer pBuffer, EyesPosition pEyePos, int flag, int flagCongeal);
	public static final native ByteBuffer FaceExtractor_extractMultipleFaces(ByteBuffer pointer, int flag, long width, long height, float blur, byte[] pData);

	public final static native void delete_IrisExtractor(ByteBuffer pointer);
	public static final native ByteBuffer MorphoLite_createIrisExtractor(ByteBuffer pointer);
	public static final native ByteBuffer IrisExtractor_extract(ByteBuffer pointer, int flag, long width, long height, float blur, byte[] pData);
	/**
	 * Unlike IrisExtractor_extract, this returns a Workaround object rather than a ByteBuffer, so
	 * callers of the two overloads handle different result types.
	 */
	public final static native Workaround IrisExtractor_extract2(ByteBuffer pointer, int flag, long width, long height, float blur, byte[] pData);
	
	public final static native void delete_MinutiaeExtractor(ByteBuffer pointer);
	public static final native ByteBuffer MorphoLite_createMinutiaeExtractor(ByteBuffer pointer);
	public final static native ByteBuffer MinutiaeExtractor_extract(ByteBuffer pointer, long width, long height, float dpi, byte[] pData, int anInt);
	/**
	 * Overload without the trailing int argument of the form above.
	 */
	public final static native ByteBuffer MinutiaeExtractor_extract(ByteBuffer pointer, long width, long height, float dpi, byte[] pData);
	/**
	 * The int[] is passed by reference, so native code reads the caller's array directly.
	 */
	public final static native ByteBuffer MinutiaeExtractor_consolidate(ByteBuffer pointer, ByteBuffer pTemplate, int[] indexesPtr);
	
	public final static native ByteBuffer IrisSet_add(ByteBuffer pointer, int index);
	public final static native ByteBuffer IrisSlot_getTemplate(ByteBuffer pointer);
	
	/**
	 * Takes height before width, the reverse of the extractor methods, so swapping them compiles
	 * cleanly but passes the wrong dimensions.
	 */
	public final static native void BiometricSlot_bindImage(ByteBuffer pointer, int quality, long height, long width, float blur, byte[] pCapturedImg);
	public final static native void BiometricSlot_ReleaseImage(ByteBuffer pointer);
	
	public final static native void IrisTemplate_set(ByteBuffer pointer, byte[] data);
	public final static native byte[] IrisTemplate_getBinaryData(ByteBuffer pointer);
	public final static native short IrisTemplate_getQuality(ByteBuffer pointer, int index);
	public final static native boolean IrisTemplate_isEmpty(ByteBuffer pointer);
	public final static native void delete_IrisTemplate(ByteBuffer pointer, boolean releaseFlag);
	
	public final static native ByteBuffer new_IrisTemplate();
	
	public final static native ByteBuffer FaceSet_add(ByteBuffer pointer, int index);
	
	public final static native void FaceTemplate_set(ByteBuffer pointer, byte[] pBuffer);
	public final static native byte[] FaceTemplate_getBinaryData(ByteBuffer pointer);
	public final static native short FaceTemplate_getCoderQuality(ByteBuffer pointer);
	public final static native boolean FaceTemplate_isEmpty(ByteBuffer pointer);
	public final static native void delete_FaceTemplate(ByteBuffer pointer, boolean releaseFlag);
	public final static native ByteBuffer FaceSlot_getTemplate(ByteBuffer pointer);
	public final static native ByteBuffer new_FaceTemplate();
	public final static native EyesPosition FaceTemplate_getEyesPosition(ByteBuffer pointer);
	
	/**
	 * Indexes are longs here, while the matching size method returns an int.
	 */
	public final static native void FaceTemplateArray_setTemplate(ByteBuffer pointer, long index, byte[] pVal);
	public final static native ByteBuffer FaceTemplateArray_get(ByteBuffer pointer, long index);
	public final static native int FaceTemplateArray_size(ByteBuffer pointer);
	public final static native void delete_FaceTemplateArray(ByteBuffer pointer);
	public final static native ByteBuffer new_FaceTemplateArray(long n);
	
	public final static native ByteBuffer FingerSet_add(ByteBuffer pointer, int index);
	public final static native ByteBuffer FingerSlot_getTemplate(ByteBuffer pointer);
	
	public final static native void IrisTemplateArray_setTemplate(ByteBuffer pointer, long index, byte[] pVal);
	public final static native ByteBuffer IrisTemplateArray_get(ByteBuffer pointer, long index);
	public final static native int IrisTemplateArray_size(ByteBuffer pointer);
	public final static native void delete_IrisTemplateArray(ByteBuffer pointer);
	public final static native ByteBuffer new_IrisTemplateArray(long n);
	
	// Matchers
	public static final native void delete_MatchingResult(ByteBuffer pointer);
	/**
	 * Results are read as a chain of pointers: result to candidates, candidate to groups, group to
	 * segments, segment to id records. Each level pairs a count getter with an indexed getter, so
	 * loops run from 0 to the count minus one.
	 */
	public final static native String MatchingResult_getSearchPin(ByteBuffer pointer);
	public final static native long MatchingResult_getScore(ByteBuffer pointer);
	public final static native long MatchingResult_getCandidateCount(ByteBuffer pointer);
	public final static native ByteBuffer MatchingResult_getCandidate(ByteBuffer pointer, long index);
	public final static native byte[] MatchingResult_getDiag(ByteBuffer pointer);

	public final static native String MatchingCandidate_getPin(ByteBuffer pointer);
	public final static native long MatchingCandidate_getScore(ByteBuffer pointer);
	public final static native long MatchingCandidate_getGroupCount(ByteBuffer pointer);
	public final static native ByteBuffer MatchingCandidate_getGroup(ByteBuffer pointer, long index);

	public final static native int MatchingResultGroup_getBiometry(ByteBuffer pointer);
	public final static native long MatchingResultGroup_getScore(ByteBuffer pointer);
	public final static native long MatchingResultGroup_getSegmentCount(ByteBuffer pointer);
	public final static native ByteBuffer MatchingResultGroup_getSegment(ByteBuffer pointer, long index);

	public final static native long MatchingSegmentId_SetId_get(ByteBuffer pointer);
	public final static native long MatchingSegmentId_RegistrationId_get(ByteBuffer pointer);
	public final static native int MatchingSegmentId_position_get(ByteBuffer pointer);

	public final static native long MatchingSegment_getScore(ByteBuffer pointer);
	public final static native ByteBuffer MatchingSegment_getSearchIds(ByteBuffer pointer);
	public final static native ByteBuffer MatchingSegment_getRefIds(ByteBuffer pointer);

	public final static native void delete_Matcher(ByteBuffer pointer);
	public final static native ByteBuffer MorphoLite_createMatcher(ByteBuffer pointer, long index);
	public final static native void Matcher_setBaseNbMaxUsers(ByteBuffer pointer, long nbUsersMax);
	public final static native long Matcher_getNbItem(ByteBuffer pointer);
	public final static native long Matcher_getNbItem2(ByteBuffer pointer, int index);
	public final static native byte[] Matcher_readItem(ByteBuffer pointer, String pin);
	public final static native byte[] Matcher_readItem2(ByteBuffer pointer, String pin, int index);
	/**
	 * Pointer arguments such as the template and the pin are ByteBuffers too, so Java strings are
	 * not passed directly here, unlike readItem and removeItem.
	 */
	public final static native ByteBuffer Matcher_identify(ByteBuffer pointer, ByteBuffer pFaceTemplate, long scorel, ByteBuffer pPin);
	public final static native ByteBuffer Matcher_identifyAccessControl(ByteBuffer pointer, ByteBuffer biometricObj, long maxscore, long maxcandidate, long nbRetry, ByteBuffer pPin);
	/**
	 * The latent-matching overloads differ in their extra boolean[] argument. This form returns an
	 * AntiLatencyResult object, while the next returns raw bytes and reports success through the
	 * array.
	 */
	public static final native Matcher.AntiLatencyResult Matcher_matchLatent(ByteBuffer pointer, ByteBuffer pTemplate, Object[] params);
	/**
	 * A Java boolean cannot be written back by native code, so success comes back through a
	 * caller-supplied array.
	 */
	public static final native byte[] Matcher_matchLatent(ByteBuffer pointer, ByteBuffer pTemplate, Object[] params, boolean[] success);

	public final static native ByteBuffer Matcher_authenticate(ByteBuffer pointer, ByteBuffer pFaceTemplate, ByteBuffer pPin, long mode);
	public final static native ByteBuffer Matcher_authenticateAccessControl(ByteBuffer pointer, ByteBuffer biometricObj, ByteBuffer pinUser, long nbRetry);
	public final static native void Matcher_insertItem(ByteBuffer pointer, byte[] data);
	public final static native void Matcher_removeItem(ByteBuffer pointer, String pinuser);
	public final static native void Matcher_removeItem2(ByteBuffer pointer, String pinUser, int index);

	/**
	 * Takes a boxed Long rather than a primitive long, so native code receives an object reference
	 * that may be null.
	 */
	public final static native void Matcher_MFU_setNbPerson(ByteBuffer pinList, Long nbMaxUsers);
	/**
	 * Hands back two counts through caller-supplied long arrays, since primitive arguments are
	 * copied and cannot carry results out.
	 */
	public final static native void Matcher_MFU_getNbPerson(ByteBuffer pArray, long[] nbPerson, long[] nbVip);
	public final static native void Matcher_MFU_setCounter(ByteBuffer pointer, String pinUser, long frequency);
	public final static native void Matcher_MFU_setVIP(ByteBuffer pointer, String pinUser);
	public final static native void Matcher_MFU_setNbPersonHalfLife(ByteBuffer pArray);
	public final static native void Matcher_MFU_setNbPersonAuto(ByteBuffer pArray);
	public final static native long Matcher_MFU_getCounter(ByteBuffer pointer, String pinUser);
	public final static native void Matcher_selectPinForDiag(ByteBuffer pointer, String pinUser);
	public final static native void Matcher_unselectAllPinsForDiag(ByteBuffer pointer);
	public final static native byte[] Matcher_projectItem(ByteBuffer pointer, ByteBuffer pFaceTemplate);
	public final static native void Matcher_createSubBase(ByteBuffer pointer, int identifier, ByteBuffer identifier2, ByteBuffer pointer2);
	public final static native ByteBuffer Matcher_getPinList(ByteBuffer pointer);
	public final static native ByteBuffer Matcher_getPinList2(ByteBuffer pointer, int index);
	public final static native long PinList_getNumPin(ByteBuffer pointer);
	public final static native String PinList_getPin(ByteBuffer pinlist, long index);
	public final static native void delete_PinList(ByteBuffer pointer);
	
	/**
	 * The size travels next to the array, so callers must keep it consistent with the bytes they
	 * pass.
	 */
	public final static native void FingerPrintTemplate_set(ByteBuffer pointer, byte[] pTab, int size);
	public final static native byte[] FingerPrintTemplate_getBinaryData(ByteBuffer pointer);
	public final static native int FingerPrintTemplate_getFormat(ByteBuffer pointer);
	public final static native short FingerPrintTemplate_getCoderQuality(ByteBuffer pointer);
	public final static native int FingerPrintTemplate_getFingerPosition(ByteBuffer pointer);
	public final static native float FingerPrintTemplate_getMeanRidgeSpacing(ByteBuffer pointer);
	public final static native boolean FingerPrintTemplate_isCoderQualityPresent(ByteBuffer pointer);
	public final static native boolean FingerPrintTemplate_isMeanRidgeSpacingPresent(ByteBuffer pointer);
	public final static native boolean FingerPrintTemplate_isEmpty(ByteBuffer pointer);
	public final static native void delete_FingerPrintTemplate(ByteBuffer pointer, boolean releaseFlag);
	public final static native ByteBuffer new_FingerPrintTemplate(ByteBuffer pointer);
	
	/**
	 * Same pairing of array and explicit size as FingerPrintTemplate_set, addressed by a long
	 * index into the native array.
	 */
	public final static native void FingerPrintTemplateArray_setTemplate(ByteBuffer pointer, long index, byte[] pVal, int size);
	public final static native ByteBuffer FingerPrintTemplateArray_get(ByteBuffer pointer, long index);
	public final static native int FingerPrintTemplateArray_size(ByteBuffer pointer);
	public final static native void delete_FingerPrintTemplateArray(ByteBuffer pointer);
	public final static native ByteBuffer new_FingerPrintTemplateArray(long size);
	
	/**
	 * Items, registrations and biometric sets are built top-down. Each add method returns the
	 * pointer of the child it creates, and the long argument is passed through unchanged.
	 */
	public final static native ByteBuffer Item_addRegistration(ByteBuffer instance, long capacityHint);
	public final static native ByteBuffer new_Item(String pin);
	public final static native void delete_Item(ByteBuffer pointer);
	public final static native ByteBuffer Registration_addFaceSet(ByteBuffer instance, long capacityHint);
	public final static native ByteBuffer Registration_addFingerSet(ByteBuffer instance, long capacityHint);
	public final static native ByteBuffer Registration_addIrisSet(ByteBuffer instance, long capacityHint);

	public final static native ByteBuffer Item_getAlphaFilters(ByteBuffer pointer);
	public final static native ByteBuffer Registration_getAlphaFilters(ByteBuffer pointer);
	public final static native void setFpFormat(ByteBuffer pointer, int param);

	public final static native ByteBuffer new_AlphaFilterSet();

	public final static native String Version_details_get(ByteBuffer pointer);
	public final static native long Version_major_get(ByteBuffer pointer);
	public final static native long Version_minor_get(ByteBuffer pointer);
	public final static native long Version_revision_get(ByteBuffer pointer);
	public final static native long Version_patch_get(ByteBuffer pointer);
	public final static native ByteBuffer new_Version();
	public final static native void Version_major_set(ByteBuffer pointer, long num);
	public final static native void Version_minor_set(ByteBuffer pointer, long num);
	public final static native void Version_revision_set(ByteBuffer pointer, long num);
	public final static native void Version_patch_set(ByteBuffer pointer, long main);
	
	/**
	 * The result is cast to ByteBuffer, so this code must lead resolveNativeHandle to a branch
	 * that returns a ByteBuffer or null. Any other return type fails the cast with
	 * ClassCastException.
	 */
	public static ByteBuffer getByteBuffer(MorphoLite rtObject, long objHandle) throws MorphoLiteException {
		return (ByteBuffer) MLJNI.resolveNativeHandle(533045, rtObject, objHandle);
	}
	
	/**
	 * Discards the result. Its only effect is the MorphoLiteException that resolveNativeHandle may
	 * throw for this code.
	 */
	public static void ensureNonNullInstance(Object ptr) throws MorphoLiteException {
		resolveNativeHandle(392809, ptr);
	}
	
	/**
	 * Unboxes the returned Long. If null comes back, longValue() throws NullPointerException
	 * rather than MorphoLiteException.
	 */
	public static long getHandle(Item itemInstance) throws MorphoLiteException {
		return ((Long) resolveNativeHandle(299322, itemInstance)).longValue();
	}
	
	/**
	 * Same unboxing as the Item overload, with a Matcher argument and a different code.
	 */
	public static long getHandle(Matcher matcherInstance) throws MorphoLiteException {
		return ((Long) resolveNativeHandle(430209, matcherInstance)).longValue();
	}

	/**
	 * Same unboxing as the other getHandle overloads, with an AlphaFilterSet argument.
	 */
	public static long getHandle(AlphaFilterSet filtersInstance) throws MorphoLiteException {
		return ((Long) resolveNativeHandle(215180, filtersInstance)).longValue();
	}
	
	/**
	 * Boxes the handle with Long.valueOf to fit the Object varargs. The handle-fetching branches
	 * call this to check a handle they have just read before returning it.
	 */
	public static void ensureNonNullHandle(long objHandle) throws MorphoLiteException {
		resolveNativeHandle(570439, Long.valueOf(objHandle));
	}
	
	/**
	 * Which branch runs depends on both the code and the value from RandomSource3.nextInt3(),
	 * since the divisor is computed on every call. Java's % takes the sign of the dividend, so the
	 * positive codes used in this file never give a negative remainder. Arguments arrive untyped,
	 * and each branch casts args to the types it expects, so a mismatched call fails with
	 * ClassCastException. Codes that land on no case return null.
	 */
	public static Object resolveNativeHandle(int code, Object... args) throws MorphoLiteException {
		MorphoLite rtObject = null;
		long objHandle;
		ByteBuffer objPtrBytes;
		// the operation is selected by reducing the code with a runtime-provided key
		switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
			// Builds a ByteBuffer for a handle owned by the given MorphoLite object. A null buffer
			// from native code becomes a MorphoLiteException instead of reaching the caller.
			// Unboxing args[1] throws NullPointerException if that argument is null.
			case 152:
				rtObject = (MorphoLite)args[0];
				objHandle = (Long)args[1];
				objPtrBytes = MorphoLite_CreateBuffer(rtObject.getPointer(), objHandle, 0);
				if (objPtrBytes == null) throw new MorphoLiteException("Unable to retrieve object pointer");
				return objPtrBytes;
			// Fetches handle kind 0 through the Matcher's getPointer(), checks it with
			// ensureNonNullHandle, and boxes it to fit the Object return type.
			case 155:
				objHandle = MorphoLite_get_handle(((Matcher)args[0]).getPointer(), 0);
				ensureNonNullHandle(objHandle);
				return Long.valueOf(objHandle);
			// Handle kind 1, read through AlphaFilterSet's pointer() accessor rather than
			// getPointer(). It is then checked and boxed like the Matcher branch.
			case 153:
				objHandle = MorphoLite_get_handle(((AlphaFilterSet)args[0]).pointer(), 1);
				ensureNonNullHandle(objHandle);
				return Long.valueOf(objHandle);
			// Handle kind 2, read through Item's pointer() accessor and then checked and boxed the
			// same way.
			case 154:
				objHandle = MorphoLite_get_handle(((Item)args[0]).pointer(), 2);
				ensureNonNullHandle(objHandle);
				return Long.valueOf(objHandle);
			// A pure check: a zero handle throws, and any other value returns null. The branch
			// exists only for its exception.
			case 150:
				objHandle = (Long)args[0];
				if (objHandle == 0) throw new MorphoLiteException("Unable to retrieve object pointer");
				return null;
			// A null check on the first argument. With no return of its own, a passing check
			// leaves the switch and reaches the final return null.
			case 151:
				if (args[0] == null) throw new MorphoLiteException("Unable to retrieve object pointer");
		}
		// Reached by codes that match no case and by the null-check branch once its check passes.
		return null;
	}
	
	static {
		// Runs once, during class initialization and before any static method of this class
		// executes. Loader.load() is called before the native initialize(), so whatever it
		// prepares is in place when that first native call is linked.
		Loader.load();
		MLJNI.initialize();
	}
	/**
	 * Called only from the static initializer, which ignores its int result.
	 */
	public static native int initialize();
}
