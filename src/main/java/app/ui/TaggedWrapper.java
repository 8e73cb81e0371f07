/*
 * Callback adapter whose target is an activity. As a Volley String listener it handles a server
 * reply for SharingUpdateActivity, and as a colour-picker listener it stores the chosen colour on
 * FontcolorActivity. Neither callback reads kind, so only the runtime type of target decides which
 * method can run; calling the other one throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import id.landelor.novenatigasalammaria.R;
import id.landelor.novenatigasalammaria.FontcolorActivity;
import id.landelor.novenatigasalammaria.SharingActivity;
import id.landelor.novenatigasalammaria.SharingUpdateActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TaggedWrapper
implements Response.Listener<String>,
AmbilWarnaDialog.OnAmbilWarnaListener {
   public final Object target;
   // selects which of the wrapped behaviours this instance provides
   public final int kind;

   public TaggedWrapper(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
   @Override
   public void onResponse(String response) {
      SharingUpdateActivity intrinisicParent = (SharingUpdateActivity)this.target;
      Intent intent;
      try {
         JSONObject jsObj = new JSONObject(response);
         // Both branches show the server's message and return to SharingActivity. getBoolean
         // throws JSONException if error is missing or not a boolean, which sends control to the
         // catch.
         if (jsObj.getBoolean("error")) {
            SharingUpdateActivity.showToast(intrinisicParent, jsObj.getString("message"));
            intent = new Intent(intrinisicParent, (Class<?>) SharingActivity.class);
            intrinisicParent.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            intrinisicParent.startActivity(intent);
            intrinisicParent.finish();
            intrinisicParent.progressBar.setVisibility(View.GONE);
         }
         else {
            SharingUpdateActivity.showToast(intrinisicParent, jsObj.getString("message"));
            intent = new Intent(intrinisicParent, (Class<?>) SharingActivity.class);
            intrinisicParent.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            intrinisicParent.startActivity(intent);
            intrinisicParent.finish();
            intrinisicParent.progressBar.setVisibility(View.GONE);
         }
      } catch (JSONException e) {
         // A reply that is not valid JSON, or that lacks error or message, ends here. It shows a
         // toast with the parse error and still returns to SharingActivity.
         e.printStackTrace();
         Toast.makeText(intrinisicParent.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
         intent = new Intent(intrinisicParent, (Class<?>) SharingActivity.class);
          intrinisicParent.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
          intrinisicParent.startActivity(intent);
          intrinisicParent.finish();
          intrinisicParent.progressBar.setVisibility(View.GONE);
      }
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int n){
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        FontcolorActivity fontcolorActivity = (FontcolorActivity) this.target;
        // The colour is stored before the preview check, so it is kept even when the preview view
        // was never set and the method then throws.
        fontcolorActivity.fontColor = n;
        View view;

        view = fontcolorActivity.fontColorPreview;
        if (view != null) {
            view.setBackgroundColor(n);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fontColorPreview");
            throw null;
        }
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
