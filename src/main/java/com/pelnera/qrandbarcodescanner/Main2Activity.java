/*
 * Hosts six tab fragments in a ViewPager with a matching TabLayout, plus a drawer whose items
 * either jump to tabs or open outside pages. Positions are fixed by array order: 0 scan, 1
 * history, 2 QR options, 3 barcode options, 4 created codes, 5 settings, and other screens select
 * one by sending its index as the TabNumber string. Once the tabs are set up, the stored consent
 * decides whether the camera permission is asked at once or only after the consent dialog is
 * accepted.
 */
package com.pelnera.qrandbarcodescanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pelnera.qrandbarcodescanner.Create_Fragment.Create_Frag;
import com.pelnera.qrandbarcodescanner.consent.ConsentViewModel;
import com.pelnera.qrandbarcodescanner.databinding.ConsentPopupBinding;
import com.pelnera.qrandbarcodescanner.fragment.BarCode_Option_Fragment;
import com.pelnera.qrandbarcodescanner.fragment.HistoryGenerate.History_Fragment;
import com.pelnera.qrandbarcodescanner.fragment.Qrcode_Options.QrCode_Option_Fragment;
import com.pelnera.qrandbarcodescanner.navFragments.ScanFragment;
import com.pelnera.qrandbarcodescanner.navFragments.SettingFragment;
import com.pelnera.qrandbarcodescanner.utils.AppConstants;
import com.pelnera.qrandbarcodescanner.utils.PermissionDetails;

/**
 * Main screen: toolbar, navigation drawer and the tabs. The "TabNumber" string extra selects the
 * tab, and the intent's extras are handed to the created-codes tab as its arguments.
 */
public class Main2Activity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawer;
    ViewPager viewPager;
    ConsentViewModel consentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer = findViewById(R.id.drawer_layout);
        // The toggle wires the toolbar's drawer icon to the drawer; syncState sets the icon to
        // match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        Bundle extras = getIntent().getExtras();
        Create_Frag createFrag = new Create_Frag();
        // Without extras an empty Bundle is passed, so Create_Frag never gets null arguments.
        createFrag.setArguments(extras != null ? extras : new Bundle());
        // Instances are built once here and handed out by getItem, so each entry's index is the
        // tab number other screens send.
        final Fragment[] fragments = {new ScanFragment(), new History_Fragment(), new QrCode_Option_Fragment(),
                new BarCode_Option_Fragment(), createFrag, new SettingFragment()};
        // Must stay parallel to fragments: getPageTitle uses the same index into both arrays.
        final int[] titles = {R.string.scan, R.string.history, R.string.qrcode, R.string.barcode,
                R.string.generate, R.string.settings};

        // Only the shown tab is resumed, so the camera runs only while the scan tab is shown.
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // setupWithViewPager creates one tab per page and takes its label from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        String tabNumber = getIntent().getStringExtra("TabNumber");
        if (tabNumber != null) {
            // parseInt throws NumberFormatException on a TabNumber that is not a decimal integer;
            // a value of 4 opens the created-codes tab.
            viewPager.setCurrentItem(Integer.parseInt(tabNumber));
        }

        consentViewModel = new ViewModelProvider(this).get(ConsentViewModel.class);
        // The value is never null, because the view model seeds it from preferences with a false
        // default.
        if (consentViewModel.getConsentAcceptStatus().getValue()) {
            askCameraPermission();
        } else {
            showConsentDialog();
        }
    }

    private void askCameraPermission() {
        PermissionDetails.permissionGranted(this, PermissionDetails.REQUEST_CAMERA_PERMISSIONS,
                PermissionDetails.REQUEST_PERMISSION_CAMERA);
    }

    /**
     * Stays up until the box is ticked and Continue pressed; then the consent is stored and the
     * camera asked for.
     */
    private void showConsentDialog() {
        // Declared final so the click listener can reach the checkbox and error views.
        final ConsentPopupBinding binding = ConsentPopupBinding.inflate(getLayoutInflater());
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        binding.consentContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unticked box only reveals the error text; the dialog, the stored consent and
                // the permission stay untouched.
                if (!binding.consentCheckbox.isChecked()) {
                    binding.consentError.setVisibility(View.VISIBLE);
                    return;
                }
                // Consent is stored before the dialog closes, so later launches go straight to the
                // permission request.
                consentViewModel.setConsentAcceptStatus(true);
                dialog.dismiss();
                askCameraPermission();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press; only with the drawer closed does back leave the
        // activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_scan) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.nav_history) {
            viewPager.setCurrentItem(1);
        } else if (id == R.id.nav_create) {
            // The create item shows the QR options tab at index 2, not the created-codes tab at 4.
            viewPager.setCurrentItem(2);
        } else if (id == R.id.nav_setting) {
            viewPager.setCurrentItem(5);
        } else if (id == R.id.nav_share_app) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The shared text is the store listing address built from this app's package name.
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(share, getString(R.string.share_app)));
        } else if (id == R.id.nav_rate_us) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } else if (id == R.id.nav_more_apps) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.developer_id_link)));
        } else if (id == R.id.nav_privacy_policy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.privacy_policy)));
        }
        // Every branch, unknown ids included, ends by closing the drawer and reporting the item as
        // handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
