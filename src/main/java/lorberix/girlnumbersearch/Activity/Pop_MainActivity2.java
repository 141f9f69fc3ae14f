/*
 * Lists a fixed set of entries for a third country and opens Pop_Display2 for the tapped row.
 * onCreate asks inherited helpers for the native ad and an interstitial, shows a progress overlay
 * hidden by a five-second timer, and starts a com.facebook.ads interstitial that shows itself on
 * load. It then clears and refills the static GirlsDetailsList, assigns it to Glob.models, and
 * binds it to the ListView through CategoryGirlsDetailsActivity. Row taps pass the position as the
 * extra "id", then request the inherited interstitial. Back and the back icon both end the screen
 * with finish.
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
import lorberix.girlnumbersearch.CountryWise.Pop_Display2;
import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.Subfile.Glob;
import lorberix.girlnumbersearch.adsplashexit.activity.BaseActivity;
import lorberix.girlnumbersearch.model.GirlsModel;

public class Pop_MainActivity2 extends BaseActivity {

    /**
     * Static, so it keeps entries across instances; the clear in onCreate keeps the count at 10
     * rather than 20 after a revisit.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ListView listView;
    ImageView iv_back;
    private LinearLayout native_ad_container;

    /**
     * Replaced by each showFbFullAd call and released in onDestroy.
     */
    private InterstitialAd interstitialAd;
    /**
     * Shared by the five-second timer and the interstitial callbacks; none of them ever shows it
     * again.
     */
    private RelativeLayout ll_Ad_Progress;


    /**
     * Appends 10 fixed entries in display order, at indices 0 to 9; calling it twice without a
     * clear would list each entry twice.
     */
    public void populateGirlsList() {

        GirlsDetailsList.add(new GirlsModel("Ami","+1-613-555-0155","Alberta",R.drawable.usa_31,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Louise","+1-613-555-0137","British Columbia",R.drawable.usa_32,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Lisle","+1-613-555-0122","Manitoba ",R.drawable.usa_33,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Vitoria","+1-613-555-0169","New Brunswick",R.drawable.usa_34,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Sophia ","+1-613-555-0154","Nova Scotia",R.drawable.usa_35,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Emma","+1-613-555-0145","Ontario",R.drawable.usa_36,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Selena ","+1-613-555-2369","Prince Edward Island",R.drawable.usa_37,"19","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Jenifer ","+1-613-555-2236","Quebec",R.drawable.usa_38,"21","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Cristin ","+1-613-555-9874","Saskatchewan",R.drawable.usa_39,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Kate ","+1-613-555-9644 ","Nunavut",R.drawable.usa_40,"20","Relationship"));


            }



/*-------------------facebook full Ad-------------------*/
private void showFbFullAd() {
    // A new interstitial with the fb_inter unit id; the listener below shows it as soon as it has
    // loaded.
    interstitialAd = new InterstitialAd(Pop_MainActivity2.this, getString(R.string.fb_inter));
    interstitialAd.setAdListener(new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Logs under tag hr and hides the overlay two seconds later, unless the five-second
            // timer hides it first.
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
            // Shows only when the field is set and the ad reports itself loaded, hiding the
            // overlay before it appears.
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
     * Back closes this screen with finish and does not call super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

  /*-------------------native ad --------------------*/
        native_ad_container = findViewById(R.id.native_ad_container);
        // Passes the container to the inherited native ad helper.
        showAdmobAdvanceSmall(native_ad_container);


        /*-------------------admob intrestitial-------------------*/
        initAdmobInterstitial();
        // The interstitial loaded here is shown only from the row tap handler.
        loadAdmobInterstitial();


        /*----------------------ad progress----------------------*/
        ll_Ad_Progress = findViewById(R.id.ll_Ad_Progress);
        // Visible at first and forced hidden after five seconds, whatever the ads do.
        ll_Ad_Progress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);

        /*-------------------facebook full Ad-------------------*/
        showFbFullAd();



        // Clears before the refill, because the static list keeps entries from an earlier
        // instance.
        GirlsDetailsList.clear();
        listView=findViewById(R.id.girls_list);

        populateGirlsList();
        // Glob.models now points to this same list object, not a copy, so anything that reads it
        // sees this country's entries.
        Glob.models = GirlsDetailsList;
        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter gets the same list, so each row position equals the entry's list index.
        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity2.this,GirlsDetailsList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(Pop_MainActivity2.this,Pop_Display2.class);
                // Zero-based row index; for example, the fifth row sends 4, its index in
                // GirlsDetailsList.
                intent.putExtra("id", position);
                startActivity(intent);
                // The interstitial is requested after Pop_Display2 has been started.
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
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
