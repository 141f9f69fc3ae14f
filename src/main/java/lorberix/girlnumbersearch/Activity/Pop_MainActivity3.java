/*
 * Shows a fixed list of ten contact entries and opens a detail screen for the tapped row, with ads
 * around it. onCreate starts the ad loads, shows a progress overlay, fills the static
 * GirlsDetailsList, publishes it through Glob.models and binds it to a
 * CategoryGirlsDetailsActivity adapter. The overlay is hidden by whichever comes first: a
 * five-second timer, a loaded com.facebook.ads interstitial, or two seconds after that
 * interstitial fails. A row tap sends its zero-based index to Pop_Display3 under the key "id".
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
import lorberix.girlnumbersearch.CountryWise.Pop_Display3;
import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.Subfile.Glob;
import lorberix.girlnumbersearch.adsplashexit.activity.BaseActivity;
import lorberix.girlnumbersearch.model.GirlsModel;

public class Pop_MainActivity3 extends BaseActivity
{

  /**
   * Static, so one list lives on across instances of this class; onCreate clears it before
   * refilling it, and Glob.models points at this same object.
   */
  public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    private LinearLayout native_ad_container;
    ListView listView;
    ImageView iv_back;
    private RelativeLayout ll_Ad_Progress;
   /**
    * Assigned only inside showFbFullAd, so it is still null if onCreate never reached that call.
    */
   private InterstitialAd interstitialAd;

    /**
     * Builds the interstitial from R.string.fb_inter, attaches the listener and starts the load.
     * The ad is shown from onAdLoaded as soon as it arrives, so no other show call is needed.
     * ll_Ad_Progress must already be assigned, because two of the callbacks hide it.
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
                // Logs the failure under tag "hr" and keeps the overlay up two more seconds. For
                // example, an error at 1 s hides it at 3 s; an error at 4 s lets the five-second
                // timer hide it first, and the later GONE changes nothing.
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

                // isAdLoaded is checked again so show runs only on a ready ad. The overlay is
                // hidden first because the wait is over.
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
     * Appends ten entries in list order, each from three strings, a drawable resource id and two
     * more strings. It never clears the list, so a second call without the clear in onCreate would
     * leave twenty entries.
     */
    public  void populateGirlsList()
    {
        GirlsDetailsList.add(new GirlsModel("Lerry","+44 1632 960055","Bath",R.drawable.ind_11,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Emma","+44 1632 960857","Birmingham",R.drawable.ind_12,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Olivia","+44 1632 960732","Bradford",R.drawable.ind_13,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Sophia","+44 1632 960189","Bristol",R.drawable.ind_14,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Isabella","+44 1632 960247","Chester",R.drawable.ind_15,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Mia ","+44 1632 975656","Coventry",R.drawable.ind_16,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Charlotte ","+44 1632 960022","Durham",R.drawable.ind_17,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Abigail ","+44 1632 960014","Leeds",R.drawable.ind_18,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Emily","+44 1632 960088","Lancaster",R.drawable.ind_19,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Sabela ","+44 1632 960422","City of London",R.drawable.ind_20,"22","Online Dating"));
    }


    @Override
    public void onBackPressed() {
      // Closes the screen with finish() instead of the default back handling, the same as the back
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
        // The interstitial is initialised before it is loaded; the row-click handler later calls
        // showAdmobIntrestitial from the same BaseActivity.
        initAdmobInterstitial();
        loadAdmobInterstitial();

        ll_Ad_Progress = findViewById(R.id.ll_Ad_Progress);
        ll_Ad_Progress.setVisibility(View.VISIBLE);

         // Caps the overlay at five seconds even if no ad callback ever arrives.
         new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);

        // Runs only after ll_Ad_Progress is assigned above, since the listener callbacks hide that
        // view.
        showFbFullAd();

        // The static list survives earlier instances, so without this clear each reopening would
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

        // The adapter gets the list filled above, so populateGirlsList must run before this line.
        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity3.this,GirlsDetailsList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent=new Intent(Pop_MainActivity3.this, Pop_Display3.class);
                // position is zero-based: tapping the third row sends 2.
                intent.putExtra("id",position);
                startActivity(intent);
                // Called after startActivity, so the detail screen is already requested before the
                // interstitial call.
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
        // Null only when onCreate ended before showFbFullAd created the ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
