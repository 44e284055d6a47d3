/*
 * Checks RecyclerAdapterReward in a plain vertical list. Three rewards give three rows that each
 * show the reward drawable. Touching the second row hands the listener that same Reward object and
 * position 1. resetListData empties the rows without changing the caller's list. The static layout
 * and touch helpers are reused by MainActivityTest.
 */
package com.sellaza.dompetkupon.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dompetkupon.R;
import com.sellaza.dompetkupon.models.Reward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAdapterRewardTest {

    /**
     * Runs pending main-looper work first, such as adapter change notifications. It then measures
     * and lays out the list at 480 by 800 pixels, so the RecyclerView creates and binds its rows;
     * until that happens getChildCount stays 0.
     */
    public static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /** Down, up, and the ripple's delayed click run. */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // The up event comes 50 ms after the down event, well under the long-press timeout, so the
        // view takes the pair as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsOneStampPerRewardAndHandsTheClickedOneOn() {
        List<Reward> rewards = Arrays.asList(new Reward(), new Reward(), new Reward());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        RecyclerAdapterReward adapter = new RecyclerAdapterReward(list.getContext(), new ArrayList<>());
        List<Object> clicked = new ArrayList<>();
        // Stores the reward and then the position, so one click leaves exactly two entries in that
        // order.
        adapter.setOnItemClickListener((view, reward, pos) -> clicked.addAll(Arrays.asList(reward, pos)));
        list.setAdapter(adapter);

        adapter.setListData(rewards);
        layout(list);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView stamp = list.getChildAt(i).findViewById(R.id.image_reward);
            // getCreatedFromResId shows which drawable resource the image was built from.
            assertEquals(R.drawable.ic_reward_item, shadowOf(stamp.getDrawable()).getCreatedFromResId());
        }

        touch(list.getChildAt(1).findViewById(R.id.lyt_parent));
        assertEquals(2, clicked.size());
        assertSame(rewards.get(1), clicked.get(0));
        // The position is autoboxed to an Integer, which equals the stored entry.
        assertEquals(1, clicked.get(1));

        adapter.resetListData();
        layout(list);
        assertEquals(0, list.getChildCount());
        // The list passed to setListData still has 3 entries, so the reset did not empty the
        // caller's list; an Arrays.asList list would throw if it were cleared.
        assertEquals(3, rewards.size());
    }
}
