/*
 * Loads the diary entry of one timetable slot and date, lets a staff user edit it, and posts it
 * back as a single multipart request. Intent extras fix the slot, date and faculty.
 * callWebServiceFetchTopics fills arrayAllLessons and both attachment lists through showData, and
 * showLesson copies the picked lesson into arrayLessonList, which the topic adapter draws. Files
 * chosen in LessonPlannerAttachmentActivity come back through onActivityResult with id 0, while
 * server attachments keep their id and their removal is queued in the delete-id lists. On submit,
 * collectTopicIds reads the topic flags and callWebServiceStoreLesson sends text fields,
 * comma-joined id lists and only the new files.
 */
package com.dordazo.lessonPlanner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.expenseModule.adapter.AdapterCompanyList;
import com.dordazo.lessonPlanner.adapter.AttachmentLessonPlannerAdapter;
import com.dordazo.lessonPlanner.adapter.CustomLessonDetailsLessonAdapter;
import com.dordazo.lessonPlanner.adapter.CustomLessonDetailsTopicAdapter;
import com.dordazo.model.AttachmentModal;
import com.dordazo.model.LessonPlannerTopicModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One lecture of the diary: pick the lesson, tick its topics as partial or completed, write the
 * class work and homework with attachments, and store it for the time slot and date.
 */
public class LessonDetailsInfoActivity extends ParentAppCompatActivity implements View.OnClickListener {
    /**
     * Request codes for the picker. onActivityResult sends 102 to the homework list and any other
     * code, 101 included, to the classwork list.
     */
    private static final int REQUEST_CLASSWORK_ATTACHMENT = 101;
    private static final int REQUEST_HOMEWORK_ATTACHMENT = 102;

