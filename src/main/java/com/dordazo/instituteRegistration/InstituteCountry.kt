/*
 * Holds one country's id, mobile code, name, short code and flag URL as data.
 */
package com.dordazo.instituteRegistration

data class InstituteCountry(
    val id: Int,
    val mobile_code: Int,
    val name: String,
    val shortcode: String,
    val flag_url: String
) {
    /**
     * The output is labelled "Country", not "InstituteCountry", and string fields are shown in
     * quotes.
     */
    override fun toString(): String {
        return "Country(id=$id, mobile_code=$mobile_code, name='$name', shortcode='$shortcode', flag_url='$flag_url')"
    }
}
