package lorberix.girlnumbersearch.Subfile;

import java.util.ArrayList;

import lorberix.girlnumbersearch.model.GirlsModel;

/**
 * Shared state: the list screen that ran onCreate last puts its list here, and the detail
 * screens read the tapped row from it.
 */
public class Glob {
    public static ArrayList<GirlsModel> models = new ArrayList<>();
}
