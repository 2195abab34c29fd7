/*
 * Robolectric tests for event-note templates, checked against the StandInServer's event_templates
 * list. One test picks a template from a new event and sees its title and description filled. The
 * other has an admin create, edit and delete templates. Under Robolectric a finished child's
 * result is not delivered to its parent, so back hands the child's result code and intent to the
 * parent before the parent's list or form is checked.
 */
package com.dordazo.calendar;

import static com.dordazo.calendar.Ui.idle;
import static com.dordazo.calendar.Ui.next;
import static com.dordazo.calendar.Ui.open;
import static com.dordazo.calendar.Ui.row;
import static com.dordazo.calendar.Ui.text;
import static com.dordazo.calendar.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.calenderModule.Event.AddEvent;
import com.dordazo.calenderModule.templetModule.AddEditTemplateActivity;
import com.dordazo.calenderModule.templetModule.TemplateListingActivity;
import com.dordazo.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;

/** Event-note templates: list, pick into a new entry, create, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandIn.start();
        Ui.clearPrefs();
    }

    private static RecyclerView list(TemplateListingActivity a) {
        return a.findViewById(R.id.recylerView);
    }

    /** Sends the result the started screen gave back to the screen that started it. */
    private static void back(Activity from, Activity child) {
        // getNextStartedActivityForResult takes the parent's next recorded start, so each back
        // call must match one screen the parent started for a result, in order.
        Shadows.shadowOf(from).receiveResult(Shadows.shadowOf(from).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
    }

    @Test
    public void aTemplatePickedInTheNewEntryFillsItsTitleAndText() {
        Ui.signIn(server, "9876500002");
        AddEvent form = open(AddEvent.class);
        form.findViewById(R.id.btAddEventTemplate).performClick();
        idle();
        TemplateListingActivity templates = next(form, TemplateListingActivity.class);
        // The server holds two templates at the start.
        waitFor(() -> list(templates).getAdapter().getItemCount() == 2);
        assertEquals("Homework reminder", text(row(list(templates), 0), R.id.tvTemplateTitle));
        // a teacher may add templates but not change them
        assertEquals(View.VISIBLE, templates.findViewById(R.id.floatingCreateTemplate).getVisibility());
        // Tapping row 1 finishes the listing with that template as its result; back then delivers
        // it to the form.
        row(list(templates), 1).performClick();
        idle();
        back(form, templates);
        assertEquals("Parents meeting", ((EditText) form.findViewById(R.id.etAddEventTitle)).getText().toString());
        assertEquals("Parents of all classes are invited to the meeting in the main hall.", ((EditText) form.findViewById(R.id.etAddEventDescription)).getText().toString());
    }

    @Test
    public void theAdminCreatesEditsAndDeletesTemplates() {
        Ui.signIn(server, "9876500001");
        TemplateListingActivity templates = open(TemplateListingActivity.class);
        waitFor(() -> list(templates).getAdapter().getItemCount() == 2);
        templates.findViewById(R.id.floatingCreateTemplate).performClick();
        idle();
        AddEditTemplateActivity create = next(templates, AddEditTemplateActivity.class);
        ((EditText) create.findViewById(R.id.etTemplateTitle)).setText("Fee reminder");
        create.findViewById(R.id.btTemplateSave).performClick();
        idle();
        // Saving with a title but no description sets an error on the description field and keeps
        // the screen open.
        assertEquals(create.getString(R.string.enter_template_description), String.valueOf(((EditText) create.findViewById(R.id.etTemplateDescription)).getError()));
        assertFalse(create.isFinishing());
        ((EditText) create.findViewById(R.id.etTemplateDescription)).setText("Fees for the term are due on the 10th.");
        create.findViewById(R.id.btTemplateSave).performClick();
        // The save finishes the screen only after the server replies, so the test waits rather
        // than checking at once.
        waitFor(create::isFinishing);
        back(templates, create);
        // The list grows to three with the new template at row 0, so new templates are listed
        // first.
        waitFor(() -> list(templates).getAdapter().getItemCount() == 3 && "Fee reminder".equals(text(row(list(templates), 0), R.id.tvTemplateTitle)));

        row(list(templates), 0).findViewById(R.id.imgTemplateEdit).performClick();
        idle();
        AddEditTemplateActivity edit = next(templates, AddEditTemplateActivity.class);
        assertEquals("Fee reminder", ((EditText) edit.findViewById(R.id.etTemplateTitle)).getText().toString());
        ((EditText) edit.findViewById(R.id.etTemplateTitle)).setText("Term fee reminder");
        edit.findViewById(R.id.btTemplateSave).performClick();
        waitFor(edit::isFinishing);
        // The created template got id 3, after the two seeded ones, and the edit reaches the
        // server's stored title.
        assertEquals("Term fee reminder", StandInServer.text(server.find("event_templates", "id", "3"), "title"));

        back(templates, edit);
        waitFor(() -> "Term fee reminder".equals(text(row(list(templates), 0), R.id.tvTemplateTitle)));
        // Row 2 is the oldest template, id 1; deleting it removes it from the server and leaves
        // two rows.
        row(list(templates), 2).findViewById(R.id.imgTemplateDelete).performClick();
        waitFor(() -> server.find("event_templates", "id", "1") == null && list(templates).getAdapter().getItemCount() == 2);
        assertNull(server.find("event_templates", "id", "1"));
    }
}
