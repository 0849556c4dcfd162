package com.mileria.a10thsubjectiveobjective;

import android.content.Intent;
import android.view.View;

/**
 * Type 0 restarts the quiz; any other type only closes the score screen.
 */
public final class ScoreClickListener implements View.OnClickListener {
    public final ScoreActivity activity;
    public final int type;

    public ScoreClickListener(ScoreActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    // WHEN THE RETRY BTN IS CLICKED WE WILL START THE QUESTIONS ACTIVITY AGAIN, OTHERWISE WE JUST CLOSE THIS SCREEN
    @Override
    public final void onClick(View v) {
        ScoreActivity activity = this.activity;
        switch (type) {
            case 0:
                Intent intent = new Intent(activity, QuestionsActivity.class);
                // The retry reuses the static setId and chapterName that QuestionsActivity still
                // holds from the last quiz.
                intent.putExtra("setId", QuestionsActivity.setId);
                intent.putExtra("chName", QuestionsActivity.chapterName);
                activity.startActivity(intent);
                // Finishing means back does not return to this score screen.
                activity.finish();
                break;
            default:
                activity.finish();
        }

    }
}
