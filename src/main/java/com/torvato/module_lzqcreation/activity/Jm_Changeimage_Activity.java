// Stand-in for the template editor screen (its module is not in this tree).
package com.torvato.module_lzqcreation.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;
import java.util.ArrayList;

/**
 * Stand-in for the template editor (its module is not part of this tree): it shows the template
 * it was given, the "position" entry of the "data" list, and the template set ("type" 1 to 4).
 */
public class Jm_Changeimage_Activity extends AppCompatActivity {
    /**
     * Entry 0 is empty, so a "type" from 1 to 4 indexes the array directly.
     */
    private static final String[] TYPES = {"", "复古模版", "元气模版", "折纸模版", "中国风模版"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", 0);
        int position = getIntent().getIntExtra("position", 0);
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // Types outside 1 to 4, including the default 0 used when the extra is missing, give an
        // empty title.
        title.setText(type > 0 && type < TYPES.length ? TYPES[type] : "");
        ImageView image = new ImageView(this);
        root.addView(title);
        // Height 0 with weight 1 lets the image take all the height left under the title.
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // With no "data" list, or a position past its end, the image stays empty; otherwise Glide
        // loads that entry, for example position 2 of a 5-item list.
        if (data != null && position < data.size()) Glide.with(this).load(data.get(position)).into(image);
    }
}
