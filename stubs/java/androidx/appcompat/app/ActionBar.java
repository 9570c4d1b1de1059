// Stand-in for AndroidX ActionBar: hands on to the framework ActionBar. A tap on the up arrow
// reaches Activity.onOptionsItemSelected with android.R.id.home, as the framework does it.
package androidx.appcompat.app;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
