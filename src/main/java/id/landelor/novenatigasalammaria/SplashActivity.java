/*
 * Shows a full-screen splash screen. It hides the status bar, plays the splash_logo animation on
 * the logo view and posts an ActivityCallback to the main looper, to run after splashDelay
 * milliseconds.
 */
package id.landelor.novenatigasalammaria;

import callbacks.ActivityCallback;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {

    public ImageView logoView;
    /**
     * In milliseconds, so the callback runs 3 seconds after onCreate posts it.
     */
    public final int splashDelay = 3000;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requestWindowFeature throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // On API 30 and later, the status bar is hidden through WindowInsetsController. Older
        // versions set FLAG_FULLSCREEN on the window instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = this.getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            Window window = this.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        View viewById = findViewById(R.id.splashShow);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.splashShow)");
        logoView = (ImageView) viewById;

        // The delay is counted from this post, not from when the logo animation ends.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityCallback(this, 7), splashDelay);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash_logo);
        View brandsImageView = logoView;
        if (brandsImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgLogo");
            throw null;
        } else {
            brandsImageView.startAnimation(animation);
        }
    }

    public static final int DEFAULT_VALUE = 0;

}
