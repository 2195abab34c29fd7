/*
 * Shows an inquiry's history log as a paged list, fetching ten entries per request. onViewCreated
 * sets up the RecyclerView, starts the first fetch, and wires pull-to-refresh and a
 * NestedScrollView listener that asks for further pages. Every fetch goes through
 * callWebServiceFetchHistoryLog, which reads the shared offset and load-more flag: a flag of 0
 * replaces the list and 1 appends to it. The callbacks compare the offset captured at request time
 * with the current one to drop stale pages and to roll the offset back on failure.
 */
package com.dordazo.inquiryModule.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dordazo.Utils.CommonUtils
import com.dordazo.Utils.Constant
import com.dordazo.Utils.EndlessParentScrollListener
import com.dordazo.Utils.JWTAuthorizationManager
import com.dordazo.common.utils.CommonUtil
import com.dordazo.databinding.FragmentHistoryLogsTabsBinding
import com.dordazo.fragment.ParentFragment
import com.dordazo.inquiryModule.adapter.HistoryLogListAdapter
import com.dordazo.model.InquiryHistoryLogModel
import com.dordazo.retrofit.retrofitClasses.ApiController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [HistoryLogsTabsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HistoryLogsTabsFragment : ParentFragment() {

    /**
     * Read from the arguments in onCreate and sent as a string in each request. It stays 0 when
     * the fragment is created without arguments.
     */
    private var inquiryId = 0
    private var inquiryReferenceId = ""


    private var endlessParentScrollListener: EndlessParentScrollListener? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    private var mBinding: FragmentHistoryLogsTabsBinding? = null
    /**
     * Start index of the page being requested. It moves in steps of 10 and is reset to 0 by
     * refresh and onResume.
     */
    var mOffsetForPagination = 0
    /**
     * 1 while the current request is a load-more, so its page is appended; 0 means the response
     * replaces the list.
     */
    var isCallWebServciceFromLoadMore = 0
    private var historyLogListAdapter : HistoryLogListAdapter? = null

    private var inquiryModel: InquiryHistoryLogModel = InquiryHistoryLogModel()
    /**
     * The adapter is built over this list in setUpAdapter. Responses clear or extend it in place
     * and then notify the adapter.
     */
    internal val arrayHistoryLog = ArrayList<InquiryHistoryLogModel.DataBean>()

    fun getLinearLayoutManager(): LinearLayoutManager? {
        return linearLayoutManager
    }

    fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager?) {
        this.linearLayoutManager = linearLayoutManager
    }

    fun getEndlessParentScrollListener(): EndlessParentScrollListener? {
        return endlessParentScrollListener
    }

    fun setEndlessParentScrollListener(endlessParentScrollListener: EndlessParentScrollListener?) {
        this.endlessParentScrollListener = endlessParentScrollListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            inquiryId = it.getInt(ARG_INQUIRY_ID)
            // The template turns a missing value into the text "null" rather than keeping null.
            inquiryReferenceId = "${it.getString(INQUIRYREFRENCEID)}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentHistoryLogsTabsBinding.inflate(inflater,container,false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUpAdapter must run before the fetch, because the response handler uses the adapter
        // and the layout manager with !!.
        showProgressDialog()
        setUpAdapter()
        callWebServiceFetchHistoryLog()


        mBinding?.swipeRefresh?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                isCallWebServciceFromLoadMore = 0
                mOffsetForPagination = 0
                callWebServiceFetchHistoryLog()
                // The swipe spinner is cleared at once, not when the response arrives. The
                // progress dialog shown by the fetch covers the wait.
                mBinding?.swipeRefresh?.isRefreshing = false
                historyLogListAdapter?.notifyDataSetChanged()
            }
        })

        // Built after setUpAdapter so it receives the layout manager. It must be assigned before a
        // first-page response, which resets it with !!.
        endlessParentScrollListener = object : EndlessParentScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadMoreHistoryLogData()
            }
        }
        mBinding?.nestedScrollViewLogList?.setOnScrollChangeListener(endlessParentScrollListener)
    }

    /**
     * Advances the offset before fetching, e.g. 0 to 10 to 20. An offline or failed request steps
     * it back by 10, so the same page is asked for again.
     */
    private fun loadMoreHistoryLogData() {
        isCallWebServciceFromLoadMore = 1
        mOffsetForPagination += 10
        callWebServiceFetchHistoryLog()
    }

    private fun setUpAdapter() {
        linearLayoutManager = LinearLayoutManager(mContext)
        mBinding?.rvInquiryLog?.layoutManager = linearLayoutManager

        historyLogListAdapter = HistoryLogListAdapter(arrayHistoryLog)
        mBinding?.rvInquiryLog?.setAdapter(historyLogListAdapter)

    }

    private fun showProgressBar(isShow: Boolean) {
        if (isShow) {
            mBinding?.progressBar?.visibility = View.VISIBLE
            mBinding?.rvInquiryLog?.visibility = View.GONE
        } else {
            mBinding?.progressBar?.visibility = View.GONE
            mBinding?.rvInquiryLog?.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches one page at the current offset. With no connection it only hides the dialog and, for
     * load-more, undoes the offset step.
     */
    internal fun callWebServiceFetchHistoryLog() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            hideProgressDialog()
            if (isCallWebServciceFromLoadMore == 1) {
                mOffsetForPagination -= 10
            }
            return
        }
        showProgressDialog()
        // Snapshot taken at request time. The callbacks compare it with the fields, which refresh,
        // onResume or another load-more may change while the call is in flight.
        val fromLoadMore = isCallWebServciceFromLoadMore
        val requestOffset = mOffsetForPagination

        val apiInterface = ApiController.getAPIInterface()

        // Fetches one page of 10 log entries starting at the current offset
        val callbackResponse = apiInterface.getInquiryHistoryLog(
            CommonUtils.GetData.getInstituteId(), inquiryId.toString(),
            10, mOffsetForPagination)
        callbackResponse.enqueue(object : Callback<InquiryHistoryLogModel> {
            override fun onResponse(call: Call<InquiryHistoryLogModel>, response: Response<InquiryHistoryLogModel>) {
                hideProgressDialog()
                // Drops a load-more page whose offset is no longer current. For example, a request
                // for 20 answered after a refresh reset the offset to 0 is not appended to the new
                // first page.
                if (fromLoadMore == 1 && requestOffset != mOffsetForPagination) {
                    return
                }

                val inquiryListModel = response.body()
                // A null body, as Retrofit gives for a non-2xx response, leaves the list and views
                // unchanged.
                if (inquiryListModel != null) {
                    if (inquiryListModel.status == 1) {
                        // Only a first-page load chooses between the list and the empty text, and
                        // clears the old rows.
                        if (fromLoadMore != 1) {
                            if (inquiryListModel.data.size == 0) {
                                mBinding?.rvInquiryLog?.visibility = View.GONE
                                mBinding?.txtNoNotesFound?.visibility = View.VISIBLE
                            } else {
                                mBinding?.rvInquiryLog?.visibility = View.VISIBLE
                                mBinding?.txtNoNotesFound?.visibility = View.GONE
                            }
                            arrayHistoryLog.clear()
                        }
                        // A load-more page goes after the rows already shown; an empty page adds
                        // nothing.
                        arrayHistoryLog.addAll(inquiryListModel.data)


                        // After a first page, the scroll listener's page counters are reset, so
                        // further scrolling counts from page 0 again.
                        if (mOffsetForPagination == 0) {
                            endlessParentScrollListener!!.setCurrentPage(0)
                            endlessParentScrollListener!!.previousTotalItemCount = 0
                            endlessParentScrollListener!!.startingPageIndex = 0
                            endlessParentScrollListener!!.setLoading(true)
                        }

                        // One second later the layout decides visibility: a first visible position
                        // of -1 means no row is laid out, so the empty text shows. It reads the
                        // live flag, so it skips the check if a load-more began meanwhile.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                val linearLayoutManager = getLinearLayoutManager()
                                val firstVisibleItem = linearLayoutManager!!.findFirstVisibleItemPosition()
                                if (isCallWebServciceFromLoadMore == 0) {
                                    if (firstVisibleItem == -1) {
                                        mBinding?.txtNoNotesFound?.visibility = View.VISIBLE
                                        mBinding?.rvInquiryLog?.visibility = View.GONE
                                    } else {
                                        mBinding?.txtNoNotesFound?.visibility = View.GONE
                                        mBinding?.rvInquiryLog?.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }, 1000)

                        historyLogListAdapter!!.notifyDataSetChanged()

                    } else {
                        // For a token status, a new token is fetched and the whole request is
                        // retried. The retry uses the offset and flag as they are then.
                        if (Constant.checkJwtTokenStatus(inquiryListModel.status)) {
                            JWTAuthorizationManager().callWebServiceToFetchLatestToken(object : JWTAuthorizationManager.OnTokenRefreshCallback {
                                override fun onSuccess() {
                                    callWebServiceFetchHistoryLog()
                                }
                            }, inquiryListModel.status)
                        } else {
                            mBinding?.rvInquiryLog?.visibility = View.GONE
                            mBinding?.txtNoNotesFound?.visibility = View.VISIBLE
                        }
                    }
                }

            }

            // The list is left as it was, and for load-more the offset steps back because no
            // page arrived.
            override fun onFailure(call: Call<InquiryHistoryLogModel>, t: Throwable) {
                hideProgressDialog()
                // Rolls back only while the offset is still the requested one, so a refresh that
                // already reset it to 0 is not pushed to -10.
                if (fromLoadMore == 1 && requestOffset == mOffsetForPagination) {
                    mOffsetForPagination -= 10
                }
                CommonUtils.apiResultFailureProcedure(t)
            }
        })

    }

    /**
     * Each resume, including the first, reloads from offset 0 after 300 ms, replacing the list
     * with the first page.
     */
    override fun onResume() {
        super.onResume()
        Handler().postDelayed(object : Runnable {
            override fun run() {
                isCallWebServciceFromLoadMore = 0
                mOffsetForPagination = 0
                callWebServiceFetchHistoryLog()
            }
        }, 300)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment HistoryLogsTabsFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, inquiryReferenceId: String) =
            HistoryLogsTabsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_INQUIRY_ID, param1)
                    putString(INQUIRYREFRENCEID, inquiryReferenceId)
                }
            }
    }
}
