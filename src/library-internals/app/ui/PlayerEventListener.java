package app.ui;

import androidx.media3.ui.PlayerView;

import c4.d_2;
import id.landelor.novenatigasalammaria.PlayerActivity;
import k0.I;
import k0.Y_2;
import k0.k0_2;
import k0.q0_2;
import k0.s0_2;
import k0.w0_2;

import java.util.List;

/**
 * Player listener that reacts only to track and media-item changes; every other callback is a
 * deliberate no-op.
 */
public final class PlayerEventListener implements k0.X_2 {
    public final PlayerActivity playerActivity;

    public PlayerEventListener(PlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public final void G(s0_2 tracks) {
        d_2.e(tracks, "tracks");
        PlayerView playerView = playerActivity.playerView;
        // An unset playerView throws through d_2.g, so this listener must only be attached after
        // the view exists.
        if (playerView == null) {
            d_2.g("playerView");
            throw null;
        }
        // Shows the subtitle button only when the tracks report type 3 as present.
        playerView.setShowSubtitleButton(tracks.c(3));
    }

    @Override
    public final void q(I mediaItem, int reason) {
        // A null item or null metadata falls back to the empty metadata constant, so
        // updateMetadata never receives null.
        k0.L_2 mediaMetadata = (mediaItem != null && mediaItem.d != null) ? mediaItem.d : k0.L_2.K;
        d_2.d(mediaMetadata, "mediaItem?.mediaMetadata ?: MediaMetadata.EMPTY");
        int index = PlayerActivity.defaultIndex;
        playerActivity.updateMetadata(mediaMetadata);
    }

    // All other methods are overridden to fulfill the interface contract, but do nothing.
    @Override public final void A(k0.V_2 audioAttributes) {}
    @Override public final void C(int volume, boolean muted) {}
    @Override public final void D(int reason, boolean playWhenReady) {}
    @Override public final void E(w0_2 videoSize) {}
    @Override public final void F(float volume) {}
    @Override public final void H(Y_2 oldPosition, Y_2 newPosition, int reason) {}
    @Override public final void I(int state) {}
    @Override public final void J(long positionMs) {}
    @Override public final void K(k0.S_2 error) {}
    @Override public final void M(boolean isPlaying) {}
    @Override public final void N(int width, int height) {}
    @Override public final void O(k0.c_2 attributes) {}
    @Override public final void P(k0.T_2 deviceInfo) {}
    @Override public final void Q(k0.W_2 events) {}
    @Override public final void R(k0.L_2 mediaMetadata) {}
    @Override public final void T(int state, boolean enabled) {}
    @Override public final void U(boolean enabled) {}
    @Override public final void h(int repeatMode) {}
    @Override public final void i(int reason) {}
    @Override public final void j(long incrementMs) {}
    @Override public final void k(boolean isLoading) {}
    @Override public final void l(int state) {}
    @Override public final void m(long incrementMs) {}
    @Override public final void n(q0_2 parameters) {}
    @Override public final void o(k0.N commands) {}
    @Override public final void p(k0.L_2 playlistMetadata) {}
    @Override public final void r(m0.c_2 cueGroup) {}
    @Override public final void s(k0_2 timeline, int reason) {}
    @Override public final void t(k0.S_2 error) {}
    @Override public final void u(boolean enabled) {}
    @Override public final void v() {}
    @Override public final void w(k0.j_2 info) {}
    @Override public final void x(boolean isLoading) {}
    @Override public final void z(List cues) {}
}
