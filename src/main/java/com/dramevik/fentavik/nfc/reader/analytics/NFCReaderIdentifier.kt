package com.dramevik.fentavik.nfc.reader.analytics

import android.content.Context

import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.ClassNameDecoder
import app.loader.KeyTable
import app.loader.MaskTable
import app.loader.MethodNameDecoder
import app.loader.NameDecoder
import app.loader.SeedTable
import app.loader.SlotTable

import app.versioned.VersionedDispatcher as IdDeviceManager

import java.lang.reflect.InvocationTargetException

class NFCReaderIdentifier(private val context: Context) : IdDeviceManager {
    override fun getId(): String {
            // Decode the identifier prefix character by character
            val prefixKey = (KeyTable.value() xor -23747).toShort()
            val encodedPrefix = ""
            val codes = IntArray(encodedPrefix.length)
            val cursor = CharCursor(encodedPrefix)
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = CharCodec.forChar(current)
                codes[index] = codec.encode(codec.decode(current) - (prefixKey + index))
                index++
            }
            val builder = StringBuilder(String(codes, 0, index))

            // Resolve a context from the given one through reflection
            val contextClass = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (SlotTable.value() xor -17641).toShort(),
                    (SlotTable.value() xor -15177).toShort()
                )
            )
            val contextMethod = contextClass.getMethod(
                NameDecoder.decodeMethod("", (KeyTable.value() xor -6319).toShort())
            )
            val contextResult = try {
                contextMethod.isAccessible = true
                contextMethod.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val resolvedContext = contextResult as Context

            // Read the identifier suffix from the resolved context
            val idClass = Class.forName(
                NameDecoder.decodeClass("", (SeedTable.value() xor 7446).toShort())
            )
            val idMethod = idClass.getMethod(
                MethodNameDecoder.decode(
                    "",
                    (MaskTable.value() xor -32439).toShort(),
                    (MaskTable.value() xor -1655).toShort()
                )
            )
            val idResult = try {
                idMethod.isAccessible = true
                idMethod.invoke(resolvedContext)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return builder.append(idResult as String?).toString()
        }
    override fun getVersion(): String = ""
}
