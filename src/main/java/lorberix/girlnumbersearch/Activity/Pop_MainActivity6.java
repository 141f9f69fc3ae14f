/*
 * Presents ten fixed contact entries in a ListView and starts Pop_Display6 for a tapped row, with
 * ads placed around the list. onCreate kicks off the ad loads, shows a progress overlay, refills
 * the static GirlsDetailsList, exposes it through Glob.models and gives it to a
 * CategoryGirlsDetailsActivity adapter. The overlay is hidden at the earliest of: a five-second
 * timer, the com.facebook.ads interstitial finishing its load, or two seconds after a failed load.
 * The tapped row's zero-based index is sent as extra "id".
 */
package lorberix.girlnumbersearch.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

import lorberix.girlnumbersearch.Adpter.CategoryGirlsDetailsActivity;
import lorberix.girlnumbersearch.CountryWise.Pop_Display6;
import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.Subfile.Glob;
import lorberix.girlnumbersearch.adsplashexit.activity.BaseActivity;
import lorberix.girlnumbersearch.model.GirlsModel;

public class Pop_MainActivity6 extends BaseActivity
{

  /**
   * A single static list for this class, kept across instances; onCreate clears it before
   * refilling it, and Glob.models holds a reference to this same object.
   */
  public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    private LinearLayout native_ad_container;
    ListView listView;
    ImageView iv_back;

    private RelativeLayout ll_Ad_Progress;
   /**
    * Assigned solely by showFbFullAd, so it is null if onCreate returned before that call.
    */
   private InterstitialAd interstitialAd;

    /**
     * Creates the interstitial from R.string.fb_inter, sets its listener and starts loading.
     * onAdLoaded shows the ad the moment it loads, so no later show call is needed. ll_Ad_Progress
     * must be set before this runs, since two callbacks change it.
     */
    private void showFbFullAd() {

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Logs the error under tag "hr" and leaves the overlay up for two more seconds. An
                // error at 1.5 s hides it at 3.5 s; an error at 4 s lets the five-second timer
                // hide it, and the later GONE is a no-op.
                Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_Ad_Progress.setVisibility(View.GONE);
                    }
                }, 2000);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // isAdLoaded is checked again before show so only a ready ad is displayed; the
                // overlay goes first since loading is done.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    ll_Ad_Progress.setVisibility(View.GONE);
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();

    }

    /**
     * Adds ten entries in list order, each built from three strings, a drawable resource id and
     * two more strings. Nothing is removed here, so without the clear in onCreate a second run
     * would leave twenty entries.
     */
    public  void populateGirlsList()
    {
        GirlsDetailsList.add(new GirlsModel("Shayah","+32-474-12-34-56","Bilzen",R.drawable.img21,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Camilla","+32-474-12-34-57","Blankenberge",R.drawable.img22,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Bambi","+32-474-12-34-72"," Limburg",R.drawable.img23,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Barrett","+32-474-12-34-25"," Hainaut",R.drawable.img24,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Shawnee","+32-474-12-34-33","Namur",R.drawable.img25,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Bayou","+32-474-12-34-22","East Flanders",R.drawable.img26,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Catalina","+32-474-12-34-06","Namur",R.drawable.img27,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Galya ","+32-474-12-34-08","Hainaut",R.drawable.img28,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Shingai","+32-474-12-34-21","Genk",R.drawable.img29,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Garcelle ","+32-474-12-34-41","Antwerp",R.drawable.img30,"22","Online Dating"));
    }


    @Override
    public void onBackPressed() {
      // Finishes the screen directly instead of the default back behaviour, matching the back
      // icon.
      finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__main);

        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        native_ad_container=findViewById(R.id.native_ad_container);
        showAdmobAdvanceSmall(native_ad_container);
        // Initialise then load; the row-click handler later calls showAdmobIntrestitial from the
        // same BaseActivity.
        initAdmobInterstitial();
        loadAdmobInterstitial();

        ll_Ad_Progress = findViewById(R.id.ll_Ad_Progress);
        ll_Ad_Progress.setVisibility(View.VISIBLE);

         // Ensures the overlay disappears after five seconds even with no ad callback.
         new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);

        // Comes after ll_Ad_Progress is found, as the ad callbacks hide that view.
        showFbFullAd();

        // The static list keeps entries from earlier instances; without clearing, each visit would
        // add ten more rows.
        GirlsDetailsList.clear();
        listView=findViewById(R.id.girls_list);
        populateGirlsList();
        Glob.models=GirlsDetailsList;

        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // Uses the list filled above, so it must be populated before the adapter is created.
        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity6.this,GirlsDetailsList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent=new Intent(Pop_MainActivity6.this, Pop_Display6.class);
                // Zero-based: a tap on the last of the ten rows sends 9.
                intent.putExtra("id",position);
                startActivity(intent);
                // Comes after startActivity, so the detail screen launch is requested first.
                showAdmobIntrestitial();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Releases the full-screen ad with the screen, so it does not keep the finished activity.
     */
    @Override
    protected void onDestroy() {
        // Null only if onCreate ended before showFbFullAd created the ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
