/*
 * Shows one numbered tile per set id and passes each tile's click to an ActionClickListener with
 * its index, this adapter and mode 3. startQuestions opens QuestionsActivity for the set id at the
 * position field, with the chapter title taken from SetActivity.title. loadAd requests an
 * interstitial using an AdLoadCallback built with 2; unlike PdfListAdapter, no constructor here
 * calls it.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.a10thsubjectiveobjective.QuestionsActivity;
import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.SetActivity;

import java.util.List;

public final class SetNumberAdapter extends BaseAdapter {
    public InterstitialAd interstitialAd;
    /**
     * Elements must be Strings, because startQuestions casts them for the "setId" extra.
     */
    public List setIds;
    public SetActivity activity;
    public int position;

    @Override
    public int getCount() {
        return setIds.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(activity).inflate(R.layout.set_item, parent, false);
        view.setOnClickListener(new ActionClickListener(i, this, 3));
        TextView textView = view.findViewById(R.id.set_number);
        // Numbering starts at 1, so index 0 shows "1" and index 4 shows "5".
        textView.setText(String.valueOf(i + 1));

        return view;
    }

    public static void startQuestions(SetNumberAdapter adapter) {
        Intent intent = new Intent(adapter.activity, QuestionsActivity.class);
        // position must be a valid index into setIds when this runs.
        intent.putExtra("setId", (String) adapter.setIds.get(adapter.position));
        intent.putExtra("chName", SetActivity.title);
        adapter.activity.startActivity(intent);
    }

    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, activity.getString(R.string.adMobUnit), adRequest, new AdLoadCallback(2, this));

    }


}
