/*
 * Lists a fixed set of entries for one country and opens a detail screen for the tapped row.
 * onCreate sets up the native ad and an interstitial through inherited helpers, shows a progress
 * overlay with a five-second timer, and starts a com.facebook.ads interstitial that shows itself
 * when loaded. It then clears and refills the static GirlsDetailsList, publishes it through
 * Glob.models, and binds it to the ListView through CategoryGirlsDetailsActivity. A tap passes the
 * row position as the extra "id" to Pop_Display and then asks the inherited helper to show its
 * interstitial. The static list, Glob.models and the adapter all refer to one list object.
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
import lorberix.girlnumbersearch.CountryWise.Pop_Display;
import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.Subfile.Glob;
import lorberix.girlnumbersearch.adsplashexit.activity.BaseActivity;
import lorberix.girlnumbersearch.model.GirlsModel;

public class Pop_MainActivity extends BaseActivity {

    /**
     * Static, so it outlives any one instance of this screen; without the clear in onCreate, each
     * new instance would append another 15 entries, giving 30 on the second visit.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ListView listView;
    ImageView iv_back;
    private LinearLayout native_ad_container;
    /**
     * Created in showFbFullAd and released in onDestroy.
     */
    private InterstitialAd interstitialAd;
    /**
     * Overlay shared by the five-second timer and the interstitial callbacks.
     */
    private RelativeLayout ll_Ad_Progress;

    /**
     * Appends 15 fixed entries in display order, so the first entry sits at index 0 and the last
     * at 14; calling it without clearing first duplicates every row.
     */
    public void populateGirlsList() {

        GirlsDetailsList.add(new GirlsModel("Anamik","9000000001","Mumbai",R.drawable.ind_01,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Anjali","9000000002","Ahemadabad",R.drawable.ind_02,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Ami","9000000003","Surat",R.drawable.ind_03,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("binita","9000000004","Chennai",R.drawable.ind_04,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Sujata","9000000005","Delhi",R.drawable.ind_05,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Radha","+9000000001","Kanpur",R.drawable.ind_06,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Mishri","+91900000006","Pune",R.drawable.ind_07,"19","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Kajal"," +91900000007","Mumbai",R.drawable.ind_08,"21","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Palak","\u00a0+91900000008","Mumbai",R.drawable.ind_09,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Jeshri"," +91900000009","Haidrabad",R.drawable.ind_10,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Priya"," +919000000003","Mumbai",R.drawable.ind1,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Akansha"," +919000000001","Delhi",R.drawable.ind2,"21","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Pooja"," +919000000010","Surat",R.drawable.ind4,"24","Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("Prinsha"," +919000000005","Mumbai",R.drawable.ind5,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Kaajal"," +919000000002","Channai",R.drawable.ind7,"19","Pay and Online fun"));

    }



    /*-------------------facebook full Ad-------------------*/
    private void showFbFullAd() {
        // Creates a fresh interstitial with the fb_inter unit id, and its listener shows it as
        // soon as it loads.
        interstitialAd = new InterstitialAd(Pop_MainActivity.this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure the overlay stays up two more seconds, unless the five-second timer
                // hides it sooner.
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
                // Shows only when the field is set and the ad reports that it has loaded, hiding
                // the overlay first.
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
        // Loaded here; the row tap handler's showAdmobIntrestitial call is this screen's only use
        // of it.
        loadAdmobInterstitial();


        /*----------------------ad progress----------------------*/
        ll_Ad_Progress = findViewById(R.id.ll_Ad_Progress);
        // Starts visible and is forced hidden after five seconds, even if no ad callback has
        // fired.
        ll_Ad_Progress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);

        /*-------------------facebook full Ad-------------------*/
        showFbFullAd();



        // Clears the list before the refill, because the static list still holds entries from an
        // earlier instance.
        GirlsDetailsList.clear();
        listView=findViewById(R.id.girls_list);

        populateGirlsList();
        // Glob.models now refers to this same list object, not a copy, so other screens that read
        // Glob.models see these entries.
        Glob.models = GirlsDetailsList;
        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter gets the same list, so each row position equals the entry's list index.
        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity.this,GirlsDetailsList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(Pop_MainActivity.this,Pop_Display.class);
                // Sends the zero-based row index; for example, the third row sends 2, which is
                // also its index in GirlsDetailsList and Glob.models.
                intent.putExtra("id", position);
                startActivity(intent);
                // The interstitial show request comes after the detail screen has been started.
                showAdmobIntrestitial();
            }
        });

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
