/*
 * Shows a quiz result from the score and total extras and derives the wrong count from them. It
 * swaps in a different image and text when wrong answers outnumber correct ones. The retry and
 * home buttons share one listener class, told apart by its second argument.
 */
package com.mileria.a10thsubjectiveobjective;

import androidx.core.view.ViewCompat;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import listener.MultiListener;

import util.ScreenSetup;

public class ScoreActivity extends AppCompatActivity {

    public TextView correctView, wrongView, totalView, resultText;
    public int score = DEFAULT_SCORE;
    public int wrong = DEFAULT_SCORE;
    public int total = DEFAULT_SCORE;
    public ImageView scoreImage;
    public Button retryButton, homeButton;
    public static final int DEFAULT_SCORE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_score);
        View mainView = findViewById(R.id.root);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiListener(23));

        ScreenSetup.apply(this);
        final BaseBundle bundle = getIntent().getExtras();
        // Both values fall back to DEFAULT_SCORE when the extras are absent, which makes every
        // count 0.
        score = bundle.getInt("score", DEFAULT_SCORE);
        total = bundle.getInt("total", DEFAULT_SCORE);
        // Derived rather than passed: a total of 10 with a score of 4 gives 6 wrong.
        wrong = total - score;

        scoreImage = findViewById(R.id.score_image);
        totalView = findViewById(R.id.total_questions);
        correctView = findViewById(R.id.correct_question);
        wrongView = findViewById(R.id.wrong_question);
        resultText = findViewById(R.id.result_text);
        retryButton = findViewById(R.id.retry_button);
        homeButton = findViewById(R.id.home_button);

        totalView.setText(String.valueOf(total));
        correctView.setText(String.valueOf(score));
        wrongView.setText(String.valueOf(wrong));

        // The comparison is strict. A score of 4 of 10 (6 wrong) switches to the other image and
        // the sorry text, while 5 of 10 is a tie and keeps what the layout shows.
        if (score < wrong) {
            scoreImage.setImageResource(R.drawable.inspired);
            resultText.setText(getString(R.string.sorry_text));
        }

        // The listener gets 0 for retry and 1 for home.
        retryButton.setOnClickListener(new ScoreClickListener(this,0));
        homeButton.setOnClickListener(new ScoreClickListener(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
