/*
 * Opens a fixed web page when the view is tapped, by sending an ACTION_VIEW intent from the tapped
 * view's context.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenWebsiteListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://parish-app.example"));
        view.getContext().startActivity(intent);
    }
}
