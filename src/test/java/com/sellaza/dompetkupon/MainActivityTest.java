/*
 * Starts MainActivity under Robolectric with member and outlet extras, after pointing RestAdapter
 * at a local HTTP back end through a system property. It polls until the grid holds items, lays
 * the grid out, touches the second stamp, and checks both the stamp count and the toast text. The
 * layout and touch helpers come from RecyclerAdapterRewardTest.
 */
package com.sellaza.dompetkupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.CouponBackEnd;

import com.sellaza.dompetkupon.adapters.RecyclerAdapterRewardTest;
import com.sellaza.dompetkupon.rests.RestAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: the launcher for seeded member 1 at outlet 1, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheMembersStampsAndATouchedOnesFields() throws Exception {
        CouponBackEnd backEnd = new CouponBackEnd();
        // This has to be set before the activity is built, because onCreate calls createAPI and
        // sends the request at once.
        System.setProperty(RestAdapter.BASE_URL_PROPERTY, backEnd.url());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("member_id", 1).putExtra("outlet_id", 1L);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // MainActivity sets the RecyclerView itself as its content view, so the grid is the first
        // child of android.R.id.content.
        RecyclerView stamps = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The reply comes back on a network thread and is handed to the main looper. Up to 500
        // rounds of a 20 ms sleep plus an idle, about 10 s in all, wait for the adapter to get
        // items.
        for (int i = 0; i < 500 && stamps.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerAdapterRewardTest.layout(stamps);
        RecyclerAdapterRewardTest.touch(stamps.getChildAt(1).findViewById(R.id.lyt_parent));
        System.out.println("MainActivity shows " + stamps.getChildCount() + " stamps; touched: " + ShadowToast.getTextOfLatestToast());
        // Two stamps means the reply's reward list held two entries. Stamp 1's toast joins its
        // outlet name, date_time and points with newlines.
        assertEquals(2, stamps.getChildCount());
        assertEquals("Kopi Pagi\n2026-12-03 08:40:00\n30000", ShadowToast.getTextOfLatestToast());
        backEnd.stop();
    }
}
