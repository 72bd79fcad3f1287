/*
 * Declares one interface of abstract queries and conversions over several opaque value types. It
 * holds no state and gives no default bodies, so an implementing class supplies every behaviour.
 * Most methods either turn one of these types into another, test a value and return Boolean, or
 * look up an element by an Int index. Several lookups return a nullable result. One returns a
 * supertypes policy from Kotlin's internal type-checker state, which ties implementations to that
 * library type.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

/**
 * Because this extends FailureResult2, an implementation must also provide whatever that interface
 * declares, and it can be passed wherever a FailureResult2 is expected.
 */
interface TypeSystemContext : FailureResult2 {
    /**
     * getParameterCount and getParameterAt take the same argument type, so a caller can pair them
     * to walk indices; the interface itself does not state the valid range for i or what happens
     * outside it.
     */
    fun getParameterCount(parameterCount: BaseCredentialDetailsBinding): Int
    fun getParameterAt(parameterCount: BaseCredentialDetailsBinding, i: Int): GenerationResult
    /**
     * The nullable return lets an implementation report that there is no result, so callers have
     * to check for null.
     */
    fun getCommonSuperType(first: AamvaEncoder): DatabaseWalletAdapter?
    fun typeConstructor(parameterCount: Integrity): CaptureConfig
    fun makeDefinitelyNotNull(type: DatabaseWalletAdapter): Integrity
    fun withNullabilityFlag(parameterCount: DatabaseWalletAdapter, nullable: Boolean): DatabaseWalletAdapter
    fun getSupertypesOf(type: CaptureOptionsContract): List<DatabaseWalletAdapter>
    /**
     * Returns a nullable list, so null and an empty list are distinct outcomes whose meaning the
     * interface leaves to implementations.
     */
    fun getSubtypesFor(parameterCount: Integrity, other: CaptureConfig): List<Integrity>?
    fun getAnnotationOf(eventCount: CaptureConfiguration): AnalyticsTracker3?
    fun getSupertypesOfConstructor(typeConstructor: CaptureConfig): Collection<DatabaseWalletAdapter>
    fun getAllSupertypes(typeConstructor: Integrity): Collection<DatabaseWalletAdapter>
    fun getParameterOf(parameterCount: CaptureConfig, i: Int): CaptureOptionsContract
    fun getVarianceOf(lineTitle: GenerationResult): ChannelSensorListener
    fun isIntersectionType(lineTitle: CaptureConfig): Boolean
    fun isMarkedNullable(lineTitle: Integrity): Boolean
    fun isClassType(lineTitle: CaptureConfig): Boolean
    fun isCapturedTypeConstructor(eventCode: CaptureConfig): Boolean
    fun getArgumentsList(baseNotNullType: DatabaseWalletAdapter): List<GenerationResult>
    fun getParameterCountOf(type: CaptureConfig): Int
    fun makeNullable(type: DatabaseWalletAdapter): DatabaseWalletAdapter
    fun getSubstitutionOrNull(eventCode: Integrity): CredentialSetConverter?
    fun isStubType(eventCode: Integrity): Boolean
    fun isAnyType(eventCode: Integrity): Boolean
    /**
     * Unlike getArgument below, which takes a different receiver type and returns non-null, this
     * indexed lookup may yield null.
     */
    fun getArgumentOrNull(eventCode: Integrity, i: Int): GenerationResult?
    fun isCapturedDefinition(eventCode: AamvaEncoder): Boolean
    fun getParameterVariance(lineTitle: CaptureOptionsContract): ChannelSensorListener
    fun isNullableType(lineTitle: DatabaseWalletAdapter): Boolean
    fun asTypeParameter(lineTitle: PinLengthConstraints): CaptureOptionsContract?
    fun isPrimitiveType(lineTitle: DatabaseWalletAdapter): Boolean
    fun isProjectionNotNull(lineTitle: GenerationResult): Boolean
    fun isPrimitiveTypeConstructor(lineTitle: CaptureConfig): Boolean
    fun isUnitType(lineTitle: DatabaseWalletAdapter): Boolean
    fun isNullableAny(eventCode: DatabaseWalletAdapter): Boolean
    fun isRawType(eventCode: Integrity): Boolean
    fun asFlexibleType(eventCode: CaptureConfiguration): RealIdDatabase?
    fun lowerBoundIfFlexible(eventCode: DatabaseWalletAdapter): Integrity
    fun intersectTypes(types: List<DatabaseWalletAdapter>): DatabaseWalletAdapter
    fun asArgumentType(baseNotNullType: DatabaseWalletAdapter): GenerationResult
    fun isCapturedStarProjection(eventCode: Integrity): Boolean
    fun getTypeAnnotation(eventCode: DatabaseWalletAdapter): CaptureConfiguration?
    fun isNothing(eventCode: DatabaseWalletAdapter): Boolean
    fun getTypeParameterBounds(typeConstructor: GenerationResult): DatabaseWalletAdapter
    fun withNullability(parameterCount: Integrity, nullable: Boolean): Integrity
    fun lowerBound(typeConstructor: Integrity): Integrity
    fun getTypeParameter(eventCode: CaptureConfig): CaptureOptionsContract?
    fun getTypeCheckerState(eventCode: AamvaEncoder): AnalyticsTracker2
    fun asSimpleType(eventCode: DatabaseWalletAdapter): CaptureConfig
    fun getProjectionFromCapture(type: AnalyticsTracker2): GenerationResult
    fun createSimpleType(baseNotNullType: CaptureConfiguration): Integrity
    fun isNotNullable(eventCode: CaptureConfig): Boolean
    fun isDenotable(eventCode: AamvaEncoder): Boolean
    fun isDynamic(type: DatabaseWalletAdapter): Boolean
    fun isError(eventCode: DatabaseWalletAdapter): Boolean
    /**
     * Returns a non-null result for index i, unlike getArgumentOrNull above.
     */
    fun getArgument(eventCode: DatabaseWalletAdapter, i: Int): GenerationResult
    fun areEqualTypeConstructors(cteType: CaptureConfig, other: CaptureConfig): Boolean
    fun asTypeConstructor(parameterCount: Integrity): BaseCredentialDetailsBinding
    fun upperBoundIfFlexible(eventCode: DatabaseWalletAdapter): Integrity?
    fun isSingleClassifierType(eventCode: CaptureConfig): Boolean
    fun getArguments(type: CaptureConfig): List<CaptureOptionsContract>
    /**
     * The result can be null, so a caller needs a fallback when this yields nothing.
     */
    fun approximateCapturedType(capturedType: Integrity, lineTitle: AcceptedDocumentsContract): Integrity?
    fun isIntersection(eventCode: Integrity): Boolean
    fun withAttributes(type: CredentialSetConverter): Integrity
    fun isAbstractType(lineTitle: DatabaseWalletAdapter): Boolean
    fun getArgumentCount(eventCode: DatabaseWalletAdapter): Int
    fun isArrayType(type: DatabaseWalletAdapter): Boolean
    fun isFlexible(type: DatabaseWalletAdapter): Boolean
    fun isPrimitiveConstructor2(type: Integrity): Boolean
    fun isRelevant(type: CaptureConfig): Boolean
    /**
     * The return type comes from the Kotlin reflection library's internal type checker, so
     * implementations depend on that internal API.
     */
    fun supertypesPolicy(type: Integrity): TypeCheckerState.SupertypesPolicy
    fun getCaptureContract(type: AamvaEncoder): AcceptedDocumentsContract
    fun asCapturedDefinition(type: Integrity): AamvaEncoder?
    fun simpleTypeOf(type: CaptureConfiguration): Integrity
    /**
     * The constructor argument is nullable, so each implementation must decide the answer when no
     * constructor is supplied.
     */
    fun isParameterOf(parameter: CaptureOptionsContract, constructor: CaptureConfig?): Boolean
}
