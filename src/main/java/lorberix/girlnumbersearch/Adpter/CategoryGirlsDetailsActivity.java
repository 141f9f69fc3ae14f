/*
 * Shows a list of GirlsModel records as rows, inflating pop_save_image_adapter_list for each row
 * and filling in name, relation and city text plus a photo loaded with Glide. getView reuses
 * recycled rows. On first inflation it looks up the child views once and stores them in a
 * Girls_text holder set as the view's tag. Later calls read that holder back instead of searching
 * the layout again. The row count and contents are read live from the list given to the
 * constructor.
 */
package lorberix.girlnumbersearch.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import lorberix.girlnumbersearch.Other.Girls_text;
import lorberix.girlnumbersearch.R;
import lorberix.girlnumbersearch.model.GirlsModel;

public class CategoryGirlsDetailsActivity extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, so getCount and getView always reflect the list's current contents and
     * size.
     */
    private List<GirlsModel>models;

    public CategoryGirlsDetailsActivity(Context context, List<GirlsModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the row position, not the record, so a record's id changes if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Girls_text girls_text;
        // A null convertView means no recycled row is available; the row is inflated with
        // attachToRoot false because the list widget attaches it itself.
        if (convertView==null)
        {
            LayoutInflater layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=layoutInflater.inflate(R.layout.pop_save_image_adapter_list,parent,false);
            girls_text=new Girls_text();
            girls_text.txt_name= convertView.findViewById(R.id.txt_name);
            girls_text.txt_relation= convertView.findViewById(R.id.txt_relation);
            girls_text.txt_city= convertView.findViewById(R.id.txt_city);
            girls_text.imageView= convertView.findViewById(R.id.img_link);
            girls_text.pop_roundcorner= convertView.findViewById(R.id.img_gif);
            // Storing the holder on the row lets later getView calls skip every findViewById
            // lookup.
            convertView.setTag(girls_text);
        }
        else
        {
            // Every recycled row came from the branch above, so its tag is a Girls_text.
            girls_text= (Girls_text) convertView.getTag();
        }
        // Each field is set on every call, overwriting whatever a recycled row showed for its
        // earlier position.
        Glide.with(context).load(models.get(position).getPhoto()).into(girls_text.pop_roundcorner);
        girls_text.txt_name.setText(models.get(position).getName());
        girls_text.txt_relation.setText(models.get(position).getRelation());
        girls_text.txt_city.setText(models.get(position).getCity());
        return convertView;
    }
}
