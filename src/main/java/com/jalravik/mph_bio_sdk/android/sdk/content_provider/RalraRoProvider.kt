/*
 * Serves a ContentProvider backed by a SQLite database, where each overridden provider method
 * calls one dispatch method that picks a branch from the remainder of an operation code. The
 * creation branch has to run first. It resolves the provider authority through reflective calls
 * and caches it in AuthorityCache. It builds a shared SessionContext only while none exists, then
 * fills the lateinit fields from that session. The delete, query, insert and update branches pass
 * the URI and selection to mapper objects that share one TemplateUriResolver, and run the table
 * and selection those mappers return against the writable database.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import app.capture8.AuthorityCache
import app.capture8.AuthorityLookup
import ralraro.EnumUnboxingUtility
import app.capture8.LocalStoreFactory
import app.capture8.SessionContext
import app.capture8.TemplateDatabaseHelper
import app.capture8.TemplateUriResolver
import app.capture8.TemplatesPathConfig
import app.biometric.store.LocalTemplateStore
import app.biometric.store.TemplateStore
import app.loader.CodePointReader
import runtime.DispatchSeed
import stringcodec.EncodedMessage
import stringcodec.ErrorSeed
import guard.GlyphCodec
import app.loader.KeyedText
import stringcodec.LookupSeed
import stringcodec.MaskedText
import stringcodec.MessageSeed
import app.loader.MethodSeed
import stringcodec.NameSeed
import stringcodec.ScrambledText
import stringcodec.ShiftedText
import app.loader.TextCipher
import text.Messages
import java.lang.reflect.InvocationTargetException

/**
 * Every lateinit field below is assigned only in the creation branch of dispatch, so calling any
 * other provider method before onCreate throws Kotlin's UninitializedPropertyAccessException.
 */