    @BindView(R.id.txtSelectLesson)
    TextView txtSelectLesson;
    @BindView(R.id.imgToggleLessonSelection)
    ImageView imgToggleLessonSelection;
    @BindView(R.id.rvSelectInstitute)
    RecyclerView recyclerViewSelectLesson;
    @BindView(R.id.lyt_expand_text_Institute)
    LinearLayout lytExpandTextInstitute;
    @BindView(R.id.rvLessonName)
    RecyclerView rvLessonName;
    @BindView(R.id.cbSelectAllClass)
    CheckBox cbSelectAllClass;
    @BindView(R.id.cardSelectInstitute)
    CardView cardSelectInstitute;
    @BindView(R.id.linearTopicStatusContainer)
    LinearLayout linearTopicStatusContainer;
    @BindView(R.id.lytLessonStatusInfo)
    LinearLayout lytLessonStatusInfo;
    @BindView(R.id.etClassWork)
    EditText etClassWork;
    @BindView(R.id.imgClassworkAddAttachments)
    ImageView imgClassworkAddAttachments;
    @BindView(R.id.recyclerViewClassworkAttachments)
    RecyclerView recyclerViewClassworkAttachments;
    @BindView(R.id.etHomeworkData)
    EditText etHomeworkData;
    @BindView(R.id.imgHomeworkAddAttachments)
    ImageView imgHomeworkAddAttachments;
    @BindView(R.id.recyclerViewHomeworkAttachments)
    RecyclerView recyclerViewHomeworkAttachments;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.imgCamera)
    ImageView imgCamera;
    @BindView(R.id.linearAttachmentCamera)
    LinearLayout linearAttachmentCamera;
    @BindView(R.id.linearAttachmentGallery)
    LinearLayout linearAttachmentGallery;
    @BindView(R.id.linearAttachmentDocument)
    LinearLayout linearAttachmentDocument;
    @BindView(R.id.bottomMemberAttachment)
    CardView bottomMemberAttachment;
    @BindView(R.id.imgCloseBottomSheet)
    ImageView imgCloseBottomSheet;
    @BindView(R.id.cvLessonHeader)
    CardView cvLessonHeader;
    @BindView(R.id.cvLessonTips)
    CardView cvLessonTips;
    @BindView(R.id.lytSelectLesson)
    LinearLayout lytSelectLesson;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.cvLessonContainer)
    CardView cvLessonContainer;
    @BindView(R.id.txtTimeTableSubjectName)
    TextView txtTimeTableSubjectName;
    @BindView(R.id.recyclerViewTopicData)
    RecyclerView recyclerViewTopicData;
    @BindView(R.id.cardViewClassworkContainer)
    CardView cardViewClassworkContainer;
    @BindView(R.id.cardViewHomeworkContainer)
    CardView cardViewHomeworkContainer;
    @BindView(R.id.txtTimeTableTiming)
    TextView txtTimeTableTiming;
    @BindView(R.id.txtClassRoom)
    TextView txtClassRoom;
    @BindView(R.id.bgLayout)
    CoordinatorLayout bgLayout;

    /**
     * Read from the intent, with 0 when the extra is missing, and sent back as text when the entry
     * is stored.
     */
    private int classroomTimeslotId;
    /**
     * An empty selectedLessonId means no lesson is picked: showLesson then shows every lesson, and
     * submit refuses to post. mSelectedDate and facultyId are null when their extras are absent,
     * and text() turns null into an empty string.
     */
    private String mSelectedDate = "", facultyId = "", selectedLessonId = "";
    /**
     * Which list the next picked files join. The two add-attachment icons set it before the sheet
     * opens, and it is passed as the request code.
     */
    private int attachmentRequest = REQUEST_CLASSWORK_ATTACHMENT;
    /**
     * Every lesson the server returned backs the chooser, and arrayLessonList holds the filtered
     * subset that is drawn with its topics.
     */
    private ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean> arrayAllLessons = new ArrayList<>();
    private ArrayList<LessonPlannerTopicModel.DataBean.LessonsBean> arrayLessonList = new ArrayList<>();
    /**
     * Topic ids marked partial and completed. The adapter callbacks replace these lists, and
     * collectTopicIds rebuilds both from the topic flags just before a store.
     */
    private ArrayList<String> parcelTopicIds = new ArrayList<>();
    private ArrayList<String> completeTopicIds = new ArrayList<>();
    /**
     * Grid rows: id 0 marks a local file not yet uploaded, and a non-zero id marks one already
     * stored on the server.
     */
    private List<AttachmentModal> classworkAttachments = new ArrayList<>();
    private List<AttachmentModal> homeworkAttachments = new ArrayList<>();
    /**
     * Ids of stored attachments the user removed, sent comma-joined with the store request.
     * showData clears them on each fresh load.
     */
    private ArrayList<String> classworkDeleteIds = new ArrayList<>();
    private ArrayList<String> homeworkDeleteIds = new ArrayList<>();
    private CustomLessonDetailsLessonAdapter mLessonAdapter;
    private AdapterCompanyList<LessonPlannerTopicModel.DataBean.LessonsBean> mSelectLessonAdapter;
    private AttachmentLessonPlannerAdapter mClassworkAdapter, mHomeworkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_details_info);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        classroomTimeslotId = getIntent().getIntExtra("classroom_timeslot_id", 0);
        mSelectedDate = getIntent().getStringExtra("date");
        facultyId = getIntent().getStringExtra("faculty_id");
        txtTimeTableSubjectName.setText(getIntent().getStringExtra("subject_name"));
        txtTimeTableTiming.setText(getIntent().getStringExtra("timing"));
        txtClassRoom.setText(getIntent().getStringExtra("classroom_name"));

        // Students and parents get a read-only view, with no submit button, no text editing and no
        // attachment icons.
        boolean canEdit = !(CommonUtils.GetData.isStudentLoggedIn() || CommonUtils.GetData.isParentLoggedIn());
        btnSubmit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        etClassWork.setEnabled(canEdit);
        etHomeworkData.setEnabled(canEdit);
        imgClassworkAddAttachments.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        imgHomeworkAddAttachments.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        bottomMemberAttachment.setVisibility(View.GONE);
        lytExpandTextInstitute.setVisibility(View.GONE);

        // The adapter is given arrayLessonList itself, so showLesson refills that list in place
        // and only has to notify.
        mLessonAdapter = new CustomLessonDetailsLessonAdapter(arrayLessonList, new CustomLessonDetailsTopicAdapter.GetDataInterface() {
            @Override
            public void getParcelData(ArrayList<String> parcelCheckIdArray) {
                parcelTopicIds = parcelCheckIdArray;
            }

            @Override
            public void getCompeleteData(ArrayList<String> completeCheckIdArray) {
                completeTopicIds = completeCheckIdArray;
            }
        });
        rvLessonName.setLayoutManager(new LinearLayoutManager(mContext));
        rvLessonName.setAdapter(mLessonAdapter);

        // Each chooser row picks its lesson. The id is kept as a string so it compares directly in
        // showLesson and showData, and the dropdown then closes and the topics are filtered again.
        mSelectLessonAdapter = new AdapterCompanyList<>(mContext, arrayAllLessons, (holder, item, position) -> {
            holder.txtTitle.setText(item.getLesson_name());
            holder.txtTitle.setOnClickListener(v -> {
                selectedLessonId = String.valueOf(item.getLesson_id());
                txtSelectLesson.setText(item.getLesson_name());
                lytExpandTextInstitute.setVisibility(View.GONE);
                showLesson();
            });
        });
        recyclerViewSelectLesson.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewSelectLesson.setAdapter(mSelectLessonAdapter);

        // The delete callback removes by position and redraws the whole grid; its imageUrl
        // argument is not used.
        mClassworkAdapter = new AttachmentLessonPlannerAdapter(mContext, classworkAttachments, (imageUrl, position) -> {
            removeAttachment(classworkAttachments, classworkDeleteIds, position);
            mClassworkAdapter.notifyDataSetChanged();
        });
        mHomeworkAdapter = new AttachmentLessonPlannerAdapter(mContext, homeworkAttachments, (imageUrl, position) -> {
            removeAttachment(homeworkAttachments, homeworkDeleteIds, position);
            mHomeworkAdapter.notifyDataSetChanged();
        });
        recyclerViewClassworkAttachments.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerViewClassworkAttachments.setAdapter(mClassworkAdapter);
        recyclerViewHomeworkAttachments.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerViewHomeworkAttachments.setAdapter(mHomeworkAdapter);

        lytSelectLesson.setOnClickListener(this);
        txtSelectLesson.setOnClickListener(this);
        imgToggleLessonSelection.setOnClickListener(this);
        imgClassworkAddAttachments.setOnClickListener(this);
        imgHomeworkAddAttachments.setOnClickListener(this);
        linearAttachmentCamera.setOnClickListener(this);
        linearAttachmentGallery.setOnClickListener(this);
        linearAttachmentDocument.setOnClickListener(this);
        imgCloseBottomSheet.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Runs last, after every adapter is attached, because its response writes into the lists
        // those adapters hold.
        callWebServiceFetchTopics();
    }

    /**
     * Positions out of range are ignored. Only a stored attachment needs a delete id: removing
     * position 0 from [id 7, id 0] adds "7" to deleteIds and leaves [id 0], while removing a local
     * id 0 entry only shrinks the list.
     */
    private void removeAttachment(List<AttachmentModal> attachments, ArrayList<String> deleteIds, int position) {
        if (position < 0 || position >= attachments.size()) {
            return;
        }
        if (attachments.get(position).getId() != 0) {
            deleteIds.add(String.valueOf(attachments.get(position).getId()));
        }
        attachments.remove(position);
    }

    /** Shows the picked lesson, or every lesson while none is picked. */
    private void showLesson() {
        // With selectedLessonId "12", only the lesson whose id prints as "12" is copied; with "",
        // every lesson is copied. The topic container is hidden when nothing matches.
        arrayLessonList.clear();
        for (LessonPlannerTopicModel.DataBean.LessonsBean lesson : arrayAllLessons) {
            if (selectedLessonId.isEmpty() || selectedLessonId.equals(String.valueOf(lesson.getLesson_id()))) {
                arrayLessonList.add(lesson);
            }
        }
        mLessonAdapter.notifyDataSetChanged();
        linearTopicStatusContainer.setVisibility(arrayLessonList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any of the three header views toggles the lesson dropdown.
        if (id == R.id.lytSelectLesson || id == R.id.txtSelectLesson || id == R.id.imgToggleLessonSelection) {
            lytExpandTextInstitute.setVisibility(lytExpandTextInstitute.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.imgClassworkAddAttachments) {
            attachmentRequest = REQUEST_CLASSWORK_ATTACHMENT;
            bottomMemberAttachment.setVisibility(View.VISIBLE);
        } else if (id == R.id.imgHomeworkAddAttachments) {
            attachmentRequest = REQUEST_HOMEWORK_ATTACHMENT;
            bottomMemberAttachment.setVisibility(View.VISIBLE);
        } else if (id == R.id.imgCloseBottomSheet) {
            bottomMemberAttachment.setVisibility(View.GONE);
        } else if (id == R.id.linearAttachmentCamera || id == R.id.linearAttachmentGallery || id == R.id.linearAttachmentDocument) {
            bottomMemberAttachment.setVisibility(View.GONE);
            Intent intent = new Intent(mActivity, LessonPlannerAttachmentActivity.class);
            intent.putExtra("data", id == R.id.linearAttachmentCamera ? "camera" : "gallery");
            startActivityForResult(intent, attachmentRequest);
        } else if (id == R.id.btnSubmit) {
            // Without a chosen lesson only a toast is shown and no request is sent.
            if (selectedLessonId.isEmpty()) {
                Toast.makeText(mActivity, getString(R.string.pleaseSelectLesson), Toast.LENGTH_SHORT).show();
                return;
            }
            // Topic ids have to be gathered first, because the request joins them into text fields
            // when it is built.
            collectTopicIds();
            callWebServiceStoreLesson();
        }
    }

    /** The ticked topics of the shown lesson, read from the topic rows' selection flags. */
    private void collectTopicIds() {
        // New lists are assigned each time, so any list handed in earlier by the adapter callbacks
        // is left untouched. A topic flagged both partial and completed goes into both lists,
        // because the two checks are independent.
        parcelTopicIds = new ArrayList<>();
        completeTopicIds = new ArrayList<>();
        for (LessonPlannerTopicModel.DataBean.LessonsBean lesson : arrayLessonList) {
            for (LessonPlannerTopicModel.DataBean.LessonsBean.TopicsBean topic : lesson.getTopics()) {
                if (topic.isPartiallySelected()) {
                    parcelTopicIds.add(String.valueOf(topic.getTopic_id()));
                }
                if (topic.isCompletedSelected()) {
                    completeTopicIds.add(String.valueOf(topic.getTopic_id()));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data or a missing filePath list adds nothing.
        if (resultCode != RESULT_OK || data == null || data.getStringArrayListExtra("filePath") == null) {
            return;
        }
        // Picked paths get id 0, so filesOf uploads them and removeAttachment does not queue a
        // delete for them.
        List<AttachmentModal> target = requestCode == REQUEST_HOMEWORK_ATTACHMENT ? homeworkAttachments : classworkAttachments;
        for (String path : data.getStringArrayListExtra("filePath")) {
            target.add(new AttachmentModal(0, path));
        }
        // Both grids are refreshed, whichever one changed.
        mClassworkAdapter.notifyDataSetChanged();
        mHomeworkAdapter.notifyDataSetChanged();
    }

    private void callWebServiceFetchTopics() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getLessonPlannerTopic(CommonUtils.GetData.getYearId(), mSelectedDate, classroomTimeslotId, "", CommonUtils.GetData.getInstituteId())
                .enqueue(new Callback<LessonPlannerTopicModel>() {
                    @Override
                    public void onResponse(Call<LessonPlannerTopicModel> call, Response<LessonPlannerTopicModel> response) {
                        hideProgressDialog();
                        // A null body, which Retrofit returns for non-2xx HTTP responses, ends the
                        // call quietly once the progress dialog is hidden.
                        if (response.body() == null) {
                            return;
                        }
                        LessonPlannerTopicModel model = response.body();
                        // Status 0 with data is success. A status accepted by checkJwtTokenStatus
                        // refreshes the token and then runs this same fetch again, and any other
                        // status shows the server message.
                        if (model.getStatus() == 0 && model.getData() != null) {
                            showData(model.getData());
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchTopics(), model.getStatus());
                        } else {
                            Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LessonPlannerTopicModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * Replaces all loaded state with the server's: lessons, the chosen lesson, both texts, both
     * attachment lists and the pending deletes, then filters the topics again.
     */
    private void showData(LessonPlannerTopicModel.DataBean data) {
        arrayAllLessons.clear();
        arrayAllLessons.addAll(data.getLessons());
        mSelectLessonAdapter.notifyDataSetChanged();
        // A server lesson id of 0 becomes "", meaning no lesson chosen, so showLesson lists every
        // lesson.
        selectedLessonId = data.getLesson_id() == 0 ? "" : String.valueOf(data.getLesson_id());
        for (LessonPlannerTopicModel.DataBean.LessonsBean lesson : arrayAllLessons) {
            // The chooser label takes the stored lesson's name. If no lesson matches, the label
            // keeps whatever text it had before.
            if (selectedLessonId.equals(String.valueOf(lesson.getLesson_id()))) txtSelectLesson.setText(lesson.getLesson_name());
        }
        etClassWork.setText(data.getClasswork());
        etHomeworkData.setText(data.getHomework());
        classworkAttachments.clear();
        for (LessonPlannerTopicModel.DataBean.AttachmentBean attachment : data.getClasswork_attachments()) {
            classworkAttachments.add(new AttachmentModal(attachment.getId(), attachment.getPath()));
        }
        homeworkAttachments.clear();
        for (LessonPlannerTopicModel.DataBean.AttachmentBean attachment : data.getHomework_attachments()) {
            homeworkAttachments.add(new AttachmentModal(attachment.getId(), attachment.getPath()));
        }
        // Pending deletes are dropped because the lists now mirror the server.
        classworkDeleteIds.clear();
        homeworkDeleteIds.clear();
        mClassworkAdapter.notifyDataSetChanged();
        mHomeworkAdapter.notifyDataSetChanged();
        showLesson();
    }

    /**
     * Only new local files (id 0) that still exist on disk become parts, each under the same part
     * name with a wildcard media type. Stored entries and missing files are skipped, and an empty
     * list gives an empty array.
     */
    private MultipartBody.Part[] filesOf(List<AttachmentModal> attachments, String partName) {
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        for (AttachmentModal attachment : attachments) {
            File file = new File(attachment.getPath());
            if (attachment.getId() == 0 && file.exists()) {
                parts.add(MultipartBody.Part.createFormData(partName, file.getName(), RequestBody.create(MediaType.parse("*/*"), file)));
            }
        }
        return parts.toArray(new MultipartBody.Part[0]);
    }

    /**
     * Wraps a field as a plain-text part, turning null into an empty string.
     */
    private RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    private void callWebServiceStoreLesson() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        // Arguments must follow setLessonInformation's parameter order. Id lists are comma-joined,
        // so delete ids [3, 9] become "3,9" and an empty list becomes "".
        ApiController.getAPIInterface().setLessonInformation(text(selectedLessonId), text(etClassWork.getText().toString()),
                text(etHomeworkData.getText().toString()), text(android.text.TextUtils.join(",", classworkDeleteIds)),
                text(android.text.TextUtils.join(",", parcelTopicIds)), text(CommonUtils.GetData.getYearId()),
                text(android.text.TextUtils.join(",", completeTopicIds)), text(CommonUtils.GetData.getInstituteId()),
                text(String.valueOf(classroomTimeslotId)), text(mSelectedDate), text(facultyId),
                text(android.text.TextUtils.join(",", homeworkDeleteIds)),
                filesOf(classworkAttachments, "classwork_attachments[]"), filesOf(homeworkAttachments, "homework_attachments[]"))
                .enqueue(new Callback<LessonPlannerTopicModel>() {
                    @Override
                    public void onResponse(Call<LessonPlannerTopicModel> call, Response<LessonPlannerTopicModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) {
                            return;
                        }
                        LessonPlannerTopicModel model = response.body();
                        // On success the message is shown and the screen closes; the lecture list
                        // screen refetches in its onRestart.
                        if (model.getStatus() == 0) {
                            Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            // After a token refresh the whole store is rebuilt from the current
                            // screen state, multipart files included.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceStoreLesson(), model.getStatus());
                        } else {
                            Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LessonPlannerTopicModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
