/*
 * Shows the topics of one lesson. The lesson name, lesson id and subject id arrive in the
 * launching intent, and the name goes into a collapsible header card. The topic list is fetched
 * from the server and shown in rvTopic. init wires the header toggle, gives rvTopic a linear
 * layout manager, starts the asynchronous fetch and then installs TopicAdapter in place of the
 * lesson adapter set just before. The fetch callback refills subjectDataList, the same list object
 * TopicAdapter reads, while a JWT status triggers a token refresh and then a retry.
 */
package com.dordazo.lessonPlanner.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.expenseModule.adapter.AdapterCompanyList;
import com.dordazo.model.LessonSummaryTopicModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LessonSummaryLessonActivity extends ParentAppCompatActivity {

  @BindView(R.id.nestedSvInstituteVendor)
  NestedScrollView nestedSvInstituteVendor;
  @BindView(R.id.btnToggleInstituteVendor)
  ImageView btnToggleInstituteVendor;
  @BindView(R.id.llExpandInstituteVendor)
  LinearLayout llExpandInstituteVendor;
  @BindView(R.id.cardSelectInstituteVendor)
  CardView cardSelectInstituteVendor;
  @BindView(R.id.txtSelectInstituteVendor)
  TextView txtSelectInstituteVendor;

  @BindView(R.id.rvTopic)
  RecyclerView rvTopic;

  private AdapterCompanyList mAdapterVendorList;

  private TopicAdapter topicAdapter;
  /**
   * The same list instance is handed to TopicAdapter in init, so the fetch callback updates the
   * adapter by changing this list in place; assigning a new list to the field would leave the
   * adapter showing the old one.
   */
  private ArrayList<LessonSummaryTopicModel.DataBean.TopicsBean> subjectDataList = new ArrayList<>();
  /**
   * Backs the lesson adapter built in initSelectedSubjectRecyclerView.
   */
  private ArrayList<LessonSummaryTopicModel.DataBean> lessonDataList = new ArrayList<>();

  LinearLayoutManager linearLayoutManager;

  private String storedVendor = "";

  String tempVendorId = "";
  String tempIdForList = "";
  String temp = "";

  String selectedVendorId = "";
  String selectedCompanyId = "";
  String selectedCategoryId = "";
  String selectedSubCategoryId = "";
  String selectedPaymentModeId = "";
  String selectedCenterId = "";
  String accTempId = "";
  String selectedInstituteId = "";

  /**
   * Read from the intent extras "lessonName", "lessonID" and "subjectID" in init; an absent extra
   * gives null, which is passed as is to the header text and the topic request.
   */
  private String lessonName, lessonID, subjectID;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_summary_subject);

    // Binding has to come before init, because init reads the bound view fields, which are null
    // until this runs.
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    initVendorExpandCard();

    lessonName = getIntent().getStringExtra("lessonName");
    lessonID = getIntent().getStringExtra("lessonID");
    subjectID = getIntent().getStringExtra("subjectID");
    txtSelectInstituteVendor.setText(lessonName);

    // The layout manager set here stays on rvTopic after the adapter is swapped below.
    initSelectedSubjectRecyclerView();
    // The request is asynchronous and Retrofit delivers its callback on the main thread after init
    // returns, so topicAdapter is already assigned by the time onResponse uses it.
    callWebServiceFetchSubjects();

    linearLayoutManager = new LinearLayoutManager(this);
    topicAdapter = new TopicAdapter(subjectDataList);
    // Replaces the lesson adapter set by initSelectedSubjectRecyclerView, keeping its layout
    // manager.
    rvTopic.setAdapter(topicAdapter);
  }

  private void callWebServiceFetchSubjects() {
    // Without a connection the method returns quietly: no dialog, no request, and the list keeps
    // whatever it held.
    if (!CommonUtil.isInternetAvailabel(this)) {
      return;
    }

    showProgressDialog();

    // The class value is read at call time from the static LessonSummaryActivity.strSelectedClass,
    // and year and institute from CommonUtils.GetData.
    ApiController.getAPIInterface().getSummaryTopic(lessonID, LessonSummaryActivity.strSelectedClass, subjectID,
        CommonUtils.GetData.getYearId(), CommonUtils.GetData.getInstituteId())
        .enqueue(new Callback<LessonSummaryTopicModel>() {
          @Override
          public void onResponse(Call<LessonSummaryTopicModel> call,
              Response<LessonSummaryTopicModel> response) {
            hideProgressDialog();
            // A null body ends here with the dialog already hidden and the list unchanged.
            if (response.body() == null) {
              return;
            }

            LessonSummaryTopicModel model = response.body();
            // Status 0 is success and replaces the whole topic list, so an empty topics array
            // clears it rather than leaving old topics; a status that Constant.checkJwtTokenStatus
            // accepts fetches a fresh token and reruns this whole method, and any other status
            // changes nothing.
            if (model.getStatus() == 0) {
              if (model.getData().getTopics().size() > 0) {
                subjectDataList.clear();
                subjectDataList.addAll(model.getData().getTopics());
              } else {
                subjectDataList.clear();
              }

              topicAdapter.notifyDataSetChanged();
              hideProgressDialog();
            } else if (Constant.checkJwtTokenStatus(
                model.getStatus())) {//JWT token required for authorization
              //fetch latest JWT token
              new JWTAuthorizationManager().callWebServiceToFetchLatestToken(
                  () -> callWebServiceFetchSubjects(), model.getStatus());
            }
          }

          @Override
          public void onFailure(Call<LessonSummaryTopicModel> call, Throwable t) {
            // The failure path reports the throwable through the shared helper, then hides the
            // dialog, leaving the list unchanged.
            CommonUtils.apiResultFailureProcedure(t);
            hideProgressDialog();
          }
        });
  }

  /**
   * Each lesson row shows its name; tapping it copies that name into the header and, 300 ms later,
   * clicks the arrow, which toggles the card as a user tap would.
   */
  private void initSelectedSubjectRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    rvTopic.setLayoutManager(layoutManager);

    mAdapterVendorList =
        new AdapterCompanyList<>(mContext, lessonDataList,
            new AdapterCompanyList.ViewHolderBinder<LessonSummaryTopicModel.DataBean>() {

              @Override
              public void bind(AdapterCompanyList.ViewHolder<LessonSummaryTopicModel.DataBean> holder, LessonSummaryTopicModel.DataBean item,
                  final int position) {
                holder.txtTitle.setText(item.getLesson_name());
                holder.txtTitle.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    mAdapterVendorList.notifyDataSetChanged();
                    txtSelectInstituteVendor.setText(item.getLesson_name());
                    new Handler().postDelayed(new Runnable() {
                      @Override
                      public void run() {
                        btnToggleInstituteVendor.performClick();
                      }
                    }, 300);
                  }
                });
              }
            });
    rvTopic.setAdapter(mAdapterVendorList);
  }

  private void initVendorExpandCard() {
    // The card starts expanded, and both the arrow and the header text route to the same toggle.
    llExpandInstituteVendor.setVisibility(View.VISIBLE);

    btnToggleInstituteVendor.setOnClickListener(
        view -> toggleInstituteVendor(btnToggleInstituteVendor));

    txtSelectInstituteVendor.setOnClickListener(
        view -> toggleInstituteVendor(btnToggleInstituteVendor));
  }

  /**
   * The arrow's rotation picks the direction. On expand, the scroll waits until the animation
   * finishes so it measures the body at its final height.
   */
  private void toggleInstituteVendor(View view) {
    boolean show = toggleArrow(view);
    if (show) {
      ViewAnimation.expand(llExpandInstituteVendor, new ViewAnimation.AnimListener() {
        @Override
        public void onFinish() {
          nestedScrollTo(nestedSvInstituteVendor, llExpandInstituteVendor);
        }
      });
    } else {
      ViewAnimation.collapse(llExpandInstituteVendor);
    }
  }

  /**
   * The current rotation serves as the state. At exactly 0 the arrow animates to 180 over 200 ms
   * and the method returns true, meaning expand. At any other angle, mid-animation included, it
   * animates back to 0 and returns false. Example: a tap at rest at 0 gives true; the next tap, at
   * 180, gives false.
   */
  public boolean toggleArrow(View view) {
    if (view.getRotation() == 0.0F) {
      view.animate().setDuration(200).rotation(180);
      return true;
    } else {
      view.animate().setDuration(200).rotation(0.0F);
      return false;
    }
  }

  /**
   * Posting defers the scroll until after pending layout, so getBottom reflects the laid-out
   * position; the vertical target is the view's bottom edge relative to its parent.
   */
  public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
    nested.post(new Runnable() {
      @Override
      public void run() {
        nested.scrollTo(500, targetView.getBottom());
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up navigation closes this screen, and the item is still passed on to super.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Holds the list it is given by reference, so clears and additions made through the activity's
   * subjectDataList appear after notifyDataSetChanged.
   */
  private class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.Holder> {

    private ArrayList<LessonSummaryTopicModel.DataBean.TopicsBean> subjectDataList;

    public TopicAdapter(ArrayList<LessonSummaryTopicModel.DataBean.TopicsBean> subjectDataList) {
      this.subjectDataList = subjectDataList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.lesson_item_view, parent, false);
      return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
      holder.txtTopic.setText(subjectDataList.get(position).getTopic_name());

      Logger.i("Adapter", "onBindViewHolder: subjectDataList " + subjectDataList);

      // "completed" is shown green, "partial" yellow and any other value red. Every branch shows
      // the status with its first letter upper-cased, e.g. "partial" becomes "Partial", so the
      // status must be non-null and at least one character long.
      if (subjectDataList.get(position).getTopic_status().equals("completed")) {
        holder.txtStatus.setTextColor(
            ContextCompat.getColor(holder.itemView.getContext(), R.color.green_dark));
        String newTopic = subjectDataList.get(position).getTopic_status().substring(0, 1)
            .toUpperCase() + subjectDataList.get(position).getTopic_status().substring(1);
        holder.txtStatus.setText(newTopic);

      } else if (subjectDataList.get(position).getTopic_status().equals("partial")) {
        holder.txtStatus.setTextColor(
            ContextCompat.getColor(holder.itemView.getContext(), R.color.attendance_yellow));
        String newTopic = subjectDataList.get(position).getTopic_status().substring(0, 1)
            .toUpperCase() + subjectDataList.get(position).getTopic_status().substring(1);
        holder.txtStatus.setText(newTopic);

      } else {
        holder.txtStatus.setTextColor(
            ContextCompat.getColor(holder.itemView.getContext(), R.color.red_new));
        String newTopic = subjectDataList.get(position).getTopic_status().substring(0, 1)
            .toUpperCase() + subjectDataList.get(position).getTopic_status().substring(1);
        holder.txtStatus.setText(newTopic);

      }

      // Topic number followed by a dot, e.g. 3 shows as "3.".
      holder.txtTopicCount.setText(subjectDataList.get(position).getTopic_no() + ".");

    }

    @Override
    public int getItemCount() {
      return subjectDataList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

      private TextView txtTopic;
      private TextView txtStatus;
      private TextView txtTopicCount;


      /**
       * Looks up the three row views once per inflated row, so binding a recycled row does not
       * search the layout again.
       */
      public Holder(View itemView) {
        super(itemView);
        txtTopic = itemView.findViewById(R.id.txtTopic);
        txtStatus = itemView.findViewById(R.id.txtStatus);
        txtTopicCount = itemView.findViewById(R.id.txtTopicCount);
      }
    }
  }
}
