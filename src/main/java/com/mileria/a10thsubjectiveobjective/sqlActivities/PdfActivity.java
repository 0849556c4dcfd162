package com.mileria.a10thsubjectiveobjective.sqlActivities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BlendMode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.mileria.a10thsubjectiveobjective.MainActivity;
import com.mileria.a10thsubjectiveobjective.R;

import dialog.DialogHelper;
import task.BackgroundTask;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows one PDF given by a title and a URL. The file is cached in internal storage under the MD5
 * hex of the URL, so reopening the same URL needs no network.
 */
public class PdfActivity extends AppCompatActivity {

    public String pdfName;
    public PDFView pdfView;
    public ConstraintLayout loadingLayout;
    public Button retryButton;
    public SeekBar seekBar;
    public String pdfUrl;
    public TextView currentPageView,totalPagesView;
    public Integer currentPage;

    public DialogHelper loadingHelper; // Reference to the DialogHelper class

    public static final int INITIAL_PAGE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.pdf_layout);
        final View mainLayout = findViewById(R.id.main);
        // Pad the root layout by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Get the values from previous activity
        Bundle bundle =getIntent().getExtras();
        pdfName=bundle.getString("pdfName");
        pdfUrl=bundle.getString("pdfUrl");

        // Initialize The Views
        loadingLayout=findViewById(R.id.loading_layout);
        seekBar=findViewById(R.id.seekBar);
        currentPageView =findViewById(R.id.currentPage);
        totalPagesView =findViewById(R.id.totalPages);
        TextView fileSizeText = findViewById(R.id.fileSizeText);
        retryButton =findViewById(R.id.retry_btn);
        pdfView=findViewById(R.id.pdf_view);


        Toolbar toolbar = findViewById(R.id.pdfToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        // Set the pdf name to action bar title
        getSupportActionBar().setTitle(pdfName);

        // === Dialog helper ===
        loadingHelper = new DialogHelper(this, 5);

        // The stored file is named after the MD5 hash of the pdf url
        // If it is already in the storage, load it from there
        File pdfFile = getFileStreamPath(pdfName = createMD5Hash(pdfUrl) + ".pdf");
        // A zero-length file counts as missing, so an empty leftover is fetched again.
        if (pdfFile.exists() && pdfFile.length() > 0) {
            loadPdf(pdfName);
        }else {
            // If internet is available then start the loading sequence
            if(isNetworkConnected(this)){
                setupSeekBar();
            }else{
                //Show toast that no internet connection
                Toast.makeText(PdfActivity.this,R.string.no_internet, Toast.LENGTH_SHORT).show();
                // With no cached copy and no connection there is nothing to show, so the screen
                // closes.
                finish();
            }
        }

        retryButton.setOnClickListener(view -> {
            // While offline the tap does nothing and the retry button stays visible.
            if(isNetworkConnected(PdfActivity.this)) {
                retryButton.setVisibility(View.GONE);
                loadingHelper.show();
                setupSeekBar();
            }
        });
    }

    // Hex-encoded MD5 hash of the input, or the input itself if MD5 is unavailable
    private static String createMD5Hash(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII URLs hash according to
            // it.
            digest.update(input.getBytes());
            byte[] hash = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                // %02x pads to two digits and treats a Byte as unsigned. So 0x0a gives "0a", -1
                // gives "ff", and 16 bytes always give 32 hex characters.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 is unavailable the URL itself becomes the file name, with ".pdf" appended by the
        // caller.
        return input;
    }

    // Whether a network connection is up, so that the file can be downloaded
    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Uses binary units: 1023 gives "1023 B", 1536 gives "1.50 KB", 1572864 gives "1.50 MB".
     * Negative sizes fall into the byte branch. The decimal separator follows the default locale.
     */
    public static String formatFileSize(long sizeInBytes) {
        if (sizeInBytes < 1024) {
            return String.format("%d B", sizeInBytes);
        } else if (sizeInBytes < 1024 * 1024) {
            return String.format("%.2f KB", sizeInBytes / 1024f);
        } else {
            return String.format("%.2f MB", sizeInBytes / (1024f * 1024f));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Records whatever page the viewer reports, even if no file was loaded.
        currentPage = pdfView.getCurrentPage();

        // Save the current page to SharedPreferences
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("retrievedPage_"+pdfName, currentPage);
        editor.apply();  // Use apply() for asynchronous saving and commit() for immediate saving
    }

    /**
     * Shows the loading dialog and tints the bar, then hands task 11 to a new single-thread
     * executor, so onCreate returns before that work runs.
     */
    public final void setupSeekBar() {
        // Show the loading dialog
        loadingHelper.show();
        // === Tint the progress SeekBar
        Drawable progressDrawable = seekBar.getProgressDrawable();
        Drawable thumbDrawable = seekBar.getThumb();
        // Use helper method to get color safely
        int colorResId = ContextCompat.getColor(this,R.color.seekbar_progress);
        // BlendModeColorFilter exists from API 29. Older devices use the PorterDuff overload with
        // the same SRC_IN effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            progressDrawable.setColorFilter(new BlendModeColorFilter(colorResId, BlendMode.SRC_IN));
            thumbDrawable.setColorFilter(new BlendModeColorFilter(colorResId, BlendMode.SRC_IN));
        } else {
            progressDrawable.setColorFilter(colorResId, PorterDuff.Mode.SRC_IN);
            thumbDrawable.setColorFilter(colorResId, PorterDuff.Mode.SRC_IN);
        }

        // Listen for change in seek bar position
        seekBar.setOnSeekBarChangeListener(new PdfSeekBarListener(PdfActivity.this));

        // Continue on a background thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new BackgroundTask(11, this));
        // Shut down once the task is handed over, so the worker thread ends when the task does.
        executor.shutdown();
    }

    /**
     * pdfName must be the cache file name, not the title, because it is both the file lookup and
     * the page key.
     */
    public final void loadPdf(String pdfName) {
        loadingLayout.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);

        // Retrieve the saved page number
        SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
        // A file never opened before starts at page 0.
        int currentPage = sharedPref.getInt("retrievedPage_" + pdfName, INITIAL_PAGE);

        try {
            File file = getFileStreamPath(pdfName); // Get file from internal storage

            // Configure the viewer for the stored file and load it
            pdfView.fromFile(file)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .enableAntialiasing(true)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .nightMode(MainActivity.nightMode)
                    .load();

            // Scroll to the saved page with a slight delay to ensure the document is rendered
            Handler handler = new Handler(Looper.getMainLooper());
            // Jumps to the local page read above, not the currentPage field, which only onStop
            // sets.
            handler.postDelayed(() -> pdfView.jumpTo(currentPage, true), 500);

            loadingHelper.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
