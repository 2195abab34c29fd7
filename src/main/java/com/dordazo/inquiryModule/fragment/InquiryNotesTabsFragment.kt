/*
 * Shows the notes for one inquiry as a list, loading them from the server when the view is created
 * and on pull-to-refresh, and opens a separate screen to add a note. The inquiry id comes in
 * through the arguments bundle built by newInstance and read in onCreate, and it is sent with the
 * fetch request and to the add-note screen. Fetched notes replace the contents of arrayNotes,
 * which the adapter holds, so notifying the adapter redraws the list. A reply whose status counts
 * as a token status triggers a token refresh that re-runs the fetch on success.
 */
package com.dordazo.inquiryModule.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordazo.Utils.CommonUtils
import com.dordazo.Utils.Constant
import com.dordazo.Utils.JWTAuthorizationManager
import com.dordazo.common.utils.CommonUtil
import com.dordazo.databinding.FragmentInquiryNotesTabsBinding
import com.dordazo.fragment.ParentFragment
import com.dordazo.inquiryModule.activity.AddNoteInInquiryActivity
import com.dordazo.inquiryModule.adapter.NotesListAdapter
import com.dordazo.model.InquiryNotesListing
import com.dordazo.retrofit.retrofitClasses.ApiController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InquiryNotesTabsFragment : ParentFragment() {
    var mBinding: FragmentInquiryNotesTabsBinding? = null
    private var inquiryId = 0
    /**
     * The adapter is built with this same list instance, and the fetch only clears and refills it,
     * so notifyDataSetChanged is enough to show new data.
     */
    val arrayNotes: ArrayList<InquiryNotesListing.InquiryNotesBean> = ArrayList<InquiryNotesListing.InquiryNotesBean>()
    var notesListAdapter: NotesListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, which matches the field's default.
            inquiryId = it.getInt(ARG_INQUIRY_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentInquiryNotesTabsBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes the many null checks skip UI work when a network callback
        // arrives after the view is gone.
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch turns the progress bar on again itself, or off when there is no connection.
        showProgressBar(true)
        setUpAdapter()

        callWebServiceFetchNotesListing()

        mBinding?.swipeRefresh?.setOnRefreshListener {
            callWebServiceFetchNotesListing()
            // The swipe spinner stops at once rather than when the reply arrives; the progress bar
            // shows the loading instead.
            mBinding?.swipeRefresh?.isRefreshing = false
        }

        mBinding?.fabAddNote?.setOnClickListener {
            addNoteCreate()
        }

    }

    private fun addNoteCreate(){
        val intent = Intent(mActivity, AddNoteInInquiryActivity::class.java)
        intent.putExtra("inquiryId", inquiryId)
        startActivity(intent)
    }

    private fun setUpAdapter() {
        if (mBinding != null) {
            mBinding?.rvNotesList?.layoutManager = LinearLayoutManager(mContext)
        }
        notesListAdapter = NotesListAdapter(mContext, arrayNotes)
        if (mBinding != null) {
            mBinding?.rvNotesList?.adapter = notesListAdapter
        }
    }

    /**
     * Shows either the progress bar or the list, never both; the no-notes text is not changed
     * here.
     */
    internal fun showProgressBar(isShowing: Boolean) {
        if (isShowing) {
            if (mBinding != null) {
                mBinding?.progressBar?.visibility = View.VISIBLE
            }
            if (mBinding != null) {
                mBinding?.rvNotesList?.visibility = View.GONE
            }
        } else {
            if (mBinding != null) {
                mBinding?.progressBar?.visibility = View.GONE
            }
            if (mBinding != null) {
                mBinding?.rvNotesList?.visibility = View.VISIBLE
            }
        }
    }

    internal fun callWebServiceFetchNotesListing() {
        // With no connection this hides the progress bar turned on in onViewCreated and returns
        // without fetching.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            showProgressBar(false)
            return
        }
        showProgressBar(true)
        val apiInterface = ApiController.getAPIInterface()
        val call =
            apiInterface.getInquiryNoteDetails(CommonUtils.GetData.getUserIdAsParentCondition(),CommonUtils.GetData.getInstituteId(),CommonUtils.GetData.getDepartmentId(),CommonUtils.GetData.getYearId(),inquiryId.toString())

        call.enqueue(object : Callback<InquiryNotesListing> {
            override fun onResponse(
                call: Call<InquiryNotesListing>,
                response: Response<InquiryNotesListing>
            ) {
                showProgressBar(false)

                // A missing body leaves the list visible with whatever it held before.
                val bean = response.body() ?: return
                if (bean.status == 1) {

                    // With zero notes the list is hidden, but arrayNotes keeps its old items, so
                    // they reappear once the list is shown again.
                    if (bean.inquiry_notes.size > 0) {
                        arrayNotes.clear()
                        arrayNotes.addAll(bean.inquiry_notes)
                        // The adapter is only non-null because setUpAdapter runs in onViewCreated
                        // before the first fetch.
                        notesListAdapter!!.notifyDataSetChanged()
                        if (mBinding != null) {
                            mBinding?.rvNotesList?.visibility = View.VISIBLE
                        }
                        if (mBinding != null) {
                            mBinding?.txtNoNotesFound?.visibility = View.GONE
                        }
                    } else {
                        if (mBinding != null) {
                            mBinding?.rvNotesList?.visibility = View.GONE
                        }
                        if (mBinding != null) {
                            mBinding?.txtNoNotesFound?.visibility = View.VISIBLE
                        }
                    }

                } else if (Constant.checkJwtTokenStatus(bean.status)) {
                    // The failing status is passed on, and onSuccess repeats the whole fetch with
                    // the refreshed token.
                    JWTAuthorizationManager().callWebServiceToFetchLatestToken(object : JWTAuthorizationManager.OnTokenRefreshCallback {
                        override fun onSuccess() {
                            callWebServiceFetchNotesListing()
                        }
                    }, bean.status)
                } else {
                    if (mBinding != null) {
                        mBinding?.rvNotesList?.visibility = View.GONE
                    }
                    if (mBinding != null) {
                        mBinding?.txtNoNotesFound?.visibility = View.VISIBLE
                    }

                }
            }

            override fun onFailure(call: Call<InquiryNotesListing>, t: Throwable) {
                showProgressBar(false)
                // Failure handling is passed to the shared helper, and the list and no-notes text
                // keep their current visibility.
                CommonUtils.apiResultFailureProcedure(t)
            }
        })
    }

    companion object {
        /**
         * The id is stored in the fragment's arguments rather than a constructor so onCreate can
         * read it back when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            InquiryNotesTabsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_INQUIRY_ID, param1)
                }
            }
    }
}
