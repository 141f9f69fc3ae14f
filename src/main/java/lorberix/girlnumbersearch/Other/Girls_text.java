package lorberix.girlnumbersearch.Other;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one list row, kept as the row's tag so a recycled row skips findViewById.
 */
public class Girls_text {
    public TextView txt_city, txt_name, txt_relation;
    public ImageView imageView;
    public Pop_Roundcorner pop_roundcorner;
}
