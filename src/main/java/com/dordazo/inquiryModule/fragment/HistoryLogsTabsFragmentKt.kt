/*
 * Bundle keys shared by newInstance and onCreate.
 */
@file:JvmName("HistoryLogsTabsFragmentKt")

package com.dordazo.inquiryModule.fragment

internal const val ARG_INQUIRY_ID = "param1"
internal const val INQUIRYREFRENCEID = "inquiryReferenceId"
