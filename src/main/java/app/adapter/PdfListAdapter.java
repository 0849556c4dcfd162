/*
 * Lists model papers as chapter cards and starts loading an interstitial ad as soon as it is
 * built. Each row shows the paper's chapter name and the shared ModelChapActivity.iconUrl image.
 * Its click goes to an ActionClickListener with the row position, this adapter and mode 2. openPdf
 * opens PdfActivity for the paper at the position field, passing its name and PDF URL.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.a10thsubjectiveobjective.R;
import com.mileria.a10thsubjectiveobjective.model.ModelPaperModel;
import com.mileria.a10thsubjectiveobjective.sqlActivities.ModelChapActivity;
import com.mileria.a10thsubjectiveobjective.sqlActivities.PdfActivity;

import java.util.ArrayList;

import l0.V_2;

public final class PdfListAdapter extends l0.y_2 {
    public InterstitialAd interstitialAd;
    /**
     * Every element must be a ModelPaperModel, because e and openPdf cast each one.
     */
    public ArrayList models;
    public ModelChapActivity activity;
    /**
     * This is the row openPdf acts on, so it must be a valid index into models when openPdf runs.
     */
    public int position;

    public PdfListAdapter(ModelChapActivity activity, ArrayList models) {
        this.activity = activity;
        this.models = models;
        // The load starts in the constructor, so activity must already be usable as a context at
        // that point.
        loadAd();
    }

    @Override
    public V_2 f(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_item_list, parent, false);
        ChapterCardHolder titleIconViewHolder = new ChapterCardHolder(view);
        titleIconViewHolder.chapterName = view.findViewById(R.id.name);
        titleIconViewHolder.chapterIcon = view.findViewById(R.id.cat_image);
        return titleIconViewHolder;
    }

    @Override
    public void e(V_2 holder, int position) {

        ChapterCardHolder titleIconViewHolder = (ChapterCardHolder) holder;
        ModelPaperModel model = (ModelPaperModel) models.get(position);
        titleIconViewHolder.chapterName.setText(model.getChap());
        // All rows share one static icon URL instead of a per-paper image.
        com.bumptech.glide.b_2.c(activity)
                .k(ModelChapActivity.iconUrl)
                .j(R.drawable.baseline_image_24)
                .e(R.drawable.baseline_image_24)
                .w(titleIconViewHolder.chapterIcon);
        titleIconViewHolder.a.setOnClickListener(new ActionClickListener(position, this, 2));
    }

    @Override
    public int a() {
        return models.size();
    }

    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the adMobUnit string resource, and the result goes to an
        // AdLoadCallback built with 1 and this adapter.
        InterstitialAd.load(activity, activity.getString(R.string.adMobUnit), adRequest, new AdLoadCallback(1, this));

    }

    /**
     * Reads both the chapter name and the PDF URL from the model at adapter.position.
     */
    public static void openPdf(PdfListAdapter adapter) {
        Intent intent = new Intent(adapter.activity, PdfActivity.class);
        intent.putExtra("pdfName", ((ModelPaperModel) adapter.models.get(adapter.position)).getChap());
        intent.putExtra("pdfUrl", ((ModelPaperModel) adapter.models.get(adapter.position)).getPdf());
        adapter.activity.startActivity(intent);
    }
}
