/*
 * Hosts the wallpaper grid. onCreate applies the shared theme from Constant and checks once for an
 * active network. It then fills a list with fixed image URLs, binds the list through CustomAdapter
 * to a two-column RecyclerView, and wires the navigation drawer. The network result is kept in
 * info and read again by the action_search branch. The toolbar menu and the drawer share the same
 * Settings and exit-confirmation behaviour, and onBackPressed closes an open drawer before falling
 * back to normal back handling.
 */
package com.valnebex.Wallpapers.bike;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Active network captured when onCreate ran; null means there was none at that moment.
     */
    NetworkInfo info;
    ProgressDialog dialog;
    private TextView textView;
    private RecyclerView recyclerView;
    /**
     * Image entries in grid order, handed to the adapter by getdata.
     */
    private List<Custom_Items> list;
    /**
     * Replaced by a new instance on every getdata call.
     */
    public CustomAdapter adapter;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it; this is AppTheme unless Methods.setColorTheme has chosen another.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Clearing the fullscreen flag keeps the status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog = new ProgressDialog(this);
        ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network; only null versus
        // non-null is checked below, not whether the network is actually connected.
        info = manager.getActiveNetworkInfo();
        if (info != null) {
            Toast.makeText(MainActivity.this, "Loading..", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MainActivity.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }
        recyclerView = findViewById(R.id.recyclerview);
        // The RecyclerView's own size does not depend on its items, so it can skip a full relayout
        // when the adapter changes.
        recyclerView.setHasFixedSize(true);
        // Two columns: the 60 entries added below fill 30 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Built fresh on every onCreate, so a relaunched activity rebuilds the same list.
        list = new ArrayList<>();

        // Each Custom_Items wraps one image URL; the order of these calls is the order of the
        // cells, filled row by row.
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_95d151d019fc46eb85dc84bcf27a2738~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_2b7109003e964213b6bf748fa2fb7af6~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_2b9bd9ae4f4747f68db62531e9bd74ff~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_3d6b3a811a7748be8e133536db5905d1~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_dde8d337bc884dbc88a1738bc66c401a~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_5509762dc19b44dca4abdc6a0f21824f~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_146c7364a69a484b865e03c8bb466d04~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_d998a0b1b5304200a2c9196cb5c83b26~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_114d1046cb744af593e73ec6d99de944~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_b4b83ee18c4d4c6b93bc19f00ca2970d~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_33a6344149fb4fcc95ba11ec40a84179~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_59bde5bd627049538299eb2c51ba3ec8~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_5c6e7cb8324e4f0aabb3e4818356c26d~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_8369437b3fe846e49f973aa188f5df1f~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_8ab84b63e3c342c8b39d3f6fc8a10682~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_d598e9468d504f8f974beefece7f62a0~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_1adfd3f95ae541b09bf1ee08a47c0290~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_d99674e542b64c04a8b3f03015659de9~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_778a3fea337c4f1d8d0ee8941c03f495~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_e267da4aa5d14d059fd4dc4190c2fbd9~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_8311efa9029c4a6c8688eee3a96d6fe2~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_46d61ae32b0949dea6f9660df2e420b3~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_7613ebb759ca4a5eae74b7898326b966~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_9cbcb29deefd45e89610f053207b1e1c~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_107c3c04e0b44a9ea5167bef9702c425~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_cef41969373b44498ce3a88875e7434e~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_df66642010db4cb0b194e6da2afd8615~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_a339843da4f54e5ca9489d35d24d42d3~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_ebfabade861a40deacba0551d9640fa2~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_b185ee7a272948eeab531b49ba86b0ad~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_07f2c9fcbec343339830de8307ed413c~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_d38df2ab36364ee6bff27e306bed6a13~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_8a06e1eae2004674a640e73bb4c1ae9b~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_ad66c986853e4d0486f2c3516a07d776~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_84fcd863cbd2412f93edb945d7a2c85a~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_e7fdd4ba1d4c4dcb9a0ee48c98091023~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_fbdbb935dd8f449bb8d6e1982b2a70e0~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_9d8630916253426d98229dc53ab29e9a~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_b61a4fa3d2834d96b5e84f39cf909dc1~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_bc26bd593ecc4423880000e530ee51f5~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_e5238dd507604930ba3c29288e9b83a3~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_28b61b801e6b4b1b8c968da7cf53b6db~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_fcd08a2a1bdb4611b3540158a9ba7f9c~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_f7941fe4deeb41ad899ba48597abace9~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_186def05633f4f4e9a8b0873a1c1637d~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_dd5fb4010c4a461e8361a512b2505154~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_4154de1eb1e84a858e17cacac87bcfd8~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_893fe75b21ae44db9476a843e6cf83a5~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_4ebb437034cb41f4b6be131f289f0572~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_02b02bc8830a4aa798776aa987f010c5~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_c071443122834d109566015ca2339cfc~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_5b7bf50dc00a47ea81923eaaaf168e43~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_1147d09c7fe6474ca2e3d223fd5dd923~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_9b3d6b6c835f4dcd95f6935e22c66858~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_b4eaa3a6e7074323a456010239305ca7~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_ca75a1f390ca4e03baa98cb9fb142546~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_1482586e2f264c3daff6e4dda3df32c6~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_a8708bd3925c4f23876f4c01432555e5~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_5152162ae7e44dd88ae4ec320bde820c~mv2.jpg"));
        list.add(new Custom_Items("https://static.wixstatic.com/media/7383ae_f4076646f05849e9a46cbea44ab00f8b~mv2.jpg"));
        // Must run after the list is complete, because the adapter is created over this list.
        getdata();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Passing the toolbar lets the toggle draw its icon there and open the drawer when tapped;
        // syncState then matches the icon to the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps arrive in onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Creates a new adapter over the current list, passing this activity along, and attaches it,
     * replacing whatever adapter the RecyclerView held before.
     */
    private void getdata() {
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is closed does back go to the
        // default handling and leave the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The checks below are separate ifs rather than else-if, but resource ids are distinct, so
        // at most one branch runs.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
        }
        // Exit asks first: yes finishes only this activity, and No just cancels the dialog and
        // leaves the screen as it was.
        if (id == R.id.action_exit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    MainActivity.this.finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            AlertDialog alertdialog = builder.create();
            alertdialog.show();
        }
        // finish followed by startActivity with the same intent replaces this instance with a
        // fresh one, whose onCreate rechecks the network and rebuilds the grid. The check here
        // still uses this instance's info from its own onCreate.
        if (id == R.id.action_search) {
            finish();
            startActivity(getIntent());
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(MainActivity.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass result is returned for every item, whether it was handled above or not.
        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Settings and exit behave as in the toolbar menu; any other id does nothing here but
        // still closes the drawer.
        int id = item.getItemId();
        if (id == R.id.Settings) {
            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
        } else if (id == R.id.exit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    MainActivity.this.finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.cancel();
                }
            });
            AlertDialog alertdialog = builder.create();
            alertdialog.show();
        }
        // The drawer closes for every selection, including exit, so the confirmation dialog
        // appears over a closed drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true shows the tapped item as selected in the drawer.
        return true;
    }


    public void MoreApp() {
    }

    public void rateme() {
    }
}
