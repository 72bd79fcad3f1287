package core

import attribute.model.Attribute
import attribute.model.AttributeFork
import attribute.model.HashNode
import attribute.model.TreeNode
import json.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication

class CoreModuleHolderTest {

    @Test
    fun sdkJsonParserReadsSignedTreeNodes() {
        val koin = koinApplication { modules(CoreModuleHolder.module) }.koin
        try {
            val parser = koin.get<JsonParser>()
            val node = parser.gson.fromJson(
                """{"left":{"id":"a","value":"v","salt":"s"},"right":{"hash":"h"}}""",
                TreeNode::class.java
            )
            assertEquals(AttributeFork(Attribute("a", "v", "s"), HashNode("h")), node)
        } finally {
            koin.close()
        }
    }
}
