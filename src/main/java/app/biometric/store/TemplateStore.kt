package app.biometric.store

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.ralraro.BiometricData
import app.ralraro.BiometricDataMapper
import app.capture8.BiometricsDataStore
import app.capture8.BlobReader
import app.capture8.SelectionArgs
import app.capture8.TemplateType
import app.capture8.delete
import app.capture8.exists
import app.capture8.getStringColumn
import app.capture8.mapColumnIndex
import app.capture8.mapColumnName
import app.capture8.query
import app.capture8.update
import app.signature.InvalidSignatureException
import app.biometric.BiometricRecord
import biodata.BaseBiometricRecord as BiometricTemplate
import biometrics.BiometricSource as TemplateSource
import face.FaceFormat
import face.FaceRecord
import face.FaceTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import biometric.FormattedBiometric as FingerRecord
import biometric.DefaultFormattedBiometric as FingerTemplate
import biometric.ImageFormat
import java.util.UUID

/**
 * Suppresses the Lint check that flags direct android.util.Log use instead of Timber.
 */
@SuppressLint("LogNotTimber")
class TemplateStore(
    private val contentUri: Uri,
    private val resolver: ContentResolver
) : BiometricsDataStore {

    /**
     * Builds the selection clauses and positional arguments shared by the store's queries, updates
     * and deletes, so each column name is written once.
     */
    class TemplateQueries {

        /**
         * Matches at most the rows of one user for one modality and location, and insert uses this
         * to reject a second template for the same slot.
         */
        fun byModalityLocationUser(
            modality: BiometricModality,
            location: BiometricLocation,
            uuid: UUID
        ) = SelectionArgs(
            selection = "biometric_modality = ? AND biometric_location = ? AND uuid_user = ?",
            selectionArgs = arrayOf(
                modality.name,
                location.name,
                uuid.toString()
            )
        )


        fun byTemplateId(uuid: UUID) =
            SelectionArgs(
                selection = "uuid = ?",
                selectionArgs = arrayOf(uuid.toString())
            )

        fun byUserId(uuid: UUID) =
            SelectionArgs(
                selection = "uuid_user = ?",
                selectionArgs = arrayOf(uuid.toString())
            )
    }

    /**
     * The template is mapped first so the duplicate check, the type column and the format column
     * all read the same converted object rather than the raw input.
     */
    override fun insert(newData: BiometricData): Uri {
        val mapped = BiometricDataMapper.toTemplate(newData)
        val selection = queries.byModalityLocationUser(mapped.modality, mapped.location, mapped.userId)
        // A row already present for this modality, location and user stops the insert before any
        // values are written, so the call either adds a row or changes nothing.
        if (resolver.exists(contentUri, selection)) {
            throw InvalidSignatureException("Biometrics data already exists for user: ${newData.id}")
        }
        val values = ContentValues().apply {
            put("uuid", mapped.id.toString())
            put("uuid_user", mapped.userId.toString())
            put("biometric_location", mapped.location.name)
            put("biometric_modality", mapped.modality.name)
            put("template", mapped.template)
            put("source", mapped.source.name)
            // The type column is what readTemplate later switches on to choose which class to
            // rebuild, so it must stay consistent with the format written below.
            put("type", when (mapped) {
                is FaceRecord -> TemplateType.FACE.name
                is FingerRecord -> TemplateType.FINGER.name
                else -> TemplateType.UNKNOWN.name
            })
            // Only face and finger records carry a format; for any other record an empty string is
            // stored, and readTemplate never parses the format for the UNKNOWN type.
            put("format", when(mapped) {
                is FaceRecord -> mapped.format.name
                is FingerRecord -> mapped.format.name
                else -> ""
            } )
        }
        // Returns whatever Uri the resolver reports for the new row.
        return resolver.insert(contentUri, values)
    }

    /**
     * Reads the single row whose uuid matches and converts it back to BiometricData through the
     * mapper.
     */
    override fun get(templateId: UUID) =
        findOne(queries.byTemplateId(templateId)).let(BiometricDataMapper::toBiometricData)

    /**
     * Reads every matching row, not only the first, then returns the first one read; for example,
     * a query matching three rows builds three templates and returns the first of them.
     */
    fun findOne(selection: SelectionArgs): BiometricTemplate {
        val records = mutableListOf<BiometricTemplate>()
        try {
            resolver.query(contentUri, selection)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        records.add(readTemplate(cursor))
                        cursor.moveToNext()
                    }
                    cursor.close()
                }
            }
        }
        catch (ignored: Exception) {
            // Any failure while querying or parsing rows, such as an unknown enum name in a
            // column, is rethrown with the selection in the message.
            throw RuntimeException("Error when getting single template for query : $selection", ignored)
        }
        // An empty result or a null cursor both end here as NoSuchElementException, which is
        // thrown outside the try and so is not wrapped.
        return records.firstOrNull() ?: throw NoSuchElementException("Template not found for query : $selection")
    }

    // Counts the templates of the user without changing any row
    override fun countForUser(userId: UUID) =
        resolver.query(contentUri, queries.byUserId(userId))?.use { it.count } ?: 0

    // Deletes every template of the user and returns the number of removed rows
    fun deleteForUser(userId: UUID) =
        resolver.delete(contentUri, queries.byUserId(userId))

    /**
     * Passing null selection and arguments removes every row behind the content Uri, for all
     * users.
     */
    override fun clear() {
        resolver.delete(contentUri, null, null)
    }

    override fun listForUser(user: UUID) =
        findAll(queries.byUserId(user)).let(BiometricDataMapper.toBiometricDataList())

    /**
     * Filters on modality and user only, so templates from every location of that modality are
     * returned.
     */
    override fun listForUserAndModality(user: UUID, modality: BiometricModality) =
        findAll(SelectionArgs("biometric_modality = ? AND uuid_user = ?", arrayOf(modality.name, user.toString())))
            .let(BiometricDataMapper.toBiometricDataList())

    /**
     * The resolver's row count decides the outcome: deleting an id with no row gives 0 and throws,
     * while any positive count returns normally.
     */
    override fun delete(uuid: UUID) {
        if (resolver.delete(contentUri, queries.byTemplateId(uuid)) == 0) {
            throw NoSuchElementException("Template not found for this id: $uuid")
        }
    }

    /**
     * Only template, format and source are rewritten; the row is located by the mapped id, and a
     * result of 0 means no row had that id.
     */
    override fun update(data: BiometricData): Int {
        val mapped = BiometricDataMapper.toTemplate(data)
        val values = ContentValues().apply {
            put("template", mapped.template)
            put("format", when(mapped) {
                is FaceRecord -> mapped.format.name
                is FingerRecord -> mapped.format.name
                else -> ""
            } )
            put("source", mapped.source.name)
        }
        return resolver.update(contentUri, values, queries.byTemplateId(mapped.id))
    }

    /**
     * Unlike findOne, an empty or null result is not an error here and yields an empty list.
     */
    private fun findAll(selection: SelectionArgs): List<BiometricRecord> {
        val records = mutableListOf<BiometricRecord>()
        return try {
            resolver.query(contentUri, selection)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast) {
                        records.add(readTemplate(cursor))
                        cursor.moveToNext()
                    }
                    cursor.close()
                }
            }
            records
        }
        catch (ignored: Exception) {
            throw RuntimeException("Error when getting templates for query : $selection", ignored)
        }
    }

    /**
     * Holds one shared query builder and the row parser used by both findOne and findAll.
     */
    private companion object {
        val queries = TemplateQueries()

        /**
         * Rebuilds one template from the cursor's current row, choosing the class from the type
         * column and then filling in the fields common to all types.
         */
        fun readTemplate(cursor: Cursor) =
            cursor.run {
                val type = mapColumnName("type", TemplateType::valueOf)
                val formatStr  = getStringColumn("format")
                val location   = mapColumnName("biometric_location", BiometricLocation::valueOf)
                val modality   = mapColumnName("biometric_modality", BiometricModality::valueOf)
                val source     = mapColumnName("source", TemplateSource::valueOf)
                val userId     = mapColumnName("uuid_user", UUID::fromString)
                val id         = mapColumnName("uuid", UUID::fromString)
                // The template blob is read through a BlobReader bound to this same cursor, so it
                // comes from the row being parsed.
                val template   = mapColumnIndex("template", BlobReader(cursor))
                // The constructors receive UNKNOWN placeholders and null, and the apply block
                // below replaces them with the values read from the row.
                when (type) {
                    TemplateType.FACE -> FaceTemplate(
                        BiometricLocation.UNKNOWN,
                        BiometricModality.UNKNOWN,
                        null
                    ).apply {
                        // The stored format name must match a FaceFormat constant; an empty or
                        // unknown name makes valueOf throw, which the callers wrap in a
                        // RuntimeException.
                        format = FaceFormat.valueOf(formatStr)
                    }
                    TemplateType.FINGER -> FingerTemplate(
                        BiometricLocation.UNKNOWN,
                        BiometricModality.UNKNOWN,
                        null
                    ).apply {
                        format = ImageFormat.valueOf(formatStr)
                    }
                    // Rows of UNKNOWN type build the base record and leave the format column
                    // unread, which matches the empty string insert writes for such rows.
                    TemplateType.UNKNOWN -> BiometricTemplate(
                        BiometricLocation.UNKNOWN,
                        BiometricModality.UNKNOWN,
                        null
                    )
                }.apply {
                    // These assignments run for every branch, so all three types get the same
                    // location, modality, source, ids and blob from the row.
                    this.location = location
                    this.modality = modality
                    this.source = source
                    this.userId = userId
                    this.id = id
                    this.template = template
                }
            }
    }
}
