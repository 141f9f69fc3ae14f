/*
 * Lists a fixed set of entries for a second country and opens Pop_Display1 for the tapped row.
 * onCreate sets up the native ad and an interstitial through inherited helpers, shows a progress
 * overlay hidden by a five-second timer, and starts a com.facebook.ads interstitial that displays
 * itself once loaded. It then clears and refills the static GirlsDetailsList, points Glob.models
 * at it, and binds it to the ListView through CategoryGirlsDetailsActivity. A row tap sends its
 * position as the extra "id" and then asks the inherited helper to show its interstitial.
 * onDestroy releases the com.facebook.ads interstitial.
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
import lorberix.girlnumbersearch.CountryWise.Pop_Display1;
import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.Subfile.Glob;
import lorberix.girlnumbersearch.adsplashexit.activity.BaseActivity;
import lorberix.girlnumbersearch.model.GirlsModel;

public class Pop_MainActivity1 extends BaseActivity {

    /**
     * Static, so its contents survive between instances; onCreate clears it before refilling, so
     * there are always 10 entries rather than 20 on a second visit.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ListView listView;
    ImageView iv_back;
    private LinearLayout native_ad_container;
    /**
     * Replaced on each showFbFullAd call; onDestroy destroys whichever instance is current.
     */
    private InterstitialAd interstitialAd;
    /**
     * Shared by the five-second timer and the interstitial callbacks, each of which only hides it.
     */
    private RelativeLayout ll_Ad_Progress;

    /**
     * Appends 10 fixed entries; an entry's order here is its row position and index, running from
     * 0 to 9.
     */
    public void populateGirlsList() {

        GirlsDetailsList.add(new GirlsModel("Susen","+1-202-555-0171","Washington",R.drawable.usa_21,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Alexia","+1-202-555-0170","Springfield",R.drawable.usa_22,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Rosa","+1-202-555-0181 ","Franklin ",R.drawable.usa_23,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Carly","+1-202-555-0196","Lebanon",R.drawable.usa_24,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Lola ","+1-202-555-0177","Clinton",R.drawable.usa_25,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Erin","+1-202-555-0126","Greenville",R.drawable.usa_26,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Lila ","+1-202-555-1126","Bristol",R.drawable.usa_27,"19","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Jenna ","+1-202-555-2569","Fairview",R.drawable.usa_28,"21","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Kiera ","+1-202-555-8985","Salem",R.drawable.usa_29,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Kate ","1-202-555-8864 ","Madison",R.drawable.usa_30,"20","Relationship"));

            }

    /*-------------------facebook full Ad-------------------*/
    private void showFbFullAd() {
        // Builds the interstitial with the fb_inter unit id; its listener shows it on load, with
        // no user action.
        interstitialAd = new InterstitialAd(Pop_MainActivity1.this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Logs under tag hr, then hides the overlay two seconds later if the five-second
                // timer has not already done so.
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
                // Checks both the field and the loaded state before show, and hides the overlay
                // before the ad appears.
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
        // Visible at first; the five-second timer hides it whether or not an ad has loaded.
        ll_Ad_Progress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);

        /*-------------------facebook full Ad-------------------*/
        showFbFullAd();



        // Clears first, because the static list still holds entries from a previous instance of
        // this screen.
        GirlsDetailsList.clear();
        listView=findViewById(R.id.girls_list);

        populateGirlsList();
        // Glob.models now refers to the same list object, not a copy, so any reader of Glob.models
        // sees this country's 10 entries.
        Glob.models = GirlsDetailsList;
        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter shares the list, so list index and row position coincide.
        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity1.this,GirlsDetailsList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(Pop_MainActivity1.this,Pop_Display1.class);
                // Zero-based row index; for example, the first row sends 0 and the tenth sends 9.
                intent.putExtra("id", position);
                startActivity(intent);
                // The interstitial is requested after Pop_Display1 has been started.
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
