/*
 * Shows a ten-row list of fixed contact entries and launches Pop_Display5 for the row the user
 * taps, with ads alongside. During onCreate the ad loads begin, a progress overlay appears, the
 * static GirlsDetailsList is refilled, shared via Glob.models and bound through a
 * CategoryGirlsDetailsActivity adapter. The first of three events hides the overlay: a five-second
 * timer, the com.facebook.ads interstitial loading, or two seconds after that load fails. The
 * tapped position goes to the detail screen as extra "id".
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
import lorberix.girlnumbersearch.CountryWise.Pop_Display5;
import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.Subfile.Glob;
import lorberix.girlnumbersearch.adsplashexit.activity.BaseActivity;
import lorberix.girlnumbersearch.model.GirlsModel;

public class Pop_MainActivity5 extends BaseActivity
{

  /**
   * Static, so the class keeps a single list across its instances; onCreate clears it before
   * refilling it, and Glob.models is set to this same object.
   */
  public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    private LinearLayout native_ad_container;
    ListView listView;
    ImageView iv_back;
    private RelativeLayout ll_Ad_Progress;
   /**
    * Only showFbFullAd assigns this, so it remains null if onCreate never got that far.
    */
   private InterstitialAd interstitialAd;

    /**
     * Makes the interstitial with R.string.fb_inter, sets the listener and begins the load. The ad
     * is shown from onAdLoaded on arrival, so no separate show is needed. Since two callbacks hide
     * ll_Ad_Progress, that view must be assigned first.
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
                // Records the error under tag "hr" and keeps the overlay two more seconds. An
                // error at 0.5 s hides it at 2.5 s; an error at 3.5 s is overtaken by the
                // five-second timer, and the later GONE does nothing new.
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

                // isAdLoaded is checked again so show is called only on a ready ad; the overlay is
                // hidden because there is nothing left to wait for.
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
     * Appends ten entries in list order, each made of three strings, a drawable resource id and
     * two further strings. It adds without clearing, so two calls without the clear in onCreate
     * would leave twenty entries.
     */
    public  void populateGirlsList()
    {
        GirlsDetailsList.add(new GirlsModel("Caroline","+353 20 913 7204","Abbeydorney",R.drawable.img11,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Abigail","+353 20 910 3365","Annacotty",R.drawable.img12,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Sahra","+353 20 915 5583","Balgriffin",R.drawable.img13,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Anna","+353 20 915 0283","Ballintra",R.drawable.img14,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Cali","+353 20 913 9060","Ballycullane",R.drawable.img15,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Gaathaa","+353 20 914 4079","Celbridge",R.drawable.img16,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Gangika","+353 20 914 2025","Clonoulty",R.drawable.img17,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Gilda ","+353 20 914 5698","Dunshaughlin",R.drawable.img18,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Gracia","+353 20 914 1147","Dublin",R.drawable.img19,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Shatha ","+353 20 914 2236","Irishtown",R.drawable.img20,"22","Online Dating"));
    }


    @Override
    public void onBackPressed() {
      // Calls finish() directly, skipping the default back handling, just as the back icon does.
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
        // Initialised and then loaded in that order; the row-click handler later calls
        // showAdmobIntrestitial from the same BaseActivity.
        initAdmobInterstitial();
        loadAdmobInterstitial();

        ll_Ad_Progress = findViewById(R.id.ll_Ad_Progress);
        ll_Ad_Progress.setVisibility(View.VISIBLE);

         // Removes the overlay after five seconds even when no ad callback arrives.
         new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_Ad_Progress.setVisibility(View.GONE);
            }
        }, 5000);

        // Placed after the ll_Ad_Progress lookup because the listener hides that view.
        showFbFullAd();

        // Entries left from an earlier instance are still in the static list; without this each
        // reopening would add ten more rows.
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

        // Takes the list populated above, so filling it must happen before this line.
        listView.setAdapter(new CategoryGirlsDetailsActivity(Pop_MainActivity5.this,GirlsDetailsList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent=new Intent(Pop_MainActivity5.this, Pop_Display5.class);
                // Zero-based index of the tapped row: the second row sends 1.
                intent.putExtra("id",position);
                startActivity(intent);
                // Runs after startActivity, so the detail screen has already been requested.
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
        // Null only when showFbFullAd never ran during onCreate.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
