/*
 * Shows the cover, the round profile photo, the optional frame and the name, all read from the
 * picker's static fields, and saves what is on screen as a PNG. Saving renders the whole lay_main
 * layout into a bitmap and writes it to a DpMaker folder in external storage. Only then does it
 * publish the bitmap and path in its own static fields, finish, and open the share screen.
 */
package telrifen.dpmacker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends AppCompatActivity {

    // Read by ShareActivity1: the saved file's absolute path and the picture itself.
    public static String save_uri;
    public static Bitmap save_img;

    RelativeLayout lay_main;
    ImageView img_cover, img_frame;
    PorterShapeImageView img_profile;
    TextView txt_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        lay_main = (RelativeLayout) findViewById(R.id.lay_main);
        img_cover = (ImageView) findViewById(R.id.img_cover);
        img_profile = (PorterShapeImageView) findViewById(R.id.img_profile);
        img_frame = (ImageView) findViewById(R.id.img_frame);
        txt_name = (TextView) findViewById(R.id.txt_name);

        // The picker hands everything over in its static fields.
        img_cover.setImageURI(First_ActivityForChoce_Pic.cover_uri);
        img_profile.setImageURI(First_ActivityForChoce_Pic.profile_uri);
        // A frame_selected of 0 means no frame was picked, and 0 is never a valid resource id, so
        // img_frame is left as inflated.
        if (First_ActivityForChoce_Pic.frame_selected != 0) {
            img_frame.setImageResource(First_ActivityForChoce_Pic.frame_selected);
        }
        txt_name.setText(First_ActivityForChoce_Pic.name);

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save_picture();
            }
        });
    }

    private void save_picture() {
        // The layout must already be measured, because a zero width or height makes createBitmap
        // throw. The bitmap matches lay_main in pixels, so the PNG is exactly the on-screen
        // composition.
        Bitmap bitmap = Bitmap.createBitmap(lay_main.getWidth(), lay_main.getHeight(), Bitmap.Config.ARGB_8888);
        lay_main.draw(new Canvas(bitmap));

        // Saved beside the camera file, in external storage, under a time-stamped name.
        File dir = new File(Environment.getExternalStorageDirectory(), "DpMaker");
        dir.mkdirs();
        // The name holds day, month and year, then hours, minutes and seconds. Two saves in the
        // same second share a name, and the later one overwrites the file.
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
        File file = new File(dir, "DpMaker_" + timeStamp + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            // On failure the exception text is shown and the method returns before the statics are
            // set or the activity finishes, so the user stays here and the share screen never gets
            // a path to an unwritten file.
            Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }

        save_img = bitmap;
        save_uri = file.getAbsolutePath();
        Intent i = new Intent(MainActivity.this, ShareActivity1.class);
        finish();
        startActivity(i);
    }
}
