/*
 * Hosts HistoryLogsTabsFragment in the frame layout and closes when the back arrow is tapped. The
 * binding is inflated and set as content before initialization, which uses it.
 */
package com.dordazo.inquiryModule.activity

import android.os.Bundle
import com.dordazo.R
import com.dordazo.activity.ParentAppCompatActivity
import com.dordazo.databinding.ActivityInquiryHistoryLogDashboardBinding
import com.dordazo.inquiryModule.fragment.HistoryLogsTabsFragment

class InquiryHistoryLogDashboardActivity : ParentAppCompatActivity() {

    private lateinit var mBinding: ActivityInquiryHistoryLogDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityInquiryHistoryLogDashboardBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initialization()
    }

    private fun initialization() {
        // The fragment gets no arguments, so it keeps its default inquiry id of 0.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, HistoryLogsTabsFragment()).commit()

        mBinding.ivBack?.setOnClickListener {
            finish()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
