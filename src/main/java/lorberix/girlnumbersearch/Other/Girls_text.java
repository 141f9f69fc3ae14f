package lorberix.girlnumbersearch.Other;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one list row, kept as the row's tag so a recycled row skips findViewById.
 */
public class Girls_text {
    public TextView textView, textView1, textView2;
    public ImageView imageView;
    public Pop_Roundcorner pop_roundcorner;
}
