// Stand-in for AndroidX AppCompatActivity: a FragmentActivity with a Toolbar-backed support action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        // The Toolbar takes the place of the window's own action bar.
        if (getActionBar() != null) getActionBar().hide();
        supportActionBar = new ToolbarActionBar(toolbar, this);
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }
}