class RalraRoProvider : ContentProvider() {
    // Runs the provider operation selected by the given code.
    private fun dispatch(op: Int, vararg a: Any?): Any? {
        // The divisor is the constant XORed with DispatchSeed, so the branch depends on the
        // remainder after dividing by that value, not on the raw code; a remainder with no branch
        // returns null.
        when (op % (0xebdd660 xor DispatchSeed.get())) {
            // Removes rows and returns the count from SQLiteDatabase.delete; a null where clause
            // becomes an empty string before the mapper sees it, and the mapper's first value is
            // used as the table, its second as the where clause.
            3 -> {
                val uri = a[0] as Uri
                val where = a[1] as String?
                val whereArgs = a[2] as Array<String>?
                val m = keyResolver.invoke(uri, where.orEmpty())
                return dbHelper.writableDatabase.delete(m.first, m.second, whereArgs)
            }
            // getType looks up the matcher code for the URI and reads UriCodeTable at that code
            // minus one; a code of 1 reads index 0, which holds 0 and so lands in the throwing
            // else branch.
            4 -> {
                val uri = a[0] as Uri
                val code = uriMatcher.match(uri)
                return when (UriCodeTable.codes[code - 1]) {
                    // Codes 1 and 2 answer with the dir and item MIME types of the callbacks path
                    // configuration; codes 3 and 4 use the store configuration.
                    1 -> callbacks.paths.dirType
                    2 -> callbacks.paths.itemType
                    3 -> store.paths.dirType
                    4 -> store.paths.itemType
                    else -> throw IllegalArgumentException(androidx.appcompat.widget.W_2.a("", uri))
                }
            }
            // The mapper returns the table to insert into and the content URI to build on; the row
            // ID from SQLiteDatabase.insert, which is -1 when the insert fails, is appended to
            // that URI unchanged.
            5 -> {
                val uri = a[0] as Uri
                val values = a[1] as ContentValues?
                val m2 = insertResolver.invoke(uri)
                val table = m2.first
                val contentUri = m2.second
                return ContentUris.withAppendedId(contentUri, dbHelper.writableDatabase.insert(table, null as String?, values))
            }
            // Runs when the provider is created and returns true once every resolver field is set.
            6 -> {
                val ctx = context!!
                // The authority is resolved once and shared through SessionContext.
                if (SessionContext.instance == null) {
                    var authority = AuthorityCache.authority
                    // AuthorityCache keeps the resolved authority across calls, so the reflective
                    // lookup below runs only while the cache is empty.
                    if (authority == null) {
                        authority = try {
                            // Builds a class name from encoded code points.
                            val nameKey = (NameSeed.get() xor -5784).toShort()
                            val ownerChars = IntArray("".length)
                            val ownerReader = CodePointReader("")
                            var ownerLength = 0
                            while (ownerReader.hasNext()) {
                                val code = ownerReader.next()
                                val codec = GlyphCodec.forCode(code)
                                val decoded = codec.decode(code)
                                // Each code point is decoded by the codec chosen for it, offset by
                                // twice the key plus its position, and re-encoded into the name
                                // buffer.
                                ownerChars[ownerLength] = codec.encode(nameKey + nameKey + ownerLength + decoded)
                                ownerLength++
                            }
                            val ownerClass = Class.forName(String(ownerChars, 0, ownerLength))
                            // Builds a method name from encoded code points.
                            val methodKey = (MethodSeed.get() xor -9978).toShort()
                            val getterChars = IntArray("".length)
                            val getterReader = CodePointReader("")
                            var getterLength = 0
                            while (getterReader.hasNext()) {
                                val code = getterReader.next()
                                val codec = GlyphCodec.forCode(code)
                                // Unlike the class-name loop, this one subtracts the key plus the
                                // position from each decoded code point.
                                getterChars[getterLength] = codec.encode(codec.decode(code) - (methodKey + getterLength))
                                getterLength++
                            }
                            val contextGetter = ownerClass.getMethod(String(getterChars, 0, getterLength))
                            val resolvedContext = try {
                                contextGetter.isAccessible = true
                                contextGetter.invoke(ctx) as Context
                            } catch (e: InvocationTargetException) {
                                // Unwrapping the reflective wrapper lets the caller see the
                                // exception the invoked method actually threw; the same pattern is
                                // repeated after each reflective call below.
                                throw e.cause!!
                            }
                            val managerOwner = Class.forName(
                                TextCipher.decode("", (LookupSeed.get() xor 0x1ccc).toShort(), (LookupSeed.get() xor 0x64b3).toShort())
                            )
                            val managerGetter = managerOwner.getMethod(KeyedText.decode("", (NameSeed.get() xor -24006).toShort()))
                            val manager = try {
                                managerGetter.isAccessible = true
                                // The invoked method is called on the resolved Context, and its
                                // result is cast to PackageManager.
                                managerGetter.invoke(resolvedContext) as PackageManager
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val nameOwner = Class.forName(KeyedText.unscramble("", (LookupSeed.get() xor 0x70a3).toShort()))
                            val packageNameGetter = nameOwner.getMethod(
                                MaskedText.decode("", (LookupSeed.get() xor 0x54e6).toShort(), (LookupSeed.get() xor 0x376e).toShort())
                            )
                            val packageName = try {
                                packageNameGetter.isAccessible = true
                                packageNameGetter.invoke(resolvedContext) as String
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val managerClass = Class.forName(KeyedText.unshift("", (NameSeed.get() xor -6328).toShort()))
                            val parameterClass = Class.forName(ScrambledText.decode("", (MethodSeed.get() xor -24155).toShort()))
                            val infoGetter = managerClass.getMethod(
                                ShiftedText.decode("", (LookupSeed.get() xor 0x4812).toShort()),
                                parameterClass,
                                Int::class.javaPrimitiveType
                            )
                            val packageInfo = try {
                                infoGetter.isAccessible = true
                                // The package name and the integer flag are passed to the
                                // reflected method, and the result is cast to PackageInfo.
                                infoGetter.invoke(manager, packageName, 8) as PackageInfo
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            // The package's declared provider entries are handed to
                            // AuthorityLookup, which selects the authority to use.
                            AuthorityLookup.findAuthority(packageInfo.providers)
                        } catch (e: PackageManager.NameNotFoundException) {
                            throw RuntimeException(
                                EncodedMessage.decode("", (ErrorSeed.get() xor -6148).toShort(), (ErrorSeed.get() xor -10232).toShort())
                            )
                        }
                        AuthorityCache.authority = authority
                    }
                    val resolverOwner = Class.forName(
                        ScrambledText.decode("", (DispatchSeed.get() xor -17352).toShort(), (DispatchSeed.get() xor -25221).toShort())
                    )
                    val resolverGetter = resolverOwner.getMethod(
                        ShiftedText.decode("", (DispatchSeed.get() xor -3089).toShort(), (DispatchSeed.get() xor -32117).toShort())
                    )
                    val cr = try {
                        resolverGetter.isAccessible = true
                        // The ContentResolver obtained here is the one both template stores use
                        // for their own calls.
                        resolverGetter.invoke(ctx) as ContentResolver
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    val paths = TemplatesPathConfig(authority!!)
                    val store = LocalStoreFactory(authority)
                    // Both stores are built on the content URI of their own path configuration,
                    // and they share the same resolver.
                    val d = TemplateStore(paths.paths.contentUri, cr)
                    val s = LocalTemplateStore(store.paths.contentUri, cr)
                    // Publishing the session means that later provider instances in the same
                    // process skip every step above and reuse it.
                    SessionContext.instance = SessionContext(d, s, paths, store, authority)
                }
                // This guard throws a RuntimeException with a decoded message when no session is
                // available after the block above.
                val session = SessionContext.instance ?: throw RuntimeException(
                    ShiftedText.reveal("", (MessageSeed.get() xor 0x62a5).toShort(), (MessageSeed.get() xor 0x5d57).toShort())
                )
                val authority = session.path
                callbacks = session.store
                store = session.callbacks
                // The four resolvers all share one TemplateUriResolver built on the session's
                // path, so they classify URIs the same way.
                dbHelper = TemplateDatabaseHelper(ctx)
                uriMatcher = TemplateUriResolver(authority)
                queryResolver = UriIdSelectionMapper(uriMatcher)
                insertResolver = UriTableNamePairMapper(uriMatcher, callbacks, store)
                keyResolver = UriSelectionPairMapper(uriMatcher)
                updateResolver = UriProviderSelectionMapper(uriMatcher)
                return true
            }
            // Answers a query; the mapper may rewrite the table and where clause, while the
            // projection, arguments and sort order pass through unchanged, and no grouping or
            // having clause is used.
            7 -> {
                val uri = a[0] as Uri
                val projection = a[1] as Array<String>?
                val where = a[2] as String?
                val whereArgs = a[3] as Array<String>?
                val sortOrder = a[4] as String?
                val m3 = queryResolver.invoke(uri, where.orEmpty())
                return dbHelper.writableDatabase.query(
                    m3.first, projection, m3.second, whereArgs, null as String?, null as String?, sortOrder
                )
            }
            8 -> {
                val uri = a[0] as Uri
                val values = a[1] as ContentValues?
                val where = a[2] as String?
                val whereArgs = a[3] as Array<String>?
                val m4 = updateResolver.invoke(uri, where.orEmpty())
                // The value returned is SQLiteDatabase.update's count of rows changed.
                return dbHelper.writableDatabase.update(m4.first, values, m4.second, whereArgs)
            }
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun buildKey(uri: Uri, where: String?): String = dispatchStatic(65445, uri, where) as String

        @JvmStatic
        fun dispatchStatic(op: Int, vararg a: Any?): Any? {
            when (op % (0xebdd660 xor DispatchSeed.get())) {
                2 -> {
                    val uri = a[0] as Uri
                    val where = a[1] as String?
                    return androidx.compose.ui.node.W_2.b("").append(uri.lastPathSegment)
                        .append(if (!TextUtils.isEmpty(where)) Messages.concat("", where) else "").toString()
                }
                else -> return null
            }
        }
    }

    override fun delete(uri: Uri, where: String?, whereArgs: Array<String>?): Int = dispatch(46748, uri, where, whereArgs) as Int

    /**
     * Unlike the other overrides, this one passes its branch number directly as the code.
     */
    override fun getType(uri: Uri): String = dispatch(4, uri) as String

    override fun insert(uri: Uri, values: ContentValues?): Uri? = dispatch(691831, uri, values) as Uri?

    override fun onCreate(): Boolean = dispatch(467456) as Boolean

    override fun query(uri: Uri, projection: Array<String>?, where: String?, whereArgs: Array<String>?, sortOrder: String?): Cursor = dispatch(336571, uri, projection, where, whereArgs, sortOrder) as Cursor

    /**
     * Exposes dispatch to outside callers with any code, so a code whose remainder selects no
     * branch yields null.
     */
    fun invokeOperation(op: Int, vararg args: Any?): Any? = dispatch(op, *args)

    override fun update(uri: Uri, values: ContentValues?, where: String?, whereArgs: Array<String>?): Int = dispatch(439411, uri, values, where, whereArgs) as Int

    // Maps a URI match code to its branch in getType.
    object UriCodeTable {
        @JvmField
        val codes: IntArray
        /**
         * The array size comes from EnumUnboxingUtility.values(5), and only indexes 1 to 4 are
         * filled; index 0 keeps the default 0, which no getType branch accepts.
         */
        init {
            val c = EnumUnboxingUtility.values(5)
            val codes = IntArray(c.size)
            codes[1] = 1
            codes[2] = 2
            codes[3] = 3
            codes[4] = 4
            this.codes = codes
        }
    }

    lateinit var dbHelper: TemplateDatabaseHelper
    /**
     * This field receives the session's store property in onCreate, and it supplies the MIME types
     * for match codes 1 and 2.
     */
    lateinit var callbacks: TemplatesPathConfig
    lateinit var store: LocalStoreFactory
    lateinit var uriMatcher: TemplateUriResolver
    /**
     * The internal modifier limits this mapper to the same module, unlike the other resolver
     * fields.
     */
    internal lateinit var queryResolver: UriIdSelectionMapper
    lateinit var insertResolver: UriTableNamePairMapper
    lateinit var keyResolver: UriSelectionPairMapper
    lateinit var updateResolver: UriProviderSelectionMapper
}
