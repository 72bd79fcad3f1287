/*
 * Holds a hash, a type and an optional version, with value equality over all three fields, so
 * instances can serve as set members or map keys.
 */
package com.dramevik.mscprovider

class AdjudicationItem(val hash:String, val type : String, val version: String?) {
    companion object {
        @JvmStatic
        fun withVersion(item: AdjudicationItem, version: String?): AdjudicationItem {
            return AdjudicationItem(item.hash, item.type, version)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdjudicationItem) return false

        if (hash != other.hash) return false
        if (type != other.type) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hash.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdjudicationItem(hash=$hash, type=$type, version=$version)"
    }


}
