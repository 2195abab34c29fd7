/*
 * Pairs a list of InstituteCountry entries with an integer status code.
 */
package com.dordazo.instituteRegistration

data class CountryList(
    val countries: List<InstituteCountry>,
    val status: Int
)
