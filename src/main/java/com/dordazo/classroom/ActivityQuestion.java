/*
 * Builds one radio button for each non-empty option and decides from the question's is_read array
 * whether the question is already answered. An answered question is shown locked, with the stored
 * answer checked and its verdict. An open one starts the shared PracticeDrawerActivity timer and
 * waits for a pick, and the pick handler then updates the counters, the stored answer and the
 * solved count before locking the buttons.
 */
package com.dordazo.classroom;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dordazo.R;
import com.mpt.storage.SharedPreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One question of an offline practice test (PracticeDrawerActivity.questionArray at argument
 * "position"). The first answer given is stored with PracticeDrawerActivity.addAns and counted in
 * the prefs "right" / "wrong" against the question's "correct_ans"; the test's answered count is kept
 * under its test_id for the practice list.
 */
public class ActivityQuestion extends Fragment {

    private static final String[] OPTION_KEYS = {"option1", "option2", "option3", "option4"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_practice_question, container, false);
        // Without arguments the fragment shows question 0.
        final int position = getArguments() != null ? getArguments().getInt("position", 0) : 0;
        TextView tvQuestionNo = rootView.findViewById(R.id.tvPracticeQuestionNo);
        TextView tvQuestion = rootView.findViewById(R.id.tvPracticeQuestion);
        final TextView tvAnswerStatus = rootView.findViewById(R.id.tvPracticeAnswerStatus);
        RadioGroup rgOptions = rootView.findViewById(R.id.rgPracticeOptions);
        JSONArray questionArray = PracticeDrawerActivity.questionArray;
        // With no loaded questions, or no entry at this position, the bare layout is returned and
        // no listener is attached.
        if (questionArray == null || questionArray.optJSONObject(position) == null) {
            return rootView;
        }
        final JSONObject question = questionArray.optJSONObject(position);
        tvQuestionNo.setText(getString(R.string.practice_question_no, position + 1, questionArray.length()));
        tvQuestion.setText(question.optString("question"));
        // Trimmed once here, and answers are compared to it ignoring case, so "Paris" matches
        // "paris" but an untrimmed " paris" option does not.
        final String correctAns = question.optString("correct_ans").trim();
        final JSONArray isRead = question.optJSONArray("is_read");
        final boolean answered = isRead != null && isRead.length() > 0;
        for (int i = 0; i < OPTION_KEYS.length; i++) {
            String option = question.optString(OPTION_KEYS[i]);
            // A missing option key reads as an empty string through optString, so a question with
            // fewer than four options gets fewer buttons.
            if (option.equals("")) {
                continue;
            }
            RadioButton rb = new RadioButton(getActivity());
            rb.setId(View.generateViewId());
            rb.setText(option);
            // The tag keeps the option text that is compared and stored as the answer.
            rb.setTag(option);
            rb.setEnabled(!answered);
            // Only the first is_read entry's ans is used to restore the pick.
            if (answered && option.equalsIgnoreCase(isRead.optJSONObject(0).optString("ans"))) {
                rb.setChecked(true);
            }
            rgOptions.addView(rb);
        }
        if (answered) {
            showStatus(tvAnswerStatus, isRead.optJSONObject(0).optString("ans").equalsIgnoreCase(correctAns), correctAns);
        } else {
            // the question is timed from when it shows (addAns adds the seconds to "SEC")
            PracticeDrawerActivity.resetTime();
            PracticeDrawerActivity.starttime = SystemClock.uptimeMillis();
            PracticeDrawerActivity.handler.post(PracticeDrawerActivity.updateTimer);
        }
        // Attached after the buttons are built, so checking the stored answer above is not counted
        // as a new answer.
        rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                JSONArray read = question.optJSONArray("is_read");
                // Rechecked at pick time from the question object itself, so a question answered
                // once is never counted again.
                if (read != null && read.length() > 0) {
                    return;
                }
                RadioButton rb = group.findViewById(checkedId);
                // Null when the group is cleared and checkedId is -1.
                if (rb == null) {
                    return;
                }
                String ans = (String) rb.getTag();
                boolean right = ans.equalsIgnoreCase(correctAns);
                if (right) {
                    // A missing counter starts at 0, so the first right answer stores 1.
                    SharedPreferenceUtil.putValue("right", SharedPreferenceUtil.getInt("right", 0) + 1);
                } else {
                    SharedPreferenceUtil.putValue("wrong", SharedPreferenceUtil.getInt("wrong", 0) + 1);
                }
                SharedPreferenceUtil.save();
                PracticeDrawerActivity.addAns(ans, position);
                // the list's "solved" share reads the number of answered questions under the test's id
                int solved = 0;
                // Counts the questions whose is_read array has entries at this point and expects
                // every question to carry that array; for example, 3 answered out of 10 stores 3.
                for (int i = 0; i < PracticeDrawerActivity.questionArray.length(); i++) {
                    if (PracticeDrawerActivity.questionArray.optJSONObject(i).optJSONArray("is_read").length() > 0) solved++;
                }
                // Stored under the test_id string read from preferences, so the key follows the
                // test currently open.
                SharedPreferenceUtil.putValue(SharedPreferenceUtil.getString("test_id", ""), solved);
                SharedPreferenceUtil.save();
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Locks every option so the answer cannot be changed in this view.
                    group.getChildAt(i).setEnabled(false);
                }
                showStatus(tvAnswerStatus, right, correctAns);
            }
        });
        return rootView;
    }

    private void showStatus(TextView tvAnswerStatus, boolean right, String correctAns) {
        tvAnswerStatus.setVisibility(View.VISIBLE);
        tvAnswerStatus.setText(right ? getString(R.string.practice_answer_right) : getString(R.string.practice_answer_wrong, (Object) correctAns));
    }
}
