/*
 * Lets the user choose a cover photo, a profile photo, a name and a decorative frame, then moves
 * on to MainActivity. Each picture comes from the camera or the gallery and goes through a uCrop
 * crop, 16:9 for the cover and 1:1 for the profile. onActivityResult sends the crop to setimage,
 * which uses the shared selected field to decide whether the result is the cover or the profile.
 * The frame layouts are all inflated once in onCreate; tapping an entry in the horizontal list
 * swaps which one sits in the frame container and copies the profile picture into it, with sel_pos
 * linking the list position to the right image view. When the "bool" preference is set, the
 * activity also alternates interstitial ads between two networks and fills a side drawer from a
 * remote list.
 */
package telrifen.dpmacker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import nikunj.paradva.jasonads.ListViewAdapter;
import nikunj.paradva.jasonads.Workbackground;

/**
 * Activity that holds the pick state in fields the listeners share: selected says which picture
 * the next crop belongs to, sel_pos says which frame is on screen, and permition caches whether
 * camera and storage access can be assumed. The static fields name, profile_uri, cover_uri and
 * frame_selected keep their values after finish().
 */
public class First_ActivityForChoce_Pic extends AppCompatActivity {

    /**
     * Set on the first back press and cleared by a delayed runnable 2000 ms later; a second press
     * while it is true lets the activity close.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Default shared preferences, read for the "bool" switch that turns on ads and the more-apps
     * drawer, and for the "addno" ad counter.
     */
    SharedPreferences preferences;
    /**
     * Created anew on each loadads call that takes the AdMob branch; its listener shows it once it
     * has loaded.
     */
    InterstitialAd interstitialAds;
    /**
     * Picks one ad network per call from the parity of the persisted "addno" counter, then bumps
     * the counter, so successive calls alternate. Example: stored 0 is even, so a StartApp ad
     * shows and 1 is stored; the next call sees 1, which is odd, so it requests an AdMob
     * interstitial and stores 2. Called from onCreate and from each tap on the name label, but
     * only when "bool" is true.
     */
    public void loadads()
    {
        Log.e("addno", preferences.getInt("addno", 0)+"");
        // 0 is the default when the key is absent, so the first call on a fresh install takes the
        // StartApp branch.
        if(preferences.getInt("addno",0)%2==0)
        {
            StartAppAd.showAd(this);

        }else {
            interstitialAds= new InterstitialAd(getApplicationContext());
            interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));
            // The request is tagged for child-directed treatment. Loading is asynchronous, so the
            // ad appears only when onAdLoaded fires.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAds.loadAd(adRequest);
            interstitialAds.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    super.onAdLoaded();
                    // Checked again before show(), so show() is only called on an ad that reports
                    // itself ready.
                    if (interstitialAds.isLoaded()) {
                        interstitialAds.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // If the AdMob load fails, a StartApp ad is shown in its place, so an odd turn
                    // can still show an ad.
                    StartAppAd.showAd(First_ActivityForChoce_Pic.this);
                    super.onAdFailedToLoad(i);
                }
            });
        }
        // The counter moves on right after the request is made, not when an ad is shown, so a
        // failed or unseen ad still uses up its turn. apply() updates the in-memory value at once
        // and writes to disk in the background.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("addno", preferences.getInt("addno", 0) + 1);
        editor.apply();
    }
    /**
     * Request code sent with each permission request. onRequestPermissionsResult does not check
     * the code, so every permission answer updates permition.
     */
    public static int MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE = 654;

    /**
     * Horizontal strip of frame thumbnails; its positions index frame_list.
     */
    HorizontalListView hList;
    ImageView btn_nxt;
    /**
     * Container that holds the single frame layout on screen; callers clear it before adding
     * another.
     */
    FrameLayout frm;
    /**
     * Its height becomes the width and the height of every profile image in handle_img_Size.
     */
    RelativeLayout lay_Cover;
    /**
     * Tapping it opens the photo source dialog for the cover, and the cropped cover is shown here.
     */
    ImageView cover;
    /**
     * One image view per frame layout, each found by the id img_p inside its layout: profile
     * belongs to round and profileN to posN.
     */
    PorterShapeImageView profile, profile1, profile2, profile3, profile4, profile5, profile6, profile7, profile8, profile9, profile10, profile11, profile12, profile13, profile14, profile15, profile16, profile17, profile18, profile19, profile20, profile21, profile22, profile23, profile24, profile25, profile26, profile27, profile28, profile29, profile30, profile31, profile32, profile33, profile34, profile35, profile36, profile37, profile38, profile39, profile40, profile41, profile42, profile43, profile44, profile45, profile46, profile47, profile48, profile49;
    ImageView item;
    /**
     * Holds the drawable id of the last tapped frame, not its position. It is static, so it stays
     * readable after this activity finishes, and it is zero until a frame is tapped.
     */
    public static int frame_selected = 0;
    /**
     * Frame layouts inflated once in onCreate without a parent and kept for reuse; switching
     * frames re-adds these same objects instead of inflating again. Only round and the layouts
     * whose numbers appear in frame_list are ever added to frm.
     */
    View round, pos1, pos2, pos3, pos4, pos5, pos6, pos7, pos8, pos9, pos10, pos11, pos12, pos13, pos14, pos15, pos16, pos17, pos18, pos19, pos20, pos21, pos22, pos23, pos24, pos25, pos26, pos27, pos28, pos29, pos30, pos31, pos32, pos33, pos34, pos35, pos36, pos37, pos38, pos39, pos40, pos41, pos42, pos43, pos44, pos45, pos46, pos47, pos48, pos49;

    /**
     * Shows the entered name; its text is copied into name when the user moves on.
     */
    TextView txt_nm;

    /**
     * Thumbnails in list order: position i shows frame_list[i]. onItemClick and setimage each map
     * a position to a layout and an image view by hand, so reordering or inserting entries here
     * needs matching changes in both chains. Example: position 8 holds border_10, which maps to
     * pos10 and profile10.
     */
    int[] frame_list = new int[]{
            R.mipmap.border_0,
            R.mipmap.border_1,
            R.mipmap.border_2,
            R.mipmap.border_3,
            R.mipmap.border_4,
            R.mipmap.border_5,
            R.mipmap.border_7,
            R.mipmap.border_8,
            R.mipmap.border_10,
            R.mipmap.border_12,
            R.mipmap.border_15,
            R.mipmap.border_16,
            R.mipmap.border_18,
            R.mipmap.border_20,
            R.mipmap.border_21,
            R.mipmap.border_29,
            R.mipmap.border_32,
            R.mipmap.border_35,
            R.mipmap.border_42,
            R.mipmap.border_44,
            R.mipmap.border_46,
            R.mipmap.border_47,
            R.mipmap.border_48,
            R.mipmap.border_49,


    };

    /**
     * Adapter for hList, built in onCreate.
     */
    FrameListAdapter frameListAdapter;

    /**
     * Set from txt_nm when moving on to MainActivity; null until then.
     */
    public static String name = null;

    /**
     * Uris of the cropped pictures; both must be non-null before btn_nxt goes on. Being static,
     * they keep their values across new instances of this activity in the same process.
     */
    public static Uri profile_uri = null, cover_uri = null;

    /**
     * Which picture the pending pick belongs to: "cover" or "profile". It is set when a source
     * dialog opens and cleared by setimage after use. basisConfig and setimage compare it with ==,
     * which matches because it is only ever assigned these same string literals, and Java interns
     * identical literals.
     */
    String selected = null;

    /**
     * Uri of the latest crop. handleCropResult sets it and setimage uses it and then nulls it;
     * each source button also nulls it before a new pick.
     */
    public static Uri get_img;

    private static final String SAMPLE_CROPPED_IMAGE_NAME = "DpMaker";


    /**
     * Request codes that tell camera and gallery results apart in onActivityResult. They are
     * tested before UCrop.REQUEST_CROP, so neither may equal it.
     */
    protected static final int REQUEST_CAMERA = 111;

    protected static final int SELECT_FILE = 222;


    /**
     * True when camera and storage access are taken as granted. onCreate sets it when both are
     * already held, the dialog buttons raise it, and each permission answer recomputes it.
     */
    boolean permition = false;

    private static final int REQUEST_SELECT_PICTURE = 0x01;
    /**
     * File uri of the camera output, kept because onActivityResult crops from this uri rather than
     * from the intent the camera returns.
     */
    private Uri imageToUploadUri;

    /**
     * Sets up the screen in a fixed order: ads and permissions first, then every frame layout is
     * inflated and its image view found, then sizing is scheduled. The click listeners are
     * attached only after all these views exist, because they read the fields set above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

      // Ads and the more-apps drawer run only when the "bool" preference is true; with no stored
      // value the default false skips both. StartAppSDK.init comes first because loadads can call
      // StartAppAd.showAd on this very call when the counter is even.
      if(preferences.getBoolean("bool", false)) {

           StartAppSDK.init(this, getResources().getString(R.string.startapp), true);

           initviewformoreapps();
           loadads();
       }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A request is sent when CAMERA or READ_EXTERNAL_STORAGE is not granted. If both are
            // already held, permition is set to true and the picker dialogs start their intents
            // directly.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives later in onRequestPermissionsResult; until then permition
                // stays false.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
            } else {
                permition = true;
            }

        }


        // Views from the activity layout; the frame layouts below come from separate layout files.
        hList = (HorizontalListView) findViewById(R.id.frm_lst);
        txt_nm = (TextView) findViewById(R.id.txt_nm);
        btn_nxt = (ImageView) findViewById(R.id.btn_nxt);
        cover = (ImageView) findViewById(R.id.img_c);
        frm = (FrameLayout) findViewById(R.id.frame_view);
        lay_Cover = (RelativeLayout) findViewById(R.id.lay_cover);


        // Inflated with a null root, so the view stays detached until round_View adds it to frm.
        round = getLayoutInflater().inflate(R.layout.round_view, null);
        profile = (PorterShapeImageView) round.findViewById(R.id.img_p);


        pos1 = getLayoutInflater().inflate(R.layout.border1, null);
        profile1 = (PorterShapeImageView) pos1.findViewById(R.id.img_p);

        pos2 = getLayoutInflater().inflate(R.layout.border2, null);
        profile2 = (PorterShapeImageView) pos2.findViewById(R.id.img_p);

        pos3 = getLayoutInflater().inflate(R.layout.border3, null);
        profile3 = (PorterShapeImageView) pos3.findViewById(R.id.img_p);

        pos4 = getLayoutInflater().inflate(R.layout.border4, null);
        profile4 = (PorterShapeImageView) pos4.findViewById(R.id.img_p);

        pos5 = getLayoutInflater().inflate(R.layout.border5, null);
        profile5 = (PorterShapeImageView) pos5.findViewById(R.id.img_p);

        pos6 = getLayoutInflater().inflate(R.layout.border6, null);
        profile6 = (PorterShapeImageView) pos6.findViewById(R.id.img_p);

        pos7 = getLayoutInflater().inflate(R.layout.border7, null);
        profile7 = (PorterShapeImageView) pos7.findViewById(R.id.img_p);

        pos8 = getLayoutInflater().inflate(R.layout.border8, null);
        profile8 = (PorterShapeImageView) pos8.findViewById(R.id.img_p);

        pos9 = getLayoutInflater().inflate(R.layout.border9, null);
        profile9 = (PorterShapeImageView) pos9.findViewById(R.id.img_p);

        pos10 = getLayoutInflater().inflate(R.layout.border10, null);
        profile10 = (PorterShapeImageView) pos10.findViewById(R.id.img_p);

        pos11 = getLayoutInflater().inflate(R.layout.border11, null);
        profile11 = (PorterShapeImageView) pos11.findViewById(R.id.img_p);

        pos12 = getLayoutInflater().inflate(R.layout.border12, null);
        profile12 = (PorterShapeImageView) pos12.findViewById(R.id.img_p);

        pos13 = getLayoutInflater().inflate(R.layout.border13, null);
        profile13 = (PorterShapeImageView) pos13.findViewById(R.id.img_p);

        pos14 = getLayoutInflater().inflate(R.layout.border14, null);
        profile14 = (PorterShapeImageView) pos14.findViewById(R.id.img_p);

        pos15 = getLayoutInflater().inflate(R.layout.border15, null);
        profile15 = (PorterShapeImageView) pos15.findViewById(R.id.img_p);

        pos16 = getLayoutInflater().inflate(R.layout.border16, null);
        profile16 = (PorterShapeImageView) pos16.findViewById(R.id.img_p);

        pos17 = getLayoutInflater().inflate(R.layout.border17, null);
        profile17 = (PorterShapeImageView) pos17.findViewById(R.id.img_p);

        pos18 = getLayoutInflater().inflate(R.layout.border18, null);
        profile18 = (PorterShapeImageView) pos18.findViewById(R.id.img_p);

        pos19 = getLayoutInflater().inflate(R.layout.border19, null);
        profile19 = (PorterShapeImageView) pos19.findViewById(R.id.img_p);

        pos20 = getLayoutInflater().inflate(R.layout.border20, null);
        // pos20 is the only frame attached here, so it is the one visible before any list tap even
        // though sel_pos starts at 0. This is why setimage always sets profile20 as well.
        frm.addView(pos20);
        profile20 = (PorterShapeImageView) pos20.findViewById(R.id.img_p);

        pos21 = getLayoutInflater().inflate(R.layout.border21, null);
        profile21 = (PorterShapeImageView) pos21.findViewById(R.id.img_p);

        pos22 = getLayoutInflater().inflate(R.layout.border22, null);
        profile22 = (PorterShapeImageView) pos22.findViewById(R.id.img_p);

        pos23 = getLayoutInflater().inflate(R.layout.border23, null);
        profile23 = (PorterShapeImageView) pos23.findViewById(R.id.img_p);

        pos24 = getLayoutInflater().inflate(R.layout.border24, null);
        profile24 = (PorterShapeImageView) pos24.findViewById(R.id.img_p);

        pos25 = getLayoutInflater().inflate(R.layout.border25, null);
        profile25 = (PorterShapeImageView) pos25.findViewById(R.id.img_p);

        pos26 = getLayoutInflater().inflate(R.layout.border26, null);
        profile26 = (PorterShapeImageView) pos26.findViewById(R.id.img_p);

        pos27 = getLayoutInflater().inflate(R.layout.border27, null);
        profile27 = (PorterShapeImageView) pos27.findViewById(R.id.img_p);

        pos28 = getLayoutInflater().inflate(R.layout.border28, null);
        profile28 = (PorterShapeImageView) pos28.findViewById(R.id.img_p);

        pos29 = getLayoutInflater().inflate(R.layout.border29, null);
        profile29 = (PorterShapeImageView) pos29.findViewById(R.id.img_p);

        pos30 = getLayoutInflater().inflate(R.layout.border30, null);
        profile30 = (PorterShapeImageView) pos30.findViewById(R.id.img_p);

        pos31 = getLayoutInflater().inflate(R.layout.border31, null);
        profile31 = (PorterShapeImageView) pos31.findViewById(R.id.img_p);

        pos32 = getLayoutInflater().inflate(R.layout.border32, null);
        profile32 = (PorterShapeImageView) pos32.findViewById(R.id.img_p);

        pos33 = getLayoutInflater().inflate(R.layout.border33, null);
        profile33 = (PorterShapeImageView) pos33.findViewById(R.id.img_p);

        pos34 = getLayoutInflater().inflate(R.layout.border34, null);
        profile34 = (PorterShapeImageView) pos34.findViewById(R.id.img_p);

        pos35 = getLayoutInflater().inflate(R.layout.border35, null);
        profile35 = (PorterShapeImageView) pos35.findViewById(R.id.img_p);

        pos36 = getLayoutInflater().inflate(R.layout.border36, null);
        profile36 = (PorterShapeImageView) pos36.findViewById(R.id.img_p);

        pos37 = getLayoutInflater().inflate(R.layout.border37, null);
        profile37 = (PorterShapeImageView) pos37.findViewById(R.id.img_p);

        pos38 = getLayoutInflater().inflate(R.layout.border38, null);
        profile38 = (PorterShapeImageView) pos38.findViewById(R.id.img_p);

        pos39 = getLayoutInflater().inflate(R.layout.border39, null);
        profile39 = (PorterShapeImageView) pos39.findViewById(R.id.img_p);

        pos40 = getLayoutInflater().inflate(R.layout.border40, null);
        profile40 = (PorterShapeImageView) pos40.findViewById(R.id.img_p);

        pos41 = getLayoutInflater().inflate(R.layout.border41, null);
        profile41 = (PorterShapeImageView) pos41.findViewById(R.id.img_p);

        pos42 = getLayoutInflater().inflate(R.layout.border42, null);
        profile42 = (PorterShapeImageView) pos42.findViewById(R.id.img_p);

        pos43 = getLayoutInflater().inflate(R.layout.border43, null);
        profile43 = (PorterShapeImageView) pos43.findViewById(R.id.img_p);

        pos44 = getLayoutInflater().inflate(R.layout.border44, null);
        profile44 = (PorterShapeImageView) pos44.findViewById(R.id.img_p);

        pos45 = getLayoutInflater().inflate(R.layout.border45, null);
        profile45 = (PorterShapeImageView) pos45.findViewById(R.id.img_p);

        pos46 = getLayoutInflater().inflate(R.layout.border46, null);
        profile46 = (PorterShapeImageView) pos46.findViewById(R.id.img_p);

        pos47 = getLayoutInflater().inflate(R.layout.border47, null);
        profile47 = (PorterShapeImageView) pos47.findViewById(R.id.img_p);

        pos48 = getLayoutInflater().inflate(R.layout.border48, null);
        profile48 = (PorterShapeImageView) pos48.findViewById(R.id.img_p);

        pos49 = getLayoutInflater().inflate(R.layout.border49, null);
        profile49 = (PorterShapeImageView) pos49.findViewById(R.id.img_p);


        // Runs after every profile view exists, because the delayed task reads the layout params
        // of all fifty.
        handle_img_Size();


        // Opens a dialog to edit the name. When ads are on, each tap also runs loadads and so
        // advances the ad counter.
        txt_nm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(preferences.getBoolean("bool", false)) {

                    loadads();
                }
                final Dialog dialog = new Dialog(First_ActivityForChoce_Pic.this, R.style.cust_dialog);
                dialog.setContentView(R.layout.enter_name_dialog);
                final EditText edt_nm = (EditText) dialog.findViewById(R.id.edt_nm);
                // Fills the dialog with the current label text, which is the "Your Name"
                // placeholder after a cancel.
                edt_nm.setText(txt_nm.getText().toString());
                View btn_cancle = dialog.findViewById(R.id.btn_cancle);
                btn_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Cancelling resets the label to the placeholder instead of keeping the
                        // text it had before.
                        txt_nm.setText("Your Name");

                        dialog.cancel();
                    }
                });

                View btn_ok = dialog.findViewById(R.id.btn_ok);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String firstCharacter;
                        // Empty input is refused with a toast and the dialog stays open, so
                        // charAt(0) below is reached only for non-empty text.
                        if(edt_nm.getText().toString().equals("")){
                            Toast.makeText(First_ActivityForChoce_Pic.this, "Enter Your Name",
                                    Toast.LENGTH_SHORT).show();
                        }else
                        {
                            firstCharacter=Character.toString(edt_nm.getText().toString().charAt(0));
                            Log.e("firstCharacter ", " ***** is : "+edt_nm.getText().toString().charAt(0));
                            // Only a leading space is rejected: " Sam" is refused, while "Sam "
                            // and "S am" are accepted.
                            if(firstCharacter.equals(" ")){

                                Toast.makeText(First_ActivityForChoce_Pic.this, "Invalid Name",
                                        Toast.LENGTH_SHORT).show();
                            }else {
                                txt_nm.setText(edt_nm.getText().toString());
                                dialog.cancel();
                            }
                        }

                    }
                });

                dialog.show();
            }
        });

        // Moves on only when both pictures exist; otherwise a toast asks for them and nothing else
        // changes.
        btn_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cover_uri != null && profile_uri != null) {
                    // The label's current text is passed on, placeholder included, since the name
                    // is not checked here.
                    name = txt_nm.getText().toString();
                    Intent i = new Intent(First_ActivityForChoce_Pic.this, MainActivity.class);
                    // finish() only marks this activity to close, so startActivity still runs, and
                    // back from MainActivity does not return to this screen.
                    finish();
                    startActivity(i);
                } else {
                    Toast.makeText(First_ActivityForChoce_Pic.this, "Please Select Profile & Cover", Toast.LENGTH_SHORT).show();

                }


            }
        });


        // Opens the camera or gallery dialog for the cover picture.
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks the pending pick as the cover; startCropActivity reads this for the 16:9
                // ratio and setimage reads it for the target view.
                selected = null;
                selected = "cover";

                final Dialog edit = new Dialog(First_ActivityForChoce_Pic.this, R.style.MyTheme);
                edit.setContentView(R.layout.get_photo_dialog);

                // On API 21 and above, the cached permition flag decides whether to capture at
                // once or to check the real grants first; below 21 the capture starts directly.
                edit.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears any leftover crop uri before a new pick begins.
                        get_img = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (permition) {
                                Intent captureIntent =
                                        new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                // Every capture writes to the same file at the root of external
                                // storage, replacing the previous photo.
                                File f = new File(Environment.getExternalStorageDirectory(), "POST_IMAGE" + ".jpg");
                                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                                // Kept in a field because camera shots are read from this uri
                                // rather than from the returned intent.
                                imageToUploadUri = Uri.fromFile(f);
                                startActivityForResult(captureIntent, REQUEST_CAMERA);
                            } else {
                                // With permition false the real grants are checked: if either
                                // permission is not granted a request is sent and no capture
                                // starts on this tap; if both are held the capture starts at once.
                                if (ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this,
                                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                                        ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this,
                                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    Toast.makeText(First_ActivityForChoce_Pic.this, "Please click allow button", Toast.LENGTH_SHORT).show();
                                    ActivityCompat.requestPermissions(First_ActivityForChoce_Pic.this,
                                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                            MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
                                } else {
                                    Intent captureIntent =
                                            new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                    File f = new File(Environment.getExternalStorageDirectory(), "POST_IMAGE" + ".jpg");
                                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                                    imageToUploadUri = Uri.fromFile(f);
                                    startActivityForResult(captureIntent, REQUEST_CAMERA);
                                }
                                // permition is set after a request, before the user answers;
                                // onRequestPermissionsResult then sets it from the answer.
                                permition = true;
                            }

                        } else {
                            Intent captureIntent =
                                    new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            File f = new File(Environment.getExternalStorageDirectory(), "POST_IMAGE" + ".jpg");
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                            imageToUploadUri = Uri.fromFile(f);
                            startActivityForResult(captureIntent, REQUEST_CAMERA);


                        }

                        // The dialog closes on every path, including when only a permission
                        // request was sent.
                        edit.cancel();
                    }
                });

                // Opens the system picker for images in external media storage, behind the same
                // permission flag as the camera.
                edit.findViewById(R.id.galery).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        get_img = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (permition) {
                                Intent intent = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                // The picker returns the chosen item's uri in the result intent,
                                // and onActivityResult passes it to the crop step.
                                startActivityForResult(intent, SELECT_FILE);
                            } else {
                                if (ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this,
                                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this,
                                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    Toast.makeText(First_ActivityForChoce_Pic.this, "Please click allow button", Toast.LENGTH_SHORT).show();
                                    ActivityCompat.requestPermissions(First_ActivityForChoce_Pic.this,
                                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                            MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
                                    // As with the camera button, the flag is raised as soon as the
                                    // request is sent, and the answer then sets it.
                                    permition = true;
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                    startActivityForResult(intent, SELECT_FILE);

                                }

                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                            startActivityForResult(intent, SELECT_FILE);
                        }

                        edit.cancel();
                    }
                });

                edit.show();

            }
        });

        // Every profile view opens the same dialog. The tapped view is passed along, but setimage
        // chooses the view that shows the result from sel_pos.
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                get_img_dialog(v);

            }

        });


        profile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                get_img_dialog(v);
            }
        });

        profile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                get_img_dialog(v);

            }
        });

        profile3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                get_img_dialog(v);

            }
        });

        profile4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });
        profile12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });
        profile23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        profile49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_img_dialog(v);

            }
        });

        // The adapter sizes and draws from frame_list, so frame_list's order defines what each list
        // position shows.
        frameListAdapter = new FrameListAdapter(First_ActivityForChoce_Pic.this, frame_list);
        hList.setAdapter(frameListAdapter);

        // Swaps the on-screen frame for the tapped one and copies the current profile picture into
        // the new frame's image view, which otherwise holds nothing or an older picture.
        hList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Stores both the drawable id and the position; setimage later uses sel_pos to
                // pick the image view.
                frame_selected = frame_list[position];
                sel_pos = position;

                // Each branch clears frm first. The layouts are reused, and adding a view that
                // still has a parent throws IllegalStateException, so even tapping the same entry
                // twice needs the removal. While profile_uri is still null, setImageURI receives
                // null.
                if (position == 0) {

                    frm.removeAllViews();
                    round_View();

                    profile.setImageURI(profile_uri);


                } else if (position == 1) {

                    frm.removeAllViews();
                    posi_1();

                    profile1.setImageURI(profile_uri);

                } else if (position == 2) {

                    frm.removeAllViews();
                    posi_2();

                    profile2.setImageURI(profile_uri);

                } else if (position == 3) {

                    frm.removeAllViews();
                    posi_3();

                    profile3.setImageURI(profile_uri);

                } else if (position == 4) {

                    frm.removeAllViews();
                    posi_4();

                    profile4.setImageURI(profile_uri);

                } else if (position == 5) {

                    frm.removeAllViews();
                    posi_5();

                    profile5.setImageURI(profile_uri);

                } else if (position == 6) {

                    frm.removeAllViews();
                    // From here the list position and the frame number differ, because frame_list
                    // skips some border numbers. Position 6 is border_7, so posi_7 and profile7
                    // are used.
                    posi_7();

                    profile7.setImageURI(profile_uri);

                } else if (position == 7) {

                    frm.removeAllViews();
                    posi_8();

                    profile8.setImageURI(profile_uri);

                }else if (position == 8) {

                    frm.removeAllViews();
                    posi_10();

                    profile10.setImageURI(profile_uri);

                }else if (position == 9) {

                    frm.removeAllViews();
                    posi_12();

                    profile12.setImageURI(profile_uri);

                }else if (position == 10) {

                    frm.removeAllViews();
                    posi_15();

                    profile15.setImageURI(profile_uri);

                }else if (position == 11) {

                    frm.removeAllViews();
                    posi_16();

                    profile16.setImageURI(profile_uri);

                }else if (position == 12) {

                    frm.removeAllViews();
                    posi_18();

                    profile18.setImageURI(profile_uri);

                }else if (position == 13) {

                    frm.removeAllViews();
                    posi_20();

                    profile20.setImageURI(profile_uri);

                }else if (position == 14) {

                    frm.removeAllViews();
                    posi_21();

                    profile21.setImageURI(profile_uri);

                }else if (position == 15) {

                    frm.removeAllViews();
                    posi_29();

                    profile29.setImageURI(profile_uri);

                }else if (position == 16) {

                    frm.removeAllViews();
                    posi_32();

                    profile32.setImageURI(profile_uri);

                }else if (position == 17) {

                    frm.removeAllViews();
                    posi_35();

                    profile35.setImageURI(profile_uri);

                }else if (position == 18) {

                    frm.removeAllViews();
                    posi_42();

                    profile42.setImageURI(profile_uri);

                }else if (position == 19) {

                    frm.removeAllViews();
                    posi_44();

                    profile44.setImageURI(profile_uri);

                }else if (position == 20) {

                    frm.removeAllViews();
                    posi_46();

                    profile46.setImageURI(profile_uri);

                }else if (position == 21) {

                    frm.removeAllViews();
                    posi_47();

                    profile47.setImageURI(profile_uri);

                }else if (position == 22) {

                    frm.removeAllViews();
                    posi_48();

                    profile48.setImageURI(profile_uri);

                }else if (position == 23) {

                    frm.removeAllViews();
                    posi_49();

                    profile49.setImageURI(profile_uri);

                }

            }
        });
    }

    /**
     * sel_pos is the last tapped list position, 0 to 23 with this frame_list, and starts at 0;
     * setimage maps it to an image view with the same table as onItemClick.
     */
    int sel_img,sel_pos,select_pic;

    private void removeAbov_img() {

        if (sel_img == 0) {
            profile.setImageURI(null);
        }


    }


    /**
     * Makes every profile image a square whose side is lay_Cover's height. The work runs 200 ms
     * later so that the first layout pass has usually finished; a view that has not been laid out
     * reports height 0, which would give zero-size images.
     */
    private void handle_img_Size() {


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                ViewGroup.LayoutParams layoutParams = profile.getLayoutParams();

                // Example: a cover area 400 px tall gives each profile image 400 by 400 px,
                // whatever the cover's width.
                layoutParams.width = lay_Cover.getHeight();

                layoutParams.height = lay_Cover.getHeight();

                profile.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = profile1.getLayoutParams();

                layoutParams1.width = lay_Cover.getHeight();

                layoutParams1.height = lay_Cover.getHeight();

                profile1.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams2 = profile2.getLayoutParams();

                layoutParams2.width = lay_Cover.getHeight();

                layoutParams2.height = lay_Cover.getHeight();

                profile2.setLayoutParams(layoutParams2);

                ViewGroup.LayoutParams layoutParams3 = profile3.getLayoutParams();

                layoutParams3.width = lay_Cover.getHeight();

                layoutParams3.height = lay_Cover.getHeight();

                profile3.setLayoutParams(layoutParams3);

                ViewGroup.LayoutParams layoutParams4 = profile4.getLayoutParams();

                layoutParams4.width = lay_Cover.getHeight();

                layoutParams4.height = lay_Cover.getHeight();

                profile4.setLayoutParams(layoutParams4);

                ViewGroup.LayoutParams layoutParams5 = profile5.getLayoutParams();

                layoutParams5.width = lay_Cover.getHeight();

                layoutParams5.height = lay_Cover.getHeight();

                profile5.setLayoutParams(layoutParams5);

                ViewGroup.LayoutParams layoutParams6 = profile6.getLayoutParams();

                layoutParams6.width = lay_Cover.getHeight();

                layoutParams6.height = lay_Cover.getHeight();

                profile6.setLayoutParams(layoutParams6);

                ViewGroup.LayoutParams layoutParams7 = profile7.getLayoutParams();

                layoutParams7.width = lay_Cover.getHeight();

                layoutParams7.height = lay_Cover.getHeight();

                profile7.setLayoutParams(layoutParams7);

                ViewGroup.LayoutParams layoutParams8 = profile8.getLayoutParams();

                layoutParams8.width = lay_Cover.getHeight();

                layoutParams8.height = lay_Cover.getHeight();

                profile8.setLayoutParams(layoutParams8);

                ViewGroup.LayoutParams layoutParams9 = profile9.getLayoutParams();

                layoutParams9.width = lay_Cover.getHeight();

                layoutParams9.height = lay_Cover.getHeight();

                profile9.setLayoutParams(layoutParams9);

                ViewGroup.LayoutParams layoutParams10 = profile10.getLayoutParams();

                layoutParams10.width = lay_Cover.getHeight();

                layoutParams10.height = lay_Cover.getHeight();

                profile10.setLayoutParams(layoutParams10);

                ViewGroup.LayoutParams layoutParams11 = profile11.getLayoutParams();

                layoutParams11.width = lay_Cover.getHeight();

                layoutParams11.height = lay_Cover.getHeight();

                profile11.setLayoutParams(layoutParams11);

                ViewGroup.LayoutParams layoutParams12 = profile12.getLayoutParams();

                layoutParams12.width = lay_Cover.getHeight();

                layoutParams12.height = lay_Cover.getHeight();

                profile12.setLayoutParams(layoutParams12);

                ViewGroup.LayoutParams layoutParams13 = profile13.getLayoutParams();

                layoutParams13.width = lay_Cover.getHeight();

                layoutParams13.height = lay_Cover.getHeight();

                profile13.setLayoutParams(layoutParams13);

                ViewGroup.LayoutParams layoutParams14 = profile14.getLayoutParams();

                layoutParams14.width = lay_Cover.getHeight();

                layoutParams14.height = lay_Cover.getHeight();

                profile14.setLayoutParams(layoutParams14);

                ViewGroup.LayoutParams layoutParams15 = profile15.getLayoutParams();

                layoutParams15.width = lay_Cover.getHeight();

                layoutParams15.height = lay_Cover.getHeight();

                profile15.setLayoutParams(layoutParams15);

                ViewGroup.LayoutParams layoutParams16 = profile16.getLayoutParams();

                layoutParams16.width = lay_Cover.getHeight();

                layoutParams16.height = lay_Cover.getHeight();

                profile16.setLayoutParams(layoutParams16);

                ViewGroup.LayoutParams layoutParams17 = profile17.getLayoutParams();

                layoutParams17.width = lay_Cover.getHeight();

                layoutParams17.height = lay_Cover.getHeight();

                profile17.setLayoutParams(layoutParams17);

                ViewGroup.LayoutParams layoutParams18 = profile18.getLayoutParams();

                layoutParams18.width = lay_Cover.getHeight();

                layoutParams18.height = lay_Cover.getHeight();

                profile18.setLayoutParams(layoutParams18);

                ViewGroup.LayoutParams layoutParams19 = profile19.getLayoutParams();

                layoutParams19.width = lay_Cover.getHeight();

                layoutParams19.height = lay_Cover.getHeight();

                profile19.setLayoutParams(layoutParams19);

                ViewGroup.LayoutParams layoutParams20 = profile20.getLayoutParams();

                layoutParams20.width = lay_Cover.getHeight();

                layoutParams20.height = lay_Cover.getHeight();

                profile20.setLayoutParams(layoutParams20);

                ViewGroup.LayoutParams layoutParams21 = profile21.getLayoutParams();

                layoutParams21.width = lay_Cover.getHeight();

                layoutParams21.height = lay_Cover.getHeight();

                profile21.setLayoutParams(layoutParams21);

                ViewGroup.LayoutParams layoutParams22 = profile22.getLayoutParams();

                layoutParams22.width = lay_Cover.getHeight();

                layoutParams22.height = lay_Cover.getHeight();

                profile22.setLayoutParams(layoutParams22);

                ViewGroup.LayoutParams layoutParams23 = profile23.getLayoutParams();

                layoutParams23.width = lay_Cover.getHeight();

                layoutParams23.height = lay_Cover.getHeight();

                profile23.setLayoutParams(layoutParams23);

                ViewGroup.LayoutParams layoutParams24 = profile24.getLayoutParams();

                layoutParams24.width = lay_Cover.getHeight();

                layoutParams24.height = lay_Cover.getHeight();

                profile24.setLayoutParams(layoutParams24);

                ViewGroup.LayoutParams layoutParams25 = profile25.getLayoutParams();

                layoutParams25.width = lay_Cover.getHeight();

                layoutParams25.height = lay_Cover.getHeight();

                profile25.setLayoutParams(layoutParams25);

                ViewGroup.LayoutParams layoutParams26 = profile26.getLayoutParams();

                layoutParams26.width = lay_Cover.getHeight();

                layoutParams26.height = lay_Cover.getHeight();

                profile26.setLayoutParams(layoutParams26);

                ViewGroup.LayoutParams layoutParams27 = profile27.getLayoutParams();

                layoutParams27.width = lay_Cover.getHeight();

                layoutParams27.height = lay_Cover.getHeight();

                profile27.setLayoutParams(layoutParams27);

                ViewGroup.LayoutParams layoutParams28 = profile28.getLayoutParams();

                layoutParams28.width = lay_Cover.getHeight();

                layoutParams28.height = lay_Cover.getHeight();

                profile28.setLayoutParams(layoutParams28);

                ViewGroup.LayoutParams layoutParams29 = profile29.getLayoutParams();

                layoutParams29.width = lay_Cover.getHeight();

                layoutParams29.height = lay_Cover.getHeight();

                profile29.setLayoutParams(layoutParams29);

                ViewGroup.LayoutParams layoutParams30 = profile30.getLayoutParams();

                layoutParams30.width = lay_Cover.getHeight();

                layoutParams30.height = lay_Cover.getHeight();

                profile30.setLayoutParams(layoutParams30);

                ViewGroup.LayoutParams layoutParams31 = profile31.getLayoutParams();

                layoutParams31.width = lay_Cover.getHeight();

                layoutParams31.height = lay_Cover.getHeight();

                profile31.setLayoutParams(layoutParams31);

                ViewGroup.LayoutParams layoutParams32 = profile32.getLayoutParams();

                layoutParams32.width = lay_Cover.getHeight();

                layoutParams32.height = lay_Cover.getHeight();

                profile32.setLayoutParams(layoutParams32);

                ViewGroup.LayoutParams layoutParams33 = profile33.getLayoutParams();

                layoutParams33.width = lay_Cover.getHeight();

                layoutParams33.height = lay_Cover.getHeight();

                profile33.setLayoutParams(layoutParams33);

                ViewGroup.LayoutParams layoutParams34 = profile34.getLayoutParams();

                layoutParams34.width = lay_Cover.getHeight();

                layoutParams34.height = lay_Cover.getHeight();

                profile34.setLayoutParams(layoutParams34);

                ViewGroup.LayoutParams layoutParams35 = profile35.getLayoutParams();

                layoutParams35.width = lay_Cover.getHeight();

                layoutParams35.height = lay_Cover.getHeight();

                profile35.setLayoutParams(layoutParams35);

                ViewGroup.LayoutParams layoutParams36 = profile36.getLayoutParams();

                layoutParams36.width = lay_Cover.getHeight();

                layoutParams36.height = lay_Cover.getHeight();

                profile36.setLayoutParams(layoutParams36);

                ViewGroup.LayoutParams layoutParams37 = profile37.getLayoutParams();

                layoutParams37.width = lay_Cover.getHeight();

                layoutParams37.height = lay_Cover.getHeight();

                profile37.setLayoutParams(layoutParams37);

                ViewGroup.LayoutParams layoutParams38 = profile38.getLayoutParams();

                layoutParams38.width = lay_Cover.getHeight();

                layoutParams38.height = lay_Cover.getHeight();

                profile38.setLayoutParams(layoutParams38);

                ViewGroup.LayoutParams layoutParams39 = profile39.getLayoutParams();

                layoutParams39.width = lay_Cover.getHeight();

                layoutParams39.height = lay_Cover.getHeight();

                profile39.setLayoutParams(layoutParams39);

                ViewGroup.LayoutParams layoutParams40 = profile40.getLayoutParams();

                layoutParams40.width = lay_Cover.getHeight();

                layoutParams40.height = lay_Cover.getHeight();

                profile40.setLayoutParams(layoutParams40);

                ViewGroup.LayoutParams layoutParams41 = profile41.getLayoutParams();

                layoutParams41.width = lay_Cover.getHeight();

                layoutParams41.height = lay_Cover.getHeight();

                profile41.setLayoutParams(layoutParams41);


                ViewGroup.LayoutParams layoutParams42 = profile42.getLayoutParams();

                layoutParams42.width = lay_Cover.getHeight();

                layoutParams42.height = lay_Cover.getHeight();

                profile42.setLayoutParams(layoutParams42);

                ViewGroup.LayoutParams layoutParams43 = profile43.getLayoutParams();

                layoutParams43.width = lay_Cover.getHeight();

                layoutParams43.height = lay_Cover.getHeight();

                profile43.setLayoutParams(layoutParams43);

                ViewGroup.LayoutParams layoutParams44 = profile44.getLayoutParams();

                layoutParams44.width = lay_Cover.getHeight();

                layoutParams44.height = lay_Cover.getHeight();

                profile44.setLayoutParams(layoutParams44);

                ViewGroup.LayoutParams layoutParams45 = profile45.getLayoutParams();

                layoutParams45.width = lay_Cover.getHeight();

                layoutParams45.height = lay_Cover.getHeight();

                profile45.setLayoutParams(layoutParams45);

                ViewGroup.LayoutParams layoutParams46 = profile46.getLayoutParams();

                layoutParams46.width = lay_Cover.getHeight();

                layoutParams46.height = lay_Cover.getHeight();

                profile46.setLayoutParams(layoutParams46);

                ViewGroup.LayoutParams layoutParams47 = profile47.getLayoutParams();

                layoutParams47.width = lay_Cover.getHeight();

                layoutParams47.height = lay_Cover.getHeight();

                profile47.setLayoutParams(layoutParams47);

                ViewGroup.LayoutParams layoutParams48 = profile48.getLayoutParams();

                layoutParams48.width = lay_Cover.getHeight();

                layoutParams48.height = lay_Cover.getHeight();

                profile48.setLayoutParams(layoutParams48);

                ViewGroup.LayoutParams layoutParams49 = profile49.getLayoutParams();

                layoutParams49.width = lay_Cover.getHeight();

                layoutParams49.height = lay_Cover.getHeight();

                profile49.setLayoutParams(layoutParams49);

            }
        }, 200);

    }

    /**
     * Same camera and gallery flow as the cover dialog, except that the pick is marked "profile",
     * which gives a 1:1 crop and sends the result to a profile view.
     */
    private void get_img_dialog(View v) {

        selected = null;
        selected = "profile";
        // Each of the dialog's two buttons closes it after acting.
        final Dialog edit = new Dialog(First_ActivityForChoce_Pic.this, R.style.MyTheme);
        edit.setContentView(R.layout.get_photo_dialog);

        edit.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                get_img = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (permition) {
                        Intent captureIntent =
                                new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        // Same fixed output file as the cover's camera path, so cover and profile
                        // captures overwrite each other.
                        File f = new File(Environment.getExternalStorageDirectory(), "POST_IMAGE" + ".jpg");

                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                        imageToUploadUri = Uri.fromFile(f);
                        startActivityForResult(captureIntent, REQUEST_CAMERA);


                    } else {


                        // Same grant check as the cover's camera button.
                        if (ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this,
                                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(First_ActivityForChoce_Pic.this, "Please click allow button", Toast.LENGTH_SHORT).show();
                            ActivityCompat.requestPermissions(First_ActivityForChoce_Pic.this,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
                        } else {
                            Intent captureIntent =
                                    new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            File f = new File(Environment.getExternalStorageDirectory(), "POST_IMAGE" + ".jpg");
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                            imageToUploadUri = Uri.fromFile(f);
                            startActivityForResult(captureIntent, REQUEST_CAMERA);

                        }


                        // The flag is raised after a request as well as after a direct capture, so
                        // later taps skip the permission check unless the request is denied.
                        permition = true;
                    }

                } else {

                    Intent captureIntent =
                            new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    File f = new File(Environment.getExternalStorageDirectory(), "POST_IMAGE" + ".jpg");

                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                    imageToUploadUri = Uri.fromFile(f);
                    startActivityForResult(captureIntent, REQUEST_CAMERA);
                }

                edit.cancel();
            }
        });

        edit.findViewById(R.id.galery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                get_img = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (permition) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        startActivityForResult(intent, SELECT_FILE);
                    } else {
                        if (ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(First_ActivityForChoce_Pic.this,
                                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(First_ActivityForChoce_Pic.this, "Please click allow button", Toast.LENGTH_SHORT).show();
                            ActivityCompat.requestPermissions(First_ActivityForChoce_Pic.this,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CAMERA_AND_STORAGE);
                            permition = true;
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                            startActivityForResult(intent, SELECT_FILE);

                        }

                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(intent, SELECT_FILE);
                }

                edit.cancel();
            }
        });

        edit.show();
    }

    /**
     * Attaches one prepared layout to frm. Like each posi_N method, it expects frm to be empty,
     * because a view cannot be added while it still has a parent.
     */
    private void round_View() {

        frm.addView(round);
    }

    private void posi_1() {
        frm.addView(pos1);
    }

    private void posi_2() {

        frm.addView(pos2);


    }

    private void posi_3() {

        frm.addView(pos3);

    }

    private void posi_4() {
        frm.addView(pos4);

    }

    private void posi_5() {
        frm.addView(pos5);

    }

    private void posi_6() {
        frm.addView(pos6);

    }

    private void posi_7() {
        frm.addView(pos7);

    }

    private void posi_8() {
        frm.addView(pos8);

    }

    private void posi_9() {
        frm.addView(pos9);

    }

    private void posi_10() {
        frm.addView(pos10);

    }

    private void posi_11() {
        frm.addView(pos11);

    }

    private void posi_12() {
        frm.addView(pos12);

    }

    private void posi_13() {
        frm.addView(pos13);

    }

    private void posi_14() {
        frm.addView(pos14);

    }

    private void posi_15() {
        frm.addView(pos15);

    }

    private void posi_16() {
        frm.addView(pos16);

    }

    private void posi_17() {
        frm.addView(pos17);

    }

    private void posi_18() {
        frm.addView(pos18);

    }

    private void posi_19() {
        frm.addView(pos19);

    }

    private void posi_20() {
        frm.addView(pos20);

    }

    private void posi_21() {
        frm.addView(pos21);

    }

    private void posi_22() {
        frm.addView(pos22);

    }

    private void posi_23() {
        frm.addView(pos23);

    }

    private void posi_24() {
        frm.addView(pos24);

    }

    private void posi_25() {
        frm.addView(pos25);

    }

    private void posi_26() {
        frm.addView(pos26);

    }

    private void posi_27() {
        frm.addView(pos27);

    }

    private void posi_28() {
        frm.addView(pos28);

    }

    private void posi_29() {
        frm.addView(pos29);

    }

    private void posi_30() {
        frm.addView(pos30);

    }


    private void posi_31() {
        frm.addView(pos31);

    }

    private void posi_32() {
        frm.addView(pos32);

    }

    private void posi_33() {
        frm.addView(pos33);

    }

    private void posi_34() {
        frm.addView(pos34);

    }

    private void posi_35() {
        frm.addView(pos35);

    }
    private void posi_36() {
        frm.addView(pos36);

    }
    private void posi_37() {
        frm.addView(pos37);

    }

    private void posi_38() {
        frm.addView(pos38);

    }
    private void posi_39() {
        frm.addView(pos39);

    }
    private void posi_40() {
        frm.addView(pos40);

    }
    private void posi_41() {
        frm.addView(pos41);

    }
    private void posi_42() {
        frm.addView(pos42);

    }
    private void posi_43() {
        frm.addView(pos43);

    }
    private void posi_44() {
        frm.addView(pos44);

    }
    private void posi_45() {
        frm.addView(pos45);

    }
    private void posi_46() {
        frm.addView(pos46);

    }
    private void posi_47() {
        frm.addView(pos47);

    }
    private void posi_48() {
        frm.addView(pos48);

    }
    private void posi_49() {
        frm.addView(pos49);

    }



    /**
     * Logs the error and shows its message in a long toast; it does nothing when the intent
     * carries no uCrop error.
     */
    private void handleCropError(@NonNull Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("Now", "handleCropError: ", cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permition holds only when every requested permission was granted, so a denial sends
        // the next tap back to the checks instead of straight to the camera.
        permition = grantResults.length > 0;
        // Example: results GRANTED and DENIED give true, then true, then false. An empty array
        // skips the loop and keeps the false from the length test.
        for (int grantResult : grantResults) {
            permition &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Sends a gallery pick or camera shot to the crop screen, and the crop's own result to
     * handleCropResult. Cancelled results of any kind change nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("Now on Activity", "Result is Run");
        if (resultCode == RESULT_OK) {
            Log.e("Now Result Code", "If is Run");
            if (requestCode == SELECT_FILE) {
                Log.e("Now Request Code", "if is Run");

                // For a gallery pick the uri comes from the returned intent; a null uri leaves the
                // screen unchanged.
                Uri selectedUri = data.getData();
                if (selectedUri != null) {
                    Log.e("Now Selected Uri", "if is Run");
                    Log.e("Now Selected Uri", "is " + selectedUri);

                    startCropActivity(selectedUri);


                }
            } else if (requestCode == REQUEST_CAMERA) {
                Log.e("Now Request Code", "Else if is Run");

                // For a camera shot the photo is read from the file uri saved before launch, not
                // from data.
                if (imageToUploadUri != null) {
                    Log.e("Now Selected Uri", "if is Run");

                    startCropActivity(imageToUploadUri);


                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The crop screen's result carries the output uri.
                handleCropResult(data);
            }
        }
        // Tested outside the RESULT_OK block because uCrop reports failure with its own result
        // code instead of RESULT_OK.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }

    }


    /**
     * Reads the cropped file's uri from uCrop's result and hands it to setimage through get_img;
     * if there is no output uri nothing changes.
     */
    private void handleCropResult(@NonNull Intent result) {

        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {

            // Passed through the field because setimage takes no argument.
            get_img = resultUri;
            setimage();

        }
    }

    /**
     * Puts get_img on the view chosen by selected, then clears selected and get_img so that a
     * later result cannot reuse them. Example: a cover pick sets the cover view and cover_uri; a
     * profile pick with sel_pos 8 sets profile_uri and updates both profile20 and profile10.
     */
    private void setimage() {
        if (get_img != null) {
            Log.e("Uri ", " is : " + get_img);

            if (selected != null) {

                // Clearing selected here makes the "profile" test below false, so a cover result
                // never reaches the profile branch.
                if (selected == "cover") {
                    cover_uri = null;

                    cover.setImageURI(get_img);

                    // Saved after the view is set; btn_nxt reads it to decide whether to go on.
                    cover_uri = get_img;
                    selected = null;

                }

                if (selected == "profile") {
                    profile_uri = null;

                    // Replaces any earlier profile; frames tapped later copy this uri into their
                    // own view.
                    profile_uri = get_img;

                    // profile20 is set on every profile result because pos20 is the frame shown at
                    // start, before any list tap has set sel_pos.
                    profile20.setImageURI(get_img);
                    // Same position-to-view table as onItemClick: position 6 is profile7, 8 is
                    // profile10, 13 is profile20, and so on up to 23 for profile49.
                    if (sel_pos == 0) {
                        profile.setImageURI(get_img);
                    } else if (sel_pos == 1) {
                        profile1.setImageURI(get_img);
                    } else if (sel_pos == 2) {
                        profile2.setImageURI(get_img);
                    } else if (sel_pos == 3) {
                        profile3.setImageURI(get_img);
                    } else if (sel_pos == 4) {
                        profile4.setImageURI(get_img);
                    } else if (sel_pos == 5) {
                        profile5.setImageURI(get_img);
                    } else if (sel_pos == 6) {
                        profile7.setImageURI(get_img);
                    } else if (sel_pos == 7) {
                        profile8.setImageURI(get_img);
                    } else if (sel_pos == 8) {
                        profile10.setImageURI(get_img);
                    } else if (sel_pos == 9) {
                        profile12.setImageURI(get_img);
                    } else if (sel_pos == 10) {
                        profile15.setImageURI(get_img);
                    } else if (sel_pos == 11) {
                        profile16.setImageURI(get_img);
                    } else if (sel_pos == 12) {
                        profile18.setImageURI(get_img);
                    } else if (sel_pos == 13) {
                        profile20.setImageURI(get_img);
                    } else if (sel_pos == 14) {
                        profile21.setImageURI(get_img);
                    } else if (sel_pos == 15) {
                        profile29.setImageURI(get_img);
                    } else if (sel_pos == 16) {
                        profile32.setImageURI(get_img);
                    }else if (sel_pos == 17) {
                        profile35.setImageURI(get_img);
                    }else if (sel_pos == 18) {
                        profile42.setImageURI(get_img);
                    }else if (sel_pos == 19) {
                        profile44.setImageURI(get_img);
                    }else if (sel_pos == 20) {
                        profile46.setImageURI(get_img);
                    }else if (sel_pos == 21) {
                        profile47.setImageURI(get_img);
                    }else if (sel_pos == 22) {
                        profile48.setImageURI(get_img);
                    }else if (sel_pos == 23) {
                        profile49.setImageURI(get_img);
                    }else if (sel_pos == 24) {
                        profile24.setImageURI(get_img);
                    }else if (sel_pos == 25) {
                        profile25.setImageURI(get_img);
                    }else if (sel_pos == 26) {
                        profile26.setImageURI(get_img);
                    }else if (sel_pos == 27) {
                        profile27.setImageURI(get_img);
                    }else if (sel_pos == 28) {
                        profile28.setImageURI(get_img);
                    }else if (sel_pos == 29) {
                        profile29.setImageURI(get_img);
                    }else if (sel_pos == 30) {
                        profile30.setImageURI(get_img);
                    }else if (sel_pos == 31) {
                        profile31.setImageURI(get_img);
                    }else if (sel_pos == 32) {
                        profile32.setImageURI(get_img);
                    }else if (sel_pos == 33) {
                        profile33.setImageURI(get_img);
                    }else if (sel_pos == 34) {
                        profile34.setImageURI(get_img);
                    }else if (sel_pos == 35) {
                        profile35.setImageURI(get_img);
                    }else if (sel_pos == 36) {
                        profile36.setImageURI(get_img);
                    }else if (sel_pos == 37) {
                        profile37.setImageURI(get_img);
                    }else if (sel_pos == 38) {
                        profile38.setImageURI(get_img);
                    }else if (sel_pos == 39) {
                        profile39.setImageURI(get_img);
                    }else if (sel_pos == 40) {
                        profile40.setImageURI(get_img);
                    }else if (sel_pos == 41) {
                        profile41.setImageURI(get_img);
                    }else if (sel_pos == 42) {
                        profile42.setImageURI(get_img);
                    }else if (sel_pos == 43) {
                        profile43.setImageURI(get_img);
                    }else if (sel_pos == 44) {
                        profile44.setImageURI(get_img);
                    }else if (sel_pos == 45) {
                        profile45.setImageURI(get_img);
                    }else if (sel_pos == 46) {
                        profile46.setImageURI(get_img);
                    }else if (sel_pos == 47) {
                        profile47.setImageURI(get_img);
                    }else if (sel_pos == 48) {
                        profile48.setImageURI(get_img);
                    }else if (sel_pos == 49) {
                        profile49.setImageURI(get_img);
                    }


                    // Cleared so that a later result is not treated as a profile.
                    selected = null;

                }

            }
            // Cleared even when selected was null, so a result that matched no target is dropped.
            get_img = null;
        }
    }


    //////////////////////////Picture Crop///////////////////////////////////
    private void startCropActivity(@NonNull Uri uri) {
        // Builds a cache file name from day, month, year, hour and minute, plus the second without
        // padding, so second 5 adds one digit and second 45 adds two. Two crops started in the
        // same second get the same name.
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
        int second = Calendar.getInstance().get(Calendar.SECOND);
        String destinationFileName = timeStamp + second + ".png";

        // The crop is written as a file uri in the app's cache directory under that name.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));

        // The ratio is set first and then the output options; each returns the configured UCrop,
        // and that is the object started.
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);

        Log.e("cover_img WIDTH : " + cover.getWidth(), "cover_img HEIGHT : " + cover.getHeight());

        // uCrop runs as its own activity and reports back to onActivityResult with
        // UCrop.REQUEST_CROP.
        uCrop.start(First_ActivityForChoce_Pic.this);
    }

    /**
     * Fixes the crop frame to 1:1 for a profile and 16:9 for a cover. With selected null, neither
     * applies and uCrop's defaults are used; == works for the reason given at selected.
     */
    private UCrop basisConfig(@NonNull UCrop uCrop) {
        if (selected == "profile") {
            uCrop = uCrop.withAspectRatio(1, 1);
        }
        if (selected == "cover") {
            uCrop = uCrop.withAspectRatio(16, 9);
        }
        return uCrop;
    }


    /**
     * Saves the crop as PNG, matching the .png name chosen in startCropActivity.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();

        options.setCompressionFormat(Bitmap.CompressFormat.PNG);

        return uCrop.withOptions(options);

    }

    /////////////////////////////////////Picture Crop END/////////////////////////////////



    /////////////////////////////Picture Adapter./////////////////////////////

    class FrameListAdapter extends BaseAdapter {

        Context context;

        int[] frames;
        String[] text_FType;

        public FrameListAdapter(Context ctx, int[] frame_list) {

            this.frames = frames;
            // The context supplies the layout inflater that getView uses.
            this.context = ctx;

        }

        public int[] getFrames() {
            return frames;
        }

        public void setFrames(int[] frames) {
            this.frames = frames;

        }

        @Override
        public int getCount() {
            // The count comes from the activity's frame_list, so the list always shows every entry
            // defined there.
            return frame_list.length;
        }

        @Override
        public Object getItem(int position) {
            // The click handler reads frame_list by position, so no item object is needed.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; nothing else identifies a row.
            return position;
        }

        /**
         * Inflates a row and shows frame_list[position] in it. The parent is passed for layout
         * params with attachToRoot false, because the list view attaches rows itself.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.frame_list_adapter, parent, false);

            // Stored in the activity's item field, which therefore points at the image view of the
            // most recently built row.
            item = (ImageView) row.findViewById(R.id.img_lst);


            item.setImageResource(frame_list[position]);

            return row;
        }
    }

    ////////////////////////////////Picture Adapter End//////////////////

    /////////////////////////////////On Back Pressed/////////////////////////////////////////
    @Override
    public void onBackPressed() {
        // A second press inside the window lets the default back handling close the activity.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        // Fragments on the back stack are popped first; the exit prompt appears only when none
        // remain.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            Log.e("Now back", "else condition load");
            // The first press outside the window sets the flag and shows the prompt.
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // Clears the flag after 2000 ms, so two presses further apart than that only show the
            // toast again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    //////////////////////////////////initview of more Apps//////////////////////////////
    private void initviewformoreapps() {
        // A one-element array so the anonymous drawer listener can update it, since Java lets
        // inner classes capture only effectively final locals.
        final float[] lastTranslate = {0.0f};


        final RelativeLayout layout = (RelativeLayout) findViewById(R.id.drawerView);
        final RelativeLayout mainView = (RelativeLayout) findViewById(R.id.mainView);

        // The drawer whose slide moves mainView to make room for the panel.
        final DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        ImageView imageView = (ImageView) findViewById(R.id.handle);

        final GridView ads = (GridView) findViewById(R.id.ads);

        // Any touch on the handle, including each move event, opens the drawer from the right;
        // returning true consumes the event.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                mDrawerLayout.openDrawer(Gravity.RIGHT);

                return true;
            }
        });

        // Locked closed so swipes cannot open it; openDrawer called from code still works on a
        // locked drawer.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {

            @SuppressLint("NewApi")
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Shifts the main content left by the drawer's visible width. Example: a 300 px
                // drawer at slideOffset 0.5 moves mainView by -150 px, and at 1.0 by -300 px.
                float moveFactor = (drawerView.getWidth() * slideOffset);

                // From API 11 translationX is set directly; older devices get a zero-duration
                // animation that keeps its end position.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    mainView.setTranslationX(-moveFactor);
                } else {
                    TranslateAnimation anim = new TranslateAnimation(lastTranslate[0], -moveFactor, 0.0f, 0.0f);
                    anim.setDuration(0);
                    anim.setFillAfter(true);
                    mainView.startAnimation(anim);
                    lastTranslate[0] = moveFactor;
                }
            }

        };

        // Set the drawer toggle as the DrawerListener
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        // //////////////////////MoreAppsdata/////////////
        new Workbackground(First_ActivityForChoce_Pic.this,
                getResources().getString(R.string.url)) {

            @Override
            protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
                // Shows the grid with the fetched entries, or hides it when the fetch returns
                // null.
                if (result != null) {
                    ads.setVisibility(View.VISIBLE);
                    ListViewAdapter adapter = new ListViewAdapter(
                            First_ActivityForChoce_Pic.this, result);
                    ads.setAdapter(adapter);
                } else {
                    ads.setVisibility(View.GONE);
                }
            }
        }.execute();
    }
/////////////////////////////////initview of more Apps END//////////////////////////////
}
