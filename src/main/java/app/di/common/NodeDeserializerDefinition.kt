/*
 * Koin factory that returns a Json instance whose converters map the TreeNode class to a
 * NodeDeserializer.
 */
package app.di.common

import api.Json
import com.dramevik.mobileid.issuance.merkletree.NodeDeserializer
import attribute.model.TreeNode as NodeType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NodeDeserializerDefinition : Function2<Scope, ParametersHolder, Json> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Json {
        // A new deserializer and Json are made per call; nothing is drawn from the scope.
        return Json(
            converters = mapOf(NodeType::class.java to NodeDeserializer()),
        )
    }
}
