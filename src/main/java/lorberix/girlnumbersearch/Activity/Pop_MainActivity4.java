/*
 * Lists ten fixed contact entries and opens Pop_Display4 for the tapped row, with ads shown around
 * the list. onCreate starts the ad loads, raises a progress overlay, refills the static
 * GirlsDetailsList, shares it through Glob.models and hands it to a CategoryGirlsDetailsActivity
 * adapter. The overlay goes away at the earliest of three events: a five-second timer, the
 * com.facebook.ads interstitial loading, or two seconds after it fails. The tapped row's
 * zero-based index travels in the intent under "id".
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
import lorberix.girlnumbersearch.CountryWise.Pop_Display4;
import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.Subfile.Glob;
import lorberix.girlnumbersearch.adsplashexit.activity.BaseActivity;
import lorberix.girlnumbersearch.model.GirlsModel;

public class Pop_MainActivity4 extends BaseActivity
{

  /**
   * One static list per class, kept between instances; onCreate empties it before refilling it,
   * and Glob.models refers to this same object.
   */
  public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    private LinearLayout native_ad_container;
    ListView listView;
    ImageView iv_back;
    private RelativeLayout ll_Ad_Progress;
   /**
    * Set only in showFbFullAd, so it stays null if onCreate stops before that call.
    */
   private InterstitialAd interstitialAd;

    /**
     * Creates the interstitial from R.string.fb_inter, registers the listener and starts loading.
     * onAdLoaded shows the ad as soon as it arrives, so nothing else has to show it.
     * ll_Ad_Progress has to be assigned first, because two callbacks hide it.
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
                // The failure is logged under tag "hr" and the overlay stays two more seconds. An
                // error at 2 s hides it at 4 s; an error at 4.5 s lets the five-second timer win,
                // and the later GONE has no effect.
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

                // isAdLoaded is checked again so show is called only on a ready ad, with the
                // overlay removed because the wait has ended.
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
     * Adds ten entries in list order, each from three strings, a drawable id and two more strings.
     * Because it only appends, running it twice without the clear in onCreate would leave twenty
     * entries.
     */
    public  void populateGirlsList()
    {
        GirlsDetailsList.add(new GirlsModel("Shay","+61 491 570 156","Sydney",R.drawable.img1,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Koharu","+61 491 570 157","Albury",R.drawable.img2,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Lea","+61 491 570 158","Armidale",R.drawable.img3,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Louise","+61 491 570 159","Bathurst",R.drawable.img4,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Lina","+61 491 570 110","Lithgow",R.drawable.img5,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Sakura ","+61 491 570 258","Newcastle",R.drawable.img6,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Mio ","+61 491 570 987","Liverpool",R.drawable.img7,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Nozomi ","+61 491 570 147","Penrith",R.drawable.img8,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Rie","+61 491 570 223","Queanbeyan",R.drawable.img9,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Charlotte ","+61 491 570 998","Wollongong",R.drawable.img10,"22","Online Dating"));
    }


    @Override
    public void onBackPressed() {
      // Ends the screen through finish() rather than the default back handling, like the back icon
      // does.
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
        // Initialise comes before load here; the row-click handler later calls
        // showAdmobIntrestitial from the same BaseActivity.
        initAdmobInterstitial();
        loadAdmobInterstitial();

        ll_Ad_Progress = findViewById(R.id.ll_Ad_Progress);
        ll_Ad_Progress.setVisibility(View.VISIBLE);

         // Hides the overlay after five seconds even if no ad callback ever fires.
         new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);

        // Must follow the ll_Ad_Progress lookup, since its callbacks set that view to GONE.
        showFbFullAd();

        // The static list still holds entries from any earlier instance; skipping this would add
        // another ten rows on each open.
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

        // Built from the list filled just above, so population has to come first.
        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity4.this,GirlsDetailsList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent=new Intent(Pop_MainActivity4.this, Pop_Display4.class);
                // Zero-based row index: the first row sends 0 and the fifth sends 4.
                intent.putExtra("id",position);
                startActivity(intent);
                // Follows startActivity, so the detail screen is requested before the interstitial
                // call.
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
        // Null only when onCreate ended before showFbFullAd assigned it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
