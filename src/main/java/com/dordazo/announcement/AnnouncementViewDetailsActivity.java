/*
 * Takes the announcement from the launching intent and closes at once when it is missing, so
 * initViews only runs with a non-null mAnnouncement. initViews fills the text views straight from
 * the model and shows the SMS and edited-by lines only when the model asks for them. It hands the
 * institute list, de-duplicated role names and media list to three recycler adapters. The
 * toolbar's up arrow is routed to normal back navigation.
 */
package com.dordazo.announcement;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.announcement.adapters.AdapterAnnouncementList;
import com.dordazo.announcement.adapters.AdapterAnnouncementListAttechment;
import com.dordazo.announcement.adapters.AdapterAnnouncementRoleList;
import com.dordazo.announcement.adapters.AdapterAnnouncementViewDetailsInstitutes;
import com.dordazo.model.AnnouncementListModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows one announcement with its audience: the institutes with their departments, the roles,
 * how many users it reached, its likes and views, its attachments and who last edited it.
 */
public class AnnouncementViewDetailsActivity extends ParentAppCompatActivity {

    /**
     * Read once in onCreate and not changed afterwards.
     */
    private AnnouncementListModel.DataBean.InstituteDetailsBean mAnnouncement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_view_details);
        // getSupportActionBar returns null when the theme has no action bar, so the title setup is
        // skipped then.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.announcement_details));
        }
        mAnnouncement = getIntent().getParcelableExtra(AdapterAnnouncementList.VIEW_DETAILS);
        if (mAnnouncement == null) {
            // finish does not stop onCreate, so the return is needed to keep initViews from
            // reading a null announcement.
            finish();
            return;
        }
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate, and it behaves exactly like the back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initViews() {
        TextView txtDescription = findViewById(R.id.txtDescription);
        TextView txtSenderName = findViewById(R.id.txtSenderName);
        TextView txtAnnoucementTime = findViewById(R.id.txtAnnoucementTime);
        TextView txtCountLikes = findViewById(R.id.txtCountLikes);
        TextView txtWatchListViews = findViewById(R.id.txtWatchListViews);
        TextView txtUserCount = findViewById(R.id.txtUserCount);
        TextView txtSmsCount = findViewById(R.id.txtSmsCount);
        TextView txtEditedBy = findViewById(R.id.txtEditedBy);
        RecyclerView rvInstitutes = findViewById(R.id.rvInstitutes);
        RecyclerView rvRoles = findViewById(R.id.rvRoles);
        RecyclerView rvAttachment = findViewById(R.id.rvAttachment);

        txtDescription.setText(mAnnouncement.getDescription());
        txtSenderName.setText(mAnnouncement.getUser_name());
        // Date and time are shown as the model gives them, joined with two spaces.
        txtAnnoucementTime.setText(mAnnouncement.getPublish_date() + "  " + mAnnouncement.getPublish_time());
        txtCountLikes.setText(mAnnouncement.getLikes() + " " + getResources().getString(R.string.likes));
        txtWatchListViews.setText(mAnnouncement.getViews() + " " + getResources().getString(R.string.views));
        // The user count fills the placeholder of the announcement_total_users string resource.
        txtUserCount.setText(getResources().getString(R.string.announcement_total_users, mAnnouncement.getUser_count()));
        // Only a send_sms value of exactly 1 shows the count. Any other value, 0 included, uses
        // GONE so the empty line takes no space.
        if (mAnnouncement.getSend_sms() == 1) {
            txtSmsCount.setVisibility(View.VISIBLE);
            txtSmsCount.setText(getResources().getString(R.string.announcement_sms_count, mAnnouncement.getSms_count()));
        } else {
            txtSmsCount.setVisibility(View.GONE);
        }
        // A null or empty editor hides the line. Otherwise the label, editor and edited_at are
        // joined with single spaces.
        if (mAnnouncement.getEdited_by() == null || mAnnouncement.getEdited_by().isEmpty()) {
            txtEditedBy.setVisibility(View.GONE);
        } else {
            txtEditedBy.setVisibility(View.VISIBLE);
            txtEditedBy.setText(getResources().getString(R.string.announcement_edited_by) + " " + mAnnouncement.getEdited_by()
                    + " " + mAnnouncement.getEdited_at());
        }

        // Institutes with their departments go in a plain vertical list.
        rvInstitutes.setLayoutManager(new LinearLayoutManager(this));
        rvInstitutes.setAdapter(new AdapterAnnouncementViewDetailsInstitutes(this, mAnnouncement.getInstitute_list()));

        // Roles are shown once each, even when several institutes address the same role.
        Set<String> roles = new LinkedHashSet<>();
        // The LinkedHashSet keeps first-seen order. For example, roles [Teacher, Student] then
        // [Student, Parent] give Teacher, Student, Parent. The institute list and each roles list
        // must be non-null here.
        for (AnnouncementListModel.DataBean.InstituteDetailsBean.InstituteListBean institute : mAnnouncement.getInstitute_list()) {
            for (AnnouncementListModel.DataBean.InstituteDetailsBean.InstituteListBean.RolesBean role : institute.getRoles()) {
                roles.add(role.getName());
            }
        }
        // The set is copied into a list for the role adapter.
        List<String> roleList = new ArrayList<>(roles);
        // Role names are placed along rows, packed toward the start.
        FlexboxLayoutManager roleManager = new FlexboxLayoutManager(this);
        roleManager.setFlexDirection(FlexDirection.ROW);
        roleManager.setJustifyContent(JustifyContent.FLEX_START);
        rvRoles.setLayoutManager(roleManager);
        rvRoles.setAdapter(new AdapterAnnouncementRoleList(this, roleList));

        // Attachments use the same row layout as the roles.
        FlexboxLayoutManager attachmentManager = new FlexboxLayoutManager(this);
        attachmentManager.setFlexDirection(FlexDirection.ROW);
        attachmentManager.setJustifyContent(JustifyContent.FLEX_START);
        rvAttachment.setLayoutManager(attachmentManager);
        rvAttachment.setAdapter(new AdapterAnnouncementListAttechment(this, mAnnouncement.getMedia()));
        // With no media the whole attachment list is hidden, although the adapter is still
        // attached.
        rvAttachment.setVisibility(mAnnouncement.getMedia().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
