/*
 * Shows chapters as rows with a name and a shared icon. A tap goes through
 * NavigationClickListener, which records the row in selectedIndex and then either shows the loaded
 * interstitial or calls openChapter directly. loadInterstitial fills interstitialAd through
 * AdLoadCallback kind 0, and dismissing that ad calls openChapter and loads the next ad.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.ChapterModel;
import com.mileria.a10thsubjectiveobjective.sqlActivities.WebActivity;

import java.util.ArrayList;

import l0.V_2;

public final class ChapterAdapter extends l0.y_2 {
    public ArrayList<ChapterModel> chapters;
    public InterstitialAd interstitialAd;
    public String iconUrl;
    public Context context;
    /**
     * Row index used by openChapter. It must be set before the ad is shown, because the dismiss
     * callback opens the chapter later.
     */
    public int selectedIndex;

    public final void loadInterstitial(){
        AdRequest build = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, and kind 0 tells the callbacks that this
        // adapter is the owner.
        InterstitialAd.load((Context) context, context.getString(R.string.button_interstitial), build, new AdLoadCallback(0, this));
    }

    public final void openChapter(){
            Intent intent = new Intent(context, WebActivity.class);
            // Both extras come from the chapter at selectedIndex, so WebActivity receives the id
            // and name of the last tapped row.
            intent.putExtra("chapID", chapters.get(selectedIndex).getId());
            intent.putExtra("chapName", chapters.get(selectedIndex).getChapName());
            context.startActivity(intent);
    }

    @Override
    public V_2 f(ViewGroup parent) {

      View v =  LayoutInflater.from(context).inflate(R.layout.camera_list_item, parent, false);
      ChapterRowHolder vh = new ChapterRowHolder(v);
      vh.chapterName = v.findViewById(R.id.tvGridCam);
       vh.chapterIcon = v.findViewById(R.id.ivGridCam);

        return vh;

    }


    @Override
    public void e(V_2 viewHolder, int position) {
        ChapterRowHolder holder = (ChapterRowHolder) viewHolder;
        ChapterModel chapterModel = chapters.get(position);
        holder.chapterName.setText(chapterModel.getChapName());
        ((com.bumptech.glide.j_2) ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.c(context)
                .k(iconUrl)
                .e(R.drawable.loading))
                .j(R.drawable.loading))
                .w(holder.chapterIcon);

        // Mode 0 sends taps to the chapter branch of NavigationClickListener. That branch casts
        // context to Activity to show the ad, so context must be an Activity.
        holder.a.setOnClickListener(new NavigationClickListener(this, position, 0));
    }

    @Override
    public int a() {
        return chapters.size();
    }

}
