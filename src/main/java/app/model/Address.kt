package app.model

import builder.AddressBuilder

/**
 * Every field defaults to an empty string, so an unfilled address still gives full maps with empty
 * values, never nulls.
 */
data class Address(
    var address: String = "",
    var address2: String = "",
    var city: String = "",
    var state: String = "",
    var zipCode: String = ""
){

    /**
     * 地址信息转换为Map格式
     * 将地址对象的各字段转换为键值对映射
     *
     * @return Map<String, String> 包含地址各字段的键值对映射
     */
    fun toAddressMap(): Map<String, String> {
        // The key names differ from the field names: state becomes "stateOrProvince" and zipCode
        // becomes "postalCode".
        return mapOf(
            "address1" to this.address,
            "address2" to this.address2,
            "city" to this.city,
            "stateOrProvince" to this.state,
            "postalCode" to this.zipCode
        )
    }

    /**
     * 将地址信息转换为邮寄地址格式的映射表
     * 将地址对象的各字段映射到特定的键值对
     *
     * @return Map<String, String> 返回包含邮寄地址相关键值对的映射表
     *         键包括：mailingAddress1, mailingAddress2, mailingCity,
     *                mailingStateOrProvince, mailingPostalCode
     */
    fun toMailingAddressMap(): Map<String, String> {
        // Uses the same fields as toAddressMap with the "mailing" prefix, so one address can fill
        // both the residential and mailing entries.
        return mapOf(
            "mailingAddress1" to this.address,
            "mailingAddress2" to this.address2,
            "mailingCity" to this.city,
            "mailingStateOrProvince" to this.state,
            "mailingPostalCode" to this.zipCode
        )
    }

    companion object {
        /**
         * The form's address from its parts: the street number and name make the first line, the
         * unit the second.
         */
        fun from(builder: AddressBuilder): Address = Address(
            address = listOf(builder.streetNumber, builder.streetName).filter { it.isNotEmpty() }.joinToString(" "),
            address2 = builder.unit,
            city = builder.city,
            state = builder.stateProvinceRegion,
            zipCode = builder.postcode
        )
    }
}
