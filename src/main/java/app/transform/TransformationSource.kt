/*
 * Suspending conversion from one TransformationData to another, which may return null.
 */
package app.transform

interface TransformationSource {
    suspend fun transform(transformationData: TransformationData): TransformationData?
}
