/*
 * Handles one of the sharing screen's buttons, chosen by action: 0 opens SharingTulisActivity and
 * 1 opens MainActivity, each finishing the sharing screen, while 2 reloads the shared items with
 * "2" and any other value with "3", both passing secondId before firstId.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import id.landelor.novenatigasalammaria.MainActivity;
import id.landelor.novenatigasalammaria.SharingActivity;
import id.landelor.novenatigasalammaria.SharingTulisActivity;

public final class ShareButtonClickListener implements View.OnClickListener
{
	public final int action;
	public final SharingActivity sharingActivity;

	public ShareButtonClickListener(SharingActivity sharingActivity, int action)
	{
		this.action = action;
		this.sharingActivity = sharingActivity;
	}

	@Override
	public final void onClick(View v)
	{
		switch (action) {
			case 0 -> {
				int index = SharingActivity.defaultIndex;
				Intent intent = new Intent(sharingActivity, SharingTulisActivity.class);
				sharingActivity.startActivity(intent);
				// Finishing removes the sharing screen from the back stack, so Back does not
				// return to it.
				sharingActivity.finish();
			}
			case 1 -> {
				int index = SharingActivity.defaultIndex;
				Intent intent2 = new Intent(sharingActivity, MainActivity.class);
				sharingActivity.startActivity(intent2);
				sharingActivity.finish();
			}
			case 2 -> sharingActivity.loadSharedItems(sharingActivity.secondId, sharingActivity.firstId, "2");
			default -> sharingActivity.loadSharedItems(sharingActivity.secondId, sharingActivity.firstId, "3");
		}
	}
}
