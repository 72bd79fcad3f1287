package json.lexer

import org.junit.Assert.assertEquals
import org.junit.Test

class JsonParserTest {
    @Test
    fun parsesObjectWithNestedArray() {
        val result = JsonParser(JsonParser.STRICT_FLAGS).parseString("""{"a":[1,2.5,"x"],"b":{"c":true}}""") as Map<*, *>
        val a = result["a"] as List<*>
        assertEquals(3, a.size)
        assertEquals("x", a[2])
        assertEquals(true, (result["b"] as Map<*, *>)["c"])
    }

    @Test(expected = JsonParseException::class)
    fun strictFlagsRejectSingleQuotes() {
        JsonParser(JsonParser.STRICT_FLAGS).parseString("{'a':1}")
    }
}
