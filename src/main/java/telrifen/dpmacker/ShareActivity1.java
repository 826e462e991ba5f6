/*
 * Shows the image the user just made, offers a rate-us dialog, and sends the saved image to other
 * apps. onCreate loads a banner ad, opens the rating dialog, and binds each share icon to a share
 * method. After 500 ms it fills the preview from MainActivity's static save_uri, or from its
 * save_img bitmap if save_uri is null. The app-specific share methods first check that the package
 * is installed, then build an ACTION_SEND intent from save_uri read as a file path. Home and back
 * both clear First_ActivityForChoce_Pic's static cover_uri and profile_uri before returning to
 * that screen.
 */
package telrifen.dpmacker;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareActivity1 extends AppCompatActivity {
    /**
     * Set to true just before the delayed ad post, so that post is skipped if this block runs
     * again on the same instance.
     */
    boolean showing;
    private Runnable showAdRunnable;
    public static String path;
    private AdView mAdView;
    TextView tvhome;
    ImageView ivmainimage, share_whatsapp, share_facebook,share_instagram,share_pinterest,share_skype, share_twitter;
    String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share1);


        // Each new instance of this screen builds a new AdRequest with no targeting, so a banner
        // load is requested every time it is created.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        if (!showing) {
            showing = true;
            new Handler().postDelayed(showAdRunnable, 300);

        }

        tvhome = (TextView) findViewById(R.id.tvhome);
        ivmainimage = (ImageView) findViewById(R.id.ivshareimage);

        share_whatsapp= (ImageView) findViewById(R.id.sharewhatsapp);
        share_facebook=(ImageView) findViewById(R.id.share_facebook);
        share_instagram=(ImageView) findViewById(R.id.share_instagram);

        share_skype=(ImageView) findViewById(R.id.share_skype);

        share_twitter=(ImageView) findViewById(R.id.share_twitter);
        share_pinterest=(ImageView) findViewById(R.id.share_pinterest);

        // The rating dialog is built and shown on every onCreate, before the preview image is set.
        // Nothing here checks whether the user has already rated.
        final Dialog dialog = new Dialog(ShareActivity1.this, R.style.cust_dialog);
        dialog.setContentView(R.layout.custom_rate_dialog);
        // The window background is set to a colour resource named for transparency, so the
        // dialog's own layout supplies the visible shape.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparant);

        TextView no = (TextView) dialog.findViewById(R.id.rcanclebutton);
        TextView yes = (TextView) dialog.findViewById(R.id.rokbutton);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The rate URL comes from a string resource and is opened with ACTION_VIEW. The dialog is
        // dismissed only after startActivity returns without an exception.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.rateus_url))));
                dialog.dismiss();
            }
        });
        dialog.show();


        // A Handler made here uses the main thread's looper, so the runnable can touch
        // ivmainimage. It runs about 500 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Here save_uri is parsed as a URI string for display, while the share methods
                // read it as a file path through new File.
                Uri uri = MainActivity.save_uri == null ? null : Uri.parse(MainActivity.save_uri);
                Log.e("Now uri is ", " : " + uri);
                if (uri == null) {
                    // The bitmap fallback is used only when no URI was saved. Otherwise the
                    // saved URI is loaded into the view.
                    ivmainimage.setImageBitmap(MainActivity.save_img);
                } else {
                    ivmainimage.setImageURI(uri);
                }

            }
        }, 500);

        // The Pinterest icon does not target Pinterest. It opens the general chooser through
        // initShareIntentAnyApp.
        share_pinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareIntentAnyApp();
            }
        });

        share_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareIntenttwitter();
            }
        });
        share_skype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareIntentskype();
            }
        });

        share_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShareIntentinstagram();
            }
        });
        share_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initShareIntentFacebook();

            }
        });
        // WhatsApp is handled inline rather than in a helper, and unlike the other targets it
        // skips the chooser and the read-permission flag.
        share_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The installed check can pass while no activity accepts this intent, so
                // startActivity is also guarded. Both failures show the same toast.
                if (appInstalledOrNot("com.whatsapp")) {
                    Uri uri = Uri.fromFile(new File(MainActivity.save_uri));
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The saved value is a file path, so it is wrapped with Uri.fromFile as for
                    // the other targets.
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/jpeg");
                    intent.setPackage("com.whatsapp");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(ShareActivity1.this, "Kindly install whatsapp first", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ShareActivity1.this, "Kindly install whatsapp first", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Home does the same thing as onBackPressed. The static URIs are nulled before
        // First_ActivityForChoce_Pic starts, so it does not get the earlier selections.
        tvhome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                First_ActivityForChoce_Pic.cover_uri = null;
                First_ActivityForChoce_Pic.profile_uri = null;

                Intent i=new Intent(ShareActivity1.this, First_ActivityForChoce_Pic.class);
                // finish only marks this activity to close once the handler returns, so
                // startActivity on the next line still runs from a valid context.
                finish();
                startActivity(i);

            }
        });
    }

    /**
     * A package counts as installed when getPackageInfo returns without NameNotFoundException. For
     * example, "com.whatsapp" gives false when WhatsApp is absent and true when it is present.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // Only the exception matters here. The returned PackageInfo, including the
            // GET_ACTIVITIES data, is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Each initShareIntent* method below follows the same steps and differs only in the package
     * name. MainActivity.save_uri must be non-null, because new File throws NullPointerException
     * on a null path.
     */
    private void initShareIntentFacebook() {
        if (appInstalledOrNot("com.facebook.katana")) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // setType replaces the type, so the later setType("image/jpeg") decides the MIME type
            // the target app sees.
            shareIntent.setType("text");

            shareIntent.putExtra(Intent.EXTRA_TEXT, "Text_On_Photo");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MainActivity.save_uri)));
            shareIntent.setType("image/jpeg");

            // This flag grants read access to the attached URI. The attached URI is file-scheme,
            // built by Uri.fromFile.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setPackage("com.facebook.katana");
            // Because the intent is pinned with setPackage, the chooser offers only that app's
            // matching activities. If the installed app has none, the chooser has nothing to list.
            startActivity(Intent.createChooser(shareIntent, "send"));

        } else {
            // Reached only when getPackageInfo fails for the target package. No intent is built in
            // that case.
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the Facebook method, targeting the package "com.instagram.android".
     */
    private void initShareIntentinstagram() {
        if (appInstalledOrNot("com.instagram.android")) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text");

            shareIntent.putExtra(Intent.EXTRA_TEXT, "Text_On_Photo");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MainActivity.save_uri)));
            shareIntent.setType("image/jpeg");

            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setPackage("com.instagram.android");
            startActivity(Intent.createChooser(shareIntent, "send"));

        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the Facebook method, targeting the package "com.skype.raider".
     */
    private void initShareIntentskype() {
        if (appInstalledOrNot("com.skype.raider")) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text");

            shareIntent.putExtra(Intent.EXTRA_TEXT, "Text_On_Photo");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MainActivity.save_uri)));
            shareIntent.setType("image/jpeg");

            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setPackage("com.skype.raider");
            startActivity(Intent.createChooser(shareIntent, "send"));

        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the Facebook method, targeting the package "com.linkedin.android". No listener
     * shown here calls it.
     */
    private void initShareIntentlinkedin() {
        if (appInstalledOrNot("com.linkedin.android")) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text");

            shareIntent.putExtra(Intent.EXTRA_TEXT, "Text_On_Photo");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MainActivity.save_uri)));
            shareIntent.setType("image/jpeg");

            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setPackage("com.linkedin.android");
            startActivity(Intent.createChooser(shareIntent, "send"));

        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the Facebook method, targeting the package "com.twitter.android". It is reached
     * from the Twitter icon and from TwitterShareClickListener.
     */
    private void initShareIntenttwitter() {
        if (appInstalledOrNot("com.twitter.android")) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text");

            shareIntent.putExtra(Intent.EXTRA_TEXT, "Text_On_Photo");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MainActivity.save_uri)));
            shareIntent.setType("image/jpeg");

            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setPackage("com.twitter.android");
            startActivity(Intent.createChooser(shareIntent, "send"));

        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * There is no installed-app check and no setPackage, so the system chooser lists every app
     * that takes an image/png stream.
     */
    private void initShareIntentAnyApp() {

        // This parsed URI goes only to the log. The attached stream is built separately with
        // Uri.fromFile.
        Uri uri = Uri.parse(MainActivity.save_uri);
        Log.e("uri", uri.toString() + ":****:" + MainActivity.save_uri);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // This path declares image/png, while the app-specific methods declare image/jpeg for the
        // same saved file.
        sharingIntent.setType("image/png");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(MainActivity.save_uri)));
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Created by Text On Photo!");
        startActivity(Intent.createChooser(sharingIntent, "Share your creation using:"));
    }

    /**
     * Sends text rather than the image. It builds one text/plain intent per app that can handle
     * the text, with the text laid out to suit each target.
     */
    private void shareItem(String subject, String content) {

        final String msg = subject + " " + content;
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // With flags set to 0, every activity that can take an ACTION_SEND of text/plain is
        // returned, and an app can appear once per matching activity.
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(shareIntent, 0);

        // If nothing resolves, the method returns without starting anything, so remove(0) below
        // never runs on an empty list.
        if (!resInfo.isEmpty()) {
            List<Intent> targetedShareIntents = new ArrayList<Intent>();
            Intent targetedShareIntent = null;

            // Each entry gets a new intent pinned to its package. For example, with subject "Hi"
            // and content "there", Twitter and the generic branch get "Hi there", while the email
            // client gets "Hi\nthere" plus a subject extra.
            for (ResolveInfo resolveInfo : resInfo) {
                String packageName = resolveInfo.activityInfo.packageName;

                targetedShareIntent = new Intent(android.content.Intent.ACTION_SEND);
                targetedShareIntent.setType("text/plain");

                if ("com.twitter.android".equals(packageName)) {

                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, msg);
                } else if ("com.google.android.gm".equals(packageName)) {

                    targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    // The Gmail target gets the subject as its own extra and a CRLF-joined body.
                    // The generic branch instead joins subject and content with a single space.
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, subject + "\r\n" + content);
                } else if ("com.android.email".equals(packageName)) {

                    targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    // The email client gets the subject as its own extra and a body joined with a
                    // single LF, unlike the CRLF used for Gmail.
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, subject + "\n" + content);
                } else {
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, msg);
                }
                targetedShareIntent.setPackage(packageName);

                targetedShareIntents.add(targetedShareIntent);
            }

            // The first intent becomes the chooser's main target and the others become extra
            // entries. For example, three matches give one main intent and two initial intents.
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Share");
            // The array is typed as Parcelable because the chooser reads EXTRA_INITIAL_INTENTS as
            // an array of Parcelables.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
            // Request code 0 is passed, but this class does not override onActivityResult, so the
            // result goes to the default handling.
            startActivityForResult(chooserIntent, 0);
        }

    }

    /**
     * Back does not return to the previous screen in the stack. It clears the two static URIs and
     * starts First_ActivityForChoce_Pic again.
     */
    @Override
    public void onBackPressed() {
        First_ActivityForChoce_Pic.cover_uri = null;
        First_ActivityForChoce_Pic.profile_uri = null;
        Intent i = new Intent(ShareActivity1.this, First_ActivityForChoce_Pic.class);
        finish();
        startActivity(i);
    }


    /**
     * A View click listener that opens the general chooser, matching the Pinterest icon's action.
     */
    class AnyAppShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            initShareIntentAnyApp();
        }
    }

    /**
     * This and the dialog listeners below take DialogInterface clicks and call the same share
     * methods as the icons, ignoring the button index.
     */
    class TwitterShareClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            initShareIntenttwitter();
        }
    }
    class SkypeShareClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            initShareIntentskype();
        }
    }
    class InstagramShareClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            initShareIntentinstagram();
        }
    }
    class FacebookShareClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            initShareIntentFacebook();
        }
    }
    /**
     * Repeats the inline WhatsApp share from onCreate: an installed check, then a direct
     * ACTION_SEND with the file URI and a toast on either failure.
     */
    class WhatsAppShareClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (appInstalledOrNot("com.whatsapp")) {
                Uri uri = Uri.fromFile(new File(MainActivity.save_uri));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/jpeg");
                intent.setPackage("com.whatsapp");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(ShareActivity1.this, "Kindly install whatsapp first", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ShareActivity1.this, "Kindly install whatsapp first", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The dialog version of the Home action: it clears the static URIs, finishes, and starts
     * First_ActivityForChoce_Pic.
     */
    class HomeClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            First_ActivityForChoce_Pic.cover_uri = null;
            First_ActivityForChoce_Pic.profile_uri = null;
            Intent i = new Intent(ShareActivity1.this, First_ActivityForChoce_Pic.class);
            finish();
            startActivity(i);
        }
    }









}
