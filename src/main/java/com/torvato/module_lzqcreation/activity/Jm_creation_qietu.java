// Stand-in for the crop screen (its module is not in this tree).
package com.torvato.module_lzqcreation.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the 切图 screen (its module is not part of this tree): it opens and shows its title.
 */
public class Jm_creation_qietu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds its only view in code, a TextView used directly as the content.
        TextView title = new TextView(this);
        title.setText("切图");
        title.setGravity(Gravity.CENTER);
        // As the content view it fills the window, so the centered title sits mid-screen.
        setContentView(title);
    }
}
