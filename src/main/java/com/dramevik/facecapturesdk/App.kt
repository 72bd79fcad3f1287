/*
 * Holds an app's id, name and version for Gson mapping, with equality, hashing and text all built
 * from those three fields.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

class App(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("version") val version: String
) {
    override fun equals(other: Any?) = this === other || other is App
            && id == other.id
            && name == other.name
            && version == other.version

    /**
     * Folds field hashes with multiplier 31 in declaration order, so equal apps hash alike.
     */
    override fun hashCode() = (id.hashCode() * 31 + name.hashCode()) * 31 + version.hashCode()

    override fun toString(): String {
        return "App(id=$id, name=$name, version=$version)"
    }
}
