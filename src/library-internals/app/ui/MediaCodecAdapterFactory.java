/*
 * Picks the codec adapter for each playback configuration: on API 31 or later, or on API 28 or
 * later with the Amazon TV screen feature, it builds an asynchronous MediaCodec adapter for the
 * configuration's track type; otherwise it hands the configuration to b2.l_2.
 */
package app.ui;

import android.os.Build;

import id.landelor.novenatigasalammaria.PlaybackService;

import java.io.IOException;

public final class MediaCodecAdapterFactory implements z0.j_2 {
    public final id.landelor.novenatigasalammaria.PlaybackService service;

    public MediaCodecAdapterFactory(id.landelor.novenatigasalammaria.PlaybackService service) {
        this.service = service;
    }

    @Override
    public z0.k_2 q(o.r_2 configuration) throws IOException {
        int sdkInt = n0.z_2.a;

        // Asynchronous adapters from API 31, or from API 28 on Amazon TV devices
        boolean useAsyncAdapter = false;
        if (sdkInt >= 31 || (sdkInt >= Build.VERSION_CODES.P && this.service.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
            useAsyncAdapter = true;
        }
        if (sdkInt < 23 || !useAsyncAdapter) {
            return new b2.l_2(21).q(configuration);
        }

        // The track type derived here is logged and passed to both objects set on the factory
        // below.
        int trackType = k0.O_2.h(((k0.p_2) configuration.c).n);
        n0.b_2.F(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type "
                        + n0.z_2.H(trackType));
        p0.y_2 factory = new p0.y_2();
        factory.n = new z0.c_2(trackType, 0);
        factory.o = new z0.c_2(trackType, 1);
        return factory.q(configuration);
    }
}
