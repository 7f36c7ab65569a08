/*
 * A Robolectric test opens the video tutorial list from the Me tab with MineRun.open, after
 * AppRun.serve has run in @Before. It waits for at least three rows and checks that a known title
 * and a laid-out image appear. It then taps the second row and reads the URI the
 * VideoPlayerActivity's player holds.
 */
package com.zaldenex.kantian.ui.mine;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zaldenex.kantian.AppRun;
import com.zaldenex.kantian.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Me tab's video tutorials list the server's videos; a tapped one plays in the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoTutorialActivityTest {

    @Before
    public void serve() {
        AppRun.serve();
    }

    @Test
    public void aTappedVideoPlays() {
        VideoTutorialActivity list = (VideoTutorialActivity) MineRun.open(MineRun.main(), R.id.tv_video);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waiting for position 2 makes sure the first three rows are bound before any text or size
        // is read.
        AppRun.idleUntil(() -> rv.findViewHolderForAdapterPosition(2) != null);
        assertTrue(AppRun.texts(list).contains("查看15天预报"));
        AppRun.readable(list);
        // A height above zero shows the row's image took up space once laid out.
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).getHeight() > 0);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        VideoPlayerActivity player = (VideoPlayerActivity) AppRun.next(list);
        PlayerView view = player.findViewById(R.id.player_view);
        AppRun.readable(player);
        // The second row (position 1) is expected to carry the video whose URI ends in
        // /stub/video/v1.mp4.
        assertTrue(view.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/stub/video/v1.mp4"));
    }
}
