package com.dordazo.authentication;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Small helpers for the sign-in tests: waiting for background calls, typing, picking a country. */
final class AuthUi {

    private AuthUi() {
    }

    /** Lets the main looper run until the condition holds (the app's calls answer on OkHttp threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits for the next activity the screen starts and returns its intent. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor("an activity started by " + activity.getClass().getSimpleName(),
                () -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen a sign-in goes on to: past the permission screen (shown until it is recorded), the one it names. */
    static String signedInTo(Intent next) {
        Intent after = next.getParcelableExtra("next");
        return (after != null ? after : next).getComponent().getClassName();
    }

    static void waitForToast(String text) throws InterruptedException {
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    static String error(Activity activity, int layoutId) {
        return String.valueOf(((TextInputLayout) activity.findViewById(layoutId)).getError());
    }

    /** ButterKnife's click listeners take one click per frame: let the looper run after each. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the country sheet, waits for the server's list and taps the first country (India). */
    static void pickFirstCountry(Activity activity) throws InterruptedException {
        ((TextInputLayout) activity.findViewById(R.id.edtCountry)).getEditText().performClick();
        RecyclerView list = activity.findViewById(R.id.rvCountryList);
        waitFor("the country list", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).findViewById(R.id.lyt_parent).performClick();
        ShadowLooper.idleMainLooper();
    }
}
