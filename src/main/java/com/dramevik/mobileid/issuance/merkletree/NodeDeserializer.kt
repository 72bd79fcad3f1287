/*
 * Gson adapter that builds TreeNode subtypes from JSON objects by checking which keys are present,
 * and recurses through the context for a fork's children. Serialization is handed back to the Gson
 * context for every node.
 */
package com.dramevik.mobileid.issuance.merkletree

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import attribute.model.Attribute
import attribute.model.AttributeFork
import attribute.model.DetachedAttribute
import attribute.model.HashNode
import attribute.model.TreeNode

internal class NodeDeserializer : JsonDeserializer<TreeNode>, JsonSerializer<TreeNode> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): TreeNode? {
        val node = json?.asJsonObject
            ?: return null
        // Keys are tested in a fixed order. An object with "left" is always a fork whatever else
        // it holds, and one with both "uri" and "hash" becomes a DetachedAttribute, not a
        // HashNode.
        return if (node.has(LEFT_KEY)) {
            // Children go back through the context as TreeNode, so nested forks and leaves are
            // resolved by whatever adapter Gson has registered for that type.
            val left = context.deserialize<TreeNode>(node.get(LEFT_KEY), TreeNode::class.java)
            val right = context.deserialize<TreeNode>(node.get(RIGHT_KEY), TreeNode::class.java)
            AttributeFork(left, right)
        } else if (node.has(URI_KEY)) {
            // This branch needs "id", "hash" and "salt" as well. JsonObject.get returns null for
            // an absent key, so calling asString on it throws.
            val id = node.get(ID_KEY).asString
            val uri = node.get(URI_KEY).asString
            val hash = node.get(HASH_KEY).asString
            val salt = node.get(SALT_KEY).asString
            DetachedAttribute(id, uri, hash, salt)
        } else if (node.has(VALUE_KEY)) {
            val id = node.get(ID_KEY).asString
            val value = node.get(VALUE_KEY).asString
            val salt = node.get(SALT_KEY).asString
            Attribute(id, value, salt)
        } else if (node.has(HASH_KEY)) {
            val deserializedHash = node.get(HASH_KEY).asString
            HashNode(deserializedHash)
        } else {
            // An object that has none of the recognised keys yields null instead of an exception.
            return null
        }
    }

    companion object {
        private const val LEFT_KEY = "left"
        private const val RIGHT_KEY = "right"
        private const val ID_KEY = "id"
        private const val VALUE_KEY = "value"
        private const val SALT_KEY = "salt"
        private const val HASH_KEY = "hash"
        private const val URI_KEY = "uri"
    }
    /**
     * Every branch makes the same call, so the JSON produced depends only on how Gson serializes
     * the node's runtime subtype.
     */
    override fun serialize(src: TreeNode?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement? {
        return when (src) {
            is AttributeFork, is DetachedAttribute, is Attribute -> context.serialize(src)
            is HashNode -> {
                context.serialize(src)
            }
            else -> context.serialize(src)
        }
    }
}//NodeDeserializer
