/*
 * Full-screen activity showing one record from the shared Glob.models list, chosen by the int
 * extra "id", with its photo, name, city, age and relation. onCreate reads the record once and
 * keeps its phone number in mob_num. openDialog1 takes a View, the signature of a click handler,
 * and shows that number in a dialog. Leaving by system back or by iv_back sets the static flag
 * fb_main_show1 and finishes.
 */
package lorberix.girlnumbersearch.CountryWise;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.Subfile.Glob;

public class Pop_Display extends AppCompatActivity {
    TextView btn_exit;
    ImageView ivpic,iv_back;
    TextView tvName,tvCity,tvAge,tvHobby;
    /**
     * Index into Glob.models, set from the intent in onCreate.
     */
    int position=0;
    TextView tv_text;
    /**
     * Filled in onCreate and read only by openDialog1.
     */
    String mob_num;


    /**
     * Static, so it outlives this activity; this class only ever sets it to true and leaves
     * reading it to other code.
     */
    public static boolean fb_main_show1 = false;

    @Override
    public void onBackPressed() {
        // Set before finish so the flag is already true when the earlier screen comes back.
        fb_main_show1 = true;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop__display);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A missing extra gives 0, the first record; an index at or past Glob.models size makes
        // the get calls below throw.
        position = getIntent().getIntExtra("id", 0);
        ivpic=findViewById(R.id.ivpic);
        Glide.with(this).load(Glob.models.get(position).getPhoto()).into(ivpic);

        tvName=findViewById(R.id.tvName);
        tvName.setText(Glob.models.get(position).getName());

        tvCity=findViewById(R.id.tvCity);
        tvCity.setText(Glob.models.get(position).getCity());

        tvAge=findViewById(R.id.tvAge);
        tvAge.setText(Glob.models.get(position).getAge());

        tvHobby=findViewById(R.id.tvHobby);
        // The hobby field is filled from the record's relation value.
        tvHobby.setText(Glob.models.get(position).getRelation());

        mob_num = Glob.models.get(position).getPhone();

        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the on-screen back arrow also sets the flag.
                onBackPressed();
            }
        });

    }
    public void openDialog1(View view) {


        // A fresh dialog is built on every call rather than reused.
        final Dialog dialog = new Dialog(Pop_Display.this);
        dialog.setContentView(R.layout.pop_layout_dialog_add);
        // Cancelable, so system back or a touch outside closes it as well as txtclose.
        dialog.setCancelable(true);
        dialog.show();
        // Searches the dialog's own layout, which exists only after setContentView above.
        TextView txt =dialog.findViewById(R.id.tv_text);
        // Concatenating with an empty string turns a null number into the text "null" instead of
        // passing null.
        txt.setText(""+mob_num);
        dialog.findViewById(R.id.txtclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }
}
