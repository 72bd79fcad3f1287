package com.dramevik.mobileid.realid.repository

import io.requery.kotlin.Logical
import io.requery.meta.AttributeDelegate
import io.requery.query.Expression
import kotlin.reflect.KProperty1

/**
 * `property eq value` over the entity attribute of a Kotlin property, as requery-kotlin's own `eq`
 * finds it (the registered entity type of [T], the attribute whose getter names the property), but
 * typed without its `out` projection, which this compiler cannot carry through `where`/`and`.
 */
@Suppress("UNCHECKED_CAST")
inline infix fun <reified T : Any, R> KProperty1<T, R>.eq(value: R): Logical<Expression<R>, R> {
    val type = AttributeDelegate.types.first { it.classType == T::class.java || it.baseType == T::class.java }
    val attribute = type.attributes.first { it.propertyName.replaceFirst("get", "").equals(name, true) }
    return (attribute as AttributeDelegate<T, R>).eq(value) as Logical<Expression<R>, R>
}
