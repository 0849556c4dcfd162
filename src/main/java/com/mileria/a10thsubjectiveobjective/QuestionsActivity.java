/*
 * Runs a quiz over one set. The set id and chapter name come from the extras, and a loading dialog
 * shows while the database call for that set runs with a QuestionsCallback. A list of
 * QuestionModel entries is kept as JSON in private preferences; it is loaded in onCreate and
 * written back in every onPause. The static helpers compare the current question against that
 * saved list and animate an answer choice, while setOptionsEnabled locks or unlocks the four
 * option views.
 */
package com.mileria.a10thsubjectiveobjective;

import androidx.core.view.ViewCompat;

import action.ActionClickListener;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.mileria.a10thsubjectiveobjective.model.QuestionModel;

import androidx.appcompat.app.AppCompatActivity;

import listener.MultiListener;

import util.ScreenSetup;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import dialog.DialogHelper;

public class QuestionsActivity extends AppCompatActivity {

    public static String setId;
    public static String chapterName;
    public TextView counterView, questionView;
    public LinearLayout optionsLayout;
    public FloatingActionButton floatingButton;
    public Button option1Button, option2Button;
    /**
     * questionIndex points into selectedQuestions, while currentIndex is set by
     * containsCurrentQuestion to a position in questionList.
     */
    public int questionIndex = 0, currentIndex;
    public int correctCount = 0, wrongCount = 0;
    public List questionList;
    public ArrayList selectedQuestions;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Gson gson;
    public DialogHelper loadingDialog;
    public final Z2.d_2 database;

    { database = Z2.f.a().b(); }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_questions);
        View mainView = findViewById(R.id.root);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiListener(22));

        ScreenSetup.apply(this);
        final BaseBundle bundle = getIntent().getExtras();
        setId = bundle.getString("setId");
        chapterName = bundle.getString("chName");

        database.d();

        Toolbar toolbar = findViewById(R.id.questions_toolbar);
        setSupportActionBar(toolbar);

        counterView = findViewById(R.id.counter);
        questionView = findViewById(R.id.question);
        optionsLayout = findViewById(R.id.options_layout);
        floatingButton = findViewById(R.id.bookmark);
        option1Button = findViewById(R.id.option_1);
        option2Button = findViewById(R.id.option_2);

        TextView title = findViewById(R.id.chapter_title);
        title.setText(chapterName);

        prefs = getSharedPreferences("GK_QUIZ_IN_HINDI", MODE_PRIVATE);
        // The editor is created once here and reused by onPause for every save.
        prefsEditor = prefs.edit();
        gson = new Gson();

        // Load the saved question list
        String json = prefs.getString("QUESTIONS", "");
        questionList = (List) gson.fromJson(json, new TypeToken<List<QuestionModel>>() {}.getType());

        // If no data is found from SharedPreferences, initialize questionList to an empty list
        if (questionList == null)
            questionList = new ArrayList<QuestionModel>();

        floatingButton.setOnClickListener(new ActionClickListener(2, this));

        loadingDialog = new DialogHelper(this, 5);

        selectedQuestions = new ArrayList<QuestionModel>();
        loadingDialog.show();
        database.b("SETS").b(setId).a(new QuestionsCallback(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The whole list is serialized on every pause, so changes made to questionList during the
        // session are stored under the same key that onCreate reads.
        final String json = gson.toJson(questionList);
        prefsEditor.putString("QUESTIONS", json);
        prefsEditor.apply();
    }

    /**
     * Checks every saved entry against selectedQuestions at questionIndex and returns true if one
     * has the same question, answer and set. currentIndex ends at the last matching position:
     * matches at 1 and 3 leave it at 3. It stays unchanged when nothing matches. questionIndex
     * must be a valid index into selectedQuestions, and the three fields of each saved entry must
     * be non-null, because equals is called on them.
     */
    public static boolean containsCurrentQuestion(QuestionsActivity activity) {
        boolean found = false;
        int index = 0;
        for (QuestionModel obj : (List<QuestionModel>) activity.questionList) {
            if (obj.getQuestion().equals(((QuestionModel) activity.selectedQuestions.get(activity.questionIndex)).getQuestion()) &&
                    obj.getAnswer().equals(((QuestionModel)activity.selectedQuestions.get(activity.questionIndex)).getAnswer()) &&
                    obj.getSet().equals(((QuestionModel)activity.selectedQuestions.get(activity.questionIndex)).getSet())) {
                    found = true;
                    activity.currentIndex = index;
            }
            index++;
        }
        return found;
    }

    /**
     * Resets the backgrounds of the first four options, then animates view's alpha and both scales
     * to the value passed as duration. The animation always lasts 500 ms after a 100 ms delay, so
     * 0 fades and shrinks the view away and 1 brings it back to full. optionsLayout must have at
     * least four children.
     */
    public static void animateOption(int duration, View view, final QuestionsActivity activity, final String answer) {
        for(int i = 0; i < 4 ; i++)
            activity.optionsLayout.getChildAt(i).setBackgroundResource(R.drawable.rounded_option_button);
        view.animate().alpha(duration).scaleX(duration).scaleY(duration).setDuration(500L).setStartDelay(100L).setInterpolator(new DecelerateInterpolator()).
                setListener(new AnswerAnimationListener(duration, view, activity, answer));
    }

    /**
     * Disabling keeps each option's current background, while enabling also resets it to the
     * default drawable. optionsLayout needs at least four children.
     */
    public final void setOptionsEnabled(final boolean isEnabled) {
        for (int i = 0; i < 4; i++) {
            optionsLayout.getChildAt(i).setEnabled(isEnabled);

            if (isEnabled) { optionsLayout.getChildAt(i).setBackgroundResource(R.drawable.rounded_option_button); }
        }
    }
}
