/*
 * Koin definition that builds a new JsonParser on each call, with custom deserializers registered
 * for two types, TreeNode and RequestData.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import attribute.model.TreeNode
import com.dramevik.mid.requests.api.RequestDataDeserializer
import com.dramevik.mobileid.issuance.merkletree.NodeDeserializer
import credential.RequestData
import json.JsonParser

/**
 * Unlike the sibling factories, ParametersHolder is nullable here; it is never read, so null is
 * accepted.
 */
object DeserializerModuleFactory : Function2<Scope, ParametersHolder?, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder?): Any? = JsonParser(
        mapOf(
            TreeNode::class.java to NodeDeserializer(),
            RequestData::class.java to RequestDataDeserializer(),
        )
    )
}
