package com.dordazo.lessonPlanner.activity;

import com.dordazo.instituteProfile.MyGalleryOpenViewActivity;

/**
 * Pager over a lecture's image and video attachments ("attachmentdata", "position"); it shows them
 * the way the gallery viewer does.
 */
public class MyLessonPlannerGalleryOpenViewActivity extends MyGalleryOpenViewActivity {
}
