package com.dramevik.mid.aamva.encoder.common

/*
 * The field readers of MapFieldsKt in the form the encoders call them: the fields first, each
 * value read as its text (a missing or null value as "").
 */

private fun Map<String, *>.asText(): Map<String, String> = mapValues { it.value?.toString() ?: "" }

fun getString(fields: Map<String, *>, key: String): String = fields.asText().getString(key)

fun getInt(fields: Map<String, *>, key: String): Int = fields.asText().getInt(key)

fun getBoolean(fields: Map<String, *>, key: String): Boolean = fields.asText().getBoolean(key)

fun formatDateIfSet(fields: Map<String, *>, key: String): String = fields.asText().formatDateIfSet(key)

fun formatDateShifted(fields: Map<String, *>, key: String, yearsToAdd: Int): String =
    fields.asText().formatDateIfSet(key, yearsToAdd)

fun getHeightInches(fields: Map<String, *>): Float = fields.asText().totalInches()

fun getWeightInPounds(fields: Map<String, *>): Float = fields.asText().weightInLbs()

fun getJoinedOrDefault(fields: Map<String, *>, key: String, stringIfEmpty: String, delimiter: String): String =
    fields.asText().getJoinedOrDefault(key, stringIfEmpty, delimiter)
